/*
 * Turns each server endpoint of the main screen into a cold RxJava 1 Observable. On subscription a
 * method builds a parameter map from its arguments and passes it to GsonRequest together with a
 * response class, a path and an HTTP method, then executes it. GsonRequest reports back through a
 * ResultListener: onSuccess forwards the parsed object with onNext, and onErrorResponse wraps only
 * the error string in a new Throwable for onError. No emitter is ever completed, so a subscriber
 * sees a value or an error but never onCompleted. register is the only method that also changes
 * local state, by writing the device id to PreferenceStore.
 */
package com.galbevel.giftcard.activity.main;

import android.content.Context;
import android.provider.Settings;
import android.support.annotation.Nullable;

import rx.Observable;
import rx.Subscriber;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.galbevel.giftcard.coreapi.GsonRequest;
import com.galbevel.giftcard.coreapi.callback.ResultListener;
import com.galbevel.giftcard.coreapi.util.PreferenceStore;
import com.galbevel.giftcard.model.ApiResponse;
import com.galbevel.giftcard.model.AppOffer;
import com.galbevel.giftcard.model.Campaign;
import com.galbevel.giftcard.model.ConfigResponse;
import com.galbevel.giftcard.model.HomeResponse;
import com.galbevel.giftcard.model.PagedResponse;
import com.galbevel.giftcard.model.ProcessResult;
import com.galbevel.giftcard.model.Profile;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Each method wraps exactly one request to the server. The request is built and executed inside
 * the callback passed to Observable.create, so nothing is sent until that callback runs. Each run sends a new
 * request with its own parameter map.
 */
public class MainApi implements MainRepository{
    /**
     * Posts the device's ANDROID_ID and its default time zone ID to /api/register, and emits the
     * Profile the server returns.
     */
    @Override
    public Observable<Profile> register(final Context context) {
        return Observable.create(new Observable.OnSubscribe<Profile>() {
            @Override
            public void call(final Subscriber<? super Profile> emitter) {
                Map<String, String> params = new HashMap<>();
                // ANDROID_ID is read again on every subscription. On MainPresenter's path this
                // runs on an io thread because of its subscribeOn.
                String uuid = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                // The id is stored under H-Offer-token before the request is built. It therefore
                // stays in PreferenceStore even when the request later fails.
                PreferenceStore.put("H-Offer-token", uuid);
                // getID gives the zone's identifier, for example America/New_York, rather than an
                // offset. It is taken from the device's default zone at the moment of
                // subscription.
                String timeZone = Calendar.getInstance().getTimeZone().getID();

                params.put("uuid", uuid);
                params.put("timezone", timeZone);

                GsonRequest<Profile> request = new GsonRequest<>(new ResultListener<Profile>() {
                    @Override
                    public void onSuccess(@Nullable Profile result) {
                        // Whatever GsonRequest parses is forwarded unchanged, including null,
                        // which the parameter's @Nullable allows; nothing here checks it.
                        emitter.onNext(result);
                    }

                    @Override
                    public void onErrorResponse(@Nullable VolleyError volleyError, String error) {
                        // Any exception thrown by emitter.onError is caught and dropped here. This
                        // guard appears in the first six methods; the methods from observeResult
                        // on call onError without it.
                        try {
                            // volleyError is dropped, so only the error string survives as the
                            // Throwable's message. That message is what MainPresenter passes to
                            // onNotice.
                            emitter.onError(new Throwable(error));
                        }catch (Exception e){}
                    }
                }, Profile.class, params, "/api/register",
                        Request.Method.POST, true);
                request.execute();
            }
        });
    }

    /**
     * Sends the given type to /api/points. fetchPointsById posts to the same path but adds an
     * id, so the two differ only in their parameters.
     */
    @Override
    public Observable<Profile> fetchPoints(final Context context, final String type) {
        return Observable.create(new Observable.OnSubscribe<Profile>() {
            @Override
            public void call(final Subscriber<? super Profile> emitter) {
                Map<String, String> params = new HashMap<>();
                // type is sent as given. MainPresenter.loadPoints later compares the same value
                // against "4" to choose the view callback.
                params.put("type", type);

                GsonRequest<Profile> request = new GsonRequest<>(new ResultListener<Profile>() {
                    @Override
                    public void onSuccess(@Nullable Profile result) {
                        emitter.onNext(result);
                    }

                    @Override
                    public void onErrorResponse(@Nullable VolleyError volleyError, String error) {
                        try {
                            emitter.onError(new Throwable(error));
                        }catch (Exception e){}
                    }
                }, Profile.class, params, "/api/points",
                        Request.Method.POST, true);
                request.execute();
            }
        });
    }

