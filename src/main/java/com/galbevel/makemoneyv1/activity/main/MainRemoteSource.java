/*
 * Implements MainDataSource by wrapping each backend endpoint in a lazy RxJava Observable. When a
 * subscriber arrives, each method builds its string arguments and sends one ApiRequest with the
 * expected response class, path and HTTP method. It then bridges the ResponseListener into the
 * subscriber: onSuccess becomes onNext, and onError becomes onError with a Throwable whose message
 * is the response string. No observable ever calls onCompleted, so each subscription ends after
 * one value or one error. The class holds no state; the only thing it writes is the Preferences
 * entry saved in register.
 */
package com.galbevel.makemoneyv1.activity.main;

import android.content.Context;
import android.provider.Settings;
import android.support.annotation.Nullable;

import rx.Observable;
import rx.Subscriber;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.galbevel.makemoneyv1.coreapi.ApiRequest;
import com.galbevel.makemoneyv1.coreapi.callback.ResponseListener;
import com.galbevel.makemoneyv1.coreapi.util.Preferences;
import com.galbevel.giftcard.model.ConfigResponse;
import com.galbevel.giftcard.model.AppOffer;
import com.galbevel.giftcard.model.PagedResponse;
import com.galbevel.giftcard.model.ProcessResult;
import com.galbevel.giftcard.model.Campaign;
import com.galbevel.giftcard.model.ApiResponse;
import com.galbevel.giftcard.model.HomeResponse;
import com.galbevel.giftcard.model.Profile;

import java.util.Calendar;
import java.util.HashMap;

public class MainRemoteSource implements MainDataSource {

    @Override
    public Observable<Profile> register(final Context context) {

        // Observable.create defers all work to call, so the device id is read, saved and sent
        // again on every subscription rather than once when register returns.
        return Observable.create(new Observable.OnSubscribe<Profile>() {
            @Override
            public void call(final Subscriber<? super Profile> emitter) {

                HashMap<String, String> args = new HashMap<>();
                // ANDROID_ID is read on whichever thread subscribes; through MainPresenter that is
                // the io scheduler, so this content resolver lookup stays off the main thread.
                String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                // The device id doubles as the offer token for later requests
                Preferences.save("H-Offer-token",deviceId);
                args.put("uuid", deviceId);
                // The default time zone ID, for example "America/New_York", is taken when the
                // observable is subscribed, not when register is called.
                args.put("timezone", Calendar.getInstance().getTimeZone().getID());

                new ApiRequest<>(new ResponseListener<Profile>() {
                    @Override
                    public void onSuccess(@Nullable Profile response) {
                        // The @Nullable signature lets a null Profile through unchanged, so
                        // subscribers can receive null from onNext.
                        emitter.onNext(response);
                    }

                    @Override
                    public void onError(@Nullable VolleyError error, String response) {
                        // Any exception thrown while delivering the error is caught and dropped so
                        // it cannot escape into the request listener. The VolleyError itself is
                        // discarded; only the response text survives as the Throwable message.
                        try {
                            emitter.onError(new Throwable(response));
                        } catch (Exception ex) {
                        }
                    }
                }, Profile.class, args, "/api/register", Request.Method.POST, true).execute();
            }
        });
    }

    @Override
    public Observable<Profile> fetchPoints(Context context, final String type) {

        return Observable.create(new Observable.OnSubscribe<Profile>() {
            @Override
            public void call(final Subscriber<? super Profile> emitter) {

                HashMap<String, String> args = new HashMap<>();
                // type is the only argument sent. The same /api/points endpoint also serves
                // fetchPointsById, which sends an id as well.
                args.put("type", type);

                new ApiRequest<>(new ResponseListener<Profile>() {
                    @Override
                    public void onSuccess(@Nullable Profile response) {
                        emitter.onNext(response);
                    }

                    @Override
                    public void onError(@Nullable VolleyError error, String response) {
                        try {
                            emitter.onError(new Throwable(response));
                        } catch (Exception ex) {
                        }

                    }
                }, Profile.class, args, "/api/points", Request.Method.POST, true).execute();
            }
        });
    }

