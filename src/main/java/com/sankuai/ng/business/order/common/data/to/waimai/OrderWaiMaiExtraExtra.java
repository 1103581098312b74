/*
 * Target type for the JSON held in the wm section's extra string, with public fields grouped into
 * nested static classes for reconciliation, invoice and order detail, shipping, consignee, refund
 * and accounts. Any block can be null when the JSON lacks it. OrderWaiMaiDetail reads orderDetail,
 * refund and accounts after null-checking them.
 */
package com.sankuai.ng.business.order.common.data.to.waimai;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 外卖订单详情对象中的wm对象中的extra字段的json解析得到的对象
 */
@Keep
public class OrderWaiMaiExtraExtra {

    //-------对账--------

    public Reconciliation reconciliationExtras;

    @Keep
    public static class Reconciliation {
        /**
         * Reconciliation delivery fees, kept as separate amounts rather than one total.
         */
        public int chargeMode;//对账数据（配送相关）收费方式
        public long distanceFee;//对账数据（配送相关）实际配送距离费
        public long priceFee;//对账数据（配送相关）实际基础价格配送费
        public long performanceServiceFee;//对账数据（配送相关）实际服务费（包含效能优化服务费)
        public long slaFee;//对账数据（配送相关）实际时效服务费
        public long technicalServiceFee;//对账数据（配送相关）实际技术服务费

    }
    //-------

    //-----发票-------
    public OrderDetail orderDetail;

    @Keep
    public static class OrderDetail {
        public String invoiceTitle;//发票标题（抬头）
        public String taxpayerId;// 纳税人识别号
        /**
         * Returned by OrderWaiMaiDetail.getDeliveryTip whenever orderDetail is present.
         */
        public long deliveryTip;
        // 支付类型
        public int payType = 2;
        public String refundPath; //退款去向

    }


    public Shipping shipping; //物流配送信息
    public Boolean phfSubOrder; //是否子订单

    public String poiName; //商家名称
    public String tradeMark; //订单描述
    public Refund refund;         //退单信息
    public Consignee consignee; //订单联系人信息

    /**
     * Returns "" when no consignee block was parsed; a present consignee may still carry a null
     * code.
     */
    public String getPickupCode() {
        return consignee == null ? "" : consignee.pickupCode;
    }

    @Keep
    public static class Consignee {
        public String pickupCode; //订单取餐码
        public boolean favorites; //favorites表示是否是常客，false为非常客，true为常客
        public boolean poiFirstOrder; //首次在店消费
    }

    /**
     * Only its type is read; OrderWaiMaiDetail.isRefundOrder treats types 1, 2 and 14 as a refund
     * order.
     */
    @Keep
    public static class Refund {
        //退款类型
        public int type;
    }

    public Long estimatedDeliveredTime; //预计送达时间

    @Keep
    public static class Shipping {
        public String shippingTypeName; //配送物流信息
    }

    public Accounts accounts;

    /**
     * A nonzero partRefundPrice is what OrderWaiMaiDetail.isPartFefundSuccess checks.
     */
    @Keep
    public static class Accounts {
        public long foodAmount; //商品总额（分）
        //部分退款返还款项
        public long partRefundPrice;
    }

}
