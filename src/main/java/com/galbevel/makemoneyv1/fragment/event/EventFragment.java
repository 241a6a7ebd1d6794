/*
 * Event screen fragment: setupViews loads a background image, shows the stored username and point
 * count from Preferences, and loads a banner ad through MainActivity's shared rewardManager. When
 * no username is stored, it opens UsernameInputDialog instead. Three click handlers, wired by the
 * view binder, go back, open the top-users list with a possible interstitial ad, or start a reward
 * exchange.
 */
package com.galbevel.makemoneyv1.fragment.event;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.activity.main.MainActivity;
import com.galbevel.makemoneyv1.coreapi.BaseFragment;
import com.galbevel.makemoneyv1.coreapi.util.AdManager;
import com.galbevel.makemoneyv1.coreapi.util.Navigator;
import com.galbevel.makemoneyv1.coreapi.util.Preferences;
import com.galbevel.makemoneyv1.fragment.event.top.TopEventFragment;
import com.galbevel.makemoneyv1.fragment.event.username.UsernameInputDialog;
import com.galbevel.makemoneyv1.image.ImageLoader;

public class EventFragment extends BaseFragment {
    public static EventFragment instance;

    @BindView(R.id.backgoundEvent)
    ImageView backgoundEvent;

    @BindView(R.id.amountItemEvent)
    TextView amountItemEvent;

    @BindView(R.id.titleNameUser)
    TextView titleNameUser;

    @BindView(R.id.bannerAdView)
    RelativeLayout bannerAdView;

    /**
     * Lazily creates one fragment and caches it in the public static instance field; later calls
     * return that same object.
     */
    public static EventFragment getInstance() {
        if (instance == null) {
            instance = new EventFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_event;
    }

    @Override
    protected void setupViews() {
        ImageLoader.loadResourceSized(R.drawable.bg_christmas, backgoundEvent);
        bindUserInfo();
        AdManager.loadBanner(getActivity(), bannerAdView, MainActivity.rewardManager);
    }

    private void bindUserInfo() {
        // Because the default is the empty string, a missing key and a stored empty name both open
        // the dialog.
        String username = Preferences.getString("UserName", "");
        if (!username.equals("")) {
            titleNameUser.setText(Preferences.getString("UserName", ""));
        } else {
            // no username stored yet: ask the user for one
            UsernameInputDialog.newInstance().show(getFragmentManager(), "");
        }
        // Prefixing "" turns the int into text: 120 points shows "120", and a missing key shows
        // "0". Passing the int directly to setText would be read as a resource id.
        amountItemEvent.setText("" + Preferences.getInt("Reward_Point", 0));
    }


    @OnClick(R.id.backButton)
    void actionBack() {
        Navigator.goBack(getActivity());
    }

    @OnClick(R.id.actionTopUser)
    void actionTopUser() {
        Navigator.openFragment(getActivity(), new TopEventFragment(), true);
        // The interstitial is requested after the fragment opens, using the stored
        // RatioIntertitial value, or 50 when none is stored.
        AdManager.showInterstitial(getActivity(), Preferences.getInt("RatioIntertitial", 50), MainActivity.rewardManager);
    }

    @OnClick(R.id.actionRedeemReward)
    void actionRedeemReward() {
        // Delegates entirely to the rewardManager held statically on MainActivity.
        MainActivity.rewardManager.loadExchange();
    }
}
