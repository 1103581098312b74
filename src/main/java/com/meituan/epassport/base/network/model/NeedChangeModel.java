/*
 * Serializable set of flags from the server telling the client which account fields the user
 * should be prompted to change; each flag is a primitive boolean, so it is false when the server
 * omits it.
 */
package com.meituan.epassport.base.network.model;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * 弹框引导用户修改模型
 */
@Keep
public class NeedChangeModel implements Serializable {
    /**
     * Read by RxTransformer.handleTokenResponse, and only on a successful response, to decide
     * whether to show the security dialog.
     */
    private boolean needChangePassword;
    /**
     * The login, name, contact and repetition flags are the ones RxTransformer.handleNeedChange
     * checks; any one of them being true shows the verify dialog.
     */
    private boolean needChangeLogin;
    private boolean needChangeName;
    private boolean needChangeContact;
    private boolean needBindMobile;
    private boolean needChangeRepetition;

    public boolean isNeedChangePassword() {
        return needChangePassword;
    }

    public boolean isNeedChangeLogin() {
        return needChangeLogin;
    }

    public boolean isNeedChangeName() {
        return needChangeName;
    }

    public boolean isNeedChangeContact() {
        return needChangeContact;
    }

    public boolean isNeedBindMobile() {
        return needBindMobile;
    }

    public void setNeedChangePassword(boolean needChangePassword) {
        this.needChangePassword = needChangePassword;
    }

    public void setNeedChangeLogin(boolean needChangeLogin) {
        this.needChangeLogin = needChangeLogin;
    }

    public void setNeedChangeName(boolean needChangeName) {
        this.needChangeName = needChangeName;
    }

    public void setNeedChangeContact(boolean needChangeContact) {
        this.needChangeContact = needChangeContact;
    }

    public void setNeedBindMobile(boolean needBindMobile) {
        this.needBindMobile = needBindMobile;
    }

    public boolean isNeedChangeRepetition() {
        return needChangeRepetition;
    }

    public void setNeedChangeRepetition(boolean needChangeRepetition) {
        this.needChangeRepetition = needChangeRepetition;
    }
}
