package com.sankuai.ng.business.order.common.data.vo.waimai;

import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

/**
 * Delivery panel of a takeaway order detail: shipping, rider, recipient and invoice lines.
 * Public fields with no checks; texts stay null until a provider sets them.
 */
public class WaiMaiDeliveryVO {

    /**
     * 是否外卖单
     */
    public boolean isWaiMai;

    /**
     * 是否自取
     */
    public boolean selfPickup;

    /**
     * 配送方式
     */
    public String shippingName;

    /**
     * 骑手姓名、电话
     */
    public String dispatcherName;
    public String dispatcherPhone;

    /**
     * 收货人姓名、电话、地址
     */
    public String recipientName;
    public String recipientPhone;
    public String recipientAddress;

    /**
     * 门店新客、收藏用户
     */
    public boolean isPoiFirstOrder;
    public boolean isFavorite;

    /**
     * 配送小费（带货币符号）
     */
    public String deliveryTip;

    /**
     * 发票抬头与税号
     */
    public String invoiceInfo;

    /**
     * 下单时间（毫秒）
     */
    public Long orderTime;

    public OrderSourceEnum orderSource;
}
