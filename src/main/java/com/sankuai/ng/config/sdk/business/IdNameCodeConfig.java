/*
 * Holds an id, name, description and sort order in private fields, set through the nested builder
 * and read through getters. The builder edits one working instance, and build() passes it to the
 * copy constructor, so each result is a separate object. None of the fields carry @ConvertField.
 */
package com.sankuai.ng.config.sdk.business;

public final class IdNameCodeConfig {

    /**
     * Default constructor
     */
    public IdNameCodeConfig() {
    }

    /**
     * Copy constructor
     *
     * @param other the object to be copied
     */
    public IdNameCodeConfig(final IdNameCodeConfig other) {
        // Every field has to be listed here, because build() returns only what this constructor
        // copies; a field left out would come back as 0 or null.
        this.id = other.id;
        this.name = other.name;
        this.description = other.description;
        this.sortOrder = other.sortOrder;
    }

    /**
     * Getter
     *
     * @return id
     */
    public int getId() {
        return this.id;
    }

    /**
     * Getter
     *
     * @return name
     */

    public String getName() {
        return this.name;
    }

    /**
     * Getter
     *
     * @return description
     */

    public String getDescription() {
        return this.description;
    }

    /**
     * Getter
     *
     * @return sortOrder
     */

    public int getSortOrder() {
        return this.sortOrder;
    }

    /**
     * 编号
     */
    private int id;

    /**
     * 名称
     */
    private String name;

    /**
     * 描述
     */
    private String description;

    /**
     * 排序
     */
    private int sortOrder;

    /**
     * Builder for class
     */
    public static class IdNameCodeConfigBuilder {

        /**
         * One working instance per builder, so values set before one build() carry into the next
         * unless they are overwritten.
         */
        private IdNameCodeConfig config = new IdNameCodeConfig();

        public IdNameCodeConfigBuilder setId(final int id) {
            this.config.id = id;
            return this;
        }

        public IdNameCodeConfigBuilder setName(final String name) {
            this.config.name = name;
            return this;
        }

        public IdNameCodeConfigBuilder setDescription(final String description) {
            this.config.description = description;
            return this;
        }

        public IdNameCodeConfigBuilder setSortOrder(final int sortOrder) {
            this.config.sortOrder = sortOrder;
            return this;
        }

        public IdNameCodeConfig build() {
            return new IdNameCodeConfig(this.config);
        }
    }
}
