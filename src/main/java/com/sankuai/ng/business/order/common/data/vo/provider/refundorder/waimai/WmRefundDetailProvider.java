/*
 * Assembles the full takeout refund detail view by passing the same WmRefundOrderDetail to sibling
 * converters taken from ProviderFactory. Those converters supply the base, payment, log, goods and
 * origin-order sections. A VIP section is added only when the base carries a card id or a mobile
 * number. Alongside these, the method sets the source code, the raw status and a reduced reprint
 * item list.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.waimai;

import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderBase;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderDetail;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderGoods;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.ProviderFactory;
import com.sankuai.ng.business.order.common.data.vo.refund.RefundOrderDetailVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.common.cloud.request.wm.WmOrderReprintReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WmRefundDetailProvider implements DetailConverter<WmRefundOrderDetail, RefundOrderDetailVO> {

    @Override
    public RefundOrderDetailVO convert(WmRefundOrderDetail refundOrderDetail) {
        // Only the whole detail is checked here. The base, pay, log and goods providers each guard
        // their own null or empty inputs and return blank objects.
        if (refundOrderDetail == null) {
            LogHelper.error("refund_order_provider", "provide: resp or detail is null!");
            return new RefundOrderDetailVO();
        }
        RefundOrderDetailVO vo = new RefundOrderDetailVO();
        vo.setBase(ProviderFactory.getInstance(WmRefundBaseProvider.class).convert(refundOrderDetail));
        vo.setRefundInfo(ProviderFactory.getInstance(WmRefundPayProvider.class).convert(refundOrderDetail));
        vo.setRefundLog(ProviderFactory.getInstance(WmRefundLogProvider.class).convert(refundOrderDetail));
        vo.setGoods(ProviderFactory.getInstance(WmRefundGoodsProvider.class).convert(refundOrderDetail));
        // hasVipInfo also handles a null base, so this call cannot be reached with a null
        // argument. When it returns false, the vip field is left unset.
        if (hasVipInfo(refundOrderDetail.getRefundOrderBase())) {
            vo.setVip(ProviderFactory.getInstance(VipInfoProvider.class).convert(refundOrderDetail.getRefundOrderBase()));
        }
        vo.setOriginOrderInfo(ProviderFactory.getInstance(OriginOrderInfoProvider.class).convert(refundOrderDetail));
        // 13 matches the source code set by the base and tab-list providers.
        vo.setRefundSource(13);
        // The status is copied only when the base exists; otherwise it stays at the VO's default.
        if (refundOrderDetail.getRefundOrderBase() != null) {
            vo.setRefundStatus(refundOrderDetail.getRefundOrderBase().getRefundStatus());
        }
        vo.setRefundOrderInfos(buildRefundOrderInfos(refundOrderDetail));
        return vo;
    }

    /**
     * This version copies only item number and count, unlike the base and tab-list providers,
     * which also copy parent item number, new total price and item type. Null items and items
     * without an item number are skipped.
     */
    private List<WmOrderReprintReq.RefundOrderInfo> buildRefundOrderInfos(WmRefundOrderDetail refundOrderDetail) {
        if (refundOrderDetail == null || CollectionUtils.isEmpty(refundOrderDetail.getRefundItemList())) {
            return Collections.emptyList();
        }
        List<WmOrderReprintReq.RefundOrderInfo> refundOrderInfoList = new ArrayList<>();
        for (WmRefundOrderGoods wmRefundOrderGoods : refundOrderDetail.getRefundItemList()) {
            if (wmRefundOrderGoods == null || StringUtils.isEmpty(wmRefundOrderGoods.getItemNo())) {
                continue;
            }
            WmOrderReprintReq.RefundOrderInfo refundOrderInfo = new WmOrderReprintReq.RefundOrderInfo();
            refundOrderInfo.setItemNo(wmRefundOrderGoods.getItemNo());
            refundOrderInfo.setCount(wmRefundOrderGoods.getCount());
            refundOrderInfoList.add(refundOrderInfo);
        }
        return refundOrderInfoList;
    }

    /**
     * A nonzero card id or a non-empty mobile counts as VIP info. For example, card id 0 with an
     * empty mobile gives false, while card id 0 with a mobile set gives true.
     */
    private boolean hasVipInfo(WmRefundOrderBase base) {
        if (base == null) {
            return false;
        }
        return base.getVipCardId() != 0 || !StringUtils.isEmpty(base.getVipMobile());
    }

}
