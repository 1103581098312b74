package com.sankuai.ng.business.order.common.data.to.instore;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 在线单Base
 */
@Keep
public class OnlineOrderBase implements Serializable {
    /**
     * Fields other than strings and the tag list are primitives, so unset values read as 0 or
     * false, not null.
     */
    public long id;
    public String localId;
    public String parentLocalId;
    public String orderNo;
    // 状态 0 未支付 1 已支付 2 已撤单
    public int status;
    public long orderTime;
    public long businessTimeStamp;
    public long checkoutTime;
    public int customerCount;
    /**
     * Amount fields are long, like the totals in the query statistics.
     */
    // 订单原价
    public long amount;
    public long receivable;
    public long discount;
    public long payed;
    // 营收金额
    public long income;
    // 日期（checkoutTime）format成yyyyMMdd
    public String businessTime;
    public String cashierNo;
    public String cashierName;
    public int manualOrder;
    public int unionType;
    public int businessType;
    public boolean isPartRefund;
    public int refundStatus;
    // 在线来源，0、未知 1、美团点餐 2、美团外卖 3、美团闪购 4-***-小程序、5-***-APP、6、***-在线点、
    public int source;
    // 打印状态，0、未出单 1、断开 4、打印中 8、打印失败 16、完成出单
    public int makeStatus;
    // 出餐牌
    public String pickupNo;
    // 出餐牌醒目，0、未开启 1、开启
    public int pickup;
    // 是否有改价 或者打折 (1)有 0 无 orderAdjust
    public int adjustType;
    // 是否是异常支付单
    public int haveAbnormalPay;

    /**
     * May be null; check before reading tags.
     */
    public List<Integer> orderTagList;

    public int  hasInvoice;

    public int incomeCalStatus;
}
