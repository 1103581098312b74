/*
 * Wraps a takeout order's detail so list, detail and refund screens can read it through the
 * OrderSummary interface. The structured parts (base, goods, payments, discounts, logs, member
 * info, the wm section, invoice) are filled through setters; the getters then derive values from
 * them. Base-backed getters mostly fall back to "", 0 or -1 when orderBase is null. The platform
 * checks, isCustom and getType read orderBase without that guard. Methods such as isRefundOrder,
 * getDeliveryTip, getRefundWay, getInvoiceInfo and isPartFefundSuccess go through
 * wm.getExtraBean(), so wm must be set before calling them.
 */
package com.sankuai.ng.business.order.common.data.to.waimai;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderDetail;
import com.sankuai.ng.business.order.common.data.vo.OrderSummary;
import com.sankuai.ng.business.order.common.data.vo.provider.GoodsPriceHelper2;
import com.sankuai.ng.business.order.utils.WaiMaiOrderUtils;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.MemberDiscountType;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import java.util.List;

@Keep
public class OrderWaiMaiDetail implements OrderSummary {

    /**
     * 退单详情
     */
    private List<WmRefundOrderDetail> refundOrderDetailVOs;

    public List<WmRefundOrderDetail> getRefundOrderDetailVOs() {
        return refundOrderDetailVOs;
    }

    public void setRefundOrderDetailVOs(List<WmRefundOrderDetail> refundOrderDetailVOs) {
        this.refundOrderDetailVOs = refundOrderDetailVOs;
    }

    /**
     * 操作日志
     */
    private List<OrderWaiMaiLog> opLogList;

    /**
     * 自定义外卖异常支付的交易流水列表
     */
    public List<CustomTakeoutExceptionPayTO> exceptionPayList;

    public List<OrderWaiMaiLog> getOpLogList() {
        return opLogList;
    }

    public void setOpLogList(List<OrderWaiMaiLog> opLogList) {
        this.opLogList = opLogList;
    }

    /**
     * 获取外卖会员订单的会员折扣
     */
    public long getMemberPriceDiscount() {
        // Sums discountAmount over only those discounts whose mode is VIP and whose type is
        // MEMBER_PRICE. For example, member-price entries of 300 and 200 plus a 100 non-VIP entry
        // give 500.
        return Stream.of(discountList)
                .filter(discount ->
                        discount.getMode() == DiscountMode.VIP.getValue()
                                && discount.getType() == MemberDiscountType.MEMBER_PRICE.getValue())
                .mapToLong(OrderWaiMaiDiscount::getDiscountAmount).sum();
    }

    /**
     * Returns "" when no wm section is attached; otherwise returns the stored name, which may
     * itself be null.
     */
    public String getRecipientName() {
        OrderWaiMaiExtra extra = getWm();
        if (extra == null) {
            return "";
        }
        return extra.getRecipientName();
    }

    public String getRecipientPhone() {
        OrderWaiMaiExtra extra = getWm();
        if (extra == null) {
            return "";
        }
        return extra.getRecipientPhone();
    }

    public String getRecipientAddress() {
        OrderWaiMaiExtra extra = getWm();
        if (extra == null) {
            return "";
        }
        return extra.getRecipientAddress();
    }

    /**
     * @return 接单时间
     */
    public long getTakeOrderTime() {
        // A value of -1 marks an order with no wm section, so callers can tell it apart from a
        // real confirm time.
        OrderWaiMaiExtra extra = getWm();
        if (extra == null) {
            return -1;
        }
        return extra.getConfirmTime();
    }

    /**
     * Parts of the order as delivered; none is defaulted, so every getter that uses one must
     * handle it being unset.
     */
    private OrderWaiMaiBase orderBase;
    private List<OrderWaiMaiGoods> itemList;
    private List<OrderWaiMaiPay> payList;
    private List<OrderWaiMaiDiscount> discountList;
    private List<OrderWaiMaiLog> logList;
    private OrderWaiMaiVip vip;
    /**
     * Source of the recipient getters and of the parsed extra bean used by the refund, tip and
     * invoice methods.
     */
    private OrderWaiMaiExtra wm;
    /**
     * Exposed as getOrderInvoice/setOrderInvoice rather than getInvoice; getInvoiceInfo does not
     * read it and uses the extra bean's orderDetail instead.
     */
    private OrderWaiMaiInvoiceInfo invoice;


