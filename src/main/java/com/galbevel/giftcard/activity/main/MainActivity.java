/*
 * Hosts the home screen and runs rewarded video ads from three providers, working with a presenter
 * that reports results back through MainContract.MainEventListener callbacks. initViews sets up
 * the ads, the loading dialog and the presenter. The presenter's config result arrives in
 * onSettingsLoaded, which writes RealmEntry rows that later lookups query by setting_key, such as
 * Sort_Ad, Admob_Reward and the Chartboost ids. A ShowAdEvent on the EventBus shows the next
 * provider in the Sort_Ad rotation and falls back along that list when a provider has no video
 * ready. Reward callbacks set rewardPending, onResumeFragments then asks the presenter for points,
 * and onRewardGranted or a type 1 onItemResult clears the flag, shows the gain and stores the new
 * total. rewardedAdManager, active and both AdMob ad fields are static, so every instance of this
 * activity shares them.
 */
package com.galbevel.giftcard.activity.main;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.WindowManager;
import android.widget.Toast;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.ChartboostDelegate;
import com.galbevel.giftcard.R;
import com.galbevel.giftcard.alarm.AlarmReceiver;
import com.galbevel.giftcard.coreapi.BaseActivity;
import com.galbevel.giftcard.coreapi.util.AdManager;
import com.galbevel.giftcard.coreapi.utils.AppInitializer;
import com.galbevel.giftcard.coreapi.util.EventBus;
import com.galbevel.giftcard.coreapi.util.FragmentNavigator;
import com.galbevel.giftcard.coreapi.util.Logger;
import com.galbevel.giftcard.coreapi.utils.NetworkUtils;
import com.galbevel.giftcard.coreapi.util.PreferenceStore;
import com.galbevel.giftcard.database.RealmHelper;
import com.galbevel.giftcard.fragment.IncreaseDialogFragment;
import com.galbevel.giftcard.fragment.IncreasePurchaseDialogFragment;
import com.galbevel.giftcard.fragment.IncreaseRatingDialogFragment;
import com.galbevel.giftcard.fragment.NotificationDialogFragment;
import com.galbevel.giftcard.fragment.UserBlockedDialogFragment;
import com.galbevel.giftcard.fragment.WelcomeDialogFragment;
import com.galbevel.giftcard.fragment.home.HomeFragment;
import com.galbevel.giftcard.model.ApiResponse;
import com.galbevel.giftcard.model.ConfigResponse;
import com.galbevel.giftcard.model.CounterHolder;
import com.galbevel.giftcard.model.ShowAdEvent;
import com.galbevel.giftcard.model.RefreshEvent;
import com.galbevel.giftcard.model.Profile;
import com.galbevel.giftcard.model.RealmEntry;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Map;

/**
 * Implements MainEventListener to receive the presenter's results and AdMob's
 * RewardedVideoAdListener to receive AdMob ad lifecycle callbacks, so both kinds of event arrive
 * here.
 */
