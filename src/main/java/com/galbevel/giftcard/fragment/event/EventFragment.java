/*
 * Shows an event screen with a screen-sized background, the stored user name and reward points,
 * and a banner ad. Its buttons go back, open the top-users list and redeem. When no user name is
 * stored, it opens UserNameDialogFragment instead of filling the title. getInstance keeps one
 * shared fragment once it has been created.
 */
package com.galbevel.giftcard.fragment.event;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbevel.giftcard.R;
import com.galbevel.giftcard.activity.main.MainActivity;
import com.galbevel.giftcard.coreapi.BaseFragment;
import com.galbevel.giftcard.coreapi.util.AdManager;
import com.galbevel.giftcard.coreapi.util.FragmentNavigator;
import com.galbevel.giftcard.coreapi.util.PreferenceStore;
import com.galbevel.giftcard.fragment.event.username.UserNameDialogFragment;
import com.galbevel.giftcard.fragment.event.top.TopEventFragment;
import com.galbevel.giftcard.image.ImageLoader;

public class EventFragment extends BaseFragment {
    public static EventFragment instance;

    /**
     * Creates the fragment on the first call and returns that same object on every later call
     * while instance stays non-null.
     */
    public static EventFragment getInstance() {
        if (instance == null) {
            instance = new EventFragment();
        }
        return instance;
    }

    @BindView(R.id.backgoundEvent)
    ImageView backgoundEvent;
    @BindView(R.id.titleNameUser)
    TextView titleNameUser;
    @BindView(R.id.amountItemEvent)
    TextView amountItemEvent;
    @BindView(R.id.bannerAdView)
    RelativeLayout bannerAdView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_event;
    }

    @Override
    protected void initContent() {
        ImageLoader.loadResourceScreenSized(R.drawable.bg_christmas, backgoundEvent);
        setupUserInfo();
        AdManager.showBanner(getActivity(),bannerAdView,MainActivity.rewardedAdManager);
    }

    private void setupUserInfo() {
        // An empty string, which is the default when the key is absent, means no name has been set
        // yet.
        String eventUserName = PreferenceStore.getString("UserName", "");
        if (!eventUserName.equals(""))
            titleNameUser.setText(PreferenceStore.getString("UserName", ""));
        else {
            UserNameDialogFragment.newInstance().show(getFragmentManager(), "");
        }
        // "Reward_Point" is read as an int, defaulting to 0, and turned into text by appending an
        // empty string.
        amountItemEvent.setText(PreferenceStore.getInt("Reward_Point", 0) + "");
    }

    @OnClick(R.id.backButton)
    void actionBack() {
        FragmentNavigator.popBack(getActivity());
    }

    @OnClick(R.id.actionTopUser)
    void actionTopUser() {
        FragmentNavigator.openFragment(getActivity(), new TopEventFragment(), true);
        // The interstitial gets the stored "RatioIntertitial" value, or 50 when unset, after the
        // top-users fragment has been opened.
        AdManager.showInterstitial(getActivity(), PreferenceStore.getInt("RatioIntertitial", 50), MainActivity.rewardedAdManager);
    }

    @OnClick(R.id.actionRedeemReward)
    void actionRedeemReward() {
        MainActivity.rewardedAdManager.loadExchange();
    }
}
