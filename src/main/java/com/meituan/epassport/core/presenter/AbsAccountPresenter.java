/*
 * Runs an account login as an Rx pipeline and turns the server's verification demands into
 * dialogs. The login request runs on a network thread with `mAccountMap` and its response is
 * handled on the main thread. An SMS-verification error or a Yoda-verification error opens a
 * dialog or verification flow and ends the stream with no item. Successful responses are held back
 * while a weak-password or sensitive-word dialog is shown. The dialog listeners either rerun the
 * login with the dialog's extra parameters or hand the user straight to `owner`. Subclasses fill
 * `mAccountMap` through `initPassportData` and decide whether the weak-password and Yoda checks
 * apply.
 */
package com.meituan.epassport.core.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.meituan.epassport.base.error.EpassportException;
import com.meituan.epassport.component.SMSVerificationFragment;
import com.meituan.epassport.component.SensetiveModifyFragment;
import com.meituan.epassport.component.WeakPasswordFragment;
import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.constants.AccountParams;
import com.meituan.epassport.core.Loader;
import com.meituan.epassport.core.Presenter;
import com.meituan.epassport.core.basis.BasePresenter;
import com.meituan.epassport.core.basis.BizCallback;
import com.meituan.epassport.core.basis.SimpleDialogFragment;
import com.meituan.epassport.core.error.DialogHelper;
import com.meituan.epassport.core.error.ErrorHandler;
import com.meituan.epassport.base.YodaVerifier;
import com.meituan.epassport.core.extra.SensitiveNotifier;
import com.meituan.epassport.core.extra.Validators;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.modules.login.model.AccountLoginInfo;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.network.model.BizApiResponse;
import com.meituan.epassport.utils.ClearButtonBinder;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.Subscription;

public abstract class AbsAccountPresenter implements Presenter<AccountLoginInfo>, Loader.LoaderCallback<BizApiResponse<User>>, BasePresenter {
    /**
     * Request parameters sent by `execLogin`, built by the subclass's `initPassportData` and
     * extended with verification parameters in `execute(Map)`; it persists between calls, so
     * `putAll` overwrites keys of the same name.
     */
    protected Map<String, String> mAccountMap = new HashMap<>();
    private rx.subscriptions.CompositeSubscription mCompositeSubscription = new rx.subscriptions.CompositeSubscription();
    private BizCallback<BizApiResponse<User>> owner;
    /**
     * Set by the Yoda callback just before it reruns the login, so that `onSubscribe` skips the
     * loading animation exactly once and then resets it.
     */
    private boolean callFromYoda;
    protected AccountLoginInfo mLoginInfo;
    /**
     * Built inside `isNeedYoda` and read straight afterwards by `onErrorYodaVerification`, which
     * relies on the condition running before `startVerification`.
     */
    private YodaVerifier.YodaConfig mYodaMessage;
    private SimpleDialogFragment.OnChangedListener<Map<String, String>> smsListener;
    private SimpleDialogFragment.OnChangedListener<User> weakListener;
    private SimpleDialogFragment.OnChangedListener<User> senseListener;
    private Loader<BizApiResponse<User>> mLoader;

    public AbsAccountPresenter(BizCallback<BizApiResponse<User>> owner) {
        this.owner = owner;

        // The SMS dialog returns a parameter map that goes to `execute(Map)`, which rebuilds the
        // base parameters and adds the map before logging in again.
        smsListener = account -> {
            if (isAlive()) {
                execute(account);
            }
        };

        // A user confirmed in the weak-password dialog still goes through the sensitive-word
        // check, so a second dialog can follow before success is delivered.
        weakListener = user -> {
            BizApiResponse<User> result = new BizApiResponse<>(user, null);
            if (filterSensitiveWords(result)) {
                owner.onPostSuccess(result);
            }

        };

        // Unlike `weakListener`, this listener delivers the modified user without running any
        // further filter.
        senseListener = loginResponse -> {
            BizApiResponse<User> result = new BizApiResponse<>(loginResponse, null);
            if (isAlive()) {
                owner.onPostSuccess(result);
            }
        };
    }

