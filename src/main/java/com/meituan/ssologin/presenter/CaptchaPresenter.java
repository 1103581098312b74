/*
 * Fetches and verifies image captchas, choosing between a login flow and an IAM flow from the type
 * given at construction. loadCaptcha and verifyCaptcha are the entry points, and each dispatches
 * on type to a request on the CaptchaApi repository. Every request's observer adds its Disposable
 * to the inherited disposables collection when it starts. Results become CaptchaView callbacks:
 * IAM responses are judged by getStatus() and getError().getCode(), login responses by getCode(),
 * and code 20034 leads to needDegraded in both flows.
 */
package com.meituan.ssologin.presenter;

import com.meituan.ssologin.biz.api.CaptchaApi;
import com.meituan.ssologin.biz.impl.CaptchaImpl;
import com.meituan.ssologin.entity.AppInfo;
import com.meituan.ssologin.entity.RiskRuleLoginContext;
import com.meituan.ssologin.entity.request.CaptchaRequest;
import com.meituan.ssologin.entity.response.CheckCaptchaResponse;
import com.meituan.ssologin.entity.response.IamBaseResponse;
import com.meituan.ssologin.entity.response.IamImgCaptchaResponse;
import com.meituan.ssologin.entity.response.LoginImgCaptchaResponse;
import com.meituan.ssologin.retrofit.KNetObserver;
import com.meituan.ssologin.retrofit.RxHelper;
import com.meituan.ssologin.view.api.CaptchaView;
import com.meituan.ssologin.view.fragment.ImgAuthCodeFragment;

import io.reactivex.disposables.Disposable;

public class CaptchaPresenter extends BasePresenter {

    private CaptchaView view;

    /**
     * Flow selector: a value equal to ImgAuthCodeFragment.defaultFrom picks the login endpoints
     * and any other value the IAM endpoints; both entry points read this field, so one instance
     * never mixes the two flows.
     */
    private int type;

    private CaptchaApi repository;

    public CaptchaPresenter(CaptchaView view, int type) {
        this.view = view;

        this.type = type;

        // The repository is created here rather than passed in, so every presenter instance owns a
        // separate CaptchaImpl.
        repository = new CaptchaImpl();
    }

    /**
     * The context is used only by the login flow; the IAM flow ignores it and sends the device id
     * from AppInfo as the trust id instead.
     */
    public void loadCaptcha(RiskRuleLoginContext riskRuleLoginContext) {
        if (type == ImgAuthCodeFragment.defaultFrom) {
            fetchLoginCaptcha(riskRuleLoginContext);
        } else {
            fetchImgCaptcha(AppInfo.getInstance().getDeviceId());
        }
    }

