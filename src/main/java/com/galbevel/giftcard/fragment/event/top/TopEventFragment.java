/*
 * Shows the top-user ranking. initContent builds the progress dialog before the presenter, because
 * creating the presenter starts a load at once, and that load calls showLoading. The presenter
 * replies through onTopUsersLoaded, which fills the list, or leaves it empty when the page has no
 * data. Dialog show and dismiss are skipped while MainActivity.active is false.
 */
package com.galbevel.giftcard.fragment.event.top;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbevel.giftcard.R;
import com.galbevel.giftcard.activity.main.MainActivity;
import com.galbevel.giftcard.coreapi.BaseFragment;
import com.galbevel.giftcard.coreapi.util.AdManager;
import com.galbevel.giftcard.coreapi.util.FragmentNavigator;
import com.galbevel.giftcard.model.PagedResponse;

/**
 * Lists the users returned by fetchTopList, with a banner ad and a back action.
 */
public class TopEventFragment extends BaseFragment implements TopEventContract.View {

    @BindView(R.id.listTop10User)
    RecyclerView recyclerListUserTop;

    @BindView(R.id.bannerAdView)
    RelativeLayout bannerADView;

    /**
     * Blocking spinner for the load, set up as not cancelable and with no text.
     */
    com.syd.oden.circleprogressdialog.core.CircleProgressDialog progressDialog;

    TopEventPresenterImpl presenter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_top_event;
    }

    @Override
    protected void initContent() {
        initProgressDialog();
        initPresenter();
        AdManager.loadBanner(getActivity(), bannerADView, MainActivity.rewardedAdManager);
    }

    private void initPresenter() {
        // Each run of initContent creates a new presenter and, through attachView, a new API
        // client.
        presenter = new TopEventPresenterImpl();
        presenter.attachView(this);
        presenter.loadTopUsers();
    }

    /**
     * A response with null data leaves the list unchanged; otherwise each call installs a new
     * adapter and layout manager instead of updating the old ones.
     */
    private void showTopUsers(PagedResponse response){
        if (response.getData() != null) {
            TopListEventAdapter adapter = new TopListEventAdapter();
            adapter.setItems(response.getData());
            recyclerListUserTop.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerListUserTop.setAdapter(adapter);
        }
    }

    @OnClick(R.id.actionOutScreen)
    void actionOutScreen() {
        FragmentNavigator.goBack(getActivity());
    }

    private void initProgressDialog() {
        progressDialog = new com.syd.oden.circleprogressdialog.core.CircleProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setText(null);
    }

    @Override
    public void showLoading() {
        // While MainActivity.active is false, the dialog is not shown.
        if (MainActivity.active)
            progressDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        if (MainActivity.active)
            progressDialog.dismiss();
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void onTopUsersLoaded(PagedResponse response) {
        showTopUsers(response);
    }
}