    /**
     * Fetches the configuration with a GET and passes null where the POST methods pass their map.
     */
    @Override
    public Observable<ConfigResponse> fetchConfig() {
        // There are no arguments, so every subscription sends an identical request.
        return Observable.create(new Observable.OnSubscribe<ConfigResponse>() {
            @Override
            public void call(final Subscriber<? super ConfigResponse> emitter) {
                GsonRequest<ConfigResponse> request = new GsonRequest<>(new ResultListener<ConfigResponse>() {
                    @Override
                    public void onSuccess(@Nullable ConfigResponse result) {
                        emitter.onNext(result);
                    }

                    @Override
                    public void onErrorResponse(@Nullable VolleyError volleyError, String error) {
                        try {
                            emitter.onError(new Throwable(error));
                        }catch (Exception e){}
                    }
                }, ConfigResponse.class, null, "/api/config",
                        Request.Method.GET, true);
                request.execute();
            }
        });
    }

    /**
     * Posts the given code to /api/references and emits the returned Profile. MainPresenter sends
     * it to the same view callback as a points reward.
     */
    @Override
    public Observable<Profile> fetchReferences(final String code) {
        return Observable.create(new Observable.OnSubscribe<Profile>() {
            @Override
            public void call(final Subscriber<? super Profile> emitter) {
                Map<String, String> params = new HashMap<>();
                // A null code would be stored as a null map value, since HashMap accepts one; this
                // method does not check the argument.
                params.put("code", code);

                GsonRequest<Profile> request = new GsonRequest<>(new ResultListener<Profile>() {
                    @Override
                    public void onSuccess(@Nullable Profile result) {
                        emitter.onNext(result);
                    }

                    @Override
                    public void onErrorResponse(@Nullable VolleyError volleyError, String error) {
                        try {
                            emitter.onError(new Throwable(error));
                        }catch (Exception e){}
                    }
                }, Profile.class, params, "/api/references",
                        Request.Method.POST, true);
                request.execute();
            }
        });
    }

    /**
     * Posts the recipient email, the amount and the payout method to /api/payouts, and emits the
     * Profile from the answer.
     */
    @Override
    public Observable<Profile> requestPayout(final String email, final String money,
                                                  final int methodId) {
        return Observable.create(new Observable.OnSubscribe<Profile>() {
            @Override
            public void call(final Subscriber<? super Profile> emitter) {
                Map<String, String> params = new HashMap<>();
                params.put("email", email);
                // money is sent exactly as the caller's string; no parsing or formatting happens
                // here.
                params.put("money", money);
                // Concatenating with an empty string turns the int into its decimal text, so
                // methodId 3 is sent as "3" and -1 as "-1".
                params.put("method_id", methodId + "");

                GsonRequest<Profile> request = new GsonRequest<>(new ResultListener<Profile>() {
                    @Override
                    public void onSuccess(@Nullable Profile result) {
                        emitter.onNext(result);
                    }

                    @Override
                    public void onErrorResponse(@Nullable VolleyError volleyError, String error) {
                        try {
                            emitter.onError(new Throwable(error));
                        }catch (Exception e){}
                    }
                }, Profile.class, params, "/api/payouts",
                        Request.Method.POST, true);
                request.execute();
            }
        });
    }

    /**
     * The answer to this call reaches the view through onPointsUpdated rather than the reward
     * callbacks used for fetchPoints.
     */
    @Override
    public Observable<Profile> fetchPointsById(final String id, final String type) {
        return Observable.create(new Observable.OnSubscribe<Profile>() {
            @Override
            public void call(final Subscriber<? super Profile> emitter) {
                Map<String, String> params = new HashMap<>();
                params.put("type", type);
                // The keys go into a HashMap, which keeps no insertion order, so the order of
                // these put calls carries no meaning.
                params.put("id", id);

                GsonRequest<Profile> request = new GsonRequest<>(new ResultListener<Profile>() {
                    @Override
                    public void onSuccess(@Nullable Profile result) {
                        emitter.onNext(result);
                    }

                    @Override
                    public void onErrorResponse(@Nullable VolleyError volleyError, String error) {
                        try {
                            emitter.onError(new Throwable(error));
                        }catch (Exception e){}
                    }
                }, Profile.class, params, "/api/points",
                        Request.Method.POST, true);
                request.execute();
            }
        });
    }

