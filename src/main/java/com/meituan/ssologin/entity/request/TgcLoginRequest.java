/*
 * Request that TgcLoginPresenter sends to exchange a client id and tgc for a login result. Both
 * values are set by the constructor and can be replaced through setters.
 */
package com.meituan.ssologin.entity.request;

public class TgcLoginRequest {
    /**
     * clientId
     */
    private String clientId;

    /**
     * tgc
     */
    private String tgc;

    /**
     * 构造器
     */
    public TgcLoginRequest(String clientId, String tgc) {
        this.clientId = clientId;
        this.tgc = tgc;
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
