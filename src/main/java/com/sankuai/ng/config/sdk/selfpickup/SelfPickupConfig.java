/*
 * Holds self-pickup settings as one string-to-string map, filled through Builder2; build() passes
 * the builder's instance to the copy constructor, so the result gets the same map reference rather
 * than a copy of its entries.
 */
package com.sankuai.ng.config.sdk.selfpickup;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.Map;

public class SelfPickupConfig {

    @ConvertField("configKV")
    Map<String,String> configMap;

    public SelfPickupConfig(){
    }

    public SelfPickupConfig(SelfPickupConfig config){
        this.configMap = config.configMap;
    }

    public Map<String, String> getConfigMap() {
        return configMap;
    }

    public static class Builder2 {
        private SelfPickupConfig config = new SelfPickupConfig();

        public Builder2 setConfigMap(Map<String, String> configMap){
            config.configMap = configMap;
            return this;
        }

        public SelfPickupConfig build(){
            return new SelfPickupConfig(config);
        }
    }
}
