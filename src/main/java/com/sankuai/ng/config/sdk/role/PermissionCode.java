/*
 * Holds one permission id and its status, put together by a nested builder whose build() copies
 * the draft into a new instance.
 */
package com.sankuai.ng.config.sdk.role;

public final class PermissionCode{
    int permissionId;
    PermissionCodeStatus permissionStatus;

    public PermissionCode() {
    }

    /**
     * Copies both fields, so a later setter call on the builder leaves objects already built
     * unchanged.
     */
    public PermissionCode(PermissionCode other) {
        this.permissionId = other.permissionId;
        this.permissionStatus = other.permissionStatus;
    }

    public int getPermissionId() {
        return permissionId;
    }

    public PermissionCodeStatus getPermissionStatus() {
        return permissionStatus;
    }

    public static class PermissionCodeBuilder{
        private PermissionCode permissionCode;
        public PermissionCodeBuilder(){
            this.permissionCode = new PermissionCode();
        }

        public PermissionCodeBuilder setPermissionId(int permissionId) {
            permissionCode.permissionId = permissionId;
            return this;
        }

        public PermissionCodeBuilder setPermissionStatus(PermissionCodeStatus permissionStatus) {
            permissionCode.permissionStatus = permissionStatus;
            return this;
        }

        /**
         * A builder with no setter calls yields permissionId 0 and a null status, not a status
         * picked by PermissionCodeStatus.getType.
         */
        public PermissionCode build() {
            return new PermissionCode(permissionCode);
        }
    }
}
