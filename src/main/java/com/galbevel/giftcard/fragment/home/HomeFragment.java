/*
 * Home screen fragment. initContent loads the event icon and the banner, sets up billing and
 * starts the presenter. Each tile's click opens a screen over home or a dialog, often with a
 * chance of an interstitial. A subscription to the event bus keeps the point total and the buy
 * item current. The billing processor sits in a static field, so it is shared by every instance
 * and replaced each time initContent runs.
 */
package com.galbevel.giftcard.fragment.home;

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
import com.galbevel.giftcard.activity.main.MainActivity;
import com.galbevel.giftcard.coreapi.AppConstants;
import com.galbevel.giftcard.coreapi.BaseFragment;
import com.galbevel.giftcard.coreapi.util.AdManager;
import com.galbevel.giftcard.coreapi.util.EventBus;
import com.galbevel.giftcard.coreapi.util.FragmentNavigator;
import com.galbevel.giftcard.coreapi.util.PreferenceStore;
import com.galbevel.giftcard.database.RealmHelper;
import com.galbevel.giftcard.fragment.GiftCodeFragment;
import com.galbevel.giftcard.fragment.NotificationDialogFragment;
import com.galbevel.giftcard.fragment.ReviewDialogFragment;
import com.galbevel.giftcard.fragment.VideoNotifDialogFragment;
import com.galbevel.giftcard.fragment.daily.DailyCheckInFragment;
import com.galbevel.giftcard.fragment.event.EventFragment;
import com.galbevel.giftcard.fragment.exchange.InstallExchangeFragment;
import com.galbevel.giftcard.fragment.payment.PaymentFragment;
import com.galbevel.giftcard.fragment.purchase.PurchaseDialog;
import com.galbevel.giftcard.fragment.wheel.WheelLuckyFragment;
import com.galbevel.giftcard.image.ImageLoader;
import com.galbevel.giftcard.model.Campaign;
import com.galbevel.giftcard.model.CounterHolder;
import com.galbevel.giftcard.model.RefreshEvent;
import com.galbevel.giftcard.model.RealmEntry;

/**
 * The home screen: the point total, a tile for every job, the running event and the buy item.
 * It owns the billing processor that PurchaseDialog buys through.
 */
