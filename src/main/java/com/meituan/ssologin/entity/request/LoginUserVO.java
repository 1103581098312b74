/*
 * Carries the input for the assisted-ticket and verification-code login calls. Each constructor
 * fills the account and context plus either an assisted ticket or a request/response code pair,
 * and leaves the other fields null. authStyle, clientId and tgc are never set by a constructor.
 * AuthListPresenter fills them afterwards through setters, and only when AuthSession is valid, so
 * they may stay null in a sent request.
 */
package com.meituan.ssologin.entity.request;

import com.meituan.ssologin.entity.RiskRuleLoginContext;

public class LoginUserVO {
    private RiskRuleLoginContext context;
    private String account;
    private String associateAssistedTicket;
    private String requestCode;
    private String responseCode;
    private String authStyle;
    private String clientId;
    private String tgc;


    /**
     * Fills only context and account, so the ticket, both codes and the session fields stay null.
     */
    public LoginUserVO(RiskRuleLoginContext context, String account) {
        this.context = context;
        this.account = account;
    }


    /**
     * Used for assisted-ticket login, where the ticket comes from the cached assisted-status
     * response in AuthListPresenter.
     */
    public LoginUserVO(RiskRuleLoginContext context, String account, String associateAssistedTicket) {
        this.context = context;
        this.account = account;
        this.associateAssistedTicket = associateAssistedTicket;
    }

    /**
     * Takes account first and context last, unlike the other two constructors. The three String
     * parameters are positional, so requestCode must come before responseCode. AuthListPresenter
     * passes its clientId argument in the account slot.
     */
    public LoginUserVO(String account, String requestCode, String responseCode, RiskRuleLoginContext context) {
        this.requestCode = requestCode;
        this.responseCode = responseCode;
        this.context = context;
        this.account = account;
    }

    public RiskRuleLoginContext getContext() {
        return context;
    }

    public void setContext(RiskRuleLoginContext context) {
        this.context = context;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAssociateAssistedTicket() {
        return associateAssistedTicket;
    }

    public void setAssociateAssistedTicket(String associateAssistedTicket) {
        this.associateAssistedTicket = associateAssistedTicket;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getAuthStyle() {
        return authStyle;
    }

    public void setAuthStyle(String authStyle) {
        this.authStyle = authStyle;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getTgc() {
        return tgc;
    }

    public void setTgc(String tgc) {
        this.tgc = tgc;
    }
}
