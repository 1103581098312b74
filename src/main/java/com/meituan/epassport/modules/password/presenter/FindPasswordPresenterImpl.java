package com.meituan.epassport.modules.password.presenter;

import android.text.TextUtils;

import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.dialog.CaptchaDialogFragment;
import com.meituan.epassport.libcore.network.retrofit.EPassportApi;
import com.meituan.epassport.modules.password.contract.FindPasswordPresenter;
import com.meituan.epassport.modules.password.contract.FindPasswordView;
import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.network.errorhanding.BizApiException;
import com.meituan.epassport.network.errorhanding.ErrorHandler;
import com.meituan.epassport.network.model.BizApiResponse;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

/**
 * Find password on the account service. By account: the account's masked phone
 * (/findaccount/maskmobileV2), the SMS code to it (/bizverify/sendAccountSmsV2, checked by
 * /bizverify/verifyAccountSmsCode), then /findaccount/resetpassword. By phone: the SMS code to the
 * phone (/bizverify/sendSmsCode), the phone's accounts with that code (/findaccount/listbymobile),
 * then /findaccount/resetpassword for the chosen one. Picture captchas are asked for when the
 * server wants one.
 */
public class FindPasswordPresenterImpl implements FindPasswordPresenter {

    private final FindPasswordView view;
    private final EPassportApi api;
    private String login;
    private String partKey;
    private String smsCode;
    private String mobile;
    private String interCode;
    private Subscription subscription;

    public FindPasswordPresenterImpl(FindPasswordView view, EPassportApi api) {
        this.view = view;
        this.api = api;
    }

    private Map<String, String> accountParams() {
        Map<String, String> params = new HashMap<>();
        params.put("login", login);
        params.put("part_key", partKey == null ? "" : partKey);
        params.put("part_type", String.valueOf(AccountGlobal.INSTANCE.getAccountParams().getPartType()));
        return params;
    }

    private Map<String, String> phoneParams() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("intercode", interCode);
        params.put("part_type", String.valueOf(AccountGlobal.INSTANCE.getAccountParams().getPartType()));
        return params;
    }

    /**
     * Runs the request on the io thread (again with the captcha when one is asked for) and hands
     * its data to the main thread.
     */
    private <T> void run(final Map<String, String> params, final Func0<Observable<BizApiResponse<T>>> request,
                         final Action1<T> onSuccess) {
        onPause();
        subscription = Observable.defer(request::call)
                .compose(NetworkSchedulers.<T>checkResult())
                .onErrorResumeNext(throwable -> ErrorHandler.handle(throwable, view.getFragmentActivity(),
                        CaptchaDialogFragment.VERIFY_EVENT_4, (captchaCode, captchaVToken) -> {
                            params.put("captcha_code", captchaCode);
                            params.put("captcha_v_token", captchaVToken);
                            return request.call().compose(NetworkSchedulers.<T>checkResult()).subscribeOn(Schedulers.io());
                        }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onSuccess.call(response.getData()), this::showError);
    }

    private void showError(Throwable throwable) {
        String message = throwable instanceof BizApiException
                ? ((BizApiException) throwable).getShowMessage(throwable.getMessage())
                : throwable.getMessage();
        if (!TextUtils.isEmpty(message)) {
            view.showToast(message);
        }
    }

    @Override
    public void verifyAccount(String partKey, String login) {
        this.partKey = partKey;
        this.login = login;
        final Map<String, String> params = accountParams();
        run(params, () -> api.getMaskMobileV2(params), phoneInfo -> {
            if (phoneInfo != null) {
                view.getMaskPhoneSuccess(phoneInfo);
            }
            view.showNextPager();
        });
    }

    @Override
    public void sendSmsCaptcha(boolean voice) {
        final Map<String, String> params = accountParams();
        if (voice) {
            params.put("voice", "1");
        }
        run(params, () -> api.sendSmsForPasswordV2(params), result -> view.countdownSmsPassword());
    }

    @Override
    public void verifyCaptcha(String smsCode) {
        this.smsCode = smsCode;
        final Map<String, String> params = accountParams();
        params.put("sms_code", smsCode);
        run(params, () -> api.verifySmsPassword(params), result -> view.showNextPager());
    }

    @Override
    public void resetPasswordByAccount(String password) {
        final Map<String, String> params = accountParams();
        params.put("sms_code", smsCode);
        params.put("password", password);
        run(params, () -> api.resetPassword(params), result -> view.showFinishDialog());
    }

    @Override
    public void sendPhoneCode(String phone, String interCode) {
        this.mobile = phone;
        this.interCode = interCode;
        final Map<String, String> params = phoneParams();
        run(params, () -> api.sendSmsCode(params), result -> view.countdownSmsCode());
    }

    @Override
    public void verifyPhone(String smsCode, String phone, String interCode) {
        this.smsCode = smsCode;
        this.mobile = phone;
        this.interCode = interCode;
        final Map<String, String> params = phoneParams();
        params.put("sms_code", smsCode);
        run(params, () -> api.getListByMobile(params), accInfo -> {
            view.showAccountList(accInfo);
            view.showNextPager();
        });
    }

    @Override
    public void setLogin(String login) {
        this.login = login;
    }

    @Override
    public void setPartKey(String partKey) {
        this.partKey = partKey;
    }

    @Override
    public void resetPasswordByPhone(String password) {
        final Map<String, String> params = accountParams();
        params.putAll(phoneParams());
        params.put("sms_code", smsCode);
        params.put("password", password);
        run(params, () -> api.resetPassword(params), result -> view.showFinishDialog());
    }

    @Override
    public void onPause() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
    }
}
