/*
 * Binds EventFragment's background image, user name text, reward amount text and banner container,
 * and wires three views to its actionBack, actionTopUser and actionRedeemReward methods. Each
 * clickable view is held in the unbinder rather than the fragment, so unbind can detach its
 * listener. unbind then nulls every field and view it set, and a second call throws because target
 * is already null.
 */
package com.galbevel.giftcard.fragment.event;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

public class EventFragment$$ViewBinder<T extends EventFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new EventUnbinder<T>(target, finder, source);
    }

    protected static class EventUnbinder<T extends EventFragment> implements Unbinder {
        protected T target;
        /**
         * These views only carry click handlers; the fragment keeps no reference to them.
         */
        private View actionTopUserButton;
        private View actionRedeemRewardButton;
        private View backButton;

        protected EventUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Lookups run in order and stop at the first missing id, which throws and leaves the
            // later fields unset.
            target.backgoundEvent = finder.findRequiredViewAsType(source, R.id.backgoundEvent, "field 'backgoundEvent'", ImageView.class);
            target.titleNameUser = finder.findRequiredViewAsType(source, R.id.titleNameUser, "field 'titleNameUser'", TextView.class);
            target.amountItemEvent = finder.findRequiredViewAsType(source, R.id.amountItemEvent, "field 'amountItemEvent'", TextView.class);
            target.bannerAdView = finder.findRequiredViewAsType(source, R.id.bannerAdView, "field 'bannerAdView'", RelativeLayout.class);
            backButton = finder.findRequiredView(source, R.id.backButton, "method 'actionBack'");
            // The three debounced listeners share ButterKnife's single enabled flag. A tap on one
            // button therefore also blocks a tap on another until the main thread runs the posted
            // re-enable.
            backButton.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View view) {
                    target.actionBack();
                }
            });
            actionTopUserButton = finder.findRequiredView(source, R.id.actionTopUser, "method 'actionTopUser'");
            actionTopUserButton.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View view) {
                    target.actionTopUser();
                }
            });
            actionRedeemRewardButton = finder.findRequiredView(source, R.id.actionRedeemReward, "method 'actionRedeemReward'");
            actionRedeemRewardButton.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View view) {
                    target.actionRedeemReward();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.backgoundEvent = null;
            target.titleNameUser = null;
            target.amountItemEvent = null;
            target.bannerAdView = null;

            // Listeners are removed before the references are dropped, so the views no longer hold
            // callbacks that reach the fragment.
            backButton.setOnClickListener(null);
            backButton = null;
            actionTopUserButton.setOnClickListener(null);
            actionTopUserButton = null;
            actionRedeemRewardButton.setOnClickListener(null);
            actionRedeemRewardButton = null;

            this.target = null;
        }
    }
}
