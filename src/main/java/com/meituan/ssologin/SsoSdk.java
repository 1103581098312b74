/*
 * Entry-point singleton for an SSO login SDK. initSdk stores a Builder2 config, selects the host
 * environment and sets up networking, preferences, a connectivity receiver, device-id fetching and
 * plugin hooks. Most public methods return early while config is null, so initSdk, usually reached
 * through Builder2.build, has to run first. Password login and renewal both store the TGC
 * encrypted under "key_tgc" in preferences and as a cookie on the SSO host, and logout3 reads it
 * back from both places to send to the server.
 */
package com.meituan.ssologin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.widget.Toast;

import com.dianping.networklog.LoganConfig;
import com.google.gson.Gson;
import com.meituan.android.common.mtguard.MTGuard;
import com.meituan.android.common.statistics.StatisticsFacade;
import com.meituan.android.common.unionid.oneid.OneIdHandler;
import com.meituan.android.common.unionid.oneid.cache.IOneIdCallback;
import com.meituan.android.yoda.plugins.NetEnvPlugin;
import com.meituan.android.yoda.plugins.PluginManager;
import com.meituan.android.yoda.plugins.StringValuePlugin;
import com.meituan.ssologin.biz.api.TgcLoginApi;
import com.meituan.ssologin.biz.impl.LoginImpl;
import com.meituan.ssologin.biz.impl.TgcLoginImpl;
import com.meituan.ssologin.callback.CountryListCallback;
import com.meituan.ssologin.entity.AppInfo;
import com.meituan.ssologin.entity.CountryCode;
import com.meituan.ssologin.entity.InterCode;
import com.meituan.ssologin.entity.LoginInfo;
import com.meituan.ssologin.entity.LoginResult;
import com.meituan.ssologin.entity.request.LogoutRequest;
import com.meituan.ssologin.entity.request.TgcLoginRequest;
import com.meituan.ssologin.entity.response.LoginResponse;
import com.meituan.ssologin.entity.response.TgcLoginResponse;
import com.meituan.ssologin.receiver.NetworkReceiver;
import com.meituan.ssologin.retrofit.KNetObserver;
import com.meituan.ssologin.retrofit.RetrofitManager;
import com.meituan.ssologin.retrofit.RxHelper;
import com.meituan.ssologin.utils.CommonUtils;
import com.meituan.ssologin.utils.DialogHelper;
import com.meituan.ssologin.utils.OaReporter;
import com.meituan.ssologin.utils.SpHelper;
import com.meituan.ssologin.utils.TgcCodec;
import com.meituan.ssologin.view.activity.DeviceManagementActivity;
import com.meituan.ssologin.view.activity.IAMWarningActivity;
import com.meituan.ssologin.view.activity.JTLoginActivity;
import com.meituan.ssologin.view.activity.RenewalSsoActivity;
import com.meituan.ssologin.view.activity.WebViewActivity;
import com.meituan.ssologin.view.fragment.ImgAuthCodeFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * 代码入口类
 */
public class SsoSdk {
    public static final String SDK_VERSION = "Android 2.3.15";
    /**
     * Eager singleton created at class load. The constructor is private, so this field holds the
     * only instance, and every method works on the shared state below.
     */
    public static SsoSdk instance = new SsoSdk();
    /**
     * Kept so that a repeated initSdk can unregister the previous receiver before it registers a
     * new one.
     */
    private NetworkReceiver networkReceiver;
    /**
     * Static handle to the latest password-login request, saved in onStart and disposed by
     * cancelLogin. Each new request overwrites it.
     */
    private static Disposable loginDisposable;
    /**
     * Static and replaced on every password-login request; cancelLogin dismisses whatever dialogs
     * the current one has shown.
     */
    private static DialogHelper dialogHelper;
    /**
     * Set only by initSdk. While it is null, startLogin, openDeviceManagement, logout3,
     * loginWithPassword, requestPasswordLogin and renewSso(listener) return without acting, and
     * cancelLogin throws instead.
     */
    Builder2 config = null;
    /**
     * The host's biometric login, when it offers one; null otherwise.
     */
    private BiometricService biometricService;

    private SsoSdk() {
    }

    public Builder2 getConfig() {
        return config;
    }

    public BiometricService getBiometricService() {
        return biometricService;
    }

    public void setBiometricService(BiometricService biometricService) {
        this.biometricService = biometricService;
    }

    /**
     * An instance method, so a caller must already hold an instance; it returns the same static
     * singleton.
     */
    public SsoSdk getInstance() {
        return instance;
    }

