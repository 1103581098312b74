/*
 * Keeps one Context of per-request caller data in a ThreadContext holder, so code in the same
 * request can read it through static getters without passing it as a parameter. Request entry code
 * is expected to call set first and clear when done; get never returns null and falls back to a
 * fresh all-null Context when nothing is bound. Several getters turn nulls into 0 or false, and
 * getThriftContext copies the context into the thrift Context type for remote calls.
 */
package com.sankuai.sjst.rms.ls.common.context;

import com.google.common.base.MoreObjects;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.context.thread.pool.ThreadContext;
import com.sankuai.sjst.rms.ls.common.constant.DeviceKey;
import com.sankuai.sjst.rms.ls.common.constant.InterimAuthBasicInfo;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import lombok.Builder;
import lombok.Data;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 请求上下文
 **/
public class RequestContext {
    /**
     * The single holder that set, get and clear all go through; every static getter below reads
     * the value bound here.
     */
    private static final ThreadContext<Context> REQUEST_CONTEXTS = ThreadContext.newInstance(Context.class);

    /**
     * 缓存
     */
    public static void set(Context context) {
        REQUEST_CONTEXTS.set(context);
    }

    /**
     * Builds a new empty Context on each call when none is bound, so callers can chain getters
     * without null checks, but anything written onto that fallback is not stored.
     */
    public static Context get() {
        Context context = REQUEST_CONTEXTS.get();
        if (context == null) {
            return Context.builder().build();
        }
        return context;
    }

    /**
     * 清理
     */
    public static void clear() {
        REQUEST_CONTEXTS.clear();
    }

    /**
     * 获取poiId
     */
    public static Integer getPoiId() {
        return get().getPoiId();
    }

    /**
     * 获取accountId
     */
    public static Integer getAccountId() {
        return get().getAccountId();
    }
    
    /**
     * 获取deviceId，未设置时为0
     */
    public static Integer getDeviceId() {
        // Maps an unset device id to 0 rather than null, so callers can unbox it directly.
        if (get().getDeviceId() == null) {
            return 0;
        }
        return get().getDeviceId();
    }
    
    /**
     * 获取设备类型
     */
    public static DeviceType getDeviceType() {
        return get().getDeviceType();
    }

    /**
     * 是否是主pos下单
     */
    public static boolean isMasterPos(){
        // A null device type, as in the empty fallback context, compares unequal and yields false.
        return DeviceType.MASTER_POS == getDeviceType();
    }

    /**
     * 是否业务测试类流量
     */
    public static Boolean isBusinessTest() {
        // An unset flag counts as false, so only an explicit true marks the request as a business
        // test.
        return MoreObjects.firstNonNull(get().getBusinessTest(), false);
    }

    /**
     * 获取当前版本
     */
    public static Integer getVersion() {
        return get().getVersion();
    }

    public static String getIpAddress() {
        return get().getIpAddress();
    }

    public static String getMacAddress() {
        return get().getMacAddress();
    }

    /**
     * 获取unionId
     */
    public static String getUnionId() {
        return get().getUnionId();
    }

    /**
     * 是否Mock
     */
    public static Boolean isMock() {
        // An unset mock flag is treated as false, the same default getThriftContext uses.
        return MoreObjects.firstNonNull(get().getMock(), false);
    }

    public static String getMockToken() {
        return get().getMockToken();
    }
    
    public static Long getConfigVersion() {
        return get().configVersion;
    }

    public static Map<String, String> getExtra() {
        return get().getExtra();
    }

    public static Integer getAppCode() {
        // An unset app code is reported as 0.
        return MoreObjects.firstNonNull(get().getAppCode(), 0);
    }

    public static Integer getAppCodeFlavor() {
        return get().getAppCodeFlavor();
    }

    public static String getLoginToken(){
        return get().getLoginToken();
    }
    
    public static DeviceKey getDeviceKey() {
        return get().getDeviceKey();
    }

    /**
     * 获取interim Auth id
     * @return interimAuthId
     */
    public static String getInterimAuthId() {
        return get().getInterimAuthId();
    }

    /**
     * 获取approverId
     * @return approverId
     */
    public static Integer getApproverId() {
        return get().getApproverId();
    }

    /**
     * 获取interimAuthCodes(列表可能为空)
     * @return interim auth code列表
     */
    public static List<Integer> getInterimAuthCodes() {
        return get().getInterimAuthCodes();
    }

