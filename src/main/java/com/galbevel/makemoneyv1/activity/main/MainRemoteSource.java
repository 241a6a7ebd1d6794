package com.galbevel.makemoneyv1.activity.main;

import android.content.Context;
import android.provider.Settings;
import android.support.annotation.ac;

import b.g_2;
import b.n;

import com.a.b.u;
import com.galbevel.makemoneyv1.coreapi.ApiRequest;
import com.galbevel.makemoneyv1.coreapi.a.ResponseListener;
import com.galbevel.makemoneyv1.coreapi.util.Preferences;
import com.galbevel.makemoneyv1.model.AppConfig;
import com.galbevel.makemoneyv1.model.AppOffer;
import com.galbevel.makemoneyv1.model.PagedResponse;
import com.galbevel.makemoneyv1.model.ProcessResult;
import com.galbevel.makemoneyv1.model.Promotion;
import com.galbevel.makemoneyv1.model.ServerResponse;
import com.galbevel.makemoneyv1.model.UserAppsResponse;
import com.galbevel.makemoneyv1.model.UserProfile;

import java.util.Calendar;
import java.util.HashMap;

public class MainRemoteSource implements MainDataSource {

    @Override
    public g_2<UserProfile> register(final Context context) {

        return g_2.a(new g_2.a_2<UserProfile>() {
            @Override
            public void a(final n<? super UserProfile> emitter) {

                HashMap<String, String> args = new HashMap<>();
                String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                // The device id doubles as the offer token for later requests
                Preferences.save("H-Offer-token",deviceId);
                args.put("uuid", deviceId);
                args.put("timezone", Calendar.getInstance().getTimeZone().getID());

                new ApiRequest<>(new ResponseListener<UserProfile>() {
                    @Override
                    public void onSuccess(@ac UserProfile response) {
                        emitter.a_(response);
                    }

                    @Override
                    public void onError(@ac u error, String response) {

                    }
                }, UserProfile.class, args, "/api/register", 1, true).execute();
            }
        });
    }

    @Override
    public g_2<UserProfile> fetchPoints(Context context, final String type) {

        return g_2.a(new g_2.a_2<UserProfile>() {
            @Override
            public void a(final n<? super UserProfile> emitter) {

                HashMap<String, String> args = new HashMap<>();
                args.put("type", type);

                new ApiRequest<>(new ResponseListener<UserProfile>() {
                    @Override
                    public void onSuccess(@ac UserProfile response) {
                        emitter.a_(response);
                    }

                    @Override
                    public void onError(@ac u error, String response) {
                        try {
                            emitter.a(new Throwable(response));
                        } catch (Exception ex) {
                        }

                    }
                }, UserProfile.class, args, "/api/points", 1, true).execute();
            }
        });
    }

    @Override
    public g_2<AppConfig> fetchConfig() {

        return g_2.a(new g_2.a_2<AppConfig>() {
            @Override
            public void a(final n<? super AppConfig> emitter) {

                new ApiRequest<>(new ResponseListener<AppConfig>() {
                    @Override
                    public void onSuccess(@ac AppConfig response) {
                        emitter.a_(response);
                    }

                    @Override
                    public void onError(@ac u error, String response) {
                        try {
                            emitter.a(new Throwable(response));
                        } catch (Exception ex) {
                        }
                    }
                }, AppConfig.class, null, "/api/config", 0, true).execute();
            }
        });
    }

    @Override
    public g_2<UserProfile> fetchReferences(String code) {

        return g_2.a(new g_2.a_2<UserProfile>() {
            @Override
            public void a(final n<? super UserProfile> emitter) {
                HashMap<String, String> args = new HashMap<>();
                args.put("code", code);

                new ApiRequest<>(new ResponseListener<UserProfile>() {
                    @Override
                    public void onSuccess(@ac UserProfile response) {
                        emitter.a_(response);
                    }

                    @Override
                    public void onError(@ac u error, String response) {
                        try {
                            emitter.a(new Throwable(response));
                        } catch (Exception ex) {
                        }

                    }
                }, UserProfile.class, args, "/api/references", 1, true).execute();
            }
        });
    }

