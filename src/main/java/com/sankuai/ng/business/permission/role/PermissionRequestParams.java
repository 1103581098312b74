/*
 * Value holder for the role ids, feature name, fallback name and request time of a permission
 * request; it is filled through the nested Builder and read by PermissionRequestFactory.create.
 */
package com.sankuai.ng.business.permission.role;

import java.util.List;

public class PermissionRequestParams {

    public PermissionRequestParams() {
    }

    /**
     * Field-by-field copy used by build; the copy shares the source's roleIds list reference
     * instead of duplicating the list.
     */
    PermissionRequestParams(PermissionRequestParams params) {
        this.roleIds = params.roleIds;
        this.featureName = params.featureName;
        this.fallbackName = params.fallbackName;
        this.requestTime = params.requestTime;
    }

    List<Long> roleIds;
    String featureName;
    String fallbackName;
    long requestTime;

    public List<Long> getRoleIds() {
        return roleIds;
    }

    public String getFeatureName() {
        return featureName;
    }

    public String getFallbackName() {
        return fallbackName;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public static class Builder {

        /**
         * One mutable instance per builder; every setter writes into it and returns the builder
         * for chaining.
         */
        private PermissionRequestParams params;

        public Builder() {
            params = new PermissionRequestParams();
        }

        public Builder roleIds(List<Long> roleIds) {
            params.roleIds = roleIds;
            return this;
        }

        public Builder featureName(String featureName) {
            params.featureName = featureName;
            return this;
        }

        public Builder fallbackName(String fallbackName) {
            params.fallbackName = fallbackName;
            return this;
        }

        public Builder requestTime(long requestTime) {
            params.requestTime = requestTime;
            return this;
        }

        /**
         * Returns a separate instance, so setters called afterwards do not change params that were
         * already built.
         */
        public PermissionRequestParams build() {
            return new PermissionRequestParams(params);
        }
    }

}