    @Override
    public Observable<ConfigResponse> fetchConfig() {

        return Observable.create(new Observable.OnSubscribe<ConfigResponse>() {
            @Override
            public void call(final Subscriber<? super ConfigResponse> emitter) {

                // A GET with null args, so the path alone identifies this request; the body is
                // parsed into a single ConfigResponse.
                new ApiRequest<>(new ResponseListener<ConfigResponse>() {
                    @Override
                    public void onSuccess(@Nullable ConfigResponse response) {
                        emitter.onNext(response);
                    }

                    @Override
                    public void onError(@Nullable VolleyError error, String response) {
                        try {
                            emitter.onError(new Throwable(response));
                        } catch (Exception ex) {
                        }
                    }
                }, ConfigResponse.class, null, "/api/config", Request.Method.GET, true).execute();
            }
        });
    }

    @Override
    public Observable<Profile> fetchReferences(String code) {

        return Observable.create(new Observable.OnSubscribe<Profile>() {
            @Override
            public void call(final Subscriber<? super Profile> emitter) {
                HashMap<String, String> args = new HashMap<>();
                // code is captured from the method parameter without the final keyword, which Java
                // 8 allows because it is effectively final.
                args.put("code", code);

                new ApiRequest<>(new ResponseListener<Profile>() {
                    @Override
                    public void onSuccess(@Nullable Profile response) {
                        emitter.onNext(response);
                    }

                    @Override
                    public void onError(@Nullable VolleyError error, String response) {
                        try {
                            emitter.onError(new Throwable(response));
                        } catch (Exception ex) {
                        }

                    }
                }, Profile.class, args, "/api/references", Request.Method.POST, true).execute();
            }
        });
    }

    @Override
    public Observable<Profile> requestPayout(String email, String money, int methodId) {


        return Observable.create(new Observable.OnSubscribe<Profile>() {
            @Override
            public void call(final Subscriber<? super Profile> emitter) {

                HashMap<String, String> args = new HashMap<>();
                args.put("email", email);
                // money is sent exactly as given, with no parsing, rounding or currency
                // formatting.
                args.put("money", money);
                // Concatenating with an empty string turns the int into its decimal text, for
                // example 3 becomes "3", because the args map holds only strings.
                args.put("method_id", "" + methodId);

                new ApiRequest<>(new ResponseListener<Profile>() {
                    @Override
                    public void onSuccess(@Nullable Profile response) {
                        emitter.onNext(response);
                    }

                    @Override
                    public void onError(@Nullable VolleyError error, String response) {
                        try {
                            emitter.onError(new Throwable(response));
                        } catch (Exception ex) {
                        }
                    }
                }, Profile.class, args, "/api/payouts", Request.Method.POST, true).execute();
            }
        });
    }

    @Override
    public Observable<Profile> fetchPointsById(String id, final String type) {

        return Observable.create(new Observable.OnSubscribe<Profile>() {
            @Override
            public void call(final Subscriber<? super Profile> emitter) {

                HashMap<String, String> args = new HashMap<>();
                args.put("type", type);
                // Along with type, id selects the target, and the request goes to the same path
                // and method as fetchPoints; only the extra argument tells the two apart.
                args.put("id", id);

                new ApiRequest<>(new ResponseListener<Profile>() {
                    @Override
                    public void onSuccess(@Nullable Profile response) {
                        emitter.onNext(response);
                    }

                    @Override
                    public void onError(@Nullable VolleyError error, String response) {
                        try {
                            emitter.onError(new Throwable(response));
                        } catch (Exception ex) {
                        }

                    }
                }, Profile.class, args, "/api/points", Request.Method.POST, true).execute();
            }
        });
    }

    @Override
    public Observable<ProcessResult> fetchPurchase(String token) {

        return Observable.create(new Observable.OnSubscribe<ProcessResult>() {
            @Override
            public void call(final Subscriber<? super ProcessResult> emitter) {

                HashMap<String, String> args = new HashMap<>();
                args.put("token", token);

                new ApiRequest<>(new ResponseListener<ProcessResult>() {
                    @Override
                    public void onSuccess(@Nullable ProcessResult response) {
                        emitter.onNext(response);
                    }

                    @Override
                    public void onError(@Nullable VolleyError error, String response) {
                        // From here on, errors are delivered without the guarding try/catch used
                        // above, so anything thrown while delivering one reaches the ApiRequest
                        // callback.
                        emitter.onError(new Throwable(response));
                    }
                }, ProcessResult.class, args, "/api/purchases", Request.Method.POST, true).execute();
            }
        });
    }

