/*
 * Drives a member verification screen in one of two modes, card password or SMS code.
 * switchVerifyType records the mode and swaps the view's layout, and doVerify then reads the
 * matching inputs from the view and sends them to the service. Each request shows loading first
 * and dismisses it in doAfterTerminate, and each subscription is handed to onChanged from
 * BasePresenter. A successful SMS send starts a per-second countdown whose subscription lives in
 * countdownDisposable, so only one countdown runs at a time.
 */
package com.sankuai.ng.business.mobile.member.manager.contracts.presenter;

import com.sankuai.ng.business.mobile.member.base.MemberObserver;
import com.sankuai.ng.business.mobile.member.manager.api.bean.resp.CheckPasswordResp;
import com.sankuai.ng.business.mobile.member.manager.api.bean.resp.RepResultBaseResp;
import com.sankuai.ng.business.mobile.member.manager.contracts.VerifyContract;
import com.sankuai.ng.business.mobile.member.manager.service.MemberService;
import com.sankuai.ng.business.mobile.member.manager.service.MemberServiceImpl;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 验证Presenter
 */
public class MemberVerifyPresenter extends BasePresenter<VerifyContract.VerifyView> implements VerifyContract.VerifyPresenter {
    private static final String TAG = "d";
    /**
     * Compared against the mode field, which only switchVerifyType sets; any other value makes
     * both doVerify and switchVerifyType do nothing further.
     */
    public static final int MODE_PASSWORD = 1;
    public static final int MODE_SMS_CODE = 2;
    // 倒计时秒数单位s
    private static final int COUNTDOWN_SECONDS = 60;
    /**
     * Passed to showRemainingTime when the countdown completes.
     */
    public static final long RESEND_INTERVAL_MS = 1000;

    /**
     * Null until the first countdown starts; replaced each time one starts, and disposed on error
     * or completion.
     */
    private Disposable countdownDisposable; // 倒计时订阅
    private MemberService service;
    /**
     * Defaults to 0, which is neither mode constant.
     */
    private int mode;

    /**
     * The service is created here rather than injected, so every presenter owns its own
     * MemberServiceImpl.
     */
    public MemberVerifyPresenter() {
        service = new MemberServiceImpl();
    }

    /**
     * mode starts at 0, which matches neither constant, so nothing is verified until
     * switchVerifyType(int) has set a mode.
     */
    @Override
    public void doVerify() {
        if (mode == MODE_SMS_CODE) {
            verifyCode(getView().getMobile(), getView().getSmsCode());
        } else if (mode == MODE_PASSWORD) {
            verifyPassword(getView().getCardIdValue(), getView().getPassword());
        }
    }

