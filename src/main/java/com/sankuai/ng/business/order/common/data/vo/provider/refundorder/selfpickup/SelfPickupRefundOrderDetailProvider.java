/*
 * Builds the self-pickup refund detail view from one refund order detail by passing the same input
 * to several converters obtained from ProviderFactory. Each converter fills one section of
 * RefundOrderDetailVO. The header comes from SelfPickupRefundOrderTabListProvider, and the
 * payment, log, goods and origin-order sections come from the waimai refund providers. VIP data is
 * added only when the base record carries a card id or a mobile. The source is fixed to
 * SELF_PICKUP, and the item list used for reprinting is built locally from the refund items.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.selfpickup;

import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderBase;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderDetail;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderGoods;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.ProviderFactory;
import com.sankuai.ng.business.order.common.data.vo.provider.refundorder.waimai.WmRefundGoodsProvider;
import com.sankuai.ng.business.order.common.data.vo.provider.refundorder.waimai.WmRefundLogProvider;
import com.sankuai.ng.business.order.common.data.vo.provider.refundorder.waimai.WmRefundPayProvider;
import com.sankuai.ng.business.order.common.data.vo.provider.refundorder.waimai.OriginOrderInfoProvider;
import com.sankuai.ng.business.order.common.data.vo.provider.refundorder.waimai.VipInfoProvider;
import com.sankuai.ng.business.order.common.data.vo.refund.RefundOrderDetailVO;
import com.sankuai.ng.business.order.constants.enums.RefundOrderSourceEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.common.cloud.request.wm.WmOrderReprintReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelfPickupRefundOrderDetailProvider implements DetailConverter<WmRefundOrderDetail, RefundOrderDetailVO> {

    @Override
    public RefundOrderDetailVO convert(WmRefundOrderDetail refundOrderDetail) {
        // A null input yields an empty VO instead of null, so callers of this converter never
        // receive null.
        if (refundOrderDetail == null) {
            LogHelper.error("refund_order_provider", "provide: resp or detail is null!");
            return new RefundOrderDetailVO();
        }

        RefundOrderDetailVO vo = new RefundOrderDetailVO();
        vo.setBase(ProviderFactory.getInstance(SelfPickupRefundOrderTabListProvider.class).convert(refundOrderDetail));
        vo.setRefundInfo(ProviderFactory.getInstance(WmRefundPayProvider.class).convert(refundOrderDetail));
        vo.setRefundLog(ProviderFactory.getInstance(WmRefundLogProvider.class).convert(refundOrderDetail));
        vo.setGoods(ProviderFactory.getInstance(WmRefundGoodsProvider.class).convert(refundOrderDetail));
        // VipInfoProvider receives only the base record and is skipped entirely when hasVipInfo is
        // false, which leaves the vip section unset.
        if (hasVipInfo(refundOrderDetail.getRefundOrderBase())) {
            vo.setVip(ProviderFactory.getInstance(VipInfoProvider.class).convert(refundOrderDetail.getRefundOrderBase()));
        }
        vo.setOriginOrderInfo(ProviderFactory.getInstance(OriginOrderInfoProvider.class).convert(refundOrderDetail));
        vo.setRefundSource(RefundOrderSourceEnum.SELF_PICKUP.getSource());
        // Without a base record the status keeps the VO's default, while every other section is
        // still filled from the detail.
        if (refundOrderDetail.getRefundOrderBase() != null) {
            vo.setRefundStatus(refundOrderDetail.getRefundOrderBase().getRefundStatus());
        }
        vo.setRefundOrderInfos(buildRefundOrderInfos(refundOrderDetail));

        return vo;
    }

    /**
     * Maps each refund item to a reprint entry that carries only the item number and count, unlike
     * the list providers in this package, which also copy parent item, new total price and item
     * type. Null items and items with an empty item number are dropped, so the result can be
     * shorter than the input. A missing or empty item list gives an immutable empty list.
     */
    private List<WmOrderReprintReq.RefundOrderInfo> buildRefundOrderInfos(WmRefundOrderDetail refundOrderDetail) {
        if (refundOrderDetail == null || CollectionUtils.isEmpty(refundOrderDetail.getRefundItemList())){
            return Collections.emptyList();
        }
        List<WmOrderReprintReq.RefundOrderInfo> refundOrderInfoList = new ArrayList<>();
        for (WmRefundOrderGoods wmRefundOrderGoods : refundOrderDetail.getRefundItemList()) {
            if (wmRefundOrderGoods == null || StringUtils.isEmpty(wmRefundOrderGoods.getItemNo())){
                continue;
            }
            WmOrderReprintReq.RefundOrderInfo refundOrderInfo = new WmOrderReprintReq.RefundOrderInfo();
            refundOrderInfo.setItemNo(wmRefundOrderGoods.getItemNo());
            refundOrderInfo.setCount(wmRefundOrderGoods.getCount());
            refundOrderInfoList.add(refundOrderInfo);
        }
        return refundOrderInfoList;
    }

    private boolean hasVipInfo(WmRefundOrderBase refundOrderBase) {
        if (refundOrderBase == null) {
            return false;
        }
        // A card id of 0 counts as no card, so either a nonzero card id or a non-empty mobile
        // enables the VIP section: id 0 with a mobile gives true, id 0 with no mobile gives false.
        return refundOrderBase.getVipCardId() != 0 || !StringUtils.isEmpty(refundOrderBase.getVipMobile());
    }

}