    /**
     * 获取所有授权信息中的interimAuthCodes
     */
    public static Set<Integer> getInterimAuthCodesFromAuthInfos() {
        // Merges the codes of every auth entry into one set, so duplicates collapse: entries with
        // codes [1, 2] and [2, 3] give {1, 2, 3}. A null or empty info list yields an empty set,
        // but each entry's own code list must be non-null, since addAll rejects null.
        final List<InterimAuthBasicInfo> interimAuthBasicInfos = getInterimAuthInfos();
        final Set<Integer> interimAuthCodes = new HashSet<>();
        if (CollectionUtils.isNotEmpty(interimAuthBasicInfos)) {
            for (InterimAuthBasicInfo interimAuthBasicInfo : interimAuthBasicInfos) {
                interimAuthCodes.addAll(interimAuthBasicInfo.getInterimAuthCodes());
            }
        }
        return interimAuthCodes;
    }

    /**
     * 获取授权的interimAuthCode 对应的审批人的id
     */
    public static Integer getApproverIdFromAuthInfos(Integer interimAuthCode) {
        // Scans the entries in list order and returns the approver of the first entry whose codes
        // contain the given code. With entries ([5], approver 7) and ([5], approver 9), code 5
        // gives 7. Returns null for a null or empty list or when no entry matches.
        final List<InterimAuthBasicInfo> interimAuthBasicInfos = getInterimAuthInfos();
        if(CollectionUtils.isEmpty(interimAuthBasicInfos)) {
            return null;
        } else {
            for (InterimAuthBasicInfo interimAuthBasicInfo : interimAuthBasicInfos) {
                if (interimAuthBasicInfo.getInterimAuthCodes().contains(interimAuthCode)) {
                    return interimAuthBasicInfo.getApproverId();
                }
            }
        }
        return null;
    }

    public static List<InterimAuthBasicInfo> getInterimAuthInfos() {
        return get().getInterimAuthBasicInfos();
    }

    /**
     * Writes onto the Context that get returns; the value persists for the request only when a
     * context has been bound with set.
     */
    public static void setLsCompatibleVersion(Integer lsCompatibleVersion) {
        get().setLsCompatibleVersion(lsCompatibleVersion);
    }

    /**
     * 获取LS的兼容版本
     * @return lsCompatiableVersion
     */
    public static Integer getLsCompatiableVersion() {
        // An unset compatible version is reported as 0.
        return MoreObjects.firstNonNull(get().getLsCompatibleVersion(), 0);
    }

    public static String getTraceId() {
        return get().getTraceId();
    }

    /**
     * Like setLsCompatibleVersion, this changes the bound Context in place.
     */
    public static void setTraceId(String traceId) {
        get().setTraceId(traceId);
    }
    public static String getMonitorTraceId() {
        return get().getMonitorTraceId();
    }

    public static Integer getPosFrame() {
        return get().getPosFrame();
    }

    public static String getThirdPartyAppToken() {
        return get().getThirdPartyAppToken();
    }

    /**
     * 是否校验账号第一次登录
     */
    public static boolean isCheckFirstLogin() {
        return get().isCheckFirstLogin();
    }

    /**
     * Null input gives null. Nullable numbers and flags become 0, 0L or false, and the device type
     * becomes its numeric code, or 0 when absent. Strings and the extra map pass through
     * unchanged, possibly null. App codes, login and interim-auth fields, trace ids and the
     * remaining fields are not carried over.
     */
    public static com.sankuai.sjst.rms.ls.common.context.thrift.Context getThriftContext(Context context) {
        if (context == null) {
            return null;
        }

        com.sankuai.sjst.rms.ls.common.context.thrift.Context result = new com.sankuai.sjst.rms.ls.common.context.thrift.Context();
        result.setPoiId(MoreObjects.firstNonNull(context.getPoiId(), 0));
        result.setAccountId(MoreObjects.firstNonNull(context.getAccountId(), 0));
        result.setUnionId(context.getUnionId());
        result.setDeviceId(MoreObjects.firstNonNull(context.getDeviceId(), 0));
        result.setDeviceType(context.getDeviceType() == null ? 0 : context.getDeviceType().getType());
        result.setVersion(MoreObjects.firstNonNull(context.getVersion(), 0));
        result.setConfigVersion(MoreObjects.firstNonNull(context.getConfigVersion(), 0L));
        result.setIpAddress(context.getIpAddress());
        result.setMacAddress(context.getMacAddress());
        result.setMock(MoreObjects.firstNonNull(context.getMock(), false));
        result.setMockToken(context.getMockToken());
        result.setExtra(context.getExtra());
        return result;
    }

    /**
     * 上下文
     **/
    @Data
    public static class Context {

        /**
         * 门店Id
         */
        Integer poiId;

        /**
         * 用户ID
         */
        Integer accountId;

        /**
         * unionId
         */
        String unionId;

        /**
         * 来源的设备
         */
        Integer deviceId;
        
