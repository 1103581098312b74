/*
 * Stores options for one kind of printed slip: an expiry time, a copy count and a mode number.
 * PrintOptionBuilder fills a draft in any order and build() returns a copy; unset fields stay 0.
 */
package com.sankuai.ng.config.sdk.printSetting;

/**
 * @Description: 打印配置
 */
public final class PrintOption {

    /**
     * 过期时间
     */
    long expireTime;

    /**
     * 打印份数
     */
    int copies;

    /**
     * 打印模式
     */
    int mode;

    public PrintOption() {
    }

    /**
     * Copies all three primitive fields; a null argument throws NullPointerException.
     */
    public PrintOption(PrintOption printOption) {
        this.expireTime = printOption.expireTime;
        this.copies = printOption.copies;
        this.mode = printOption.mode;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getCopies() {
        return copies;
    }

    public int getMode() {
        return mode;
    }

    public static class PrintOptionBuilder {
        private PrintOption printOption;

        public PrintOptionBuilder() {
            this.printOption = new PrintOption();
        }

        public PrintOptionBuilder setCopies(int copies) {
            printOption.copies = copies;
            return this;
        }

        public PrintOptionBuilder setExpireTime(long expireTime) {
            printOption.expireTime = expireTime;
            return this;
        }

        public PrintOptionBuilder setMode(int mode) {
            printOption.mode = mode;
            return this;
        }

        /**
         * Returns a fresh copy per call, so the builder may be reused after building.
         */
        public PrintOption build() {
            return new PrintOption(printOption);
        }
    }
}
