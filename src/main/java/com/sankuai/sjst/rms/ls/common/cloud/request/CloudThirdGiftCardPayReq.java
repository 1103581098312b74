package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

/**
 * 第三方礼品卡支付接口入参
 */
@Data
public class CloudThirdGiftCardPayReq {
    /**
     * 支付类型
     */
    Integer payType;

    /**
     * 支付的会员id
     */
    String memberId;

    /**
    * 支付列表
     */
    List<ThirdGiftCardPayment> payments;

    /**
    * 请求入参所在订单
     */
    ThirdGiftCardOrderInfo orderInfo;
}
