/*
 * Builds the fee breakdown panel of a takeaway order as label/value pairs in yuan. Fixed totals
 * are always set. Optional fees are set only when they are non-zero, and some depend on the
 * order's platform flags or on its charge mode. Payments are filtered by PayTypeFilter and mapped
 * by PayMapper; discounts are mapped by DiscountMapper. The slots of WaimaiBaseInfo are filled by
 * label, not by the meaning of their field names.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import static com.sankuai.ng.business.order.utils.OrderFormatUtils.formatNameWithSuffix;
import static com.sankuai.ng.business.order.utils.OrderFormatUtils.formatString;

import com.annimon.stream.Stream;
import com.google.common.collect.Lists;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiExtraExtra;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.waimai.WaimaiBaseInfo;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WaiMaiFeeDetailVOProvider implements DetailConverter<OrderWaiMaiDetail, WaimaiBaseInfo> {

    @Override
    public WaimaiBaseInfo convert(OrderWaiMaiDetail detail) {
        // A thin wrapper; all the work is in buildFeeDetail.
        return buildFeeDetail(detail);
    }

    /**
     * Expects detail, its order base, its order source and its wm part to be non-null; several
     * reads below are not guarded.
     */
    private WaimaiBaseInfo buildFeeDetail(OrderWaiMaiDetail detail) {

        WaimaiBaseInfo amountVO = new WaimaiBaseInfo();
        amountVO.statusCode = detail.getOrderSource().getSource();
        String nameWithSuffix = "";
        // The operator suffix is added only when an operator name exists; otherwise orderKey stays
        // the empty string.
        if (!StringUtils.isEmpty(detail.getOrderBase().getOrderOperatorName())) {
            nameWithSuffix = formatNameWithSuffix(detail.getOrderBase().getOrderOperatorName(), detail.getOrderBase().getOrderOperatorNo());
        }
        amountVO.orderKey = nameWithSuffix;
        // 订单金额
        amountVO.totalPrice = new Pair<>(formatString("订单金额："), MoneyUtils.formatYuanBoxed(detail.getOrderBase().getAmount()));
        // The headline expected income is the final settlement, which already includes any part
        // refund.
        amountVO.subTotal = new Pair<>("本单预计收入：", MoneyUtils.formatYuanBoxed(detail.getWm().getFinalSettlement()));
        // After a successful part refund, two extra rows show the refunded amount and the
        // settlement before the refund. This path dereferences extraBean.accounts without a null
        // check.
        if (detail.isPartFefundSuccess()) {
            amountVO.priceList = Lists.newArrayList(
                    Pair.of("部分退款：", MoneyUtils.formatYuanBoxed(detail.getWm().getExtraBean().accounts.partRefundPrice)),
                    Pair.of("本单预计收入(原)：", MoneyUtils.formatYuanBoxed(detail.getWm().getSettlement()))
            );
        }
        // This slot carries the dish total.
        amountVO.shippingFee = new Pair<>(formatString("菜品总价："), MoneyUtils.formatYuanBoxed(detail.getGoodsTotalPrice()));
        // A zero shipping fee leaves the slot null, so no row appears.
        if (detail.getOrderBase().getShippingFee() != 0) {
            amountVO.packingFee = new Pair<>(formatString("配送费："), MoneyUtils.formatYuanBoxed(detail.getOrderBase().getShippingFee()));
        }
        // These three optional rows apply only when isKeeta() is true; each is skipped when its
        // value is null or zero.
        if (detail.isKeeta()) {
            if (detail.getWm() != null) {
                if (detail.getWm().getDiffPrice() != null && detail.getWm().getDiffPrice() != 0) {
                    amountVO.discount = new Pair<>(formatString("最低消费补差价："), MoneyUtils.formatYuanBoxed(detail.getWm().getDiffPrice()));
                }
                if (detail.getWm().getPlatformFeeForCustomer() != null && detail.getWm().getPlatformFeeForCustomer() != 0) {
                    amountVO.tax = new Pair<>(formatString("平台收取顾客的服务费："), MoneyUtils.formatYuanBoxed(detail.getWm().getPlatformFeeForCustomer()));
                }
                if (detail.getWm().getCustomerTip() != null && detail.getWm().getCustomerTip() != 0) {
                    amountVO.serviceFee = new Pair<>(formatString("配送员小费："), MoneyUtils.formatYuanBoxed(detail.getWm().getCustomerTip()));
                }
            }
        }
        if (detail.getWm().getBoxFee() != 0) {
            amountVO.couponInfo = new Pair<>(formatString("餐盒费："), MoneyUtils.formatYuanBoxed(detail.getWm().getBoxFee()));
        }
        // The service fee is shown with the signed formatter, unlike the boxed amounts above.
        if (detail.getOrderBase().getServiceFee() != 0) {
            amountVO.memberInfo = new Pair<>(formatString("服务费合计："), MoneyUtils.formatSignedYuan(detail.getOrderBase().getServiceFee()));
        }

        // 收费模式为 4 时展示履约服务费明细
        if (detail.getWm() != null && detail.getWm().getExtraBean() != null) {
            OrderWaiMaiExtraExtra.Reconciliation r = detail.getWm().getExtraBean().reconciliationExtras;
            // Only charge mode 4 gets the fee breakdown. Leading spaces in the labels indent the
            // rows: two spaces for a main fee, four for its parts, so the distance, price and
            // time-slot rows sit under the fulfilment fee.
            if (r != null && r.chargeMode == 4) {
                List<Pair<String, String>> itemList = new ArrayList<>();
                itemList.add(new Pair<>(formatString("  履约服务费："), MoneyUtils.formatSignedYuan(r.performanceServiceFee)));
                itemList.add(new Pair<>(formatString("    距离收费："), MoneyUtils.formatSignedYuan(r.distanceFee)));
                itemList.add(new Pair<>(formatString("    价格收费："), MoneyUtils.formatSignedYuan(r.priceFee)));
                itemList.add(new Pair<>(formatString("    时段增值收费："), MoneyUtils.formatSignedYuan(r.slaFee)));
                itemList.add(new Pair<>(formatString("  技术服务费："), MoneyUtils.formatSignedYuan(r.technicalServiceFee)));
                amountVO.itemList = itemList;
            }
        }

        // 顾客实付
        List<Pair<String, String>> paymentList = Stream.ofNullable(detail.getPayList())
                .filter(PayTypeFilter.getInstance())
                .map(PayMapper.getInstance())
                .toList();

        // 其他支出
        List<Pair<String, String>> discountList = Stream.ofNullable(detail.getDiscountList())
                .map(DiscountMapper.getInstance())
                .toList();

        // A null discount or pay list comes out as an empty list, because Stream.ofNullable treats
        // null as an empty stream; the label pair is set either way.
        amountVO.otherExpenseItems = new Pair<>(formatString("其他支出："), discountList);
        amountVO.customerPaidItems = new Pair<>(formatString("顾客实付："), paymentList);

        // The goods amount row is added only when isMT() is true and both extraBean and accounts
        // are present.
        if (detail.isMT()) {
            if (detail.getWm().getExtraBean() != null) {
                if (detail.getWm().getExtraBean().accounts != null) {
                    amountVO.remarkInfo = new Pair<>("商品金额：", MoneyUtils.formatYuanBoxed(detail.getWm().getExtraBean().accounts.foodAmount));
                }
            }
        }

        // Unset optional slots stay null, so callers must check each one before showing it.
        return amountVO;
    }
}
