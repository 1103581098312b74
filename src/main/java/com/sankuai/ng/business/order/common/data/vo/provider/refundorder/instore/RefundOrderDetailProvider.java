/*
 * Assembles the full refund detail view by passing the same RefundOrderDetail to the base-info,
 * pay, log and goods providers fetched from ProviderFactory, then attaching member information.
 * Member data comes from OrderVip when it carries a card number or mobile; otherwise a fallback
 * reads vipName, vipMobile and thirdVipMemberId from the refund base's extra data. A null input
 * returns an empty RefundOrderDetailVO, and the refund status is copied only when order and base
 * exist.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.sankuai.ng.business.order.common.data.vo.instore.ShowAmountVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.ProviderFactory;
import com.sankuai.ng.business.order.common.data.vo.refund.RefundOrderDetailVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderVip;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderBase;
import com.sankuai.sjst.rms.ls.order.to.RefundOrderDetail;
import com.sankuai.sjst.rms.ls.order.util.ExtraUtils;

/**
 * @Description: 退单详情Provider
 */
public class RefundOrderDetailProvider implements DetailConverter<RefundOrderDetail, RefundOrderDetailVO> {

    private static final String TAG = "refund_order_provider";

    @Override
    public RefundOrderDetailVO convert(RefundOrderDetail data) {
        if (data == null) {
            LogHelper.error(TAG, "provide: resp or detail is null!");
            return new RefundOrderDetailVO();
        }

        RefundOrderDetailVO refundOrderDetail = new RefundOrderDetailVO();
        // Sub-providers receive the whole detail, not just the base; RefundBaseInfoProvider itself
        // returns an empty object when order or base is missing.
        refundOrderDetail.setBase(ProviderFactory.getInstance(RefundBaseInfoProvider.class).convert(data));
        refundOrderDetail.setRefundInfo(ProviderFactory.getInstance(InStoreRefundPayProvider.class).convert(data));
        refundOrderDetail.setRefundLog(ProviderFactory.getInstance(RefundOrderLogProvider.class).convert(data));
        refundOrderDetail.setGoods(ProviderFactory.getInstance(RefundGoodsProvider.class).convert(data));
        if (hasVipInfo(data.getOrderVip())) {
            refundOrderDetail.setVip(ProviderFactory.getInstance(VipInfoProvider.class).convert(data.getOrderVip()));
        } else {
            if (data.getOrder() != null && data.getOrder().getBase() != null) {
                ShowAmountVO vo = new ShowAmountVO();
                String mobile = getVipMobile(data.getOrder().getBase());
                String name = getVipName(data.getOrder().getBase());
                // A mobile of "0" is treated as no mobile, so it neither shows nor, on its own,
                // makes the member block appear.
                if ("0".equals(mobile)) {
                    mobile = "";
                }
                // This lookup is not wrapped in a try, so an exception here, or a non-String value
                // failing the cast, propagates out of convert.
                String memberId = (String) ExtraUtils.getExtra(data.getOrder().getBase().getExtra(), "thirdVipMemberId");
                // The block is set only when a name or a mobile exists, and the missing one shows
                // "--". Example: name "A" with an empty mobile gives primaryText "A" and
                // secondaryText "--". visible is turned on only when a member id is also present.
                if (!StringUtils.isEmpty(mobile) || !StringUtils.isEmpty(name)) {
                    vo.secondaryText = StringUtils.isEmpty(mobile) ? "--" : mobile;
                    vo.primaryText = StringUtils.isEmpty(name) ? "--" : name;
                    if (!StringUtils.isEmpty(memberId)) {
                        vo.visible = true;
                    }
                    refundOrderDetail.setVip(vo);
                }
            }
        }
        refundOrderDetail.setRefundSource(12);
        if (data.getOrder() != null && data.getOrder().getBase() != null) {
            refundOrderDetail.setRefundStatus(data.getOrder().getBase().getStatus());
        }
        return refundOrderDetail;
    }


    /**
     * True when the OrderVip has a non-empty card number or mobile; a name alone does not route to
     * VipInfoProvider.
     */
    private boolean hasVipInfo(OrderVip vip) {
        if (vip == null) {
            return false;
        }
        return !StringUtils.isEmpty(vip.getCardNo()) || !StringUtils.isEmpty(vip.getMobile());
    }

    /**
     * Returns null when the lookup throws; the error is logged and swallowed so convert carries
     * on.
     */
    private String getVipName(RefundOrderBase base) {
        String tmp = null;
        try {
            tmp = (String) ExtraUtils.getExtra(base.getExtra(), "vipName");
        } catch (Exception e) {
            LogHelper.error("RefundBaseInfoVOProvider", "getExtra error ", e);
        }
        return tmp;
    }

    /**
     * Same pattern as getVipName, for the vipMobile key.
     */
    private String getVipMobile(RefundOrderBase base) {
        String tmp = null;
        try {
            tmp = (String) ExtraUtils.getExtra(base.getExtra(), "vipMobile");
        } catch (Exception e) {
            LogHelper.error("RefundBaseInfoVOProvider", "getExtra error ", e);
        }
        return tmp;
    }
}
