/*
 * Drives a member-card verification screen that checks either a card password or an SMS code sent
 * to the card's mobile number. Setting cardInfo triggers updateButtons, which picks the default
 * mode and the send-button state. mobileText and the send button's text and enabled state are
 * derived by mapping cardInfo and countDown. verify dispatches on verifyMode to a MemberManager
 * request, and sendSms starts a 60-second countdown when the send succeeds. Each outcome reaches
 * the screen as an action on VerifyCallback passed to addAction: showLoading before a request,
 * hideLoading after it terminates, dismiss on success and showError otherwise.
 */
package com.sankuai.erp.waiter.ng.member.vm;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.text.TextUtils;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.member.activity.base.BaseBehaviorMemberViewModel;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.CheckPasswordResp;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.RepResultBaseResp;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CardInfoDTO;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.member.manager.AccountManager;
import com.sankuai.erp.waiter.ng.member.manager.MemberManager;
import com.sankuai.erp.waiter.ng.member.utils.MemberLogUtils;
import com.sankuai.erp.waiter.ng.member.utils.MobileMasker;
import com.sankuai.ng.common.utils.AppContext;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * VerifyCallback is the type of object that the actions given to addAction receive.
 */
public class MemberVerifyViewModel extends BaseBehaviorMemberViewModel<MemberVerifyViewModel.VerifyCallback> {
    /**
     * Values accepted by setVerifyMode and read by verify; setVerifyMode ignores any other mode.
     */
    public static final int MODE_PASSWORD = 1;
    public static final int MODE_SMS = 2;

    /**
     * The countdown ticks once per second for this many ticks, showing 59 down to 0.
     */
    private static final int COUNT_DOWN_SECONDS = 60;
    //倒计时空闲状态的标记值
    private static final long SMS_IDLE_VALUE = 1000;

    private static final String TAG2 = MemberVerifyViewModel.class.getSimpleName();

    /**
     * Public LiveData fields are exposed for the screen to read and write; password and smsCode
     * hold the typed input.
     */
    public MutableLiveData<Boolean> passwordVisible;
    public MutableLiveData<Integer> verifyMode;
    public MutableLiveData<String> password;
    public MutableLiveData<CardInfoDTO> cardInfo;
    public MutableLiveData<String> smsCode;
    public LiveData<String> mobileText;
    public MutableLiveData<Boolean> sendEnabled;
    public MutableLiveData<Boolean> hasPassword;

    /**
     * Holds the remaining seconds, or SMS_IDLE_VALUE when no countdown runs; it is private and is
     * read only through sendButtonText and sendButtonEnabled.
     */
    private MutableLiveData<Long> countDown;

    public LiveData<String> sendButtonText;
    public LiveData<Boolean> sendButtonEnabled;

    /**
     * Subscription of the running countdown, kept so that a new countdown or onCleared can stop
     * it.
     */
    private Disposable countDownDisposable;

    public MemberVerifyViewModel() {
        passwordVisible = new MutableLiveData<>();
        verifyMode = new MutableLiveData<>();
        password = new MutableLiveData<>();
        cardInfo = new MutableLiveData<>();
        smsCode = new MutableLiveData<>();
        // Recomputed whenever cardInfo changes, giving an empty string while no card is set.
        mobileText = Transformations.map(cardInfo, MemberVerifyViewModel::buildSendTarget);
        sendEnabled = new MutableLiveData<>();
        hasPassword = new MutableLiveData<>();
        countDown = new MutableLiveData<>();
        // Both mappings read the same countDown value, so text and enabled state change together;
        // for example, 42 gives "42s" and a disabled button.
        sendButtonText = Transformations.map(countDown, MemberVerifyViewModel::formatCountDown);
        sendButtonEnabled = Transformations.map(countDown, MemberVerifyViewModel::isCountDownDone);

        passwordVisible.setValue(false);

        // Keeps sendEnabled, hasPassword and verifyMode in step with each card set on cardInfo.
        cardInfo.observeForever(this::updateButtons);

        // Starts in the idle state, so the button shows the send label and is enabled before any
        // SMS is sent.
        countDown.postValue(SMS_IDLE_VALUE);
    }
    //<----------------------------------UI交互部分

