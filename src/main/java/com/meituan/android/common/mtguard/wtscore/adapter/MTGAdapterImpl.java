/*
 * Implements the adapter by delegating to plugins: NBridge for native init, WTCrypt for crypto,
 * EnvCheck for detection, CommonCandyInterceptor for signatures, DFPManager for fingerprint data,
 * SIUA for collection and WTStore for storage. onInit runs the init hooks until a start succeeds,
 * using the static MTGuard.initSuccess flag as shared state. After a successful start, postDfp
 * schedules a task that runs after 20 seconds and then daily. That task saves remotely delivered
 * environment-check config into the DFP id store, which onDetectDyn later reads, and feeds
 * detection results to the v3 collector. Most failures are caught and turned into null, empty or
 * false results.
 */
package com.meituan.android.common.mtguard.wtscore.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.meituan.android.common.dfingerprint.DFPDataCallBack;
import com.meituan.android.common.dfingerprint.DFPIdCallBack;
import com.meituan.android.common.dfingerprint.DFPInfoProvider;
import com.meituan.android.common.dfingerprint.DFPManager;
import com.meituan.android.common.dfingerprint.collection.utils.AccessibilityUtils;
import com.meituan.android.common.dfingerprint.collection.utils.BatteryHelper;
import com.meituan.android.common.dfingerprint.raptor.RaptorMonitorService;
import com.meituan.android.common.dfingerprint.raptor.RaptorUtil;
import com.meituan.android.common.dfingerprint.store.SyncStoreManager;
import com.meituan.android.common.dfingerprint.utils.log.DFPLog;
import com.meituan.android.common.dfingerprint.v3.DFPCollector;
import com.meituan.android.common.dfingerprint.v3.DFPTest;
import com.meituan.android.common.horn.Horn;
import com.meituan.android.common.horn.HornListener;
import com.meituan.android.common.mtguard.MTGConfigs;
import com.meituan.android.common.mtguard.MTGuard;
import com.meituan.android.common.mtguard.NBridge;
import com.meituan.android.common.mtguard.utils.MTGUtils;
import com.meituan.android.common.mtguard.wtscore.plugin.collection.Additional;
import com.meituan.android.common.mtguard.wtscore.plugin.collection.siua.SIUA;
import com.meituan.android.common.mtguard.wtscore.plugin.collection.siua.SIUACallBack;
import com.meituan.android.common.mtguard.wtscore.plugin.detection.Env;
import com.meituan.android.common.mtguard.wtscore.plugin.detection.EnvCheck;
import com.meituan.android.common.mtguard.wtscore.plugin.detection.uiautomator.Processor;
import com.meituan.android.common.mtguard.wtscore.plugin.encryption.WTCrypt;
import com.meituan.android.common.mtguard.wtscore.plugin.sign.interceptors.CommonCandyInterceptor;
import com.meituan.android.common.mtguard.wtscore.plugin.sign.interceptors.Ok3CandyInterceptor;
import com.meituan.android.common.mtguard.wtscore.plugin.store.WTStore;
import com.meituan.android.common.utils.mtguard.MTGLog.MTGuardLog;
import com.sankuai.android.jarvis.JarvisExecutor;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class MTGAdapterImpl extends MTGAdapter {
    /**
     * Built from the application context; supplies the default DFPManager, cipher, id callback and
     * environment checker used by the fingerprint and dynamic-detection paths.
     */
    private MTGConfigs.MTGInterfaces mInterfaces;

    public MTGAdapterImpl(Context context, final String vn, final String appKey, final String picName, final String secName) {
        super(context, vn, appKey, picName, secName);
        // mContext is already the application context here, because the superclass constructor has
        // run first.
        mInterfaces = new MTGConfigs.MTGInterfaces(mContext);
    }

    @Override
    protected void beforeInit() {
        // Each failed check logs and returns early, skipping the battery and monitoring setup
        // below. This hook returns nothing, so onInit still goes on to doInit.
        if (mAppKey.isEmpty()) {
            MTGuardLog.error(new NullPointerException("appKey is not valid"));
            return;
        }

        //检查appKey是否符合uuid格式
        if (mAppKey.length() != 36) {
            MTGuardLog.error(new RuntimeException("appKey len(" + mAppKey.length() + ") not match, appKey should be a uuid format which length is 36."));
            return;
        }
        // Matches 8 hex digits and a dash, three groups of 4 hex digits and a dash, then 12 hex
        // digits: 8+1+3×5+12 = 36 characters, agreeing with the length check. Only lowercase hex
        // passes, so a key with uppercase letters of the right length is rejected while its
        // lowercase form is accepted.
        final Pattern uuid = Pattern.compile("([a-f0-9]{8}-)([a-f0-9]{4}-){3}([a-f0-9]{12})");
        if (!uuid.matcher(mAppKey).matches()) {
            MTGuardLog.error(new RuntimeException("appKey should be a uuid, check appKey seed please."));
            return;
        }
        BatteryHelper.getInstance(mContext);
        RaptorMonitorService.init(mContext);
    }

    @Override
    protected void doInit() {
        // Once the static flag is set, further calls return without touching the native side.
        if (MTGuard.initSuccess) return;
        // The native layer must already be loaded; otherwise init is marked failed without
        // attempting native setup.
        if (!MTGuard.isLoaded) {
            MTGuard.initSuccess = false;
            return;
        }
        {
            // Only the duration of a successful initNative is reported, because a failure returns
            // before the report.
            final long start = System.currentTimeMillis();
            if (!initNative()) {
                MTGuard.initSuccess = false;
                return;
            }
            RaptorUtil.raptorFakeAPI("initNative", System.currentTimeMillis() - start);
        }

        // Reached only after initNative reported error code 0.
        MTGuard.initSuccess = true;
    }

    @Override
    protected void afterInit() {
        postDfp();
    }

    @Override
    public void onInit() {
        // Checked before beforeInit, so an onInit call after success neither revalidates the key
        // nor schedules postDfp's background task again.
        if (MTGuard.initSuccess) return;

        beforeInit();

        doInit();

        // afterInit runs only when doInit succeeded in this call, so a failed native init starts
        // no fingerprint collection. A later onInit retries the whole sequence.
        if (MTGuard.initSuccess) {
            afterInit();
        }
    }

    @Override
    protected byte[] onCrypt(final byte[] input, final String key, final int mode) {
        try {
            // The int mode from enc/dec is mapped back to the enum, and any other value yields
            // null. Any Throwable from WTCrypt, errors included, is also turned into null.
            if (mode == WTCrypt.MODE.ENC.ordinal()) {
                return WTCrypt.crypt(input, key, WTCrypt.MODE.ENC);
            } else if (mode == WTCrypt.MODE.DEC.ordinal()) {
                return WTCrypt.crypt(input, key, WTCrypt.MODE.DEC);
            } else {
                return null;
            }
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    protected int onDetect(final Env env) {
        return EnvCheck.checkEnv(env);
    }

    @Override
    protected String onDetectDyn(final Env env) {
        // The config is read from the DFP id store under dfp_env_ck_conf, which the Horn listener
        // in postDfp writes. Until it is saved, or when the manager or store is missing, the
        // result is the empty string.
        String envDynConf = "";
        try {
            final DFPManager dfpManager = mInterfaces.getDefaultDfpManager();
            if (dfpManager != null) {
                final SyncStoreManager idStore = dfpManager.getIdStore();
                if (idStore != null) {
                    envDynConf = idStore.getValue("dfp_env_ck_conf");
                    if (!TextUtils.isEmpty(envDynConf)) {
                        return EnvCheck.checkEnvDyn(env, envDynConf);
                    }
                }
            }
        } catch (Throwable e) {
            // A failure while reading the config or running the dynamic check also yields the
            // empty string, so callers cannot tell an error from an absent config.
            return "";
        }

        return "";
    }

    @Override
    public void uiAutomatorCheck(final View view) {
        Processor.uiAutomatorDetection(view);
    }

    @Override
    public void uiAutomatorCheck(final Activity activity) {
        Processor.uiAutomatorDetection(activity);
    }

    @Override
    public boolean accStatus() {
        return AccessibilityUtils.isAccessibilityEnable(mContext);
    }

    @Override
    public String accInfo() {
        return AccessibilityUtils.getAccessibilityInfos(mContext);
    }

    @Override
    public Map<String, String> sig4babel(final String method, final String path, final String host,
                                         final String gzip, final String contentType, final byte[] body) {
        // URI.create throws IllegalArgumentException for a malformed path, and nothing here
        // catches it, so it reaches the caller; sig4webview returns null for the same input
        // instead.
        final URI uri = URI.create(path);
        return requestSignatureForBabel(method, uri, host, gzip, contentType, body);
    }

    @Override
    public Map<String, String> sig4webview(final String method, final String url, final String host,
                                           final String gzip, final String contentType, final byte[] body) {
        if (url == null) {
            return null;
        }
        try {
            String contentEncoding = null;
            String contentTypeNew = null;

            // For GET, encoding and content type stay null and are not signed. For other methods,
            // gzip is marked only when the flag equals "gzip" ignoring case. For example, POST
            // with "GZIP" and "application/json" signs encoding gzip and that type, while "get"
            // with the same values signs neither.
            if (!method.equalsIgnoreCase("get")) {
                if (gzip.equalsIgnoreCase("gzip")) {
                    contentEncoding = "gzip";
                }
                contentTypeNew = contentType;
            }
            final URI uru = URI.create(url);
            final Map<String, String> sig4WebviewMap = requestSignatureForBabel(method, uru, host, contentEncoding, contentTypeNew, body);
            if (sig4WebviewMap != null) {
                // The helper returns a mutable HashMap, so the version marker can sit beside
                // mtgsig. WebView results therefore have two entries against babel's one.
                sig4WebviewMap.put("mtgver", "v4");
            }

            return sig4WebviewMap;
        } catch (Throwable e) {
            // Any failure is logged and turns into a null result. This includes a null method, a
            // null gzip flag on a non-GET, a malformed URL or a signing error.
            MTGuardLog.error(e);
        }
        return null;
    }

    @Override
    public void uploadDeviceInfo(DFPInfoProvider dfpInfoProvider, final DFPIdCallBack callBack, final boolean forceUpdate) {
        // Builds a new DFPManager on every call, with the caller's id callback and an
        // Ok3CandyInterceptor; forceUpdate goes straight to fetchDfpId.
        final DFPManager dfpManager = new DFPManager(mContext, dfpInfoProvider, mInterfaces.getAdditionalEnvChecker(), new Ok3CandyInterceptor(), MTGConfigs.getMtgVN(), mInterfaces.getDfpCypher(), callBack, null, null);
        dfpManager.fetchDfpId(forceUpdate);
    }

    @Override
    public String dfpdata(DFPInfoProvider dfpInfoProvider) {
        // Same construction as uploadDeviceInfo but with the default id callback from mInterfaces,
        // and the data is returned directly.
        final DFPManager dfpManager = new DFPManager(mContext, dfpInfoProvider, mInterfaces.getAdditionalEnvChecker(), new Ok3CandyInterceptor(), MTGConfigs.getMtgVN(), mInterfaces.getDfpCypher(), mInterfaces.getDfpIdCallback(), null, null);
        return dfpManager.dfpData();
    }

    @Override
    public void dfpdata(DFPInfoProvider dfpInfoProvider, final DFPDataCallBack callBack) {
        // The data callback fills the slot the synchronous variant leaves null, and the result
        // comes through asyncDfpData rather than a return value.
        final DFPManager dfpManager = new DFPManager(mContext, dfpInfoProvider, mInterfaces.getAdditionalEnvChecker(), new Ok3CandyInterceptor(), MTGConfigs.getMtgVN(), mInterfaces.getDfpCypher(), mInterfaces.getDfpIdCallback(), callBack, null);
        dfpManager.asyncDfpData();
    }

    @Override
    public void dfpid(DFPInfoProvider dfpInfoProvider, DFPIdCallBack callBack) {
        // Shares the upload path with forceUpdate fixed to false.
        uploadDeviceInfo(dfpInfoProvider, callBack, false);
    }

    @Override
    public byte[] siua() {
        // All three SIUA methods go through the instance obtained for the application context.
        return SIUA.getSiuaInstance(mContext).siua();
    }

    @Override
    public byte[] siuaCache() {
        return SIUA.getSiuaInstance(mContext).siuaCache();
    }

    @Override
    public void siua(SIUACallBack callBack) {
        SIUA.getSiuaInstance(mContext).siua(callBack);
    }

    @Override
    public boolean encStore(String key, byte[] value, String prefName4Huawei) {
        return WTStore.save(key, value, prefName4Huawei);
    }

    @Override
    public byte[] encLoad(String key, String prefName4Huawei) {
        return WTStore.load(key, prefName4Huawei);
    }

    /*****************************************************************************************/

    //babel和WebView的初始化时机，在使用sig接口时，实时生成
    private Map<String, String> requestSignatureForBabel(final String method, final URI uri, final String host,
                                                         final String gzip, final String contentType, final byte[] body) {
        // A fresh interceptor is created per request, so no signing state is shared between calls.
        final CommonCandyInterceptor babelCandyInterceptor = new CommonCandyInterceptor();
        final Map<String, String> signMap = new HashMap<>();
        signMap.put("mtgsig", babelCandyInterceptor.getRequestSignature(method, uri, host, gzip, contentType, body));
        return signMap;
    }

    private boolean initNative() {
        // Calls the native bridge with a command code and a one-slot argument array; a null reply
        // counts as failure.
        final Object[] rets = NBridge.main(111, new Object[1]);
        if (rets == null) {
            return false;
        }
        // The first element is read as an Integer error code where 0 means success. Any other code
        // is logged with its value and init fails.
        final int ecode = (Integer) rets[0];
        if (ecode == 0) {
            return true;
        }
        MTGuardLog.error(new RuntimeException("MTGuard init native failed: errno " + ecode));
        return false;
    }

    private void postDfp() {
        // Collection is skipped when MTGuard.verify fails, outside the main process, or once
        // isDaemon is set, so only the main process can reach the scheduling below.
        if (!MTGuard.verify()) return;
        try {
            if (!MTGUtils.isMainProcess(mContext)) {
                return;
            }
            // The catch at the end also sets isDaemon, so after one setup failure every later
            // postDfp call returns here.
            if (MTGuard.isDaemon.get()) {
                return;
            }
            DFPCollector.initEGL();
            // The initial delay of 20000 ms is 20 seconds and the period of 86400000 ms is 24
            // hours. The delay is fixed rather than a rate, so each period is counted from the end
            // of the previous run, on a named pool of two threads.
            JarvisExecutor.newScheduledThreadPool("mtg-mtdfp-task", 2).scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    // The outer catch keeps every Throwable inside run and logs it through DFPLog;
                    // with a standard scheduled executor, a throwable escaping run would cancel
                    // all later runs.
                    try {
                        try {
                            Horn.init(mContext);
                            // A new listener is registered on every run. Each listener keeps its
                            // own hasSuccessGet, so it saves at most the first successful update
                            // it receives.
                            Horn.register("mtguard-mtdfp-env-cc", new HornListener() {
                                private boolean hasSuccessGet = false;

                                @Override
                                public void onChanged(boolean b, String message) {
                                    try {
                                        if (b && !hasSuccessGet) {
                                            // The flag is set before parsing, so a malformed
                                            // message or one without a data field still uses up
                                            // that listener's single save; the exception is
                                            // ignored.
                                            hasSuccessGet = true;
                                            if (!TextUtils.isEmpty(message)) {
                                                final JSONObject ckStr = new JSONObject(message);
                                                final String newEnvCk = ckStr.getString("data");
                                                if (!TextUtils.isEmpty(newEnvCk)) {
                                                    final DFPManager dfpManager = mInterfaces.getDefaultDfpManager();
                                                    if (dfpManager != null) {
                                                        final SyncStoreManager idStore = dfpManager.getIdStore();
                                                        if (idStore != null) {
                                                            // This is the value onDetectDyn reads to run the
                                                            // dynamic environment check.
                                                            idStore.saveValue("dfp_env_ck_conf", newEnvCk);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }
                            });
                        } catch (Exception e) {
                        }

                        try {
                            // A null default manager throws here and is ignored, skipping the
                            // local-id step for this run only.
                            final SyncStoreManager idStore = mInterfaces.getDefaultDfpManager().getIdStore();
                            if (idStore != null) {
                                final String localId = idStore.getLocalId();
                                // An empty local id is filled from DFPTest.interface21 when that
                                // returns text; an existing id is written back unchanged.
                                if (TextUtils.isEmpty(localId)) {
                                    final String interface21 = DFPTest.interface21();
                                    if (!TextUtils.isEmpty(interface21)) {
                                        idStore.setLocalId(interface21);
                                    }
                                } else {
                                    idStore.setLocalId(localId);
                                }
                            }
                        } catch (Exception e) {
                        }

                        // Stays empty if any detection throws, because it is assigned only after
                        // all entries are added; the collector then receives an empty string.
                        String envCkDoc = "";
                        try {
                            final JSONObject jsonObject = new JSONObject();
                            // Each flag is stored as the string "true" or "false", using the same
                            // conversions as MTGAdapter's boolean wrappers. m282 is true when the
                            // signature check returns 0, as in pkgSig. VIR_LOC, SIG_FORCE and
                            // UI_COUNT are left out.
                            jsonObject.put("m277", String.valueOf(onDetect(Env.EMU) != 0));
                            jsonObject.put("m278", String.valueOf(onDetect(Env.ROOT) != 0));
                            jsonObject.put("m279", String.valueOf(onDetect(Env.MAL) != 0));
                            jsonObject.put("m280", String.valueOf(onDetect(Env.ROM) != 0));
                            jsonObject.put("m281", String.valueOf(onDetect(Env.REMOTE) != 0));
                            jsonObject.put("m282", String.valueOf(onDetect(Env.SIG) == 0));
                            jsonObject.put("m283", String.valueOf(onDetect(Env.SANDBOX) != 0));
                            jsonObject.put("m284", String.valueOf(onDetect(Env.XPOSED) != 0));
                            jsonObject.put("m285", String.valueOf(onDetect(Env.DEBUG) != 0));
                            jsonObject.put("m286", String.valueOf(onDetect(Env.PROXY) != 0));
                            jsonObject.put("m287", String.valueOf(onDetect(Env.CAMERA) != 0));

                            envCkDoc = jsonObject.toString();
                        } catch (Throwable e) {
                        }

                        // Extra device info from Additional.deviceInfo is gathered only when
                        // needUpdatePkl reports it for the default manager; otherwise null is
                        // passed.
                        DFPCollector.initDPFV3(mContext.getApplicationContext(), mInterfaces.getDfpCypher(),
                                mInterfaces.getDefaultDfpManager(),
                                (DFPCollector.needUpdatePkl(mInterfaces.getDefaultDfpManager()) ? Additional.deviceInfo() : null), envCkDoc);
                    } catch (Throwable ignored) {
                        DFPLog.error(ignored);
                    }
                }
            }, 20000L, 86400000L, TimeUnit.MILLISECONDS);

            // Runs right after scheduling, before the first task run 20 seconds later, and copies
            // any already stored DFP id into MTGuard.DfpId. An empty id leaves that field
            // unchanged.
            final String dfpId = mInterfaces.getDefaultDfpManager().getIdStore().getLocalDFPId();
            if (!TextUtils.isEmpty(dfpId)) {
                MTGuard.DfpId = dfpId;
            }
        } catch (Exception e) {
            // Any exception in setup, including a null manager or store on the line above, is
            // logged and sets MTGuard.isDaemon, so later postDfp calls return early.
            MTGuardLog.error(e);
            MTGuard.isDaemon.set(true);
        }
    }
}
