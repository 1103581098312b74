/*
 * Connects the passport module to the host app's services by registering hooks on the
 * PluginManager2 singleton for UUID, location, fingerprint, network, analytics, image loading, A/B
 * strategy and OAuth. Each hook hands its work to an existing app singleton. The UUID hook goes
 * through UUIDProviderSingleton, whose factory is bound in init and calls createUuidProvider to
 * set up GetUUID and a once-only listener provider. Login events from UserCenter keep the
 * analytics "uid" tag in step and clear stored user data on logout. init must run before passport
 * code asks for a UUID or any other hook.
 */
package com.meituan.android.basemodule;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;

import com.dianping.sharkpush.SharkPushManager;
import com.meituan.android.base.BaseConfig2;
import com.meituan.android.base.common.util.net.UUIDProvider;
import com.meituan.android.common.analyse.MtAnalyzer;
import com.meituan.android.common.fingerprint.DeviceInfoCollector;
import com.meituan.android.common.statistics.MtAnalysis;
import com.meituan.android.pylon.basemodule.R;
import com.meituan.android.singleton.CitySingleton;
import com.meituan.android.singleton.FingerprintSingleton;
import com.meituan.android.singleton.HttpClientSingleton;
import com.meituan.android.singleton.LazySingletonProvider;
import com.meituan.android.singleton.LocateSingleton;
import com.meituan.android.singleton.PicassoSingleton;
import com.meituan.android.singleton.UUIDProviderSingleton;
import com.meituan.passport.PassportConfig;
import com.meituan.passport.UserCenter;
import com.meituan.passport.plugins.AbTestHook;
import com.meituan.passport.plugins.AnalysisHook;
import com.meituan.passport.plugins.FingerprintHook;
import com.meituan.passport.plugins.ImageDownloadHook;
import com.meituan.passport.plugins.LocationHook;
import com.meituan.passport.plugins.OAuthHook;
import com.meituan.passport.plugins.PluginManager2;
import com.meituan.passport.plugins.UUIDHook;
import com.meituan.passport.pojo.OAuthItem;
import com.meituan.passport.pojo.OAuthResult;
import com.meituan.uuid.CustomParamsProvider;
import com.meituan.uuid.GetUUID;
import com.meituan.uuid.UUIDEventLogProvider;
import com.meituan.uuid.UUIDListener;
import com.sankuai.android.spawn.utils.AnalyticsUtils;
import com.sankuai.meituan.abtestv2.AbTestManager;
import com.sankuai.meituan.common.util.LogoutUtils;
import com.sankuai.meituan.oauth.OauthResult;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.HttpClient;

import rx.functions.Action1;

public class PassportInitializer {

    /**
     * Keys for the A/B strategies read by the AbTestHook below; each hook method treats the
     * strategy value "a" as one branch and any other value, including null, as the other.
     */
    private static final String verificationGroupKey = "ab_A_group_950_verification";
    private static final String phonePasswordGroupKey = "ab_A_group_mobile_phone_password";
    private static final String setPasswordGroupKey = "ab_A_group_set_the_password";
    /**
     * Provides the context for the A/B manager and UserCenter, the package for the OAuth activity
     * intent, and the target of logout cleanup.
     */
    private final Application application;

    public PassportInitializer(Application application) {
        this.application = application;
    }

    public void init() {
        // The factory's createInstance is where createUuidProvider runs, so the "uuid" HTTP client
        // and the fingerprint collector are fetched when the singleton builds its instance rather
        // than here.
        UUIDProviderSingleton.bindUUIDProviderProvider(new LazySingletonProvider<UUIDProvider>() {
            protected UUIDProvider createInstance() {
                return createUuidProvider(HttpClientSingleton.getInstance("uuid"), FingerprintSingleton.getInstance());
            }
        });

        // Hooks are registered after the UUID binding so that the UUID hook has a factory to
        // resolve through.
        registerHooks();
    }

