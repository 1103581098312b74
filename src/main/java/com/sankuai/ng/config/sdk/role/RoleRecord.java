/*
 * Describes one role as a flat record: an id, creation and modification times, a name, and integer
 * type, status, flag and order values. Its builder writes into a private draft, and build() copies
 * every field into a new RoleRecord. A finished record is therefore unaffected by later setter
 * calls, and one builder can produce several records that differ only in the fields changed
 * between builds. The fields have package access, so classes in the same package can read and
 * write them directly.
 */
package com.sankuai.ng.config.sdk.role;

import com.sankuai.ng.config.annotation.ConvertField;

public final class RoleRecord {
    long roleId;
    /**
     * The annotation key "createType" matches the field name; modifiedTime is tagged the same way,
     * and the other fields carry no annotation.
     */
    @ConvertField("createType")
    int createType;
    long createTime;
    @ConvertField("modifiedTime")
    long modifiedTime;
    String roleName;
    int roleType;
    int roleStatus;
    int roleFlag;
    int roleOrder;

    public RoleRecord() {
    }

    /**
     * Copies all nine fields one by one; a field added to the class must also be added here, or
     * build() will drop it and leave its default value.
     */
    public RoleRecord(RoleRecord other) {
        this.roleId = other.roleId;
        this.createType = other.createType;
        this.createTime = other.createTime;
        this.modifiedTime = other.modifiedTime;
        this.roleName = other.roleName;
        this.roleType = other.roleType;
        this.roleStatus = other.roleStatus;
        this.roleFlag = other.roleFlag;
        this.roleOrder = other.roleOrder;
    }

    public long getRoleId() {
        return roleId;
    }

    public int getCreateType() {
        return createType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getRoleType() {
        return roleType;
    }

    public int getRoleStatus() {
        return roleStatus;
    }

    public int getRoleFlag() {
        return roleFlag;
    }

    public int getRoleOrder() {
        return roleOrder;
    }

    public static class RoleRecordBuilder {
        private RoleRecord roleRecord;

        public RoleRecordBuilder() {
            this.roleRecord = new RoleRecord();
        }

        public RoleRecordBuilder setRoleName(String roleName) {
            roleRecord.roleName = roleName;
            return this;
        }


        public RoleRecordBuilder setCreateType(int createType) {
            roleRecord.createType = createType;
            return this;
        }

        public RoleRecordBuilder setRoleId(long roleId) {
            roleRecord.roleId = roleId;
            return this;
        }

        public RoleRecordBuilder setRoleType(int roleType) {
            roleRecord.roleType = roleType;
            return this;
        }

        public RoleRecordBuilder setCreateTime(long createTime) {
            roleRecord.createTime = createTime;
            return this;
        }

        public RoleRecordBuilder setRoleStatus(int roleStatus) {
            roleRecord.roleStatus = roleStatus;
            return this;
        }

        public RoleRecordBuilder setModifiedTime(long modifiedTime) {
            roleRecord.modifiedTime = modifiedTime;
            return this;
        }

        public RoleRecordBuilder setRoleFlag(int roleFlag) {
            roleRecord.roleFlag = roleFlag;
            return this;
        }

        public RoleRecordBuilder setRoleOrder(int roleOrder) {
            roleRecord.roleOrder = roleOrder;
            return this;
        }

        /**
         * Fields never set keep Java defaults: 0 for the numeric fields and null for roleName.
         */
        public RoleRecord build() {
            return new RoleRecord(roleRecord);
        }
    }
}
