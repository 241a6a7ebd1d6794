/*
 * Hosts the main screen: it shows HomeFragment, acts as the MainView that MainPresenter reports
 * to, and runs a rewarded-video flow over AdMob, AppLovin and Chartboost. initViews opens Realm
 * and starts the presenter, whose config result arrives in saveAppConfig; that stores every
 * setting as a RealmEntry row, and AdMob and Chartboost are set up only after that, because their
 * ids come from those rows. A ShowAdEvent on the EventBus picks the next network from the Sort_Ad
 * setting and falls back to later ones that are not ready. A reward callback sets rewardEarned,
 * onResumeFragments then asks the presenter for points, and the show methods post the new total,
 * show a dialog with the gain and store the total in Preferences.
 */
package com.galbevel.makemoneyv1.activity.main;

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
import com.galbevel.makemoneyv1.receiver.ReminderReceiver;
import com.galbevel.makemoneyv1.coreapi.BaseActivity;
import com.galbevel.makemoneyv1.coreapi.util.AdManager;
import com.galbevel.makemoneyv1.coreapi.util.AppUtils;
import com.galbevel.makemoneyv1.coreapi.util.EventBus;
import com.galbevel.makemoneyv1.coreapi.util.Logger;
import com.galbevel.makemoneyv1.coreapi.util.Navigator;
import com.galbevel.makemoneyv1.coreapi.util.NetworkUtils;
import com.galbevel.makemoneyv1.coreapi.util.Preferences;
import com.galbevel.makemoneyv1.database.RealmManager;
import com.galbevel.makemoneyv1.fragment.IncreaseRatingFragment;
import com.galbevel.makemoneyv1.fragment.NotificationFragment;
import com.galbevel.makemoneyv1.fragment.PointIncreaseFragment;
import com.galbevel.makemoneyv1.fragment.PurchaseIncreaseFragment;
import com.galbevel.makemoneyv1.fragment.UserBlockedFragment;
import com.galbevel.makemoneyv1.fragment.WelcomeFragment;
import com.galbevel.makemoneyv1.fragment.home.HomeFragment;
import com.galbevel.giftcard.model.ConfigResponse;
import com.galbevel.giftcard.model.CounterHolder;
import com.galbevel.giftcard.model.RealmEntry;
import com.galbevel.makemoneyv1.model.RefreshEvent;
import com.galbevel.giftcard.model.ApiResponse;
import com.galbevel.makemoneyv1.model.ShowAdEvent;
import com.galbevel.giftcard.model.Profile;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Map;

public class MainActivity extends BaseActivity implements MainContract.MainView, com.google.android.gms.ads.reward.RewardedVideoAdListener {

