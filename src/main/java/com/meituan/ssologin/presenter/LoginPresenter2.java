package com.meituan.ssologin.presenter;

import com.meituan.ssologin.biz.api.SmsApi;
import com.meituan.ssologin.biz.impl.SmsImpl;
import com.meituan.ssologin.entity.AppInfo;
import com.meituan.ssologin.entity.RiskRuleLoginContext;
import com.meituan.ssologin.entity.request.NativeCommonSmsCodeRequestDTO;
import com.meituan.ssologin.entity.request.NativeTrustedDeviceDTO;
import com.meituan.ssologin.entity.request.SendSmsCodeRequest;
import com.meituan.ssologin.entity.request.SmsLoginRequest;
import com.meituan.ssologin.entity.request.VerifySmsCaptchaRequest;
import com.meituan.ssologin.entity.response.IamBaseResponse;
import com.meituan.ssologin.entity.response.LoginResponse;
import com.meituan.ssologin.entity.response.SendSmsCodeResponse;
import com.meituan.ssologin.retrofit.KNetObserver;
import com.meituan.ssologin.retrofit.RxHelper;
import com.meituan.ssologin.SsoSession;
import com.meituan.ssologin.view.api.LoginFlowView;

/**
 * 短信验证码发送、校验及短信登录的presenter
 */
public class LoginPresenter2 extends BasePresenter {
    /**
     * Picks the backend for every call except smsLogin. Modes 1 and 3 use the IAM endpoints, mode
     * 4 the trusted-device endpoints, and any other value, including 0 and 2, the regular
     * login-code endpoints.
     */
    private int mode;
    private LoginFlowView view;
    private SmsApi service;

    /**
     * The mode is fixed for the presenter's lifetime, so a flow that switches mode needs a new
     * presenter. Each presenter creates its own service instance.
     */
    public LoginPresenter2(LoginFlowView view, int mode) {
        this.mode = mode;
        this.view = view;
        this.service = new SmsImpl();
    }

