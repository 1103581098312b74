package com.sankuai.saaspay.paycenter.client.domain.payext;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok's equals and hashCode cover only the fields declared here, not those inherited from
 * PayExt. toString prints every field here, couponCode and verifyToken included.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class CouponPayExt extends PayExt{
    // 券码
    private String couponCode;

    // 本次签名核销 number
    private Integer count;

    // 抵扣次数
    private Integer couponCount;

    // 核销token
    private String verifyToken;

    // 用户购买价格
    private Integer couponBuyPrice;

    // 券商品渠道
    private Integer couponChannel;

    // 券商品平台
    private String couponPlatform;

    // 券商品 产品逻辑类型
    private Integer couponType;

    // 交易类型
    private Integer dealType;

    // 券码 加密字符串
    private String encryptedCode;

    private String resultMsg;

    // 退券回传券的时候需要保存 退券原因
    private String reason;

    // 退券完成时间
    private Long revokeTime;

    // 退券来源
    private String revokeSource;

    // 快手产品订单号回传
    private String ksOrderId;

    // 卡密虚拟商品必传信息：券的购买用户，在送券侧配置的时候获取
    private String couponBuyUserId;


}
