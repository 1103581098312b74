package com.sankuai.ng.business.order.common.data.to.instore;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * Description : 在线单支付
 */
@Keep
public class OnlineOrderPay implements Serializable {
    // 1、支付2、退款（非异常退款）
    public int type;
    public int payType;
    public String payTypeName;
    // 大众点评支付单号
    public String payNo;
    public String tradeNo;
    public String relatedPayNo;
    /**
     * Kept as long like the order amounts; type tells a payment from a refund.
     */
    public long payed;
    // 0、表示支付中 1、支付成功 2、用户超时关闭 3、支付失败 4、用尽重试次数 5、支付撤销
    public int status;
}