    /**
     * Posts the token to /api/purchases and emits the ProcessResult. MainPresenter.cache treats
     * any process value other than 0 as a completed purchase.
     */
    @Override
    public Observable<ProcessResult> observeResult(final String token) {
        return Observable.create(new Observable.OnSubscribe<ProcessResult>() {
            @Override
            public void call(final Subscriber<? super ProcessResult> emitter) {
                Map<String, String> params = new HashMap<>();
                params.put("token", token);

                // The method argument passed below is the literal 1, which is Volley's value for
                // Request.Method.POST. This request is therefore a POST, like the other methods
                // that carry a map.
                GsonRequest<ProcessResult> request = new GsonRequest<>(new ResultListener<ProcessResult>() {
                    @Override
                    public void onSuccess(@Nullable ProcessResult result) {
                        emitter.onNext(result);
                    }

                    @Override
                    public void onErrorResponse(@Nullable VolleyError volleyError, String error) {
                            emitter.onError(new Throwable(error));
                    }
                }, ProcessResult.class, params, "/api/purchases",
                        1, true);
                request.execute();
            }
        });
    }

    /**
     * Posts a single name field to /api/addname and emits the ProcessResult the server returns.
     */
    @Override
    public Observable<ProcessResult> addName(final String name) {
        return Observable.create(new Observable.OnSubscribe<ProcessResult>() {
            @Override
            public void call(final Subscriber<? super ProcessResult> emitter) {
                Map<String, String> params = new HashMap<>();
                params.put("name", name);

                GsonRequest<ProcessResult> request = new GsonRequest<>(new ResultListener<ProcessResult>() {
                    @Override
                    public void onSuccess(@Nullable ProcessResult result) {
                        emitter.onNext(result);
                    }

                    @Override
                    public void onErrorResponse(@Nullable VolleyError volleyError, String error) {
                        emitter.onError(new Throwable(error));
                    }
                }, ProcessResult.class, params, "/api/addname",
                        Request.Method.POST, true);
                request.execute();
            }
        });
    }

    /**
     * GETs /api/list_top with no parameters and emits the answer as one PagedResponse object.
     */
    @Override
    public Observable<PagedResponse> fetchTopList() {
        return Observable.create(new Observable.OnSubscribe<PagedResponse>() {
            @Override
            public void call(final Subscriber<? super PagedResponse> emitter) {
                GsonRequest<PagedResponse> request = new GsonRequest<>(new ResultListener<PagedResponse>() {
                    @Override
                    public void onSuccess(@Nullable PagedResponse result) {
                        emitter.onNext(result);
                    }

                    @Override
                    public void onErrorResponse(@Nullable VolleyError volleyError, String error) {
                        emitter.onError(new Throwable(error));
                    }
                }, PagedResponse.class, null,  "/api/list_top",
                        Request.Method.GET, true);
                request.execute();
            }
        });
    }

    /**
     * GETs /api/exchange_reward_point with no parameters and emits the ApiResponse for
     * loadExchange to hand to the view.
     */
    @Override
    public Observable<ApiResponse> exchangeRewardPoints() {
        return Observable.create(new Observable.OnSubscribe<ApiResponse>() {
            @Override
            public void call(final Subscriber<? super ApiResponse> emitter) {
                Map<String, String> params = new HashMap<>();

                GsonRequest<ApiResponse> request = new GsonRequest<>(new ResultListener<ApiResponse>() {
                    @Override
                    public void onSuccess(@Nullable ApiResponse result) {
                        emitter.onNext(result);
                    }

                    @Override
                    public void onErrorResponse(@Nullable VolleyError volleyError, String error) {
                        emitter.onError(new Throwable(error));
                    }
                }, ApiResponse.class, null, "/api/exchange_reward_point",
                        Request.Method.GET, true);
                request.execute();
            }
        });
    }

    /**
     * The response class is the array type Campaign[]. The whole array is emitted in one onNext,
     * not as one item per campaign.
     */
    @Override
    public Observable<Campaign[]> fetchEvents() {
        return Observable.create(new Observable.OnSubscribe<Campaign[]>() {
            @Override
            public void call(final Subscriber<? super Campaign[]> emitter) {
                GsonRequest<Campaign[]> request = new GsonRequest<>(new ResultListener<Campaign[]>() {
                    @Override
                    public void onSuccess(@Nullable Campaign[] result) {
                        emitter.onNext(result);
                    }

                    @Override
                    public void onErrorResponse(@Nullable VolleyError volleyError, String error) {
                        emitter.onError(new Throwable(error));
                    }
                }, Campaign[].class, null,  "/api/list_event",
                        Request.Method.GET, true);
                request.execute();
            }
        });
    }

    /**
     * /api/apps is also used by fetchApp. This form sends no parameter map, while that one
     * sends app_id.
     */
    @Override
    public Observable<AppOffer[]> fetchApps() {
        return Observable.create(new Observable.OnSubscribe<AppOffer[]>() {
            @Override
            public void call(final Subscriber<? super AppOffer[]> emitter) {
                // As in fetchEvents, all offers arrive together as one array in a single onNext.
                GsonRequest<AppOffer[]> request = new GsonRequest<>(new ResultListener<AppOffer[]>() {
                    @Override
                    public void onSuccess(@Nullable AppOffer[] result) {
                        emitter.onNext(result);
                    }

                    @Override
                    public void onErrorResponse(@Nullable VolleyError volleyError, String error) {
                        emitter.onError(new Throwable(error));
                    }
                }, AppOffer[].class, null, "/api/apps",
                        Request.Method.GET, true);
                request.execute();
            }
        });
    }

