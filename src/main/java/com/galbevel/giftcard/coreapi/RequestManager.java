/*
 * Lazily creates one Volley queue on the application context and passes every request to it. The
 * header value is read from PreferenceStore each time a connection opens, not once at start-up.
 */
package com.galbevel.giftcard.coreapi;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.galbevel.giftcard.coreapi.request.BaseRequest;
import com.galbevel.giftcard.coreapi.util.PreferenceStore;
import com.galbevel.giftcard.coreapi.utils.NetworkUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Holds the one request queue of the app. Every request goes out with the stored device id in
 * the H-Offer-token header, which is how the server knows the caller.
 */
public class RequestManager {

    private static RequestManager instance;
    private final Context context;
    private final RequestQueue requestQueue;

    private RequestManager(Context context) {
        this.context = context;
        // Overriding createConnection sets the header on every new connection, so a token saved
        // after start-up is used by the next request. When nothing is stored, the header is sent
        // with an empty value.
        requestQueue = Volley.newRequestQueue(context, new HurlStack() {
            @Override
            protected HttpURLConnection createConnection(URL url) throws IOException {
                HttpURLConnection connection = super.createConnection(url);
                connection.setRequestProperty("H-Offer-token", PreferenceStore.getString("H-Offer-token", ""));
                return connection;
            }
        });
    }

    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            // The application context is stored so the singleton keeps no activity alive; a
            // context passed on any later call is ignored.
            instance = new RequestManager(context.getApplicationContext());
        }
        return instance;
    }

    public <X> void addToRequestQueue(BaseRequest<X> request) {
        requestQueue.add(request);
    }

    public boolean isNetworkConnected() {
        return NetworkUtils.isConnected(context);
    }
}
