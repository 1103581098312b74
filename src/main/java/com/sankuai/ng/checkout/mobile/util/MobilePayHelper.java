/*
 * Turns an order's payment records into the rows a checkout screen lists, and answers related
 * questions about those rows. buildPayBeans sorts the order's pays by creation time and keeps the
 * paid, pending, debtor and change pays, each with its refunds. It then merges offline voucher
 * pays, and group-purchase pays, that share a trade number into single beans. toggleExpand later
 * inserts or removes the child rows under one bean and flips its isExpand flag; the child rows are
 * a record-count title, per-record rows, stored-value splits or coupon rows. The remaining helpers
 * read pay query state, refunds, coupon discounts, point-use limits and coupon codes from the same
 * OrderPay data.
 */
package com.sankuai.ng.checkout.mobile.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.adapter.CouponAdapter.CouponItem2;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.TradeRecordVo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.transfer.OrderPayExtraHelper;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.order.calculator.common.PointLimitRuleTypeEnum;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;
import com.sankuai.sjst.rms.order.calculator.util.point.PointResult;
import com.sankuai.sjst.rms.order.calculator.util.point.PointRule;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static-only helper; the private constructor prevents instances.
 */
public final class MobilePayHelper {
    /**
     * Display labels: the first three are produced by getStatusText, and the four balance labels
     * name the sub-info pairs that addDetailRecord attaches to stored-value CRM records.
     */
    public static final String UNKNOWN_STATUS = "未知状态";
    public static final String PAY_SUCCESS = "支付成功";
    public static final String REFUND_SUCCESS = "退款成功";
    public static final String DEPOSIT_CONSUME = "储值余额消费";
    public static final String GIFT_CONSUME = "赠送余额消费";
    public static final String DEPOSIT_REFUND = "储值余额退款";
    public static final String GIFT_REFUND = "赠送余额退款";
    /**
     * Result codes returned by getPayQueryState; STATE_PENDING also marks a PAYING coupon row in
     * addGroupPurchaseRecord.
     */
    public static final int STATE_PENDING = 1;
    public static final int STATE_PAID = 2;
    public static final int STATE_PROCESSING = 3;
    public static final int STATE_FAILED = 4;
    private static final String LOG_TAG = "MobilePayHelper";

    private MobilePayHelper() {
    }

    /**
     * Dispatches on the pay's type: PAY pays get the formatted pay title and CHANGE pays get the
     * change title. Any other type, such as a refund, or a null pay gives an empty string.
     */
    public static String getPayName(OrderPay payBean) {
        if (payBean == null) {
            return "";
        }

        if (payBean.getType() == OrderPayTypeEnum.PAY) {
            return getPayTitle(payBean);
        } else if (payBean.getType() == OrderPayTypeEnum.CHANGE) {
            return getChangeTitle(payBean);
        } else {
            return "";
        }
    }

    /**
     * Fills the pay-name resource with the label MobilePayTypeHelper gives this pay; a non-PAY pay
     * yields an empty string instead.
     */
    public static String getPayTitle(OrderPay payBean) {
        if (payBean == null || payBean.getType() != OrderPayTypeEnum.PAY) {
            return "";
        }

        return ResourceUtils.getFormattedString(R.string.nw_checkout_order_pay_name, MobilePayTypeHelper.getOrderPayLabel(payBean));
    }

    /**
     * Each merge works on the filtered, refund-linked beans from buildOrderPayBeans and returns a
     * new list. Unmerged beans stay where they were, so the result keeps creation order, with each
     * merged bean at the position of its trade's first member.
     */
    public static List<OrderPayBean> buildPayBeans(Order orderVo) {
        List<OrderPayBean> orderTradeViews = buildOrderPayBeans(orderVo);
        orderTradeViews = mergeVoucherPays(orderTradeViews);
        orderTradeViews = mergeGroupPurchases(orderTradeViews);
        return orderTradeViews;
    }

    /**
     * 展开/缩放金额流水子项
     */
    public static List<OrderPayBean> toggleExpand(List<OrderPayBean> list, OrderPayBean target) {
        // A null list or target comes back unchanged. Otherwise isExpand decides the direction:
        // true means the sub-rows are shown and expandPayItems drops them, false means
        // insertSubItems adds them. Both flip the flag and build a new list, so callers must use
        // the returned list.
        if (list == null || target == null) {
            return list;
        }

        if (target.isExpand) {
            list = expandPayItems(list, target);
        } else {
            list = insertSubItems(list, target);
        }
        return list;
    }

