/*
 * Holds the data of one in-store order and, for union-table orders, picks out the parts that
 * belong to the sub-order currently selected. Base data, pays, discounts, goods, service fees and
 * sub-orders are filled through setters, and most derived answers read the base, so it must be set
 * before they are called. Each sub-order carries a current-child flag: setCurrentChildOrder writes
 * it and getCurrentChild reads it. The getCurrentShow* methods, getCurrentGoodsList and
 * getOrderBaseShowInBaseInfo return the flagged child's data when one exists, and the parent's
 * fields otherwise. Static helpers turn payments of one pay-detail type into pay details, dropping
 * any payment that a refund with the same trade number points back to.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.annimon.stream.Stream;
import com.google.common.base.Optional;
import com.google.common.collect.Iterators;
import com.google.common.collect.Multimaps;
import com.google.common.collect.ImmutableListMultimap;
import com.sankuai.ng.business.order.common.data.vo.OrderSummary;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderDetailVO;
import com.sankuai.ng.business.order.common.data.vo.instore.PayRecordVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.MemberDiscountType;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.OperateLogTO;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderStaff;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrder;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderBase;
import com.sankuai.sjst.rms.ls.order.bo.ReservationBase;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.SourceOsEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderPayDetailUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class OrderInStoreDetail implements OrderSummary {

    private static final String TAG = "OrderInStoreDetail";

    private String orderId;
    private boolean isPayException;
    private boolean isShareTable;
    private String businessDate;
    private boolean isInvoiced;
    private ReservationBase banquetInfo;
    private int orderVersion;
    private List<OrderDiscount> discounts;
    private boolean isTransferTable;
    private int poiId;
    /**
     * Reference to another detail of the same type, only stored and returned here; no method in
     * this class reads it.
     */
    private OrderInStoreDetail mainOrder;
    /**
     * View object kept only through its accessor pair; nothing in this class builds, reads or
     * clears it.
     */
    private OrderDetailVO mCachedVO;
    /**
     * Order base that most derived getters read; several of them dereference it without a null
     * check.
     */
    private OrderBase base;
    private List<OrderPay> pays;
    private List<OrderHistoryLog> orderOperatorHistory;
    private List<SubOrder> subOrders;
    private List<IGoods> goods;
    private OrderOnAccount onAccount;
    private OrderVip vip;
    private List<OperateLogTO> operateLogs;
    private List<OrderInvoiceInfo> orderInvoice;
    private List<PayRecordVO> exceptionPayList;
    private List<RefundOrder> refundOrders;
    private List<RefundOrderBase> refundOrderInfos;
    private List<OrderStaff> staffs;
    private List<OrderServiceFee> serviceFees;

    /**
     * Public fields read and written directly by callers, with no accessors and no use inside this
     * class.
     */
    public List<AdjustOrder> adjustOrder;
    public String adjustReason;
    public String originOrderNo;

    public OrderInStoreDetail getMainOrder() {
        return mainOrder;
    }

    public void setMainOrder(OrderInStoreDetail mainOrder) {
        this.mainOrder = mainOrder;
    }

    @Override
    public String getOrderNo() {
        // An empty string and a zero amount stand in for a missing base, so callers cannot tell a
        // missing base from a real zero.
        return base == null ? "" : base.getOrderNo();
    }

    @Override
    public long getAmount() {
        return base == null ? 0 : base.getAmount();
    }

    @Override
    public int getBusinessType() {
        return base == null ? 0 : base.getBusinessType().getType();
    }

    @Override
    public boolean isOrderBaseEmpty() {
        return base == null ? true : false;
    }

    @Override
    public long getReceivable() {
        return base == null ? 0 : base.getReceivable();
    }

    /**
     * Yields -1 when either the base or its status is missing; otherwise it returns the status
     * enum's numeric value.
     */
    @Override
    public int getOrderStatus() {
        return getBase() == null || getBase().getStatus() == null
                ? -1 : getBase().getStatus().getStatus();
    }

    /**
     * Requires a base; unlike the getters above, it has no fallback when the base is absent.
     */
    @Override
    public OrderSourceEnum getOrderSource() {
        return getBase().getSource();
    }

    @Override
    public boolean hasRefundOrder() {
        return !CollectionUtils.isEmpty(refundOrders);
    }

    public boolean isPayException() {
        return isPayException;
    }

    public void setPayException(boolean payException) {
        isPayException = payException;
    }

    public boolean isShareTable() {
        return isShareTable;
    }

    public void setShareTable(boolean shareTable) {
        isShareTable = shareTable;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public boolean isInvoiced() {
        return isInvoiced;
    }

    public OrderDetailVO getmCachedVO() {
        return mCachedVO;
    }

    public void setmCachedVO(OrderDetailVO mCachedVO) {
        this.mCachedVO = mCachedVO;
    }

    public void setInvoiced(boolean invoiced) {
        isInvoiced = invoiced;
    }

    /**
     * Returns the selected child's discount list when a union child is flagged, even if that list
     * is null, and the order-level list otherwise.
     */
    public List<OrderDiscount> getCurrentShowDiscount() {
        if (isUnionTableWithData()) {
            SubOrder child = getCurrentChild();
            if (child != null) {
                return child.getDiscountList();
            }
        }
        return discounts;
    }

    public ReservationBase getBanquetInfo() {
        return banquetInfo;
    }

    public void setBanquetInfo(ReservationBase banquetInfo) {
        this.banquetInfo = banquetInfo;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getInvoiceOrderId() {
        return getOrderId();
    }

    public List<OperateLogTO> getOperateLogs() {
        return operateLogs;
    }

    public void setOperateLogs(List<OperateLogTO> operateLogs) {
        this.operateLogs = operateLogs;
    }

    /**
     * Same business type value as getBusinessType, but it requires a non-null base instead of
     * falling back to 0.
     */
    @Override
    public int getType() {
        return this.base.getBusinessType().getType();
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public int getOrderVersion() {
        return orderVersion;
    }

    public void setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
    }

    /**
     * 获取订单级别优惠
     *
     * @return discounts
     */
    public List<OrderDiscount> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<OrderDiscount> discounts) {
        this.discounts = discounts;
    }

    public boolean isTransferTable() {
        return isTransferTable;
    }

    public void setTransferTable(boolean transferTable) {
        isTransferTable = transferTable;
    }

    public int getPoiId() {
        return poiId;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public OrderBase getBase() {
        return base;
    }

    public void setBase(OrderBase base) {
        this.base = base;
    }

    public List<OrderPay> getPays() {
        return pays;
    }

    /**
     * For a flagged union child this gives the child's pays only when the base's split-union flag
     * is 1. With any other value it gives null rather than falling back to the parent's pays.
     */
    public List<OrderPay> getCurrentShowPayList() {
        if (isUnionTableWithData()) {
            SubOrder child = getCurrentChild();
            if (child != null) {
                return isSubOrderAmountValid() ? child.getPayList() : null;
            }
        }
        return pays;
    }

    public void setPays(List<OrderPay> pays) {
        this.pays = pays;
    }

    public List<OrderHistoryLog> getOrderOperatorHistory() {
        return orderOperatorHistory;
    }

    public void setOrderOperatorHistory(List<OrderHistoryLog> orderOperatorHistory) {
        this.orderOperatorHistory = orderOperatorHistory;
    }

    public List<SubOrder> getSubOrders() {
        return subOrders;
    }

    public void setSubOrders(List<SubOrder> subOrders) {
        this.subOrders = subOrders;
    }

    public List<IGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<IGoods> goods) {
        this.goods = goods;
    }

    public OrderOnAccount getOnAccount() {
        return onAccount;
    }

    public void setOnAccount(OrderOnAccount onAccount) {
        this.onAccount = onAccount;
    }

    public OrderVip getVip() {
        return vip;
    }

    public void setVip(OrderVip vip) {
        this.vip = vip;
    }

    public List<OrderInvoiceInfo> getOrderInvoice() {
        return orderInvoice;
    }

    public List<PayRecordVO> getExceptionPayList() {
        return exceptionPayList;
    }

    public void setExceptionPayList(List<PayRecordVO> exceptionPayList) {
        this.exceptionPayList = exceptionPayList;
    }

    public List<RefundOrder> getRefundOrders() {
        return refundOrders;
    }

    public void setRefundOrders(List<RefundOrder> refundOrders) {
        this.refundOrders = refundOrders;
    }

    public void setOrderInvoice(List<OrderInvoiceInfo> orderInvoice) {
        this.orderInvoice = orderInvoice;
    }

    public List<RefundOrderBase> getRefundOrderInfos() {
        return refundOrderInfos;
    }

    public void setRefundOrderInfos(List<RefundOrderBase> refundOrderInfos) {
        this.refundOrderInfos = refundOrderInfos;
    }

    /**
     * True once the base strike count is above zero.
     */
    public boolean isStrike() {
        return base.getStrikeCount() > 0;
    }

    /**
     * Both union roles count, so a parent order and a child order each answer true.
     */
    public boolean isUnionTable() {
        return base.getUnionType() == OrderUnionTypeEnum.PARENT
                || base.getUnionType() == OrderUnionTypeEnum.CHILDREN;
    }

    public boolean isUnionTableChild() {
        return isUnionTable() && getCurrentChild() != null;
    }

    /**
     * Only a union order with a flagged child depends on the split-union flag; every other order
     * is treated as valid.
     */
    public boolean isSubOrderAmountValid() {
        if (isUnionTable() && getCurrentChild() != null) {
            return isSplitUnionInfoSync();
        }
        return true;
    }

    /**
     * Most child-selecting methods start here, so an empty or null sub-order list makes them fall
     * back to parent data.
     */
    public boolean isUnionTableWithData() {
        return isUnionTable() && !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(subOrders);
    }

    /**
     * 获取当前显示的商品列表
     */
    public List<IGoods> getCurrentGoodsList() {
        // An empty goods list returns an immutable empty list, which callers must not add to.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(this.goods)) {
            return Collections.emptyList();
        }
        // In union mode only the nested union goods whose sub-order id equals the child's order id
        // are collected. Top-level goods never go into the result, and parents without union goods
        // are skipped. Otherwise the goods field itself is returned, not a copy.
        if (isUnionTableWithData()) {
            SubOrder child = getCurrentChild();
            if (child != null) {
                String currentSubOrderId = child.getOrderId();
                List<IGoods> goodsList = new ArrayList<>();
                for (IGoods goodsParent : this.goods) {
                    List<IGoods> unionList = goodsParent.getUnions();
                    if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(unionList)) {
                        continue;
                    }
                    for (IGoods goodsChild : unionList) {
                        if (StringUtils.contentEquals(goodsChild.getSubOrderId(), currentSubOrderId)) {
                            goodsList.add(goodsChild);
                        }
                    }
                }
                return goodsList;
            }
        }
        return this.goods;
    }

    /**
     * 获取快手点菜的支付记录
     */
    public List<AbstractOrderPayDetail> getksDishPays() {
        // The pays are filtered by pay-detail type, grouped by trade number, reduced within each
        // group to payments that no refund points to, and then converted. Refunds only cancel
        // payments in their own trade-number group, and a null pay list gives an empty result.
        return Stream.ofNullable(getPays())
                .filter(orderPay -> orderPay.getPayDetailType() == PayDetailTypeEnum.KUAISHOU_DISH.getType())
                .groupBy(OrderInStoreDetail::tradeNoOf)
                .map(OrderInStoreDetail::valuesOf)
                .filter(OrderInStoreDetail::isNotEmptyList)
                .flatMap(OrderInStoreDetail::toPayStream)
                .map(OrderInStoreDetail::toPayDetail)
                .toList();
    }

    static String tradeNoOf(OrderPay orderPay) {
        return orderPay.getTradeNo();
    }

    static List<OrderPay> valuesOf(Map.Entry<String, List<OrderPay>> entry) {
        return entry.getValue();
    }

    static boolean isNotEmptyList(List<OrderPay> list) {
        return !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(list);
    }

    // keeps only the payments that no refund in the same group points to
    static Stream<OrderPay> toPayStream(final List<OrderPay> list) {
        List<OrderPay> refundList = Stream.of(list)
                .filter(OrderInStoreDetail::isRefundPay).toList();
        return Stream.of(Stream.of(Stream.of(list)
                .filter(OrderInStoreDetail::isPaymentPay).toList())
                .filter(pay -> notMatchedBy(refundList, pay)).toList());
    }

    static boolean isRefundPay(OrderPay orderPay) {
        return orderPay.getType() == OrderPayTypeEnum.REFUND;
    }

    static boolean isPaymentPay(OrderPay orderPay) {
        return orderPay.getType() == OrderPayTypeEnum.PAY;
    }

    static boolean isRelatedPay(OrderPay refund, OrderPay pay) {
        return StringUtils.contentEquals(refund.getRelatedPayNo(), pay.getPayNo());
    }

    /**
     * True when no refund's related pay number equals this pay's number, using content equality.
     */
    static boolean notMatchedBy(List<OrderPay> refunds, OrderPay pay) {
        return !Stream.of(refunds).anyMatch(refundPay -> isRelatedPay(refundPay, pay));
    }

    /**
     * Converts the SDK pay into the order-service pay model through the pay converter, then builds
     * the matching pay detail from it.
     */
    static AbstractOrderPayDetail toPayDetail(OrderPay orderPay) {
        return OrderPayDetailUtils.getOrderPayDetail(
                (com.sankuai.sjst.rms.ls.order.bo.OrderPay) ConverterFactory.getPayConverter().to(orderPay));
    }

    /**
     * Goods without a sub-order id are dropped, and the goods count is logged before and after
     * that step. Returns null, not an empty multimap, when nothing remains. Otherwise goods are
     * indexed by sub-order id and keep their list order within each key.
     */
    @Deprecated
    public ImmutableListMultimap<String, IGoods> groupGoodsByOrderId() {
        LogHelper.info("business_order", com.sankuai.ng.commonutils.CollectionUtils.isEmpty(getGoods()) ? "前：菜品为0" : "前：菜品数量为" + getGoods().size());
        List<IGoods> goodsList = Stream.ofNullable(getGoods())
                .filter(OrderInStoreDetail::hasSubOrderId)
                .toList();
        LogHelper.info("business_order", com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsList) ? "后：菜品为0" : "后：菜品数量为" + goodsList.size());
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsList)) {
            return null;
        }
        return Multimaps.index(goodsList, IGoods::getSubOrderId);
    }

    static boolean hasSubOrderId(IGoods goods) {
        return !StringUtils.isEmpty(goods.getSubOrderId());
    }

    /**
     * 合单模式下设置当前选中子订单
     */
    public void setCurrentChildOrder(String childOrderId) {
        // Clears the flag on every sub-order that does not match, so only the given child stays
        // flagged. Every sub-order whose order id or base order number equals the given id is
        // flagged. Nothing happens unless this is a union table with sub-orders.
        if (!isUnionTableWithData()) {
            return;
        }
        for (SubOrder subOrder : subOrders) {
            subOrder.setCurrentChild(StringUtils.contentEquals(subOrder.getOrderId(), childOrderId)
                    || matchAdjustSubOrder(subOrder, childOrderId));
        }
    }

    /**
     * Matches on the sub-order base's order number instead of its order id, and logs the result on
     * every call. A null sub-order or base never matches.
     */
    private boolean matchAdjustSubOrder(SubOrder subOrder, String childOrderId) {
        boolean isMatch = false;
        if (subOrder != null && subOrder.getBase() != null
                && StringUtils.contentEquals(subOrder.getBase().getOrderNo(), childOrderId)) {
            isMatch = true;
        }
        LogHelper.info(TAG, "matchAdjustSubOrder = " + isMatch);
        return isMatch;
    }

    /**
     * 获取orderBase模块当前应显示的orderBase
     */
    public OrderBase getOrderBaseShowInBaseInfo() {
        // A flagged child's base replaces the parent base; without union data or a flagged child
        // the parent base is used.
        if (isUnionTableWithData()) {
            SubOrder target = getCurrentChild();
            if (target != null) {
                return target.getBase();
            }
        }
        return base;
    }

    /**
     * 获取合单时当前选中子订单，非合单返回null
     */
    public SubOrder getCurrentChild() {
        // Returns the first sub-order whose current-child flag is set. If several are flagged, the
        // rest are ignored.
        if (isUnionTableWithData()) {
            Optional with = Iterators.tryFind(subOrders.iterator(), o -> o.isCurrentChild());
            if (with.isPresent()) {
                return (SubOrder) with.get();
            }
        }
        return null;
    }

    /**
     * 是否已将子订单信息汇集到了父订单上
     */
    public boolean isSplitUnionInfoSync() {
        // Requires a base; only a split-union value of exactly 1 counts as synced.
        return getBase().getSplitUnionOrder() == 1;
    }

    public String getPickupNoOrDefault() {
        // Returns "-" for a null or empty pickup number; the base shown must not be null.
        OrderBase orderBase = getOrderBaseShowInBaseInfo();
        return StringUtils.isEmpty(orderBase.getPickupNo()) ? "-" : orderBase.getPickupNo();
    }

    /**
     * 获取订单会员改价金额
     */
    public long getMemberPriceDiscount() {
        return getMemberPriceDiscount(discounts);
    }

    /**
     * Sums discount amounts of VIP-mode discounts whose sub-mode matches the member-price value of
     * either member-discount enum. Example: VIP member price 300 plus VIP third-member price 200
     * plus a non-VIP discount 500 gives 500. A null list sums to 0.
     */
    private long getMemberPriceDiscount(List<OrderDiscount> orderDiscounts) {
        return Stream.ofNullable(orderDiscounts)
                .filter(o -> o.getDiscountMode() == DiscountMode.VIP && (o.getSubModeValue()
                                == MemberDiscountType.MEMBER_PRICE.getValue() || o.getSubModeValue()
                                == com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountType.THIRD_MEMBER_PRICE.getValue()))
                .mapToLong(OrderDiscount::getDiscountAmount)
                .sum();
    }

    /**
     * 获取子订单的会员改价之和
     */
    public long getSubOrderMemberPriceDiscount(SubOrder subOrder) {
        // A null sub-order or an empty discount list gives 0 before any summing.
        if (subOrder == null) {
            return 0;
        }
        return com.sankuai.ng.commonutils.CollectionUtils.isEmpty(subOrder.getDiscountList()) ? 0 : getMemberPriceDiscount(subOrder.getDiscountList());
    }

    /**
     * 获取员工信息
     */
    public List<OrderStaff> getStaffs() {
        return staffs;
    }

    public void setStaffs(List<OrderStaff> staffs) {
        this.staffs = staffs;
    }

    /**
     * 获得当前展示的服务费列表
     */
    public List<OrderServiceFee> getCurrentShowServiceFee() {
        // A flagged union child's fee list replaces the parent's even when that list is null or
        // empty.
        List<OrderServiceFee> showList = getServiceFees();
        if (isUnionTableWithData()) {
            SubOrder child = getCurrentChild();
            if (child != null) {
                showList = child.getServiceFees();
            }
        }
        return showList;
    }

    /**
     * 获得服务费模块是否要展示
     */
    public boolean hasServiceFee() {
        // The empty check returns false before the stream runs. A fee counts only if its valid
        // flag is set and EmptyUtils does not treat it as empty.
        List<OrderServiceFee> showList = getCurrentShowServiceFee();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(showList)) {
            return false;
        }
        return Stream.ofNullable(showList).filter(serviceFee -> serviceFee.valid)
                .anyMatch(serviceFee -> !EmptyUtils.isEmptyObject(serviceFee));
    }

    /**
     * 应付中的服务费金额，堂食的应付 = 商品总价+服务费，服务费是包含在应付中的
     */
    public long getServiceFeeTotalPrice() {
        // Read straight from the base and requires one; the base amount already includes this fee.
        return base.getServiceFee();
    }

    public long getGoodsTotalPrice() {
        // Example: a base amount of 10000 with a service fee of 1000 gives a goods total of 9000.
        return base.getAmount() - getServiceFeeTotalPrice();
    }

    public List<OrderServiceFee> getServiceFees() {
        return serviceFees;
    }

    public void setServiceFees(List<OrderServiceFee> serviceFees) {
        this.serviceFees = serviceFees;
    }

    /**
     * 获取退菜次数
     */
    public int getChargePartBackCount() {
        // Requires a base; returns the base's partial-refund count as is.
        return base.getPartRefundCount();
    }

    public boolean isThirdOrder() {
        return isMLBBOrder();
    }

    public boolean isThirdVip() {
        // True only when a third-party card id is present and the own vip card id is not above
        // zero. Example: third id "x" with card id 0 is true, and the same with card id 5 is
        // false.
        return !(StringUtils.isEmpty(base.getThirdVipCardId()) || base.getVipCardId() > 0);
    }

    private boolean isMLBBOrder() {
        // Either a pay or a discount carrying the source-OS constant is enough; null lists count
        // as none.
        boolean mlbbPay = Stream.ofNullable(getPays()).filter(pay -> pay.getSourceOs()
                == SourceOsEnum.MALUBIANBIAN_PROGRAM).count() > 0;
        boolean mlbbDiscount = Stream.ofNullable(getDiscounts())
                .filter(OrderInStoreDetail::isMLBBDiscount).count() > 0;
        return mlbbPay || mlbbDiscount;
    }

    static boolean isMLBBDiscount(OrderDiscount discount) {
        return discount.getSourceOs() == SourceOsEnum.MALUBIANBIAN_PROGRAM;
    }
}
