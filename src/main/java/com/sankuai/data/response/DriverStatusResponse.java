/*
 * Adds a puid and an integer status to the common result fields; toString prints them together
 * with the inherited isSuccess, errCode and errMsg, which it reads directly because they are
 * protected.
 */
package com.sankuai.data.response;

/**
 * <p>驱动状态</p>
 *
 */
public class DriverStatusResponse extends Response{

    private String puid;
    private int status;

    public String getPuid() {
        return puid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "DriverStatusResponse{" + "puid='" + puid + '\'' + ", status=" + status + ", isSuccess=" + isSuccess
                + ", errCode=" + errCode + ", errMsg='" + errMsg + '\'' + '}';
    }
}
