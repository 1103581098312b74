/*
 * Holds a code number with a name, description and remark, filled through the nested builder;
 * build() copies the builder's working instance, so the returned object is separate from it.
 * Unlike most configs in this package, none of its fields carry @ConvertField.
 */
package com.sankuai.ng.config.sdk.business;

public final class CodeDescriptionConfig {


    public CodeDescriptionConfig() {
    }

    /**
     * Every field must be listed here; a field added to the class but not copied would come back
     * from build() at its default of 0 or null.
     */
    public CodeDescriptionConfig(final CodeDescriptionConfig other) {
        this.code = other.code;
        this.name = other.name;
        this.description = other.description;
        this.remark = other.remark;
    }

    public int getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public String getRemark() {
        return this.remark;
    }


    /**
     * Package-private so that the nested builder and other classes in this package can assign them
     * directly.
     */
    int code;
    String name;
    String description;
    String remark;

    /**
     * build
     */
    public static class CodeDescriptionConfigBuilder {

        private CodeDescriptionConfig config = new CodeDescriptionConfig();

        public CodeDescriptionConfigBuilder setCode(final int code) {
            this.config.code = code;
            return this;
        }

        public CodeDescriptionConfigBuilder setName(final String name) {
            this.config.name = name;
            return this;
        }

        public CodeDescriptionConfigBuilder setDescription(final String description) {
            this.config.description = description;
            return this;
        }

        public CodeDescriptionConfigBuilder setRemark(final String remark) {
            this.config.remark = remark;
            return this;
        }

        public CodeDescriptionConfig build() {
            return new CodeDescriptionConfig(this.config);
        }
    }
}