    /**
     * 请求短信验证码
     */
    public void sendCaptcha(String mobile, String account, RiskRuleLoginContext context) {
        // IAM sending uses the device id from AppInfo along with mobile and account. The risk
        // context is not sent on this path.
        if (this.mode == 1 || this.mode == 3) {
            //IAM验证码
            service.sendIamSmsCaptcha2(mobile, account, AppInfo.getInstance().getDeviceId())
                    .compose(RxHelper.singleModeThread(view))
                    .subscribe(new KNetObserver<IamBaseResponse>() {

                        @Override
                        public void onStart(io.reactivex.disposables.Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onResult(IamBaseResponse iamBaseResponse) {
                            handleIamSendResponse(iamBaseResponse);
                        }

                        public void handleIamSendResponse(IamBaseResponse response) {
                            // IAM responses report success only through getStatus. Any other
                            // status is sorted by getError().getCode(), so a non-200 response is
                            // expected to carry an error object.
                            if (response.getStatus() == 200) {
                                view.sendCaptchaSuccess();
                            } else if (response.getError().getCode() == 300001) {
                                //需要图形验证码
                                view.sendCodeNeedImgCaptcha();
                            } else if (response.getError().getCode() == 300002) {
                                //弹警告提示
                                view.onWarning(response.getError().getMessage());
                                // A warning still ends as a failed send. Its text has already gone
                                // to onWarning, so the failure call gets null rather than the same
                                // message twice.
                                view.sendCaptchaFailed(null);
                            } else if (response.getError().getCode() == 20034) {
                                //降级
                                view.needDegraded();
                            } else {
                                //走失败处理
                                view.sendCaptchaFailed(response.getError().getMessage());
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            //走失败处理
                            view.sendCaptchaFailed(message);
                        }
                    });
        } else if (this.mode == 4) {
            //设备信任流程
            NativeCommonSmsCodeRequestDTO requestDTO = new NativeCommonSmsCodeRequestDTO(mobile, account, "trustdevice", context);
            // Mode 4 sends through the common SMS endpoint with the scene string "trustdevice".
            // The matching check is the mode 4 branch of verifyCaptcha, which is only taken when
            // the mode is still 4.
            service.sendCommonSmsCode2(requestDTO)
                    .compose(RxHelper.singleModeThread(view))
                    .subscribe(new KNetObserver<SendSmsCodeResponse>() {

                        @Override
                        public void onStart(io.reactivex.disposables.Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onResult(SendSmsCodeResponse sendSmsCodeResponse) {
                            handleSendSmsResponse(sendSmsCodeResponse);
                        }

                        public void handleSendSmsResponse(SendSmsCodeResponse response) {
                            // This handler is the same as the one in the default branch below. A
                            // change to the code mapping has to be made in both places, or the two
                            // send paths will react differently to the same code.
                            if (response.getCode() == 200) {
                                view.sendCaptchaSuccess();
                            } else if (response.getCode() == 20020 || response.getCode() == 20024) {
                                //需要图形验证码
                                view.sendCodeNeedImgCaptcha();
                            } else if (response.getCode() == 20025 || response.getCode() == 20026) {
                                //弹警告提示
                                view.onWarning(response.getMsg());
                                view.sendCaptchaFailed(null);
                            } else if (response.getCode() == 20034) {
                                //降级
                                view.needDegraded();
                            } else {
                                //走失败处理
                                view.sendCaptchaFailed(response.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            //走失败处理
                            view.sendCaptchaFailed(message);
                        }
                    });
        } else {
            // Default branch, taken for every mode other than 1, 3 and 4.
            SendSmsCodeRequest request = new SendSmsCodeRequest(mobile, account, context);
            service.sendLoginSmsCode3(request)
                    .compose(RxHelper.singleModeThread(view))
                    .subscribe(new KNetObserver<SendSmsCodeResponse>() {

                        @Override
                        public void onStart(io.reactivex.disposables.Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onResult(SendSmsCodeResponse sendSmsCodeResponse) {
                            handleSendSmsResponse(sendSmsCodeResponse);
                        }

                        public void handleSendSmsResponse(SendSmsCodeResponse response) {
                            if (response.getCode() == 200) {
                                view.sendCaptchaSuccess();
                            } else if (response.getCode() == 20020 || response.getCode() == 20024) {
                                //需要图形验证码
                                view.sendCodeNeedImgCaptcha();
                            } else if (response.getCode() == 20025 || response.getCode() == 20026) {
                                //弹警告提示
                                view.onWarning(response.getMsg());
                                view.sendCaptchaFailed(null);
                            } else if (response.getCode() == 20034) {
                                //降级
                                view.needDegraded();
                            } else {
                                //走失败处理
                                view.sendCaptchaFailed(response.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            //走失败处理
                            view.sendCaptchaFailed(message);
                        }
                    });
        }
    }

    /**
     * 验证短信验证码
     */
    public void verifyCaptcha(String mobile, String account, String code, RiskRuleLoginContext context) {
        if (this.mode == 1 || this.mode == 3) {
            // Unlike sending, IAM verification passes the code and device id but not the account.
            service.verifyIamSmsCaptcha2(mobile, code, AppInfo.getInstance().getDeviceId())
                    .compose(RxHelper.singleModeThread(view))
                    .subscribe(new KNetObserver<IamBaseResponse>() {

                        @Override
                        public void onStart(io.reactivex.disposables.Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onResult(IamBaseResponse iamBaseResponse) {
                            handleIamVerifyResponse(iamBaseResponse);
                        }

                        public void handleIamVerifyResponse(IamBaseResponse response) {
                            // In modes 1 and 3 a verified code leads to password reset, never to a
                            // login result. A warning here is not followed by verifyCaptchaFailed,
                            // unlike the warning path in sendCaptcha.
                            if (response.getStatus() == 200) {
                                //验证通过，跳转重置密码
                                view.jumpRestPassword();
                            } else if (response.getError().getCode() == 300001) {
                                //需要图形验证码
                                view.verifyCodeNeedImgCaptcha();
                            } else if (response.getError().getCode() == 300002) {
                                //弹警告提示
                                view.onWarning(response.getError().getMessage());
                            } else if (response.getError().getCode() == 300003) {
                                //账号锁定
                                view.onAccountLocked(response.getError().getMessage());
                            } else if (response.getError().getCode() == 20034) {
                                //降级
                                view.needDegraded();
                            } else {
                                //走失败处理
                                view.verifyCaptchaFailed(response.getError().getMessage());
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            //走失败处理
                            view.verifyCaptchaFailed(message);
                        }
                    });
        } else if (this.mode == 4) {
            //设备信任验证码校验流程
            NativeTrustedDeviceDTO request = new NativeTrustedDeviceDTO(mobile, account, code, context);
            // Mode 4 verification returns a LoginResponse and is handled as a login, including the
            // "pass", "auth" and "lock" outcomes and the onLoginFailed fallback.
            service.verifyCommonCaptcha2(request)
                    .compose(RxHelper.singleModeThread(view))
                    .subscribe(new KNetObserver<LoginResponse>() {

                        @Override
                        public void onStart(io.reactivex.disposables.Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onResult(LoginResponse loginResponse) {
                            handleLoginResponse(loginResponse);
                        }

                        public void handleLoginResponse(LoginResponse response) {
                            if (response.getCode() == 200) {
                                // A 200 response whose type is none of "pass", "auth" or "lock",
                                // or is null, reaches no view method at all. The view is then left
                                // without any result for this request.
                                if ("pass".equals(response.getData().getType())) {
                                    //通过
                                    view.onLoginSuccess(response);
                                } else if ("auth".equals(response.getData().getType())) {
                                    //进入二次登录流程
                                    view.needAuthLogin(response.getData().getAuthWay(), response.getData().getFactorList());
                                } else if ("lock".equals(response.getData().getType())) {
                                    //被锁定
                                    view.onAccountLocked(response.getMsg());
                                }
                            } else if (response.getCode() == 20020 || response.getCode() == 20024) {
                                //需要图形验证码
                                view.verifyCodeNeedImgCaptcha();
                            } else if (response.getCode() == 20025 || response.getCode() == 20026) {
                                //弹警告提示
                                view.onWarning(response.getMsg());
                            } else if (response.getCode() == 20034) {
                                //降级
                                view.needDegraded();
                            } else if (response.getCode() == 200242) {
                                //需要处理待办校验
                                view.onNeedCheckTodo(response.getData().getTodoCheckUrl() == null ? "" : response.getData().getTodoCheckUrl());
                            } else {
                                //走失败处理
                                view.onLoginFailed(response.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            //走失败处理
                            view.onLoginFailed(message);
                        }
                    });
        } else {
            // Default branch, taken for every mode other than 1, 3 and 4.
            VerifySmsCaptchaRequest request = new VerifySmsCaptchaRequest(mobile, account, code, context);
            // Session fields are attached only on this path. Mode 4 verification and smsLogin
            // never carry authStyle, clientId or tgc, even when the session is enabled.
            if (SsoSession.isEnabled()) {
                request.setAuthStyle(SsoSession.authStyle);
                request.setClientId(SsoSession.clientId);
                request.setTgc(SsoSession.tgc);
            }
            service.verifySmsCaptcha2(request)
                    .compose(RxHelper.singleModeThread(view))
                    .subscribe(new KNetObserver<LoginResponse>() {

                        @Override
                        public void onStart(io.reactivex.disposables.Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onResult(LoginResponse loginResponse) {
                            handleLoginResponse(loginResponse);
                        }

                        public void handleLoginResponse(LoginResponse response) {
                            // This mapping matches the mode 4 handler above code for code. Keep
                            // the two in step when adding or changing a code.
                            if (response.getCode() == 200) {
                                // As in mode 4, a type outside the three known values, or a null
                                // type, produces no callback.
                                if ("pass".equals(response.getData().getType())) {
                                    //通过
                                    view.onLoginSuccess(response);
                                } else if ("auth".equals(response.getData().getType())) {
                                    //进入二次登录流程
                                    view.needAuthLogin(response.getData().getAuthWay(), response.getData().getFactorList());
                                } else if ("lock".equals(response.getData().getType())) {
                                    //被锁定
                                    view.onAccountLocked(response.getMsg());
                                }
                            } else if (response.getCode() == 20020 || response.getCode() == 20024) {
                                //需要图形验证码
                                view.verifyCodeNeedImgCaptcha();
                            } else if (response.getCode() == 20025 || response.getCode() == 20026) {
                                //弹警告提示
                                view.onWarning(response.getMsg());
                            } else if (response.getCode() == 20034) {
                                //降级
                                view.needDegraded();
                            } else if (response.getCode() == 200242) {
                                //需要处理待办校验
                                view.onNeedCheckTodo(response.getData().getTodoCheckUrl() == null ? "" : response.getData().getTodoCheckUrl());
                            } else {
                                //走失败处理
                                view.onLoginFailed(response.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            //走失败处理
                            view.onLoginFailed(message);
                        }
                    });
        }
    }

    /**
     * 短信验证码登录
     */
    public void smsLogin(String mobile, String code, String smsCode, RiskRuleLoginContext context) {
        // smsLogin ignores the mode and always uses smsLogin2. Its handler is the only one that
        // maps 20022 and 20003 to a password change; in verifyCaptcha those codes fall through to
        // onLoginFailed.
        SmsLoginRequest request = new SmsLoginRequest(mobile, code, smsCode, context);
        service.smsLogin2(request)
                .compose(RxHelper.singleModeThread(view))
                .subscribe(new KNetObserver<LoginResponse>() {

                    @Override
                    public void onStart(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onResult(LoginResponse loginResponse) {
                        handleLoginResponse(loginResponse);
                    }

                    public void handleLoginResponse(LoginResponse response) {
                        if (response.getCode() == 200) {
                            // An unknown or null type on a 200 response triggers no view call here
                            // either.
                            if ("pass".equals(response.getData().getType())) {
                                //通过
                                view.onLoginSuccess(response);
                            } else if ("auth".equals(response.getData().getType())) {
                                //进入二次登录流程
                                view.needAuthLogin(response.getData().getAuthWay(), response.getData().getFactorList());
                            } else if ("lock".equals(response.getData().getType())) {
                                //被锁定
                                view.onAccountLocked(response.getMsg());
                            }
                        } else if (response.getCode() == 20020 || response.getCode() == 20024) {
                            //需要图形验证码
                            view.verifyCodeNeedImgCaptcha();
                        } else if (response.getCode() == 20025 || response.getCode() == 20026) {
                            //弹警告提示
                            view.onWarning(response.getMsg());
                        } else if (response.getCode() == 20022 || response.getCode() == 20003) {
                            //需要修改密码
                            view.onNeedModifyPassword(response.getMsg());
                        } else if (response.getCode() == 20034) {
                            //降级
                            view.needDegraded();
                        } else if (response.getCode() == 200242) {
                            //需要处理待办校验
                            view.onNeedCheckTodo(response.getData().getTodoCheckUrl() == null ? "" : response.getData().getTodoCheckUrl());
                        } else {
                            //走失败处理
                            view.onLoginFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        //走失败处理
                        view.onLoginFailed(message);
                    }
                });
    }
}
