/*
 * Turns a list of group-delivery order details into rows for the order list tab, giving every
 * second row a grey background. Each row is filled with formatted amounts, times, status, contact
 * data and source icons taken from the detail's order base and wm data. RefundReviewOrderDataCache
 * decides whether the row is waiting for a platform or refund review, and that state can replace
 * the status text and the buttons. setOperators then picks up to three operation buttons and a
 * print list. It uses the review state, the status enum, whether this POS is the master, and print
 * settings from WaimaiVOProvider's extra info.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.groupdelivery;

import com.sankuai.ng.business.order.common.data.to.common.RefundReviewOrderDataCache;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiBase;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.vo.common.MTGroupDeliveryTabListVO;
import com.sankuai.ng.business.order.common.data.vo.common.OrderExtraInfo;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.ProviderFactory;
import com.sankuai.ng.business.order.common.data.vo.provider.waimai.WaimaiVOProvider;
import com.sankuai.ng.business.order.constants.OrderConstants;
import com.sankuai.ng.business.order.constants.enums.GroupDeliveryStatusEnum;
import com.sankuai.ng.business.order.constants.enums.OperationEnum;
import com.sankuai.ng.business.order.constants.enums.OrderPrintEnum;
import com.sankuai.ng.business.order.constants.enums.OrderTabEnum;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.business.order.utils.WaiMaiOrderUtils;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 团购配送订单列表VO转换器
 */
