/*
 * Holds a code and a name that outside code can only read. Values are filled in through the nested
 * Builder, and build() returns a separate instance made by the copy constructor.
 */
package com.sankuai.ng.config.sdk.business;

/**
 * @description: 包含code和name的配置
 */
public class CodeNamePair {

    /**
     * code
     */
    private String code;
    /**
     * 名称
     */
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public CodeNamePair() {
    }

    /**
     * 拷贝构造
     *
     * @param config
     */
    public CodeNamePair(CodeNamePair config) {
        // config must not be null, otherwise this throws NullPointerException; both strings are
        // shared with the source by reference.
        this.code = config.code;
        this.name = config.name;
    }

    public static class Builder {

        /**
         * Each builder owns one mutable instance; every setter writes into it and returns the
         * builder so calls can be chained.
         */
        private CodeNamePair configObj;

        public Builder() {
            configObj = new CodeNamePair();
        }

        public Builder setCode(String code){
            configObj.code = code;
            return this;
        }
        public Builder setName(String name){
            configObj.name = name;
            return this;
        }
        public CodeNamePair build() {
            // Returns a copy, so setter calls made on this builder later do not alter objects it
            // has already built.
            return new CodeNamePair(configObj);
        }

    }
}
