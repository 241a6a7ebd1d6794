// Stand-in for the support library's Fragment (the code names it `ab`, and `Fragment` extends it).
// Built on the framework's android.app.DialogFragment, which acts as a plain fragment when added
// into a container and as a dialog when shown with show(fm, tag); the fragment manager is
// android.app.FragmentManager. Each framework callback goes to the short name, whose default runs
// the framework's own step, so an override of either name, calling super, is reached once.
package android.support.v4.app;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ab extends android.app.DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        b(savedInstanceState);
    }

    /** onCreate */
    public void b(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** onCreateView */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        a(view, savedInstanceState);
    }

    /** onViewCreated */
    public void a(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        M();
    }

    /** onResume */
    public void M() {
        super.onResume();
    }

    @Override
    public void onPause() {
        N();
    }

    /** onPause */
    public void N() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        O();
    }

    /** onDestroyView */
    public void O() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        j();
    }

    /** onDestroy */
    public void j() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        a(requestCode, resultCode, data);
    }

    /** onActivityResult */
    public void a(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** getActivity */
    public Activity s() {
        return getActivity();
    }

    /** getContext */
    public Context r() {
        return getContext();
    }

    /** getResources */
    public Resources u() {
        return getResources();
    }

    /** getFragmentManager */
    public FragmentManager v() {
        return getFragmentManager();
    }

    /** getArguments */
    public Bundle n() {
        return getArguments();
    }

    /** startActivity */
    public void a(Intent intent) {
        startActivity(intent);
    }

    /** setHasOptionsMenu */
    public void f(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }
}