    public void setVerifyMode(int mode) {
        if (mode != MODE_PASSWORD && mode != MODE_SMS) {
            return;
        }
        // postValue delivers the mode on the main thread later, so getValue may not reflect it
        // immediately.
        verifyMode.postValue(mode);
    }

    //校验按钮点击
    public void verify() {
        // No mode is set until setVerifyMode is called or a card arrives, and pressing verify
        // before then does nothing; the null check also prevents unboxing a null Integer in the
        // comparisons below.
        if (verifyMode.getValue() == null) {
            return;
        }
        if (verifyMode.getValue() == MODE_PASSWORD) {
            verifyPassword();
        } else if (verifyMode.getValue() == MODE_SMS) {
            verifySmsCode();
        }
    }

    //--------------------------短信校验
    private void verifySmsCode() {
        // Each early return reports the missing input through the callback and skips the request,
        // so no loading state is shown.
        if (cardInfo.getValue() == null) {
            addAction(MemberVerifyViewModel::notifyCardInfoMissing);
            return;
        }
        if (TextUtils.isEmpty(smsCode.getValue())) {
            addAction(MemberVerifyViewModel::notifySmsCodeEmpty);
            return;
        }
        MemberLogUtils.log(TAG2, "[method = doSMSCheck] mobile:" + cardInfo.getValue().mobile);
        addAction(VerifyCallback::showLoading);
        // hideLoading runs after both success and error, because doAfterTerminate fires on both
        // paths.
        MemberManager
                .getInstance()
                .checkSmsCode(cardInfo.getValue().mobile, smsCode.getValue())
                .doAfterTerminate(this::onSmsCheckFinished)
                .subscribe(this::onVerifyResult, this::handleError);
    }

    public final void onSmsCheckFinished() {
        addAction(VerifyCallback::hideLoading);
    }

    /**
     * A failure response shows the server's status message after the "校验失败：" prefix.
     */
    public final void onVerifyResult(RepResultBaseResp res) {
        if (res.status.isSuccess()) {
            addAction(VerifyCallback::dismiss);
        } else {
            addAction(callback -> notifyVerifyFailed(res, callback));
        }
    }

    //---------------------------密码校验
    //密码校验按钮点击
    private void verifyPassword() {
        // Unlike the SMS path, this path checks the typed input before the card.
        if (TextUtils.isEmpty(password.getValue())) {
            addAction(MemberVerifyViewModel::notifyPasswordEmpty);
            return;
        }
        if (cardInfo.getValue() == null) {
            addAction(MemberVerifyViewModel::notifyCardInfoFailed);
            return;
        }
        addAction(VerifyCallback::showLoading);
        MemberLogUtils.log(TAG2, "[method = doPWDCheck] cardId:" + cardInfo.getValue().id);

        // The password check sends the card id, while the SMS paths send the card's mobile number.
        MemberManager
                .getInstance()
                .checkPassword(cardInfo.getValue().id, password.getValue())
                .doAfterTerminate(this::onPasswordCheckFinished)
                .subscribe(this::onPasswordResult, this::handleError);
    }

    public final void onPasswordCheckFinished() {
        addAction(VerifyCallback::hideLoading);
    }

    public final void onPasswordResult(CheckPasswordResp res) {
        if (res.status.isSuccess()) {
            addAction(VerifyCallback::dismiss);
        } else {
            addAction(MemberVerifyViewModel::notifyPasswordVerifyFailed);
        }
    }

    //<-----------------------发送短信------------------>
    //发送短信按钮点击
    public void sendSms() {
        if (cardInfo.getValue() == null) {
            addAction(MemberVerifyViewModel::notifyCardInfoUnavailable);
            return;
        }
        addAction(VerifyCallback::showLoading);
        MemberManager
                .getInstance()
                .sendSmsCode(cardInfo.getValue().mobile)
                .doAfterTerminate(this::onSendSmsFinished)
                .subscribe(this::onSmsSent, this::handleError);
    }

    public final void onSendSmsFinished() {
        addAction(VerifyCallback::hideLoading);
    }

    /**
     * A failed request is logged and its message shown through the callback.
     */
    public final void handleError(Throwable throwable) {
        LoganLogger.log(throwable);
        String message = getErrorMessage(throwable);
        addAction(callback -> callback.showError(message));
    }

