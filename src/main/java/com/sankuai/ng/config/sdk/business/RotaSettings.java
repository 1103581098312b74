/*
 * Gathers rota settings: three public enum types, one package-private enum cash type, and four
 * switches annotated for conversion with intTrue set to 1. The nested builder sets any subset on a
 * scratch instance in any order; build() copies all eight fields through the copy constructor into
 * a new object. Enum fields not set come out null and switches not set come out false.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;

public final class RotaSettings {
    /**
     * Public, so code outside the builder can reassign it on a built object; the enum fields carry
     * no conversion annotation.
     */
    @Getter
    public RoteHandoverSlipType handoverSlipType;

    @Getter
    public RotaOrderBelongedType orderBelongedType;

    @Getter
    public RotaShiftType shiftType;

    @Getter
    @ConvertField(value = "shiftSwitchOn", intTrue = 1)
    boolean shiftSwitchOn;

    @Getter
    @ConvertField(value = "pettyCashSwitchOn", intTrue = 1)
    boolean pettyCashSwitchOn;

    /**
     * Unlike the three enum fields above it, this one is package-private, yet it also has no
     * annotation and stays null unless set.
     */
    @Getter
    RotaCashType cashType;

    @Getter
    @ConvertField(value = "incompleteOrderSwitchOn", intTrue = 1)
    boolean incompleteOrderSwitchOn;

    @Getter
    @ConvertField(value = "notCountPlatformSales", intTrue = 1)
    boolean notCountPlatformSales;

    public RotaSettings() {
    }

    /**
     * Copies every one of the eight fields; a field added to the class needs a line here, or
     * build() will drop its value.
     */
    public RotaSettings(RotaSettings source) {
        this.handoverSlipType = source.handoverSlipType;
        this.orderBelongedType = source.orderBelongedType;
        this.shiftType = source.shiftType;
        this.shiftSwitchOn = source.shiftSwitchOn;
        this.pettyCashSwitchOn = source.pettyCashSwitchOn;
        this.cashType = source.cashType;
        this.incompleteOrderSwitchOn = source.incompleteOrderSwitchOn;
        this.notCountPlatformSales = source.notCountPlatformSales;
    }

    public static class RotaSettingsBuilder {
        private RotaSettings target;

        public RotaSettingsBuilder() {
            target = new RotaSettings();
        }

        public RotaSettingsBuilder setHandoverSlipType(RoteHandoverSlipType handoverSlipType) {
            target.handoverSlipType = handoverSlipType;
            return this;
        }

        public RotaSettingsBuilder setOrderBelongedType(RotaOrderBelongedType orderBelongedType) {
            target.orderBelongedType = orderBelongedType;
            return this;
        }

        public RotaSettingsBuilder setShiftType(RotaShiftType shiftType) {
            target.shiftType = shiftType;
            return this;
        }

        public RotaSettingsBuilder setShiftSwitchOn(boolean shiftSwitchOn) {
            target.shiftSwitchOn = shiftSwitchOn;
            return this;
        }

        public RotaSettingsBuilder setPettyCashSwitchOn(boolean pettyCashSwitchOn) {
            target.pettyCashSwitchOn = pettyCashSwitchOn;
            return this;
        }

        public RotaSettingsBuilder setCashType(RotaCashType cashType) {
            target.cashType = cashType;
            return this;
        }

        public RotaSettingsBuilder setIncompleteOrderSwitchOn(boolean incompleteOrderSwitchOn) {
            target.incompleteOrderSwitchOn = incompleteOrderSwitchOn;
            return this;
        }

        public RotaSettingsBuilder setNotCountPlatformSales(boolean notCountPlatformSales) {
            target.notCountPlatformSales = notCountPlatformSales;
            return this;
        }

        /**
         * Returns a snapshot; later builder calls do not touch it.
         */
        public RotaSettings build() {
            return new RotaSettings(target);
        }
    }
}
