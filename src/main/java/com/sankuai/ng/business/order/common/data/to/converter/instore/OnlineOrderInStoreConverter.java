/*
 * Builds an in-store order detail from an account order detail paired with an optional adjust
 * response. The main conversion is delegated to the on-account detail converter; this class then
 * copies the adjust info and registers the goods with the print-kitchen manager.
 */
package com.sankuai.ng.business.order.common.data.to.converter.instore;

import com.sankuai.ng.business.order.common.data.to.account.OrderDetailTO;
import com.sankuai.ng.business.order.common.data.to.converter.account.OnAccountDetailConverter;
import com.sankuai.ng.business.order.common.data.to.instore.AdjustOrderRsp;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.to.onaccount.OnAccountOrderDetail;
import com.sankuai.ng.business.order.data.manager.PrintKitchenManager;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;

import org.jetbrains.annotations.NotNull;

public class OnlineOrderInStoreConverter extends BaseConverter<Pair<OrderDetailTO, AdjustOrderRsp>, OrderInStoreDetail> {

    @Override
    protected OrderInStoreDetail fromInternal(@NotNull Pair<OrderDetailTO, AdjustOrderRsp> orderDetailPair) {
        OrderDetailTO orderDetailTO = orderDetailPair.first;
        // A missing first element returns null before any conversion or print-manager update
        // happens.
        if (orderDetailTO == null) {
            return null;
        }

        OnAccountOrderDetail detail = ConverterFactory.getConverter(OnAccountDetailConverter.class).from(orderDetailTO);
        // Adjust info is overwritten only when both the response and its adjust info exist.
        // Otherwise whatever the delegate produced stays.
        if (orderDetailPair.second != null && orderDetailPair.second.adjustInfo != null) {
            detail.adjustOrder = orderDetailPair.second.adjustInfo;
        }
        // Every successful conversion pushes the detail's goods into the print-kitchen singleton
        // as a side effect.
        PrintKitchenManager.getInstance().updateGoods(detail.getGoods());
        return detail;
    }

    @Override
    protected Pair<OrderDetailTO, AdjustOrderRsp> toInternal(@NotNull OrderInStoreDetail orderInStoreDetail) {
        // Only the forward direction is supported; reverse conversion always throws.
        throw new UnsupportedOperationException("暂不支持从OrderDetail转化为OrderDetailTO");
    }
}
