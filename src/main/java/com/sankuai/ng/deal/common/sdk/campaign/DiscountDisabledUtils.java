/*
 * Static helpers that filter disabled-discount details by discount mode, and build a conflict
 * message for an order paid partly with offline vouchers. The message path converts the order to
 * its TO form and asks the shared-relation check whether the given discount mode and type clash
 * with the order's pays. It then turns each conflicting pay into a disabled detail, keeps one
 * detail per campaign id, and formats the result. It returns an empty string when there is nothing
 * to report.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.Stream;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.common.sdk.campaign.builder.DiscountMessageHelper;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.util.OrderVipCardUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.ShareRelationDiscountParam;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountSharedCheckUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 不生效原因转换工具类
 **/
public final class DiscountDisabledUtils {

    private DiscountDisabledUtils() {
    }

    /**
     * 获取优惠券类型的不生效原因
     *
     * @param disabledDetails 不生效原因列表
     * @return 优惠券类型的不生效原因
     */
    public static List<DiscountDisabledDetail> filterCouponDetails(List<DiscountDisabledDetail> disabledDetails) {
        // Null or empty input gives the immutable empty list. Otherwise a new list is returned,
        // possibly empty.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(disabledDetails)) {
            return Collections.emptyList();
        }

        List<DiscountDisabledDetail> result = new ArrayList<>();
        for (DiscountDisabledDetail detail : disabledDetails) {
            // A detail whose mode is null is never kept.
            if (detail.getMode() == DiscountMode.COUPON) {
                result.add(detail);
            }
        }

        return result;
    }

    /**
     * 按优惠方式筛选不生效原因，未指定方式时返回原列表
     *
     * @param disabledDetails 不生效原因列表
     * @param modes           优惠方式
     * @return 筛选后的不生效原因
     */
    public static List<DiscountDisabledDetail> filterByModes(List<DiscountDisabledDetail> disabledDetails, DiscountMode... modes) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(disabledDetails)) {
            return Collections.emptyList();
        }

        // With no modes, the caller's own list is returned, not a copy, so later edits affect the
        // input.
        if (modes == null || modes.length == 0) {
            return disabledDetails;
        }

        // contains uses equals, so repeated modes are harmless. For example, passing only COUPON
        // keeps the same details as filterCouponDetails.
        List<DiscountMode> modeList = new ArrayList<>(Arrays.asList(modes));
        List<DiscountDisabledDetail> result = new ArrayList<>();
        for (DiscountDisabledDetail detail : disabledDetails) {
            if (modeList.contains(detail.getMode())) {
                result.add(detail);
            }
        }

        return result;
    }

    /**
     * 构建冲突描述
     *
     * @param order        订单对象
     * @param discountMode 优惠方式
     * @param discountType 优惠类型
     * @return 冲突描述
     */
    public static String buildConflictDescription(Order order, DiscountMode discountMode, int discountType) {
        // Stream.ofNullable treats a null pay list as empty. Orders without an offline voucher
        // cash or dish pay skip the check entirely and get the empty string.
        if (Stream.ofNullable(order.getPays()).anyMatch(OfflineVoucherPayFilter.getInstance())) {
            // The check works on the TO form, so the pays, shared relation, share group and used
            // version all come from the converted order rather than from order.
            OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
            CheckSharedRelationParam param = new CheckSharedRelationParam();
            param.setOrderPayList(orderTO.getOrder().getPays());
            param.setShareRelationParamRequest(
                    DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(orderTO.getOrder().getBase().getSharedRelation(),
                            orderTO.getOrder().getBase().getShareGroup(),
                            orderTO.getOrder().getBase().getUsedShareRelationVersion()));
            // Describes the single discount being checked; the mode is sent as its numeric value.
            ShareRelationDiscountParam discountParam = new ShareRelationDiscountParam();
            discountParam.setMode(discountMode.getValue());
            discountParam.setType(discountType);
            param.setShareRelationDiscountParamList(Collections.singletonList(discountParam));
            param.setVipCardTypeId(OrderVipCardUtil.getVipCardTypeId(order));
            // Maps each conflicting shared relation to the pays it clashes with.
            Map<SharedRelationEntity, List<OrderPay>> conflictRelationMap =
                    DiscountSharedCheckUtils.checkSharedRelationUseDiscount(param).getConflictRelationMap();
            List<OrderPay> unionOrderPayList = new ArrayList<>();
            if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(conflictRelationMap) && !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(conflictRelationMap.values())) {
                // Merges the pay lists from all relations, skipping null or empty lists. A pay
                // listed under several relations is added more than once here.
                for (List<OrderPay> conflictPayList : conflictRelationMap.values()) {
                    if (CollectionUtils.isNotEmpty(conflictPayList)) {
                        unionOrderPayList.addAll(conflictPayList);
                    }
                }
            }
            if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(unionOrderPayList)) {
                // Each pay becomes a detail, and distinctBy keeps only the first detail per
                // campaign id, so duplicates from overlapping relations collapse before the
                // message is built.
                List<DiscountDisabledDetail> details = Stream.ofNullable(unionOrderPayList)
                        .map(PayToDisabledDetail.getInstance())
                        .distinctBy(DisabledDetailToCampaignId.getInstance())
                        .toList();
                return DiscountMessageHelper.buildDisabledMessage(details);
            }
        }
        // Also reached when offline voucher pays exist but the check finds no conflicting pay.
        return "";
    }
}
