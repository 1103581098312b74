/*
 * Pairs a kitchen slip option and a receipt slip option, each a PrintOption, and turns each
 * option's mode into an on or off answer. Instances come from PrintSettingBuilder, whose build()
 * copies the two references into a new object.
 */
package com.sankuai.ng.config.sdk.printSetting;

/**
 * @Description: 打印配置
 */
public final class PrintSetting {

    /**
     * 厨房小票配置
     */
    PrintOption kitchenOption;

    /**
     * 收银小票配置
     */
    PrintOption receiptOption;

    public PrintSetting() {
    }

    /**
     * Copies the two option references, so both objects share the same PrintOption instances.
     */
    public PrintSetting(PrintSetting printSetting) {
        this.kitchenOption = printSetting.kitchenOption;
        this.receiptOption = printSetting.receiptOption;
    }

    /**
     * True only when kitchenOption is non-null and its mode is 2; mode 1, any other mode such as 0
     * or 3, and a null option all give false.
     */
    public boolean isKitchenPrintEnabled() {
        if (kitchenOption != null) {
            if (kitchenOption.getMode() == 2) {
                return true;
            } else if (kitchenOption.getMode() == 1) {
                return false;
            }
        }
        return false;
    }

    /**
     * Same rule for the receipt option: mode 2 gives true, and null, mode 1 or any other value
     * gives false.
     */
    public boolean isReceiptPrintEnabled() {
        if (receiptOption != null) {
            if (receiptOption.getMode() == 2) {
                return true;
            } else if (receiptOption.getMode() == 1) {
                return false;
            }
        }
        return false;
    }

    public static class PrintSettingBuilder {
        private PrintSetting printSetting;

        public PrintSettingBuilder() {
            this.printSetting = new PrintSetting();
        }

        public PrintSettingBuilder setKitchenOption(PrintOption kitchenOption) {
            printSetting.kitchenOption = kitchenOption;
            return this;
        }

        public PrintSettingBuilder setReceiptOption(PrintOption receiptOption) {
            printSetting.receiptOption = receiptOption;
            return this;
        }

        public PrintSetting build() {
            return new PrintSetting(printSetting);
        }
    }
}
