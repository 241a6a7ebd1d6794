/*
 * Creates one process-wide Volley queue on first use and hands every request to it. Each
 * connection reads the token header from Preferences when it is built, so a token stored later
 * applies to later requests.
 */
package com.galbevel.makemoneyv1.coreapi;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.galbevel.makemoneyv1.coreapi.request.BaseRequest;
import com.galbevel.makemoneyv1.coreapi.util.NetworkUtils;
import com.galbevel.makemoneyv1.coreapi.util.Preferences;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Holds the request queue. Every request carries the stored device id as header "H-Offer-token".
 */
public class RequestManager {

    private static RequestManager instance;

    private final Context context;
    private final RequestQueue queue;

    private RequestManager(Context context) {
        this.context = context;
        queue = Volley.newRequestQueue(context, new HurlStack() {
            @Override
            protected HttpURLConnection createConnection(URL url) throws IOException {
                HttpURLConnection connection = super.createConnection(url);
                // Preferences must have been constructed before the first request, because its
                // static store is set only by its constructor. With no stored value the header is
                // sent empty.
                connection.setRequestProperty("H-Offer-token", Preferences.getString("H-Offer-token", ""));
                return connection;
            }
        });
    }

    /**
     * Only the first call's context is kept; later calls return the same instance and ignore
     * theirs.
     */
    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);
        }
        return instance;
    }

    public <X> void addToRequestQueue(BaseRequest<X> request) {
        queue.add(request);
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isConnected(context);
    }
}