        /**
         * 来源的设备类型
         * @see DeviceType
         */
        DeviceType deviceType;

        /**
         * 版本
         */
        Integer version;

        /**
         * Read directly by getConfigVersion and sent to the thrift context as 0 when null.
         */
        Long configVersion;

        /**
         * IP地址
         */
        String ipAddress;

        /**
         * MAC地址
         */
        String macAddress;

        /**
         * 是否Mock
         */
        Boolean mock;

        /**
         * mock信息
         */
        String mockToken;

        /**
         * appCode
         */
        Integer appCode;

        /**
         * app版本小版本code
         */
        Integer appCodeFlavor;

        /**
         * 登陆token
         */
        String loginToken;

        /**
         * 免密鉴权id
         */
        String interimAuthId;

        /**
         * 审批人id
         */
        Integer approverId;

        /**
         * 免密码code
         */
        List<Integer> interimAuthCodes;

        /**
         * 多个code和审批人信息
         */
        List<InterimAuthBasicInfo> interimAuthBasicInfos;

        /**
         * LS兼容的LS版本
         */
        Integer lsCompatibleVersion;

        /**
         * 透传字段
         */
        Map<String, String> extra;

        /**
         * 设备key
         */
        DeviceKey deviceKey;
        /**
         * 链路追踪id
         */
        String traceId;

        /**
         * 是否是商家自己测试账号的下单
         */
        Boolean businessTest;

        /**
         * 是否校验账号第一次登录
         */
        boolean checkFirstLogin;

        /**
         * 返佣中台db id
         */
        Integer dcbAccId;

        /**
         * 监控平台链路id
         */
        String monitorTraceId;

        /**
         * 拉单页面
         */
        Integer posFrame;

        /**
         * 第三方应用token
         */
        String thirdPartyAppToken;

        @Builder
        public Context(Integer poiId, Integer accountId, String unionId, Integer deviceId, DeviceType deviceType,
                Integer version, Long configVersion, String ipAddress, String macAddress, Boolean mock,
                String mockToken, Integer appCode, Integer appCodeFlavor, String loginToken, String interimAuthId,
                Integer approverId, List<Integer> interimAuthCodes, List<InterimAuthBasicInfo> interimAuthBasicInfos,
                Integer lsCompatibleVersion, Map<String, String> extra, String traceId, Boolean businessTest,
                String monitorTraceId, Integer posFrame, String thirdPartyAppToken) {
            this.poiId = poiId;
            this.accountId = accountId;
            this.unionId = unionId;
            this.deviceId = deviceId;
            this.deviceType = deviceType;
            this.version = version;
            this.configVersion = configVersion;
            this.ipAddress = ipAddress;
            this.macAddress = macAddress;
            this.mock = mock;
            this.mockToken = mockToken;
            this.appCode = appCode;
            this.appCodeFlavor = appCodeFlavor;
            this.loginToken = loginToken;
            this.interimAuthId = interimAuthId;
            this.approverId = approverId;
            this.interimAuthCodes = interimAuthCodes;
            this.interimAuthBasicInfos = interimAuthBasicInfos;
            this.lsCompatibleVersion = lsCompatibleVersion;
            this.extra = extra;
            this.traceId = traceId;
            this.businessTest = businessTest;
            this.monitorTraceId = monitorTraceId;
            this.posFrame = posFrame;
            this.thirdPartyAppToken = thirdPartyAppToken;
        }

        /**
         * Copies field by field, and the lists and map are assigned by reference, so the new
         * Context shares them with its source. Fields not listed here, such as traceId,
         * monitorTraceId, deviceKey, checkFirstLogin and dcbAccId, are left null or false.
         */
        public Context(Context context) {
            this.poiId = context.poiId;
            this.accountId = context.accountId;
            this.unionId = context.unionId;
            this.deviceId = context.deviceId;
            this.deviceType = context.deviceType;
            this.version = context.version;
            this.configVersion = context.configVersion;
            this.ipAddress = context.ipAddress;
            this.macAddress = context.macAddress;
            this.mock = context.mock;
            this.mockToken = context.mockToken;
            this.appCode = context.appCode;
            this.appCodeFlavor = context.appCodeFlavor;
            this.loginToken = context.loginToken;
            this.interimAuthId = context.interimAuthId;
            this.approverId = context.approverId;
            this.interimAuthCodes = context.interimAuthCodes;
            this.interimAuthBasicInfos = context.interimAuthBasicInfos;
            this.extra = context.extra;
            this.lsCompatibleVersion = context.lsCompatibleVersion;
            this.businessTest = context.businessTest;
            this.posFrame = context.posFrame;
            this.thirdPartyAppToken = context.thirdPartyAppToken;
        }

    }


}
