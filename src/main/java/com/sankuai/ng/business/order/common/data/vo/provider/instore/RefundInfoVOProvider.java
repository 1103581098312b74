/*
 * Assembles the refund context of an in-store order. It records whether the new charge-back flow
 * is on and whether any refund has already completed, builds the full and partial charge-back view
 * objects, and keeps the raw refund records. The old/new choice comes from
 * SettingsHelper.shouldUseOldBack, which is read again at each check and decides which provider
 * builds each view object.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.erp.hid.util.EmptyUtils;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderChargeBackVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderChargePartBackVO;
import com.sankuai.ng.business.order.common.data.vo.instore.RefundContext;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.ProviderFactory;
import com.sankuai.ng.business.order.utils.SettingsHelper;
import com.sankuai.sjst.rms.ls.common.cloud.enums.RefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderBase;

import java.util.List;

public class RefundInfoVOProvider implements DetailConverter<OrderInStoreDetail, RefundContext> {
    @Override
    public RefundContext convert(OrderInStoreDetail detail) {
        RefundContext refundContext = new RefundContext();
        refundContext.setNewChargeBack(!SettingsHelper.shouldUseOldBack());
        // The context is locked once any refund record has the REFUNDED status code.
        refundContext.setLocked(hasRefunded(detail.getRefundOrderInfos()));
        refundContext.setChargeBackVO(buildChargeBack(detail));
        refundContext.setPartBackVO(buildChargePartBack(detail));
        refundContext.setRefundOrders(detail.getRefundOrderInfos());
        return refundContext;
    }

    private boolean hasRefunded(List<RefundOrderBase> refundOrderBases) {
        // A null or empty list counts as nothing refunded.
        if (EmptyUtils.isAnyEmpty(refundOrderBases)) {
            return false;
        }
        for (RefundOrderBase refundOrderBase : refundOrderBases) {
            if (refundOrderBase.status == RefundStatusEnum.REFUNDED.getCode()) {
                return true;
            }
        }
        return false;
    }

    private OrderChargeBackVO buildChargeBack(OrderInStoreDetail detail) {
        //新逻辑下已有退款时，走InStoreChargeBackProvider的逻辑
        if (!SettingsHelper.shouldUseOldBack() && hasRefunded(detail.getRefundOrderInfos())) {
            return ProviderFactory.getInstance(InStoreChargeBackProvider.class).convert(detail);
        }
        OrderChargeBackVO chargeBackVO = ProviderFactory.getInstance(OrderChargeBackProvider.class).convert(detail);
        // The flag is true only when the new flow is on.
        chargeBackVO.setNewChargeBcak(!SettingsHelper.shouldUseOldBack());
        return chargeBackVO;
    }

    private OrderChargePartBackVO buildChargePartBack(OrderInStoreDetail detail) {
        // The old setting uses ChargePartBackVOProvider, and otherwise InStorePartBackProvider is
        // used.
        if (SettingsHelper.shouldUseOldBack()) {
            return ProviderFactory.getInstance(ChargePartBackVOProvider.class).convert(detail);
        } else {
            return ProviderFactory.getInstance(InStorePartBackProvider.class).convert(detail);
        }
    }
}
