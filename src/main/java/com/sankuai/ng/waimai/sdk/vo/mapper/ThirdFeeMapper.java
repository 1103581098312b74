/*
 * Builds a DeliveryThirdFeeVO for a shipping type from a third-party fee result, with the shipping
 * fee formatted by MoneyUtils.formatYuanWithSymbol. The class is a static utility and cannot be
 * instantiated.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.waimai.sdk.api.bean.result.DeliveryThirdFeeTO;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;
import com.sankuai.ng.waimai.sdk.vo.DeliveryThirdFeeVO;

import io.reactivex.annotations.NonNull;

public final class ThirdFeeMapper {

    private ThirdFeeMapper() {
        throw new UnsupportedOperationException("u can't instance me");
    }


    /**
     * 第三方费用转换
     *
     * @param shippingTypeEnum  配送类型
     * @param deliveryThirdFeeTO 第三方费用
     * @return 第三方费用vo 列表
     */
    @NonNull
    public static DeliveryThirdFeeVO convertThirdFee(@NonNull WmShippingTypeEnum shippingTypeEnum,
                                                     @NonNull DeliveryThirdFeeTO deliveryThirdFeeTO) {
        String shippingFee = MoneyUtils.formatYuanWithSymbol(deliveryThirdFeeTO.shippingFee);

        // action is always 0 here; only the shipping type, the order id and the formatted fee come
        // from the arguments.
        return DeliveryThirdFeeVO.builder()
                .shippingType(shippingTypeEnum)
                .action(0)
                .orderId(deliveryThirdFeeTO.orderId)
                .shippingFee(shippingFee)
                .build();
    }
}
