/*
 * Converts a refund result transfer object into a WmRefundResultVO, turning the order id into text
 * and the numeric status into a WmRefundStatusEnum. The mapper is a lazily created singleton.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmRefundResultTO;
import com.sankuai.ng.waimai.sdk.constant.WmRefundStatusEnum;
import com.sankuai.ng.waimai.sdk.vo.WmRefundResultVO;

import io.reactivex.annotations.NonNull;

public final class RefundResultMapper implements Mapper<WmRefundResultTO, WmRefundResultVO> {
    private static final String LOG_TAG = "WM_LOG_WmRefundResultMapper";

    @NonNull
    public WmRefundResultVO convertRefundResult(@NonNull WmRefundResultTO in) {
        return WmRefundResultVO.builder()
                .orderId(String.valueOf(in.orderId))
                .refundTradeNo(in.refundTradeNo != null ? in.refundTradeNo : "")
                .refundStatus(WmRefundStatusEnum.getStatus(in.refundStatus))
                .refundMsg(in.refundMsg)
                .build();
    }

    private RefundResultMapper() {
    }

    public static RefundResultMapper getInstance() {
        return Holder.INSTANCE;
    }


    @Override
    @NonNull
    public WmRefundResultVO convert(@NonNull WmRefundResultTO param) {
        return convertRefundResult(param);
    }

    private static class Holder {
        static final RefundResultMapper INSTANCE = new RefundResultMapper();
    }
}