    public OrderWaiMaiInvoiceInfo getOrderInvoice() {
        return invoice;
    }

    public void setOrderInvoice(OrderWaiMaiInvoiceInfo invoice) {
        this.invoice = invoice;
    }

    public OrderWaiMaiBase getOrderBase() {
        return orderBase;
    }

    public void setOrderBase(OrderWaiMaiBase order) {
        this.orderBase = order;
    }

    public List<OrderWaiMaiGoods> getItemList() {
        return itemList;
    }

    public void setItemList(List<OrderWaiMaiGoods> goodList) {
        this.itemList = goodList;
    }

    public List<OrderWaiMaiPay> getPayList() {
        return payList;
    }

    public void setPayList(List<OrderWaiMaiPay> orderPayList) {
        this.payList = orderPayList;
    }

    public List<OrderWaiMaiDiscount> getDiscountList() {
        return discountList;
    }

    public void setDiscountList(List<OrderWaiMaiDiscount> discountList) {
        this.discountList = discountList;
    }

    public List<OrderWaiMaiLog> getLogList() {
        return logList;
    }

    public void setLogList(List<OrderWaiMaiLog> logList) {
        this.logList = logList;
    }

    public OrderWaiMaiVip getVip() {
        return vip;
    }

    public void setVip(OrderWaiMaiVip vip) {
        this.vip = vip;
    }

    public OrderWaiMaiExtra getWm() {
        return wm;
    }

    public void setWm(OrderWaiMaiExtra om) {
        this.wm = om;
    }

    /**
     * 获取外卖订单的商品总原价
     */
    public long getGoodsTotalPrice() {
        // Converts the raw items into IGoods first, so price rules in GoodsPriceHelper2 can be
        // applied. Retreated goods are dropped, and the plain amounts of the rest are summed. For
        // example, items of 1000 and 500 with the 500 one retreated give 1000.
        List<? extends IGoods> waiMaiGoodsList = WaiMaiOrderUtils.assembleWaiMaiGoods(this.itemList);
        return Stream.of(waiMaiGoodsList)
                .filter(goods -> !goods.isRetreat())
                .mapToLong(GoodsPriceHelper2::getPlainAmount)
                .sum();
    }

    @Override
    public String getOrderId() {
        // The numeric id is turned into a string; the empty string stands for no base.
        return orderBase == null ? "" : String.valueOf(orderBase.getId());
    }

    @Override
    public String getInvoiceOrderId() {
        return orderBase == null ? "" : orderBase.getLocalId();
    }

    @Override
    public String getOrderNo() {
        return orderBase == null ? "" : orderBase.getOrderNo();
    }

    @Override
    public int getOrderVersion() {
        return orderBase == null ? 0 : orderBase.getOrderVersion();
    }

    @Override
    public int getType() {
        // Unlike getBusinessType, this reads orderBase without a null check, so a base must be set
        // before calling it.
        return orderBase.getBusinessType();
    }

    @Override
    public long getAmount() {
        return orderBase == null ? 0 : orderBase.getAmount();
    }

    @Override
    public int getBusinessType() {
        return orderBase == null ? 0 : orderBase.getBusinessType();
    }

    @Override
    public boolean isOrderBaseEmpty() {
        return orderBase == null;
    }

    @Override
    public long getReceivable() {
        return orderBase == null ? 0 : orderBase.getReceivable();
    }

    public String getPickupNoOrDefault() {
        // An empty or missing pickup number is shown as "-" so the display always has a
        // placeholder.
        if (StringUtils.isEmpty(orderBase.getPickupNo())) {
            return "-";
        }
        return orderBase.getPickupNo();
    }

    public String getSourceName() {
        // Returns "" both when the source is unset and when no OrderSourceEnum matches it.
        if (orderBase.getSource() == null) {
            return "";
        }
        OrderSourceEnum orderSourceEnum = OrderSourceEnum.getBySource(orderBase.getSource());
        return orderSourceEnum == null ? "" : orderSourceEnum.getName();
    }

    /**
     * 是否是饿了么外卖订单
     */
    public boolean isEleme() {
        // Each platform check compares the enum's source with orderBase.getSource() in that order,
        // so a null source simply gives false; orderBase itself must be set.
        return OrderSourceEnum.ELE_WM.getSource().equals(orderBase.getSource());
    }

    /**
     * 是否是美团外卖订单
     */
    public boolean isMT() {
        return OrderSourceEnum.MT_WM.getSource().equals(orderBase.getSource());
    }

