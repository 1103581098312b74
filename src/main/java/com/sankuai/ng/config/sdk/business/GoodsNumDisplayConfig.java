/*
 * Holds one boolean that is false by default, exposed through a getter and set through the nested
 * builder, whose build() returns a copy of its working instance.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 配置key：notDisplayGoodsNum
 */

public class GoodsNumDisplayConfig {

    /**
     * Default constructor
     */
    public GoodsNumDisplayConfig() {
    }

    /**
     * Copy constructor
     *
     * @param other the object to be copied
     */
    public GoodsNumDisplayConfig(final GoodsNumDisplayConfig other) {
        this.notDisplayGoodsNum = other.notDisplayGoodsNum;
    }

    /**
     * Getter
     *
     * @return notDisplayGoodsNum
     */
    public boolean getNotDisplayGoodsNum() {
        return this.notDisplayGoodsNum;
    }

    /**
     * The explicit false matches Java's default for boolean; the field is private, and the builder
     * can write it only because it is nested in this class.
     */
    @ConvertField(value = "notDisplayGoodsNum", intTrue = 1)
    private boolean notDisplayGoodsNum = false;

    /**
     * Builder for class
     */
    public static class GoodsNumDisplayConfigBuilder {

        private GoodsNumDisplayConfig config = new GoodsNumDisplayConfig();

        public GoodsNumDisplayConfigBuilder setNotDisplayGoodsNum(final boolean notDisplayGoodsNum) {
            this.config.notDisplayGoodsNum = notDisplayGoodsNum;
            return this;
        }

        public GoodsNumDisplayConfig build() {
            // Later setter calls do not alter a config already built.
            return new GoodsNumDisplayConfig(this.config);
        }
    }
}
