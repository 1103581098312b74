package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * @description: 券码基础信息
 */

@Data
public class CouponBaseCloudTO {
    /**
     * 券码
     */
    public String couponCode;

    /**
     * 团单名称
     */
    public String dealTitle;

    /**
     * 团单类型
     */
    public int dealType;

    /**
     * 团单面值
     */
    public int dealValue;

    /**
     * 团单售价
     */
    public int dealPrice;

    /**
     * 团单ID
     */
    public int dealId;

    /**
     * 券码实付
     */
    public int couponBuyPrice;

    /**
     * 消费数量
     */
    public int consumeCount;

    /**
     * 加密码
     */
    public String encryptedCode;

    /**
     * 券码状态
     */
    public int status;

    /**
     * 结果信息
     */
    public String resultMsg;
}
