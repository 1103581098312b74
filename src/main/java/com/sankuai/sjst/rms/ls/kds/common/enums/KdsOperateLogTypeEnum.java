/*
 * Names each kind of entry in the KDS operation log, each pairing an integer code with a Chinese
 * description. Codes 1–3 belong to the POS_ constants, 11 to the cloud-config pull, and 21 upward
 * to the KDS_ constants.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Kds操作日志类型枚举
 */
@AllArgsConstructor
@Getter
public enum KdsOperateLogTypeEnum {
    /**
     * pos恢复kds配置
     */
    POS_RESTORE(1, "POS进行KDS配置恢复"),

    /**
     * pos解绑门店
     */
    POS_UNBIND_POI(2, "POS解绑门店"),

    /**
     * pos解绑kds
     */
    POS_UNBIND_KDS(3, "POS解绑KDS"),

    /**
     * 拉取云端配置
     */
    SYSTEM_PULL_CLOUD_CONFIG(11, "拉取云端配置"),

    /**
     * KDS配置骑手通知策略变化
     */
    KDS_RIDER_NOTIFY(21, "KDS配置骑手通知"),

    /**
     * KDS配置顾客通知策略变化
     */
    KDS_CUSTOMER_NOTIFY(22, "KDS配置顾客通知"),
    /**
     * KDS配置是否记录开始时间
     */
    KDS_MANUAL_START(23, "KDS配置是否记录开始时间"),


    /**
     * KDS进行工作模式绑定
     */
    KDS_BIND_WORK_MODE(24, "KDS进行工作模式绑定"),
    /**
     * KDS进行工作模式解绑
     */
    KDS_UNBIND_WORK_MODE(25, "KDS进行工作模式解绑"),

    /**
     * kds配置叫号超时时间
     */
    KDS_CALL_ORDER_TIME_OUT(26, "KDS配置叫号订单超时时间"),

    /**
     * 创建KDS叫号配置
     */
    KDS_CALL_ORDER_CONFIG_CREATE(27, "创建KDS叫号配置"),

    /**
     * 修改KDS叫号配置
     */
    KDS_CALL_ORDER_CONFIG_MODIFY(27, "修改KDS叫号配置"),

    /**
     * 删除KDS叫号配置
     */
    KDS_CALL_ORDER_CONFIG_DELETE(27, "删除KDS叫号配置");

    private int code;
    private String desc;
}
