package com.sankuai.xm.base;

/**
 * The account the client is logged in with: the user id it logged in as (the passport user) and
 * the uid the server assigned (dxId).
 */
public class AccountInfo {
    private final String userId;
    private final long dxId;

    public AccountInfo(String userId, long dxId) {
        this.userId = userId;
        this.dxId = dxId;
    }

    public String getUserId() {
        return userId;
    }

    public long getDxId() {
        return dxId;
    }

    @Override
    public String toString() {
        return "AccountInfo{userId=" + userId + ", dxId=" + dxId + "}";
    }
}
