package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

/**
 * 核销券
 */
@Data
public class CouponConsumeReq {
    /**
     * 加密券码
     */
    private String couponCode;

    /**
     * 1 核销 2 撤销核销
     */
    private Integer dealType;

    /**
     * 核销券数量
     */
    private Integer count;

    /**
     * 店铺id
     */
    private Integer eId;

    /**
     * 门店名
     */
    private String eName;

    /**
     * 幂等标识
     */
    private String localId;

    /**
     * 核销标识
     */
    private String tradeNo;

    /**
     * 核销金额
     */
    private Integer dealValue;

    /**
     * 1适用自己门店
     * 2适用其他门店
     * 3已售出
     * 4未售出
     */
    private Integer channel;

    /**
     * 已售出券的售卖价格
     */
    private Integer couponBuyPrice;

    /**
     * 美团点评
     * 糯米
     * 搜乐
     * 口碑
     */
    private String couponPlatform;

    /**
     * 加密券码列表
     */
    private List<String> encryptedCodes;

    /**
     * 防止重放攻击签名信息
     */
    private String verifyToken;

    /**
     * 外卖单号
     */
    private String ksOrderId;
}