public class MainActivity extends BaseActivity implements MainContract.MainEventListener,
        com.google.android.gms.ads.reward.RewardedVideoAdListener {

    /**
     * Set when a video ends or a reward callback fires. onResumeFragments() then requests type "1" from
     * rewardedAdManager, and the result handlers clear it.
     */
    boolean rewardPending = false;
    /**
     * Set true in onSettingsLoaded's success callback, just before the first loadAdmobReward.
     * onResume touches pendingRewardedAd only after this point, because before it
     * pendingRewardedAd may still be null.
     */
    public boolean admobReady = false;
    /**
     * Static, so each new activity's initAdManager replaces the presenter that every instance
     * uses, including the one passed to AdManager.showInterstitial.
     */
    public static MainPresenter rewardedAdManager;
    /**
     * Replaced by initApplovinAds after each playback and on each fallback past it.
     * showAdFromSortList checks isAdReadyToDisplay on this instance before showing it.
     */
    com.applovin.adview.AppLovinIncentivizedInterstitial applovinAds;

    /**
     * Starts at -1 so that the first showSortedAd moves it to 0. After that it cycles through the
     * Sort_Ad list.
     */
    public int sortIndex = -1;
    /**
     * Static. It is set true in initViews and onResume and set false only in onDestroy. The
     * loading dialog, onResumeFragments and most listener callbacks do nothing while it is false.
     */
    public static boolean active = false;
    /**
     * pendingRewardedAd is the instance being loaded. onRewardedVideoAdLoaded() copies it into readyRewardedAd once
     * loaded, and onRewardedVideoAdClosed() and the reward callback clear readyRewardedAd.
     */
    public static com.google.android.gms.ads.reward.RewardedVideoAd pendingRewardedAd;
    /**
     * showAdFromSortList treats a non-null value as an AdMob video ready to show, and onResume
     * starts a new load only while it is null.
     */
    public static com.google.android.gms.ads.reward.RewardedVideoAd readyRewardedAd;

    /**
     * Built not cancelable and without text. showLoading and hideLoading show and dismiss it.
     */
    com.syd.oden.circleprogressdialog.core.CircleProgressDialog progressDialog;

    /**
     * Default Realm, opened in initAdManager and closed in onDestroy. onSettingsLoaded starts its
     * async config write on it.
     */
    io.realm.Realm realm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    public void initViews() {
        // Set first, so callbacks that check active still act if they arrive during the setup
        // steps below.
        active = true;
        initApplovinAds();
        AppLovinSdk.initializeSdk(this);
        setFullscreen();
        // The dialog is created before initAdManager starts the presenter, whose loading callbacks
        // use it.
        initProgressDialog();
        initAdManager();
        showHomeFragment();
        // Runs on every creation of this screen. Each call replaces the previous alarm rather than
        // adding another.
        scheduleDailyAlarm();
        AppInitializer.init(this);

    }

    /**
     * Shows an interstitial only while clickCount is at most the Limit_ShowInterstitial_AddPoint
     * value. The ad id is taken from the point field of the Admob_Intertitial_Reward entry. A
     * missing entry or any other exception is swallowed and nothing is shown.
     */
    private void showInterstitialIfDue(int clickCount) {
        try{
            RealmEntry limit = RealmHelper.getInstance(MainActivity.this)
                    .queryAllEqualTo(RealmEntry.class, "setting_key", "Limit_ShowInterstitial_AddPoint")
                    .first();
            RealmEntry interstitialId = RealmHelper.getInstance(MainActivity.this)
                    .queryAllEqualTo(RealmEntry.class, "setting_key", "Admob_Intertitial_Reward")
                    .first();
            // Example: with a limit point of 5, click counts from 0 to 5 show an interstitial, and
            // 6 or more show none.
            if (clickCount<=limit.getPoint()){
                AdManager.showInterstitial(MainActivity.this,interstitialId.getPoint(),rewardedAdManager);
            }}catch (Exception e){}
    }

    /**
     * Sets today to 18:00:00 and then adds a day, so the alarm targets 18:00 tomorrow even when
     * called before 18:00 today. Milliseconds are not cleared, so they carry over from the current
     * time.
     */
    public void scheduleDailyAlarm() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 18);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, 1);

        Intent intent = new Intent(this, AlarmReceiver.class);
        // Request code 100 with FLAG_UPDATE_CURRENT reuses the same PendingIntent, so AlarmManager
        // replaces any earlier alarm set with it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // From KitKat on, set() may be batched and delayed by the system, so setExact is used to
        // fire at the chosen time. Before KitKat, set() already fires at that time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }else{
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
    }


    /**
     * Passing FLAG_FULLSCREEN as both value and mask turns that flag on and leaves every other
     * window flag unchanged.
     */
    private void setFullscreen() {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The order is needed: realm is opened first because onSettingsLoaded writes through it, and
     * the listener is set before register and loadAppConfig so that their results reach this
     * activity.
     */
    private void initAdManager() {
        realm= Realm.getDefaultInstance();
        rewardedAdManager = new MainPresenter();
        rewardedAdManager.setListener(this);
        rewardedAdManager.register(getApplicationContext());
        rewardedAdManager.loadAppConfig();

    }

    private void showHomeFragment() {
        FragmentNavigator.replace(this, new HomeFragment(), false);
    }

    private void initProgressDialog() {
        progressDialog = new com.syd.oden.circleprogressdialog.core.CircleProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setText(null);
    }

    /**
     * Creates a fresh incentivized interstitial and preloads it. The load listener only logs, so
     * readiness is checked later through isAdReadyToDisplay.
     */
    private void initApplovinAds() {

        AppLovinSdk.initializeSdk(this);
        applovinAds = com.applovin.adview.AppLovinIncentivizedInterstitial.create(this);
        applovinAds.preload(new com.applovin.sdk.AppLovinAdLoadListener() {
            @Override
            public void adReceived(com.applovin.sdk.AppLovinAd ad) {
                System.out.println("Rewarded video loaded.");
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                System.out.println("Rewarded video failed to load with error code " + errorCode);
            }
        });
    }

    @Override
    public void showLoading() {
        // Skipped when the activity is finishing or inactive, so no dialog is shown on a closing
        // screen.
        if (!isFinishing()&&active)progressDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        if (!isFinishing()&&active)progressDialog.dismiss();
    }

    /**
     * Status 1 closes the activity, and status 2 shows the blocked dialog with the profile
     * message. Any other status stores the name, review flag, points and check-in days in
     * PreferenceStore and posts the points as a CounterHolder. Any exception, including one from a
     * null profile, is swallowed.
     */
    @Override
    public void onUserInfo(Profile profile) {
        try{
        if (profile.getStatusAccount() == 1) {
            finish();
        } else if (profile.getStatusAccount() == 2) {
            showBlockedDialog(profile.getMsg());
        } else {
            // Account type 1 also posts a RefreshEvent for subscribers.
            if (profile.getAccountType() == 1) {
                EventBus.getInstance().post(new RefreshEvent());
            }
            // A FirstTime extra in the launching intent shows the welcome dialog, with the extra's
            // value passed as the fragment tag.
            Intent external = getIntent();
            if (external != null) {
                String fromExternal = external.getStringExtra("FirstTime");
                if (fromExternal != null)
                    WelcomeDialogFragment.newInstance().show(getSupportFragmentManager(), fromExternal);
            }
            PreferenceStore.put("UserName", profile.getName());
            PreferenceStore.put("Reviewed", profile.getReviewed());
            PreferenceStore.put("Point", profile.getPoint());
            PreferenceStore.put("Daily_CheckIn", profile.getNumCheckinDay());
            EventBus.getInstance().post(new CounterHolder(profile.getPoint()));

        }}catch (Exception e){}
    }

    /**
     * The message is passed as the tag argument of show, not as a bundle argument.
     */
    private void showBlockedDialog(String message) {
        UserBlockedDialogFragment dialog = new UserBlockedDialogFragment();
        dialog.show(getSupportFragmentManager(), message);
    }

    @Override
    protected Subscription createSubscription() {
        // Only ShowAdEvent events matter here. Each one shows the next provider in the Sort_Ad
        // rotation.
        return EventBus.getInstance().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object ob) {
                        if (ob instanceof ShowAdEvent) {
                            showSortedAd();
                        }
                    }
                })
                .subscribe(EventBus.defaultSubscriber());

    }

    /**
     * Reads the comma-separated Sort_Ad code, parses each part as an int provider id and advances
     * sortIndex. Example: code "2,1,3" with sortIndex 0 gives ids {2,1,3}, moves sortIndex to 1
     * and tries id 1 first, then 3. A part with spaces such as " 1" fails parseInt. Any exception
     * from the lookup or the parsing is caught, nothing is shown, and sortIndex stays unchanged.
     */
    private void showSortedAd() {
        // Without a connection the wifi notice is shown instead, and sortIndex does not move.
        if(!NetworkUtils.isConnected(this))showWifiNotice();else
        try {
            RealmEntry sort = RealmHelper.getInstance(MainActivity.this)
                    .queryAllEqualTo(RealmEntry.class, "setting_key", "Sort_Ad")
                    .first();
            String[] s = sort.getCode().split(",");

            int[] ids = new int[s.length];

            for (int i = 0; i < s.length; i++) {
                ids[i] = Integer.parseInt(s[i]);
            }
            // Example: with three ids, successive calls give sortIndex 0, 1, 2, 0 and so on.
            if (sortIndex == s.length - 1)
                sortIndex = 0;
            else sortIndex += 1;

            // The fallback continues with the ids after sortIndex.
            showAdFromSortList(ids[sortIndex], sortIndex, ids);
        } catch (Exception e) {
        }
    }

    /**
     * Shows the provider named by adId if it has a video ready; otherwise it recurses to
     * ids[position+1]. After the last position it shows the "Video loading..." notice. An id other than 1
     * to 3 shows nothing.
     */
    private void showAdFromSortList(int adId, int position, int[] ids) {
        // Example: with ids {1,2,3} at position 0, no AdMob ad and AppLovin ready, AppLovin is
        // shown. With none ready it reaches position 2 and shows the loading notice. The fallback
        // never returns to ids before the starting position.
        switch (adId){
            case 1:
                if (readyRewardedAd!=null){
                Toast.makeText(MainActivity.this, "You must watch END VIDEO to earn creadits", Toast.LENGTH_SHORT).show();
                // When no AdMob ad is ready, the next id is tried first, then a new AdMob load is
                // started for later turns.
                readyRewardedAd.show();}else if(position<ids.length-1){
                    showAdFromSortList(ids[position+1],position+1,ids);
                    loadAdmobReward();
                }else showVideoLoadingNotice();
                break;
            case 2:
                // When AppLovin is not ready, the next id is tried and a newly preloaded AppLovin
                // instance replaces the current one.
                if (applovinAds.isAdReadyToDisplay()) showApplovinRewardedAd(); else
                if(position<ids.length-1){showAdFromSortList(ids[position+1],position+1,ids);
                    initApplovinAds();
                }else showVideoLoadingNotice();
                 break;
            case 3:
                // Uses the "Default" location, the one cached in initChartboost. This fallback
                // starts no new Chartboost cache.
                if (com.chartboost.sdk.Chartboost.hasRewardedVideo("Default"))com.chartboost.sdk.Chartboost.showRewardedVideo("Default");else
                if(position<ids.length-1)showAdFromSortList(ids[position+1],position+1,ids);else showVideoLoadingNotice();
                break;
        }

    }

    /**
     * Shows the preloaded AppLovin ad with reward, playback, display and click listeners. The
     * reward listener only logs. The playback-end and click callbacks are the only ones with
     * effects.
     */
    private void showApplovinRewardedAd() {
        WeakReference<MainActivity> activity = new WeakReference<>(MainActivity.this);
        applovinAds
                .show(activity.get(), new com.applovin.sdk.AppLovinAdRewardListener() {
                    @Override
                    public void userRewardVerified(com.applovin.sdk.AppLovinAd ad, Map response) {
                        String currencyName = (String) response.get("currency");
                        String amountGivenStr = (String) response.get("amount");

                        System.out.println("Rewarded " + amountGivenStr + " " + currencyName);
                    }

                    @Override
                    public void userOverQuota(com.applovin.sdk.AppLovinAd ad, Map response) {
                        System.out.println("Reward validation request exceeded quota with response: " + response);
                    }

                    @Override
                    public void userRewardRejected(com.applovin.sdk.AppLovinAd ad, Map response) {
                        System.out.println("Reward validation request was rejected with response: " + response);
                    }

                    @Override
                    public void validationRequestFailed(com.applovin.sdk.AppLovinAd ad, int responseCode) {
                        System.out.println("Reward validation request failed with error code: " + responseCode);

                    }

                    @Override
                    public void userDeclinedToViewAd(com.applovin.sdk.AppLovinAd ad) {

                    }
                }, new AppLovinAdVideoPlaybackListener() {
                    @Override
                    public void videoPlaybackBegan(com.applovin.sdk.AppLovinAd ad) {
                        System.out.println("Video Started");
                    }

                    @Override
                    public void videoPlaybackEnded(com.applovin.sdk.AppLovinAd ad, double percentViewed, boolean fullyWatched) {
                        // After playback the instance is replaced with a freshly preloaded one,
                        // and a video watched to the end marks the reward pending for onResumeFragments().
                        applovinAds=null;
                        if (fullyWatched) rewardPending = true;
                        initApplovinAds();

                    }
                }, new com.applovin.sdk.AppLovinAdDisplayListener() {
                    @Override
                    public void adHidden(com.applovin.sdk.AppLovinAd ad) {

                    }

                    @Override
                    public void adDisplayed(com.applovin.sdk.AppLovinAd ad) {

                    }
                }, new com.applovin.sdk.AppLovinAdClickListener() {
                    @Override
                    public void adClicked(com.applovin.sdk.AppLovinAd ad) {
                    // An AppLovin click reports type "0" to the presenter.
                    rewardedAdManager.addClick("0");
                    }
                });
    }

    /**
     * The title goes in the bundle, while the notice text is passed as the fragment tag.
     */
    private void showVideoLoadingNotice() {
        DialogFragment d = NotificationDialogFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("title", "Notice");
        d.setArguments(bundle);
        d.show(getSupportFragmentManager(), "Video loading...");
    }

    private void showWifiNotice() {
        DialogFragment d = NotificationDialogFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("title", "Notice");
        d.setArguments(bundle);
        d.show(getSupportFragmentManager(), "Please connect WIFI to continue!");
    }

    /**
     * Replaces all stored config: the table is cleared, then each ConfigValue becomes a RealmEntry
     * with its id, int value as point, string value as code and key name as name. The setting_key
     * lookups in this class read these entries.
     */
    @Override
    public void onSettingsLoaded(final ConfigResponse config) {
        // The clear runs outside and before the async transaction, so lookups made before the
        // write commits find an empty table.
        RealmHelper.getInstance(MainActivity.this)
                .clearTable(RealmEntry.class);
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Runs on Realm's background thread and writes through the parameter realm, not
                // the field.
                for (ConfigResponse.ConfigValue configValue : config.getConfig()) {
                    RealmEntry entry = new RealmEntry();
                    entry.setId(configValue.getId());
                    entry.setPoint(configValue.getIntValue());
                    entry.setCode(configValue.getStringValue());
                    entry.setName(configValue.getKeyName());
                    realm.copyToRealm(entry);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            // Runs after the write commits, so the AdMob, Chartboost and RatioIntertitial lookups
            // below see the new entries.
            @Override
            public void onSuccess() {
                try{
                // Set first, so onResume resumes and reloads the AdMob ad even if a later step
                // here throws.
                admobReady = true;
                // If this throws, Chartboost setup and the RatioIntertitial preference are
                // skipped.
                loadAdmobReward();
                initChartboost();
                RealmEntry ratio = RealmHelper.getInstance(MainActivity.this)
                        .queryAllEqualTo(RealmEntry.class, "setting_key", "RatioIntertitial")
                        .first();
                // Stores the RatioIntertitial point in preferences under the same key.
                PreferenceStore.put("RatioIntertitial", ratio.getPoint());

                }catch (Exception e){}
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Logger.error("onError");
            }
        });
    }

    /**
     * Reads the Chartboost app id and signature from config codes. If either lookup throws,
     * Chartboost is not started and the exception is swallowed.
     */
    private void initChartboost() {
        try {
            RealmEntry cbid = RealmHelper.getInstance(MainActivity.this)
                    .queryAllEqualTo(RealmEntry.class, "setting_key", "ChartBoost_AppID")
                    .first();
            RealmEntry cbsig = RealmHelper.getInstance(MainActivity.this)
                    .queryAllEqualTo(RealmEntry.class, "setting_key", "ChartBoost_AppSignature")
                    .first();
            com.chartboost.sdk.Chartboost.startWithAppId(this, cbid.getCode(), cbsig.getCode());
            com.chartboost.sdk.Chartboost.onCreate(this);
            // With auto-caching off, the explicit cacheRewardedVideo("Default") call below is what
            // loads a video.
            com.chartboost.sdk.Chartboost.setAutoCacheAds(false);
            // chartboostListener's completed callback is what sets rewardPending for Chartboost
            // videos.
            com.chartboost.sdk.Chartboost.setDelegate(chartboostListener);
            com.chartboost.sdk.Chartboost.setLoggingLevel(com.chartboost.sdk.Libraries.CBLogging.Level.ALL);
            com.chartboost.sdk.Chartboost.cacheRewardedVideo("Default");
            // onStart() passes this activity to Chartboost now that it is set up
            onStart();
        } catch (Exception e) {
        }
    }

    /**
     * The gain shown is the new total minus the stored "Point" preference, computed before that
     * preference is overwritten. Example: stored 120 and profile point 150 give the message "30".
     */
    @Override
    public void onRewardGranted(Profile profile) {if (active){
        EventBus.getInstance().post(new CounterHolder(profile.getPoint()));
        int counter = profile.getPoint() - PreferenceStore.getInt("Point", 0);
        String message = "" + counter;
        // Cleared so that onResumeFragments() does not request the same reward again.
        rewardPending = false;
        // Account type 1 gets the purchase variant of the increase dialog. Either dialog receives
        // Reward_Point in a bundle only when the event reward is non-zero.
        if (profile.getAccountType() == 1) {
            DialogFragment fragment = IncreasePurchaseDialogFragment.newInstance();
            if (profile.getRewardPointEvent() != 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("Reward_Point", profile.getRewardPointEvent());
                fragment.setArguments(bundle);
            }
            fragment.show(getSupportFragmentManager(), message);
        } else {
            DialogFragment fragment = IncreaseDialogFragment.newInstance();
            if (profile.getRewardPointEvent() != 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("Reward_Point", profile.getRewardPointEvent());
                fragment.setArguments(bundle);
            }
            fragment.show(getSupportFragmentManager(), message);
        }
        PreferenceStore.put("Reward_Point", profile.getRewardPoint());
        // Stored after the dialog, so the next callback measures its gain from this total.
        PreferenceStore.put("Point", profile.getPoint());
        // The profile's click count decides whether an interstitial follows.
        showInterstitialIfDue(profile.getNumClickAddpoint());}
    }

    /**
     * Uses the same gain calculation as onRewardGranted, shows the plain increase dialog and
     * leaves rewardPending untouched.
     */
    @Override
    public void onPointsUpdated(Profile profile) {if (active){
        EventBus.getInstance().post(new CounterHolder(profile.getPoint()));
        int counter = profile.getPoint() - PreferenceStore.getInt("Point", 0);
        String message = "" + counter;
        IncreaseDialogFragment.newInstance().show(getSupportFragmentManager(), message);
        PreferenceStore.put("Point", profile.getPoint());
        showInterstitialIfDue(profile.getNumClickAddpoint());}
    }

    @Override
    public void onReviewed(Profile profile) {if (active){
        PreferenceStore.put("Reviewed", profile.getReviewed());
        EventBus.getInstance().post(new CounterHolder(profile.getPoint()));
        int counter = profile.getPoint() - PreferenceStore.getInt("Point", 0);
        String message = "" + counter;
        IncreaseRatingDialogFragment.newInstance().show(getSupportFragmentManager(), message);
        PreferenceStore.put("Point", profile.getPoint());}
    }

    /**
     * Not gated on active, unlike the point callbacks. The message is passed as the fragment tag.
     */
    @Override
    public void onNotice(String message) {
        DialogFragment d = NotificationDialogFragment.newInstance();
        d.show(getSupportFragmentManager(), message);
    }

    @Override
    public void onPointsRecorded(Profile profile) {if (active){
        EventBus.getInstance().post(new CounterHolder(profile.getPoint()));
        int counter = profile.getPoint() - PreferenceStore.getInt("Point", 0);
        String message = "" + counter;
        IncreaseDialogFragment.newInstance().show(getSupportFragmentManager(), message);
        PreferenceStore.put("Point", profile.getPoint());
        showInterstitialIfDue(profile.getNumClickAddpoint());}
    }

    @Override
    public void onRequestSuccess(Profile profile) {if (active){
        EventBus.getInstance().post(new CounterHolder(profile.getPoint()));
        NotificationDialogFragment.newInstance().show(getSupportFragmentManager(), "Request success!\nPlease waiting from server.");
        PreferenceStore.put("Point", profile.getPoint());
        showInterstitialIfDue(profile.getNumClickAddpoint());}
    }

    @Override
    public void onBuyItemSuccess() {
        DialogFragment d=NotificationDialogFragment.newInstance();
        d.show(getSupportFragmentManager(),"Buy Item Success! ");
        EventBus.getInstance().post(new RefreshEvent());
    }

    @Override
    public void onItemResult(ApiResponse response) {if (active){
        if (response.getType()==0)
            NotificationDialogFragment.newInstance().show(getSupportFragmentManager(),response.getMessage());
        else if (response.getType()==1){
            EventBus.getInstance().post(new CounterHolder(response.getUser().getPoint()));
            int counter= response.getUser().getPoint()-PreferenceStore.getInt("Point",0);
            String message=""+counter;
            rewardPending = false;
            if (response.getUser().getAccountType()==1)
                IncreasePurchaseDialogFragment.newInstance().show(getSupportFragmentManager(),message);
            else
                IncreaseDialogFragment.newInstance().show(getSupportFragmentManager(),message);
            PreferenceStore.put("Point",response.getUser().getPoint());
        }}

    }

    @Override
    public void onDialogMessage(String message) {if (active){
        showBlockedDialog(message);}
    }

    /**
     * Only the completed callback marks the reward pending. A click reports type "0" to addClick, as
     * the AdMob and AppLovin click callbacks do.
     */
    public ChartboostDelegate chartboostListener = new ChartboostDelegate() {
        @Override
        public void didInitialize() {
            System.out.println("Chartboost SDK is initialized and ready!");
        }

        @Override
        public void didDisplayRewardedVideo(String location) {
            System.out.println("Rewarded video displayed at " + location);
        }

        @Override
        public void didDismissRewardedVideo(String location) {
            System.out.println("Rewarded video dismissed at " + location);
        }

        @Override
        public void didFailToLoadRewardedVideo(String location, com.chartboost.sdk.Model.CBError.CBImpressionError error) {
            System.out.println("Rewarded Video failed to load at " + location + " with error: " + error.name());
        }

        @Override
        public boolean shouldDisplayRewardedVideo(String location) {
            System.out.println("Should display rewarded video at " + location + "?");
            // Returning true lets Chartboost show the video whenever it is asked to.
            return true;
        }

        @Override
        public void didCacheRewardedVideo(String location) {
            System.out.println("Did cache rewarded video " + location);
        }

        @Override
        public void didCompleteRewardedVideo(String location, int reward) {
            System.out.println("Rewarded video completed at " + location
                    + "for reward: " + reward + "----------------------");
            rewardPending = true;
        }

        @Override
        public void didClickRewardedVideo(String location) {
            super.didClickRewardedVideo(location);
            rewardedAdManager.addClick("0");
        }

        @Override
        public void didCloseRewardedVideo(String location) {
            System.out.println("Rewarded video closed at " + location);
        }
    };

    /**
     * If the Admob_Reward lookup fails, rewardId stays null and no ad is requested.
     */
    private void loadAdmobReward() {
        RealmEntry rewardId = null;
        try {
            rewardId = RealmHelper.getInstance(this)
                    .queryAllEqualTo(RealmEntry.class, "setting_key", "Admob_Reward")
                    .first();
        } catch (Exception e) {
        }

        // Each call replaces pendingRewardedAd. readyRewardedAd keeps the earlier instance until
        // onRewardedVideoAdLoaded() runs.
        pendingRewardedAd = com.google.android.gms.ads.MobileAds.getRewardedVideoAdInstance(this);
        pendingRewardedAd.setRewardedVideoAdListener(this);
        // Without a config entry the instance is still replaced and its listener set, but no load
        // is requested.
        if (rewardId != null)
            pendingRewardedAd.loadAd(rewardId.getCode(),
                    new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restored here because onDestroy is the only place that clears it.
        active=true;
        com.chartboost.sdk.Chartboost.onResume(this);
        if (admobReady) {
            // Resumes the pending instance only after config has loaded, and starts a new load
            // when no loaded ad is held.
            pendingRewardedAd.resume(this);
            if(readyRewardedAd==null)
            loadAdmobReward();
        }
    }

    // Called when the fragments resume; asks for the pending reward
    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Type "1" requests the pending reward. rewardPending stays set until onRewardGranted or a
        // type 1 onItemResult clears it, so every resume repeats the request until then.
        if (rewardPending && active) rewardedAdManager.loadPoints(getApplicationContext(), "1");
    }

    // Rewarded video listener callbacks
    @Override
    public void onRewardedVideoAdLoaded() {
       // The pending instance becomes the one that showAdFromSortList shows.
       readyRewardedAd=pendingRewardedAd;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // The shown ad is dropped and a replacement load starts at once.
        readyRewardedAd=null;
        loadAdmobReward();
    }

    @Override
    public void onRewarded(com.google.android.gms.ads.reward.RewardItem reward) {
        // The earned reward is left for onResumeFragments() to request, and the shown ad is dropped.
        rewardPending = true;
        readyRewardedAd=null;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Leaving the app from an AdMob ad counts as a click of type "0".
        rewardedAdManager.addClick("0");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    protected void onDestroy() {
        // active is cleared first so that callbacks arriving during teardown skip their dialogs.
        // realm is closed to match its opening in initAdManager.
        active=false;
        realm.close();
        super.onDestroy();
        // Chartboost's onStart, onPause, onStop and onDestroy are forwarded from the matching
        // lifecycle methods.
        com.chartboost.sdk.Chartboost.onDestroy(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.chartboost.sdk.Chartboost.onPause(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Nothing is saved here
    }

    @Override
    public void onStart() {
        super.onStart();
        com.chartboost.sdk.Chartboost.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        com.chartboost.sdk.Chartboost.onStop(this);
    }

    @Override
    public void onBackPressed() {
        // Default back handling only when Chartboost did not take the press
        if (!com.chartboost.sdk.Chartboost.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