    @Override
    public Observable<BizApiResponse<User>> getObservable() {
        // SMS handling comes before Yoda handling, so a code 2002 error reaches the SMS dialog
        // first; an unhandled error is passed on by each handler to the end of the stream.
        // Returning `Observable.empty()` completes the stream with no item, and a filter returning
        // false drops the item, so in both cases `owner` gets no success until a dialog listener
        // supplies one.
        return ClearButtonBinder.combine(this::execLogin)
                // 异步切换到网络线程执行网络请求
                .compose(NetworkSchedulers.networkThread())
                // 线程切换到主线程处理响应结果
                .observeOn(AndroidSchedulers.mainThread())
                // 短信验证干扰，优先处理短信验证
                .onErrorResumeNext(this::onErrorSMSVerification)
                // Yoda验证干扰
                .onErrorResumeNext(this::onErrorYodaVerification)
                // 弱密码提醒
                .filter(this::filterWeakPassword)
                // 过滤敏感词信息
                .filter(this::filterSensitiveWords);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(BizApiResponse<User> loginResponse) {
        if (!isAlive()) {
            return;
        }
        owner.dismissLoading();
        owner.onPostSuccess(loginResponse);
        // Closes the SMS dialog if one is open, for example when this success came from a retry
        // started inside that dialog.
        DialogHelper.dismissDialog(owner.getOwnerFragmentManager(), SMSVerificationFragment.class);
    }

    @Override
    public void onFailed(Throwable throwable) {
        if (!isAlive()) {
            return;
        }
        owner.dismissLoading();
        // Turns the raw throwable into an `EpassportException` before reporting it to `owner`.
        EpassportException e = ErrorHandler.handle(owner, throwable);
        owner.onPostFailure(e);
    }

    @Override
    public void onSubscribe() {
        if (!callFromYoda) {
            //执行登录的时候，显示加载动画（Yoda验证返回之后会再次执行登录请求，此时不显示）。
            owner.showLoading();
        } else {
            // Resetting here means only the first subscription after a Yoda callback goes without
            // the loading animation.
            callFromYoda = false;
        }
    }

    /**
     * 执行登录动作
     */
    @Override
    public void execute(AccountLoginInfo loginInfo) {
        initPassportData(loginInfo);
        execute();
    }

    @Override
    public void execute() {
        // The loader is created once and reused by every later login attempt.
        if (mLoader == null) {
            mLoader = Loader.create(this);
        }
        Subscription subscs = mLoader.load();
        // Only non-null subscriptions are tracked, so that `unSubscribe` can cancel every request
        // still in flight.
        if (subscs != null) {
            mCompositeSubscription.add(subscs);
        }
    }

    @Override
    public void execute(Map<String, String> params) {
        // With null or empty params the login reruns on the existing map unchanged. Otherwise the
        // base parameters are first rebuilt from `mLoginInfo` and then overlaid; for example, the
        // Yoda callback adds `request_code` and `response_code`.
        if (((params != null) && (!params.isEmpty()))) {
            initPassportData(mLoginInfo);
            mAccountMap.putAll(params);
        }
        execute();
    }

    @Override
    public void unSubscribe() {
        // In RxJava 1, `clear` unsubscribes all tracked requests but leaves the composite usable
        // for later `execute` calls.
        mCompositeSubscription.clear();
        owner.dismissLoading();
    }

    @Override
    public void onDestroy() {
        // Drops the reference to `owner`; the callbacks guarded by `isAlive` depend on this
        // reference.
        this.owner = null;
    }

    @Override
    public boolean isAlive() {
        return Validators.isAlive(owner);
    }

    /**
     * The login and password are written into the global `AccountParams`, while the request itself
     * is sent with `mAccountMap`.
     */
    final Observable<BizApiResponse<User>> execLogin(String login, String password) {
        AccountParams passportData = AccountGlobal.INSTANCE.getAccountParams();
        passportData.setLogin(login);
        passportData.setPassword(password);
        return ApiServiceHolder.getInstance().loginWithAccountV2(mAccountMap);
    }

    /**
     * 弱密码过滤器。
     */
    final boolean filterWeakPassword(final BizApiResponse<User> loginResponse) {
        // When the subclass turns this check off, every response passes.
        if (!isNeedWeakPassWord()) {
            return true;
        }
        if (!isAlive()) {
            return false;
        }
        // Only a successful response whose user is flagged as having a weak password triggers the
        // dialog.
        boolean isWeakPassword = loginResponse != null
                && loginResponse.isSuccess()
                && loginResponse.getData().isWeakPassword();
        if (isWeakPassword) {
            SensitiveNotifier.handleUser(owner.getActivity(), loginResponse.getData());
            try {
                callWeakPassword();
            } catch (EpassportException e) {
                // If the dialog cannot be shown, the response passes on as an ordinary success.
                return true;
            }
            // Hides the loading animation and holds back the result; `weakListener` delivers it
            // later.
            owner.dismissLoading();
            return false;
        }
        return true;
    }

    final Observable<BizApiResponse<User>> onErrorSMSVerification(final Throwable throwable) {
        if (!isAlive()) {
            return Observable.error(throwable);
        }
        if (throwable instanceof ServerException) {
            ServerException serverException = (ServerException) throwable;
            // Only code 2002 opens the SMS dialog; any other server code goes on to the Yoda
            // handler.
            if (serverException.code == 2002) {
                try {
                    callSMSVerificationDialog(serverException);
                } catch (EpassportException ex) {
                    // A failure to show the dialog becomes the stream's error, which then passes
                    // through the Yoda handler and reaches `onFailed`.
                    return Observable.error(ex);
                }
                owner.dismissLoading();
                return Observable.empty();
            }
        }
        return Observable.error(throwable);
    }

    final Observable<BizApiResponse<User>> onErrorYodaVerification(final Throwable throwable) {
        if (!isAlive()) {
            return Observable.error(throwable);
        }
        // `isNeedYoda` builds `mYodaMessage` as a side effect, so it must succeed before
        // `startVerification` reads that value.
        if ((throwable instanceof ServerException) && isNeedYoda((ServerException) throwable)) {
            try {
                YodaVerifier.startVerification(owner.getActivity(), mYodaMessage);
            } catch (Exception ex) {
                return Observable.error(ex);
            }
            owner.dismissLoading();
            return Observable.empty();
        }
        return Observable.error(throwable);
    }

    private void callWeakPassword() throws EpassportException {
        DialogHelper.showDialog(owner.getOwnerFragmentManager(), WeakPasswordFragment.class, weakListener, null);
    }

    private void callSMSVerificationDialog(ServerException exception) throws EpassportException {
        // Copies the credentials and the part and background-source fields from `mAccountMap`; a
        // key that is absent yields a null string in the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("login", mAccountMap.get("login"));
        bundle.putString("password", mAccountMap.get("password"));
        bundle.putString("maskmobile", exception.getMaskMobile());
        bundle.putString("partKey", mAccountMap.get("part_key"));
        bundle.putString("partType", mAccountMap.get("part_type"));
        bundle.putString("mBgSource", mAccountMap.get("dynamic_bg_source"));
        DialogHelper.showDialog(owner.getOwnerFragmentManager(), SMSVerificationFragment.class, smsListener, bundle);
    }

    private boolean isNeedYoda(ServerException exception) {
        if (!isNeedYoda()) {
            return false;
        }

        YodaVerifier.YodaConfig.Builder2 handler = YodaVerifier.buildYodaConfig(exception);
        if (handler.isVerifyRequired()) {
            // The callback flags the retry as coming from Yoda and then reruns the login with the
            // two codes merged into the request parameters.
            handler.setCallback((requestCode, responseCode) -> {
                callFromYoda = true;
                Map<String, String> params = new HashMap<>();
                params.put("request_code", requestCode);
                params.put("response_code", responseCode);
                execute(params);
                return null;
            });
            mYodaMessage = handler.build();
            return true;
        }
        return false;
    }

    /**
     * 对敏感词过滤
     */
    protected boolean filterSensitiveWords(final BizApiResponse<User> loginResponse) {
        if (!isAlive()) {
            return false;
        }

        // A missing response or a missing user passes this filter unchecked.
        if (loginResponse == null) {
            return true;
        }
        User user = loginResponse.getData();
        if (user == null) {
            return true;
        }
        // 过滤结果
        boolean filterResult = user.getContactSensitive() == 1 ||
                user.getLoginSensitive() == 1 ||
                user.getNameSensitive() == 1;
        if (filterResult) {
            SensitiveNotifier.handleUser(owner.getActivity(), user);
            showChangeSensitiveDialog(user);
            owner.dismissLoading();
            return false;
        }
        return true;
    }

    // 显示敏感词弹窗
    protected void showChangeSensitiveDialog(final User user) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", user);
        try {
            DialogHelper.showDialog(owner.getOwnerFragmentManager(), SensetiveModifyFragment.class, senseListener, bundle);
        } catch (EpassportException e) {
            e.printStackTrace();
            // A dialog failure is reported to `owner`, and the filter still drops the item after
            // this call returns.
            owner.onPostFailure(e);
        }
    }

    /**
     * 初始化服务器需要的参数
     *
     * @param loginInfo LoginInfo
     */
    protected abstract void initPassportData(@NonNull AccountLoginInfo loginInfo);

    /**
     * 不同的行为是否需要弱密码
     *
     * @return 是否需要弱密码
     */
    protected abstract boolean isNeedWeakPassWord();

    /**
     * 是否需要Yoda验证
     *
     * @return 是否需要Yoda验证
     */
    protected abstract boolean isNeedYoda();
}
