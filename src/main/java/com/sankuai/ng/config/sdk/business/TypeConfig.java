/*
 * Holds an id, an integer type, a code, a type name, a sort order and a remark, all set through
 * the nested builder; build() copies the builder's working instance field by field. Only type and
 * typeName carry @ConvertField.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 配置key：type
 */
public final class TypeConfig {

    public TypeConfig() {
    }

    /**
     * All six fields must be copied here; a field left out would reach built objects only as its
     * initial value, 1 for id and type and 0 or null for the rest.
     */
    public TypeConfig(final TypeConfig other) {
        this.id = other.id;
        this.type = other.type;
        this.code = other.code;
        this.typeName = other.typeName;
        this.sortOrder = other.sortOrder;
        this.remark = other.remark;
    }

    public int getId() {
        return this.id;
    }

    public int getType() {
        return this.type;
    }

    public String getCode() {
        return this.code;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Starts at 1 rather than 0, so a config built without setId reports id 1; type below defaults
     * to 1 in the same way.
     */
    int id = 1;

    @ConvertField(value = "type")
    int type = 1;

    String code;

    @ConvertField(value = "typeName")
    String typeName;

    int sortOrder;

    String remark;

    /**
     * build
     */
    public static class TypeConfigBuilder {

        /**
         * Reused across build() calls, so values set earlier carry into later builds.
         */
        private TypeConfig config = new TypeConfig();

        public TypeConfigBuilder setId(final int id) {
            this.config.id = id;
            return this;
        }

        public TypeConfigBuilder setType(final int type) {
            this.config.type = type;
            return this;
        }

        public TypeConfigBuilder setCode(final String code) {
            this.config.code = code;
            return this;
        }

        public TypeConfigBuilder setTypeName(final String typeName) {
            this.config.typeName = typeName;
            return this;
        }

        public TypeConfigBuilder setSortOrder(final int sortOrder) {
            this.config.sortOrder = sortOrder;
            return this;
        }

        public TypeConfigBuilder setRemark(final String remark) {
            this.config.remark = remark;
            return this;
        }

        public TypeConfig build() {
            return new TypeConfig(this.config);
        }
    }
}
