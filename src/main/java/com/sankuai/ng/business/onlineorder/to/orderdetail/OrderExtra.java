/*
 * A serializable holder for extra order data. Its public fields are a business order number, a
 * source and a POS-paid amount. The private fields have no accessors: pay source, dinner-split
 * text, the scan device id and the after-discount amount.
 */
package com.sankuai.ng.business.onlineorder.to.orderdetail;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class OrderExtra implements Serializable {
    public String businessOrderNo;
    public String source;
    public long posPayed;
    private Integer paySource;
    /**
     * 主要记录拆单信息 出餐方式 主厨（厨房ID），出餐节点（计时器顺序）
     */
    private String dinnerSplit;

    /**
     * 扫码点餐的deviceId
     */
    private Integer qrCodeDeviceId;

    /**
     * 其他一些扩展信息，比如免密支付标识
     */
    public String extraInfo;
    /**
     * 优惠后金额
     */
    private Long afterDiscountAmount;
}
