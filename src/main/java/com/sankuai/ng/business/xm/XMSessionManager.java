/*
 * Process-wide holder of the current passport configuration, created lazily through the
 * holder-class idiom. setPassport must run before getUserInfos, which reads the passport without a
 * null check; the other passport getters return "" while it is unset. getUserInfos caches a
 * one-element UserInfo list and rebuilds it only when the passport's uid or platform changes.
 */
package com.sankuai.ng.business.xm;

import com.sankuai.erp.xm.UserInfo;
import com.sankuai.ng.business.xm.bean.XMPassportBean;
import com.sankuai.ng.business.xm.utils.XMJsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 描述：会话管理
 **/
public final class XMSessionManager {

    private static class InstanceHolder {
        private static final XMSessionManager INSTANCE = new XMSessionManager();
    }

    public static XMSessionManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private long timestamp;
    private long uid;
    private int deviceType;
    private List<UserInfo> userInfos;
    private XMConfig passport;


    private XMSessionManager() {
    }

    List<UserInfo> getUserInfos() {
        // A uid of zero or less yields an immutable empty list instead of a user.
        if (passport.getUid() <= 0) {
            return Collections.emptyList();
        }
        // Example: with uid 5 and platform 2 cached, a passport switching to uid 6 builds a new
        // list, while the same uid and platform return the cached one.
        if (userInfos == null || uid != passport.getUid() || deviceType != passport.getPlatform()) {
            uid = passport.getUid();
            deviceType = passport.getPlatform();
            userInfos = new ArrayList<>();
            UserInfo userInfo = new UserInfo();
            userInfo.setUid(uid);
            userInfo.setAppId(passport.getAppId());
            userInfo.setDeviceType(deviceType);
            userInfos.add(userInfo);
        }
        return userInfos;
    }

    void setPassport(XMConfig passport) {
        this.passport = passport;
    }

    boolean isPassportValid() {
        // Only a non-empty app secret counts; the other passport fields are not checked.
        return passport != null && !StringUtils.isEmpty(passport.getAppSecret());
    }

    String getPassportJson() {
        if (passport == null) {
            return "";
        }
        // The device id goes in as merchantNo and the app secret as token.
        return XMJsonUtils.getGson().toJson(new XMPassportBean(passport.getDeviceId(), passport.getAppSecret()));
    }

    String getPassportToken() {
        if (passport == null) {
            return "";
        }
        return passport.getAppKey();
    }

    String getMerchantNo() {
        if (passport == null) {
            return "";
        }
        return passport.getDeviceId();
    }

    String getPassportName() {
        if (passport == null) {
            return "";
        }
        return passport.getServerHost();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
