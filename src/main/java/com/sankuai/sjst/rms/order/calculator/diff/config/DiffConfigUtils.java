/*
 * Reads diff and decoupling settings from the IDiffConfigService registered in DiffUtilFactory,
 * using the string keys declared here, and turns them into lists, numbers or raw strings. Every
 * getter fetches the service afresh on each call, so a service set later is picked up without a
 * restart. When no service is registered, each getter returns a fixed fallback: an empty list,
 * null, 0 or 1000 depending on the method. The switch and lock-time getters also fall back on
 * blank or non-numeric values.
 */
package com.sankuai.sjst.rms.order.calculator.diff.config;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.sjst.rms.order.calculator.diff.DiffUtilFactory;

import java.util.Arrays;
import java.util.List;

public class DiffConfigUtils {

    /**
     * 支持diff的接口列表
     */
    public static final String DIFF_METHOD_LIST = "promotion_diff_method_list";

    /**
     * 进行diff的执行模式
     */
    public static final String DIFF_EXECUTE_TYPE = "promotion_diff_execute_type";

    /**
     * 是否支持diff计算请求参数及耗时的日志
     */
    public static final String SUPPORT_REQUEST_LOG = "promotion_support_request_log";

    /**
     * 是否支持diff过程及结果日志
     */
    public static final String DIFF_MESSAGE_LOG = "promotion_support_diff_log";

    /**
     * 是否按接口方法锁
     */
    public static final String DIFF_LOCK_BY_METHOD = "promotion_diff_lock_by_method";

    /**
     * 解耦支持的租户id列表
     */
    public static final String DECOUPLING_TENANT_ID = "decoupling_poi_id";

    /**
     * 解耦开关
     */
    public static final String DECOUPLING_SWITCH = "decoupling_switch";

    /**
     * 强制解耦开关
     */
    public static final String DECOUPLING_SWITCH_2 = "decoupling_switch_2";

    /**
     * 加锁的最大时间
     */
    public static final String DIFF_LOCK_TIME = "promotion_diff_lock_time";

    /**
     * 获取支持diff的接口列表
     * @return 需要diff的接口方法集合
     */
    public static List<String> getDiffMethodList() {
        // A new list is made on each call, so the caller may modify it freely.
        List<String> diffMethodList = Lists.newArrayList();
        IDiffConfigService diffConfigService = DiffUtilFactory.getDiffConfigService();
        if (diffConfigService == null) {
            return diffMethodList;
        }
        String diffMethodString = diffConfigService.get(DIFF_METHOD_LIST);
        if (StringUtil.isNotBlank(diffMethodString)) {
            // Entries are kept as split, without trimming: "a, b" yields "a" and " b".
            // String.split drops trailing empty entries, so "a,b," yields two entries.
            String[] diffMethodArray = diffMethodString.split(",");
            diffMethodList = Lists.newArrayList(Arrays.asList(diffMethodArray));
        }
        return diffMethodList;
    }

    /**
     * 获取diff执行方式
     * ALL 全部使用diff
     * NONE 全部使用非diff
     * RANDOM 随机配比
     */
    public static String getDiffExecuteType() {
        IDiffConfigService diffConfigService = DiffUtilFactory.getDiffConfigService();
        if (diffConfigService == null) {
            // Null here means no service is registered; otherwise the service's value is returned
            // as is, with no parsing.
            return null;
        }
        return diffConfigService.get(DIFF_EXECUTE_TYPE);
    }

    /**
     * 是否支持diff过程中请求参数以及耗时的记录
     * ENABLE：支持
     * 其他：不支持
     */
    public static String getSupportRequestLog() {
        IDiffConfigService diffConfigService = DiffUtilFactory.getDiffConfigService();
        if (diffConfigService == null) {
            return null;
        }
        return diffConfigService.get(SUPPORT_REQUEST_LOG);
    }

    /**
     * 是否支持diff过程以及结果的记录
     * ENABLE：支持
     * 其他：不支持
     */
    public static String getSupportDiffLog() {
        IDiffConfigService diffConfigService = DiffUtilFactory.getDiffConfigService();
        if (diffConfigService == null) {
            return null;
        }
        return diffConfigService.get(DIFF_MESSAGE_LOG);
    }

    /**
     * Returns the raw string stored under DIFF_LOCK_BY_METHOD, or null when no service is
     * registered.
     */
    public static String getLockByMethod() {
        IDiffConfigService diffConfigService = DiffUtilFactory.getDiffConfigService();
        if (diffConfigService == null) {
            return null;
        }
        return diffConfigService.get(DIFF_LOCK_BY_METHOD);
    }

    /**
     * 获取解耦支持的租户id列表
     */
    public static List<Integer> getDecouplingTenantId() {
        List<Integer> tenantIdList = Lists.newArrayList();
        IDiffConfigService diffConfigService = DiffUtilFactory.getDiffConfigService();
        if (diffConfigService == null) {
            return tenantIdList;
        }
        String tenantIdString = diffConfigService.get(DECOUPLING_TENANT_ID);
        if (StringUtil.isNotBlank(tenantIdString)) {
            String[] tenantIdArray = tenantIdString.split(",");
            for (String tenantId : Arrays.asList(tenantIdArray)) {
                // Each entry is parsed without trimming or a catch, so "1,2" yields [1, 2]. By
                // contrast, "1, 2" or "1,,2" throws NumberFormatException to the caller instead of
                // falling back.
                tenantIdList.add(Integer.valueOf(tenantId));
            }
        }
        return tenantIdList;
    }

    /**
     * 获取解耦支持的开关
     */
    public static Integer getDecouplingSwitch() {
        IDiffConfigService diffConfigService = DiffUtilFactory.getDiffConfigService();
        if (diffConfigService == null) {
            return 0;
        }
        // Blank and non-numeric values both give 0, the same as an unregistered service, so a
        // caller cannot tell a switch set to 0 from a missing or malformed one. For example, "2"
        // gives 2 and "abc" gives 0.
        try {
            String decouplingSwitchString = diffConfigService.get(DECOUPLING_SWITCH);
            if (StringUtil.isBlank(decouplingSwitchString)) {
                return 0;
            }
            return Integer.parseInt(decouplingSwitchString);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 强制切换 的解耦开关
     */
    public static Integer getDecouplingSwitch_2() {
        IDiffConfigService diffConfigService = DiffUtilFactory.getDiffConfigService();
        if (diffConfigService == null) {
            return 0;
        }
        try {
            // Same parsing and fallbacks as getDecouplingSwitch, read from DECOUPLING_SWITCH_2
            // instead; a value such as " 1" with a leading space fails parseInt and gives 0.
            String decouplingSwitch_2ecouplingSwitchString = diffConfigService.get(DECOUPLING_SWITCH_2);
            if (StringUtil.isBlank(decouplingSwitch_2ecouplingSwitchString)) {
                return 0;
            }
            return Integer.parseInt(decouplingSwitch_2ecouplingSwitchString);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 获取锁时间
     */
    public static Long getLockTime() {
        IDiffConfigService diffConfigService = DiffUtilFactory.getDiffConfigService();
        if (diffConfigService == null) {
            return 1000L;
        }
        // Falls back to 1000 for a missing service, a blank value or unparsable text. "500" gives
        // 500, and a zero or negative value parses and is returned as is.
        try {
            String lockTimeString = diffConfigService.get(DIFF_LOCK_TIME);
            if (StringUtil.isBlank(lockTimeString)) {
                return 1000L;
            }
            return Long.parseLong(lockTimeString);
        } catch (NumberFormatException e) {
            return 1000L;
        }
    }
}
