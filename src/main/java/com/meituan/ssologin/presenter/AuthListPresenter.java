/*
 * Drives the alternative-authentication screen: it asks LoginImpl for an assisted-login status, a
 * verification request code or a login check, and reports each outcome to the LoginView. Each
 * request goes through RxHelper.singleModeThread and adds its Disposable to the inherited
 * disposables set, so clearDisposables cancels every pending call. A successful assisted-status
 * response is cached and later supplies the ticket for loginByAssistedTicket, so checkAssisted has
 * to succeed before that call. The login calls copy authStyle, clientId and tgc from AuthSession
 * when it is valid. Code 200 means success and 200242 sends the view to a to-do check page. Any
 * other code, and any network failure, reaches onError.
 */
package com.meituan.ssologin.presenter;

import android.util.Log;

import com.meituan.ssologin.biz.impl.LoginImpl;
import com.meituan.ssologin.entity.RiskRuleLoginContext;
import com.meituan.ssologin.entity.request.LoginUserVO;
import com.meituan.ssologin.entity.response.AssociateAssistedRequestCodeResponseVO;
import com.meituan.ssologin.entity.response.LoginResponse;
import com.meituan.ssologin.entity.response.YodaCodeResponse;
import com.meituan.ssologin.retrofit.KNetObserver;
import com.meituan.ssologin.retrofit.RxHelper;
import com.meituan.ssologin.AuthSession;
import com.meituan.ssologin.view.api.LoginView;

public class AuthListPresenter extends BasePresenter {
    private LoginView view;
    private LoginImpl authBiz;
    /**
     * Last assisted-status response that came back with code 200. It is null until then and is
     * replaced only by a later code-200 response.
     */
    private AssociateAssistedRequestCodeResponseVO assistedResponse;

    public AuthListPresenter(LoginView view) {
        this.view = view;
        authBiz = new LoginImpl();
    }

    /**
     * True only when a response is cached, it has data, and that data reports status 1. Before any
     * successful checkAssisted it returns false instead of throwing.
     */
    public boolean isAssisted() {
        return (assistedResponse != null && assistedResponse.getData() != null && assistedResponse.getData().getStatus() == 1);
    }

    /**
     * 查询协助登录状态
     *
     * @param clientId
     * @param isAsyn 为 true 时静默查询，不通知视图
     */
    public void checkAssisted(String clientId, boolean isAsyn) {
        // The silent branch uses the view-less singleModeThread overload and never calls the view,
        // so errors are only logged or dropped.
        if (isAsyn) {
            authBiz.checkAssisted2(clientId).compose(RxHelper.singleModeThread()).subscribe(new KNetObserver<AssociateAssistedRequestCodeResponseVO>() {
                @Override
                public void onStart(io.reactivex.disposables.Disposable disposable) {
                    disposables.add(disposable);
                }

                @Override
                public void onResult(AssociateAssistedRequestCodeResponseVO response) {
                    onSuccess(response);
                }

                public void onSuccess(AssociateAssistedRequestCodeResponseVO response) {
                    // A non-200 code leaves any earlier cached response in place rather than
                    // clearing it.
                    if (response.getCode() == 200) {
                        assistedResponse = response;
                    } else {
                        Log.d("AuthListPresenter", "checkAssisted code=" + response.getCode());
                    }
                }

                // Network failures in silent mode are ignored, and assistedResponse keeps its
                // previous value.
                @Override
                public void onFailure(String message) {

                }

            });
        } else {
            // The visible branch passes the view to singleModeThread and reports every outcome to
            // it.
            authBiz.checkAssisted2(clientId).compose(RxHelper.singleModeThread(view)).subscribe(new KNetObserver<AssociateAssistedRequestCodeResponseVO>() {
                @Override
                public void onStart(io.reactivex.disposables.Disposable disposable) {
                    disposables.add(disposable);
                }

                @Override
                public void onResult(AssociateAssistedRequestCodeResponseVO response) {
                    onSuccess(response);
                }

                public void onSuccess(AssociateAssistedRequestCodeResponseVO response) {
                    // On code 200 the response is cached first, then data.url goes to the view.
                    // data is expected to be present here.
                    if (response.getCode() == 200) {
                        assistedResponse = response;
                        view.getAssistCode(response.getData().getUrl());
                    } else {
                        view.onError(response.getCode(), response.getMsg());
                        Log.d("AuthListPresenter", "checkAssisted code=" + response.getCode());
                    }
                }

                @Override
                public void onFailure(String message) {
                    // -1 marks a transport failure, so it can be told apart from any server code.
                    view.onError(-1, "网络异常");
                }
            });
        }
    }

