/*
 * Pairs a list of permission codes with a map from integer keys to names, built by a nested
 * builder whose build() copies the draft's references into a new instance.
 */
package com.sankuai.ng.config.sdk.role;

import java.util.List;
import java.util.Map;

public final class PermissionConfig {
    List<PermissionCode> permissionCodes;
    Map<Integer, String> permissionNames;

    public PermissionConfig() {
    }

    /**
     * Only references are copied: the new object shares the same List and Map as the source, so
     * changes made to those collections after build() are seen through both.
     */
    public PermissionConfig(PermissionConfig other) {
        this.permissionCodes = other.permissionCodes;
        this.permissionNames = other.permissionNames;
    }


    public List<PermissionCode> getPermissionCodes() {
        return permissionCodes;
    }

    public Map<Integer, String> getPermissionNames() {
        return permissionNames;
    }

    public static class PermissionConfigBuilder{
        private PermissionConfig permissionConfig;
        public PermissionConfigBuilder(){
            this.permissionConfig = new PermissionConfig();
        }

        public PermissionConfigBuilder setPermissionCodes(List<PermissionCode> permissionCodes) {
            permissionConfig.permissionCodes = permissionCodes;
            return this;
        }

        public PermissionConfigBuilder setPermissionNames(Map<Integer, String> permissionNames) {
            permissionConfig.permissionNames = permissionNames;
            return this;
        }

        /**
         * A builder left untouched builds an object whose two getters both return null.
         */
        public PermissionConfig build() {
            return new PermissionConfig(permissionConfig);
        }
    }
}