    @Override
    public g_2<UserProfile> requestPayout(String email, String money, int methodId) {


        return g_2.a(new g_2.a_2<UserProfile>() {
            @Override
            public void a(final n<? super UserProfile> emitter) {

                HashMap<String, String> args = new HashMap<>();
                args.put("email", email);
                args.put("money", money);
                args.put("method_id", "" + methodId);

                new ApiRequest<>(new ResponseListener<UserProfile>() {
                    @Override
                    public void onSuccess(@ac UserProfile response) {
                        emitter.a_(response);
                    }

                    @Override
                    public void onError(@ac u error, String response) {
                        try {
                            emitter.a(new Throwable(response));
                        } catch (Exception ex) {
                        }
                    }
                }, UserProfile.class, args, "/api/payouts", 1, true).execute();
            }
        });
    }

    @Override
    public g_2<UserProfile> fetchPointsById(String id, final String type) {

        return g_2.a(new g_2.a_2<UserProfile>() {
            @Override
            public void a(final n<? super UserProfile> emitter) {

                HashMap<String, String> args = new HashMap<>();
                args.put("type", type);
                args.put("id", id);

                new ApiRequest<>(new ResponseListener<UserProfile>() {
                    @Override
                    public void onSuccess(@ac UserProfile response) {
                        emitter.a_(response);
                    }

                    @Override
                    public void onError(@ac u error, String response) {
                        try {
                            emitter.a(new Throwable(response));
                        } catch (Exception ex) {
                        }

                    }
                }, UserProfile.class, args, "/api/points", 1, true).execute();
            }
        });
    }

    @Override
    public g_2<ProcessResult> fetchPurchase(String token) {

        return g_2.a(new g_2.a_2<ProcessResult>() {
            @Override
            public void a(final n<? super ProcessResult> emitter) {

                HashMap<String, String> args = new HashMap<>();
                args.put("token", token);

                new ApiRequest<>(new ResponseListener<ProcessResult>() {
                    @Override
                    public void onSuccess(@ac ProcessResult response) {
                        emitter.a_(response);
                    }

                    @Override
                    public void onError(@ac u error, String response) {
                        emitter.a(new Throwable(response));
                    }
                }, ProcessResult.class, args, "/api/purchases", 1, true).execute();
            }
        });
    }

    @Override
    public g_2<ProcessResult> addName(String name) {

        return g_2.a(new g_2.a_2<ProcessResult>() {
            @Override
            public void a(final n<? super ProcessResult> emitter) {

                HashMap<String, String> args = new HashMap<>();
                args.put("name", name);

                new ApiRequest<>(new ResponseListener<ProcessResult>() {
                    @Override
                    public void onSuccess(@ac ProcessResult response) {
                        emitter.a_(response);
                    }

                    @Override
                    public void onError(@ac u error, String response) {
                        emitter.a(new Throwable(response));
                    }
                }, ProcessResult.class, args, "/api/addname", 1, true).execute();
            }
        });
    }

    @Override
    public g_2<PagedResponse> fetchTopList() {

        return g_2.a(new g_2.a_2<PagedResponse>() {
            @Override
            public void a(final n<? super PagedResponse> emitter) {

                new ApiRequest<>(new ResponseListener<PagedResponse>() {
                    @Override
                    public void onSuccess(@ac PagedResponse response) {
                        emitter.a_(response);
                    }

                    @Override
                    public void onError(@ac u error, String response) {
                        emitter.a(new Throwable(response));
                    }
                }, PagedResponse.class, null, "/api/list_top", 0, true).execute();
            }
        });
    }

    @Override
    public g_2<ServerResponse> exchangeRewardPoints() {

        return g_2.a(new g_2.a_2<ServerResponse>() {
            @Override
            public void a(final n<? super ServerResponse> emitter) {

                HashMap<String, String> args = new HashMap<>();

                new ApiRequest<>(new ResponseListener<ServerResponse>() {
                    @Override
                    public void onSuccess(@ac ServerResponse response) {
                        emitter.a_(response);
                    }

                    @Override
                    public void onError(@ac u error, String response) {
                        emitter.a(new Throwable(response));
                    }
                }, ServerResponse.class, null, "/api/exchange_reward_point", 0, true).execute();
            }
        });
    }