    public void loginByAssistedTicket(String clientId, RiskRuleLoginContext context) {
        // The ticket is read from the cached response, so checkAssisted must have stored a
        // code-200 response with data first. Otherwise a NullPointerException is thrown before any
        // request is sent.
        LoginUserVO user = new LoginUserVO(context, clientId, assistedResponse.getData().getTicket());
        // Session fields are attached only when AuthSession is valid; otherwise they stay null in
        // the request.
        if (AuthSession.isValid()) {
            user.setAuthStyle(AuthSession.authStyle);
            user.setClientId(AuthSession.clientId);
            user.setTgc(AuthSession.tgc);
        }
        authBiz.loginAssist(user).compose(RxHelper.singleModeThread(view)).subscribe(new KNetObserver<LoginResponse>() {
            @Override
            public void onStart(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onResult(LoginResponse response) {
                onSuccess(response);
            }

            public void onSuccess(LoginResponse response) {
                if (response.getCode() == 200) {
                    view.onLoginSuccess(response);
                } else if (response.getCode() == 200242) {
                    String todoCheckUrl;
                    if (response.getData().getTodoCheckUrl() == null) {
                        todoCheckUrl = "";
                    } else {
                        todoCheckUrl = response.getData().getTodoCheckUrl();
                    }
                    view.onNeedCheckTodo(todoCheckUrl);
                } else {
                    // Every other server code goes to onError with the server message; the log tag
                    // text is shared with the code-verification logins below.
                    view.onError(response.getCode(), response.getMsg());
                    Log.d("AuthListPresenter", "checkYodaCode =" + response.getCode());
                }
            }

            @Override
            public void onFailure(String message) {
                view.onError(-1, "网络异常");
            }
        });
    }

    /**
     * yodaScene is not sent to the server. It is only handed back to the view with the request
     * code, so the caller knows which scene the code belongs to.
     */
    public void requestYodaCode(String clientId, RiskRuleLoginContext context, int yodaScene) {
        authBiz.getYodaRequestCode2(clientId, context).compose(RxHelper.singleModeThread(view)).subscribe(new KNetObserver<YodaCodeResponse>() {
            @Override
            public void onStart(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onResult(YodaCodeResponse response) {
                onSuccess(response);
            }

            public void onSuccess(YodaCodeResponse response) {
                if (response.getCode() == 200) {
                    // Assumes data is present on a 200 response and forwards only its requestCode.
                    view.getRequesetCode(response.getData().getRequestCode(), yodaScene);
                } else {
                    view.onError(response.getCode(), response.getMsg());
                    Log.d("AuthListPresenter", "getYodaCode code=" + response.getCode());
                }
            }

            @Override
            public void onFailure(String message) {
                view.onError(-1, "网络异常");
            }
        });
    }

    /**
     * Same result handling as loginByAssistedTicket, but the request is built from a
     * request/response code pair and checked by verifyYodaResponse.
     */
    public void loginWithYodaCode(String clientId, String requestCode, String responseCode, RiskRuleLoginContext context) {
        // clientId fills the account parameter of this constructor, which comes first in its
        // argument order.
        LoginUserVO user = new LoginUserVO(clientId, requestCode, responseCode, context);
        if (AuthSession.isValid()) {
            user.setAuthStyle(AuthSession.authStyle);
            user.setClientId(AuthSession.clientId);
            user.setTgc(AuthSession.tgc);
        }
        authBiz.verifyYodaResponse(user).compose(RxHelper.singleModeThread(view)).subscribe(new KNetObserver<LoginResponse>() {
            @Override
            public void onStart(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onResult(LoginResponse response) {
                onSuccess(response);
            }

            public void onSuccess(LoginResponse response) {
                if (response.getCode() == 200) {
                    view.onLoginSuccess(response);
                } else if (response.getCode() == 200242) {
                    String todoCheckUrl;
                    if (response.getData().getTodoCheckUrl() == null) {
                        todoCheckUrl = "";
                    } else {
                        todoCheckUrl = response.getData().getTodoCheckUrl();
                    }
                    view.onNeedCheckTodo(todoCheckUrl);
                } else {
                    view.onError(response.getCode(), response.getMsg());
                    Log.d("AuthListPresenter", "checkYodaCode =" + response.getCode());
                }
            }

            @Override
            public void onFailure(String message) {
                view.onError(-1, "网络异常");
            }

        });
    }

    /**
     * Differs from loginWithYodaCode only in calling verifyDeviceYodaResponse and reporting
     * success through onDeviceAuthSuccess instead of onLoginSuccess.
     */
    public void loginDeviceAuth(String clientId, String requestCode, String responseCode, RiskRuleLoginContext context) {
        LoginUserVO user = new LoginUserVO(clientId, requestCode, responseCode, context);
        if (AuthSession.isValid()) {
            user.setAuthStyle(AuthSession.authStyle);
            user.setClientId(AuthSession.clientId);
            user.setTgc(AuthSession.tgc);
        }
        authBiz.verifyDeviceYodaResponse(user).compose(RxHelper.singleModeThread(view)).subscribe(new KNetObserver<LoginResponse>() {
            @Override
            public void onStart(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onResult(LoginResponse response) {
                onSuccess(response);
            }

            public void onSuccess(LoginResponse response) {
                if (response.getCode() == 200) {
                    // Device authorization success has its own view callback. The 200242 and error
                    // branches match the login methods.
                    view.onDeviceAuthSuccess(response);
                } else if (response.getCode() == 200242) {
                    String todoCheckUrl;
                    if (response.getData().getTodoCheckUrl() == null) {
                        todoCheckUrl = "";
                    } else {
                        todoCheckUrl = response.getData().getTodoCheckUrl();
                    }
                    view.onNeedCheckTodo(todoCheckUrl);
                } else {
                    view.onError(response.getCode(), response.getMsg());
                    Log.d("AuthListPresenter", "checkYodaCode =" + response.getCode());
                }
            }

            @Override
            public void onFailure(String message) {
                view.onError(-1, "网络异常");
            }
        });
    }
}
