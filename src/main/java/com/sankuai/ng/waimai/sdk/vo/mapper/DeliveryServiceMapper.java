/*
 * Turns a shipping type into the list of delivery-service view objects configured for its platform
 * group. mapServices, which convert also calls, looks up the group's DeliveryConfig through the
 * config service. It returns an empty list when the config service, the input type, the config,
 * its enabled flag or its service list rules the lookup out. Otherwise each DeliveryService is
 * converted by toServiceVO through DeliveryServiceFunction. getInstance hands out one lazily
 * created instance.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.delivery.DeliveryConfig;
import com.sankuai.ng.config.sdk.delivery.DeliveryService;
import com.sankuai.ng.waimai.sdk.constant.WmDeliveryPlatformServiceEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;
import com.sankuai.ng.waimai.sdk.vo.DeliveryThirdServiceVO;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class DeliveryServiceMapper implements Mapper<Object, List<DeliveryThirdServiceVO>> {

    /**
     * Resolved once, when the instance is built; if the locator returns null, every later
     * mapServices call returns an empty list.
     */
    final IConfigService configService = ServiceLocator.getService(IConfigService.class);

    @NonNull
    public List<DeliveryThirdServiceVO> mapServices(@NonNull Object type) {
        ArrayList<DeliveryThirdServiceVO> val = new ArrayList<>();
        if (configService == null) {
            return val;
        }

        if (!(type instanceof WmShippingTypeEnum)) {
            return val;
        }

        // The config is looked up by the name of the platform group that the shipping type belongs
        // to.
        DeliveryConfig config = configService.getDeliveryConfig().findDeliveryConfig(WmDeliveryPlatformServiceEnum.Group.getGroup((WmShippingTypeEnum) type).name());
        if (config == null) {
            return val;
        }

        if (!config.isEnabled() || CollectionUtils.isEmpty(config.getServices())) {
            return val;
        }

        // Runs synchronously on the caller's thread, and the result keeps the order of
        // config.getServices().
        return Observable.fromIterable(config.getServices())
                .map(DeliveryServiceFunction.INSTANCE)
                .toList()
                .blockingGet();
    }

    static DeliveryThirdServiceVO toServiceVO(DeliveryService deliveryService) throws Exception {
        return DeliveryThirdServiceVO.builder()
                .service(WmDeliveryPlatformServiceEnum.getCode(deliveryService.getServiceCode()))
                .build();
    }

    public static DeliveryServiceMapper getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    @NonNull
    public List<DeliveryThirdServiceVO> convert(@NonNull Object param) {
        return mapServices(param);
    }

    private static class Holder {
        static final DeliveryServiceMapper INSTANCE = new DeliveryServiceMapper();
    }
}
