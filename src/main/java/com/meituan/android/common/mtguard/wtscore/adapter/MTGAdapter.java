/*
 * Defines the adapter that callers use for encryption, environment detection, UI-automation
 * checks, accessibility queries, request signing, device fingerprint data and encrypted storage.
 * The crypto and detection entry points are concrete and pass through three protected hooks,
 * onCrypt, onDetect and onDetectDyn, turning the detector's int into a boolean or a count. Every
 * other entry point is left abstract. Initialization is split into beforeInit, doInit and
 * afterInit hooks, and the subclass's onInit decides how they run.
 */
package com.meituan.android.common.mtguard.wtscore.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.meituan.android.common.dfingerprint.DFPDataCallBack;
import com.meituan.android.common.dfingerprint.DFPIdCallBack;
import com.meituan.android.common.dfingerprint.DFPInfoProvider;
import com.meituan.android.common.mtguard.wtscore.plugin.collection.siua.SIUACallBack;
import com.meituan.android.common.mtguard.wtscore.plugin.detection.Env;
import com.meituan.android.common.mtguard.wtscore.plugin.encryption.WTCrypt;

import java.util.Map;

public abstract class MTGAdapter {
    public Context mContext;
    public String mAppKey;
    public String mVN;
    public String mPicName;
    public String mSecName;

    /**
     * Keeps the application context rather than the one passed in, so an Activity handed in is not
     * retained. A null context fails here with a NullPointerException.
     */
    public MTGAdapter(final Context context, final String vn, final String appKey, final String picName, final String secName) {
        mContext = context.getApplicationContext();
        mVN = vn;
        mAppKey = appKey;
        mPicName = picName;
        mSecName = secName;
    }

    ////////////////////////////////////////////////////////////
    //   Abstract Method For Subclass
    ////////////////////////////////////////////////////////////

    protected abstract void beforeInit();

    protected abstract void doInit();

    protected abstract void afterInit();

    /**
     * The mode arrives as the ordinal of WTCrypt.MODE rather than the enum, so implementations
     * must map the int back. enc and dec pass only ENC or DEC.
     */
    protected abstract byte[] onCrypt(final byte[] input, final String key, final int mode);

    /**
     * Returns a raw int per Env check, and the wrappers below decide its meaning: mostly nonzero
     * means detected, while the signature checks and the UI counter read it differently.
     */
    protected abstract int onDetect(final Env env);

    protected abstract String onDetectDyn(final Env env);
    ////////////////////////////////////////////////////////////
    //   ABI Function
    ////////////////////////////////////////////////////////////

    public abstract void onInit();

    /**
     * Returns whatever onCrypt yields for ENC mode; in MTGAdapterImpl that is null on any failure.
     */
    public byte[] enc(final byte[] data, final String key) {
        return onCrypt(data, key, WTCrypt.MODE.ENC.ordinal());
    }

    public byte[] dec(final byte[] data, final String key) {
        return onCrypt(data, key, WTCrypt.MODE.DEC.ordinal());
    }

    /**
     * A detector result of 1 or -1 gives true; only 0 gives false.
     */
    public boolean emu() {
        return onDetect(Env.EMU) != 0;
    }

    public boolean root() {
        return onDetect(Env.ROOT) != 0;
    }

    public boolean mal() {
        return onDetect(Env.MAL) != 0;
    }

    public boolean rom() {
        return onDetect(Env.ROM) != 0;
    }

    public boolean virtualLocation() {
        return onDetect(Env.VIR_LOC) != 0;
    }

    public boolean remote() {
        return onDetect(Env.REMOTE) != 0;
    }

    /**
     * Reads the result the other way round: true only when the check returns 0, so 0 gives true
     * while 1 or -1 give false.
     */
    public boolean pkgSig() {
        return onDetect(Env.SIG) == 0;
    }

    /**
     * True only for exactly 1, so unlike pkgSig, both 2 and -1 yield false here.
     */
    public boolean pkgSig_force() {
        return onDetect(Env.SIG_FORCE) == 1;
    }

    public boolean sandbox() {
        return onDetect(Env.SANDBOX) != 0;
    }

    public boolean hook() {
        return onDetect(Env.XPOSED) != 0;
    }

    public boolean debug() {
        return onDetect(Env.DEBUG) != 0;
    }

    public boolean proxy() {
        return onDetect(Env.PROXY) != 0;
    }

    public boolean camera() {
        return onDetect(Env.CAMERA) != 0;
    }

    /**
     * Passes the detector's int through unchanged as a count instead of turning it into a boolean.
     */
    public int uiAutomatorCount() {
        return onDetect(Env.UI_COUNT);
    }

    /**
     * Uses the ENV_DYN check, whose result is a string produced from dynamic configuration rather
     * than an int.
     */
    public String getEnvCheckDyn() {
        return onDetectDyn(Env.ENV_DYN);
    }

    public abstract void uiAutomatorCheck(final View view);

    public abstract void uiAutomatorCheck(final Activity activity);

    public abstract boolean accStatus();

    public abstract String accInfo();

    /**
     * In MTGAdapterImpl the returned map carries the signature under the key mtgsig.
     */
    public abstract Map<String, String> sig4babel(final String method, final String url, final String host, final String gzip, final String contentType, final byte[] body);

    public abstract Map<String, String> sig4webview(final String method, final String url, final String host, final String gzip, final String contentType, final byte[] body);

    public abstract void uploadDeviceInfo(DFPInfoProvider dfpInfoProvider, DFPIdCallBack callBack, final boolean forceUpdate);

    public abstract String dfpdata(DFPInfoProvider dfpInfoProvider);

    public abstract void dfpdata(DFPInfoProvider dfpInfoProvider, final DFPDataCallBack dataCallBack);

    public abstract void dfpid(DFPInfoProvider dfpInfoProvider, DFPIdCallBack callBack);

    public abstract byte[] siua();

    public abstract byte[] siuaCache();

    public abstract void siua(SIUACallBack callBack);

    public abstract boolean encStore(String key, byte[] value, final String prefName4Huawei);

    public abstract byte[] encLoad(String key, final String prefName4Huawei);
}