    /**
     * A transport error reports the fixed retry message, while any response that arrives is
     * classified by showImgCaptcha.
     */
    private void fetchImgCaptcha(String trustId) {
        repository
                .getIamImgCaptcha2(trustId)
                .compose(RxHelper.<IamImgCaptchaResponse>singleModeThread())
                .subscribe(new KNetObserver<IamImgCaptchaResponse>() {
                    // Registers the subscription in the inherited container, which collects every
                    // request this presenter starts.
                    @Override
                    public void onStart(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onResult(IamImgCaptchaResponse response) {
                        showImgCaptcha(response);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        view.onFailed("获取验证码失败，请重试");
                    }
                });
    }

    /**
     * IAM responses carry success in getStatus() and the error code in a nested error object, e.g.
     * status 400 with code 20034 calls needDegraded, while status 400 with any other code shows
     * the retry message.
     */
    private void showImgCaptcha(IamImgCaptchaResponse response) {
        if (response.getStatus() == 200) {
            view.showCaptcha(response.getData().getCaptcha());
        } else if (response.getError().getCode() == 20034) {
            view.needDegraded();
        } else {
            view.onFailed("获取验证码失败，请重试");
        }
    }

    /**
     * Wraps the risk-rule context in a CaptchaRequest for the login endpoint; outcomes go through
     * showLoginCaptcha.
     */
    private void fetchLoginCaptcha(RiskRuleLoginContext riskRuleLoginContext) {
        CaptchaRequest captchaRequest = new CaptchaRequest(riskRuleLoginContext);
        repository
                .getLoginImgCaptcha2(captchaRequest)
                .compose(RxHelper.<LoginImgCaptchaResponse>singleModeThread())
                .subscribe(new KNetObserver<LoginImgCaptchaResponse>() {
                    @Override
                    public void onStart(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onResult(LoginImgCaptchaResponse response) {
                        showLoginCaptcha(response);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        view.onFailed("获取验证码失败，请重试");
                    }
                });
    }

    /**
     * Login responses use a single top-level code: 200 shows the captcha, 20034 degrades, and
     * anything else, such as 500, shows the retry message.
     */
    private void showLoginCaptcha(LoginImgCaptchaResponse response) {
        if (response.getCode() == 200) {
            view.showCaptcha(response.getData().getCaptcha());
        } else if (response.getCode() == 20034) {
            view.needDegraded();
        } else {
            view.onFailed("获取验证码失败，请重试");
        }
    }

    /**
     * The username is used only in the login flow; the IAM check takes just the captcha id and
     * code.
     */
    public void verifyCaptcha(String username, String captchaId, String captchaCode) {
        if (type == ImgAuthCodeFragment.defaultFrom) {
            verifyLoginCaptcha(username, captchaId, captchaCode);
        } else {
            verifyIamCaptcha(captchaId, captchaCode);
        }
    }

    /**
     * Unlike the captcha fetches, this passes the view to singleModeThread; a transport failure
     * asks the view to verify again with a fixed message rather than reporting onFailed.
     */
    public void verifyIamCaptcha(String captchaId, String captchaCode) {
        repository.verifyIamImgCaptcha2(captchaId, captchaCode)
                .compose(RxHelper.<IamBaseResponse>singleModeThread(view))
                .subscribe(new KNetObserver<IamBaseResponse>() {

                    @Override
                    public void onStart(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onResult(IamBaseResponse iamBaseResponse) {
                        handleVerifyResult(iamBaseResponse);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        view.onNeedVerify("验证码校验失败，请重试");
                    }
                });
    }

    /**
     * A non-200 status whose error code is not 20034 surfaces the server's own error message
     * through onNeedVerify.
     */
    private void handleVerifyResult(IamBaseResponse iamBaseResponse) {
        if (iamBaseResponse.getStatus() == 200) {
            view.onSucceeded();
        } else if (iamBaseResponse.getError().getCode() == 20034) {
            view.needDegraded();
        } else {
            view.onNeedVerify(iamBaseResponse.getError().getMessage());
        }
    }

    public void verifyLoginCaptcha(String username, String captchaId, String captchaCode) {
        repository.checkCaptcha2(username, captchaId, captchaCode)
                .compose(RxHelper.<CheckCaptchaResponse>singleModeThread(view))
                .subscribe(new KNetObserver<CheckCaptchaResponse>() {
                    @Override
                    public void onStart(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onResult(CheckCaptchaResponse checkCaptchaResponse) {
                        handleCheckResult(checkCaptchaResponse);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        view.onNeedVerify("验证码校验失败，请重试");
                    }
                });
    }

    /**
     * Code 1000 shows a fixed retry message, while the final branch passes the server message
     * through; 121019 goes to onNotice with the server message instead of a retry prompt.
     */
    private void handleCheckResult(CheckCaptchaResponse checkCaptchaResponse) {
        if (checkCaptchaResponse.getCode() == 200) {
            view.onSucceeded();
        } else if (checkCaptchaResponse.getCode() == 1000) {
            view.onNeedVerify("验证码校验失败，请重试");
        } else if (checkCaptchaResponse.getCode() == 121019) {
            view.onNotice(checkCaptchaResponse.getMsg());
        } else if (checkCaptchaResponse.getCode() == 20034) {
            view.needDegraded();
        } else {
            view.onNeedVerify(checkCaptchaResponse.getMsg());
        }
    }

}