    /**
     * 收起金额流水，移除其子项
     */
    private static List<OrderPayBean> expandPayItems(List<OrderPayBean> list, OrderPayBean target) {
        // Copies the list without the target's sub-rows. After the target, matched by identity, it
        // skips each following isSubItem bean, adds the next main row and then resumes the outer
        // loop. Example: [A, a1, a2, B] with target A gives [A, B].
        ArrayList<OrderPayBean> items = new ArrayList<>();
        Iterator<OrderPayBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            OrderPayBean current = iterator.next();
            items.add(current);
            if (current != target) {
                continue;
            }

            // 跳过所有子项 以找到下一个非子项元素（主项）
            while (iterator.hasNext()) {
                OrderPayBean next = iterator.next();
                if (!next.isSubItem) {
                    items.add(next);
                    break;
                }
            }
            current.isExpand = !current.isExpand;
        }
        return items;
    }

    /**
     * 展开金额流水，插入其子项
     */
    private static List<OrderPayBean> insertSubItems(List<OrderPayBean> list, OrderPayBean target) {
        // Matches the target with equals rather than identity, places its sub-rows directly after
        // it and flips the flag on the list's own element.
        ArrayList<OrderPayBean> items = new ArrayList<>();
        for (OrderPayBean payBean : list) {
            items.add(payBean);
            if (payBean != null && payBean.equals(target)) {
                addSubRecords(target, items);
                payBean.isExpand = !payBean.isExpand;
            }
        }
        return items;
    }

    /**
     * 添加子项目
     */
    private static void addSubRecords(OrderPayBean bean, ArrayList<OrderPayBean> subRecords) {
        // The sources are tried in order and stop at the first that applies. A group-purchase pay
        // gets only its coupon rows and no title. Any other pay gets the record-count title, then
        // rows for a known pay type, else CRM detail rows, else plain refund rows. Reordering the
        // checks would change the rows a pay matching several tests receives.
        if (addGroupPurchaseRecords(bean, subRecords)) {
            return;
        }
        addRecordTitle(bean, subRecords);
        if (addChildRecords(bean, subRecords)) {
            return;
        }
        if (addTradeRecords(bean, subRecords)) {
            return;
        }
        addRefundRecords(bean, subRecords);
    }

    /**
     * 添加退款流水子项
     */
    public static void addRefundRecords(OrderPayBean bean, ArrayList<OrderPayBean> subRecords) {
        // Adds nothing when the pay has no refunds. Otherwise it adds one row for the pay itself
        // and then one per refund, matching the count in the title from addRecordTitle.
        if (CollectionUtils.isEmpty(bean.relatedRefundsPays)) {
            return;
        }
        addRecordItem(subRecords, bean.orderPay);
        if (bean.relatedRefundsPays != null) {
            for (OrderPay payRefund : bean.relatedRefundsPays) {
                addRecordItem(subRecords, payRefund);
            }
        }
    }

    /**
     * 添加交易子项
     */
    public static boolean addTradeRecords(OrderPayBean bean, ArrayList<OrderPayBean> subRecords) {
        // Handles CRM pay types only and reports whether it did, so addSubRecords can stop there.
        // The rows are the pay and then each refund, built by addDetailRecord with its balance
        // split.
        OrderPay orderPay = bean.orderPay;
        if (!PayHelper.isCrmPayType(orderPay.getPayType())) {
            return false;
        }
        addDetailRecord(subRecords, orderPay);
        if (bean.relatedRefundsPays != null) {
            for (OrderPay refundsPay : bean.relatedRefundsPays) {
                addDetailRecord(subRecords, refundsPay);
            }
        }
        return true;
    }

    /**
     * 添加储值明细流水记录
     */
    private static void addDetailRecord(ArrayList<OrderPayBean> subRecords, OrderPay orderPay) {
        // Builds the same common sub-row as addRecordItem and adds balance split lines for
        // stored-value CRM pays.
        OrderPayBean subItem = new OrderPayBean(orderPay);
        subItem.isSubItem = true;
        subItem.isCommonSubRecord = true;
        TradeRecordVo subRecord = new TradeRecordVo();
        subRecord.setTime(orderPay.getModifyTime());
        subRecord.setStatusStr(getStatusText(orderPay.getStatus()));
        // getPayed is in fen, the unit calcRemainingPayed documents; formatYuan turns it into a
        // yuan string that follows the currency symbol resource.
        subRecord.setAmountStr(ResourceUtils.getString(R.string.nw_common_money_symbol) + MoneyUtils.formatYuan(orderPay.getPayed()));
        subRecord.setTime(orderPay.getModifyTime());

        OrderPayExtraHelper.MemberPayExtra memberPayExtra = OrderPayExtraHelper.parseMemberPay(orderPay.getExtra());
        // PAID and PAYING records show how much came from deposit and gift balance. Any other
        // status except REFUNDING shows the same two amounts as refunds, and a REFUNDING record
        // gets no split lines.
        if (PayHelper.isCrmStorePayType(orderPay.getPayType())) {
            if (orderPay.getStatus() == OrderPayStatusEnum.PAID || orderPay.getStatus() == OrderPayStatusEnum.PAYING) {
                subRecord.addSubInfo(new Pair<>(DEPOSIT_CONSUME, MoneyUtils.formatYuanBoxed(memberPayExtra.getDepositMoney())));
                subRecord.addSubInfo(new Pair<>(GIFT_CONSUME, MoneyUtils.formatYuanBoxed(memberPayExtra.getGiftMoney())));
            } else if (orderPay.getStatus() != OrderPayStatusEnum.REFUNDING) {
                subRecord.addSubInfo(new Pair<>(DEPOSIT_REFUND, MoneyUtils.formatYuanBoxed(memberPayExtra.getDepositMoney())));
                subRecord.addSubInfo(new Pair<>(GIFT_REFUND, MoneyUtils.formatYuanBoxed(memberPayExtra.getGiftMoney())));
            }
        }

        subItem.commonSubRecord = subRecord;
        subRecords.add(subItem);
    }

    /**
     * 添加团购子项
     */
    private static boolean addGroupPurchaseRecords(OrderPayBean bean, ArrayList<OrderPayBean> subRecords) {
        // Returns true for any group-type pay, even when groupPurchasePays is null and nothing is
        // added, so such a pay gets no sub-rows at all.
        OrderPay orderPay = bean.orderPay;
        if (!PayHelper.isGroupType(orderPay.getPayType())) {
            return false;
        }
        if (bean.groupPurchasePays == null) {
            return true;
        }
        for (OrderPay payBean : bean.groupPurchasePays) {
            addGroupPurchaseRecord(subRecords, payBean);
        }
        return true;
    }

    /**
     * 添加团购记录
     */
    private static void addGroupPurchaseRecord(ArrayList<OrderPayBean> subRecords, OrderPay payBean) {
        // Coupon rows are pre-parsed rows (isParsed) named by the coupon code rather than common
        // record rows, and they carry the coupon's own amount.
        OrderPayBean subItem = new OrderPayBean(payBean);
        subItem.isSubItem = true;
        subItem.isParsed = true;
        subItem.parseName = getGroupCouponCode(payBean);
        subItem.parsePayCount = payBean.getPayed();
        // A PAYING coupon is marked STATE_PENDING. A REFUNDING coupon gets parseState 2 and a
        // refund list containing itself, so getRefundingPays on this row returns it. Other
        // statuses leave parseState at the bean's default.
        if (payBean.getStatus() == OrderPayStatusEnum.PAYING) {
            subItem.parseState = STATE_PENDING;
        } else if (payBean.getStatus() == OrderPayStatusEnum.REFUNDING) {
            subItem.parseState = 2;
            subItem.relatedRefundsPays = new ArrayList<>();
            subItem.relatedRefundsPays.add(payBean);
        }
        subRecords.add(subItem);
    }

    /**
     * 添加子流水
     */
    public static boolean addChildRecords(OrderPayBean bean, ArrayList<OrderPayBean> subRecords) {
        // Applies to pay types MobilePayTypeHelper knows. It adds the pay and then each refund,
        // the same sequence addRefundRecords builds, but it adds the pay's row even when there are
        // no refunds.
        OrderPay childPay = bean.orderPay;
        if (!MobilePayTypeHelper.isKnownPayType(childPay.getPayType())) {
            return false;
        }

        addRecordItem(subRecords, childPay);
        if (bean.relatedRefundsPays != null) {
            for (OrderPay payRefund : bean.relatedRefundsPays) {
                addRecordItem(subRecords, payRefund);
            }
        }
        return true;
    }

    /**
     * 通过流水创建子项并加入集合
     */
    private static void addRecordItem(ArrayList<OrderPayBean> subRecords, OrderPay refundsPay) {
        // Each row carries a TradeRecordVo with modify time, status text and amount. Being flagged
        // isSubItem, it is removed by expandPayItems on collapse.
        OrderPayBean subItem = new OrderPayBean(refundsPay);
        subItem.isSubItem = true;
        subItem.isCommonSubRecord = true;
        TradeRecordVo subRecord = new TradeRecordVo();
        subRecord.setTime(refundsPay.getModifyTime());
        subRecord.setStatusStr(getStatusText(refundsPay.getStatus()));
        subRecord.setAmountStr(ResourceUtils.getString(R.string.nw_common_money_symbol) + MoneyUtils.formatYuan(refundsPay.getPayed()));
        subItem.commonSubRecord = subRecord;
        subRecords.add(subItem);
    }

    /**
     * 添加记录条数标题
     */
    private static void addRecordTitle(OrderPayBean bean, ArrayList<OrderPayBean> subRecords) {
        // The title counts the pay plus its refunds: two refunds give "共 3 笔记录" and none gives 1.
        OrderPayBean subItem = new OrderPayBean(bean.orderPay);
        subItem.isSubItem = true;
        subItem.isCommonSubRecordTitle = true;
        subItem.commonSubRecordTitle = MessageFormat.format("共 {0} 笔记录", CollectionUtils.isEmpty(bean.relatedRefundsPays) ? 1 : bean.relatedRefundsPays.size() + 1);
        subRecords.add(subItem);
    }

    /**
     * 获取状态(退款成功/支付成功/状态名)
     */
    private static String getStatusText(OrderPayStatusEnum status) {
        // CANCEL maps to the refund-success label because completed refunds carry CANCEL, the same
        // status calcRemainingPayed subtracts. PAID maps to pay success, any other status uses the
        // enum's own name, and null gives the unknown label.
        if (status == null) {
            return UNKNOWN_STATUS;
        }
        return status == OrderPayStatusEnum.CANCEL ? REFUND_SUCCESS :
                status == OrderPayStatusEnum.PAID ? PAY_SUCCESS : status.getName();
    }

    /**
     * 计算支付流水剩余金额
     *
     * @param pay             支付流水
     * @param associatedPays  关联的退款流水
     * @return 支付流水的剩余金额(单位:分)
     */
    public static long calcRemainingPayed(OrderPay pay, List<OrderPay> associatedPays) {
        // Starts from the pay's amount and subtracts only refunds in CANCEL state; other refunds
        // are logged and ignored. Example: a pay of 1000 with a CANCEL refund of 300 and a
        // REFUNDING refund of 200 leaves 700. A null pay gives 0.
        if (pay == null) {
            return 0L;
        }

        long payed = pay.getPayed();

        if (CollectionUtils.isEmpty(associatedPays)) {
            return payed;
        }

        for (OrderPay associatedPay : associatedPays) {
            // 只扣除已退款成功的流水金额
            if (associatedPay.getStatus() == OrderPayStatusEnum.CANCEL) {
                payed = payed - associatedPay.getPayed();
            } else {
                LogHelper.debug(LOG_TAG, "金额计算忽略退款中、退款失败流水:{}", associatedPay);
            }
        }

        LogHelper.debug(LOG_TAG,
                "该支付流水：" + pay.getTradeNo() + " 剩余金额为(分):" + payed);
        return payed;
    }

    /**
     * Counterpart of getPayTitle for CHANGE pays, using the change resource.
     */
    public static String getChangeTitle(OrderPay payBean) {
        if (payBean == null || payBean.getType() != OrderPayTypeEnum.CHANGE) {
            return "";
        }

        return ResourceUtils.getFormattedString(R.string.nw_checkout_order_change_custom, MobilePayTypeHelper.getOrderPayLabel(payBean));
    }

    /**
     * 按照 payBean 的方式来构建 bean 的列表
     *
     * @param orderVo
     * @return
     */
    @NonNull
    public static List<OrderPayBean> buildOrderPayBeans(Order orderVo) {
        // Never returns null, but it calls getPays on the order, so it needs a non-null order.
        List<OrderPayBean> orderPayBeans = new ArrayList<>();

        List<OrderPay> orderPays = orderVo.getPays();
        if (orderPays == null || orderPays.isEmpty()) {
            return orderPayBeans;
        }

        // 对支付流水按照创建时间进行排序，更新到pays中
        List<OrderPay> sortedPays = new ArrayList<>(orderPays);
        // Sorting a copy and then clearing and refilling the original reorders the list object the
        // order itself holds. Later readers of orderVo.getPays(), including findRefundPays below,
        // therefore see creation order.
        Collections.sort(sortedPays, MobilePayHelper::compareByCreatedTime);
        orderPays.clear();
        orderPays.addAll(sortedPays);

        OrderPayBean orderPayBean;

        // Only PAY and CHANGE pays become top-level beans; REFUND pays are skipped because they
        // are attached to their pay through filterRelevantPays. A PAID pay always gets a bean with
        // its refunds. An UNPAID DEBTOR_PAY also gets a bean, and so does a PAYING pay of an
        // online-capable, CRM, group or (when supported) bank/POS type. Every other PAY pay is
        // logged and dropped.
        for (OrderPay orderPay : orderPays) {
            if (orderPay.getType() == OrderPayTypeEnum.PAY) {
                if (orderPay.getStatus() == OrderPayStatusEnum.PAID) {
                    List<OrderPay> refundsPays = filterRelevantPays(orderPay.getTradeNo(), orderVo);
                    // Refunds are found by trade number, which all coupons of one group purchase
                    // share. Keeping only refunds with this pay's coupon code stops each coupon
                    // from listing the refunds of its siblings.
                    if (refundsPays != null && PayHelper.isGroupType(orderPay.getPayType())) {//筛选不同团购对应的退款流水
                        Iterator<OrderPay> iterator = refundsPays.iterator();
                        while (iterator.hasNext()) {
                            if (!isSameGroupPay(orderPay, iterator.next())) {
                                iterator.remove();
                            }
                        }
                    }
                    orderPayBean = new OrderPayBean(orderPay, refundsPays);
                    orderPayBeans.add(orderPayBean);

                } else if (orderPay.getPayType() == PayTypeEnum.DEBTOR_PAY.getTypeId()
                        && orderPay.getStatus() == OrderPayStatusEnum.UNPAID) {
                    // 挂账
                    orderPayBean = new OrderPayBean(orderPay);
                    orderPayBeans.add(orderPayBean);
                } else if (MobilePayTypeHelper.isOnlineCapable(orderPay.getPayType())
                        && orderPay.getStatus() == OrderPayStatusEnum.PAYING) {
                    orderPayBean = new OrderPayBean(orderPay);
                    orderPayBeans.add(orderPayBean);
                } else if (PayHelper.isCrmPayType(orderPay.getPayType())
                        && orderPay.getStatus() == OrderPayStatusEnum.PAYING) {
                    orderPayBean = new OrderPayBean(orderPay);
                    orderPayBeans.add(orderPayBean);
                } else if (PayHelper.isGroupType(orderPay.getPayType())
                        && orderPay.getStatus() == OrderPayStatusEnum.PAYING) {
                    orderPayBean = new OrderPayBean(orderPay);
                    orderPayBeans.add(orderPayBean);
                } else if (PayHelper.isBankOrPosType(orderPay.getPayType()) //银联卡线下支付
                        && orderPay.getStatus() == OrderPayStatusEnum.PAYING && MobilePayTypeHelper.isSupportBankCardPay()) {
                    orderPayBean = new OrderPayBean(orderPay);
                    orderPayBeans.add(orderPayBean);
                } else {
                    LogHelper.warn(LOG_TAG, "被忽略的支付流水：{}", orderPay);
                }
            } else if (orderPay.getType() == OrderPayTypeEnum.CHANGE) {
                // 找零
                orderPayBean = new OrderPayBean(orderPay);
                orderPayBeans.add(orderPayBean);
            } else {
                LogHelper.debug(LOG_TAG, "忽略退款流水：{}", orderPay);
            }
        }

        return orderPayBeans;
    }

    /**
     * Ascending by creation time. Collections.sort is stable, so pays with equal times keep their
     * previous relative order.
     */
    static int compareByCreatedTime(OrderPay o1, OrderPay o2) {
        return Long.compare(o1.getCreatedTime(), o2.getCreatedTime());
    }

    /**
     * 筛选与指定支付流水相关的退款流水
     *
     * @param tradeNo   支付流水交易号
     * @param orderVo   订单
     * @return
     */
    private static List<OrderPay> filterRelevantPays(String tradeNo, Order orderVo) {
        // Narrows findRefundPays' results to refunds whose pay type falls in at least one of the
        // listed categories, and drops null entries. Returns an empty list, never null.
        List<OrderPay> refundsPays = findRefundPays(tradeNo, orderVo);
        List<OrderPay> refundsPayNotCash = new ArrayList<>();
        if (CollectionUtils.isEmpty(refundsPays)) {
            return refundsPayNotCash;
        }

        for (OrderPay payBean : refundsPays) {
            if (payBean == null) {
                continue;
            }
            if (!PayHelper.isAnyPayTypeCategory(payBean.getPayType())
                    && !MobilePayTypeHelper.isKnownPayType(payBean.getPayType())
                    && !PayHelper.isBankOrPosType(payBean.getPayType())
                    && !PayHelper.isCrmPayType(payBean.getPayType())
                    && !PayHelper.isGroupType(payBean.getPayType())
                    && !PayHelper.isMtPayTypeCheck(payBean.getPayType())) {
                continue;
            }

            refundsPayNotCash.add(payBean);
        }
        return refundsPayNotCash;
    }

    /**
     * 查找退款流水列表
     *
     * @param tradeNo
     * @param orderVo
     * @return
     */
    public static List<OrderPay> findRefundPays(String tradeNo, Order orderVo) {
        // A refund belongs to a pay when it shares the pay's trade number, has type REFUND and is
        // either CANCEL or REFUNDING, so refunds in other states are left out. A null order or an
        // empty trade number gives an empty list.
        List<OrderPay> result = new ArrayList<>();
        if (orderVo == null || TextUtils.isEmpty(tradeNo)) {
            return result;
        }
        List<OrderPay> orderPays = orderVo.getPays();
        if (CollectionUtils.isEmpty(orderPays)) {
            return result;
        }

        for (OrderPay payBean : orderPays) {
            if (TextUtils.equals(payBean.getTradeNo(), tradeNo)
                    && payBean.getType() == OrderPayTypeEnum.REFUND
                    && (payBean.getStatus() == OrderPayStatusEnum.CANCEL
                    || payBean.getStatus() == OrderPayStatusEnum.REFUNDING)) {
                result.add(payBean);
            }
        }
        return result;
    }

    /**
     * 判断两支付流水是否为同一团购方式
     *
     * @param orderPay
     * @param refundsPay
     * @return
     */
    private static boolean isSameGroupPay(OrderPay orderPay, OrderPay refundsPay) {
        // getGroupCouponCode returns an empty string rather than null, so two pays whose codes
        // cannot be read both give an empty code and compare equal.
        String purchaseCouponCode = getGroupCouponCode(orderPay);
        String refundsCouponCode = getGroupCouponCode(refundsPay);
        return purchaseCouponCode != null && purchaseCouponCode.equals(refundsCouponCode);
    }

    /**
     * 获取团购流水中的券码
     *
     * @param payBean
     * @return
     */
    public static String getGroupCouponCode(OrderPay payBean) {
        // Null pays, non-group pays and pays without extra give an empty string. The extra is read
        // as a JSON map, and the encrypted code is preferred; the plain coupon code is used only
        // when that is empty.
        if (payBean == null || !PayHelper.isGroupType(payBean.getPayType())
                || TextUtils.isEmpty(payBean.getExtra())) {
            return "";
        }
        String couponCode = "";
        try {
            HashMap infoMap = GsonUtils.fromJson(payBean.getExtra(), HashMap.class);
            couponCode = (String) infoMap.get("encryptedCode");
            if (StringUtils.isEmpty(couponCode)) {
                couponCode = (String) infoMap.get("couponCode");
            }
        } catch (Exception e) {
            // A parse failure is logged, and whatever code was read before it, or the initial
            // empty string, is returned.
            LogHelper.warn(LOG_TAG, "group purchase coupon code parse failed. cause: \n", e);
        }

        // Turns a missing key into an empty string so callers never receive null.
        if (couponCode == null) {
            couponCode = "";
        }

        return couponCode;
    }

    /**
     * 获取团购流水中的券码
     *
     * @param payBean
     * @return 包含加密券码和明文券码的pair，first=加密券码，second=明文券码
     */
    public static Pair<String, String> getCouponCodes(OrderPay payBean) {
        // Returns both codes at once, parsed through OrderPayExtraHelper rather than a raw map. A
        // missing, empty or unparsable value comes back as an empty string in its slot, so neither
        // member of the pair is null.
        String encryptedCode = "";
        String couponCode = "";
        if (payBean == null || !PayHelper.isGroupType(payBean.getPayType())
                || TextUtils.isEmpty(payBean.getExtra())) {
            return new Pair<>(encryptedCode, couponCode);
        }

        try {
            OrderPayExtraHelper.CouponExtra couponExtra = OrderPayExtraHelper.parseCoupon(payBean.getExtra());
            if (couponExtra == null) {
                return new Pair<>("", "");
            }
            encryptedCode = StringUtils.isEmpty(couponExtra.getEncryptedCode()) ? "" : couponExtra.getEncryptedCode();
            couponCode = StringUtils.isEmpty(couponExtra.getCouponCode()) ? "" : couponExtra.getCouponCode();
        } catch (Exception e) {
            LogHelper.warn(LOG_TAG, "group purchase coupon code parse failed. cause: \n", e);
        }

        return new Pair<>(encryptedCode, couponCode);
    }

    /**
     * 获取支付流水编号
     */
    public static String getPayNo(OrderPay payBean) {
        // Null-safe accessor; unlike the coupon-code helpers, it returns null rather than an empty
        // string for a null pay.
        if (payBean == null) {
            return null;
        }
        return payBean.getPayNo();
    }

    /**
     * 按交易号合并代金券支付流水
     *
     * @param orderPayBeans
     * @return
     */
    public static List<OrderPayBean> mergeVoucherPays(List<OrderPayBean> orderPayBeans) {
        // Folds offline voucher pays into an earlier result bean with the same trade number,
        // summing amounts and collecting pay numbers. All other beans pass through unchanged and
        // in order.
        List<OrderPayBean> resultItems = new ArrayList<>();
        for (OrderPayBean item : orderPayBeans) {
            OrderPay orderPay = item.orderPay;
            PayDetailTypeEnum paySubType = PayDetailTypeEnum.getByType(orderPay.getPayDetailType());

            if (!PayHelper.isOfflineVoucherDetail(paySubType)) {
                resultItems.add(item);
                continue;
            }

            // Searches every bean already in the result, voucher or not, for a matching trade
            // number; the first match absorbs this voucher's amount and pay number.
            boolean found = false;
            for (OrderPayBean resultItem : resultItems) {
                OrderPay orderPay2 = resultItem.orderPay;
                if (TextUtils.equals(orderPay.getTradeNo(), orderPay2.getTradeNo())) {
                    resultItem.payNoList.add(item.orderPay.getPayNo());
                    orderPay2.setPayed(orderPay2.getPayed() + orderPay.getPayed());
                    found = true;
                    break;
                }
            }

            // The first voucher of a trade is deep-copied, so adding later amounts changes the
            // copy and not the OrderPay held by the order. Example: vouchers of 500 and 300 under
            // one trade become one bean paying 800 with two pay numbers.
            if (!found) {
                OrderPayBean temp = deepCopy(item);
                temp.payNoList = new ArrayList<String>();
                temp.payNoList.add(temp.orderPay.getPayNo());
                resultItems.add(temp);
            }
        }

        // Runs after all merging, so the voucher-trade resource receives the original pay type
        // name and the final count of pay numbers.
        for (OrderPayBean bean : resultItems) {
            OrderPay orderPay = bean.orderPay;
            PayDetailTypeEnum paySubType = PayDetailTypeEnum.getByType(orderPay.getPayDetailType());
            if (PayHelper.isOfflineVoucherDetail(paySubType) && !CollectionUtils.isEmpty(bean.payNoList)) {
                String newTradeName = ResourceUtils.getFormattedString(R.string.nw_checkout_voucher_pay_trade, orderPay.getPayTypeName(), bean.payNoList.size());
                bean.orderPay.setPayTypeName(newTradeName);
            }
        }

        return resultItems;
    }

    /**
     * 按交易号合并团购流水
     *
     * @param childBeans 支付订单bean
     * @return
     */
    public static List<OrderPayBean> mergeGroupPurchases(List<OrderPayBean> childBeans) {
        // Non-group beans are kept as they are. Group beans collapse into one bean per trade
        // number through addGroupPayment, which inserts that bean where the trade's first member
        // appeared.
        List<OrderPayBean> resultItems = new ArrayList<>();
        Map<String, OrderPayBean> groupBeans = new HashMap<>();
        for (OrderPayBean childBean : childBeans) {
            OrderPay childPay = childBean.orderPay;

            if (!PayHelper.isGroupType(childPay.getPayType())) {
                resultItems.add(childBean);

            } else if (childPay.getStatus() == OrderPayStatusEnum.PAYING) {
                addGroupPayment(resultItems, groupBeans, childBean);

            } else {
                // For a group pay that is not PAYING, its first REFUNDING refund is merged instead
                // of the pay, which makes the merged bean REFUNDING and lists that refund. Only
                // pays with no pending refund are merged themselves.
                boolean isRefunding = false;
                if (!CollectionUtils.isEmpty(childBean.relatedRefundsPays)) {
                    for (int j = 0; j < childBean.relatedRefundsPays.size(); j++) {
                        if (OrderPayStatusEnum.REFUNDING == childBean.relatedRefundsPays.get(j).getStatus()) {
                            addGroupPayment(resultItems, groupBeans, childBean.relatedRefundsPays.get(j));
                            isRefunding = true;
                            break;
                        }
                    }
                }
                if (isRefunding) {
                    continue;
                }

                addGroupPayment(resultItems, groupBeans, childBean);
            }
        }

        // Amounts are recomputed once all members are known: each merged bean pays the sum of its
        // members, so coupons of 3000 and 2000 under one trade give 5000. The map holds the same
        // bean objects as resultItems, so the update appears in the returned list.
        for (OrderPayBean item : groupBeans.values()) {
            long payAmount = 0;
            List<OrderPay> groupPurchasePays = item.groupPurchasePays;
            if (!CollectionUtils.isEmpty(groupPurchasePays)) {
                for (OrderPay groupPayment : groupPurchasePays) {
                    payAmount += groupPayment.getPayed();
                }
                item.orderPay.setPayed(payAmount);
            }
        }

        return resultItems;
    }

    /**
     * Wraps a lone refund pay in a bean so it merges like a pay bean.
     */
    private static void addGroupPayment(List<OrderPayBean> items, Map<String, OrderPayBean> groupBeans, OrderPay childPay) {
        OrderPayBean childBean = new OrderPayBean(childPay);
        addGroupPayment(items, groupBeans, childBean);
    }

    private static void addGroupPayment(List<OrderPayBean> items, Map<String, OrderPayBean> groupBeans, OrderPayBean childBean) {
        // A trade's first member is deep-copied to become the merged bean, with fresh member and
        // refund lists. Later changes to the merged bean's amount and status therefore never touch
        // the member OrderPay objects kept in groupPurchasePays.
        OrderPay childPay = childBean.orderPay;
        String tradeNo = childPay.getTradeNo();
        OrderPayBean groupBean;
        if (groupBeans.containsKey(tradeNo)) {
            groupBean = groupBeans.get(tradeNo);
            groupBean.groupPurchasePays.add(childBean.orderPay);
        } else {
            groupBean = deepCopy(childBean);
            groupBean.groupPurchasePays = new ArrayList<OrderPay>();
            groupBean.relatedRefundsPays = new ArrayList<>();
            groupBean.orderPay.setPayed(childPay.getPayed());
            groupBean.groupPurchasePays.add(childBean.orderPay);
            groupBeans.put(tradeNo, groupBean);
            items.add(groupBean);
        }

        // Each PAYING or REFUNDING member overwrites the merged status as it is merged, so the
        // last such member decides it. REFUNDING members are also recorded as refunds for
        // getRefundingPays. Other statuses keep the status copied from the first member.
        if (childPay.getStatus() == OrderPayStatusEnum.PAYING) {
            groupBean.orderPay.setStatus(childPay.getStatus());

        } else if (childPay.getStatus() == OrderPayStatusEnum.REFUNDING) {
            groupBean.orderPay.setStatus(childPay.getStatus());
            groupBean.relatedRefundsPays.add(childPay);

        }
    }

    /**
     * Wraps each PAYING member of a merged group bean in a new bean; a null bean or one without
     * members gives an empty list.
     */
    public static List<OrderPayBean> getPayingPays(OrderPayBean payBean) {
        List<OrderPayBean> payingPayBeans = new ArrayList<>();
        if (payBean == null || CollectionUtils.isEmpty(payBean.groupPurchasePays)) {
            return payingPayBeans;
        }
        List<OrderPay> groupPurchasePays = payBean.groupPurchasePays;
        for (OrderPay orderPay : groupPurchasePays) {
            if (orderPay.getStatus() == OrderPayStatusEnum.PAYING) {
                payingPayBeans.add(new OrderPayBean(orderPay));
            }
        }
        return payingPayBeans;
    }

    /**
     * The single pays a merged group bean stands for, each wrapped in its own bean, whatever their
     * status. A bean that is not a merged group yields an empty list.
     */
    public static List<OrderPayBean> getSplitPayBeans(OrderPayBean payBean) {
        List<OrderPayBean> splitPayBeans = new ArrayList<>();
        if (payBean == null || CollectionUtils.isEmpty(payBean.groupPurchasePays)) {
            return splitPayBeans;
        }
        for (OrderPay orderPay : payBean.groupPurchasePays) {
            splitPayBeans.add(new OrderPayBean(orderPay));
        }
        return splitPayBeans;
    }

    /**
     * Copies by serializing to JSON and reading the result back as the object's runtime class, so
     * nested objects such as a bean's orderPay become new instances. The result is cast unchecked
     * to the caller's target type, so a wrong target type fails with ClassCastException where the
     * result is used.
     */
    public static <T> T deepCopy(Object object) {
        if (object == null) {
            return null;
        }
        return (T) GsonUtils.fromJson(GsonUtils.toJson(object), object.getClass());
    }

    /**
     * 处理服务返回数据，综合资源的支付状态
     *
     * @param payQueryResp
     * @return
     */
    public static int getPayQueryState(PayQueryResp payQueryResp) {
        // The checks run in priority order: a missing or empty list is pending and any PAYING
        // entry is pending. All PAID is paid, all PAY_FAIL or UNPAID is failed, and any other mix
        // is processing. Example: [PAID, PAY_FAIL] is neither all paid nor all failed, so it
        // returns STATE_PROCESSING.
        if (payQueryResp == null || CollectionUtils.isEmpty(payQueryResp.payList)) {
            return STATE_PENDING;
        }
        boolean isResultPaying = false;
        for (int j = 0; j < payQueryResp.payList.size(); j++) {
            if (payQueryResp.payList.get(j).status == OrderPayStatusEnum.PAYING.getStatus()) {
                isResultPaying = true;
                break;
            }
        }
        if (isResultPaying) {
            return STATE_PENDING;
        }

        boolean isPaySuccess = true;
        for (int j = 0; j < payQueryResp.payList.size(); j++) {
            if (payQueryResp.payList.get(j).status != OrderPayStatusEnum.PAID.getStatus()) {
                isPaySuccess = false;
                break;
            }
        }
        if (isPaySuccess) {
            return STATE_PAID;
        }

        boolean isPayFail = true;
        for (int j = 0; j < payQueryResp.payList.size(); j++) {
            if (payQueryResp.payList.get(j).status != OrderPayStatusEnum.PAY_FAIL.getStatus()
                    && payQueryResp.payList.get(j).status != OrderPayStatusEnum.UNPAID.getStatus()) {
                isPayFail = false;
                break;
            }
        }

        if (isPayFail) {
            return STATE_FAILED;
        }

        return STATE_PROCESSING;
    }

    /**
     * Picks the REFUNDING refunds and wraps each in a new bean; for merged group beans these are
     * the refunds addGroupPayment recorded.
     */
    public static List<OrderPayBean> getRefundingPays(OrderPayBean orderPayBean) {
        List<OrderPayBean> refundingPays = new ArrayList<>();
        if (orderPayBean == null || CollectionUtils.isEmpty(orderPayBean.relatedRefundsPays)) {
            return refundingPays;
        }
        for (OrderPay item : orderPayBean.relatedRefundsPays) {
            if (item.getStatus() == OrderPayStatusEnum.REFUNDING) {
                refundingPays.add(new OrderPayBean(item));
            }
        }
        return refundingPays;
    }

    /**
     * Works in two passes. The first collects the coupon IDs of coupon discounts in PLACE_INVALID
     * state. The second turns every coupon discount into an item and sets showDesc when its coupon
     * ID is in that set. Because matching is by coupon ID, a discount that shares an ID with an
     * invalid one also shows the description.
     */
    public static List<CouponItem2> buildCouponDiscounts(Order order) {
        if (order == null) {
            return new ArrayList<>();
        }

        Set<String> invalidCouponIds = new HashSet<>();
        List<OrderDiscount> couponDiscounts = getCouponDiscounts(order);
        if (!CollectionUtils.isEmpty(couponDiscounts)) {
            for (OrderDiscount discount : couponDiscounts) {
                if (discount.getStatus() == OrderDiscountStatusEnum.PLACE_INVALID) {
                    CouponDetail couponDetail = (CouponDetail) discount.getDetail();
                    if (couponDetail != null) {
                        invalidCouponIds.add(String.valueOf(couponDetail.getCouponInfo().getCouponId()));
                    }
                }
            }
        }

        List<CouponItem2> items = new ArrayList<>();
        List<OrderDiscount> discounts = order.getDiscounts();
        if (!CollectionUtils.isEmpty(discounts)) {
            for (OrderDiscount discount : discounts) {
                if (discount.getDiscountMode() == DiscountMode.COUPON) {
                    CouponItem2 couponItem2 = new CouponItem2(discount);

                    CouponDetail couponDetail = (CouponDetail) discount.getDetail();
                    if (couponDetail != null && couponDetail.getCouponInfo() != null && invalidCouponIds.contains(String.valueOf(couponDetail.getCouponInfo().getCouponId()))) {
                        couponItem2.showDesc = true;
                    } else {
                        couponItem2.showDesc = false;
                    }
                    items.add(couponItem2);
                }
            }
        }
        return items;
    }

    /**
     * Keeps discounts whose mode is COUPON, in order; a null order or no discounts gives an empty
     * list.
     */
    public static List<OrderDiscount> getCouponDiscounts(Order order) {
        if (order == null) {
            return new ArrayList<>();
        }
        List<OrderDiscount> couponDiscounts = new ArrayList<>();
        List<OrderDiscount> discounts = order.getDiscounts();
        if (!CollectionUtils.isEmpty(discounts)) {
            for (OrderDiscount discount : discounts) {
                if (discount.getDiscountMode() == DiscountMode.COUPON) {
                    couponDiscounts.add(discount);
                }
            }
        }
        return couponDiscounts;
    }

    /**
     * 过滤出paying状态的流水
     */
    public static List<OrderPayBean> filterPayingBeans(List<OrderPayBean> beans) {
        // Keeps PAYING beans in their original order and skips beans without an OrderPay.
        List<OrderPayBean> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(beans)) {
            return result;
        }
        for (OrderPayBean bean : beans) {
            OrderPay payment = bean.orderPay;
            if (payment == null) {
                continue;
            }
            if (payment.getStatus() != OrderPayStatusEnum.PAYING) {
                continue;
            }
            result.add(bean);
        }
        return result;
    }

    /**
     * 过滤出PLACE_PAYING状态的券
     */
    public static List<CouponItem2> filterPlacePayingDiscounts(List<CouponItem2> items) {
        // Keeps PLACE_PAYING items in order and skips null items and items without a discount.
        List<CouponItem2> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(items)) {
            return result;
        }
        for (CouponItem2 couponItem2 : items) {
            if (couponItem2 == null || couponItem2.discount == null) {
                continue;
            }
            if (couponItem2.discount.getStatus() != OrderDiscountStatusEnum.PLACE_PAYING) {
                continue;
            }
            result.add(couponItem2);
        }
        return result;
    }

    /**
     * 处理积分使用上限
     *
     * @param payBeans      流水
     * @param orderMsg      订单msg
     * @param pointRule     积分规则
     * @param payedIncluded 用于匹配积分规则的金额
     * @return 处理后的支付流水
     */
    public static List<OrderPayBean> applyPointLimit(List<OrderPayBean> payBeans, com.sankuai.sjst.rms.ls.order.bo.Order orderMsg, PointRule pointRule, long payedIncluded) {
        // Returns only CRM point pay beans, and only when a limit applies; -1 in finalPointNum and
        // finalAmount means no limit. For a receivable-percentage rule, the limit is the matched
        // maximum deduction, set only when the order already deducts more than that.
        List<OrderPayBean> mergedPayBeans = new ArrayList<>();

        if (CollectionUtils.isEmpty(payBeans) || orderMsg == null || pointRule == null) {
            LogHelper.warn(LOG_TAG, "empty orderPays or order or pointRule");
            return mergedPayBeans;
        }

        long finalPointNum = -1, finalAmount = -1;

        if (pointRule.getPointLimitRuleType() == PointLimitRuleTypeEnum.RECEIVABLE_PERCENTAGE.getCode()) {
            long deductAmount = CalculateUtil.getUsedDeductAmount(orderMsg);
            if (deductAmount > 0) {
                PointResult matchPoint = CalculateUtil.matchPoint(orderMsg, pointRule, payedIncluded);
                if (deductAmount > matchPoint.getMaxDeductAmount()) {
                    finalAmount = matchPoint.getMaxDeductAmount();
                }
            }
        } else if (pointRule.getPointLimitRuleType() == PointLimitRuleTypeEnum.MAX_POINT.getCode()) {
            // Example: under a max-point rule, an order using 500 points where matchPoint allows
            // 300 sets finalPointNum to 300 and leaves finalAmount at -1.
            long pointNum = CalculateUtil.getUsedPoint(orderMsg);
            if (pointNum > 0) {
                PointResult matchPoint = CalculateUtil.matchPoint(orderMsg, pointRule, payedIncluded);
                if (pointNum > matchPoint.getMaxPointNum()) {
                    finalPointNum = matchPoint.getMaxPointNum();
                }
            }
        }

        // Every CRM point bean is written to, even one left out of the result, so without a limit
        // its two fields are reset to -1.
        for (OrderPayBean orderPayBean : payBeans) {
            if (orderPayBean != null && orderPayBean.orderPay != null && PayHelper.isCrmPointPayType(orderPayBean.orderPay.getPayType())) {
                orderPayBean.maxUsedMemberPointNum = finalPointNum;
                orderPayBean.maxDeductMoney = finalAmount;
                if (finalPointNum > -1 || finalAmount > -1) {
                    mergedPayBeans.add(orderPayBean);
                }
            }
        }

        return mergedPayBeans;
    }

    /**
     * 根据交易编号从订单中查詢支付流水
     * @param tradeNo   交易编号
     * @param orderVo   订单msg
     */
    @Nullable
    public static OrderPay findPayByTradeNo(String tradeNo, Order orderVo) {
        // Returns the first pay in the order's list with that trade number, whatever its type or
        // status, so a refund sharing the trade number can match as well.
        if (orderVo == null || TextUtils.isEmpty(tradeNo)) {
            return null;
        }
        List<OrderPay> orderPays = orderVo.getPays();
        if (CollectionUtils.isEmpty(orderPays)) {
            return null;
        }
        for (OrderPay payBean : orderPays) {
            if (TextUtils.equals(payBean.getTradeNo(), tradeNo)) {
                return payBean;
            }
        }
        return null;
    }

    /**
     * Flattens all cached record lists, drops repeated pay numbers and builds the bean on the
     * first remaining record. The member list is set only when more than one record remains, so a
     * single record yields a plain bean. An empty map, or a map whose lists are all empty, gives
     * null.
     */
    public static OrderPayBean buildGroupBean(Map<String, List<OrderPay>> cachedGroupUseRecords) {
        if (CollectionUtils.isEmpty(cachedGroupUseRecords)) {
            return null;
        }
        List<OrderPay> totalPays = new ArrayList<>();
        Collection<List<OrderPay>> values = cachedGroupUseRecords.values();
        for (List<OrderPay> orderPays : values) {
            if (!CollectionUtils.isEmpty(orderPays)) {
                totalPays.addAll(orderPays);
            }
        }
        List<OrderPay> usedGroupRecords = filterDuplicatePays(totalPays);
        OrderPayBean groupOrderPayBean = null;
        if (!CollectionUtils.isEmpty(usedGroupRecords)) {
            groupOrderPayBean = new OrderPayBean(usedGroupRecords.get(0));
            if (usedGroupRecords.size() > 1) {
                groupOrderPayBean.groupPurchasePays = usedGroupRecords;
            }
        }
        return groupOrderPayBean;
    }

    /**
     * Keeps the first record for each pay number in input order and skips null records; records
     * with a null pay number are deduplicated too. Example: [p1 with A, p2 with B, p3 with A]
     * gives [p1, p2]. Empty or null input is logged and returns null rather than an empty list.
     */
    public static List<OrderPay> filterDuplicatePays(List<OrderPay> orderPays) {
        if (CollectionUtils.isEmpty(orderPays)) {
            LogHelper.error(LOG_TAG, "{method=filterSamePays} orderPays is empty");
            return null;
        }

        List<OrderPay> resultList = new ArrayList<>();
        Set<String> payNoSet = new HashSet<>();
        for (OrderPay record : orderPays) {
            if (record != null) {
                //遍历一遍，如果唯一ID不重复就放入resultList，如果重复就不放入
                if (!payNoSet.contains(record.getPayNo())) {
                    resultList.add(record);
                    payNoSet.add(record.getPayNo());
                }
            }
        }
        return resultList;
    }
}
