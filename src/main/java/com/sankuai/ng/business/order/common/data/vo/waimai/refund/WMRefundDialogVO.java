/*
 * Holds the state of an order refund dialog: order identifiers and flags, payments, goods data,
 * and DishItemVO rows. Each row keeps a working refund selection and a separate UI copy of it.
 * Each row is exactly one of three kinds: a refunded row that is only shown, a select row (weighed
 * or service fee) refunded whole by checking it, or a count row refunded by a number.
 * copyDishItems deep-copies rows so a selection can be edited apart from the original. The two sum
 * methods compare what could be refunded with what has been chosen.
 */
package com.sankuai.ng.business.order.common.data.vo.waimai.refund;

import com.sankuai.ng.business.order.common.data.to.waimai.refund.AcceptOrderBaseTO;
import com.sankuai.ng.business.order.common.data.to.waimai.refund.AcceptOrderItemDiscountTO;
import com.sankuai.ng.business.order.common.data.to.waimai.refund.DishItem;
import com.sankuai.ng.business.order.common.data.to.waimai.refund.NeedRefundGoodsResult;
import com.sankuai.ng.business.order.common.data.to.waimai.refund.Payment;
import com.sankuai.ng.business.order.common.data.to.waimai.refund.WmRefundCalculateDishTO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderChargePartBackVO;
import com.sankuai.ng.business.order.constants.enums.WMRefundOperateEnum;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import lombok.Data;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class WMRefundDialogVO {
    public long orderId;

    public String orderNo;

    public int refundType;
    public boolean isMultiPay;
    public boolean needConfirm;
    public Integer orderStatus;
    public AcceptOrderBaseTO acceptOrder;
    public boolean isFullRefund;
    public long orderTime;
    public OrderSourceEnum orderSource;
    /**
     * The rows that getSelectedQuantity, getSelectedCount and isAllSelected read.
     */
    public List<DishItemVO> dishItems;
    public List<String> selectedDishNames;
    public List<String> selectedDishIds;
    public WMRefundOperateEnum operateType;
    public boolean isPartialRefund = false;
    public List<Payment> payments;
    public List<NeedRefundGoodsResult> needRefundGoods;
    public boolean isSubmitting = false;
    public List<DishItemVO> selectedItems;
    public WmRefundCalculateDishTO.MemberPointPayment memberPointPayment;


    /**
     * Lombok generates the accessors; for a boolean field named isX the setter is setX and the
     * getter isX, which copy and the sum methods call, while the explicit toString and isWeight
     * take the place of the generated ones.
     */
    @Data
    public static class DishItemVO implements Serializable {

        //菜品
        public DishItem good;
        //组合商品
        public List<DishItemVO> subGoods;
        //退款数量
        public int refundCount;
        //退款数量
        public int refundCountOnUI;
        //是否选中
        public boolean isChecked = false;
        //UI上是否选中
        public boolean isCheckedOnUI;
        //是否称重
        public boolean isWeight;
        //是否为服务费
        public boolean isServiceFee;
        //是否退完
        public boolean isRefund;
        //是否是套餐
        public boolean isCombo = false;
        //百分比服务费支持部分退（金额）
        public boolean isPercentServiceFee = false;
        //是否展示部分退title
        public boolean isShowRefundTitle;
        //是否展示部分退分隔符
        public boolean isShowRefundDivider;
        //退款口损数量
        public long lossReportCount;
        //退款口损数量 UI
        public long lossReportCountOnUI;
        //口损退款是否选中
        public boolean isLossReportChecked = false;
        //口损退款是否选中 UI
        public boolean isLossReportCheckedOnUI;
        //退款金额(单位:分)
        public long refundAmount;
        //退款金额UI(单位:分)
        public long refundAmountOnUI;
        //服务费部分退标记
        public String flag;
        //展示附加商品
        public boolean showExtra;
        //附加商品
        public List<OrderChargePartBackVO.Extra> extra;

        @Override
        public String toString() {
            return "DishItemVO{good=" + good + ", subGoods=" + subGoods + ", refundCount=" + refundCount
                    + ", refundCountOnUI=" + refundCountOnUI + ", isChecked=" + isChecked + ", isCheckedOnUI="
                    + isCheckedOnUI + ", isWeight=" + isWeight + ", isServiceFee=" + isServiceFee + ", isRefund="
                    + isRefund + ", isCombo=" + isCombo + ", isPercentServiceFee=" + isPercentServiceFee
                    + ", isShowRefundTitle=" + isShowRefundTitle + ", isShowRefundDivider=" + isShowRefundDivider
                    + ", lossReportCount=" + lossReportCount + ", lossReportCountOnUI=" + lossReportCountOnUI
                    + ", isLossReportChecked=" + isLossReportChecked + ", isLossReportCheckedOnUI="
                    + isLossReportCheckedOnUI + ", refundAmount=" + refundAmount + ", refundAmountOnUI="
                    + refundAmountOnUI + ", flag='" + flag + "', showExtra=" + showExtra + ", extra=" + extra + "}";
        }

        /**
         * Deep-copies the row: good goes through its own copy, so good must be non-null, and
         * subGoods are copied recursively into a new list, a null list becoming an empty one;
         * extra is passed as the same reference, so both rows share it.
         */
        public DishItemVO copy() {
            DishItemVO dishItem = new DishItemVO();
            dishItem.setGood(this.good.copy());

            List<DishItemVO> subGoodsCopy = new ArrayList<>();
            List<DishItemVO> dishItemVOS = this.subGoods;
            if (!CollectionUtils.isEmpty(dishItemVOS)) {
                for (DishItemVO dishItemVO : dishItemVOS) {
                    DishItemVO copy = dishItemVO.copy();
                    subGoodsCopy.add(copy);
                }
            }
            dishItem.setSubGoods(subGoodsCopy);

            dishItem.setRefundCount(this.refundCount);
            dishItem.setRefundCountOnUI(this.refundCountOnUI);
            dishItem.setChecked(this.isChecked);
            dishItem.setCheckedOnUI(this.isCheckedOnUI);
            dishItem.setWeight(this.isWeight);
            dishItem.setServiceFee(this.isServiceFee);
            dishItem.setRefund(this.isRefund);
            dishItem.setCombo(this.isCombo);
            dishItem.setPercentServiceFee(this.isPercentServiceFee);
            dishItem.setShowRefundTitle(this.isShowRefundTitle);
            dishItem.setShowRefundDivider(this.isShowRefundDivider);
            dishItem.setLossReportCount(this.lossReportCount);
            dishItem.setLossReportCountOnUI(this.lossReportCountOnUI);
            dishItem.setLossReportChecked(this.isLossReportChecked);
            dishItem.setLossReportCheckedOnUI(this.isLossReportCheckedOnUI);
            dishItem.setRefundAmount(this.refundAmount);
            dishItem.setRefundAmountOnUI(this.refundAmountOnUI);
            dishItem.setFlag(this.flag);
            dishItem.setShowExtra(this.showExtra);
            dishItem.setExtra(this.extra);
            return dishItem;
        }

        /**
         * 是否选择项
         */
        public boolean isSelectItem() {
            // A row not yet refunded is a select row when it is weighed or a service fee; such
            // rows are refunded whole by checking them rather than by a count.
            return !isOnlyShow() && (isWeight() || isServiceFee);
        }

        /**
         * 是否只展示项
         */
        public boolean isOnlyShow() {
            return isRefund;
        }

        public boolean isCountItem() {
            // Every other row that is not refunded is a count row, so no row belongs to two kinds.
            return !isOnlyShow() && !isSelectItem();
        }

        public String getShowCount() {
            // Service fees show no quantity.
            if (isServiceFee) {
                return "";
            }
            // The pattern drops trailing zeros and keeps at most three decimals, so 3.0 shows as
            // 3; a weighed row with unit kg and quantity 0.5 shows 0.5(kg).
            DecimalFormat decimalFormat = new DecimalFormat("####0.###");
            if (isWeight() && !EmptyUtils.isEmptyObject(good.getUnit())) {
                return String.format("%s(%s)", decimalFormat.format(good.getQuantity()), good.getUnit());
            }
            return decimalFormat.format(good.getQuantity());
        }

        public boolean isReadyRefund() {
            // Ready once the row is checked, has a positive refund count, or is a percent service
            // fee with a positive refund amount in fen.
            return isChecked || refundCount > 0 || (isPercentServiceFee && refundAmount > 0);
        }

        public boolean isAllRefund() {
            // True for refunded rows, any percent service fee and checked rows; otherwise only
            // when the count covers the whole quantity, e.g. quantity 3 with refundCount 3 is true
            // and 2 is false. The last clause reads good, so good must be non-null there.
            return isRefund || isPercentServiceFee || isChecked || (refundCount == good.getQuantity() && refundCount > 0);
        }

        public boolean isUseMemberPrice() {
            // A null good or no discounts means false; otherwise any discount whose tag equals the
            // member-price label makes it true.
            if (good == null) {
                return false;
            }
            if (CollectionUtils.isEmpty(good.getDiscounts())) {
                return false;
            }
            for (AcceptOrderItemDiscountTO discount : good.getDiscounts()) {
                if (StringUtils.contentEquals((CharSequence) discount.discountTag, (CharSequence) "会员价")) {
                    return true;
                }
            }
            return false;
        }

        public boolean isWeight() {
            // Derived from the good rather than the isWeight field, and false when good is null.
            return good != null && good.isWeight();
        }


    }


    public List<DishItemVO> copyDishItems(List<DishItemVO> dishItemVOList) {
        // Returns a new list of deep copies in the same order, empty for null or empty input; it
        // reads no field of this dialog.
        List<DishItemVO> dishItems = new ArrayList<>();
        if (!CollectionUtils.isEmpty(dishItemVOList)) {
            for (DishItemVO dishItemVO : dishItemVOList) {
                DishItemVO copy = dishItemVO.copy();
                dishItems.add(copy);
            }
        }
        return dishItems;
    }

    public double getSelectedQuantity() {
        // Sums the quantity that could be refunded: each count row adds its full quantity and each
        // checked select row adds its quantity, while refunded rows add nothing; null or empty
        // dishItems give 0.
        double selectedQuantity = 0;
        if (!CollectionUtils.isEmpty(dishItems)) {
            for (DishItemVO dishItem : dishItems) {
                if (dishItem.isRefund) {
                    continue;
                }
                if (dishItem.isCountItem()) {
                    selectedQuantity += dishItem.good.getQuantity();
                } else if (dishItem.isSelectItem()) {
                    selectedQuantity += dishItem.isChecked() ? dishItem.good.getQuantity() : 0;

                }
            }
        }
        return selectedQuantity;
    }

    public double getSelectedCount() {
        // Sums what is chosen: count rows add refundCount instead of their quantity, and select
        // rows add the same as in getSelectedQuantity.
        double count = 0;
        if (!CollectionUtils.isEmpty(dishItems)) {
            for (DishItemVO dishItem : dishItems) {
                if (dishItem.isRefund) {
                    continue;
                }
                if (dishItem.isCountItem()) {
                    count += dishItem.refundCount;
                } else if (dishItem.isSelectItem()) {
                    count += dishItem.isChecked() ? dishItem.good.getQuantity() : 0;
                }
            }
        }
        return count;
    }

    public boolean isAllSelected() {
        // Checked select rows add the same amount to both sums, so only count rows decide.
        // Quantities 2 and 1 with refundCounts 2 and 1 give 3 against 3, so the result is true.
        // With refundCounts 2 and 0 they give 3 against 2, so it is false. With no rows, or only
        // refunded ones, both sums are 0 and the result is true.
        return getSelectedQuantity() == getSelectedCount();
    }
}
