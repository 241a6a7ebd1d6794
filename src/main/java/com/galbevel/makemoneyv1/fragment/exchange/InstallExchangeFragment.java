/*
 * Screen that lists app offers for the user to install, keep and claim points for. The fragment
 * serves as both the presenter's view and the adapter's click listener. The presenter's lists
 * rebuild the adapter, and row actions come back through onItemAction, which opens the store, asks
 * the presenter to recheck an app, or claims points. After the first list arrives, each onResume
 * loads it again. Each list from loadApps also sends offers whose app is missing to refreshApps. A
 * claim result updates the point counter through the event bus and the stored "Point" preference.
 */
package com.galbevel.makemoneyv1.fragment.exchange;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.activity.main.MainActivity;
import com.galbevel.makemoneyv1.coreapi.BaseFragment;
import com.galbevel.makemoneyv1.coreapi.util.AdManager;
import com.galbevel.makemoneyv1.coreapi.util.EventBus;
import com.galbevel.makemoneyv1.coreapi.util.Preferences;
import com.galbevel.makemoneyv1.fragment.NotificationFragment;
import com.galbevel.makemoneyv1.fragment.PointIncreaseFragment;
import com.galbevel.giftcard.model.AppOffer;
import com.galbevel.giftcard.model.CounterHolder;
import com.galbevel.giftcard.model.HomeResponse;
import com.syd.oden.circleprogressdialog.core.CircleProgressDialog;

import java.util.List;

public class InstallExchangeFragment extends BaseFragment implements ExchangeAdapter.ItemActionListener, ExchangeContract.ExchangeContractView {

    /**
     * Shared object returned by getInstance and made on its first call; it is not set when the
     * fragment is created some other way.
     */
    public static InstallExchangeFragment instance;
    @BindView(R.id.recyclerListInstallExchange)
    RecyclerView recyclerListInstallExchange;
    @BindView(R.id.bannerAdView)
    RelativeLayout bannerAdView;

    ExchangePresenter presenter;
    CircleProgressDialog progressDialog;

    boolean loaded = false;

    public static InstallExchangeFragment getInstance() {
        if (instance == null) instance = new InstallExchangeFragment();
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exchange_install;
    }

    @Override
    protected void setupViews() {
        initPresenter();
        AdManager.loadBanner(getActivity(), bannerAdView, MainActivity.rewardManager);
    }

    private void initPresenter() {
        // loaded stays false until the first showApps, so onResume() does not start a reload before the
        // first load has returned.
        loaded = false;

        // The dialog must exist before loadApps, which calls showLoading straight away.
        initProgressDialog();

        presenter = new ExchangePresenter();
        presenter.attachView(this);
        presenter.loadApps(getContext());

    }

    private void initProgressDialog() {
        progressDialog = new CircleProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setText(null);
    }

    @Override
    public void showLoading() {
        // The same alive check guards hideLoading, showError and the claim popup, so no dialog is
        // shown or dismissed while it is false.
        if (MainActivity.alive)
            progressDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        if (MainActivity.alive)
            progressDialog.dismiss();
    }

    @Override
    public void showApps(List<AppOffer> apps) {
        loaded = true;
        updateAdapter(apps);
        // The list is shown first, then ids are gathered from the same objects, whose claimed
        // flags the presenter set during loadApps.
        requestRefresh(apps);
    }

    // Collects the install ids of flagged, not yet received apps and asks the server to refresh them.
    private void requestRefresh(List<AppOffer> apps) {
        // Each id gets a leading comma, so install ids 12 and 15 give ",12,15". An empty string
        // means no offer qualified, and no request is made.
        String installIds = "";
        if (apps.size() != 0) {
            for (int i = 0; i < apps.size(); i++) {
                if (apps.get(i).isClaimed() && apps.get(i).getInstallStatus() == 0)
                    installIds += "," + apps.get(i).getInstallId();
            }
        }
        if (!installIds.equals("")) presenter.refreshApps(installIds);
    }

    private void updateAdapter(List<AppOffer> apps) {
        // An empty list returns without touching the RecyclerView, so the previous rows stay on
        // screen. Otherwise a new adapter and layout manager replace the old ones every time.
        if (apps.size() != 0) {
            ExchangeAdapter adapter = new ExchangeAdapter();
            adapter.setItems(apps);
            adapter.setOnItemClickListener(this);
            adapter.setSecondaryListener(this);

            recyclerListInstallExchange.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerListInstallExchange.setAdapter(adapter);
        }
    }

    @Override
    public void showError(String message) {
        // Any exception raised while showing the message is ignored.
        try {
            if (MainActivity.alive)
                NotificationFragment.getInstance().show(getFragmentManager(), message);
        } catch (Exception e) {
        }
    }

    @Override
    public void showUpdatedApps(List<AppOffer> apps) {
        updateAdapter(apps);


    }

    @Override
    public void showRefreshedApps(List<AppOffer> apps) {
        updateAdapter(apps);
    }

    @Override
    public void showClaimResult(HomeResponse userAppsResponse) {
        // The reply's list replaces the rows before the points popup opens.
        updateAdapter(userAppsResponse.getListApp());
        if (MainActivity.alive) {
            EventBus.getInstance().post(new CounterHolder(userAppsResponse.getUser().getPoint()));
            // earned is the new total minus the last saved total: 150 from the server with 100
            // stored shows "50", and with nothing stored the default 0 makes it the full total.
            // The preference is written only after this step, or the difference would be 0. When
            // alive is false, the stored total is not updated.
            String earned = "" + (userAppsResponse.getUser().getPoint() - Preferences.getInt("Point", 0));
            PointIncreaseFragment.newInstance().show(getFragmentManager(), earned);
            Preferences.putInt("Point", userAppsResponse.getUser().getPoint());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads when onResume() runs, but only after the first load has completed.
        if (loaded) presenter.loadApps(getContext());
    }

    @Override
    public void onItemAction(int action, int position, AppOffer app) {
        // Action codes come from ExchangeAdapter: 1 is a card tap, 2 the get-app title, 3 the
        // claim label.
        switch (action) {
            case 1:
                openMarket(app.getPackageName());
                break;
            case 2:
                // If the app is installed, the server is asked about it by id. Otherwise the
                // dialog opens, with the package name passed as the fragment tag that the dialog
                // reads.
                if (isAppInstalled(getContext(), app.getPackageName())) {
                    presenter.checkAppStatus("" + app.getId());
                } else {
                    new GotoGooglePlayDialog().show(getFragmentManager(), app.getPackageName());
                }
                break;
            case 3:
                // A claim is sent only for install status 0, so taps on a Received label do
                // nothing here.
                if (app.getInstallStatus() == 0)
                    presenter.claimPoints("" + app.getInstallId());
                break;
            default:
                break;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        // A package counts as installed only if it has a launchable activity; an installed app
        // with no launcher entry reads as missing.
        return context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    /**
     * Same store-then-web fallback as GotoGooglePlayDialog.openPlayStore.
     */
    public void openMarket(String appPackageName) {
        Uri marketUri = Uri.parse("market://details?id=" + appPackageName);
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}
