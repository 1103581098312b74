/*
 * Exchanges a client id and tgc for a login result through TgcLoginImpl. Results go to an SsoView
 * held by a WeakReference, so the presenter does not keep the view alive. loginWithTgc handles a
 * finished login, a 302 expiry with a redirect URL, or a failure. loginWithTgcAuthFlow also
 * handles a 200 response of type "auth": it stores the client id, tgc and auth style in
 * AuthSession and asks the view to run an extra verification step. Neither method passes the view
 * to singleModeThread.
 */
package com.meituan.ssologin.presenter;

import com.meituan.ssologin.biz.impl.TgcLoginImpl;
import com.meituan.ssologin.entity.request.TgcLoginRequest;
import com.meituan.ssologin.entity.response.TgcLoginResponse;
import com.meituan.ssologin.retrofit.KNetObserver;
import com.meituan.ssologin.retrofit.RxHelper;
import com.meituan.ssologin.AuthSession;
import com.meituan.ssologin.utils.CommonUtils;
import com.meituan.ssologin.view.api.SsoView;

import java.lang.ref.WeakReference;
import java.util.List;

public class TgcLoginPresenter extends BasePresenter {
    /**
     * View接口
     */
    private WeakReference<SsoView> viewRef;

    /**
     * TgcBiz，通过TGC登陆的biz
     */
    private TgcLoginImpl tgcBiz;

    /**
     * 构造器
     *
     * @param view
     */
    public TgcLoginPresenter(SsoView view) {
        this.viewRef = new WeakReference<>(view);
        tgcBiz = new TgcLoginImpl();
    }

    /**
     * Drops the view reference; afterwards the failure callbacks and loginWithTgcAuthFlow's
     * success path skip the view.
     */
    public void detachView() {
        this.viewRef = null;
    }

    public void loginWithTgc(String clientId, String tgc) {
        TgcLoginRequest tgcRequest = new TgcLoginRequest(clientId, tgc);
        // Uses the view-less singleModeThread overload, unlike the presenters that pass their view
        // in.
        tgcBiz.getSsoId2(tgcRequest).compose(RxHelper.singleModeThread()).subscribe(new KNetObserver<TgcLoginResponse>() {
            @Override
            public void onStart(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onResult(TgcLoginResponse tgcLoginResponse) {
                onSuccess(tgcLoginResponse);
            }

            public void onSuccess(TgcLoginResponse tgcLoginResponse) {
                // Any exception raised while delivering the result is caught and printed, and in
                // that case no callback reaches the view.
                try {
                    SsoView view = viewRef.get();
                    // 200 hands the whole response to the view, and 302 passes only
                    // data.redirectUrl for the expired tgc. Any other code sends just the server
                    // message through the one-argument getSsoIdFailed.
                    if (tgcLoginResponse.getCode() == 200) {
                        //返回成功
                        view.getSsoIdSuccess(tgcLoginResponse);
                    } else if (tgcLoginResponse.getCode() == 302) {
                        //tgc过期
                        view.tgcExpires(tgcLoginResponse.getData().getRedirectUrl());
                    } else {
                        //其他错误
                        view.getSsoIdFailed(tgcLoginResponse.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String e) {
                // The failure is logged before the view is notified; if the view is gone, nothing
                // else happens.
                CommonUtils.log(this, "降级到新版大象登录流程" + e);
                // Both the reference and its target are checked, because detachView nulls the
                // reference and the garbage collector can clear the target.
                if (viewRef != null) {
                    SsoView view = viewRef.get();
                    if (view != null) {
                        //请求失败
                        view.getSsoIdFailed(e);
                    }
                }
            }
        });
    }

    /**
     * Sends the same request shape as loginWithTgc, but calls getSsoIdAuth2, whose 200 responses
     * may ask for further authentication.
     */
    public void loginWithTgcAuthFlow(String clientId, String tgc) {
        TgcLoginRequest tgcRequest = new TgcLoginRequest(clientId, tgc);
        tgcBiz.getSsoIdAuth2(tgcRequest).compose(RxHelper.singleModeThread()).subscribe(new KNetObserver<TgcLoginResponse>() {
            @Override
            public void onStart(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onResult(TgcLoginResponse tgcLoginResponse) {
                onSuccess(tgcLoginResponse);
            }

            public void onSuccess(TgcLoginResponse tgcLoginResponse) {
                try {
                    // Returns quietly once detachView has run, so a late response does not reach a
                    // detached view.
                    if (viewRef == null) {
                        return;
                    }
                    SsoView view = viewRef.get();
                    // Code 20102 means the tgc is no longer valid, and the view gets that code
                    // with a fixed message instead of the server's.
                    if (tgcLoginResponse.getCode() == 200) {
                        // A 200 with type "auth" means another verification must pass before login
                        // completes. Any other type is treated as a finished login.
                        if ("auth".equals(tgcLoginResponse.getData().getType())) {
                            int code = tgcLoginResponse.getCode();
                            String msg = tgcLoginResponse.getMsg();
                            String account = tgcLoginResponse.getData().getAccount();
                            List<String> authWayList = tgcLoginResponse.getData().getAuthWay();
                            String mobile = tgcLoginResponse.getData().getMobile();
                            String interCode = tgcLoginResponse.getData().getInterCode();
                            // A null mobile or inter code becomes an empty string, so the view
                            // always gets non-null values for them. Account, the auth way list and
                            // the factor list are passed on as received.
                            if (mobile == null) {
                                mobile = "";
                            }
                            if (interCode == null) {
                                interCode = "";
                            }
                            // These static fields are what AuthListPresenter copies into its login
                            // requests when AuthSession.isValid() is true. That ties the follow-up
                            // verification to this tgc session.
                            AuthSession.clientId = clientId;
                            AuthSession.tgc = tgc;
                            AuthSession.authStyle = tgcLoginResponse.getData().getAuthStyle();
                            view.onLoginAuth(code, msg, account, authWayList, mobile, interCode, tgcLoginResponse.getData().getFactorList());
                        } else {
                            //返回成功
                            view.getSsoIdSuccess(tgcLoginResponse);
                        }
                    } else if (tgcLoginResponse.getCode() == 20102) {
                        // tgc 已失效
                        view.getSsoIdFailed(tgcLoginResponse.getCode(), "tgc已过期，请重新登录");
                    } else {
                        // Other codes forward the server code and message through the two-argument
                        // getSsoIdFailed, whereas loginWithTgc uses the one-argument form.
                        view.getSsoIdFailed(tgcLoginResponse.getCode(), tgcLoginResponse.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String e) {
                // Same logging and null-guarded failure report as loginWithTgc.
                CommonUtils.log(this, "降级到新版大象登录流程" + e);
                if (viewRef != null) {
                    SsoView view = viewRef.get();
                    if (view != null) {
                        //请求失败
                        view.getSsoIdFailed(e);
                    }
                }
            }


        });
    }
}
