/*
 * Holds process-wide login settings and callbacks in a single enum constant that every caller
 * shares. Account params are kept in an AtomicReference and must be stored through
 * initAccountParams before getAccountParams, isERP or isServicePhone is called, or those throw.
 * initAccountParams also records the params' background source. Callback fields are set by the
 * init methods, and the three reset methods clear theirs only when the given activity is null or
 * finishing.
 */
package com.meituan.epassport.constants;

import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.modules.bindphone.model.BizInfoResult;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 全局账户参数信息
 */
public enum AccountGlobal {
    INSTANCE;
    private static final String TAG = "AccountGlobal";
    //登录成功授权回调
    public EPassportSDK.ILoginCallback mLoginCallback;
    //调起登录界面 修改绑定手机号回调
    public EPassportSDK.IBindPhoneCallback mIbindPhoneCallback;
    //调起登录界面 backPressed回调
    public EPassportSDK.IBackPressedCallback mBackPressedCallback;
    // 快速注册回调
    public EPassportSDK.ISignUpCallback mISignUpCallback;
    // 重置密码回调
    public EPassportSDK.IForgotCallback mIForgotCallback;

    /**
     * Public and mutable, so code can also set it directly, which bypasses initAccountParams and
     * leaves originalBgSource unchanged.
     */
    public AtomicReference<AccountParams> mAccountParamsAr = new AtomicReference<>();

    /**
     * Copied from the params on each initAccountParams call; with no setter, only that call
     * changes it.
     */
    private int originalBgSource;
    /**
     * Separate from the params; only setVerifyBgsource changes it, and it starts at 0.
     */
    private int verifyBgsource;

    public int getVerifyBgsource() {
        return verifyBgsource;
    }

    public void setVerifyBgsource(int verifyBgsource) {
        this.verifyBgsource = verifyBgsource;
    }

    public int getOriginalBgSource() {
        return originalBgSource;
    }

    private BizInfoResult mBindPhoneData;

    public BizInfoResult getBindPhoneData() {
        return mBindPhoneData;
    }

    public void setBindPhoneData(BizInfoResult mBindPhoneData) {
        this.mBindPhoneData = mBindPhoneData;
    }

    public void initAccountParams(AccountParams accountParams, boolean isConfigChanged) {
        // accountParams is read before it is stored, so a null argument throws
        // NullPointerException and leaves the previous params in place.
        this.originalBgSource = accountParams.getBgSource();

        mAccountParamsAr.set(accountParams);
    }

    public AccountParams getAccountParams() {
        // The RuntimeException marks a read made before any initAccountParams call.
        if (mAccountParamsAr.get() == null) {
            throw new RuntimeException("You must call initAccountParams first!!");
        }

        return mAccountParamsAr.get();
    }

    public boolean isERP() {
        // Any nonzero part type counts; for example 0 gives false, while 1 or -1 gives true.
        return (getAccountParams().getPartType() != 0);
    }

    public boolean isServicePhone() {
        return (getAccountParams().getServicePhone() != null);
    }

    public void initLoginCallback(EPassportSDK.ILoginCallback loginCallback) {
        mLoginCallback = loginCallback;
    }

    public EPassportSDK.ILoginCallback getLoginCallback() {
        return mLoginCallback;
    }

    public void resetLoginCallback(FragmentActivity fragmentActivity) {
        // Clears only when the activity is gone or finishing, so a callback installed for a
        // still-running activity survives the reset.
        if (null == fragmentActivity || fragmentActivity.isFinishing()) {
            mLoginCallback = null;
        }
    }

    public void resetBindPhoneCallback(FragmentActivity fragmentActivity) {
        if (null == fragmentActivity || fragmentActivity.isFinishing()) {
            mIbindPhoneCallback = null;
        }
    }

    public void initBindPhoneCallback(EPassportSDK.IBindPhoneCallback bindPhoneCallback) {
        mIbindPhoneCallback = bindPhoneCallback;
    }

    public void initBackPressedCallback(EPassportSDK.IBackPressedCallback backPressedCallback) {
        mBackPressedCallback = backPressedCallback;
    }

    public void initSignUpCallback(EPassportSDK.ISignUpCallback signUpCallback) {
        mISignUpCallback = signUpCallback;
    }

    public EPassportSDK.IBindPhoneCallback getBindPhoneCallback() {
        return mIbindPhoneCallback;
    }

    public EPassportSDK.IBackPressedCallback getBackPressedCallback() {
        return mBackPressedCallback;
    }

    public EPassportSDK.ISignUpCallback getSignUpCallback() {
        return mISignUpCallback;
    }

    public void resetSignUpCallback(FragmentActivity fragmentActivity) {
        if (null == fragmentActivity || fragmentActivity.isFinishing()) {
            mISignUpCallback = null;
        }
    }


}
