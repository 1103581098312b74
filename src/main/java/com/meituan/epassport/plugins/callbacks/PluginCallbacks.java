package com.meituan.epassport.plugins.callbacks;

/**
 * The host app's hooks into the account screens. Each getter returns the registered hook, or a
 * default one that lets the screen do its built-in handling, so callers never get null (except
 * getFindAccountCallback, which is optional).
 */
public class PluginCallbacks {
    private static final PluginCallbacks INSTANCE = new PluginCallbacks();

    private static final AccountAddHook DEFAULT_ADD_HOOK = new AccountAddHook();
    private static final AccountLoginHook DEFAULT_LOGIN_HOOK = new AccountLoginHook();
    private static final VerifyUserHook DEFAULT_VERIFY_HOOK = new VerifyUserHook();
    private static final SignUpPluginCallback DEFAULT_SIGN_UP = new SignUpPluginCallback();

    private volatile AccountAddHook accountAddHook;
    private volatile AccountLoginHook accountLoginHook;
    private volatile VerifyUserHook verifyUserHook;
    private volatile SignUpPluginCallback signUpCallback;
    private final BindPhoneHook bindPhoneHook = new BindPhoneHook();
    private final LoginPluginCallback loginCallback = new LoginPluginCallback();
    private final LoginSuccessCallback accountLoginCallback = new LoginSuccessCallback();
    private final LoginSuccessCallback mobileLoginCallback = new LoginSuccessCallback();
    private volatile FindAccountCallback findAccountCallback;

    public static PluginCallbacks getInstance() {
        return INSTANCE;
    }

    /** The add-account hook, read by the add-account screen. */
    public static AccountAddHook getTokenCallback() {
        AccountAddHook hook = INSTANCE.accountAddHook;
        return hook != null ? hook : DEFAULT_ADD_HOOK;
    }

    public void registerAccountAddHook(AccountAddHook hook) {
        accountAddHook = hook;
    }

    public void registerAccountLoginHook(AccountLoginHook hook) {
        accountLoginHook = hook;
    }

    public void unregisterAccountLoginHook() {
        accountLoginHook = null;
    }

    public AccountLoginHook getLoginHook() {
        AccountLoginHook hook = accountLoginHook;
        return hook != null ? hook : DEFAULT_LOGIN_HOOK;
    }

    public void registerVerifyUserHook(VerifyUserHook hook) {
        verifyUserHook = hook;
    }

    public void unregisterVerifyUserHook() {
        verifyUserHook = null;
    }

    public VerifyUserHook getVerifyUserHook() {
        VerifyUserHook hook = verifyUserHook;
        return hook != null ? hook : DEFAULT_VERIFY_HOOK;
    }

    /** null clears the callback; the sign-up screen does so when it is destroyed. */
    public void setSignUpCallback(SignUpPluginCallback callback) {
        signUpCallback = callback;
    }

    public SignUpPluginCallback getSignUpCallback() {
        SignUpPluginCallback callback = signUpCallback;
        return callback != null ? callback : DEFAULT_SIGN_UP;
    }

    public BindPhoneHook getBindPhoneHook() {
        return bindPhoneHook;
    }

    public LoginPluginCallback getLoginCallback() {
        return loginCallback;
    }

    /** Run after the password change that an account login asked for. */
    public LoginSuccessCallback getAccountLoginCallback() {
        return accountLoginCallback;
    }

    /** Run after the password change that a mobile login asked for. */
    public LoginSuccessCallback getMobileLoginCallback() {
        return mobileLoginCallback;
    }

    /** null clears the callback. */
    public void setFindAccountCallback(FindAccountCallback callback) {
        findAccountCallback = callback;
    }

    public FindAccountCallback getFindAccountCallback() {
        return findAccountCallback;
    }
}
