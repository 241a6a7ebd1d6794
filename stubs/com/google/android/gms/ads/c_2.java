// Stand-in for the Google Mobile Ads ad request (AdRequest) and its builder: a request carries nothing.
package com.google.android.gms.ads;

public class c_2 {

    private c_2() {
    }

    /** AdRequest.Builder */
    public static class a_2 {

        /** build */
        public c_2 a() {
            return new c_2();
        }
    }
}