    @Override
    public g_2<Promotion[]> fetchEvents() {

        return g_2.a(new g_2.a_2<Promotion[]>() {
            @Override
            public void a(final n<? super Promotion[]> emitter) {

                new ApiRequest<>(new ResponseListener<Promotion[]>() {
                    @Override
                    public void onSuccess(@ac Promotion[] response) {
                        emitter.a_(response);
                    }

                    @Override
                    public void onError(@ac u error, String response) {
                        emitter.a(new Throwable(response));
                    }
                }, Promotion[].class, null, "/api/list_event", 0, true).execute();
            }
        });
    }

    @Override
    public g_2<AppOffer[]> fetchApps() {

        return g_2.a(new g_2.a_2<AppOffer[]>() {
            @Override
            public void a(final n<? super AppOffer[]> emitter) {
                new ApiRequest<>(new ResponseListener<AppOffer[]>() {
                    @Override
                    public void onSuccess(@ac AppOffer[] response) {
                        emitter.a_(response);
                    }

                    @Override
                    public void onError(@ac u error, String response) {
                        emitter.a(new Throwable(response));
                    }
                }, AppOffer[].class, null, "/api/apps", 0, true).execute();
            }
        });
    }

    @Override
    public g_2<AppOffer[]> fetchApp(String appId) {

        return g_2.a(new g_2.a_2<AppOffer[]>() {
            @Override
            public void a(final n<? super AppOffer[]> emitter) {

                HashMap<String, String> args = new HashMap<>();
                args.put("app_id", appId);

                new ApiRequest<>(new ResponseListener<AppOffer[]>() {
                    @Override
                    public void onSuccess(@ac AppOffer[] response) {
                        emitter.a_(response);
                    }

                    @Override
                    public void onError(@ac u error, String response) {
                        emitter.a(new Throwable(response));
                    }
                }, AppOffer[].class, args, "/api/apps", 1, true).execute();
            }
        });
    }

    @Override
    public g_2<AppOffer[]> removeApp(String list) {

        return g_2.a(new g_2.a_2<AppOffer[]>() {
            @Override
            public void a(final n<? super AppOffer[]> emitter) {
                HashMap<String, String> args = new HashMap<>();
                args.put("list", list);

                new ApiRequest<>(new ResponseListener<AppOffer[]>() {
                    @Override
                    public void onSuccess(@ac AppOffer[] response) {
                        emitter.a_(response);
                    }

                    @Override
                    public void onError(@ac u error, String response) {
                        emitter.a(new Throwable(response));
                    }
                }, AppOffer[].class, args, "/api/app/remove", 0, true).execute();
            }
        });
    }

    @Override
    public g_2<UserAppsResponse> updateApp(String id) {

        return g_2.a(new g_2.a_2<UserAppsResponse>() {
            @Override
            public void a(final n<? super UserAppsResponse> emitter) {

                HashMap<String, String> args = new HashMap<>();
                args.put("_method", "put");

                new ApiRequest<>(new ResponseListener<UserAppsResponse>() {
                    @Override
                    public void onSuccess(@ac UserAppsResponse response) {
                        emitter.a_(response);
                    }

                    @Override
                    public void onError(@ac u error, String response) {
                        emitter.a(new Throwable(response));
                    }
                }, UserAppsResponse.class, args, "/api/apps/" + id, 1, true).execute();
            }
        });
    }

    @Override
    public g_2<ProcessResult> addClick(String type) {

        return g_2.a(new g_2.a_2<ProcessResult>() {
            @Override
            public void a(final n<? super ProcessResult> emitter) {

                HashMap<String, String> args = new HashMap<>();
                args.put("type", type);


                new ApiRequest<>(new ResponseListener<ProcessResult>() {
                    @Override
                    public void onSuccess(@ac ProcessResult response) {
                        emitter.a_(response);
                    }

                    @Override
                    public void onError(@ac u error, String response) {
                        emitter.a(new Throwable(response));
                    }
                }, ProcessResult.class, args, "/api/addclick", 1, true).execute();
            }
        });
    }
}