    /**
     * Same path as fetchApps, but with the app_id parameter, so the server can tell the two
     * apart.
     */
    @Override
    public Observable<AppOffer[]> fetchApp(final String appId) {
        return Observable.create(new Observable.OnSubscribe<AppOffer[]>() {
            @Override
            public void call(final Subscriber<? super AppOffer[]> emitter) {
                Map<String, String> params = new HashMap<>();
                // appId is the only parameter, and unlike fetchApps this request is a POST rather
                // than a GET.
                params.put("app_id", appId);

                GsonRequest<AppOffer[]> request = new GsonRequest<>(new ResultListener<AppOffer[]>() {
                    @Override
                    public void onSuccess(@Nullable AppOffer[] result) {
                        emitter.onNext(result);
                    }

                    @Override
                    public void onErrorResponse(@Nullable VolleyError volleyError, String error) {
                        emitter.onError(new Throwable(error));
                    }
                }, AppOffer[].class, params, "/api/apps",
                        Request.Method.POST, true);
                request.execute();
            }
        });
    }

    /**
     * Sends the list argument under the key list to /api/app/remove with a GET, and emits the
     * AppOffer array in the answer. It passes a parameter map where the other GET methods pass
     * null.
     */
    @Override
    public Observable<AppOffer[]> removeApp(final String list) {
        return Observable.create(new Observable.OnSubscribe<AppOffer[]>() {
            @Override
            public void call(final Subscriber<? super AppOffer[]> emitter) {
                Map<String, String> params = new HashMap<>();
                // list is sent as a single string value; this method does not split or check it.
                params.put("list", list);

                GsonRequest<AppOffer[]> request = new GsonRequest<>(new ResultListener<AppOffer[]>() {
                    @Override
                    public void onSuccess(@Nullable AppOffer[] result) {
                        emitter.onNext(result);
                    }

                    @Override
                    public void onErrorResponse(@Nullable VolleyError volleyError, String error) {
                        emitter.onError(new Throwable(error));
                    }
                }, AppOffer[].class, params, "/api/app/remove",
                        Request.Method.GET, true);
                request.execute();
            }
        });
    }

    /**
     * Targets one app by putting its id into the path, so id 42 gives /api/apps/42. The id itself
     * is not among the parameters.
     */
    @Override
    public Observable<HomeResponse> updateApp(final String id) {
        return Observable.create(new Observable.OnSubscribe<HomeResponse>() {
            @Override
            public void call(final Subscriber<? super HomeResponse> emitter) {
                Map<String, String> params = new HashMap<>();
                // _method=put is the only parameter. The request itself stays a POST, so the put
                // meaning travels in this field alone.
                params.put("_method", "put");

                GsonRequest<HomeResponse> request = new GsonRequest<>(new ResultListener<HomeResponse>() {
                    @Override
                    public void onSuccess(@Nullable HomeResponse result) {
                        emitter.onNext(result);
                    }

                    @Override
                    public void onErrorResponse(@Nullable VolleyError volleyError, String error) {
                        emitter.onError(new Throwable(error));
                    }
                }, HomeResponse.class, params, "/api/apps/"+id,
                        Request.Method.POST, true);
                request.execute();
            }
        });
    }

    /**
     * Sends type to /api/addclick and passes the ProcessResult on. MainPresenter.addClick acts on
     * it only when its process value is exactly 1.
     */
    @Override
    public Observable<ProcessResult> addClick(final String type) {
        return Observable.create(new Observable.OnSubscribe<ProcessResult>() {
            @Override
            public void call(final Subscriber<? super ProcessResult> emitter) {
                Map<String, String> params = new HashMap<>();
                // type is the only parameter. Each call sends a new request, since nothing here
                // caches or merges repeated clicks.
                params.put("type", type);

                GsonRequest<ProcessResult> request = new GsonRequest<>(new ResultListener<ProcessResult>() {
                    @Override
                    public void onSuccess(@Nullable ProcessResult result) {
                        emitter.onNext(result);
                    }

                    @Override
                    public void onErrorResponse(@Nullable VolleyError volleyError, String error) {
                        emitter.onError(new Throwable(error));
                    }
                }, ProcessResult.class, params, "/api/addclick",
                        Request.Method.POST, true);
                request.execute();
            }
        });
    }
}