    private void registerHooks() {
        PluginManager2.getInstance().registerUUIDHook(new UUIDHook() {
            protected String getUUID() throws IOException {
                // Resolves through the singleton bound in init, so a UUID request from passport is
                // what leads to the provider that createUuidProvider returns.
                return UUIDProviderSingleton.getInstance().getUUID();
            }
        });
        PluginManager2.getInstance().registerLocationHook(new LocationHook() {
            @Override
            public Location getLocation() {
                return LocateSingleton.getInstance().getLocation();
            }

            @Override
            public int getCityId() {
                return (int) CitySingleton.getInstance().getCityId();
            }
        });
        PluginManager2.getInstance().registerFingerprintHook(new FingerprintHook() {
            @Override
            protected String getFingerprint() throws IOException {
                return FingerprintSingleton.getInstance().getFingerprint();
            }
        });
        // Passport network calls are routed through the "okhttp" call factory that
        // OkHttpPassportPlugin returns.
        PluginManager2.getInstance().registerNetworkHook(new OkHttpPassportPlugin());
        PluginManager2.getInstance().registerAnalysisHook(new AnalysisHook() {
            // The hook passes the label before the extras while MtAnalysis takes the extras before
            // the label, so those two arguments trade places here.
            public void mv(String category, String action, String label, Map<String, Object> extras) {
                MtAnalysis.getInstance().mv(category, action, extras, label);
            }

            // Same reordering as mv: the fourth hook argument goes third to MtAnalysis and the
            // third goes last.
            public void mc(String s, String s1, String s2, Map<String, Object> map) {
                MtAnalysis.getInstance().mc(s, s1, map, s2);
            }
        });
        PluginManager2.getInstance().registerImageDownloadHook(new ImageDownloadHook() {
            @Override
            public void downloadImage(String url, Callback callback) {
                // A loaded bitmap goes to callback.onSuccess and the override named a calls
                // callback.onFailure; the override named b is empty, so it reports nothing to the
                // callback.
                Target target = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                        callback.onSuccess(bitmap);
                    }

                    @Override
                    public void a(Drawable drawable) {
                        callback.onFailure();
                    }

                    @Override
                    public void b(Drawable drawable) {

                    }
                };
                PicassoSingleton.getInstance().d(url).a(target);
            }
        });
        PluginManager2.getInstance().registerAbTestHook(new AbTestHook() {
            @Override
            public int getVerificationMode() {
                // A strategy of "a" yields mode 4; anything else, such as another group name or a
                // null strategy, yields 6.
                String result = AbTestManager.getInstance(application.getApplicationContext()).getStrategy(verificationGroupKey);
                if (TextUtils.equals("a", result)) {
                    return 4;
                }
                return 6;
            }

            @Override
            public boolean isMobilePhonePasswordEnabled() {
                // TextUtils.equals accepts null, so a missing strategy gives false rather than
                // throwing; only "a" turns the feature on.
                String result = AbTestManager.getInstance(application.getApplicationContext()).getStrategy(phonePasswordGroupKey);
                if (TextUtils.equals("a", result)) {
                    return true;
                }
                return false;
            }

            public boolean isSetPasswordEnabled() {
                // Same rule as the phone-password check, read from the set-password key.
                String result = AbTestManager.getInstance(application.getApplicationContext()).getStrategy(setPasswordGroupKey);
                if (TextUtils.equals("a", result)) {
                    return true;
                }
                return false;
            }
        });
        PluginManager2.getInstance().registerOAuthHook(new OAuthHook() {
            public List<OAuthItem> getOAuthItems() {
                // Two fixed entries, each with a type key, a display label and a button drawable;
                // Arrays.asList gives a fixed-size list, so callers cannot add or remove items.
                return Arrays.asList(new OAuthItem("weixin", "微信", R.drawable.passport_weichat_button_selecter),
                        new OAuthItem("tencent", "QQ", R.drawable.passport_qq_button_selecter));
            }

            public Intent getOAuthIntent(String type) {
                Intent oauthLoginIntent;
                // One type is opened as a VIEW intent on a URI; every other type, null included,
                // targets an activity by class name in this app's package. Both paths get the
                // "type" extra and needlogin set to true.
                if (TextUtils.equals("meizu", type)) {
                    Uri uri = Uri.parse("iexample://www.app.example/oauth/meizu");
                    oauthLoginIntent = new Intent(Intent.ACTION_VIEW, uri);
                } else {
                    oauthLoginIntent = new Intent();
                    oauthLoginIntent.setClassName(application, "com.sankuai.meituan.oauth.OauthLoginActivity");
                }
                oauthLoginIntent.putExtra("type", type);
                oauthLoginIntent.putExtra("needlogin", true);
                return oauthLoginIntent;
            }

            public OAuthResult getOAuthResult(Intent intent) {
                // A missing extra gives null and so a null result; when present, its type, access
                // token and open id are copied into passport's OAuthResult.
                OauthResult r = (OauthResult) intent.getSerializableExtra("oauth_result");
                return r == null ? null : new OAuthResult(r.getType(), r.getAccessToken(), r.getOpenId());
            }

            public String getOAuthResultString(Intent intent) {
                // Reads the same "oauth_result" key, but as a string; a null intent or a missing
                // key both give null.
                return intent != null && intent.hasExtra("oauth_result") ? intent.getStringExtra("oauth_result") : null;
            }
        });

        // Login style and type are both set to 0; the first setter's return value is used to chain
        // the second.
        PassportConfig.getInstance().setLoginStyle(0).setLoginType(0);
        ((rx.Observable) UserCenter.getInstance(application).loginEventObservable()).g(new Action1() {
            @Override
            public void call(Object o) {
                // A login sets the "uid" tag to the user's id, or -1 when the event has no user; a
                // logout clears stored user info and cache, then resets the tag to -1. Any other
                // event type changes nothing.
                UserCenter.LoginEvent event = (UserCenter.LoginEvent) o;
                if (event.type == UserCenter.LoginEventType.login) {
                    MtAnalysis.getInstance().putTag("uid", String.valueOf(event.user != null ? event.user.id : -1));
                }
                if (event.type == UserCenter.LoginEventType.logout) {
                    LogoutUtils.clearUserInfo(application);
                    LogoutUtils.clearUserCache(application);
                    MtAnalysis.getInstance().putTag("uid", String.valueOf(-1));
                }
            }
        });
    }

    /**
     * Sets up GetUUID with the HTTP client, a parameter provider and an event logger, then builds
     * the listener provider, registers a UUID listener and starts a fetch. The provider is
     * returned at once, so the UUID may reach its listeners only later.
     */
    private UUIDProvider createUuidProvider(HttpClient httpClient, final DeviceInfoCollector collector) {
        GetUUID.init(httpClient, new CustomParamsProvider() {
            @Override
            public Map<String, String> get() {
                // The fingerprint is read again on each request for parameters; when it is null
                // the map is returned empty instead of holding a null value.
                String fingerPrint = collector.getFingerprint();
                Map<String, String> m = new HashMap<>();
                if (fingerPrint != null) {
                    m.put("fingerprint", fingerPrint);
                }
                return m;
            }
        }, new UUIDEventLogProvider() {
            private String logTag = "UUIDEventLog";

            @Override
            public void getUUIDReturnReport(String uuid) {
                // Any Throwable from analytics is swallowed so that a reporting failure never
                // propagates back into the UUID library.
                try {
                    MtAnalysis.setUuid(uuid);
                    AnalyticsUtils.logEventShort("system", logTag, "getUUID uuid:" + uuid);
                } catch (Throwable e) {
                }
            }

            @Override
            public void commonInfoReport(String info) {
                try {
                    AnalyticsUtils.logEventShort("system", logTag, "common info:" + info);
                } catch (Throwable e) {
                }
            }

            @Override
            public void throwableReport(Throwable throwable) {

            }

            // 网络不可达引起的异常不输出堆栈
            private String stackTraceOf(Throwable throwable) {
                if (null == throwable) {
                    return "";
                }

                for (Throwable tmp = throwable; tmp != null; tmp = tmp.getCause()) {
                    if (tmp instanceof UnknownHostException) {
                        return "";
                    }
                }

                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                throwable.printStackTrace(pw);
                pw.flush();
                return sw.toString();
            }
        });

        final GetUUID instance = GetUUID.getInstance();

        // Provider whose listeners hear the UUID at most once: after the first notification the
        // flag stays set, the list is emptied, and add and remove are ignored.
        class UuidListenerProvider implements UUIDProvider {
            private final List<MtUUIDListener> listeners = new ArrayList<>();
            private volatile boolean notified = false;

            /**
             * First call with "u1": notified is false, so it becomes true, each non-null listener
             * gets "u1" and the list is cleared. A second call finds notified set, clears the list
             * again and returns without notifying anyone.
             */
            private void notifyListeners(String user) {
                synchronized (listeners) {
                    if (notified) {
                        listeners.clear();
                        return;
                    }
                    notified = true;
                    for (MtUUIDListener listener : listeners) {
                        if (listener != null) {
                            listener.notify(user);
                        }
                    }
                    listeners.clear();
                }
            }

            /**
             * A listener added after notification is dropped without being called, so it never
             * receives the UUID that was already delivered.
             */
            public void addListener(MtUUIDListener uuidListener) {
                synchronized (listeners) {
                    if (notified) {
                        return;
                    }
                    listeners.add(uuidListener);
                }
            }

            public void removeListener(MtUUIDListener uuidListener) {
                synchronized (listeners) {
                    if (notified) {
                        return;
                    }
                    listeners.remove(uuidListener);
                }
            }

            /**
             * A non-empty cached value in BaseConfig2.extraData is returned directly. Otherwise
             * GetUUID is asked; a non-empty result that differs from the cache is stored, triggers
             * a launch report when a tag exists, and is passed to analytics. An exception is
             * logged and the method returns whatever uuid holds at that point.
             */
            public String getUUID2() {
                String uuid = BaseConfig2.extraData;
                if (TextUtils.isEmpty(uuid)) {
                    try {
                        uuid = instance.getUUID(application);
                        //UUID有效且与缓存不同时，更新缓存并上报
                        if (!TextUtils.isEmpty(uuid) && !TextUtils.equals(uuid, BaseConfig2.extraData)) {
                            BaseConfig2.setSource(uuid);
                            if (!TextUtils.isEmpty(BaseConfig2.tag)) {
                                reportLaunch();
                            }
                            MtAnalysis.setUuid(BaseConfig2.extraData);
                        }
                    } catch (Exception e) {
                        roboguice.util.Ln.b(e);
                    }
                }
                // A null result is returned as an empty string, so callers never receive null.
                return uuid == null ? "" : uuid;
            }
        }

        // The provider is built before the GetUUID listener is registered because that listener's
        // callback forwards to it.
        final UuidListenerProvider provider = new UuidListenerProvider();
        // Passes the UUID to the push manager once, when the provider first notifies.
        provider.addListener(new UUIDProvider.MtUUIDListener() {
            public void notify(final String user) {
                SharkPushManager.setUuid(user);
            }
        });
        // The first non-empty UUID unregisters this listener, so later values are not forwarded;
        // it then notifies the provider, caches the value in extraData and passes it to analytics.
        // Empty values are ignored and the listener stays registered.
        instance.registerUUIDListener(new UUIDListener() {
            @Override
            public void notify(Context context, String uuid) {
                if (!TextUtils.isEmpty(uuid)) {
                    instance.unregisterUUIDListener(this);
                    provider.notifyListeners(uuid);
                    BaseConfig2.extraData = uuid;
                    MtAnalysis.setUuid(uuid);
                }
            }
        });

        // Starts a fetch whose return value is not used here; the listener above is registered
        // first so that a result delivered through it reaches the provider.
        instance.getUUID(application);
        return provider;
    }

    /**
     * Builds the launch report model: "dtk" is included only when the tag is non-empty, while
     * "ps", "pts" and "pt" are fixed integers.
     */
    private static void reportLaunch() {
        HashMap model = new HashMap();
        if (!TextUtils.isEmpty(BaseConfig2.tag)) {
            model.put("dtk", BaseConfig2.tag);
        }
        model.put("ps", Integer.valueOf(1));
        model.put("pts", Integer.valueOf(32767));
        model.put("pt", Integer.valueOf(560));
        MtAnalyzer.getInstance().launchReport(model);
    }
}
