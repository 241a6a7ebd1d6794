package com.galbevel.makemoneyv1.coreapi.util;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;

import com.galbevel.giftcard.R;

/**
 * Shows a screen in the main activity's container, optionally on the back stack.
 */
public class Navigator {

    public static void replaceFragment(Activity activity, Fragment fragment, boolean addToBackStack) {
        openFragment(activity, fragment, addToBackStack);
    }

    public static void openFragment(Activity activity, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction()
                .replace(R.id.container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public static void openFragment(Activity activity, Fragment fragment, boolean addToBackStack, Bundle args) {
        if (args != null) {
            fragment.setArguments(args);
        }
        openFragment(activity, fragment, addToBackStack);
    }

    public static void openFragmentWithArgs(Activity activity, Fragment fragment, boolean addToBackStack, Bundle args) {
        openFragment(activity, fragment, addToBackStack, args);
    }

    public static void goBack(Activity activity) {
        activity.getFragmentManager().popBackStack();
    }
}