public class GroupDeliveryTabProvider implements DetailConverter<List<OrderWaiMaiDetail>,
        List<MTGroupDeliveryTabListVO>> {

    @Override
    public List<MTGroupDeliveryTabListVO> convert(List<OrderWaiMaiDetail> detailList) {
        if (CollectionUtils.isEmpty(detailList)) {
            return Collections.emptyList();
        }
        List<MTGroupDeliveryTabListVO> orderTabListVOList = new ArrayList<>();
        int index = 0;
        for (OrderWaiMaiDetail detail : detailList) {
            MTGroupDeliveryTabListVO orderListVO = buildTabVO(detail);
            // The post-increment makes rows 0, 2 and 4 false and rows 1, 3 and 5 true, so the
            // background alternates starting from a white first row.
            orderListVO.grayBg = index++ % 2 != 0;
            orderTabListVOList.add(orderListVO);
        }
        return orderTabListVOList;
    }

    private MTGroupDeliveryTabListVO buildTabVO(OrderWaiMaiDetail detail) {
        MTGroupDeliveryTabListVO orderListVO = new MTGroupDeliveryTabListVO();

        orderListVO.type = 100;
        orderListVO.mOrderId = detail.getOrderId();
        //订单标题
        orderListVO.setOrderName(detail.getPickupNoOrDefault());

        //小图标列表
        orderListVO.setOrderIcons(buildOrderIcons(detail));
        //单号
        orderListVO.groupOrderNo = OrderFormatUtils.formatOrderTailNo(detail.getOrderNo(),
                false);
        //期望送达
        orderListVO.exceptDeliveryTime = WaiMaiOrderUtils.getDeliveryText(detail,
                detail.getWm().getBookingTime(),
                detail.getWm().getPickupType(),
                detail.getWm().getCreatedTime(),
                detail.getWm().getAvgSendTime());
        //预期收入
        orderListVO.exceptIncome = OrderFormatUtils.formatAmountOrZero(detail.getOrderBase().getReceivable());
        //用户实付
        orderListVO.setCustomPay(OrderFormatUtils.formatAmountOrZero(detail.getOrderBase().getPayed()));
        //团单价格
        orderListVO.groupOrderPrice = OrderFormatUtils.formatAmountOrZero(detail.getWm().getReceivablePoi());
        //套餐优惠
        orderListVO.setCampaign(OrderFormatUtils.formatAmountOrZero(detail.getOrderBase().getDiscount()));
        //实际收入
        orderListVO.groupOrderIncome = OrderFormatUtils.formatAmountOrZero(detail.getOrderBase().getIncome());
        //状态
        GroupDeliveryStatusEnum statusEnum = GroupDeliveryStatusEnum.getByStatus(detail.getOrderBase().getStatus());
        // A status code with no matching enum gives an empty status text. The null enum also leads
        // to the print-bill branch in setOperators.
        orderListVO.mStatus = statusEnum == null ? "" : statusEnum.getName();
        //联系人
        orderListVO.customName = detail.getRecipientName();
        //联系电话
        orderListVO.customPhone = detail.getRecipientPhone();
        //收货地址
        orderListVO.customAddr = detail.getRecipientAddress();
        //创建时间
        orderListVO.setPlaceTime(OrderFormatUtils.formatDateTimeWithSeconds(detail.getOrderBase().getOrderTime()));
        //接单时间
        orderListVO.setTakeOrderTime(OrderFormatUtils.formatDateTimeWithSeconds(detail.getTakeOrderTime()));
        //出单时间
        if (detail.getOrderBase().getCheckoutTime() > 0) {
            // A checkout time of zero or less means the order has not been checked out, and "--"
            // is shown instead.
            orderListVO.setCheckoutTime(OrderFormatUtils.formatDateTimeWithSeconds(detail.getOrderBase()
                    .getCheckoutTime()));
        } else {
            orderListVO.setCheckoutTime("--");
        }
        //营业日期
        orderListVO.setBusinessDate(OrderFormatUtils.formatDateString(detail.getOrderBase().getBusinessTime()));

        // Both review flags are looked up in the shared cache by the group-delivery tab and this
        // order id. They have to be set before setOperators, which reads them.
        orderListVO.isPendingRefundReviewStatus = RefundReviewOrderDataCache.isRefundReview(
                OrderTabEnum.GROUP_DELIVERY, orderListVO.mOrderId);
        orderListVO.isWaitPlatformReview = RefundReviewOrderDataCache.isWaitPlatformReview(OrderTabEnum.GROUP_DELIVERY,
                orderListVO.mOrderId);
        if (orderListVO.isPendingRefundReviewStatus) {
            // A pending refund review replaces whatever status name the enum gave.
            orderListVO.mStatus = "待退款审核";
        }
        setOperators(detail, orderListVO, statusEnum);
        return orderListVO;
    }

    private void setOperators(OrderWaiMaiDetail detail, MTGroupDeliveryTabListVO orderListVO,
                              GroupDeliveryStatusEnum statusEnum) {
        if (orderListVO.isWaitPlatformReview) {
            // Waiting for platform review comes before a pending refund. Only the first button is
            // set, and no print list or third button is added.
            orderListVO.setFirstOperator(OperationEnum.WAIT_PLATFORM_REVIEW);
            return;
        }
        if (orderListVO.isPendingRefundReviewStatus) {
            // A pending refund shows only accept and refuse, and it also skips the print list and
            // the charge-back button.
            orderListVO.setFirstOperator(OperationEnum.ACCEPT_REFUND);
            orderListVO.setSecondOperator(OperationEnum.REFUSE_REFUND);
            return;
        }

        // Take-order and create-order are offered only on the master POS. Other statuses,
        // including an unknown one, get print-bill as the second button whatever the POS role.
        boolean isMaster = UserCenter2.getInstance8().isMasterPos();
        //第一个按钮
        if (GroupDeliveryStatusEnum.WAIT_ORDER == statusEnum) {
            if (isMaster) {
                orderListVO.setFirstOperator(OperationEnum.TAKE_ORDER);
            }
        } else if (GroupDeliveryStatusEnum.WAIT_COOK == statusEnum) {
            if (isMaster) {
                orderListVO.setFirstOperator(OperationEnum.CREATE_ORDER);
            }
        } else {
            orderListVO.setSecondOperator(OperationEnum.PRINT_BILL);
        }

        // Extra info comes from the shared WaimaiVOProvider for the same detail. It supplies both
        // the print count and the inputs for the print list.
        OrderExtraInfo extraInfo = ProviderFactory.getInstance(WaimaiVOProvider.class).convert(detail);

        // 一联、二联、三联单均不显示第一个按钮
        if (extraInfo.printCount == 1) {
            orderListVO.setFirstOperator(OperationEnum.NONE);
        } else if (extraInfo.printCount == 2) {
            orderListVO.setFirstOperator(OperationEnum.NONE);
        } else if (extraInfo.printCount == 3) {
            orderListVO.setFirstOperator(OperationEnum.NONE);
        }
        //打印列表
        orderListVO.setPrintList(
                OrderPrintEnum.getPrintTypesIncludeRefundStatus(extraInfo.businessType,
                extraInfo.personCount, extraInfo.dishCount, extraInfo.getAdjustType().getType(),
                        extraInfo.getManualOrder().getType()));

        //第三个按钮
        if (GroupDeliveryStatusEnum.WAIT_COOK == statusEnum
                || GroupDeliveryStatusEnum.WAIT_MEAL == statusEnum
                || GroupDeliveryStatusEnum.WAIT_DELIVERY == statusEnum) {
            orderListVO.setThirdOperator(OperationEnum.CHARGE_BACK);
        }
    }

    private List<Integer> buildOrderIcons(OrderWaiMaiDetail detail) {
        List<Integer> result = new ArrayList<>();
        OrderWaiMaiBase orderBase = detail.getOrderBase();
        if (orderBase == null) {
            // A missing order base gives no icons at all, not even the source icon.
            return Collections.emptyList();
        }
        // The first icon is always the code for the order's source. The invoice and
        // abnormal-payment codes, when present, follow in that order.
        result.add(OrderConstants.OrderTypeCodes.resolveSourceType(orderBase.getSource()));
        // 发票
        if (orderBase.getHasInvoice() != 0) {
            result.add(800);
        }
        // 异常订单
        if (orderBase.getHaveAbnormalPay() == 1) {
            result.add(1800);
        }
        return result;
    }
}