public class HomeFragment extends BaseFragment implements com.b.a.a.a.c.b_2,
        HomeContract.View {
    public static com.b.a.a.a.c billingProcessor;
    HomePresenter presenter;
    @BindView(R.id.bannerAdView)
    RelativeLayout bannerAdView;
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

    @Override
    protected void initContent() {
        super.initContent();
        ImageLoader.loadResource(R.drawable.icon_king, actionEvent);
        // The banner's click reports go to MainActivity.rewardedAdManager, which AdManager
        // receives as its presenter.
        AdManager.loadBanner(getActivity(), bannerAdView, MainActivity.rewardedAdManager);
        setupBilling();
        // The view is attached before loadEvents, so the answer through showEvents or showMessage
        // has this fragment to reach.
        presenter = new HomePresenter();
        presenter.attachView(this);
        presenter.loadEvents();
    }

    private void showInterstitialAd() {
        // RatioIntertitial is read as the percent chance, and it is 50 when unset. A stored 20
        // shows the ad on about one click in five.
        AdManager.showInterstitial(getActivity(), PreferenceStore.getInt("RatioIntertitial", 50),
                MainActivity.rewardedAdManager);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_home;
    }

    @OnClick(R.id.actionPayment)
    void actionPayment() {
        showInterstitialAd();
        FragmentNavigator.openFragment(getActivity(), new PaymentFragment(), true);
    }

    @OnClick(R.id.actionOfferInstall)
    void actionOfferInstall() {
        FragmentNavigator.openFragment(getActivity(), InstallExchangeFragment.getInstance(), true);
        // This tile uses a fixed 15 percent chance instead of the stored ratio, and the ad is
        // requested after the screen opens.
        AdManager.showInterstitial(getActivity(), 15, MainActivity.rewardedAdManager);
    }

    @OnClick(R.id.dailyCheckInClick)
    void dailyCheckInClick() {
        showInterstitialAd();
        FragmentNavigator.open(getActivity(), new DailyCheckInFragment(), true, null);
    }

    @OnClick(R.id.actionWheel)
    void actionWheel() {
        showInterstitialAd();
        FragmentNavigator.open(getActivity(), new WheelLuckyFragment(), true, null);
    }

    /**
     * The video notice's OK posts ShowAdEvent, on which MainActivity shows the next video.
     */
    @OnClick(R.id.actionWatchVideo)
    void actionWatchVideo() {
        VideoNotifDialogFragment.newInstance().show(getFragmentManager(), "");
    }

    @OnClick(R.id.actionGiftCode)
    void actionGiftCode() {
        GiftCodeFragment.newInstance().show(getFragmentManager(), "");
    }

    @OnClick(R.id.actionReview)
    void actionReview() {
        // A Reviewed value of 1 sends the user straight to the store. Otherwise the review dialog
        // opens, together with a possible interstitial.
        if (PreferenceStore.getInt("Reviewed", 0) == 1) {
            openAppStore();
        } else {
            ReviewDialogFragment.newInstance().show(getFragmentManager(), "");
            showInterstitialAd();
        }
    }

    public void openAppStore() {
        Uri uri = Uri.parse("market://details?id=com.example.giftcard");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // The store opens as its own document task and leaves no history entry, so it isn't kept
        // in this app's stack.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // If no app handles the market scheme, the same page opens in a browser instead.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.giftcard")));
        }
    }

    @OnClick(R.id.actionInviteFriend)
    void actionInviteFriend() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The shared text is two line breaks, a label and the store page address.
        String shareBody = "\n" + "\n" + "Link google :"
                + "https://play.google.com/store/apps/details?id=com.example.giftcard";
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share to"));
    }

    @Override
    protected Subscription createObservable() {
        // observeOn moves handling to the main thread, because the callback changes views and
        // events can be posted from other threads.
        return EventBus.getInstance().toObservable().observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (o instanceof CounterHolder) {
                            // A CounterHolder's value is turned into text by concatenating it with
                            // an empty string.
                            totalPointHome.setText(((CounterHolder) o).getValue() + "");
                        } else if (o instanceof RefreshEvent) {
                            // A RefreshEvent hides the buy item, and nothing in this subscription
                            // shows it again.
                            containerBuyItem.setVisibility(View.GONE);
                        }
                    }
                })
                .subscribe(EventBus.defaultSubscriber());
    }

    @OnClick(R.id.buyItem)
    void buyItem() {
        PurchaseDialog.newInstance().show(getFragmentManager(), "");
    }

    /**
     * The buy item shows only while the Enable_ItemBuy_IncreaseCredits setting is 1.
     */
    private void setupBilling() {
        // When the static check on the activity fails, only a toast is shown. The processor is
        // still built, and c() is still called.
        if (!com.b.a.a.a.c.a(getActivity())) {
            Toast.makeText(
                    getActivity(),
                    "In-app billing service is unavailable, please upgrade Android Market/Play to version >= 3.9.16",
                    Toast.LENGTH_SHORT).show();
        }
        billingProcessor = new com.b.a.a.a.c(getContext(), AppConstants.publicKey, this);
        billingProcessor.c();
        try {
            // A null item, or any exception from the settings lookup, leaves the container as the
            // layout set it; the exception is caught and ignored.
            RealmEntry item = RealmHelper.getInstance(getActivity()).queryAllEqualTo(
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
        // Only the sku galbevel.increasecreditsv1 is handled. Its nested g value, when not null,
        // is passed to MainActivity.rewardedAdManager.cache; any other sku does nothing.
        if (itemSku.equals("galbevel.increasecreditsv1")) {
            if (details.e.c.g != null) {
                MainActivity.rewardedAdManager.cache(details.e.c.g);
            }
        }
    }

    @Override
    public void a() {

    }

    @Override
    public void a(int i, @Nullable Throwable t) {
        // Every error code and throwable produce the same short Error toast, and neither is
        // logged.
        Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing processor takes its own results; others go to the default handling.
        if (!billingProcessor.a(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        // The processor is static and set in initContent, so this check covers a view destroyed
        // before setup ran. d() is called before the parent tears the view down.
        if (billingProcessor != null)
            billingProcessor.d();
        super.onDestroyView();
    }

    @Override
    public void showMessage(String message) {
        try {
            // Shown only while MainActivity.active is true. Any exception while showing is
            // swallowed, and the message is then dropped.
            if (MainActivity.active)
                NotificationDialogFragment.newInstance().show(getFragmentManager(), message);
        } catch (Exception e) {

        }
    }

    /**
     * The first event of a non-empty list is shown in a dialog.
     */
    @Override
    public void showEvents(Campaign[] campaigns) {
        // Nothing is shown while the activity is inactive or the array is empty. Only campaigns[0]
        // is passed on, under the Event key that EventDialogFragment reads.
        if (MainActivity.active && campaigns.length != 0) {
            EventDialogFragment eventDialog = new EventDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("Event", campaigns[0]);
            eventDialog.setArguments(bundle);
            eventDialog.show(getFragmentManager(), "");
        }
    }

    @OnClick(R.id.actionEvent)
    void actionEvent() {
        // Unlike most tiles, this one opens its screen before the interstitial chance is drawn.
        FragmentNavigator.openFragment(getActivity(), EventFragment.getInstance(), true);
        showInterstitialAd();
    }
}
