/*
 * Scale record that extends the shared scale info with a connection type, a vendor weight type and
 * a weighing-mode flag, and adds a chained builder; the registry creates its entries through the
 * builder, the storage layer saves and reloads it, and the presenter passes it to the view.
 */
package com.sankuai.ng.business.setting.biz.device.scale;

import com.sankuai.erp.device.serial.weight.ConnectTypeEnum;
import com.sankuai.erp.device.serial.weight.WeightTypeEnum;
import com.sankuai.ng.business.setting.common.interfaces.scale.EScaleInfo;
import com.sankuai.ng.common.annotation.Keep;

/**
 * 描述：自定义的秤数据类
 *
 */
@Keep
public class SettingEScale extends EScaleInfo {
    /**
     * 连接类型
     */
    public ConnectTypeEnum connectType;
    /**
     * 厂商类型
     */
    public WeightTypeEnum weightType;
    /**
     * 称重模式
     */
    public Boolean isWeightMode;

    /**
     * Leaves all three added fields null, so isWeightMode can be null here rather than false.
     */
    public SettingEScale() {

    }

    /**
     * Copies every builder field onto the new object; name, isConnected and brandType go into
     * fields inherited from EScaleInfo.
     */
    private SettingEScale(Builder2 builder) {
        name = builder.name;
        isConnected = builder.isConnected;
        brandType = builder.brandType;
        connectType = builder.connectType;
        weightType = builder.weightType;
        isWeightMode = builder.isWeightMode;
    }

    public static Builder2 newBuilder() {
        return new Builder2();
    }


    /**
     * Mutable builder whose setters all return the same instance for chaining; build can be called
     * more than once, and each call gives a new scale holding the current values.
     */
    public static final class Builder2 {
        public String name;
        public boolean isConnected;
        public String brandType;
        public ConnectTypeEnum connectType;
        public WeightTypeEnum weightType;
        public Boolean isWeightMode;

        private Builder2() {
        }

        public Builder2 setName(String name) {
            this.name = name;
            return this;
        }

        public Builder2 setConnected(boolean connected) {
            isConnected = connected;
            return this;
        }

        public Builder2 setBrandType(String brandType) {
            this.brandType = brandType;
            return this;
        }

        public Builder2 setConnectType(ConnectTypeEnum connectType) {
            this.connectType = connectType;
            return this;
        }

        public Builder2 setWeightType(WeightTypeEnum weightType) {
            this.weightType = weightType;
            return this;
        }

        /**
         * Takes a boxed Boolean so null can pass through, unlike setConnected, which takes a
         * primitive.
         */
        public Builder2 setWeightMode(Boolean weightMode) {
            isWeightMode = weightMode;
            return this;
        }

        public SettingEScale build() {
            return new SettingEScale(this);
        }
    }

}