    /**
     * 是否是美团团购订单
     */
    public boolean isMTGroupDelivery() {
        return OrderSourceEnum.MT_GROUP.getSource().equals(orderBase.getSource());
    }

    /**
     * 是否是 keeta 外卖订单
     */
    public boolean isKeeta() {
        return OrderSourceEnum.KEETA_WM.getSource().equals(orderBase.getSource());
    }

    /**
     * 是否是 DY_WM 来源的外卖订单
     */
    public boolean isDY() {
        return OrderSourceEnum.DY_WM.getSource().equals(orderBase.getSource());
    }

    public boolean isCustom() {
        // Both codes must match; the business type 11 alone is not enough.
        return orderBase.getBusinessType() == 11 && orderBase.getType() == 300;
    }

    /**
     * 是否是退单
     */
    public boolean isRefundOrder() {
        // Requires wm to be set; only a refund block with type 1, 2 or 14 counts as a refund
        // order.
        OrderWaiMaiExtraExtra extra = wm.getExtraBean();
        if (extra == null) {
            return false;
        }

        return wm.getExtraBean().refund != null && (wm.getExtraBean().refund.type == 1 || wm.getExtraBean().refund.type == 2 || wm.getExtraBean().refund.type == 14);
    }

    /**
     * 获取物流名称
     */
    public String getShippingName() {
        return wm != null ? wm.getShippingTypeName() : "";
    }

    /**
     * 获取骑手小费
     *
     * @return 骑手小费
     */
    public long getDeliveryTip() {
        // Yields 0 when either the parsed extra or its orderDetail is absent.
        OrderWaiMaiExtraExtra extra = wm.getExtraBean();
        if (extra == null) {
            return 0;
        }

        return wm.getExtraBean().orderDetail != null ? wm.getExtraBean().orderDetail.deliveryTip : 0;
    }


    /**
     * 获取退款去向
     *
     * @return 退款去向
     */
    public String getRefundWay() {
        OrderWaiMaiExtraExtra extra = wm.getExtraBean();
        if (extra == null) {
            return "";
        }

        // Returns "" when orderDetail is absent; the refundPath it returns may itself be null.
        return wm.getExtraBean().orderDetail != null ? wm.getExtraBean().orderDetail.refundPath : "";
    }

    /**
     * 获取发票信息
     *
     * @return 发票抬头和纳税人识别号
     */
    public Pair<String, String> getInvoiceInfo() {
        // Returns a (title, taxpayerId) pair only when both are non-empty; any missing piece gives
        // null rather than a partial pair.
        OrderWaiMaiExtraExtra extra = wm.getExtraBean();
        if (extra == null) {
            return null;
        }

        if (wm.getExtraBean().orderDetail != null) {
            if (StringUtils.isEmpty(wm.getExtraBean().orderDetail.invoiceTitle) || StringUtils.isEmpty(wm.getExtraBean().orderDetail.taxpayerId)) {
                return null;
            }
            return new Pair<>(wm.getExtraBean().orderDetail.invoiceTitle, wm.getExtraBean().orderDetail.taxpayerId);
        }
        return null;
    }

    /**
     * 部分退款 是否成功
     */
    public boolean isPartFefundSuccess() {
        OrderWaiMaiExtraExtra extra = wm.getExtraBean();
        if (extra == null) {
            return false;
        }

        // Any nonzero partRefundPrice counts as success, so a missing accounts block or a zero
        // amount gives false.
        return wm.getExtraBean().accounts != null && wm.getExtraBean().accounts.partRefundPrice != 0;
    }

    /**
     * 是否是自提订单
     */
    public boolean isSelfPickup() {
        // Goes through the null-tolerant getBusinessType, so an order without a base compares
        // against 0.
        return OrderBusinessTypeEnum.SELF_PICKUP.getType() == getBusinessType();
    }

    @Override
    public OrderSourceEnum getOrderSource() {
        // Unlike getSourceName, this unboxes the source directly, so both orderBase and its source
        // must be set.
        return OrderSourceEnum.getBySource(getOrderBase().getSource().intValue());
    }

    @Override
    public int getOrderStatus() {
        return getOrderBase() == null ? -1 : getOrderBase().getStatus();
    }

    @Override
    public boolean hasRefundOrder() {
        // True only when at least one refund detail is attached; a null list counts as empty.
        return !CollectionUtils.isEmpty(getRefundOrderDetailVOs());
    }
}
