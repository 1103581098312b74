/*
 * Carries one on/off switch for combo sell-out, readable through a getter. The switch is set only
 * through the nested Builder, whose build() returns a copy of its working instance.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * @description: 套餐沽清配置
 */
public class ComboSellOutConfig {
    // 套餐沽清开关
    @ConvertField(value = "comboSellOutSwitch", intTrue = 1)
    private boolean comboSellOutSwitch;

    /**
     * Returns false when the builder never set the switch, because it is a primitive boolean.
     */
    public boolean getComboSellOutSwitch() {
        return comboSellOutSwitch;
    }

    public ComboSellOutConfig() {
    }

    public ComboSellOutConfig(ComboSellOutConfig config) {
        this.comboSellOutSwitch = config.comboSellOutSwitch;
    }

    public static class Builder {
        private ComboSellOutConfig configObj;

        public Builder(){
            configObj = new ComboSellOutConfig();
        }

        public Builder setComboSellOutSwitch(boolean comboSellOutSwitch){
            configObj.comboSellOutSwitch = comboSellOutSwitch;
            return this;
        }

        public ComboSellOutConfig build(){
            // Copies the working instance, so later setter calls on this builder leave the
            // returned object unchanged.
            return new ComboSellOutConfig(configObj);
        }
    }
}