    @Override
    public void sendSmsCode(String mobile) {
        // An empty number is rejected before showLoading, so no loading state is left to dismiss
        // on this path.
        if (StringUtils.isEmpty(mobile)) {
            getView().showMessage("\u624b\u673a\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        getView().showLoading();

        service.sendVerificationCode(mobile)
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new MemberObserver<RepResultBaseResp>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        onChanged(d);
                    }

                    @Override
                    public void showError(ApiException e) {
                        LogHelper.info(TAG,StringUtils.getStackTraceString(e));
                        getView().showMessage(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(RepResultBaseResp resp) {
                        // Only a success status starts the countdown; any other status shows a
                        // message and leaves the send button state to the view.
                        if (resp.status.isSuccess()) {
                            startCountdown();
                        } else {
                            getView().showMessage("\u77ed\u4fe1\u53d1\u9001\u5931\u8d25");
                        }
                    }
                });
    }

    @Override
    public void switchVerifyType(int mode) {
        // Re-selecting the current mode returns early, so the view is not redrawn.
        if (mode == this.mode) {
            return;
        }
        // Stored before the branch, so an unknown value still replaces the old mode even though
        // neither view method is called.
        this.mode = mode;
        if (this.mode == MODE_PASSWORD) {
            getView().showPasswordMode();
        } else if (this.mode == MODE_SMS_CODE) {
            getView().showSmsMode();
        }
    }

    /**
     * Counts down once per second on the io scheduler and delivers ticks on ThreadUtils's
     * scheduler. Calling it again restarts the count rather than adding a second timer.
     */
    private void startCountdown() {
        // Emits 0 through 59, with the first tick at once and then one per second, and completes
        // after the 60th value.
        Observable.intervalRange(0, COUNTDOWN_SECONDS, 0, 1, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The previous countdown is disposed before the new handle is stored;
                        // assigning first would lose the reference to the old timer.
                        disposeCountdown(countdownDisposable);
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        onTick(aLong);
                    }

                    protected void onTick(Long aLong) {
                        // Converts the tick index to seconds left, for example tick 0 gives 60 - 0
                        // - 1 = 59 and tick 59 gives 0, so the view sees 59 down to 0.
                        long ss = COUNTDOWN_SECONDS - aLong - 1;
                        getView().showRemainingTime(ss);
                    }

                    @Override
                    public void onError(Throwable e) {
                        disposeCountdown(countdownDisposable);
                    }

                    @Override
                    public void onComplete() {
                        getView().showRemainingTime(RESEND_INTERVAL_MS);
                        disposeCountdown(countdownDisposable);
                    }
                });
    }

    private void disposeCountdown(Disposable disposable) {
        // Skips null, which is the case before any countdown has run, and skips handles that are
        // already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 校验密码
     *
     * @param code 密码
     */
    private void verifyPassword(long cardId, String code) {
        // An empty password stops here before loading is shown or any request is made.
        if (StringUtils.isEmpty(code)) {
            getView().showMessage("\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        getView().showLoading();
        // Only the card id is logged; the password is not written to the log.
        LogHelper.info(TAG, "cardId:" + cardId);
        // The service encrypts the password before sending it, so the plain text is passed here.
        service.checkPassword(cardId, code)
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new MemberObserver<CheckPasswordResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        onChanged(d);
                    }

                    @Override
                    public void showError(ApiException e) {
                        LogHelper.info(TAG,StringUtils.getStackTraceString(e));
                        getView().showMessage(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(CheckPasswordResp resp) {
                        // On a non-success status the server's msg is appended to the shown
                        // message.
                        if (resp.status.isSuccess()) {
                            getView().onVerifySuccess();
                        } else {
                            getView().showMessage("\u6821\u9a8c\u5931\u8d25:" + resp.status.msg);
                        }
                    }
                });
    }

    /**
     * 验证手机验证码
     *
     * @param phone      手机号
     * @param verifyCode 验证码
     */
    private void verifyCode(String phone, String verifyCode) {
        // Only the code is checked for emptiness here; the mobile number is passed on as the view
        // returns it.
        if (StringUtils.isEmpty(verifyCode)) {
            getView().showMessage("\u77ed\u4fe1\u9a8c\u8bc1\u7801\u4e0d\u80fd\u4e3a\u7a7a\uff01");
            return;
        }
        LogHelper.info(TAG, "mobile:" + phone);
        getView().showLoading();
        // The code is checked against the number read from the view at verify time, which may
        // differ from the one the code was sent to.
        service.checkVerificationCode(phone, verifyCode)
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new MemberObserver<RepResultBaseResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        onChanged(d);
                    }

                    @Override
                    public void showError(ApiException e) {
                        LogHelper.info(TAG,StringUtils.getStackTraceString(e));
                        getView().showMessage(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(RepResultBaseResp resp) {
                        // A success status is the only path to onVerifySuccess; other statuses
                        // show the server's msg.
                        if (resp.status.isSuccess()) {
                            getView().onVerifySuccess();
                        } else {
                            getView().showMessage("\u6821\u9a8c\u5931\u8d25\uff1a" + resp.status.msg);
                        }
                    }
                });
    }
}