    /**
     * Only a successful send starts the countdown; on a failure or an error the button stays idle.
     */
    public final void onSmsSent(RepResultBaseResp res) {
        if (res.status.isSuccess()) {
            startCountDown();
        } else {
            addAction(MemberVerifyViewModel::notifySmsSendFailed);
        }
    }

    public void togglePasswordVisible() {
        // Unboxing here is safe because the constructor sets false before any toggle.
        boolean isVisible = passwordVisible.getValue();
        passwordVisible.setValue(!isVisible);
    }

    private void cancelCountDown() {
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    @Override
    protected void onCleared() {
        cancelCountDown();
        super.onCleared();
    }

    private void startCountDown() {
        // interval emits 0, 1, 2 and so on, starting immediately; take(60) stops after the 60th
        // tick, and results are handled on the main thread.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .take(COUNT_DOWN_SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disposes any earlier countdown, so a repeated send restarts at 59
                        // instead of two timers writing countDown alternately.
                        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
                            countDownDisposable.dispose();
                        }
                        countDownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Maps the tick index to seconds left: tick 0 gives 59 and tick 59 gives
                        // 0.
                        long newCount = COUNT_DOWN_SECONDS - aLong - 1;
                        countDown.postValue(newCount);
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelCountDown();
                    }

                    @Override
                    public void onComplete() {
                        cancelCountDown();
                        // After 0 the value returns to the idle marker, which re-enables the
                        // button and restores its label.
                        countDown.postValue(SMS_IDLE_VALUE);
                    }
                });
    }

    /**
     * Reads the current cardInfo value rather than the argument; a null card leaves all three
     * outputs unchanged.
     */
    public final void updateButtons(CardInfoDTO cardInfo) {
        if (this.cardInfo.getValue() != null) {
            // Sending is allowed only if the card has a mobile number and the account permits SMS.
            sendEnabled.postValue(!TextUtils.isEmpty(this.cardInfo.getValue().mobile) && AccountManager.getInstance().canSendSms());
            hasPassword.postValue(this.cardInfo.getValue().hasPassword);
            // Cards with a password default to password mode, and all others to SMS mode.
            verifyMode.postValue(this.cardInfo.getValue().hasPassword ? MODE_PASSWORD : MODE_SMS);
        }
    }

    public interface VerifyCallback {
        void showLoading();

        void showError(String msg);

        void hideLoading();

        void dismiss();
    }

    /**
     * Builds the send-target line from the nw_send_target string, with the mobile number masked by
     * MobileMasker.
     */
    public static final String buildSendTarget(CardInfoDTO cardInfo) {
        if (cardInfo == null) {
            return "";
        } else {
            return AppContext.getContext().getString(R.string.nw_send_target, MobileMasker.mask(cardInfo.mobile));
        }
    }

    /**
     * The idle value maps to the send label, and any other value to seconds with an "s" suffix.
     */
    public static final String formatCountDown(Long value) {
        if (value == SMS_IDLE_VALUE) { //idle state
            return AppContext.getContext().getString(R.string.nw_send_smscode);
        } else {
            return value.toString() + "s";
        }
    }

    /**
     * The button is enabled only in the idle state, that is, before a send or after the countdown
     * ends.
     */
    public static final Boolean isCountDownDone(Long value) {
        if (value == SMS_IDLE_VALUE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * These static helpers hold the fixed error texts shown through showError; the three
     * card-missing variants show the same text.
     */
    public static final void notifyVerifyFailed(RepResultBaseResp res, VerifyCallback callback) {
        callback.showError("校验失败：" + res.status.msg);
    }

    public static final void notifyCardInfoFailed(VerifyCallback callback) {
        callback.showError("卡信息获取失败");
    }

    public static final void notifySmsSendFailed(VerifyCallback callback) {
        callback.showError("短信发送失败");
    }

    public static final void notifySmsCodeEmpty(VerifyCallback callback) {
        callback.showError("短信验证码不能为空！");
    }

    public static final void notifyPasswordVerifyFailed(VerifyCallback callback) {
        callback.showError("校验失败");
    }

    public static final void notifyPasswordEmpty(VerifyCallback callback) {
        callback.showError("密码不能为空");
    }

    public static final void notifyCardInfoMissing(VerifyCallback callback) {
        callback.showError("卡信息获取失败");
    }

    public static final void notifyCardInfoUnavailable(VerifyCallback callback) {
        callback.showError("卡信息获取失败");
    }
}
