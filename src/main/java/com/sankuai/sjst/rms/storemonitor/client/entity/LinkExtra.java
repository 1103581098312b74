/*
 * A plain holder for extra event data: unique key, tenant id, poi id, brand, account id, type,
 * action, message and a nested JSON data object. It is built only through Builder, whose private
 * constructor is reached by newBuilder. The outer private constructor copies all nine values
 * without checks, so any of them may be null. This class does no validation and no conversion to
 * or from JSON.
 */
package com.sankuai.sjst.rms.storemonitor.client.entity;

import com.google.gson.JsonObject;

public class LinkExtra {

    private String uniqueKey;
    private Long tenantId;
    private Long poiId;
    private String brand;
    private Long acctId;
    private String type;
    private String action;
    private String message;
    /**
     * Holds the reference to the caller's Gson JsonObject, and getData returns that same object.
     * Changes the caller makes to it are therefore visible through this instance.
     */
    private JsonObject data;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies the builder's current values, so reusing the builder afterwards leaves this instance
     * unchanged.
     */
    private LinkExtra(Builder builder) {
        this.uniqueKey = builder.uniqueKey;
        this.tenantId = builder.tenantId;
        this.poiId = builder.poiId;
        this.brand = builder.brand;
        this.acctId = builder.acctId;
        this.type = builder.type;
        this.action = builder.action;
        this.message = builder.message;
        this.data = builder.data;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public Long getPoiId() {
        return poiId;
    }

    public String getBrand() {
        return brand;
    }

    public Long getAcctId() {
        return acctId;
    }

    public String getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }

    public JsonObject getData() {
        return data;
    }

    /**
     * Unset fields print as null, and data prints as the JsonObject's own JSON text.
     */
    @Override
    public String toString() {
        return "LinkExtra{" +
                "uniqueKey='" + uniqueKey + '\'' +
                ", tenantId=" + tenantId +
                ", poiId=" + poiId +
                ", brand='" + brand + '\'' +
                ", acctId=" + acctId +
                ", type='" + type + '\'' +
                ", action='" + action + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Each setter stores one value and returns the same builder for chaining. Several builds from
     * one builder produce separate instances.
     */
    public static class Builder {

        private String uniqueKey;
        private Long tenantId;
        private Long poiId;
        private String brand;
        private Long acctId;
        private String type;
        private String action;
        private String message;
        private JsonObject data;

        public Builder uniqueKey(String uniqueKey) {
            this.uniqueKey = uniqueKey;
            return this;
        }

        public Builder tenantId(Long tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public Builder poiId(Long poiId) {
            this.poiId = poiId;
            return this;
        }

        public Builder brand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder acctId(Long acctId) {
            this.acctId = acctId;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder action(String action) {
            this.action = action;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder data(JsonObject data) {
            this.data = data;
            return this;
        }


        /**
         * No value is required; a builder with nothing set still produces an instance.
         */
        public LinkExtra build() {
            return new LinkExtra(this);
        }
    }
}
