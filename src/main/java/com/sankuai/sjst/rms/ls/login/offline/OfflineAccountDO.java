/*
 * Maps one row of the OFFLINE_ACCOUNT table, keyed by account ID, which holds a login type and
 * value, a password salt and hash, and an expiry time. It also converts between that row and the
 * SDK's AccountInfoEntry. Lombok's @Data supplies the getters and setters the two converters rely
 * on.
 */
package com.sankuai.sjst.rms.ls.login.offline;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.entry.AccountInfoEntry;

import lombok.Data;

/**
 * 临时离线账号DO
 */
@Data
@DatabaseTable(tableName = "OFFLINE_ACCOUNT")
public class OfflineAccountDO {

    /**
     * Column names used by the query builders; they must match the columnName values below, so
     * renaming a column means updating both places. PASSWORD_SALT and PASSWORD_HASH have no
     * constant here.
     */
    public static class Properties {
        public static final String LOGIN_TYPE = "LOGIN_TYPE";

        public static final String ACCOUNT_ID = "ACCOUNT_ID";

        public static final String LOGIN_VALUE = "LOGIN_VALUE";

        public static final String EXPIRE_TIME = "EXPIRE_TIME";
    }

    /**
     * 账号ID
     */
    @DatabaseField(columnName = "ACCOUNT_ID", id = true)
    private Long accountId;

    /**
     * 登录值
     */
    @DatabaseField(columnName = "LOGIN_VALUE")
    private String loginValue;

    /**
     * 登录类型
     */
    @DatabaseField(columnName = "LOGIN_TYPE")
    private Integer loginType;

    /**
     * 密码加盐值
     */
    @DatabaseField(columnName = "PASSWORD_SALT")
    private String passwordSalt;

    /**
     * 密码hash值
     */
    @DatabaseField(columnName = "PASSWORD_HASH")
    private String passwordHash;

    /**
     * 过期时间
     */
    @DatabaseField(columnName = "EXPIRE_TIME")
    private Integer expireTime;

    /**
     * 临时的离线token
     */
    private String offlineToken;

    public static AccountInfoEntry toEntry(OfflineAccountDO accountDO) {
        if (accountDO == null) {
            return null;
        }

        AccountInfoEntry accountEntry = new AccountInfoEntry();
        accountEntry.setAccountId(accountDO.getAccountId());
        accountEntry.setLoginValue(accountDO.getLoginValue());
        accountEntry.setLoginType(accountDO.getLoginType());
        accountEntry.setPasswordSalt(accountDO.getPasswordSalt());
        accountEntry.setPasswordHash(accountDO.getPasswordHash());
        accountEntry.setExpireTime(accountDO.getExpireTime());

        return accountEntry;
    }

    /**
     * Reverse of toEntry for the same six fields; the returned object's offlineToken is left null.
     */
    public static OfflineAccountDO toDO(AccountInfoEntry accountEntry) {
        if (accountEntry == null) {
            return null;
        }

        OfflineAccountDO accountDO = new OfflineAccountDO();
        accountDO.setAccountId(accountEntry.getAccountId());
        accountDO.setLoginValue(accountEntry.getLoginValue());
        accountDO.setLoginType(accountEntry.getLoginType());
        accountDO.setPasswordSalt(accountEntry.getPasswordSalt());
        accountDO.setPasswordHash(accountEntry.getPasswordHash());
        accountDO.setExpireTime(accountEntry.getExpireTime());

        return accountDO;
    }
}
