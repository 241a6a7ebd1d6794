/*
 * Runs the home screen. When BaseFragment calls setupViews, it prepares a progress dialog, the
 * event icon, a banner ad, the billing helper, and a HomePresenter that fetches campaigns and
 * shows the first one in an EventDialogFragment. Each tile, wired through the generated view
 * binder, opens another fragment or dialog, and many of them also trigger an interstitial ad.
 * getDataObservable listens on the app EventBus to update the point total and to hide the buy-item
 * row. The billing helper sits in a static field: setupBilling creates it, onActivityResult
 * forwards results to it, onDestroyView releases it, and it calls back into the a and b overrides.
 */
package com.galbevel.makemoneyv1.fragment.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.activity.main.MainActivity;
import com.galbevel.makemoneyv1.coreapi.BaseFragment;
import com.galbevel.makemoneyv1.coreapi.util.AdManager;
import com.galbevel.makemoneyv1.coreapi.util.Navigator;
import com.galbevel.makemoneyv1.coreapi.util.Preferences;
import com.galbevel.makemoneyv1.coreapi.util.EventBus;
import com.galbevel.makemoneyv1.database.RealmManager;
import com.galbevel.makemoneyv1.fragment.GiftCodeFragment;
import com.galbevel.makemoneyv1.fragment.NotificationFragment;
import com.galbevel.makemoneyv1.fragment.ReviewFragment;
import com.galbevel.makemoneyv1.fragment.daily.DailyCheckInFragment;
import com.galbevel.makemoneyv1.fragment.event.EventFragment;
import com.galbevel.makemoneyv1.fragment.exchange.InstallExchangeFragment;
import com.galbevel.makemoneyv1.fragment.payment.PaymentFragment;
import com.galbevel.makemoneyv1.fragment.purchase.PurchaseFragment;
import com.galbevel.makemoneyv1.fragment.wheel.WheelLuckyFragment;
import com.galbevel.makemoneyv1.image.ImageLoader;
import com.galbevel.makemoneyv1.model.RefreshEvent;
import com.galbevel.giftcard.model.CounterHolder;
import com.galbevel.giftcard.model.Campaign;
import com.galbevel.giftcard.model.RealmEntry;
import com.galbevel.makemoneyv1.model.ShowAdEvent;
import com.syd.oden.circleprogressdialog.core.CircleProgressDialog;

