/*
 * Holds the logged-in user for the whole process in one lazily created MasterPosContext, whose
 * User record every static accessor reads through get(). setUser replaces that User and, when it
 * is non-null, copies its poi id, token, device id, merchant number and tenant id into static
 * "old" fields. The getDelayed* methods return the current value unless it is zero or blank, and
 * otherwise fall back to those copies, so they still answer after reset(). Readers such as
 * getPoiId return 0 or "" for a null user, but setOnline, isOnline, setIp, getIp,
 * getFirstLoginTime and setLoginInitFinish need a user to be present.
 */
package com.sankuai.sjst.rms.ls.common.context;

import com.google.common.base.MoreObjects;
import com.sankuai.rmslocalserver.lsvirtual.sdk.LsCat;
import com.sankuai.rmslocalserver.lsvirtual.sdk.enums.LsEventTypeEnum;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.StringUtils;

import lombok.Data;
import lombok.ToString;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@ToString
public class MasterPosContext {

    private static final Logger log = LoggerFactory.getLogger(MasterPosContext.class);

    public User getUser() {
        return user;
    }

    private static MasterPosContext instance;
    /**
     * Values saved by setUser from the last non-null user; reset() and setUser(null) leave them
     * unchanged.
     */
    private static int oldPoiId;
    private static String oldToken;
    private static int oldDeviceId;
    private static String oldMerchantNo;
    private static String oldTenantId;
    private static User oldUser;


    /**
     * Synchronized so that only one instance is created; the new instance starts with an empty
     * User rather than null.
     */
    public static synchronized MasterPosContext get() {
        if (instance == null) {
            instance = new MasterPosContext();
            instance.user = new User();
        }
        return instance;
    }

    @Data
    public static class User {
        private long id;
        private String token;
        private String login;
        private int accountId;
        private Integer accountIdLong;
        private String accountName;
        private int deviceId;
        private int poiId;
        private String poiName;
        private String unionId;
        private String merchantNo;
        private String tenantId;
        private boolean online;
        private String ip;
        private long firstLoginTime;
        private boolean loginInitFinish;

        /**
         * When accountIdLong was never set, this logs an event and falls back to the int field,
         * e.g. accountId 42 with accountIdLong null yields 42.
         */
        public Integer getAccountIdLong() {
            if (accountIdLong == null) {
                LsCat.logEvent(LsEventTypeEnum.LS_COMMON_EVENT, "Empty-Account-Long");
                return accountId;
            }
            return accountIdLong;
        }
    }

    private User user;

    private MasterPosContext() {
    }

    /**
     * A null user is accepted: the saved old values keep their previous contents, and static
     * readers then return their null-user defaults.
     */
    public static void setUser(User user) {
        MasterPosContext.get().user = user;
        log.info("@setUser - RmsContext init user:{}", user);
        if (user != null) {
            oldPoiId = user.poiId;
            oldToken = user.token;
            oldDeviceId = user.deviceId;
            oldMerchantNo = user.merchantNo;
            oldTenantId = user.tenantId;
            oldUser = user;
        }
    }

    /**
     * The new User carries only binding fields, with token, login and poiName unset, and setUser
     * also records these values as the saved old ones.
     */
    public static void initDeviceBindingInfo(String merchantNo, int deviceId, String unionId,int poiId, String tenantId) {
        User user=new User();
        user.setMerchantNo(merchantNo);
        user.setDeviceId(deviceId);
        user.setUnionId(unionId);
        user.setPoiId(poiId);
        user.setTenantId(tenantId);
        setUser(user);
    }

    public static User getDelayedUser() {
        return oldUser;
    }
    /**
     * Falls back to the last poi id set via setUser when the current user has none.
     */
    public static int getDelayedPoiId() {
        // Example: a current poi id of 0 with oldPoiId 1001 returns 1001, and any non-zero current
        // id wins.
        return getPoiId() != 0 ? getPoiId() : oldPoiId;
    }
    /**
     * Token, merchant number and tenant id fall back in the same way when the current value is
     * blank.
     */
    public static String getDelayedToken() {
        return StringUtils.isBlank(getToken()) ? oldToken : getToken();
    }

