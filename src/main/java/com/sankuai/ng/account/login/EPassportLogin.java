/*
 * Declares the e-passport login operations: a foreground and a background login from a request,
 * logout, and a login check that emits a Boolean.
 */
package com.sankuai.ng.account.login;

import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.business.epassport.common.to.EPassportUserTO;

import io.reactivex.Observable;

public interface EPassportLogin {
    String SERVICE_NAME = "IEPassportLogin";

    void logout();
    Observable<EPassportUserTO> loginWithEPassport(LoginReqTO loginReq);
    Observable<EPassportUserTO> loginInBackground(LoginReqTO loginReq);
    Observable<Boolean> verifyLogin(int iChannelId, String szChnCharset);
}
