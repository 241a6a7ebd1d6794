/*
 * Volley request whose settings are fixed at construction and returned through the getters the
 * parent class asks for. Parsed results and errors are passed on to the given listener.
 */
package com.galbevel.giftcard.coreapi;

import com.android.volley.VolleyError;
import com.galbevel.giftcard.coreapi.callback.ResultListener;
import com.galbevel.giftcard.coreapi.config.ApiConfig;
import com.galbevel.giftcard.coreapi.request.AbstractJsonRequest;

import java.util.Map;

public class GsonRequest<T> extends AbstractJsonRequest<T> {
	private ResultListener<T> listener;
	Class<T> responseClass;
	int method;
	Map<String, String> headers;
	String url;
    boolean prependBaseUrl;

	public GsonRequest(
			final ResultListener<T> listener,
			final Class<T> responseClass,
			final Map<String, String> headers,
			final String url,
			final int method,
			final boolean prependBaseUrl) {
		this.headers = headers;
		this.listener = listener;
		this.url = url;
		this.method = method;
		this.responseClass = responseClass;
		this.prependBaseUrl = prependBaseUrl;
	}

	@Override
	public String getUrl() {
		// No separator is added: with prependBaseUrl true, url "users" becomes ApiConfig.baseUrl
		// followed directly by "users", so the slash must be on one side.
		return prependBaseUrl ? ApiConfig.baseUrl + url : url;
	}

	@Override
	public boolean isCacheable() {
		// Every instance reports itself as cacheable, whatever its method.
		return true;
	}


	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}

	@Override
	public Class<T> getResponseClass() {
		return responseClass;
	}

	@Override
	public int getMethod() {
		return method;
	}


	/**
	 * Both deliveries call the listener directly, so it must be non-null.
	 */
	@Override
	public void deliverResponse(final T response) {
		// Deliver the result to the listener
		listener.onSuccess(response);
	}

	@Override
	public void deliverError(final VolleyError error, final String errorMsg) {
		listener.onErrorResponse(error, errorMsg);
	}
}
