/*
 * Restriction settings for mandatory dishes: whether the feature is on, which channel codes it
 * covers, whether the dish may be modified, and two channel-mode lists. One list is for placing
 * into the cart and the other for changing copies. ConvertField annotations tie four of the fields
 * to other attribute names, and modifiable has none. The Builder sets fields directly, and build()
 * copies the draft, sharing every list by reference.
 */
package com.sankuai.ng.config.sdk.mandatoryDishes;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

/**
 * 货架配置的对象实体 MandatoryDishConfigCO
 */
public final class MandatoryDishPermission {
    /**
     * 功能是否开启 1: 开启，0: 关闭
     */
    @ConvertField(value = "status", intTrue = 1)
    boolean enabled;

    /**
     * 售卖渠道
     * {@link ChannelType}
     */
    @ConvertField("channel")
    List<Integer> channels;

    /**
     * 菜品是否可以修改
     */
    boolean modifiable;

    /**
     * 下单模式列表 {@link MandatoryDishChannelMode}
     */
    @ConvertField("placeShopCartChannelModeTOS")
    List<MandatoryDishChannelMode> placeShopCartModes;

    /**
     * 可修改份数的渠道模式列表 {@link MandatoryDishChannelMode}
     */
    @ConvertField("canModifyCopiesChannelModeTOS")
    List<MandatoryDishChannelMode> modifyCopiesModes;

    /**
     * Both booleans default to false, so a permission built without them reads as disabled and not
     * modifiable.
     */
    public MandatoryDishPermission() {
    }

    public MandatoryDishPermission(MandatoryDishPermission other) {
        enabled = other.enabled;
        channels = other.channels;
        modifiable = other.modifiable;
        placeShopCartModes = other.placeShopCartModes;
        modifyCopiesModes = other.modifyCopiesModes;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Integer codes; decode them with ChannelType.getType(int), which returns NONE for anything
     * unknown, such as 3.
     */
    public List<Integer> getChannels() {
        return channels;
    }

    public boolean isModifiable() {
        return modifiable;
    }

    public List<MandatoryDishChannelMode> getPlaceShopCartModes() {
        return placeShopCartModes;
    }

    /**
     * A list independent of placeShopCartModes; either may be null when never set.
     */
    public List<MandatoryDishChannelMode> getModifyCopiesModes() {
        return modifyCopiesModes;
    }

    public static class Builder {
        private MandatoryDishPermission target = new MandatoryDishPermission();

        public Builder setEnabled(boolean enabled) {
            target.enabled = enabled;
            return this;
        }

        public Builder setChannels(List<Integer> channels) {
            target.channels = channels;
            return this;
        }

        public Builder setModifiable(boolean modifiable) {
            target.modifiable = modifiable;
            return this;
        }

        public Builder setPlaceShopCartModes(List<MandatoryDishChannelMode> placeShopCartModes) {
            target.placeShopCartModes = placeShopCartModes;
            return this;
        }

        public Builder setModifyCopiesModes(List<MandatoryDishChannelMode> modifyCopiesModes) {
            target.modifyCopiesModes = modifyCopiesModes;
            return this;
        }

        public MandatoryDishPermission build() {
            return new MandatoryDishPermission(target);
        }
    }
}