    @Override
    public Observable<ProcessResult> addName(String name) {

        return Observable.create(new Observable.OnSubscribe<ProcessResult>() {
            @Override
            public void call(final Subscriber<? super ProcessResult> emitter) {

                HashMap<String, String> args = new HashMap<>();
                // The name is posted alone, and the reply is a ProcessResult, the same result
                // shape that fetchPurchase and addClick use.
                args.put("name", name);

                new ApiRequest<>(new ResponseListener<ProcessResult>() {
                    @Override
                    public void onSuccess(@Nullable ProcessResult response) {
                        emitter.onNext(response);
                    }

                    @Override
                    public void onError(@Nullable VolleyError error, String response) {
                        emitter.onError(new Throwable(response));
                    }
                }, ProcessResult.class, args, "/api/addname", Request.Method.POST, true).execute();
            }
        });
    }

    @Override
    public Observable<PagedResponse> fetchTopList() {

        return Observable.create(new Observable.OnSubscribe<PagedResponse>() {
            @Override
            public void call(final Subscriber<? super PagedResponse> emitter) {

                // A GET with null args; the whole reply is parsed into one PagedResponse and
                // emitted once.
                new ApiRequest<>(new ResponseListener<PagedResponse>() {
                    @Override
                    public void onSuccess(@Nullable PagedResponse response) {
                        emitter.onNext(response);
                    }

                    @Override
                    public void onError(@Nullable VolleyError error, String response) {
                        emitter.onError(new Throwable(response));
                    }
                }, PagedResponse.class, null, "/api/list_top", Request.Method.GET, true).execute();
            }
        });
    }

    @Override
    public Observable<ApiResponse> exchangeRewardPoints() {

        return Observable.create(new Observable.OnSubscribe<ApiResponse>() {
            @Override
            public void call(final Subscriber<? super ApiResponse> emitter) {

                HashMap<String, String> args = new HashMap<>();

                // The exchange request carries nothing but the GET path, so the same call always
                // produces the same request from the device.
                new ApiRequest<>(new ResponseListener<ApiResponse>() {
                    @Override
                    public void onSuccess(@Nullable ApiResponse response) {
                        emitter.onNext(response);
                    }

                    @Override
                    public void onError(@Nullable VolleyError error, String response) {
                        emitter.onError(new Throwable(response));
                    }
                }, ApiResponse.class, null, "/api/exchange_reward_point", Request.Method.GET, true).execute();
            }
        });
    }

    @Override
    public Observable<Campaign[]> fetchEvents() {

        return Observable.create(new Observable.OnSubscribe<Campaign[]>() {
            @Override
            public void call(final Subscriber<? super Campaign[]> emitter) {

                // Campaign[].class is the response class, so ApiRequest hands back the whole array
                // in a single onNext rather than one item at a time.
                new ApiRequest<>(new ResponseListener<Campaign[]>() {
                    @Override
                    public void onSuccess(@Nullable Campaign[] response) {
                        emitter.onNext(response);
                    }

                    @Override
                    public void onError(@Nullable VolleyError error, String response) {
                        emitter.onError(new Throwable(response));
                    }
                }, Campaign[].class, null, "/api/list_event", Request.Method.GET, true).execute();
            }
        });
    }

    @Override
    public Observable<AppOffer[]> fetchApps() {

        return Observable.create(new Observable.OnSubscribe<AppOffer[]>() {
            @Override
            public void call(final Subscriber<? super AppOffer[]> emitter) {
                // A GET with no args on /api/apps; fetchApp uses the same path as a POST with
                // app_id, so the HTTP method and argument tell the two apart.
                new ApiRequest<>(new ResponseListener<AppOffer[]>() {
                    @Override
                    public void onSuccess(@Nullable AppOffer[] response) {
                        emitter.onNext(response);
                    }

                    @Override
                    public void onError(@Nullable VolleyError error, String response) {
                        emitter.onError(new Throwable(response));
                    }
                }, AppOffer[].class, null, "/api/apps", Request.Method.GET, true).execute();
            }
        });
    }

