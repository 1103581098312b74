/*
 * Converts third-party delivery cancel options into view objects for one requested shipping
 * status. For the CROWD shipping type, only options whose own shipping status matches the
 * requested one are kept. For any other type, every option is kept. Each result carries the
 * requested status, not the option's own.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.waimai.sdk.api.bean.result.DeliveryThirdCancelReasonTO;
import com.sankuai.ng.waimai.sdk.constant.WmShippingStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;
import com.sankuai.ng.waimai.sdk.vo.DeliveryThirdCancelReasonVO;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ThirdCancelReasonMapper {

    private static final String TAG = "WM_LOG_ThirdCancelReasonMapper";


    private ThirdCancelReasonMapper() {
        throw new UnsupportedOperationException("u can't instance me");
    }


    /**
     * 第三方配送取消可选项转换
     *
     * @param shippingType   配送类型
     * @param shippingStatus 配送状态
     * @param optionalReason 第三方取消可选项列表
     * @return 第三方配送取消可选项 vo 列表
     */
    @NonNull
    public static List<DeliveryThirdCancelReasonVO> map(@NonNull WmShippingTypeEnum shippingType,
                                                        @NonNull WmShippingStatusEnum shippingStatus,
                                                        @NonNull List<DeliveryThirdCancelReasonTO> optionalReason) {
        // Null or empty options are logged as an error and give an immutable empty list.
        if (CollectionUtils.isEmpty(optionalReason)) {
            LogHelper.error(TAG, "map empty");
            return Collections.emptyList();
        }

        List<DeliveryThirdCancelReasonVO> reasonVOS = new ArrayList<>(optionalReason.size());
        for (DeliveryThirdCancelReasonTO item : optionalReason) {
            // For example, with CROWD and a requested status S, an option whose shippingStatus
            // maps to a status other than S is skipped. Options are never skipped for other
            // shipping types.
            if (WmShippingTypeEnum.CROWD.equals(shippingType) && !WmShippingStatusEnum.getStatus(item.shippingStatus).equals(shippingStatus)) {
                continue;
            }

            // shippingStatus is taken from the argument, so for non-CROWD types the option's own
            // status is discarded.
            reasonVOS.add(DeliveryThirdCancelReasonVO.builder()
                    .reasonCode(item.reasonCode)
                    .reason(item.reason)
                    .shippingStatus(shippingStatus)
                    .build());
        }

        return reasonVOS;
    }

}
