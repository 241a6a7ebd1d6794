/*
 * Commits fragment transactions on the activity's container view. Every entry point ends in
 * commit, which can record the transaction so that goBack undoes it.
 */
package com.galbevel.makemoneyv1.coreapi.util;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;

import com.galbevel.giftcard.R;

/**
 * The screens of the main activity's container: the home replaces what is there, the others
 * open over it, optionally on the back stack.
 */
public class Navigator {

    public static void replaceFragment(Activity activity, Fragment fragment, boolean addToBackStack) {
        // replace removes every fragment now in the container before adding this one.
        commit(activity.getFragmentManager().beginTransaction()
                .replace(R.id.container, fragment), addToBackStack);
    }

    /**
     * Opens a screen over the current one, which stays as it is underneath until this one is
     * popped.
     */
    public static void openFragment(Activity activity, Fragment fragment, boolean addToBackStack) {
        commit(activity.getFragmentManager().beginTransaction()
                .add(R.id.container, fragment), addToBackStack);
    }

    private static void commit(FragmentTransaction transaction, boolean addToBackStack) {
        if (addToBackStack) {
            // The entry is recorded with no name, so popping the latest entry is what undoes it.
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public static void openFragment(Activity activity, Fragment fragment, boolean addToBackStack, Bundle args) {
        // Null args leave any arguments the fragment already has.
        if (args != null) {
            fragment.setArguments(args);
        }
        openFragment(activity, fragment, addToBackStack);
    }

    /**
     * Behaves the same as the four-argument openFragment.
     */
    public static void openFragmentWithArgs(Activity activity, Fragment fragment, boolean addToBackStack, Bundle args) {
        openFragment(activity, fragment, addToBackStack, args);
    }

    public static void goBack(Activity activity) {
        // Undoes the latest recorded transaction asynchronously; with an empty back stack nothing
        // happens.
        activity.getFragmentManager().popBackStack();
    }
}
