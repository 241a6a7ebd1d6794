/*
 * Top-users screen: setupViews builds a progress dialog, then creates a TopEventPresenterImpl that
 * attaches this fragment and immediately requests the list, and finally loads a banner ad. The
 * presenter calls back through showProgress, showTopUsers and hideProgress. Each showTopUsers call
 * builds a fresh adapter over the response data.
 */
package com.galbevel.makemoneyv1.fragment.event.top;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.activity.main.MainActivity;
import com.galbevel.makemoneyv1.coreapi.BaseFragment;
import com.galbevel.makemoneyv1.coreapi.util.AdManager;
import com.galbevel.makemoneyv1.coreapi.util.Navigator;
import com.galbevel.giftcard.model.PagedResponse;
import com.syd.oden.circleprogressdialog.core.CircleProgressDialog;

public class TopEventFragment extends BaseFragment implements TopEventContract.TopEventView {
    @BindView(R.id.listTop10User)
    RecyclerView recyclerListUserTop;

    @BindView(R.id.bannerAdView)
    RelativeLayout bannerADView;

    TopEventPresenterImpl presenter;

    CircleProgressDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_top_event;
    }

    @Override
    protected void setupViews() {
        // Order matters: loadTopUsers calls showProgress at once, so progressDialog must already
        // exist when the presenter starts.
        initProgressDialog();
        initPresenter();
        AdManager.loadBanner(getActivity(), bannerADView, MainActivity.rewardManager);
    }


    private void initPresenter() {
        presenter = new TopEventPresenterImpl();
        presenter.attachView(this);
        presenter.loadTopUsers();
    }

    private void renderTopUsers(PagedResponse response) {
        // When the data is null, no adapter is set and the list stays empty; nothing else reports
        // it.
        if (response.getData() != null) {
            TopListEventAdapter adapter = new TopListEventAdapter();
            adapter.setItems(response.getData());
            // A LinearLayoutManager lists one row per user; it is set again on every render along
            // with the new adapter.
            recyclerListUserTop.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerListUserTop.setAdapter(adapter);
        }
    }

    @OnClick(R.id.actionOutScreen)
    void actionOutScreen() {
        Navigator.goBack(getActivity());
    }

    private void initProgressDialog() {
        progressDialog = new CircleProgressDialog(getActivity());
        // Not cancelable, so the user cannot close it while the request is running.
        progressDialog.setCancelable(false);
        progressDialog.setText(null);
    }

    @Override
    public void showProgress() {
        // Dialog calls happen only while MainActivity.alive is true; otherwise show and hide are
        // both skipped.
        if (MainActivity.alive)
            progressDialog.showDialog();
    }

    @Override
    public void hideProgress() {
        if (MainActivity.alive)
            progressDialog.dismiss();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showTopUsers(PagedResponse response) {
        renderTopUsers(response);
    }

}
