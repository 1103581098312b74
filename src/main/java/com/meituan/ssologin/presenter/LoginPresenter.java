/*
 * Drives the login screen: it queries the available login ways and a degradation switch, and
 * submits a username and password either directly or through a two-step encrypted flow. Each
 * request goes through a repository call, RxHelper.singleModeThread and a KNetObserver whose
 * onStart adds the Disposable to the inherited disposables collection. In the encrypted flow,
 * loginWithEncryptionKey fetches a key, and handleEncryptionKey then calls loginWithCode with the
 * password transformed as the server's mode demands. Login results from every path funnel into
 * handleLoginResult, which maps server codes and the response type to LoginResultView callbacks.
 */
package com.meituan.ssologin.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.meituan.ssologin.biz.impl.LoginImpl;
import com.meituan.ssologin.biz.impl.PasswordAuthImpl;
import com.meituan.ssologin.entity.RiskRuleLoginContext;
import com.meituan.ssologin.entity.response.DegradedResponse;
import com.meituan.ssologin.entity.response.EncryptionKeyResponse;
import com.meituan.ssologin.entity.response.LoginResponse;
import com.meituan.ssologin.entity.response.LoginWaysResponse;
import com.meituan.ssologin.retrofit.KNetObserver;
import com.meituan.ssologin.retrofit.RxHelper;
import com.meituan.ssologin.utils.AesUtil;
import com.meituan.ssologin.utils.CommonUtils;
import com.sankuai.ng.commonutils.Md5Utils2;
import com.meituan.ssologin.view.api.LoginResultView;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class LoginPresenter extends BasePresenter {

    private LoginResultView view;

    /**
     * Serves login ways, degradation, the encryption key and the key-based login;
     * accountRepository serves only the direct password login.
     */
    private LoginImpl loginRepository;

    private PasswordAuthImpl accountRepository;

    public LoginPresenter(LoginResultView view) {
        this.view = view;

        loginRepository = new LoginImpl();

        accountRepository = new PasswordAuthImpl();
    }

    /**
     * Transport failures report code -1, while server rejections pass the server's own code
     * through handleLoginWays.
     */
    public void queryLoginWays(String trustId) {
        loginRepository
                .queryLoginWays2(trustId)
                .compose(RxHelper.<LoginWaysResponse>singleModeThread())
                .subscribe(new KNetObserver<LoginWaysResponse>() {
                    @Override
                    public void onStart(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onResult(LoginWaysResponse response) {
                        handleLoginWays(response);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        view.onQueryLoginWaysFailed(-1, errorMsg);
                    }
                });
    }

    /**
     * A failure here is only logged, so a failed check makes no view callback.
     */
    public void queryDegradation() {
        loginRepository
                .getDegradedResponse()
                .compose(RxHelper.<DegradedResponse>singleModeThread())
                .subscribe(new KNetObserver<DegradedResponse>() {
                    @Override
                    public void onStart(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onResult(DegradedResponse response) {
                        handleDegradedResponse(response);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        Log.d("LoginPresenter", errorMsg);
                    }
                });
    }

    /**
     * Only a 200 response changes anything: switch 1 opens the new HTML5 login with both URLs,
     * switch 2 the old one, and any other value, e.g. 0, does nothing. Exceptions such as a
     * missing data object are caught and printed, so they also produce no callback.
     */
    private void handleDegradedResponse(DegradedResponse response) {
        try {
            if (response.getCode() == 200) {
                if (response.getData().getSwitch() == 1) {
                    view.onDegradedNewHtml5(response.getData().getLoginUrl(), response.getData().getSecondLoginUrl());
                } else if (response.getData().getSwitch() == 2) {
                    view.onDegradedOldHtml5();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-step login without an encryption key; results share handleLoginResult with
     * loginWithCode, and a transport failure reports code -1.
     */
    public void loginByAccount(
            String username, String password, RiskRuleLoginContext riskRuleLoginContext) {
        accountRepository
                .passwordAuth(username, password, riskRuleLoginContext)
                .compose(RxHelper.<LoginResponse>singleModeThread(view))
                .subscribe(new KNetObserver<LoginResponse>() {
                    @Override
                    public void onStart(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onResult(LoginResponse response) {
                        handleLoginResult(response);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        view.onLoginFailed(-1, errorMsg);
                    }
                });
    }

    /**
     * First step of the encrypted login: the parameters are final because the anonymous observer
     * captures them and hands them to handleEncryptionKey once the key arrives.
     */
    public void loginWithEncryptionKey(
            final String username,
            final String password,
            final RiskRuleLoginContext riskRuleLoginContext) {

        loginRepository
                .getEncryptionKey2(username, riskRuleLoginContext)
                .compose(RxHelper.<EncryptionKeyResponse>singleModeThread(view))
                .subscribe(new KNetObserver<EncryptionKeyResponse>() {
                    @Override
                    public void onStart(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onResult(EncryptionKeyResponse encryptionKeyResponse) {
                        handleEncryptionKey(encryptionKeyResponse, username, password, riskRuleLoginContext);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        view.onLoginFailed(-1, errorMsg);
                    }
                });
    }

    /**
     * Second step, also called with an empty key by the fallback below; unlike the key request
     * before it, this passes no view to singleModeThread.
     */
    public void loginWithCode(
            String username, String password, String encryptionKey, RiskRuleLoginContext riskRuleLoginContext) {
        loginRepository
                .pwdLoginWithExtra(username, password, encryptionKey, riskRuleLoginContext)
                .compose(RxHelper.<LoginResponse>singleModeThread())
                .subscribe(new KNetObserver<LoginResponse>() {
                    @Override
                    public void onStart(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onResult(LoginResponse response) {
                        handleLoginResult(response);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        view.onLoginFailed(-1, errorMsg);
                    }
                });
    }

    /**
     * A 200 code hands the login-way data to the view; 20034 degrades; any other code reaches
     * onQueryLoginWaysFailed with the server code and message.
     */
    private void handleLoginWays(LoginWaysResponse lwsResponse) {
        if (lwsResponse.getCode() == 200) {
            view.onQueryLoginWaysSuccess(lwsResponse.getData().getLoginWay());
        } else if (lwsResponse.getCode() == 20034) {
            view.needDegraded();
        } else {
            view.onQueryLoginWaysFailed(lwsResponse.getCode(), lwsResponse.getMsg());
        }
    }

    private void handleEncryptionKey(
            EncryptionKeyResponse encryptionKeyResponse,
            String username,
            String password,
            RiskRuleLoginContext riskRuleLoginContext) {
        Log.d("LoginPresenter", "EncryptionKeyResponse=" + encryptionKeyResponse.getMsg());
        // A non-200 key response stops the flow and shows the server message; a 200 response leads
        // to loginWithCode or, if anything in the try block throws, to onLoginFailed.
        if (encryptionKeyResponse.getCode() == 200) {
            try {
                // An empty key skips encryption, and so does a mode other than 1 or 2: both leave
                // the block and reach the plain-password call below, e.g. a key with mode 3 sends
                // the password unchanged with an empty key.
                if (!TextUtils.isEmpty(encryptionKeyResponse.getData().getEncryptionKey())) {
                    // Mode 1 encrypts the plain password, mode 2 its digest
                    if (encryptionKeyResponse.getData().getPasswordMode() == 1) {
                        loginWithCode(
                                username,
                                AesUtil.encrypt(password, encryptionKeyResponse.getData().getEncryptionSecret()),
                                encryptionKeyResponse.getData().getEncryptionKey(),
                                riskRuleLoginContext);
                        return;
                    }
                    if (encryptionKeyResponse.getData().getPasswordMode() == 2) {
                        // The MD5 digest of the password's default-charset bytes is turned into a
                        // string by CommonUtils.bytesToString, and that string is what AesUtil
                        // encrypts with the returned secret.
                        loginWithCode(
                                username,
                                AesUtil.encrypt(
                                        CommonUtils.bytesToString(Md5Utils2.md5Bytes(password.getBytes())),
                                        encryptionKeyResponse.getData().getEncryptionSecret()),
                                encryptionKeyResponse.getData().getEncryptionKey(),
                                riskRuleLoginContext);
                        return;
                    }
                }
            } catch (Throwable t) {
                // Any Throwable from reading the data or encrypting, including a null data object,
                // ends in a generic failure rather than a fallback to the plain password.
                t.printStackTrace();
                view.onLoginFailed(-1, "登录失败，请重试");
                return;
            }
            // Fallback for an empty key or an unknown mode: the password goes out as entered, with
            // an empty encryption key.
            loginWithCode(username, password, "", riskRuleLoginContext);
        } else {
            view.onLoginFailed(-1, encryptionKeyResponse.getMsg());
        }
    }

    /**
     * The data object is read once up front; code 200 dereferences it, because its type chooses
     * between the auth, lock and pass callbacks, and a type other than these three makes no
     * callback at all.
     */
    private void handleLoginResult(LoginResponse loginResponse) {
        int loginResultCode = loginResponse.getCode();
        LoginResponse.Data data = loginResponse.getData();
        String msg = loginResponse.getMsg();
        switch (loginResultCode) {
            case 200:
                if ("auth".equals(data.getType())) {
                    List<String> authWay = data.getAuthWay();
                    String mobile = data.getMobile();
                    String interCode = data.getInterCode();
                    // A null mobile or inter code is replaced by an empty string, so onLoginAuth
                    // always receives non-null strings for them.
                    if (mobile == null) {
                        mobile = "";
                    }
                    if (interCode == null) {
                        interCode = "";
                    }
                    view.onLoginAuth(loginResultCode, msg, authWay, mobile, interCode, data.getFactorList());
                } else if ("lock".equals(data.getType())) {
                    view.onAccountLocked(msg);
                } else if ("pass".equals(data.getType())) {
                    view.onLoginSuccess(loginResponse);
                }
                break;
            // Both codes lead to the password-change prompt with the server message.
            case 20003:
            case 20022:
                view.onNeedModifyPassword(msg);
                break;
            case 20020:
                view.onNeedImgCaptcha();
                break;
            case 200242:
                view.onNeedCheckTodo(
                        loginResponse.getData().getTodoCheckUrl() == null
                                ? ""
                                : loginResponse.getData().getTodoCheckUrl());
                break;
            // Same handling as 20020: both codes request an image captcha.
            case 20024:
                view.onNeedImgCaptcha();
                break;
            case 20025:
                view.onWarning(msg);
                break;
            case 20026:
                view.onAccountLocked(msg);
                break;
            // For 20027 and 20032, the text passed on comes from data.getMessage(), not the
            // top-level msg; the apply URL falls back to an empty string when it is null.
            case 20027:
                view.onIamForbid(loginResultCode, loginResponse.getData().getMessage());
                break;
            case 20032:
                view.onIamApply(
                        loginResultCode,
                        loginResponse.getData().getMessage(),
                        loginResponse.getData().getApplyUrl() == null
                                ? ""
                                : loginResponse.getData().getApplyUrl());
                break;
            case 20034:
                view.needDegraded();
                break;
            // Any code not listed above reaches onLoginFailed with the server's code and message.
            default:
                view.onLoginFailed(loginResultCode, msg);
        }
    }
}
