/*
 * Contract for the current-account record that AccountManager2 writes and reads. It covers the
 * numeric account and token ids, the access and refresh tokens with their expire-in and refresh-in
 * integers, and the identity fields (login, masked mobile, name, contact, bg sources). It also
 * holds six need-change flags. Each value is a plain setter and getter pair; persistence comes
 * from StoreLifecycle, whose save() AccountManager2 calls after batches of writes.
 */
package com.meituan.epassport.base.datastore;

import java.util.List;

public interface AccountStore extends StoreLifecycle {
    void setBizTokenIdValue(int bizTokenID);

    int getBizTokenID();

    void setBizAcctId(int bizAcctId);

    int getBizAcctId();

    void setAccessToken(String accessToken);

    String getAccessToken();

    void setRefreshToken(String refreshToken);

    String getRefreshToken();

    void setExpireIn(int expireIn);

    int getExpireIn();

    void setRefreshIn(int refreshIn);

    int getRefreshIn();

    void setLogin(String login);

    String getLogin();

    void setMaskMobile(String maskMobile);

    String getMaskMobile();

    void setName(String name);

    String getName();

    void setContact(String contact);

    String getContact();

    void setBgSources(List<Integer> sources);

    List<Integer> getBgSources();

    void setNeedChangePassword(boolean needChangePassword);

    boolean isNeedChangePassword();

    void setNeedChangeLogin(boolean needChangeLogin);

    boolean isNeedChangeLogin();

    void setNeedChangeName(boolean needChangeName);

    boolean isNeedChangeName();

    void setNeedChangeContact(boolean needChangeContact);

    boolean isNeedChangeContact();

    void setNeedBindMobile(boolean needBindMobile);

    boolean isNeedBindMobile();

    void setNeedChangeRepetition(boolean needChangeRepetition);

    boolean isNeedChangeRepetition();

}
