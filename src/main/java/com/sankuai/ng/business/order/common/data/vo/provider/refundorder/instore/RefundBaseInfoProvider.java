/*
 * Builds the header-level refund view object from one RefundOrderDetail by copying ids, numbers,
 * staff, reason and version from the refund base, formatting the business date and creation time,
 * and mapping the numeric status to display text. A null detail, order or base is logged and
 * yields an empty RefundOrderTabListVO, so both paths return a non-null object.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.refund.RefundOrderTabListVO;
import com.sankuai.ng.business.order.constants.enums.waimai.OrderBusinessTypeEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.sjst.rms.ls.common.cloud.enums.RefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderBase;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.to.RefundOrderDetail;
import com.sankuai.sjst.rms.ls.order.util.ExtraUtils;

/**
 * @Description: 退单基本信息Provider
 */
public class RefundBaseInfoProvider implements
        DetailConverter<RefundOrderDetail, RefundOrderTabListVO> {

    private static final String TAG = "refund_order_provider";

    @Override
    public RefundOrderTabListVO convert(RefundOrderDetail data) {
        if (data == null || data.getOrder() == null || data.getOrder().getBase() == null) {
            LogHelper.error(TAG, "provide: data is null");
            return new RefundOrderTabListVO();
        }

        RefundOrderTabListVO vo = new RefundOrderTabListVO();
        RefundOrderBase base = data.getOrder().getBase();

        vo.setOriginalOrderId(base.getOriginalOrderId());
        vo.setOriginalOrderNo(base.getOriginalOrderNo());
        vo.setRefundOrderId(base.getOrderId());
        vo.setRefundOrderNo(base.getOrderNo());
        vo.setBusinessDay(DateUtils.formatDateWithPattern(base.getBusinessDate(), "yyyy-MM-dd"));
        vo.setRefundTime(DateUtils.formatMillisByPattern(base.getCreatedTime(), "yyyy/MM/dd HH:mm"));
        // The applying state counts only for third-applet fast-food orders; source and business
        // type must both match, otherwise an applying status falls through to the failed text.
        boolean thirdApplet = base.getSource() == OrderSourceEnum.THIRD_APPLET.getSource() && base.getBusinessType() == OrderBusinessTypeEnum.FAST_FOOD.getCode();
        vo.setRefundOrderStatus(statusText(base.getStatus(), thirdApplet));
        vo.setRefundStaffName(base.getCashierName());
        vo.setRefundReason(base.getReason());
        vo.setOrderVersion(base.getOrderVersion());
        vo.setSource(12);
        // Starts empty so a failed lookup leaves an empty pickup number rather than null; the cast
        // sits inside the try, so a non-String value is also caught and logged.
        String tmp = "";
        try {
            tmp = (String) ExtraUtils.getExtra(base.getExtra(), "manualPickupNo");
        } catch (Exception e) {
            LogHelper.error("RefundBaseInfoVOProvider", "getExtra error ", e);
        }
        vo.setManualPickupNo(tmp);

        return vo;
    }

    /**
     * Refunding and refunded codes are checked first; any other code, including unknown ones,
     * reads as failed unless it is the applying code with thirdApplet set. Example: the applying
     * code with thirdApplet false gives the failed text.
     */
    private String statusText(int status, boolean thirdApplet) {
        if (status == RefundStatusEnum.REFUNDING.getCode()) {
            return "退单中";
        } else if (status == RefundStatusEnum.REFUNDED.getCode()) {
            return "已退单";
        } else {
            return status == RefundStatusEnum.REFUND_APPLYING.getCode() && thirdApplet ? "退单申请中" : "退单失败";
        }
    }
}