    public static String getDelayedMerchantNo() {
        return StringUtils.isBlank(getMerchantNo()) ? oldMerchantNo : getMerchantNo();
    }
    public static String getDelayedTenantId() {
        return StringUtils.isBlank(getTenantId()) ? oldTenantId : getTenantId();
    }

    public static int getDelayedDeviceId() {
        // getDeviceId is null only when there is no user, so both that case and a zero id use
        // oldDeviceId.
        return getDeviceId() == null || getDeviceId() == 0 ? oldDeviceId : getDeviceId();
    }
    /**
     * Replaces the user with an empty one instead of null, which keeps the direct user
     * dereferences below working.
     */
    public static void reset() {
        log.info("@setUser - RmsContext reset user");
        get().user = new User();
    }

    public static String getToken() {
        return get().getUser() != null ? get().getUser().getToken() : null;
    }

    public static String getLogin() {
        return get().getUser() != null ? get().getUser().getLogin() : null;
    }

    public static Integer getDeviceId() {
        return get().getUser() != null ? get().getUser().getDeviceId(): null;
    }

    public static int getPoiId() {
        return get().getUser() == null ? 0 : get().getUser().getPoiId();
    }

    public static boolean isLogin() {
        // The token check comes first, so LoginStatusManager.isOpen() is only consulted when a
        // token exists.
        return !StringUtils.isEmpty(MasterPosContext.getToken()) && LoginStatusManager.isOpen();
    }

    public static String getPoiName() {
        return get().getUser() == null ? "" : get().getUser().getPoiName();
    }

    public static String getUnionId() {
        String unionId = get().getUser() == null ? "" : get().getUser().getUnionId();
        // Only a null unionId on an existing user falls back to HostContext, while a missing user
        // yields "", which is not null.
        return unionId == null ? HostContext.getUnionId() : unionId;
    }

    public static String getAccountName() {
        return get().getUser() == null ? "" : get().getUser().getAccountName();
    }

    public static int getAccountId() {
        return get().getUser() == null ? 0 : get().getUser().getAccountId();
    }

    public static int getAccountIdLong() {
        // Goes through User.getAccountIdLong, so an unset long id falls back to accountId and logs
        // an event.
        return get().getUser() == null ? 0 : get().getUser().getAccountIdLong().intValue();
    }

    public static String getMerchantNo() {
        return get().getUser() == null ? "" : get().getUser().getMerchantNo();
    }

    public static void setPoiName(String poiName) {
        // Unlike setOnline or setIp, this recreates a User if setUser(null) left none.
        if (MasterPosContext.get().user == null) {
            MasterPosContext.get().user = new User();
        }
        MasterPosContext.get().user.setPoiName(poiName);
    }

    public static void setOnline(boolean online) {
        log.info("@setUser - RmsContext setOnline:{}", online);
        get().getUser().setOnline(online);
    }

    public static boolean isOnline() {
        return get().getUser().isOnline();
    }

    public static void setIp(String ip) {
        get().getUser().setIp(ip);
    }

    public static String getIp() {
        // A missing ip is reported as "" rather than null.
        return MoreObjects.firstNonNull(get().getUser().getIp(), "");
    }

    public static long getFirstLoginTime() {
        return get().getUser().getFirstLoginTime();
    }

    public static boolean isLoginAndInitFinish() {
        return isLogin() && get().getUser().isLoginInitFinish();
    }

    public static void setLoginInitFinish() {
        log.info("@setUser - RmsContext setLoginInitFinish:{}", true);
        get().getUser().setLoginInitFinish(true);
    }

    public static String getTenantId() {
        return get().getUser() == null ? "" : get().getUser().getTenantId();

    }
}
