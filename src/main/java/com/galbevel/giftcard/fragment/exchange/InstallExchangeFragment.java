/*
 * Lists app offers the user can install for points and handles the row actions. On content setup
 * it creates the presenter and loads the offers. Each list the presenter returns is shown through
 * a fresh adapter, and after each full load, offers whose app has been uninstalled are sent for
 * removal. Row taps open the store, ask the server to recheck an installed app, or claim points. A
 * received reward posts the new point total on the EventBus and updates the stored total. Progress
 * and dialogs appear only while MainActivity.active is true.
 */
package com.galbevel.giftcard.fragment.exchange;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.galbevel.giftcard.R;
import com.galbevel.giftcard.activity.main.MainActivity;
import com.galbevel.giftcard.coreapi.BaseFragment;
import com.galbevel.giftcard.coreapi.util.AdManager;
import com.galbevel.giftcard.coreapi.util.EventBus;
import com.galbevel.giftcard.coreapi.util.PreferenceStore;
import com.galbevel.giftcard.fragment.IncreaseDialogFragment;
import com.galbevel.giftcard.fragment.NotificationDialogFragment;
import com.galbevel.giftcard.model.AppOffer;
import com.galbevel.giftcard.model.CounterHolder;
import com.galbevel.giftcard.model.HomeResponse;

import java.util.List;

public class InstallExchangeFragment extends BaseFragment implements ExchangeAdapter.ExchangeItemListener, ExchangeContract.View {

    @BindView(R.id.bannerAdView)
    RelativeLayout bannerAdView;

    /**
     * getInstance creates one fragment on first use and returns that same object afterwards.
     */
    public static InstallExchangeFragment instance;
    @BindView(R.id.recyclerListInstallExchange)
    RecyclerView recyclerListInstallExchange;

    ExchangePresenterImpl presenter;
    com.syd.oden.circleprogressdialog.core.CircleProgressDialog progressDialog;

    public static InstallExchangeFragment getInstance(){
        if(instance == null){
            instance = new InstallExchangeFragment();
        }
        return instance;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_exchange_install;
    }

    @Override
    protected void initContent() {
        initPresenter();
        AdManager.showBanner(getActivity() ,bannerAdView, MainActivity.rewardedAdManager);
    }

    /**
     * Stays false until the first list arrives, so onResume() reloads only after that.
     */
    boolean dataLoaded = false;

    private void initPresenter() {
        // Reset so that onResume does not reload before this new load has produced a list.
        dataLoaded = false;
        initProgressDialog();
        presenter = new ExchangePresenterImpl();
        // attachView must run before loadInstallApps, which uses the view and repository it sets.
        presenter.attachView(this);
        presenter.loadInstallApps(getContext());
    }

    private void initProgressDialog() {
        progressDialog = new com.syd.oden.circleprogressdialog.core.CircleProgressDialog(getActivity());
        // The dialog is not cancelable, so the user cannot dismiss it while a request is running;
        // only hideProgress closes it.
        progressDialog.setCancelable(false);
        progressDialog.setText(null);
    }

    @Override
    public void showProgress() {
        if(MainActivity.active)
            progressDialog.showDialog();
    }

    @Override
    public void hideProgress() {
        if(MainActivity.active)
            progressDialog.dismiss();
    }

    @Override
    public void onListLoaded(List<AppOffer> list) {
        dataLoaded = true;
        showList(list);
        // Runs after showList so the list appears while the removal request is pending. Its answer
        // arrives through onListUpdated.
        checkPendingApps(list);
    }

    /**
     * Offers that the presenter marked claimed while still at status 0 are those whose app is no
     * longer installed. Their install ids are sent to removeApps as one string. Ids 5 and 9
     * give ",5,9", leading comma included. No request is sent when nothing matches.
     */
    private void checkPendingApps(List<AppOffer> list) {
        String installID = "";
        if(list.size() != 0){
            for(int i = 0; i < list.size(); i++){
                if(list.get(i).isClaimed() && list.get(i).getInstallStatus() == 0){
                    installID = installID+","+list.get(i).getInstallId();
                }
            }
        }
        if(!installID.equals("")){
            presenter.removeApps(installID);
        }
    }

    private void showList(List<AppOffer> list) {
        // An empty list leaves the recycler as it was, keeping any adapter set earlier.
        if(list.size() != 0){
            // Each call builds a new adapter and layout manager instead of updating the existing
            // ones.
            ExchangeAdapter adapter = new ExchangeAdapter();
            adapter.setItems(list);
            adapter.setOnItemClickListener(this);
            adapter.setActionListener(this);

            recyclerListInstallExchange.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerListInstallExchange.setAdapter(adapter);
        }
    }

    @Override
    public void showMessage(String message) {
        try {
            if(MainActivity.active)
                NotificationDialogFragment.newInstance().show(getFragmentManager(), message);
        }catch (Exception e){}
    }

    @Override
    public void onListRefreshed(List<AppOffer> list) {
        showList(list);
    }

    @Override
    public void onListUpdated(List<AppOffer> list) {
        showList(list);
    }

    @Override
    public void onRewardReceived(HomeResponse response) {
        showList(response.getListApp());
        // When MainActivity is not active, the stored total stays unchanged, so the next reward's
        // increase also counts this one.
        if(MainActivity.active){
            int value = response.getUser().getPoint();
            EventBus.getInstance().post(new CounterHolder(value));

            // The old total must be read before putInt below replaces it. A stored 120 and a new
            // total of 150 give "30". With nothing stored, the default 0 makes the whole total the
            // increase.
            int oldValue = PreferenceStore.getInt("Point", 0);
            int valueToIncrease = value - oldValue;
            String pointToIncrease = valueToIncrease +"";

            IncreaseDialogFragment.newInstance().show(getFragmentManager(), pointToIncrease);
            PreferenceStore.putInt("Point", response.getUser().getPoint());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter is always set when dataLoaded is true, because only a load started by
        // initPresenter can set the flag.
        if(dataLoaded)
            presenter.loadInstallApps(getContext());
    }

    // 1: open the store page, 2: check the install, 3: claim the points
    @Override
    public void onItemAction(int action, int position, AppOffer item) {
        switch (action){
            case 1:
                openMarket(item.getPackageName());
                break;
            case 2:
                if(isAppInstalled(getContext(), item.getPackageName())){
                    // The server is asked with the offer id, while claimReward below uses the
                    // install id.
                    presenter.checkAppStatus(item.getId()+"");
                }else{
                    // The package name goes in as the tag, which the dialog's button reads to open
                    // the store page.
                    new GooglePlayDialogFragment().show(getFragmentManager(),item.getPackageName());
                }
                break;
            case 3:
                // Only status 0 offers can be claimed. A tap on Received, which is shown for other
                // statuses, does nothing.
                if(item.getInstallStatus() == 0){
                    presenter.claimReward(item.getInstallId()+"");
                }
                break;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        // A package without a launchable activity counts as not installed, since its launch intent
        // is null just as for a missing package.
        Intent mIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (mIntent != null) {
            return true;
        } else {
            return false;
        }
    }

    public void openMarket(String appPackageName) {
        // Uses the same store-then-web fallback and the same flags as
        // GooglePlayDialogFragment.openMarket.
        Uri uri = Uri.parse("market://details?id=" + appPackageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}
