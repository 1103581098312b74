/*
 * Applies a custom free-order discount. The current order from getOrder is converted to an
 * OrderTO, and an order-level custom detail with rate 0 is applied through applyOrderDiscount
 * along with the request's reason. The resulting change parameters are wrapped in a
 * DiscountApplyResult. Updates are refused with an ApiException, so a free order that is already
 * applied cannot be adjusted through this processor.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.deal.common.sdk.campaign.builder.CustomDetailFactory;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

/**
 * 自定义免单处理器
 *
 */
public class CustomFreeDiscountProcessor extends BaseCustomDiscountProcessor {
    private static final String TAG = "OrderCustomFreeProcessor";
    
    
    
    /**
     * 应用自定义免单
     */
    @Override
    protected DiscountApplyResult applyPick(CustomDiscountReq request) throws ApiException {
        DiscountChangeParam discountChangeParam = buildFreeDiscount(ConverterFactory.getOrderConverter().to(getOrder()), request.getReason());
        return new DiscountApplyResult.Builder().setDiscountChangeData(discountChangeParam).build();
    }
    
    /**
     * 自定义免单不允许更新
     */
    @Override
    protected DiscountApplyResult applyUpdate(CustomDiscountReq request) throws ApiException {
        throw ApiException.builder().errorMsg("已使用免单优惠");
    }
    
    
    
    /**
     * Public so the free-order change can be built for any given OrderTO. Exceptions from
     * applyOrderDiscount propagate to the caller.
     */
    public DiscountChangeParam buildFreeDiscount(OrderTO orderTO,String changeReason) throws ApiException {
        
        // 免单即折扣比例为 0 的自定义优惠
        AbstractDiscountDetail customDetail = CustomDetailFactory.buildOrderCustomDetail(0);
        DiscountChangeParam discountChangeParam = applyOrderDiscount(orderTO, customDetail, changeReason);
        
        return discountChangeParam;
    }
}
