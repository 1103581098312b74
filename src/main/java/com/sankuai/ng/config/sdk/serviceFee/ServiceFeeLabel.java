/*
 * A code-and-name label attached to a service fee, created through Builder2, whose build() copies
 * the builder's private instance into a new label.
 */
package com.sankuai.ng.config.sdk.serviceFee;

public final class ServiceFeeLabel {
    String code;
    /**
     * 名称
     */
    String name;

    public ServiceFeeLabel() {}

    public ServiceFeeLabel(ServiceFeeLabel label) {
        this.code = label.code;
        this.name = label.name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static class Builder2 {
        private ServiceFeeLabel label = new ServiceFeeLabel();

        public Builder2 setCode(String code) {
            this.label.code = code;
            return this;
        }

        public Builder2 setName(String name) {
            this.label.name = name;
            return this;
        }

        /**
         * Both fields are Strings, which are immutable, so a built label is unaffected by later
         * setter calls on the builder.
         */
        public ServiceFeeLabel build() {
            return new ServiceFeeLabel(label);
        }
    }
}
