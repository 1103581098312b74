/*
 * Declares the delivery configuration lookups: one config by platform type, which may be null per
 * its annotation, and every known config as a collection.
 */
package com.sankuai.ng.config.sdk.delivery;

import com.sankuai.ng.config.sdk.ConfigSdkBase;

import io.reactivex.annotations.Nullable;

import java.util.Collection;

/**
 * 配送配置提供方
 */
public interface DeliveryConfigProvider extends ConfigSdkBase {

    @Nullable
    DeliveryConfig findDeliveryConfig(String platformType);

    Collection<DeliveryConfig> findAll();
}
