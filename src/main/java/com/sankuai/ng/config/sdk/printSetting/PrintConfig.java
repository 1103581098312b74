/*
 * Wraps a single PrintSetting; it is filled through PrintConfigBuilder, whose build() copies the
 * draft into a new PrintConfig.
 */
package com.sankuai.ng.config.sdk.printSetting;

/**
 * @Description: 打印配置
 */
public final class PrintConfig {

    /**
     * 打印配置
     */
    PrintSetting printSetting;

    public PrintConfig() {
    }

    /**
     * Copies only the reference, so the copy and the source point at the same PrintSetting object.
     */
    public PrintConfig(PrintConfig printConfig) {
        this.printSetting = printConfig.printSetting;
    }

    public PrintSetting getPrintSetting() {
        return printSetting;
    }

    public static class PrintConfigBuilder {
        private PrintConfig printConfig;

        public PrintConfigBuilder() {
            this.printConfig = new PrintConfig();
        }

        public PrintConfigBuilder setPrintSetting(PrintSetting printSetting) {
            printConfig.printSetting = printSetting;
            return this;
        }

        public PrintConfig build() {
            return new PrintConfig(printConfig);
        }
    }
}
