/*
 * Plain record of one stored account as passed to and from AccountService: identity, login type
 * and value, salt, salted password hash and expiry in seconds. LoginLogicService fills it on init,
 * reads it back for login, token checks and logout, and encodes tokens from it.
 */
package com.sankuai.sjst.ecom.epassport.rms.sdk.offline.entry;

import com.google.common.base.MoreObjects;

public class AccountInfoEntry {

    /**
     * 账号 ID
     */
    private Long accountId;

    /**
     * 登录信息（用户名、手机号等)
     */
    private String loginValue;

    /**
     * 登录类型
     */
    private Integer loginType;

    /**
     * 随机密码
     */
    private String passwordSalt;

    /**
     * 密码散列
     */
    private String passwordHash;

    /**
     * 过期时间
     */
    private Integer expireTime;


    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getLoginValue() {
        return loginValue;
    }

    public void setLoginValue(String loginValue) {
        this.loginValue = loginValue;
    }

    public Integer getLoginType() {
        return loginType;
    }

    public void setLoginType(Integer loginType) {
        this.loginType = loginType;
    }

    public String getPasswordSalt() {
        return passwordSalt;
    }

    /**
     * The salt must stay paired with the hash, because login recomputes the hash from the supplied
     * password, the merchant number and this salt.
     */
    public void setPasswordSalt(String passwordSalt) {
        this.passwordSalt = passwordSalt;
    }

    public String getPasswordHash() {
        return passwordHash;
    }

    public void setPasswordHash(String passwordHash) {
        this.passwordHash = passwordHash;
    }

    public Integer getExpireTime() {
        return expireTime;
    }

    /**
     * Compared with AccountService.getCurrentTimeSeconds to decide expiry, so both must use the
     * same seconds clock.
     */
    public void setExpireTime(Integer expireTime) {
        this.expireTime = expireTime;
    }


    // 盐值和密码散列不输出，避免写入日志
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("accountId", accountId)
                .add("loginValue",loginValue)
                .add("loginType", loginType)
                .add("expireTime",expireTime)
                .toString();
    }
}
