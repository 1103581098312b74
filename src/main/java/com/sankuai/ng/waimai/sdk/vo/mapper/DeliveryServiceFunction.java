/*
 * Adapts DeliveryServiceMapper.toServiceVO into an RxJava Function, so that a stream of configured
 * delivery services can be mapped through one shared, stateless INSTANCE.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.config.sdk.delivery.DeliveryService;
import com.sankuai.ng.waimai.sdk.vo.DeliveryThirdServiceVO;

import io.reactivex.functions.Function;

class DeliveryServiceFunction implements Function<DeliveryService, DeliveryThirdServiceVO> {
    public static final DeliveryServiceFunction INSTANCE = new DeliveryServiceFunction();

    @Override
    public DeliveryThirdServiceVO apply(DeliveryService service) throws Exception {
        return DeliveryServiceMapper.toServiceVO(service);
    }
}