    /**
     * 初始化sdk
     */
    public final SsoSdk initSdk(final Context context, HostType houseType, Builder2 builder2) {
        // initSdk works in a fixed order: report, store the config, select the environment, then
        // initialize networking, preferences and the receiver with the application context.
        // Device-id work moves to a background thread, and the Rx error handler and plugins are
        // installed before the singleton is returned.
        CommonUtils.log(this, "初始化sso sdk");

        // OA 上报
        Map<String, Object> reportParams = OaReporter.createParams();
        // builder2 is dereferenced here before it is stored, so a null builder throws before any
        // SDK state changes.
        reportParams.put("clientid", builder2.getClientId());
        OaReporter.reportEvent(context, "b_oa_869hzay2_mc", reportParams);

        this.config = builder2;
        // HostConfig.getEnvironment, used by login, logout, renewal and the NetEnvPlugin below,
        // depends on this selection having been made.
        HostConfig.selectEnvironment(houseType);

        // 网络请求初始化
        RetrofitManager.getInstance().init(context.getApplicationContext());

        // sharePreference专用
        SpHelper.getInstance().init(context.getApplicationContext());

        // 注册网络状态监听
        registerNetworkReceiver(context.getApplicationContext());

        // 初始化设备指纹【较多耗时操作】
        Thread oneIdThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on its own thread because fingerprint initialization is slow. initSdk
                // returns before a device id exists, which is why startLogin and loginWithPassword
                // check for an empty id again.
                OneIdHandler oneIdHandler = OneIdHandler.getInstance(context.getApplicationContext());
                oneIdHandler.init();
                // 获得oneId
                if (TextUtils.isEmpty(AppInfo.getInstance().getDeviceId())) {
                    // Fetches only when no id is cached yet. The callback writes the id into the
                    // shared AppInfo that the login methods read.
                    oneIdHandler.getOneId(new IOneIdCallback() {
                        @Override
                        public void call(String newOneId) {
                            AppInfo.getInstance().setDeviceId(newOneId);
                        }
                    });
                }
            }
        });
        // The thread is started and never joined, so initSdk does not wait for the device id.
        oneIdThread.start();

        // 全局 Rx 异常处理
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            // Installs a process-wide RxJava handler for errors that have no subscriber to receive
            // them, for example ones raised after disposal. These are printed and logged rather
            // than passed to RxJava's default handling, which rethrows them.
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                CommonUtils.log(SsoSdk.this, throwable.getMessage());
            }
        });

        // yoda 插件初始化
        PluginManager.getInstance().setStringValuePlugin(new StringValuePlugin() {
            @Override
            public String getValue() {
                // Always returns an empty string, whatever the environment.
                return "";
            }
        });

        // Maps the selected environment class to an integer. For example, a PPE environment gives
        // 4, and any class not listed falls back to 5, the same value as the test environment.
        PluginManager.getInstance().setNetEnvPlugin(new NetEnvPlugin() {
            @Override
            public int getNetEnv() {
                HostConfig.Endpoints environment = HostConfig.getEnvironment();
                if (environment instanceof HostConfig.ProdEnvironment) {
                    return 1;
                } else if (environment instanceof HostConfig.StEnvironment) {
                    return 2;
                } else if (environment instanceof HostConfig.TestEnvironment) {
                    return 5;
                } else if (environment instanceof HostConfig.PpeEnvironment) {
                    return 4;
                } else if (environment instanceof HostConfig.DevEnvironment) {
                    return 3;
                } else {
                    return 5;
                }
            }
        });
        // Returns the singleton so that Builder2.build can hand it straight back to the caller.
        return this;
    }

    /**
     * 初始化统计、日志与美团盾
     */
    public final void initTracking(Context context) {
        // 统计
        StatisticsFacade.init(context);

        // Logan
        LoganConfig.init(context, 41);

        // 美团盾
        MTGuard.init(context);
    }

    // 注册网络变化监听器
    private final void registerNetworkReceiver(Context context) {
        try {
            // On a second initSdk call the old receiver is unregistered first, so two receivers
            // are never registered for the same broadcasts.
            if (networkReceiver != null) {
                context.unregisterReceiver(networkReceiver);
                networkReceiver = null;
            }
            networkReceiver = new NetworkReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // Registers for CONNECTIVITY_ACTION broadcasts. Any exception here is printed and
            // swallowed, so initialization carries on without the receiver.
            context.registerReceiver(networkReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户登录
     */
    public final void startLogin(final Activity activity, final String ip, final String password, final int code) {
        // The in-memory TGC and the three stored keys are cleared before the config check, so even
        // an uninitialized call wipes the saved login.
        LoginInfo.getInstance().setTgc("");
        // 清除本地tgcServer
        SpHelper.getInstance().remove4("key_tgc");
        SpHelper.getInstance().remove4("key_tgc_cookie");
        SpHelper.getInstance().remove4("device_management_key_sso");

        if (config == null) {
            return;
        }
        // 获取手机设备指纹
        if (TextUtils.isEmpty(AppInfo.getInstance().getDeviceId())) {
            // With no device id cached, the login screen opens only inside the fetch callback, so
            // JTLoginActivity never starts before an id exists.
            OneIdHandler oneIdHandler = OneIdHandler.getInstance(activity.getApplicationContext());
            oneIdHandler.init();
            oneIdHandler.getOneId(new IOneIdCallback() {
                @Override
                public final void call(String newOneId) {
                    AppInfo.getInstance().setDeviceId(newOneId);
                    JTLoginActivity.startLogin(activity, 1, ip, password, code);
                }
            });
        } else {
            // The id is already known, so the screen opens at once with the same arguments the
            // callback path uses.
            JTLoginActivity.startLogin(activity, 1, ip, password, code);
        }
    }

    /**
     * 打开设备管理
     */
    public void openDeviceManagement(Activity activity) {
        // Returns silently while the SDK is uninitialized.
        if (config == null) {
            return;
        }
        DeviceManagementActivity.start(activity);
    }


    /**
     * 清除本地保存的tgc与cookie名称
     */
    public void clearLoginCache() {
        // 清除本地tgcServer
        SpHelper.getInstance().remove4("key_tgc");
        // Removes the same keys as startLogin but leaves the in-memory TGC in LoginInfo as it is.
        SpHelper.getInstance().remove4("key_tgc_cookie");
        SpHelper.getInstance().remove4("device_management_key_sso");
    }

    /**
     * 退出sso
     */
    public void logout3(final Context context) {
        // Returns silently while the SDK is uninitialized.
        if (config == null) {
            return;
        }
        try {
            // 从cookie和SharePreference 中获取所有的tgcServer
            ArrayList<String> tgcSids = new ArrayList<String>();
            TgcCodec tgcCodec = new TgcCodec();
            // The stored TGC is encrypted, so it is decrypted first, and the result is collected
            // only when it is non-empty.
            String tgcStr = tgcCodec.decrypt(SpHelper.getInstance().getString("key_tgc", ""));
            if (!TextUtils.isEmpty(tgcStr)) {
                tgcSids.add(tgcStr);
            }

            // cookies 中的
            String cookieName = SpHelper.getInstance().getString("key_tgc_cookie", "TGCN");
            String cookiesStr = "";
            try {
                // getCookie returns null when the host has no cookies. Decoding null throws, the
                // empty catch absorbs it, and cookiesStr stays empty, so the loop below collects
                // nothing.
                cookiesStr = URLDecoder.decode(CookieManager.getInstance().getCookie(HostConfig.getEnvironment().getSsoHost()), "UTF-8");
            } catch (Throwable t) {
            }
            // Example: "TGCN=abc; x=1" splits into "TGCN=abc" and " x=1". Only the first contains
            // the cookie name, and splitting it on "=" yields "abc", which is added. Matching uses
            // contains, so any item whose text includes the name counts.
            String[] cookies = cookiesStr.split(";");
            for (String cookieItem : cookies) {
                if (!TextUtils.isEmpty(cookieItem) && cookieItem.contains(cookieName)) {
                    String[] values = cookieItem.split("=");
                    if (values.length > 1 && !TextUtils.isEmpty(values[1])) {
                        tgcSids.add(values[1]);
                    }
                }
            }

            // 清除本地tgcServer
            SpHelper.getInstance().remove4("key_tgc");
            // Local copies are removed before the server request, so this device is logged out
            // locally even if the request later fails.
            SpHelper.getInstance().remove4("key_tgc_cookie");
            SpHelper.getInstance().remove4("device_management_key_sso");

            // 调用接口清除服务端tgcServer
            LogoutRequest logoutRequest = new LogoutRequest(tgcSids, CommonUtils.getDeviceInfo(context));
            // Sends every collected TGC together with the device info. The outcome is only logged,
            // and the caller receives no callback.
            RetrofitManager.getInstance().getService(HostConfig.getEnvironment().getSsonUrl())
                    .logout(logoutRequest)
                    .compose(RxHelper.<LoginResponse>singleModeThread())
                    .subscribe(new KNetObserver<LoginResponse>() {
                        @Override
                        public void onStart(Disposable disposable) {
                        }

                        @Override
                        public void onResult(LoginResponse loginResponse) {
                            CommonUtils.log(SsoSdk.this, "退出登录完成");
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            CommonUtils.log(SsoSdk.this, "退出登录失败" + errorMsg);
                        }
                    });
        } catch (Exception e) {
            // An exception thrown earlier skips every later step, including the key removal and
            // the server request.
            e.printStackTrace();
        }
    }


    /**
     * 使用账号密码登录
     */
    public void loginWithPassword(final Activity activity, final String account, final String pwd, final int requestId, final SsoListener ssoListener) {
        // Stored login data is wiped before the inputs are validated, so even a rejected call
        // clears the previous session.
        LoginInfo.getInstance().setTgc("");
        // 清除上次登录在本地保存的信息
        SpHelper.getInstance().remove4("key_tgc");
        SpHelper.getInstance().remove4("key_tgc_cookie");
        SpHelper.getInstance().remove4("device_management_key_sso");

        // Null config, account or password returns without any listener callback.
        if (config == null || account == null || pwd == null) {
            return;
        }

        // Whitespace-only input counts as empty. For example, a password of "  " shows a toast and
        // returns without calling the listener.
        if (account.trim().isEmpty() || pwd.trim().isEmpty()) {
            CommonUtils.log(this, "使用接口登录，但是缺少了账号或者密码");
            Toast.makeText(activity, "请填写完整的帐号密码再尝试登陆", Toast.LENGTH_SHORT).show();
            return;
        }
        // 设备指纹为空时先重新获取
        if (TextUtils.isEmpty(AppInfo.getInstance().getDeviceId())) {
            CommonUtils.log(SsoSdk.this, "使用借口登录，但是设备指纹为空，开始重新获取");

            // Unlike startLogin, this passes the activity itself rather than its application
            // context.
            OneIdHandler oneIdHandler = OneIdHandler.getInstance(activity);
            oneIdHandler.init();
            oneIdHandler.getOneId(new IOneIdCallback() {
                @Override
                public final void call(String newOneId) {
                    AppInfo.getInstance().setDeviceId(newOneId);
                    // 接口登录
                    try {
                        // The request starts from the fetch callback. Any exception is printed,
                        // and the listener is not told about it.
                        SsoSdk.this.requestPasswordLogin(activity, account, pwd, requestId, ssoListener);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // 接口登录
            requestPasswordLogin(activity, account, pwd, requestId, ssoListener);
        }
    }


    /**
     * 使用账号密码登录
     */
    private void requestPasswordLogin(final Activity activity, final String account, final String pwd,
                                      final int requestId, final SsoListener ssoListener) {
        if (config == null) {
            return;
        }
        // A fresh DialogHelper for this activity replaces the static one, so cancelLogin only
        // dismisses dialogs from the latest request.
        dialogHelper = new DialogHelper(activity);
        LoginImpl loginImpl = new LoginImpl();
        // Sends the account, password and device info. singleModeThread is applied before
        // subscribing, so the observer below handles the response.
        loginImpl.pwdLogin2(account, pwd, CommonUtils.getDeviceInfo(activity))
                .compose(RxHelper.<LoginResponse>singleModeThread())
                .subscribe(new KNetObserver<LoginResponse>() {
                    @Override
                    public void onStart(Disposable disposable) {
                        // Saved so that cancelLogin can dispose of the in-flight request.
                        loginDisposable = disposable;
                    }

                    @Override
                    public void onResult(LoginResponse loginResponse) {
                        handleLoginResponse(loginResponse);
                    }

                    // Dispatches on the response code. Most branches that show SDK UI first call
                    // onError(null), which tells the caller the request ended without a login
                    // while the SDK carries on with the flow.
                    public void handleLoginResponse(LoginResponse loginResponse) {
                        CommonUtils.log(SsoSdk.this, "使用接口登录请求成功，code：" + loginResponse.getCode() + "   msg:" + loginResponse.getMsg());
                        int code = loginResponse.getCode();
                        final LoginResponse.Data data = loginResponse.getData();
                        final String msg = loginResponse.getMsg();
                        switch (code) {
                            case 200:
                                // When code is 200, data is dereferenced without a null check, and
                                // its type string picks one of the auth, lock or pass branches.
                                if ("auth".equals(data.getType())) {
                                    // 情况1: 需要验证环节
                                    ssoListener.onError(null);

                                    List<String> authWay = data.getAuthWay();
                                    String mobile = data.getMobile();
                                    String interCode = data.getInterCode();
                                    // Null mobile and interCode are turned into empty strings
                                    // before being passed to the activity.
                                    mobile = mobile == null ? "" : mobile;
                                    interCode = interCode == null ? "" : interCode;

                                    // The list casts assume the deserialized lists are ArrayLists,
                                    // which is Gson's default for List fields. Any other List
                                    // implementation would throw ClassCastException here.
                                    JTLoginActivity.startAuth(activity,
                                            account,
                                            (ArrayList<String>) authWay,
                                            requestId,
                                            mobile, interCode,
                                            (ArrayList) data.getFactorList());
                                } else if ("lock".equals(data.getType())) {
                                    // 情况2: 帐号被锁定
                                    ssoListener.onError(null);
                                    dialogHelper.showCallDialog(msg);
                                } else if ("pass".equals(data.getType())) {

                                    // 情况3: 登录成功
                                    CommonUtils.log(SsoSdk.this, "接口方式登录成功");
                                    // 设置全局的tgcServer
                                    if (!TextUtils.equals(config.getClientId(), AppInfo.getInstance().getDxClientId())) {
                                        LoginInfo.getInstance().setTgc(data.getTgc());
                                        // 保存加密后的tgcServer
                                        TgcCodec tgcCodec = new TgcCodec();
                                        String tgcEncode = tgcCodec.encrypt(data.getTgc());
                                        if (!TextUtils.isEmpty(tgcEncode)) {
                                            SpHelper.getInstance().putString4("key_tgc", tgcEncode);
                                        }
                                    }
                                    // 保存cookie数据
                                    SpHelper.getInstance().putString4("key_tgc_cookie", data.getTgcCookieName());
                                    try {
                                        CookieManager cookieManager = CookieManager.getInstance();
                                        cookieManager.setAcceptCookie(true);
                                        // Example cookie: with name "TGCN", tgc "a b" and expire
                                        // time 123, the value set is "TGCN=a+b;Expires=123",
                                        // because URLEncoder encodes a space as "+". logout3 later
                                        // reads this cookie back.
                                        cookieManager.setCookie(HostConfig.getEnvironment().getSsoHost(),
                                                data.getTgcCookieName() + "=" + URLEncoder.encode(data.getTgc(), "UTF-8") + ";Expires=" + URLEncoder.encode(data.getTgcCookieExpireTime() + "", "UTF-8"));
                                        // flush exists from API 21 onward and writes the cookie
                                        // store to disk right away, instead of waiting for the
                                        // CookieManager's own sync.
                                        if (Build.VERSION.SDK_INT >= 21) {
                                            cookieManager.flush();
                                        }
                                    } catch (Throwable t) {
                                        t.printStackTrace();
                                    }
                                    // The success JSON uses the environment's client id, not the
                                    // one from config, together with the returned ssoid and the
                                    // account.
                                    String loginMsg = new Gson().toJson(new LoginResult(data.getSsoid(), HostConfig.getEnvironment().getClientId(), account));
                                    ssoListener.onSuccess(loginMsg);
                                }
                                break;
                            // Both codes open the image-captcha fragment. Confirm reruns this
                            // whole method with the same credentials, creating a new DialogHelper,
                            // and cancel reports onError(null).
                            case 20020:
                            case 20024:
                                // 情况4: 出现图片验证码
                                ImgAuthCodeFragment imgAuthCodeFragment = ImgAuthCodeFragment.newInstanceWithAccount(account);
                                imgAuthCodeFragment.setCallback(new DialogHelper.DialogCallback() {
                                    @Override
                                    public void onConfirm() {
                                        try {
                                            SsoSdk.this.requestPasswordLogin(activity, account, pwd, requestId, ssoListener);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void onCancel() {
                                        ssoListener.onError(null);
                                    }
                                });
                                // commitAllowingStateLoss avoids the IllegalStateException that
                                // commit throws after onSaveInstanceState, at the cost that the
                                // fragment may be lost if state is restored.
                                activity.getFragmentManager().beginTransaction().add(imgAuthCodeFragment, "SsoLoginAgent").commitAllowingStateLoss();
                                break;
                            case 20025:
                                // 情况5: 密码错误
                                ssoListener.onError(null);
                                // The two button labels are the re-input and forget-password
                                // strings. Confirm opens the forget-password flow, and cancel does
                                // nothing further.
                                dialogHelper.showAlert(msg, new DialogHelper.DialogCallback() {
                                    @Override
                                    public void onConfirm() {
                                        JTLoginActivity.startForgetPassword(activity, account, requestId);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }, activity.getString(R.string.re_input), activity.getString(R.string.forget_password));
                                break;
                            // Handled the same way as the locked-account case: onError(null)
                            // followed by the call dialog.
                            case 20026:
                                ssoListener.onError(null);
                                dialogHelper.showCallDialog(msg);
                                break;
                            case 20003:
                            case 20022:
                                // 情况6: 必须修改密码
                                ssoListener.onError(null);
                                // Confirm, the button labeled for changing the password, opens the
                                // forced-modify screen, and cancel does nothing further.
                                dialogHelper.showAlert(msg, new DialogHelper.DialogCallback() {
                                    @Override
                                    public void onConfirm() {
                                        JTLoginActivity.startForceModifyPassword(activity, account, requestId);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }, "取消", "修改密码");
                                break;
                            case 20032:
                                // A null or empty apply URL is passed as "" so that the warning
                                // activity always receives a string.
                                IAMWarningActivity.start(activity, code, data.getMessage(), TextUtils.isEmpty(data.getApplyUrl()) ? "" : data.getApplyUrl());
                                ssoListener.onError(msg);
                                break;
                            case 20027:
                                // The same warning screen as the previous case, but always without
                                // an apply URL.
                                IAMWarningActivity.start(activity, code, data.getMessage(), "");
                                ssoListener.onError(msg);
                                break;
                            case 20034:
                                // The degraded message is reported first. A switch of 1 then opens
                                // the login URL in WebView, 2 calls onStart, and any other value
                                // does nothing more.
                                ssoListener.onError(activity.getString(R.string.degraded_info));
                                if (data.getSwitch() == 1) {
                                    // 降级到webView
                                    WebViewActivity.start(activity, data.getLoginUrl(), requestId, "", "");

                                } else if (data.getSwitch() == 2) {
                                    // 交由调用方处理
                                    ssoListener.onStart();
                                }
                                break;
                            default: {
                                // 其它错误：回调错误信息并打开登录页
                                ssoListener.onError(msg);
                                try {
                                    SsoSdk.this.startLogin(activity, account, "", requestId);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // A transport-level failure only forwards the error text and shows no UI.
                        CommonUtils.log(SsoSdk.this, "使用接口登录请求失败 失败原因" + errorMsg);
                        ssoListener.onError(errorMsg);
                    }


                });
    }

    /**
     * 取消登录
     *
     * @throws Exception 未初始化时抛出
     */
    public void cancelLogin() throws Exception {
        // Unlike the other entry points, this one throws rather than returning silently when the
        // SDK is uninitialized.
        if (config == null) {
            throw new Exception("必须通过Builder配置参数并初始化");
        }

        CommonUtils.log(this, "使用接口登录被取消了");
        // Disposing stops the observer callbacks of a pending request. Disposing a request that
        // has already finished does nothing.
        if (loginDisposable != null) {
            loginDisposable.dispose();
        }
        if (dialogHelper != null) {
            // Closes any dialog the response handling opened, such as the lock or password alerts.
            dialogHelper.dismissAll();
        }
    }


    public void renewSso(Context context, String sid, AuthErrorListener listener) {
        // The given sid is passed to the renewal activity in place of the configured client id.
        startRenewal(context, sid, listener, false);
    }

    public void renewSsoWithUi(Context context, String sid, AuthErrorListener listener) {
        startRenewal(context, sid, listener, true);
    }

    public void renewSso(Context context, AuthErrorListener listener) {
        // Renews for the configured client id. config is dereferenced directly here, with no
        // initialization check.
        startRenewal(context, config.getClientId(), listener, false);
    }

    public void renewSsoWithUi(Context context, AuthErrorListener listener) {
        startRenewal(context, config.getClientId(), listener, true);
    }

    /**
     * 启动续期页面
     *
     * @param context  上下文
     * @param sid      外部业务sid
     * @param listener 错误回调监听器
     * @param showUi   登录失败时是否显示错误提示框
     */
    private void startRenewal(Context context, String sid, AuthErrorListener listener, boolean showUi) {
        // An empty client id returns before the listener is registered, so that listener is never
        // called.
        if (TextUtils.isEmpty(config.getClientId())) {
            return;
        }
        // ssoid续期
        AuthSession.getListeners().add(listener);
        // The listener is added to the shared AuthSession collection before the activity starts.
        // Each call adds one more entry.
        Intent intent = new Intent(context, RenewalSsoActivity.class);
        // NEW_TASK is required because context may not be an activity, and Android rejects
        // startActivity from a non-activity context without this flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_client_id", sid);
        intent.putExtra("key_show_ui", showUi);
        // The in-progress flag is set before the activity is launched.
        AuthSession.setInProgress(true);
        context.startActivity(intent);

    }

    public void renewSso(AuthErrorListener listener) {
        if (config == null) {
            return;
        }
        // Direct API renewal with the configured client id, without opening any activity.
        renewSsoId(config.getClientId(), listener);
    }


    /**
     * 外部接口调用ssoid续期
     */
    public void renewSsoId(String secKey, final AuthErrorListener listener) {
        CommonUtils.log(this, "renewalSsoid ssoid续期");
        final TgcLoginApi tgcLoginApi = new TgcLoginImpl();
        // An empty secKey returns without calling the listener.
        if (TextUtils.isEmpty(secKey)) {
            return;
        }
        // 获取本地保存的tgc
        if (TextUtils.isEmpty(LoginInfo.getInstance().getTgc())) {
            // When no TGC is in memory, the encrypted copy from preferences is decrypted and
            // cached. When preferences hold nothing either, the request goes out with whatever
            // LoginInfo currently has.
            String tgcEncode = SpHelper.getInstance().getString("key_tgc", "");
            CommonUtils.log(this, "renewalSsoid tgcEncode isEmpty=" + TextUtils.isEmpty(tgcEncode));
            if (!TextUtils.isEmpty(tgcEncode)) {
                // 解密后缓存到当前类中
                TgcCodec tgcCodec = new TgcCodec();
                String tgc = tgcCodec.decrypt(tgcEncode);
                LoginInfo.getInstance().setTgc(tgc);
            }
        }
        // 请求接口
        tgcLoginApi.getSsoId2(new TgcLoginRequest(secKey, LoginInfo.getInstance().getTgc()))
                .map(new Function<TgcLoginResponse, TgcLoginResponse>() {
                    // This map step stores the renewed TGC and cookie before the observer sees the
                    // response, so storage is finished by the time any listener callback fires.
                    @Override
                    public TgcLoginResponse apply(TgcLoginResponse tgcLoginResponse) throws Exception {
                        return handleTgcResponse(tgcLoginResponse);
                    }

                    // On code 200 the new TGC is re-encrypted into "key_tgc" and set as a cookie.
                    // Unlike password login, neither the in-memory TGC in LoginInfo nor
                    // "key_tgc_cookie" is updated here.
                    public TgcLoginResponse handleTgcResponse(TgcLoginResponse tgcLoginResponse) {
                        try {
                            if (tgcLoginResponse.getCode() == 200) {
                                // 成功更新后的tgcServer
                                TgcCodec tgcCodec = new TgcCodec();
                                String tgcEncode = tgcCodec.encrypt(tgcLoginResponse.getData().getTgc());
                                if (!TextUtils.isEmpty(tgcEncode)) {
                                    SpHelper.getInstance().putString4("key_tgc", tgcEncode);
                                }

                                // 保存cookie数据
                                CookieManager cookieManager = CookieManager.getInstance();
                                cookieManager.setAcceptCookie(true);
                                try {
                                    cookieManager.setCookie(HostConfig.getEnvironment().getSsoHost(),
                                            tgcLoginResponse.getData().getTgcCookieName() + "=" + URLEncoder.encode(tgcLoginResponse.getData().getTgc(), "UTF-8") + ";Expires=" + URLEncoder.encode(tgcLoginResponse.getData().getTgcCookieExpireTime() + "", "UTF-8"));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                if (Build.VERSION.SDK_INT >= 21) {
                                    cookieManager.flush();
                                }
                            }
                        } catch (Throwable t) {
                            // Any storage failure is caught, and the unchanged response still
                            // flows on to the observer.
                            t.printStackTrace();
                        }
                        return tgcLoginResponse;
                    }
                }).compose(RxHelper.<TgcLoginResponse>singleModeThread())
                .subscribe(new KNetObserver<TgcLoginResponse>() {
                    @Override
                    public void onStart(Disposable disposable) {
                    }

                    @Override
                    public void onResult(TgcLoginResponse tgcLoginResponse) {
                        handleRenewalResponse(tgcLoginResponse);
                    }

                    public void handleRenewalResponse(TgcLoginResponse tgcLoginResponse) {
                        // Code 200 with a non-empty ssoid calls onNotice. Code 200 with an empty
                        // ssoid gives onFailure(-1), 20102 gives onFailure(20102) with fixed text,
                        // and any other code forwards the server's code and message. A null
                        // listener is checked before every call.
                        if (tgcLoginResponse.getCode() == 200) {
                            // 成功
                            if (!TextUtils.isEmpty(tgcLoginResponse.getData().getSsoid())) {
                                if (listener != null) {
                                    CommonUtils.log(SsoSdk.this, "ssoid续期成功");
                                    listener.onNotice(tgcLoginResponse.getData().getSsoid());
                                }
                            } else {
                                if (listener != null) {
                                    listener.onFailure(-1, "登录信息为空");
                                }
                                CommonUtils.log(SsoSdk.this, "ssoid续期接口请求成功，但是ssoid为空");
                            }
                        } else if (tgcLoginResponse.getCode() == 20102) {
                            // tgc已过期
                            if (listener != null) {
                                listener.onFailure(tgcLoginResponse.getCode(), "tgc已过期，请重新登录");
                            }
                            CommonUtils.log(SsoSdk.this, "ssoid续期失败，错误码" + tgcLoginResponse.getCode() + ",错误信息" + tgcLoginResponse.getMsg());
                        } else {
                            if (listener != null) {
                                listener.onFailure(tgcLoginResponse.getCode(), tgcLoginResponse.getMsg());
                            }
                            CommonUtils.log(SsoSdk.this, "ssoid续期失败，错误码" + tgcLoginResponse.getCode() + ",错误信息" + tgcLoginResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        if (listener != null) {
                            // Network-level failures always report code -1 along with the error
                            // text.
                            listener.onFailure(-1, errorMsg);
                        }
                        CommonUtils.log(SsoSdk.this, "ssoid续期接口请求失败，错误信息" + errorMsg);
                    }

                });
    }

    /**
     * 获取国际区号列表，按拼音首字母排序
     */
    public void loadCountryCodes(CountryListCallback callback) {
        // A null callback returns at once, since the result has nowhere to go.
        if (callback == null) {
            return;
        }
        List<CountryCode> result = new ArrayList<>();
        List<String> sortLetters = new ArrayList<>();

        for (InterCode item : InterCode.values()) {
            // The first character of the Chinese name is transliterated with ICU's "Han-Latin;
            // Latin-ASCII" and its first letter is uppercased. For example, a name starting with 中
            // yields "zhong", giving "Z". android.icu requires API 24.
            CountryCode code = new CountryCode(
                    item.getEn_name(),
                    item.getCh_name(),
                    item.getCode(),
                    String.valueOf(android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(item.getCh_name().substring(0, 1)).charAt(0)).toUpperCase());
            result.add(code);
            // Builds a list of distinct first letters, one entry per letter no matter how many
            // countries share it.
            if (!sortLetters.contains(code.getPyFirst())) {
                sortLetters.add(code.getPyFirst());
            }
        }
        // The letters are sorted in natural String order, which for single uppercase letters is A
        // to Z.
        Collections.sort(sortLetters);
        // Collections.sort is stable, so countries with the same letter keep their
        // InterCode.values() declaration order. Only the first letter is compared,
        // case-insensitively.
        Collections.sort(result, new Comparator<CountryCode>() {
            @Override
            public int compare(CountryCode arg0, CountryCode arg1) {
                return compareByPinyin(arg0, arg1);
            }

            private int compareByPinyin(CountryCode lhs, CountryCode rhs) {
                String lStr = lhs.getPyFirst();
                String rStr = rhs.getPyFirst();
                return lStr.compareToIgnoreCase(rStr);
            }
        });
        // The callback runs synchronously on the calling thread, with both lists fully sorted.
        callback.onCountryCodesLoaded(result, sortLetters);
    }

    /**
     * 配置参数
     */
    public static class Builder2 {

        /**
         * Defaults are empty id and key, UI shown, and the PPE host type.
         */
        private String clientId = "";
        private String appKey = "";
        /**
         * A boxed Boolean, but the setter takes a primitive, so it never becomes null through this
         * API, and isShowUi unboxes it.
         */
        private Boolean showUi = true;
        private HostType hostType = HostType.PPE;

        public Builder2 setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public String getClientId() {
            return clientId;
        }


        public Builder2 setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public String getAppKey() {
            return appKey;
        }

        public Builder2 setShowUi(boolean showUi) {
            this.showUi = showUi;
            return this;
        }

        public boolean isShowUi() {
            return showUi;
        }

        public Builder2 setHostType(HostType hostType) {
            this.hostType = hostType;
            return this;
        }


        /**
         * An empty or null clientId returns null without initializing anything. Otherwise the
         * singleton is initialized with this builder's hostType, which a direct initSdk call would
         * instead take from its own argument.
         */
        public SsoSdk build(Context context) {

            if (TextUtils.isEmpty(clientId)) {
                return null;
            }

            return SsoSdk.instance.initSdk(context, hostType, this);
        }

    }

}
