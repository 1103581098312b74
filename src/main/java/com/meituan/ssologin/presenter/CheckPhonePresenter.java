/*
 * Builds a phone-and-account check request from the caller's input and sends it through a
 * PhoneMisImpl service. It then maps the reply's numeric code to exactly one callback on the
 * PhoneVerifyView given at construction. The same view is passed to RxHelper.singleModeThread when
 * the request stream is composed. Each subscription handle is added to the inherited disposables
 * collection.
 */
package com.meituan.ssologin.presenter;

import android.text.TextUtils;

import com.meituan.ssologin.biz.api.PhoneMisApi;
import com.meituan.ssologin.biz.impl.PhoneMisImpl;
import com.meituan.ssologin.entity.RiskRuleLoginContext;
import com.meituan.ssologin.entity.request.CheckedPhoneAndMisRequest;
import com.meituan.ssologin.entity.response.CheckedPhoneAndMisResponse;
import com.meituan.ssologin.retrofit.KNetObserver;
import com.meituan.ssologin.retrofit.RxHelper;
import com.meituan.ssologin.view.api.PhoneVerifyView;

/**
 * 校验手机号与账号的presenter
 */
public class CheckPhonePresenter extends BasePresenter {
    private PhoneVerifyView view;
    private PhoneMisApi service;

    /**
     * The service is created here rather than injected, so each presenter owns its own
     * PhoneMisImpl instance and tests cannot swap it through the constructor.
     */
    public CheckPhonePresenter(PhoneVerifyView view) {
        this.view = view;
        service = new PhoneMisImpl();
    }

    /**
     * 校验手机号与账号
     */
    public void checkPhoneAndMis(String oldPhone, String MIS, RiskRuleLoginContext context, String code) {
        CheckedPhoneAndMisRequest request = new CheckedPhoneAndMisRequest();
        request.setAccount(MIS);
        request.setMobile(oldPhone);
        // The captcha is set only for a non-empty code, because TextUtils.isEmpty treats null and
        // "" alike; a first attempt with no image captcha leaves the field unset.
        if (!TextUtils.isEmpty(code)) {
            request.setCaptcha(code);
        }
        request.setContext(context);
        service.checkedPhoneAndMis2(request)
                .compose(RxHelper.singleModeThread(view))
                .subscribe(new KNetObserver<CheckedPhoneAndMisResponse>() {

                    @Override
                    public void onStart(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onResult(CheckedPhoneAndMisResponse checkedPhoneAndMisResponse) {
                        handleCheckResponse(checkedPhoneAndMisResponse);
                    }

                    public void handleCheckResponse(CheckedPhoneAndMisResponse response) {
                        // Codes are checked in order and only one view callback fires. For
                        // example, code 20024 goes to needImgCaptcha, while any unlisted code such
                        // as 500 falls through to checkedPhoneAndMisFailed with the server
                        // message.
                        if (response.getCode() == 200) {
                            view.checkedPhoneAndMisSuccess();
                        } else if (response.getCode() == 20020 || response.getCode() == 20024) {
                            //需要图形验证码
                            view.needImgCaptcha();
                        } else if (response.getCode() == 20025 || response.getCode() == 20026) {
                            view.onWarning(response.getMsg());
                        } else if (response.getCode() == 20034) {
                            //降级
                            view.needDegraded();
                        } else {
                            view.checkedPhoneAndMisFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Transport failures reuse the same callback as unrecognised reply codes,
                        // so the view receives only a message string and cannot tell the two
                        // apart.
                        view.checkedPhoneAndMisFailed(message);
                    }
                });

    }
}
