package com.galbevel.giftcard.coreapi.util;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.galbevel.giftcard.R;

/**
 * Swaps the screens shown in the main activity's container.
 */
public class FragmentNavigator {

    public static void replace(Activity activity, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction()
                .replace(R.id.container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public static void openFragment(Activity activity, Fragment fragment, boolean addToBackStack) {
        replace(activity, fragment, addToBackStack);
    }

    public static void open(Activity activity, Fragment fragment, boolean addToBackStack, Bundle args) {
        if (args != null) {
            fragment.setArguments(args);
        }
        replace(activity, fragment, addToBackStack);
    }

    public static void goBack(Activity activity) {
        activity.getFragmentManager().popBackStack();
    }

    public static void popBack(Activity activity) {
        goBack(activity);
    }
}
