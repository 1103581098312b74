/*
 * Carries one print-consume-order flag with an explicit false default, built through a nested
 * builder whose build() copies the current scratch state.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;

public class PrintConsumeOrderOption {
    @Getter
    @ConvertField(value = "printConsumeOrder", intTrue = 1)
    boolean printConsumeOrder = false;

    public PrintConsumeOrderOption() {
    }

    public PrintConsumeOrderOption(PrintConsumeOrderOption source) {
        this.printConsumeOrder = source.printConsumeOrder;
    }

    /**
     * One builder may build several times; each call returns a new option, and results made
     * earlier keep the value they had.
     */
    public static class PrintConsumeOrderOptionBuilder {
        private PrintConsumeOrderOption target;

        public PrintConsumeOrderOptionBuilder() {
            target = new PrintConsumeOrderOption();
        }

        public PrintConsumeOrderOptionBuilder setPrintConsumeOrder(boolean printConsumeOrder) {
            target.printConsumeOrder = printConsumeOrder;
            return this;
        }

        public PrintConsumeOrderOption build() {
            return new PrintConsumeOrderOption(target);
        }
    }
}
