// Stand-in for the in-app billing helper (BillingProcessor): the service answers available and
// initialized, but nothing is ever bought, so no purchase is reported. The licence key is never checked.
// The handler's callbacks run on the main looper.
package com.b.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class c {

    private final b_2 handler;

    public c(Context context, String licenseKey, b_2 handler) {
        this.handler = handler;
    }

    /** isIabServiceAvailable */
    public static boolean a(Context context) {
        return true;
    }

    /** initialize: reports onBillingInitialized. */
    public void c() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (handler != null) handler.b();
            }
        });
    }

    /** No purchase flow is started and nothing is bought. */
    public boolean purchase(Activity activity, String productId) {
        // BillingProcessor answers true when it starts the purchase flow; here nothing starts, so
        // the answer is always false and onProductPurchased is never reported.
        return false;
    }

    /** handleActivityResult: no billing result is ever pending. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** release */
    public void d() {
    }

    /** IBillingHandler */
    public interface b_2 {

        /** onProductPurchased */
        void a(String productId, k details);

        /** onPurchaseHistoryRestored */
        void a();

        /** onBillingError */
        void a(int errorCode, Throwable error);

        /** onBillingInitialized */
        void b();
    }
}
