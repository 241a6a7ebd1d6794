/*
 * Shows a list of AppOffer rows, each a card with a name, reward points, keep-days text and an
 * icon, whose badges and labels reflect the offer's install state. The base adapter inflates rows
 * through createHolder and getLayoutId, and each ExchangeHolder binds one offer. Clicks are not
 * handled here: they go out as numbered actions, with the row position and offer, to two listeners
 * set by the owner. Both listeners must be set before any row is clicked.
 */
package com.galbevel.makemoneyv1.fragment.exchange;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.coreapi.BaseRecyclerAdapter;
import com.galbevel.makemoneyv1.image.ImageLoader;
import com.galbevel.giftcard.model.AppOffer;

public class ExchangeAdapter extends BaseRecyclerAdapter<AppOffer> {

    /**
     * Receives action 1, a tap on the whole card.
     */
    ItemActionListener primaryListener;
    /**
     * Receives actions 2 and 3, taps on the get-app title and on the claim label.
     */
    ItemActionListener secondaryListener;

    public void setOnItemClickListener(ItemActionListener listener) {
        primaryListener = listener;
    }

    public void setSecondaryListener(ItemActionListener listener) {
        secondaryListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.exchange_item;
    }

    @Override
    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself, while parent
        // still supplies the layout parameters.
        return new ExchangeHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    /**
     * An inner class, so its click handlers can reach the adapter's listener fields. Its view
     * fields are assigned by the ViewBinder class in this package.
     */
    class ExchangeHolder extends ItemHolder {

        @BindView(R.id.appNameExchange)
        TextView appNameExchange;

        @BindView(R.id.titleCheckedGetApp)
        TextView titleCheckedGetApp;

        @BindView(R.id.titleCanGetPointExchange)
        TextView titleCanGetPointExchange;

        @BindView(R.id.increaseCoinGetApp)
        TextView increaseCoinGetApp;

        @BindView(R.id.checkedGetApp)
        ImageView checkedGetApp;

        @BindView(R.id.checkedKeepApp)
        ImageView checkedKeepApp;

        @BindView(R.id.imageFeatureGraphic)
        ImageView imageFeatureGraphic;

        @BindView(R.id.loadingKeepApp)
        ProgressBar loadingKeepApp;

        @BindView(R.id.containerAppExchange)
        CardView containerAppExchange;

        @BindView(R.id.titleNumKeepApp)
        TextView titleNumKeepApp;


        public ExchangeHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(final AppOffer app, final int position) {
            appNameExchange.setText("✦ " + app.getName());
            increaseCoinGetApp.setText("+ " + app.getPoint());
            titleNumKeepApp.setText("Keep this application " + app.getNumDay() + " days");

            // Install status picks one of three layouts. With -1, only the get-app title shows.
            // With 0, the got-it check shows, plus either the Claim label and the keep check when
            // pointsEarned is 1, or a spinner otherwise. Any other value shows both checks and
            // Received.
            if (app.getInstallStatus() == -1) {
                checkedGetApp.setVisibility(View.GONE);
                checkedKeepApp.setVisibility(View.GONE);
                loadingKeepApp.setVisibility(View.GONE);
                titleCheckedGetApp.setVisibility(View.VISIBLE);
                titleCanGetPointExchange.setVisibility(View.GONE);
            } else {
                if (app.getInstallStatus() == 0) {
                    checkedGetApp.setVisibility(View.VISIBLE);
                    titleCheckedGetApp.setVisibility(View.GONE);
                    if (app.getPointsEarned() == 1) {
                        titleCanGetPointExchange.setVisibility(View.VISIBLE);
                        titleCanGetPointExchange.setText("Claim");
                        loadingKeepApp.setVisibility(View.GONE);
                        checkedKeepApp.setVisibility(View.VISIBLE);
                    } else {
                        titleCanGetPointExchange.setVisibility(View.GONE);
                        loadingKeepApp.setVisibility(View.VISIBLE);
                        checkedKeepApp.setVisibility(View.GONE);
                    }
                } else {
                    checkedGetApp.setVisibility(View.VISIBLE);
                    checkedKeepApp.setVisibility(View.VISIBLE);
                    loadingKeepApp.setVisibility(View.GONE);
                    titleCheckedGetApp.setVisibility(View.GONE);
                    titleCanGetPointExchange.setVisibility(View.VISIBLE);
                    titleCanGetPointExchange.setText("Received");
                }
            }

            ImageLoader.loadUrlThumbnail(app.getIcon(), imageFeatureGraphic);

            // Listeners are replaced on each bind and capture this bind's app and position, so a
            // recycled row reports the offer it shows now.
            containerAppExchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    primaryListener.onItemAction(1, position, app);
                }
            });

            titleCheckedGetApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    secondaryListener.onItemAction(2, position, app);
                }
            });

            // The same action 3 is sent whether the label reads Claim or Received; the listener
            // decides what to do with it.
            titleCanGetPointExchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    secondaryListener.onItemAction(3, position, app);
                }
            });
        }
    }

    interface ItemActionListener {
        void onItemAction(int action, int position, AppOffer app);
    }
}
