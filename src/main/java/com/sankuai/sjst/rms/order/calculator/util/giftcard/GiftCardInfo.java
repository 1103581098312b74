package com.sankuai.sjst.rms.order.calculator.util.giftcard;

import lombok.Data;

/**
 * @Description: 礼品卡信息
 */
@Data
public class GiftCardInfo {

    /**
     * 礼品卡id
     */
    private String giftCardId;
    /**
     * 可用余额
     */
    private long usableAmount;
    /**
     * 礼品卡卡号
     */
    private String giftCardNo;
    
    /**
     * 过期日期 10位时间戳 秒
     */
    private long expiredDate;

}
