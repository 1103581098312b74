/*
 * Builds a WmRefundOrderShowVO from a refund order-show result: the order id as text, plus the
 * refundable goods mapped by OrderDetailV2Mapper.DishMapper. getInstance returns one lazily
 * created instance.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmRefundOrderShowTO;
import com.sankuai.ng.waimai.sdk.constant.WmDishItemShowTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.vo.WmRefundOrderShowVO;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public final class RefundOrderShowMapper implements Mapper<WmRefundOrderShowTO, WmRefundOrderShowVO> {

    private static final String LOG_TAG = "WM_LOG_WmRefundOrderShowMapper";

    @Nullable
    public WmRefundOrderShowVO convertOrderShow(@NonNull WmRefundOrderShowTO in) {
        // Dishes are always mapped as the SELF_RUN platform type with the REFUND show type,
        // whatever the content of the input.
        return WmRefundOrderShowVO.builder()
                .orderId(String.valueOf(in.orderId))
                .optionalGoods(OrderDetailV2Mapper.DishMapper.getDishes(WmPlatformTypeEnum.SELF_RUN.type, WmDishItemShowTypeEnum.REFUND, in.item))
                .build();
    }

    private RefundOrderShowMapper() {
    }

    public static RefundOrderShowMapper getInstance() {
        return Holder.INSTANCE;
    }


    @Override
    @Nullable
    public WmRefundOrderShowVO convert(@NonNull WmRefundOrderShowTO param) {
        return convertOrderShow(param);
    }

    /**
     * Holder is loaded on the first getInstance call, so the single instance is created lazily and
     * only once.
     */
    private static class Holder {
        static final RefundOrderShowMapper INSTANCE = new RefundOrderShowMapper();
    }
}
