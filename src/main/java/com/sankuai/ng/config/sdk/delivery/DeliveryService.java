/*
 * Holds one delivery service's code and name. Conversion fills them from the "deliveryServiceCode"
 * and "deliveryServiceName" keys, or Builder2 sets them. Both fields default to null when unset.
 */
package com.sankuai.ng.config.sdk.delivery;

import com.sankuai.ng.config.annotation.ConvertField;

public class DeliveryService {

    /**
     * 配送服务编码
     */
    @ConvertField("deliveryServiceCode")
    String serviceCode;

    /**
     * 配送服务名称
     */
    @ConvertField("deliveryServiceName")
    String serviceName;

    public DeliveryService() {
    }

    /**
     * Copies both string references; since strings are immutable, the copy is fully independent of
     * other.
     */
    public DeliveryService(DeliveryService other) {
        serviceCode = other.serviceCode;
        serviceName = other.serviceName;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public static class Builder2 {
        private DeliveryService target = new DeliveryService();

        public Builder2 setServiceCode(String serviceCode) {
            target.serviceCode = serviceCode;
            return this;
        }

        public Builder2 setServiceName(String serviceName) {
            target.serviceName = serviceName;
            return this;
        }

        /**
         * Returns a new object copied from target, so later setter calls on the builder do not
         * alter it.
         */
        public DeliveryService build() {
            return new DeliveryService(target);
        }
    }
}
