/*
 * Shows app offers as cards in a RecyclerView and reports taps back through two listeners. Each
 * row is inflated from exchange_item and wrapped in an ExchangeHolder. Its bind fills in the name,
 * points and day count, and picks which status views show from the offer's install status and
 * earned-points flag. Taps go out as numbered actions: the card sends 1 to itemClickListener, the
 * check title sends 2 and the claim/received title sends 3 to actionListener. Both listeners must
 * be set before any row is tapped, since the click handlers call them directly.
 */
package com.galbevel.giftcard.fragment.exchange;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.galbevel.giftcard.R;
import com.galbevel.giftcard.coreapi.BaseRecyclerAdapter;
import com.galbevel.giftcard.image.ImageLoader;
import com.galbevel.giftcard.model.AppOffer;

public class ExchangeAdapter extends BaseRecyclerAdapter<AppOffer> {

    /**
     * InstallExchangeFragment sets itself as both this listener and actionListener.
     */
    ExchangeItemListener itemClickListener;
    ExchangeItemListener actionListener;

    /**
     * action is 1, 2 or 3 as sent by ExchangeHolder.bind. position is the adapter position
     * captured when the row was bound, not read again at tap time.
     */
    interface ExchangeItemListener{
        void onItemAction(int action, int position, AppOffer item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates to createViewHolder so the row layout and holder type are chosen in one place.
        return createViewHolder(parent, viewType);
    }

    public void setOnItemClickListener(ExchangeItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setActionListener(ExchangeItemListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.exchange_item;
    }

    @Override
    public BaseRecyclerAdapter<AppOffer>.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. parent is still
        // passed so the layout's own size parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new ExchangeHolder(view);
    }

    class ExchangeHolder extends ViewHolder {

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
        public void bind(final AppOffer item, final int position) {
            appNameExchange.setText("\u2726 "+ item.getName());
            increaseCoinGetApp.setText("+ "+item.getPoint());
            titleNumKeepApp.setText("Keep this application "+item.getNumDay() + " days");
            // Each branch below sets the visibility of all five status views, so a recycled holder
            // carries nothing over from the offer it showed before. Status -1 shows only the
            // check-install title. Status 0 shows the first check plus either Claim or a spinner.
            // Any other value shows both checks and Received.
            if(item.getInstallStatus() == -1){ //install status
                checkedGetApp.setVisibility(View.GONE);
                checkedKeepApp.setVisibility(View.GONE);
                loadingKeepApp.setVisibility(View.GONE);
                titleCheckedGetApp.setVisibility(View.VISIBLE);
                titleCanGetPointExchange.setVisibility(View.GONE);
            }else if(item.getInstallStatus() == 0){ //install status
                checkedGetApp.setVisibility(View.VISIBLE);
                titleCheckedGetApp.setVisibility(View.GONE);
                // ExchangePresenterImpl.loadInstallApps sets this to 1 when the app is installed
                // and its wait time has passed. Any other value shows the spinner instead of
                // Claim.
                if(item.getPointsEarned() == 1){
                    titleCanGetPointExchange.setVisibility(View.VISIBLE);
                    titleCanGetPointExchange.setText("Claim");
                    loadingKeepApp.setVisibility(View.GONE);
                    checkedKeepApp.setVisibility(View.VISIBLE);
                }else{
                    titleCanGetPointExchange.setVisibility(View.GONE);
                    loadingKeepApp.setVisibility(View.VISIBLE);
                    checkedKeepApp.setVisibility(View.GONE);
                }
            }else{
                checkedGetApp.setVisibility(View.VISIBLE);
                checkedKeepApp.setVisibility(View.VISIBLE);
                loadingKeepApp.setVisibility(View.GONE);
                titleCheckedGetApp.setVisibility(View.GONE);
                titleCanGetPointExchange.setVisibility(View.VISIBLE);
                titleCanGetPointExchange.setText("Received");
            }
            ImageLoader.loadUrlPlain(item.getIcon(), imageFeatureGraphic);

            // Each bind replaces the listeners of the previous bind, and the new ones capture this
            // call's item and position.
            containerAppExchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemAction(1, position, item);
                }
            });
            titleCheckedGetApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionListener.onItemAction(2, position, item);
                }
            });
            titleCanGetPointExchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionListener.onItemAction(3, position, item);
                }
            });
        }
    }

}