public class HomeFragment extends BaseFragment implements com.b.a.a.a.c.b_2,
        HomeContract.HomeView {
    /**
     * This field is static, so it is shared by every instance. Each setupViews run replaces it
     * with a new helper.
     */
    public static com.b.a.a.a.c billingHelper;
    HomePresenter presenter;
    @BindView(R.id.bannerAdView)
    RelativeLayout bannerAdView;
    CircleProgressDialog progressDialog;
    @BindView(R.id.totalPointHome)
    TextView totalPointHome;
    @BindView(R.id.buyItem)
    ImageView buyItem;
    @BindView(R.id.containerBuyItem)
    LinearLayout containerBuyItem;
    @BindView(R.id.bgApp)
    ImageView bgApp;
    @BindView(R.id.actionEvent)
    ImageView actionEvent;

    /**
     * Every step uses bound view fields or the progress dialog, so the views must be bound before
     * this runs. The presenter is set up last because its callbacks may reach the dialog and the
     * bound views.
     */
    @Override
    protected void setupViews() {
        super.setupViews();
        setupProgressDialog();
        setupEventIcon();
        loadBannerAd();
        setupBilling();
        setupPresenter();

    }

    private void setupEventIcon() {
        ImageLoader.loadResource(R.drawable.icon_king, actionEvent);
    }

    private void setupProgressDialog() {
        progressDialog = new CircleProgressDialog(getActivity());
        // The dialog is not cancelable, so the back button will not close it; only hideLoading
        // does.
        progressDialog.setCancelable(false);
        progressDialog.setText(null);
    }

    private void setupPresenter() {
        presenter = new HomePresenter();
        presenter.attachView(this);
        // attachView must come first, because loadEvents relies on the view and the repository
        // that attachView sets.
        presenter.loadEvents();
    }

    private void loadBannerAd() {
        AdManager.loadBanner(getActivity(), bannerAdView, MainActivity.rewardManager);
    }

    private void showInterstitialAd() {
        // The value passed is read from the "RatioIntertitial" preference, or is 50 when that key
        // was never stored.
        AdManager.showInterstitial(getActivity(), Preferences.getInt("RatioIntertitial", 50),
                MainActivity.rewardManager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @OnClick(R.id.actionPayment)
    void actionPayment() {
        showInterstitialAd();
        Navigator.openFragment(getActivity(), new PaymentFragment(), true);

    }

    @OnClick(R.id.actionOfferInstall)
    void actionOfferInstall() {
        // Unlike the other tiles, this one opens the screen first and then requests the ad, with a
        // fixed value of 15 instead of the stored preference.
        Navigator.openFragment(getActivity(), InstallExchangeFragment.getInstance(), true);
        AdManager.showInterstitial(getActivity(), 15, MainActivity.rewardManager);
    }

    @OnClick(R.id.dailyCheckInClick)
    void dailyCheckInClick() {
        showInterstitialAd();
        Navigator.openFragmentWithArgs(getActivity(), new DailyCheckInFragment(), true, null);

    }

    @OnClick(R.id.actionWheel)
    void actionWheel() {
        showInterstitialAd();
        Navigator.openFragmentWithArgs(getActivity(), new WheelLuckyFragment(), true, null);
    }

    @OnClick(R.id.actionWatchVideo)
    void actionWatchVideo() {
        // The ad request is posted to the EventBus for another subscriber to handle. This
        // fragment's own subscriber ignores ShowAdEvent.
        EventBus.getInstance().post(new ShowAdEvent());
    }

    @OnClick(R.id.actionGiftCode)
    void actionGiftCode() {
        GiftCodeFragment.newInstance().show(getFragmentManager(), "");
    }


    @OnClick(R.id.actionReview)
    void actionReview() {

        // Only a stored value of exactly 1 goes straight to the store. Any other value, including
        // the default 0, shows the review dialog followed by an interstitial.
        if (Preferences.getInt("Reviewed", 0) == 1) {
            openAppStore();
        } else {
            ReviewFragment.getInstance().show(getFragmentManager(), "");
            showInterstitialAd();
        }
    }

    /**
     * Behaves like openAppStore but points to a different package id.
     */
    public void openOldAppStore() {
        Uri uri = Uri.parse("market://details?id=com.galbevel.makemoney");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen off the back stack once the user leaves it.
        // NEW_DOCUMENT combined with MULTIPLE_TASK opens it in a new task each time.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.galbevel.makemoney")));
        }
    }

    public void openAppStore() {
        Uri uri = Uri.parse("market://details?id=com.galbevel.makemoneyv1");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // The same fallback as in openOldAppStore applies here.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.galbevel.makemoneyv1")));
        }
    }


    @OnClick(R.id.actionInviteFriend)
    void actionInviteFriend() {
        shareApp();
    }

    private void shareApp() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The shared text starts with two blank lines ahead of the label and the link.
        String shareBody = "\n" + "\n" + "Link google :"
                + "https://play.google.com/store/apps/details?id=com.onemillion.makemoneyv1";
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // The chooser asks the user to pick a target every time, even if a default share app is
        // set.
        startActivity(Intent.createChooser(sharingIntent, "Share to"));
    }

    @Override
    protected Subscription getDataObservable() {
        // Events are moved to the main thread because both branches change views. A CounterHolder
        // whose value is 120 sets the total to "120", and a RefreshEvent hides the buy-item row.
        // Every other event type passes through with no effect.
        return EventBus.getInstance().toObservable().observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (o instanceof CounterHolder) {
                            totalPointHome.setText(((CounterHolder) o).getValue() + "");
                        } else if (o instanceof RefreshEvent) {
                            containerBuyItem.setVisibility(View.GONE);
                        }
                    }
                })
                .subscribe(EventBus.defaultSubscriber());
    }

    @OnClick(R.id.buyItem)
    void buyItem() {
        PurchaseFragment.getInstance().show(getFragmentManager(), "");
    }

    private void setupBilling() {
        // The availability check only shows a toast, and the helper is still created and started
        // afterwards.
        if (!com.b.a.a.a.c.a(getActivity())) {
            Toast.makeText(
                    getActivity(),
                    "In-app billing service is unavailable, please upgrade Android Market/Play to version >= 3.9.16",
                    Toast.LENGTH_SHORT).show();
        }
        // The fragment passes itself as the third argument, and it implements the helper's
        // callback interface through the a and b overrides.
        billingHelper = new com.b.a.a.a.c(getContext(), "YOUR_BASE64_LICENSE_KEY",
                this);
        billingHelper.c();
        // A setting point of 1 shows the buy-item row, and any other value hides it. Any exception
        // during the lookup is swallowed, which leaves the layout's default visibility in place.
        try {
            RealmEntry item = (RealmEntry) RealmManager.getInstance(getActivity()).findAllByString(
                    RealmEntry.class, "setting_key",
                    "Enable_ItemBuy_IncreaseCredits").first();
            if (item != null) {
                if (item.getPoint() == 1) {
                    containerBuyItem.setVisibility(View.VISIBLE);
                } else {
                    containerBuyItem.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void a(@NonNull String itemSku, @Nullable com.b.a.a.a.k details) {
        // Only this one sku is acted on. Its nested value is handed to rewardManager only when
        // that value is non-null.
        if (itemSku.equals("galbevel.increasecreditsv1")) {
            if (details.e.c.g != null) {
                MainActivity.rewardManager.loadPurchase(details.e.c.g);
            }


        }
    }

    @Override
    public void a() {

    }

    @Override
    public void a(int i, @Nullable Throwable t) {

        // Every error shows the same generic toast, and the code and the throwable are ignored.
        Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (!billingHelper.a(requestCode, resultCode, data)) {
            // not handled, so handle it ourselves
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onDestroyView() {
        // The helper is released before the superclass tears down the view. Because the field is
        // static, this affects every instance that shares it.
        if (billingHelper != null)
            billingHelper.d();
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        // When MainActivity.alive is false, loading is neither shown nor hidden, so a dialog shown
        // earlier can stay up.
        if (MainActivity.alive)
            progressDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        if (MainActivity.alive)
            progressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        try {
            // The message is passed as the fragment tag. Any exception from showing it is
            // swallowed.
            if (MainActivity.alive)
                NotificationFragment.getInstance().show(getFragmentManager(), message);
        } catch (Exception e) {

        }
    }

    @Override
    public void showEvents(Campaign[] campaigns) {
        // Only the first campaign is shown: with three campaigns, the dialog gets campaigns[0],
        // and an empty array shows nothing. Each call builds a new dialog.
        if (MainActivity.alive) {
            EventDialogFragment eventDialog = new EventDialogFragment();
            Bundle bundle = new Bundle();
            if (campaigns.length != 0) {
                bundle.putParcelable("Event", campaigns[0]);
                eventDialog.setArguments(bundle);
                eventDialog.show(getFragmentManager(), "");
            }
        }
    }

    @OnClick(R.id.actionEvent)
    void actionEvent() {
        // The event screen opens first, and the stored-ratio interstitial is requested after it.
        Navigator.openFragment(getActivity(), EventFragment.getInstance(), true);
        showInterstitialAd();
    }
}