    /**
     * Position in the Sort_Ad list that was used last. It starts at -1 so the first loadAdsInOrder
     * call moves it to 0; with three codes it then goes 0, 1, 2, 0.
     */
    public int adIndex = -1;
	/**
	 * Static, so code outside this instance can reach it; it is replaced with a new presenter each
	 * time initPresenter runs.
	 */
	public static MainPresenter rewardManager;
	/**
	 * admobRewardAd is the instance that loadAdmobReward requests on. readyRewardAd points to it
	 * from onRewardedVideoAdLoaded until onRewarded or onRewardedVideoAdClosed, so null here means
	 * showAdAt treats AdMob as not ready.
	 */
	public static com.google.android.gms.ads.reward.RewardedVideoAd admobRewardAd, readyRewardAd;
	/**
	 * Default Realm instance opened in initPresenter and closed in onDestroy; saveAppConfig runs
	 * its async write on it.
	 */
	Realm realm;
	/**
	 * Built once in initProgressDialog and not cancelable, so only hideLoading removes it.
	 */
	com.syd.oden.circleprogressdialog.core.CircleProgressDialog progressDialog;
	/**
	 * Replaced by a new, preloading instance on each initApplovin call: at start, on AppLovin
	 * fallback and after a video ends.
	 */
	com.applovin.adview.AppLovinIncentivizedInterstitial applovinAd;
	/**
	 * Set by the AppLovin, AdMob and Chartboost reward callbacks. When onResumeFragments sees it set,
	 * points are loaded. Cleared only after a point result is shown.
	 */
	boolean rewardEarned = false;
	/**
	 * True from initViews and onResume, false from onDestroy. The presenter callbacks check it so
	 * they do not show dialogs after destruction. It is static, so it is one flag for all
	 * instances.
	 */
	public static boolean alive;
    /**
     * Set once the config rows are written and loadAdmobReward has been reached; onResume checks
     * it before using admobRewardAd, which is null until loadAdmobReward first runs.
     */
    public boolean adsLoaded = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        alive = true;
		initApplovin();
        AppLovinSdk.initializeSdk(this);
        setFullscreen();
		initProgressDialog();
		// Must run before anything calls rewardManager. This also starts loading the config that
		// fills the RealmEntry table read below.
		initPresenter();
        // The alarm is set again on each initViews call; the same request code in
        // scheduleDailyAlarm keeps a single pending alarm.
        showHomeFragment(); scheduleDailyAlarm();
		AppUtils.init(this);
    }

    /**
     * Shows an interstitial while the click count from the server is at most the
     * Limit_ShowInterstitial_AddPoint value. For example, with a limit of 5, clicks of 5 show one
     * and clicks of 6 do not. An exception from either lookup or from AdManager is swallowed, so a
     * missing setting means no interstitial.
     */
    private void showInterstitialIfNeeded(int clicks) {
        try {
            RealmEntry clickRecord = RealmManager.getInstance(this).findAllByString(RealmEntry.class, "setting_key", "Limit_ShowInterstitial_AddPoint")
                    .first();
            RealmEntry interstitialRecord = RealmManager.getInstance(this).findAllByString(RealmEntry.class, "setting_key", "Admob_Intertitial_Reward")
                    .first();
            int clickLimit = clickRecord.getPoint();
            if (clicks <= clickLimit) {
                AdManager.showInterstitial(this, interstitialRecord.getPoint(), rewardManager);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * The time is today at 18:00:00 moved forward one day, whatever the current hour. A call at
     * 10:00 therefore gives 18:00 the next day, not the same evening; milliseconds keep their
     * current value.
     */
    public void scheduleDailyAlarm() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 18);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Fires at 18:00 on the next day
        calendar.add(Calendar.DATE, 1);
        Intent alarmIntent = new Intent(this, ReminderReceiver.class);
        // Request code 100 with FLAG_UPDATE_CURRENT gives the same PendingIntent on every call, so
        // AlarmManager replaces the earlier alarm instead of adding one.
        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(this, 100, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // From KitKat on, set may be batched by the system, so setExact is used to keep the 18:00
        // time; older versions are exact with set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmPendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmPendingIntent);
        }
    }

	/**
	 * Neither calls super nor writes to outState, so nothing, fragment state included, is saved
	 * for a recreated activity.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {


	}

	@Override
	protected void onDestroy() {
        // Cleared before anything else so presenter callbacks that arrive while destroying skip
        // their UI work.
        alive = false;
        realm.close();
		super.onDestroy();
        com.chartboost.sdk.Chartboost.onDestroy(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
        com.chartboost.sdk.Chartboost.onPause(this);
	}

	private void setFullscreen() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}


	/**
	 * Order matters: realm must be open before saveAppConfig can be called back, and attach must
	 * come before register and loadAppConfig so their results have a view to report to.
	 */
	private void initPresenter() {
        realm = Realm.getDefaultInstance();
		rewardManager = new MainPresenter();
		rewardManager.attach(this);
		rewardManager.register(this.getApplicationContext());
		rewardManager.loadAppConfig();
	}

	private void showHomeFragment() {
		Navigator.replaceFragment(this, new HomeFragment(), false);
	}

	private void initProgressDialog() {
		progressDialog = new com.syd.oden.circleprogressdialog.core.CircleProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setText(null);
	}

	/**
	 * Each call makes a new incentivized ad and starts preloading it; the load result is only
	 * printed, and readiness is checked later through isAdReadyToDisplay.
	 */
	private void initApplovin() {
		AppLovinSdk.initializeSdk(this);
		// Grab an ad instance
		applovinAd = com.applovin.adview.AppLovinIncentivizedInterstitial.create(this);
		applovinAd.preload(new com.applovin.sdk.AppLovinAdLoadListener() {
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
		// Showing a dialog on a finishing or destroyed activity is avoided by checking both
		// isFinishing and alive.
		if(!isFinishing() && alive) progressDialog.showDialog();
	}
	@Override
	public void hideLoading() {
		if(!isFinishing() && alive) progressDialog.dismiss();
	}

	/**
	 * Branches on the account status: 1 closes the activity, 2 shows the blocked dialog with the
	 * server message, and any other value is treated as a normal account. Any exception in the
	 * normal path is swallowed, so fields stored before it stay stored.
	 */
	@Override
	public void showUserProfile(Profile profile) {
		try {
			if (profile.getStatusAccount() == 1) {
				finish();
			} else if (profile.getStatusAccount() == 2) {
				showFragment(profile.getMsg());
			} else {
				if(profile.getAccountType() == 1){
					// Account type 1 also makes listeners refresh through a RefreshEvent.
					EventBus.getInstance().post(new RefreshEvent());
				}
				Intent intent = getIntent();
				if (intent != null) {
					String name = intent.getStringExtra("FirstTime");
					if (name != null) {
						// The welcome dialog appears only when the launching intent carries a
						// FirstTime extra, and that extra's value is passed as the fragment tag.
						WelcomeFragment.newInstance().show(getSupportFragmentManager(), name);
					}
				}
				Preferences.put("UserName", profile.getName());
				Preferences.put("Reviewed", profile.getReviewed());
				// This stored Point is the baseline that the later show methods subtract from to
				// work out the gain.
				Preferences.put("Point", profile.getPoint());
				Preferences.put("Daily_CheckIn", profile.getNumCheckinDay());
				EventBus.getInstance().post(new CounterHolder(profile.getPoint()));
			}
		}catch (Exception ignored){}
	}

	/**
	 * The message is passed as the fragment tag of show; the same pattern is used for every
	 * NotificationFragment below.
	 */
	private void showFragment(String msg) {
		UserBlockedFragment fragment = new UserBlockedFragment();
		fragment.show(getSupportFragmentManager(), msg);
	}

	/**
	 * Listens on the shared EventBus on the main thread and reacts only to ShowAdEvent; other
	 * events go through to the default subscriber unchanged.
	 */
	@Override
	protected Subscription loadInitialData() {
		return EventBus.getInstance().toObservable()
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(new Action1<Object>() {
					@Override
					public void call(Object event) {
						if (event instanceof ShowAdEvent) {
                            loadAdsInOrder();
						}
					}
				})
				.subscribe(EventBus.defaultSubscriber());
	}

    /**
     * Without a connection only the notice is shown and adIndex is not advanced. Otherwise adIndex
     * is advanced before showing, so each ShowAdEvent starts at the next network in the list. With
     * code "1,3,2": the first event tries code 1, the next tries 3, then 2, then 1 again.
     */
    private void loadAdsInOrder() {
        if (!NetworkUtils.isConnected(this)) {
            showWifiNotice();
            return;
        }
        try {
            RealmEntry adSort = RealmManager.getInstance(this).findAllByString(RealmEntry.class, "setting_key", "Sort_Ad")
                    .first();
            // The setting's code holds comma-separated ad codes, e.g. "1,3,2". A non-numeric entry
            // throws, and the exception is swallowed.
            String[] adSorts = adSort.getCode().split(",");
            int[] sorts = new int[adSorts.length];
            for (int i = 0; i < adSorts.length; i++) {
                sorts[i] = Integer.parseInt(adSorts[i]);
            }
            // Wraps around after the last position, so the list is used as a ring.
            if (adIndex == adSorts.length - 1) {
                adIndex = 0;
            } else {
                adIndex++;
            }
            // Fallback goes on from the position after adIndex.
            showAdAt(sorts[adIndex], adIndex, sorts);
        }catch (Exception ignored){

        }

    }

    /**
     * adCode is an ad code, not a position: 1 is AdMob, 2 is AppLovin and 3 is
     * Chartboost. Any other code does nothing. position is the list position of that code.
     */
    private void showAdAt(int adCode, int position, int[] adCodes) {
        // A network that is not ready hands over to the code at the next position and, for AdMob
        // and AppLovin, starts loading again; at the last position the loading notice is shown.
        // Positions before the start are never tried: with "1,3,2" starting at position 2, an
        // unready AppLovin gives the notice even if AdMob is ready.
        switch (adCode){
            case 1:
                if (readyRewardAd != null) {
                    Toast.makeText(this, "You must watch END VIDEO to earn creadits", Toast.LENGTH_SHORT).show();
                    readyRewardAd.show();
                } else {
                    if (position < adCodes.length - 1) {
                        // The fallback ad is tried first and the AdMob reload is started after it
                        // returns.
                        showAdAt(adCodes[position + 1], position + 1, adCodes);
                        loadAdmobReward();
                    } else {
                        showLoadingNotice();
                    }
                }
                break;
            case 2:
                if (applovinAd.isAdReadyToDisplay()) {
                    showApplovinAd();
                } else {
                    if (position < adCodes.length - 1) {
                        showAdAt(adCodes[position + 1], position + 1, adCodes);
                        initApplovin();
                    } else {
                        showLoadingNotice();
                    }
                }
                break;
            case 3:
                // "Default" is the same location that initChartboost caches.
                if (com.chartboost.sdk.Chartboost.hasRewardedVideo("Default")) {
                    com.chartboost.sdk.Chartboost.showRewardedVideo("Default");
                } else {
                    if (position < adCodes.length - 1) {
                        showAdAt(adCodes[position + 1], position + 1, adCodes);
                    } else {
                        showLoadingNotice();
                    }
                }
                break;
        }
    }

    /**
     * Four listeners go to one show call. Only the playback listener changes state, by granting
     * the reward; the reward-validation callbacks just print. A click is reported to the
     * presenter.
     */
    private void showApplovinAd() {
        final WeakReference<MainActivity> parent = new WeakReference<>(this);
        com.applovin.sdk.AppLovinAdRewardListener rewardListener = new com.applovin.sdk.AppLovinAdRewardListener() {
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
        };
        AppLovinAdVideoPlaybackListener videoListener = new AppLovinAdVideoPlaybackListener() {
            @Override
            public void videoPlaybackBegan(com.applovin.sdk.AppLovinAd ad) {
                System.out.println("Video Started");
            }
            @Override
            public void videoPlaybackEnded(com.applovin.sdk.AppLovinAd ad, double percentViewed, boolean fullyWatched) {
                // The finished ad is dropped and initApplovin puts a new preloading one in its
                // place for the next turn.
                applovinAd = null;
                // Set only for a video watched to the end.
                if (fullyWatched) rewardEarned = true;
                initApplovin();
            }
        };
        com.applovin.sdk.AppLovinAdDisplayListener adDisplayListener = new com.applovin.sdk.AppLovinAdDisplayListener() {
            @Override
            public void adHidden(com.applovin.sdk.AppLovinAd ad) {
            }

            @Override
            public void adDisplayed(com.applovin.sdk.AppLovinAd ad) {
            }
        };
        com.applovin.sdk.AppLovinAdClickListener adClickListener = new com.applovin.sdk.AppLovinAdClickListener() {
            @Override
            public void adClicked(com.applovin.sdk.AppLovinAd ad) {
                // The same "0" source is reported for AdMob leave-application and Chartboost
                // clicks.
                rewardManager.addClick("0");
            }
        };
        applovinAd.show(parent.get(), rewardListener, videoListener, adDisplayListener, adClickListener);
    }

    /**
     * Shown when no network in the rest of the Sort_Ad list has a video ready; the notice text is
     * the tag.
     */
    private void showLoadingNotice() {
        DialogFragment dialog = NotificationFragment.getInstance();
        Bundle args = new Bundle();
        args.putString("title", "Notice");
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "Video loading...");
    }

    /**
     * Shown instead of any ad when NetworkUtils reports no connection.
     */
    private void showWifiNotice() {
        DialogFragment dialog = NotificationFragment.getInstance();
        Bundle args = new Bundle();
        args.putString("title", "Notice");
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "Please connect WIFI to continue!");
    }

    /**
     * The table is cleared at once, but the new rows are written asynchronously, so until
     * onSuccess runs every RealmEntry lookup finds nothing. Each config value becomes one row: int
     * value into point, string value into code, key name into name.
     */
    @Override
	public void saveAppConfig(ConfigResponse config) {
		RealmManager.getInstance(this).clearTable(RealmEntry.class);
		realm.executeTransactionAsync(new Realm.Transaction(){
			@Override
			public void execute(Realm realm) {
				ConfigResponse.ConfigValue[] entries = config.getConfig().toArray(new ConfigResponse.ConfigValue[0]);
				for(int i =0;i<entries.length;i++){
					RealmEntry record = new RealmEntry();
					record.setId(entries[i].getId());
					record.setPoint(entries[i].getIntValue());
					record.setCode(entries[i].getStringValue());
					record.setName(entries[i].getKeyName());
					realm.copyToRealm(record);
				}
			}
		}, new Realm.Transaction.OnSuccess() {
			@Override
			public void onSuccess() {
				try {
                    // Set first, so onResume can use admobRewardAd even if a later step throws;
                    // any exception here skips the remaining steps, and a missing RatioIntertitial
                    // row just leaves that preference unset.
                    adsLoaded = true;
					loadAdmobReward();
					initChartboost();

                    RealmEntry percentAd = RealmManager.getInstance(MainActivity.this).findAllByString(RealmEntry.class, "setting_key", "RatioIntertitial")
                            .first();
                    Preferences.put("RatioIntertitial", percentAd.getPoint());
				} catch(Exception ex){

				}
			}
		},new Realm.Transaction.OnError() {
			// A failed write is only logged, so adsLoaded stays false and AdMob and Chartboost are
			// not set up.
			@Override
			public void onError(Throwable error) {
				Logger.log("onError");
			}
		});
	}

    /**
     * The app id and signature are the code values of two config rows; if either row is missing
     * the exception is swallowed and Chartboost is never started. Auto-caching is off, so the one
     * rewarded video at "Default" is cached here. The final onStart call runs this activity's
     * onStart, which passes the start to Chartboost right after setup.
     */
    private void initChartboost() {
        try {
            RealmEntry appId = RealmManager.getInstance(this).findAllByString(RealmEntry.class, "setting_key", "ChartBoost_AppID")
                    .first();
            RealmEntry appSign = RealmManager.getInstance(this).findAllByString(RealmEntry.class, "setting_key", "ChartBoost_AppSignature")
                    .first();


            com.chartboost.sdk.Chartboost.startWithAppId(this, appId.getCode(), appSign.getCode());
            com.chartboost.sdk.Chartboost.onCreate(this);
            com.chartboost.sdk.Chartboost.setAutoCacheAds(false);


            com.chartboost.sdk.Chartboost.setDelegate(chartboostListener);
            com.chartboost.sdk.Chartboost.setLoggingLevel(com.chartboost.sdk.Libraries.CBLogging.Level.ALL);
            com.chartboost.sdk.Chartboost.cacheRewardedVideo("Default");

            onStart();
        } catch (Exception ignored) {

        }

    }

    /**
     * Handles a points result after a reward. The gain is the new total minus the stored Point,
     * worked out before Point is overwritten: stored 120 and new 150 give "30", which becomes the
     * dialog tag. rewardEarned is cleared so onResumeFragments stops asking for points. A nonzero
     * reward-event value is passed to the dialog as Reward_Point.
     */
    @Override
	public void showRewardPoints(Profile profile) {
		if(alive){
			EventBus.getInstance().post(new CounterHolder(profile.getPoint()));
			String gained = "" + (profile.getPoint() - Preferences.getInt("Point",0));
			rewardEarned = false;
			if (profile.getAccountType() == 1) {
				DialogFragment dialog = PurchaseIncreaseFragment.newInstance();
				if(profile.getRewardPointEvent() != 0){
					Bundle args = new Bundle();
					args.putInt("Reward_Point",profile.getRewardPointEvent());
					dialog.setArguments(args);
				}
				dialog.show(getSupportFragmentManager(), gained);
			} else {
				DialogFragment dialog = PointIncreaseFragment.newInstance();
				if(profile.getRewardPointEvent() != 0){
					Bundle args = new Bundle();
					args.putInt("Reward_Point",profile.getRewardPointEvent());
					dialog.setArguments(args);
				}
				dialog.show(getSupportFragmentManager(), gained);
			}
			Preferences.put("Reward_Point",profile.getRewardPoint());
			Preferences.put("Point",profile.getPoint());

            showInterstitialIfNeeded(profile.getNumClickAddpoint());
        }
	}

	/**
	 * Same gain calculation as showRewardPoints, always with PointIncreaseFragment and without
	 * touching rewardEarned.
	 */
	@Override
	public void showPointIncrease(Profile profile) {
		if(alive){
			EventBus.getInstance().post(new CounterHolder(profile.getPoint()));
			String gained = "" + (profile.getPoint() - Preferences.getInt("Point",0));
			PointIncreaseFragment.newInstance().show(getSupportFragmentManager(), gained);
			Preferences.put("Point",profile.getPoint());
            showInterstitialIfNeeded(profile.getNumClickAddpoint());
		}
	}

	/**
	 * Stores Reviewed, then shows the gain through the rating dialog; unlike the other point
	 * results it does not check for an interstitial.
	 */
	@Override
	public void showRatingIncrease(Profile profile) {
		if(alive){
			Preferences.put("Reviewed",profile.getReviewed());
			EventBus.getInstance().post(new CounterHolder(profile.getPoint()));
			String gained = "" + (profile.getPoint() - Preferences.getInt("Point",0));
			IncreaseRatingFragment.getInstance().show(getSupportFragmentManager(), gained);
			Preferences.put("Point",profile.getPoint());
		}
	}

	/**
	 * Does the same steps as showPointIncrease.
	 */
	@Override
	public void showPointIncreaseNotice(Profile profile) {
		if(alive){
			EventBus.getInstance().post(new CounterHolder(profile.getPoint()));
			String gained = "" + (profile.getPoint() - Preferences.getInt("Point",0));
			PointIncreaseFragment.newInstance().show(getSupportFragmentManager(), gained);
			Preferences.put("Point",profile.getPoint());
            showInterstitialIfNeeded(profile.getNumClickAddpoint());
		}
	}

	/**
	 * Shows a fixed request message instead of a gain, then stores the new total.
	 */
	@Override
	public void showRequestSuccess(Profile profile) {
		if(alive){
			EventBus.getInstance().post(new CounterHolder(profile.getPoint()));
			NotificationFragment.getInstance().show(getSupportFragmentManager(), "Request success!\nPlease waiting from server.");
			Preferences.put("Point",profile.getPoint());
            showInterstitialIfNeeded(profile.getNumClickAddpoint());
		}
	}

	@Override
	public void showBuySuccess() {
		NotificationFragment.getInstance().show(getSupportFragmentManager(), "Buy Item Success! ");
		EventBus.getInstance().post(new RefreshEvent());
	}

	/**
	 * Type 0 shows the server message; type 1 takes the reward path with the embedded user,
	 * clearing rewardEarned and choosing the dialog by account type; any other type does nothing.
	 */
	@Override
	public void showServerResponse(ApiResponse response) {
		if (alive) {
			if (response.getType() == 0) {
				NotificationFragment.getInstance().show(getSupportFragmentManager(), response.getMessage());
			} else if (response.getType() == 1) {
				EventBus.getInstance().post(new CounterHolder(response.getUser().getPoint()));
				String gained = "" + (response.getUser().getPoint() - Preferences.getInt("Point",0));
                rewardEarned = false;
				if(response.getUser().getAccountType() == 1){
					PurchaseIncreaseFragment.newInstance().show(getSupportFragmentManager(), gained);
				}else {
					PointIncreaseFragment.newInstance().show(getSupportFragmentManager(), gained);
				}
				Preferences.put("Point", response.getUser().getPoint());
			}
		}
	}

	@Override
	public void showError(String msg) {
		NotificationFragment.getInstance().show(getSupportFragmentManager(), msg);
	}


	@Override
	public void openFragment(String msg) {
		if(alive){
			showFragment(msg);
		}
	}

	/**
	 * Registers this activity as listener on each call, so the loaded, rewarded and closed
	 * callbacks below track the ready ad. The code of the Admob_Reward row is used as the ad unit
	 * id.
	 */
	private void loadAdmobReward() {
		RealmEntry adIdRecord = null;
		try {
			adIdRecord = RealmManager.getInstance(this)
					.findAllByString(RealmEntry.class, "setting_key", "Admob_Reward")
					.first();
		}catch (Exception ignored){}

		admobRewardAd = com.google.android.gms.ads.MobileAds.getRewardedVideoAdInstance(this);
		admobRewardAd.setRewardedVideoAdListener(this);
		// Without an Admob_Reward setting no ad is requested.
		if (adIdRecord != null)
			admobRewardAd.loadAd(adIdRecord.getCode(),
					new com.google.android.gms.ads.AdRequest.Builder().build());
	}

	/**
	 * Before the config is saved admobRewardAd may still be null, so AdMob is only resumed and
	 * reloaded once adsLoaded is set.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		alive = true;
        com.chartboost.sdk.Chartboost.onResume(this);
        if (adsLoaded) {
             admobRewardAd.resume(this);
            if (readyRewardAd == null) {
                loadAdmobReward();
            }

        }
	}

	/**
	 * Runs when the activity comes back after an ad. rewardEarned stays set until showRewardPoints
	 * or a type 1 server response clears it, so each resume before then asks for points again.
	 */
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		if (rewardEarned && alive) {
			rewardManager.loadPoints(getApplicationContext(), "1");
		}
	}

	@Override
	public void onRewardedVideoAdLoaded() {
		// Marks AdMob as ready for showAdAt.
		readyRewardAd = admobRewardAd;
	}

	@Override
	public void onRewardedVideoAdOpened() {

	}

	@Override
	public void onRewardedVideoStarted() {

	}

	@Override
	public void onRewardedVideoAdClosed() {
		// Cleared and reloaded so the next AdMob turn has a fresh video.
		readyRewardAd = null;
		loadAdmobReward();
	 }

	@Override
	public void onRewarded(com.google.android.gms.ads.reward.RewardItem rewardItem) {
		// Clearing the ready ad here means a second AdMob turn before the reload completes falls
		// back to the next network.
		rewardEarned = true;
		readyRewardAd = null;
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {
		rewardManager.addClick("0");
	}

	/**
	 * Nothing changes here, so readyRewardAd stays null and showAdAt falls back past AdMob.
	 */
	@Override
	public void onRewardedVideoAdFailedToLoad(int i) {

	}

    /**
     * Also called by initChartboost once the SDK has been started.
     */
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
        // If an interstitial is on screen, close it.
        if (com.chartboost.sdk.Chartboost.onBackPressed()) {
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only didCompleteRewardedVideo, the completed callback, sets rewardEarned.
     */
    public ChartboostDelegate chartboostListener = new ChartboostDelegate() {
        @Override
        public void didClickRewardedVideo(String location) {
            super.didClickRewardedVideo(location);
            rewardManager.addClick("0");

        }

        @Override
        public boolean shouldDisplayRewardedVideo(String location) {
            System.out.println("Should display rewarded video at " + location + "?");
            // Returning true lets every cached rewarded video be shown.
            return true;
        }

        // Called when the rewarded video has been cached and is ready for display.
        @Override
        public void didCacheRewardedVideo(String location) {
            System.out.println("Did cache rewarded video " + location);
        }

        // Called when the rewarded video has failed to load.
        @Override
        public void didFailToLoadRewardedVideo(String location, com.chartboost.sdk.Model.CBError.CBImpressionError cbImpressionError) {
            System.out.println("Rewarded Video failed to load at " + location +
                    " with error: " + cbImpressionError.name());
        }

        // Called when the rewarded video has been dismissed from the screen.
        @Override
        public void didDismissRewardedVideo(String location) {
            System.out.println("Rewarded video dismissed at " + location);
        }

        @Override
        public void didCloseRewardedVideo(String location) {
            System.out.println("Rewarded video closed at " + location);
        }

        // Called when the user has earned a reward from watching the rewarded video.
        @Override
        public void didCompleteRewardedVideo(String location, int reward) {
            System.out.println("Rewarded video completed at " + location + "for reward: " + reward +
                    "----------------------");
            rewardEarned = true;
        }

        // Called when the rewarded video is displayed on the screen.
        @Override
        public void didDisplayRewardedVideo(String location) {
            System.out.println("Rewarded video displayed at " + location);
        }

        // Called when the Chartboost SDK has completed initialization and may now
        // be used to manage ads.
        @Override
        public void didInitialize() {
            System.out.println("Chartboost SDK is initialized and ready!");
        }
    };
}