    @Override
    public Observable<AppOffer[]> fetchApp(String appId) {

        return Observable.create(new Observable.OnSubscribe<AppOffer[]>() {
            @Override
            public void call(final Subscriber<? super AppOffer[]> emitter) {

                HashMap<String, String> args = new HashMap<>();
                // appId is sent under the key app_id. The reply is still typed as an AppOffer
                // array, so a single app arrives wrapped in an array.
                args.put("app_id", appId);

                new ApiRequest<>(new ResponseListener<AppOffer[]>() {
                    @Override
                    public void onSuccess(@Nullable AppOffer[] response) {
                        emitter.onNext(response);
                    }

                    @Override
                    public void onError(@Nullable VolleyError error, String response) {
                        emitter.onError(new Throwable(response));
                    }
                }, AppOffer[].class, args, "/api/apps", Request.Method.POST, true).execute();
            }
        });
    }

    @Override
    public Observable<AppOffer[]> removeApp(String list) {

        return Observable.create(new Observable.OnSubscribe<AppOffer[]>() {
            @Override
            public void call(final Subscriber<? super AppOffer[]> emitter) {
                HashMap<String, String> args = new HashMap<>();
                // list is sent as one string value under a single key, and this request is a GET
                // although it carries args, unlike the other calls that send arguments.
                args.put("list", list);

                new ApiRequest<>(new ResponseListener<AppOffer[]>() {
                    @Override
                    public void onSuccess(@Nullable AppOffer[] response) {
                        emitter.onNext(response);
                    }

                    @Override
                    public void onError(@Nullable VolleyError error, String response) {
                        emitter.onError(new Throwable(response));
                    }
                }, AppOffer[].class, args, "/api/app/remove", Request.Method.GET, true).execute();
            }
        });
    }

    @Override
    public Observable<HomeResponse> updateApp(String id) {

        return Observable.create(new Observable.OnSubscribe<HomeResponse>() {
            @Override
            public void call(final Subscriber<? super HomeResponse> emitter) {

                HashMap<String, String> args = new HashMap<>();
                // The _method field set to "put" travels in a POST body. id goes only into the
                // path, for example id 42 gives "/api/apps/42", and is not among the args.
                args.put("_method", "put");

                new ApiRequest<>(new ResponseListener<HomeResponse>() {
                    @Override
                    public void onSuccess(@Nullable HomeResponse response) {
                        // This update returns a HomeResponse rather than an AppOffer array like
                        // the other app calls.
                        emitter.onNext(response);
                    }

                    @Override
                    public void onError(@Nullable VolleyError error, String response) {
                        emitter.onError(new Throwable(response));
                    }
                }, HomeResponse.class, args, "/api/apps/" + id, Request.Method.POST, true).execute();
            }
        });
    }

    @Override
    public Observable<ProcessResult> addClick(String type) {

        return Observable.create(new Observable.OnSubscribe<ProcessResult>() {
            @Override
            public void call(final Subscriber<? super ProcessResult> emitter) {

                HashMap<String, String> args = new HashMap<>();
                // Only type is posted. MainPresenter.addClick reads process and msg from the
                // ProcessResult this emits to decide whether to show a message.
                args.put("type", type);


                new ApiRequest<>(new ResponseListener<ProcessResult>() {
                    @Override
                    public void onSuccess(@Nullable ProcessResult response) {
                        emitter.onNext(response);
                    }

                    @Override
                    public void onError(@Nullable VolleyError error, String response) {
                        // The error reaches MainPresenter.addClick, whose onError ignores it, so a
                        // failed click request ends silently there.
                        emitter.onError(new Throwable(response));
                    }
                }, ProcessResult.class, args, "/api/addclick", Request.Method.POST, true).execute();
            }
        });
    }
}
