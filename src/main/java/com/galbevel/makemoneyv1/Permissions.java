package com.galbevel.makemoneyv1;

public final class Permissions {

    public static final class C2dm {

        /**
         * Built from the application id, giving "com.galbevel.makemoneyv1.permission.C2D_MESSAGE".
         */
        public static final String RECEIVE_MESSAGE_PERMISSION = BuildConfig.APPLICATION_ID + ".permission.C2D_MESSAGE";
    }
}
