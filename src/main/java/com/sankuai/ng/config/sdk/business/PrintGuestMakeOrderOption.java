/*
 * Holds two independent printing flags, one for guest orders and one for make orders, each mapped
 * by its annotation to a key of the same name with intTrue set to 1. The builder sets either flag
 * on its scratch instance, and build() copies both.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;

public class PrintGuestMakeOrderOption {
    @Getter
    @ConvertField(value = "printGuestOrder", intTrue = 1)
    boolean printGuestOrder;

    @Getter
    @ConvertField(value = "printMakeOrder", intTrue = 1)
    boolean printMakeOrder;

    public PrintGuestMakeOrderOption() {
    }

    /**
     * Both flags must be copied here; any flag left out would come back false from build().
     */
    public PrintGuestMakeOrderOption(PrintGuestMakeOrderOption source) {
        this.printGuestOrder = source.printGuestOrder;
        this.printMakeOrder = source.printMakeOrder;
    }

    public static class PrintGuestMakeOrderOptionBuilder {
        private PrintGuestMakeOrderOption target;

        public PrintGuestMakeOrderOptionBuilder() {
            target = new PrintGuestMakeOrderOption();
        }

        public PrintGuestMakeOrderOptionBuilder setPrintGuestOrder(boolean printGuestOrder) {
            target.printGuestOrder = printGuestOrder;
            return this;
        }

        public PrintGuestMakeOrderOptionBuilder setPrintMakeOrder(boolean printMakeOrder) {
            target.printMakeOrder = printMakeOrder;
            return this;
        }

        public PrintGuestMakeOrderOption build() {
            return new PrintGuestMakeOrderOption(target);
        }
    }
}
