/*
 * Converts an in-store order detail into an OrderDetailVO2 view object, taking a union-table path
 * or a normal path according to the order's union type. Both paths fill the same object field by
 * field with formatted times, an amount label and value, status text, table name, customer count
 * and commissioned staff. The union path also resolves a displayed order number and a table label
 * from the sub-orders, and writes per-sub-order lists into splitPayments and splitTickets as side
 * effects. The normal path ends by filling pickup and booking details, which differ for
 * third-party applet orders. Static helpers at the end hold small sub-order, string and staff
 * checks and mappings.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Joiner;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderDetailVO2;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.impl.ConfigService;
import com.sankuai.ng.config.sdk.commission.CommPoiStaff;
import com.sankuai.ng.consants.enums.MakeStatusEnum;
import com.sankuai.ng.consants.enums.PickupEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderExtra;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderStaff;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.OrderPickupTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.apache.http.util.TextUtils;

public class InStoreDetailVoProvider implements DetailConverter<OrderInStoreDetail, OrderDetailVO2> {
    @Override
    public OrderDetailVO2 convert(OrderInStoreDetail orderInStoreDetail) {
        // Any union type other than NORMAL takes the union path, so PARENT, CHILDREN and any other
        // non-normal value are all built by buildUnionDetail.
        if (orderInStoreDetail.getBase().getUnionType() != OrderUnionTypeEnum.NORMAL) {
            return buildUnionDetail(orderInStoreDetail);
        } else {
            return buildNormalDetail(orderInStoreDetail);
        }
    }

    private OrderDetailVO2 buildUnionDetail(OrderInStoreDetail orderInStoreDetail) {
        OrderDetailVO2 orderDetailVO2 = new OrderDetailVO2();
        // resolveOrderNo returns the order number to show and also sets orderStatusText and, for a
        // union parent with sub-orders, splitPayments on the same view object.
        orderDetailVO2.shopName = resolveOrderNo(orderInStoreDetail, orderDetailVO2);
        orderDetailVO2.adjustType = orderInStoreDetail.getOrderBaseShowInBaseInfo().getAdjustType();
        orderDetailVO2.adjustOrders = orderInStoreDetail.adjustOrder;
        orderDetailVO2.customerName = orderInStoreDetail.adjustReason;
        orderDetailVO2.orderRemark = orderInStoreDetail.originOrderNo;
        // The union path reads times, source, type and amounts from the base shown in base info,
        // while status, business type and table fields still come from getBase().
        OrderBase base = orderInStoreDetail.getOrderBaseShowInBaseInfo();
        // When the checkout time is non-zero the text is "order time 至 checkout time", both as
        // yyyy/MM/dd HH:mm; a checkout time of 0 leaves only the order time.
        orderDetailVO2.tableCode = base.getCheckoutTime() != 0 ?
                OrderFormatUtils.formatString("%1$s 至 %2$s",
                        DateUtils.formatMillisByPattern(base.getOrderTime(), "yyyy/MM/dd HH:mm"),
                        DateUtils.formatMillisByPattern(base.getCheckoutTime(), "yyyy/MM/dd HH:mm")) :
                DateUtils.formatMillisByPattern(base.getOrderTime(), "yyyy/MM/dd HH:mm");
        // A null source falls back to the UNKNOWN enum name instead of dereferencing null.
        orderDetailVO2.sourceLabel = OrderFormatUtils.formatString("%s", base.getSource() == null ?
                OrderSourceEnum.UNKNOWN.getName() : base.getSource().getName());
        // The label and the amount below use the same test: an order that is not SETTLED shows the
        // receivable, a SETTLED one shows the paid amount.
        orderDetailVO2.address = orderInStoreDetail.getBase().getStatus() != OrderStatusEnum.SETTLED ?
                "顾客应付：" : "支付合计：";
        // formatDetailAmount may replace the amount with "--" when a current child exists and
        // split union info is not synced.
        orderDetailVO2.detailText = formatDetailAmount(
                orderInStoreDetail.getBase().getStatus() != OrderStatusEnum.SETTLED ?
                        base.getReceivable() : base.getPayed(), orderInStoreDetail);
        orderDetailVO2.sourceExtra = orderInStoreDetail.getBase().getBusinessType() == null ? "" : orderInStoreDetail.getBase().getBusinessType().getName();
        orderDetailVO2.orderTypeName = base.getType() == null ? "" : base.getType().getName();
        orderDetailVO2.payType = OrderFormatUtils.formatString("桌号：");
        // buildTableLabel also fills splitTickets from the sub-orders, unless the sub-order list
        // is empty.
        orderDetailVO2.deliveryType = buildTableLabel(orderInStoreDetail, orderDetailVO2, base);

        // showStatus takes precedence over status for the displayed status name.
        orderDetailVO2.deliveryName = orderInStoreDetail.getBase().getShowStatus() == null ? orderInStoreDetail.getBase().getStatus().getName() : orderInStoreDetail.getBase().getShowStatus().getName();
        // Flagged when either the status or the show status is CHARGE_BACK.
        orderDetailVO2.urgent = orderInStoreDetail.getBase().getStatus() == OrderStatusEnum.CHARGE_BACK || (orderInStoreDetail.getBase().getShowStatus() != null && orderInStoreDetail.getBase().getShowStatus() == OrderStatusEnum.CHARGE_BACK);
        String tableName = orderInStoreDetail.getBase().getOrderName();
        if (!StringUtils.isEmpty(tableName)) {
            // An order name that already contains the cashier name is kept as is; otherwise the
            // cashier name is appended as a suffix. An empty order name shows "--".
            if (tableName.contains(OrderFormatUtils.getCashierName(orderInStoreDetail.getBase().getOrderOperatorId()))) {
                orderDetailVO2.tableName = tableName;
            } else {
                orderDetailVO2.tableName = OrderFormatUtils.formatNameWithSuffix(orderInStoreDetail.getBase().getOrderName(), OrderFormatUtils.getCashierName(orderInStoreDetail.getBase().getOrderOperatorId()));
            }
        } else {
            orderDetailVO2.tableName = "--";
        }
        orderDetailVO2.adjustOperator = customerCountText(orderInStoreDetail);
        orderDetailVO2.contactName = buildStaffCommissionText(orderInStoreDetail);
        orderDetailVO2.contactPhone = orderInStoreDetail.getBase().getTableComment();
        orderDetailVO2.manualText = "非堂食台";
        // A table type of 1 gives "非堂食台", any other value "堂食台".
        orderDetailVO2.remarkText = orderInStoreDetail.getBase().getTableType() == 1 ? "非堂食台" : "堂食台";
        // Manual info is shown only for dinner or banquet orders.
        orderDetailVO2.showManualInfo = orderInStoreDetail.getBase().isDinner() || orderInStoreDetail.getBase().isBanquet();
        // True only for PARENT or CHILDREN, so other non-normal union types get no split detail.
        orderDetailVO2.hasSplitDetail = isUnionOrder(orderInStoreDetail);
        if (orderInStoreDetail.getSubOrders() != null) {
            for (SubOrder subOrder : orderInStoreDetail.getSubOrders()) {
                // Only sub-orders with a base whose order number equals the resolved order number
                // in shopName are used; if several match, the last one's make number wins.
                if (!isValidSubOrder(subOrder) || !StringUtils.contentEquals(subOrder.getBase().getOrderNo(), orderDetailVO2.shopName)) {
                    continue;
                }
                orderDetailVO2.orderType = subOrder.getBase().getMakeNo();
            }
        }
        // An empty business date leaves deviceName at its default.
        if (!StringUtils.isEmpty(orderInStoreDetail.getBusinessDate())) {
            orderDetailVO2.deviceName = orderInStoreDetail.getBusinessDate();
        }
        return orderDetailVO2;
    }

    /**
     * Returns the yuan-formatted amount when there is no current child or the split union info is
     * synced; otherwise "--".
     */
    private String formatDetailAmount(long amount, OrderInStoreDetail orderInStoreDetail) {
        if (orderInStoreDetail.getCurrentChild() == null || orderInStoreDetail.isSplitUnionInfoSync()) {
            return com.sankuai.ng.commonutils.MoneyUtils.formatYuanBoxed(amount);
        } else {
            return "--";
        }
    }

    /**
     * Unlike the union path, every value here is read from getBase().
     */
    private OrderDetailVO2 buildNormalDetail(OrderInStoreDetail orderInStoreDetail) {
        OrderDetailVO2 orderDetailVO2 = new OrderDetailVO2();
        orderDetailVO2.shopName = orderInStoreDetail.getBase().getOrderNo();
        orderDetailVO2.adjustType = orderInStoreDetail.getOrderBaseShowInBaseInfo().getAdjustType();
        orderDetailVO2.adjustOrders = orderInStoreDetail.adjustOrder;
        orderDetailVO2.customerName = orderInStoreDetail.adjustReason;
        orderDetailVO2.orderRemark = orderInStoreDetail.originOrderNo;
        // Same time-range rule as the union path: a checkout time of 0 shows only the order time.
        orderDetailVO2.tableCode = orderInStoreDetail.getBase().getCheckoutTime() != 0 ?
                OrderFormatUtils.formatString("%1$s 至 %2$s",
                        DateUtils.formatMillisByPattern(orderInStoreDetail.getBase().getOrderTime(), "yyyy/MM/dd HH:mm"),
                        DateUtils.formatMillisByPattern(orderInStoreDetail.getBase().getCheckoutTime(), "yyyy/MM/dd HH:mm")) :
                DateUtils.formatMillisByPattern(orderInStoreDetail.getBase().getOrderTime(), "yyyy/MM/dd HH:mm");
        orderDetailVO2.sourceLabel = OrderFormatUtils.formatString("%s", orderInStoreDetail.getBase().getSource().getName());
        orderDetailVO2.address = orderInStoreDetail.getBase().getStatus() != OrderStatusEnum.SETTLED ?
                "顾客应付：" : "支付合计：";
        orderDetailVO2.detailText = MoneyUtils.formatYuanBoxed(orderInStoreDetail.getBase().getStatus() != OrderStatusEnum.SETTLED ?
                orderInStoreDetail.getBase().getReceivable() : orderInStoreDetail.getBase().getPayed());
        orderDetailVO2.sourceExtra = orderInStoreDetail.getBase().getBusinessType() == null ? "" : orderInStoreDetail.getBase().getBusinessType().getName();
        orderDetailVO2.orderTypeName = orderInStoreDetail.getBase().getType() == null ? "" : orderInStoreDetail.getBase().getType().getName();
        orderDetailVO2.sourceName = orderInStoreDetail.getBase().getManualPickupNo();
        orderDetailVO2.orderType = orderInStoreDetail.getBase().getMakeNo();
        orderDetailVO2.createTime = orderInStoreDetail.getBase().getPlatformServiceFee();
        orderDetailVO2.manualType = orderInStoreDetail.getBase().getManualOrderEnum();
        // Table pickup, dinner or banquet orders are labelled "桌号："; otherwise FLOW_NO gives
        // "流水号：" and anything else gives "餐牌号：".
        String pickupType = orderInStoreDetail.getBase().getPickupType() == OrderPickupTypeEnum.TABLE ||
                orderInStoreDetail.getBase().isDinner() || orderInStoreDetail.getBase().isBanquet() ?
                "桌号：" :
                (
                        orderInStoreDetail.getBase().getPickupType() == OrderPickupTypeEnum.FLOW_NO ?
                                "流水号：" : "餐牌号："
                );
        // Third-party applet orders always use "取餐号：", whatever their pickup type.
        orderDetailVO2.payType = orderInStoreDetail.getBase().getSource() == OrderSourceEnum.THIRD_APPLET ? "取餐号：" : pickupType;
        // pickupNoText gives "-" when there is no pickup number.
        orderDetailVO2.deliveryType = pickupNoText(orderInStoreDetail.getBase());
        orderDetailVO2.deliveryName = orderInStoreDetail.getBase().getShowStatus() == null ? orderInStoreDetail.getBase().getStatus().getName() : orderInStoreDetail.getBase().getShowStatus().getName();
        orderDetailVO2.urgent = orderInStoreDetail.getBase().getStatus() == OrderStatusEnum.CHARGE_BACK || (orderInStoreDetail.getBase().getShowStatus() != null && orderInStoreDetail.getBase().getShowStatus() == OrderStatusEnum.CHARGE_BACK);
        String tableName = orderInStoreDetail.getBase().getOrderName();
        if (!StringUtils.isEmpty(tableName)) {
            if (tableName.contains(OrderFormatUtils.getCashierName(orderInStoreDetail.getBase().getOrderOperatorId()))) {
                orderDetailVO2.tableName = tableName;
            } else {
                orderDetailVO2.tableName = OrderFormatUtils.formatNameWithSuffix(orderInStoreDetail.getBase().getOrderName(), OrderFormatUtils.getCashierName(orderInStoreDetail.getBase().getOrderOperatorId()));
            }
        } else {
            orderDetailVO2.tableName = "--";
        }
        orderDetailVO2.adjustOperator = customerCountText(orderInStoreDetail);
        orderDetailVO2.contactName = buildStaffCommissionText(orderInStoreDetail);
        orderDetailVO2.contactPhone = orderInStoreDetail.getBase().getTableComment();
        orderDetailVO2.remarkText = orderInStoreDetail.getBase().getTableType() == 1 ? "非堂食台" : "堂食台";
        orderDetailVO2.manualText = "非堂食台";
        orderDetailVO2.showManualInfo = orderInStoreDetail.getBase().isDinner() || orderInStoreDetail.getBase().isBanquet();
        orderDetailVO2.itemCount = orderInStoreDetail.getBase().getBusinessType().getType();

        if (!StringUtils.isEmpty(orderInStoreDetail.getBusinessDate())) {
            orderDetailVO2.deviceName = orderInStoreDetail.getBusinessDate();
        }
        // Runs last and sets pickupNo, note and the contact or seat fields, depending on the order
        // source.
        fillPickupInfo(orderInStoreDetail, orderDetailVO2);
        return orderDetailVO2;
    }

    private void fillPickupInfo(OrderInStoreDetail orderInStoreDetail, OrderDetailVO2 orderDetailVO2) {
        // Applet orders get make-status text, pickup contact name and mobile, pickup type and a
        // pickup-time note; other sources only get a booking-time note and a booking phone.
        if (orderInStoreDetail.getBase().getSource() == OrderSourceEnum.THIRD_APPLET) {
            // 退单或没有制作状态时不显示制作状态文案
            if (orderInStoreDetail.getBase().getStatus() == OrderStatusEnum.CHARGE_BACK || orderInStoreDetail.getBase().getMakeStatus() == null) {
                orderDetailVO2.pickupNo = "";
            } else {
                orderDetailVO2.pickupNo = makeStatusText(orderInStoreDetail.getBase().getMakeStatus(),
                        orderInStoreDetail.getBase().getStatus(), orderInStoreDetail.getBase().getPickup());
            }
            OrderBase orderBase = orderInStoreDetail.getBase();
            // Null or empty contact values become "" rather than staying null.
            orderDetailVO2.orderSubtitle = TextUtils.isEmpty(orderBase.getPickupContactName()) ? "" : orderBase.getPickupContactName();
            orderDetailVO2.orderTag = TextUtils.isEmpty(orderBase.getPickupContactMobile()) ? "" : orderBase.getPickupContactMobile();
            orderDetailVO2.pickupType = orderBase.getPickup();

            String note = "";
            // A book time of 0 gives "立即取餐", a positive one "预约<time>取餐", and a negative one
            // leaves the note empty.
            if (orderInStoreDetail.getBase().getBookTime() == 0) {
                note = "立即取餐";
            } else if (orderInStoreDetail.getBase().getBookTime() > 0) {
                note = OrderFormatUtils.formatString("预约%s取餐",
                        DateUtils.formatSlashDateMinute(orderInStoreDetail.getBase().getBookTime()));
            }
            orderDetailVO2.note = note;
        } else {
            // Any non-zero book time, negative values included, is formatted; 0 gives "".
            orderDetailVO2.note = orderInStoreDetail.getBase().getBookTime() == 0 ? ""
                    : DateUtils.formatSlashDateMinute(orderInStoreDetail.getBase().getBookTime());
            OrderExtra extra = orderInStoreDetail.getBase().getExtra();
            // seatNo is only assigned when extra is present, so without extra it keeps its
            // default.
            if (extra != null) {
                orderDetailVO2.seatNo = TextUtils.isEmpty(extra.getBookPhone()) ? "" : extra.getBookPhone();
            }
        }
    }

    /**
     * 根据订单状态、制作状态和取餐方式获取相应文案<br/>
     *     待制作、制作中无论哪种取法，都显示同一个状态，制作完成要根据取餐方式显示不同的状态
     * @param makeStatus  制作状态
     * @param orderStatus 订单状态
     * @param pickupEnum 取餐状态
     * @return 对应的文案
     */
    private static String makeStatusText(MakeStatusEnum makeStatus, OrderStatusEnum orderStatus, PickupEnum pickupEnum) {
        // The result is "" for a null make status, for any order that is not SETTLED, and for make
        // statuses not listed in the switch.
        if (makeStatus != null) {
            if (orderStatus == OrderStatusEnum.SETTLED) {
                switch (makeStatus) {
                    case STATUS_WAITING:
                        return "待制作";
                    case STATUS_COOKING:
                        return "制作中";
                    case STATUS_COOKED:
                        // Only a cooked order whose pickup is ALL_PICK_UPED reads "取餐完成"; every
                        // other pickup state reads "制作完成".
                        if (pickupEnum == PickupEnum.ALL_PICK_UPED) {
                            return "取餐完成";
                        } else {
                            return "制作完成";
                        }
                    default:
                        break;
                }
            }
        }
        return "";
    }

    /**
     * True only for PARENT or CHILDREN union types.
     */
    public boolean isUnionOrder(OrderInStoreDetail orderInStoreDetail) {
        return orderInStoreDetail.getBase().getUnionType() == OrderUnionTypeEnum.PARENT || orderInStoreDetail.getBase().getUnionType() == OrderUnionTypeEnum.CHILDREN;
    }

    /**
     * A union child shows its own count from the show base plus the total from getBase(), e.g. 4
     * and 10 give "4(共10人)"; any other order shows the plain count, e.g. "10".
     */
    public String customerCountText(OrderInStoreDetail orderInStoreDetail) {
        if (orderInStoreDetail.getOrderBaseShowInBaseInfo().getUnionType() == OrderUnionTypeEnum.CHILDREN) {
            return OrderFormatUtils.formatString("%1$d(共%2$d人)", orderInStoreDetail.getOrderBaseShowInBaseInfo().getCustomerCount(), orderInStoreDetail.getBase().getCustomerCount());
        } else {
            return orderInStoreDetail.getBase().getCustomerCount() + "";
        }
    }

    private String formatSubOrderAmount(OrderInStoreDetail orderInStoreDetail, long subOrderAmount) {
        return !isAmountHidden(orderInStoreDetail) ? MoneyUtils.formatYuanBoxed(subOrderAmount) : "--";
    }

    private boolean isAmountHidden(OrderInStoreDetail orderInStoreDetail) {
        return orderInStoreDetail.isSubOrderAmountValid();
    }

    /**
     * Returns "" for an empty sub-order list, and in that case splitTickets is left untouched.
     */
    private String buildTableLabel(OrderInStoreDetail detail, OrderDetailVO2 orderDetailVO2, OrderBase orderBaseShowInBaseInfo) {
        if (CollectionUtils.isEmpty(detail.getSubOrders())) {
            return "";
        }
        // 去除掉 subOrderName 为null或者为空字符串的数据。
        ImmutableList<String> subOrderName = FluentIterable.from(detail.getSubOrders())
                .filter(SubOrderPredicate.getInstance())
                .transform(SubOrderMapper2.create(this))
                .filter(StringValuePredicate.getInstance()).toList();
        // Fed the full sub-order list rather than the filtered names, so splitTickets positions
        // follow the original list.
        fillSubOrderPickups(detail.getSubOrders(), orderDetailVO2);
        if (subOrderName.size() == 1) {// 如果只有1个取餐号，直接返回
            return subOrderName.get(0);
        } else {// 有多个取餐号
            // For a child with several names the first is the main table and the rest follow, e.g.
            // ["A1","A2","A3"] gives "A1(联台其他桌台：A2，A3)".
            if (orderBaseShowInBaseInfo.getUnionType() == OrderUnionTypeEnum.CHILDREN && !subOrderName.isEmpty()) {
                // 子单，显示主号 + 联台其它桌台
                final String otherTableNo = Joiner.on("，").skipNulls().appendTo(new StringBuilder(), subOrderName.subList(1, subOrderName.size())).toString();
                return OrderFormatUtils.formatString("%1$s(联台其他桌台：%2$s)", subOrderName.get(0), otherTableNo);
            } else {
                // All names are joined with "，"; an empty name list gives "".
                return Joiner.on("，").skipNulls().appendTo(new StringBuilder(), subOrderName.subList(0, subOrderName.size())).toString();
            }
        }
    }

    /**
     * 处理多取餐号的数据
     */
    private void fillSubOrderPickups(List<SubOrder> subOrders, OrderDetailVO2 orderDetailVO2) {
        // Each triple holds the 1-based position in the original list, the raw pickup number and
        // the table area name.
        List<ImmutableTriple<String, String, String>> subOrderNameTriples = new ArrayList<>();// 取餐号的数据集合:子号|取餐号|桌台名称
        if (!CollectionUtils.isEmpty(subOrders)) {
            for (int i = 0; i < subOrders.size(); i++) {
                // Entries without a base are skipped, but the position still counts them, so
                // numbering can have gaps, e.g. 1, 3.
                if (subOrders.get(i).getBase() != null) {
                    OrderBase o = subOrders.get(i).getBase();
                    String pickupNoWidthArea = o.getPickupNo();
                    String areaName = o.getTableAreaName();
                    ImmutableTriple<String, String, String> triple =
                            new ImmutableTriple<>(String.valueOf(i + 1), pickupNoWidthArea, areaName);
                    subOrderNameTriples.add(triple);
                }
            }
        }
        // splitTickets is always replaced, with an empty list when there are no sub-orders.
        orderDetailVO2.splitTickets = subOrderNameTriples;// 取餐号的数据
    }


    /**
     * 获取订单主单号
     * 1. 联台子单：返回展示单号，联台单号写入 orderStatusText
     * 2. 联台主单且有子单：只有1个子单号时返回该子单号，否则返回展示单号，其他子单号写入 orderStatusText
     * 3. 其他情况返回自身单号
     */
    private String resolveOrderNo(OrderInStoreDetail orderInStoreDetail, OrderDetailVO2 orderDetailVO2) {
        final OrderBase sourceSuite = orderInStoreDetail.getOrderBaseShowInBaseInfo();
        if (sourceSuite.getUnionType() == OrderUnionTypeEnum.CHILDREN) {// 子单
            // For a child, orderStatusText shows getBase()'s order number, "--" when empty, and
            // the returned number comes from the show base, also "--" when empty.
            orderDetailVO2.orderStatusText = OrderFormatUtils.formatString("(联台单号:%1$s)", StringUtils.isEmpty(orderInStoreDetail.getBase().getOrderNo()) ? "--" : orderInStoreDetail.getBase().getOrderNo());
            return StringUtils.isEmpty(sourceSuite.getOrderNo()) ? "--" : sourceSuite.getOrderNo();
        } else if (sourceSuite.getUnionType() == OrderUnionTypeEnum.PARENT && !CollectionUtils.isEmpty(orderInStoreDetail.getSubOrders())) { // 联台主单，显示子单号
            ImmutableList<String> subOrderName = FluentIterable.from(orderInStoreDetail.getSubOrders())
                    .filter(SubOrderCheckPredicate.getInstance())
                    .transform(SubOrderExtractor.getInstance())
                    .filter(StringCheckPredicate.getInstance()).toList();
            // splitPayments is filled before the size check, so it is set for every parent with
            // sub-orders, including when no names survive the filters.
            fillUnionPickupList(subOrderName, orderDetailVO2);
            if (subOrderName.size() == 1) {// 如果只有1个子单号，直接返回
                return subOrderName.get(0);
            } else if (!CollectionUtils.isEmpty(subOrderName)) {// 有多个子单号，其余子单号显示在联台其他订单中
                // With several names the parent's own number is returned and the names after the
                // first are listed, e.g. ["B1","B2","B3"] gives "(联台其他订单：B2，B3)".
                orderDetailVO2.orderStatusText = OrderFormatUtils.formatString("(联台其他订单：%1$s)", Joiner.on("，").skipNulls().appendTo(new StringBuilder(), subOrderName.subList(1, subOrderName.size())).toString());
            } else {
                orderDetailVO2.orderStatusText = "";
            }
            return StringUtils.isEmpty(sourceSuite.getOrderNo()) ? "--" : sourceSuite.getOrderNo();
        } else {// 其他情况返回自身单号
            // In this branch neither orderStatusText nor splitPayments is set.
            return orderInStoreDetail.getBase().getOrderNo();
        }
    }

    private void fillUnionPickupList(ImmutableList<String> subOrderName, OrderDetailVO2 orderDetailVO2) {
        // Each triple holds the 1-based position, the sub-order number and an empty third value.
        List<ImmutableTriple<String, String, String>> subOrderNameTriples = new ArrayList<>();//子号|子单号
        if (!CollectionUtils.isEmpty(subOrderName)) {
            for (int i = 0; i < subOrderName.size(); i++) {
                subOrderNameTriples.add(new ImmutableTriple(String.valueOf(i + 1), subOrderName.get(i), ""));
            }
        }
        orderDetailVO2.splitPayments = subOrderNameTriples;
    }

    private String buildStaffCommissionText(OrderInStoreDetail detail) {
        // Returns "" when the detail has no staff, even for a union child that might have its own.
        if (CollectionUtils.isEmpty(detail.getStaffs())) {
            return "";
        }
        // The commission configuration is read through a new ConfigService on every call.
        Collection<CommPoiStaff> staffData = new ConfigService().getCommissionConfig().getStaffs();
        if (CollectionUtils.isEmpty(staffData)) {
            LogHelper.error("business_order", "提成人信息： staffData is empty");
            return "";
        }
        List<OrderStaff> staffList;
        // A union-table order with a current child uses that child's staff; without a child, or
        // when not a union table, the detail's own staff is used.
        if (detail.isUnionTable()) {
            final SubOrder subOrder = detail.getCurrentChild();
            if (subOrder != null) {
                staffList = subOrder.getStaffs();
            } else {
                staffList = detail.getStaffs();
            }
        } else {
            staffList = detail.getStaffs();
        }

        if (CollectionUtils.isEmpty(staffList)) {
            LogHelper.error("business_order", "提成人信息： staffData is empty");
            return "";
        }
        // Null staff are dropped, each remaining staff is mapped to a configured name, empty names
        // are dropped, and the rest are joined with "，".
        return FluentIterable.from(staffList).filter(StaffPredicate.getInstance())
                .transform(StaffCollectionFunction.create(staffData))
                .filter(StringTestPredicate.getInstance()).join(Joiner.on("，"));
    }

    /**
     * 取餐号：有取餐号时返回带区域的取餐号，否则显示 -
     */
    private String pickupNoText(OrderBase base) {
        // The emptiness test uses the plain pickup number, but the returned text is the number
        // with its area.
        return base == null || TextUtils.isEmpty(base.getPickupNo())
                ? "-" : base.getPickupNoWidthArea();
    }

    /** A sub-order counts only when it and its base are present. */
    static boolean isValidSubOrder(SubOrder subOrder) {
        return subOrder != null && subOrder.getBase() != null;
    }

    /**
     * Same rule as isValidSubOrder.
     */
    static boolean checkSubOrder(SubOrder subOrder) {
        return isValidSubOrder(subOrder);
    }

    /** Pickup number of a sub-order, with its area, for the table label. */
    static String mapSubOrder(InStoreDetailVoProvider provider, SubOrder subOrder) {
        return subOrder.getBase().getPickupNoWidthArea();
    }

    /** Order number of a sub-order, listed for a union parent. */
    static String extractSubOrder(SubOrder subOrder) {
        return subOrder.getBase().getOrderNo();
    }

    /**
     * True for a non-empty string; checkString and testString apply the same test.
     */
    static boolean isStringValid(String value) {
        return !StringUtils.isEmpty(value);
    }

    static boolean checkString(String value) {
        return !StringUtils.isEmpty(value);
    }

    static boolean testString(String value) {
        return !StringUtils.isEmpty(value);
    }

    static boolean isValidStaff(OrderStaff orderStaff) {
        // Only null staff are rejected.
        return orderStaff != null;
    }

    static boolean isMatchingStaff(OrderStaff staff, CommPoiStaff poiStaff) {
        // Matches only when the configured staff has a non-null id equal to the order staff's id.
        return poiStaff != null && poiStaff.staffId != null && poiStaff.staffId == staff.getStaffId();
    }

    /** "name(staffNo)", or the name alone without a staff number. */
    static String mapCommPoiStaff(CommPoiStaff poiStaff) {
        return OrderFormatUtils.formatNameWithSuffix(poiStaff.staffName, poiStaff.staffNo == null ? 0 : poiStaff.staffNo);
    }

    /** Name of the configured staff matching the order staff, or "" when none matches. */
    static String findStaffIn(Collection staffs, OrderStaff staff) {
        // Only the first matching configured staff is used, so duplicate ids in the config resolve
        // to the earliest entry.
        Object name = FluentIterable.from(staffs).filter(StaffMatchPredicate.create(staff))
                .transform(CommPoiStaffFunction.getInstance()).first().orNull();
        return name == null ? "" : (String) name;
    }
}
