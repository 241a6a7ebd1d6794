/*
 * Runs fragment transactions on R.id.container through the activity's fragment manager. Every
 * entry point ends in commit, which can record the transaction so that goBack is able to undo it.
 */
package com.galbevel.giftcard.coreapi.util;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.galbevel.giftcard.R;

/**
 * The screens of the main activity's container: the home replaces what is there, the others
 * open over it.
 */
public class FragmentNavigator {

    public static void replace(Activity activity, Fragment fragment, boolean addToBackStack) {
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

    /**
     * With addToBackStack the transaction is recorded without a name, so popping it restores the
     * previous screen. Without it, goBack can't undo the change.
     */
    private static void commit(FragmentTransaction transaction, boolean addToBackStack) {
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // commit schedules the change, which is applied on a later pass of the main thread rather
        // than immediately.
        transaction.commit();
    }

    public static void open(Activity activity, Fragment fragment, boolean addToBackStack, Bundle args) {
        // Null args leave in place any arguments the fragment already has.
        if (args != null) {
            fragment.setArguments(args);
        }
        openFragment(activity, fragment, addToBackStack);
    }

    public static void goBack(Activity activity) {
        // Pops only the newest recorded transaction; when none was recorded, nothing changes.
        activity.getFragmentManager().popBackStack();
    }

    public static void popBack(Activity activity) {
        goBack(activity);
    }
}
