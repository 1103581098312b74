/*
 * Holds an integer id and a name, built through the nested builder, whose build() copies its
 * working instance; with no setter called, id is 0 and name is null.
 */
package com.sankuai.ng.config.sdk.business;

public class IdNamePairConfig {

    /**
     * Default constructor
     */
    public IdNamePairConfig() {
    }

    /**
     * Copy constructor
     *
     * @param other the object to be copied
     */
    public IdNamePairConfig(final IdNamePairConfig other) {
        // Copies both fields; name refers to the same String, and Java strings cannot be changed
        // in place.
        this.id = other.id;
        this.name = other.name;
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
     * id
     */
    private int id;

    /**
     * name
     */
    private String name;

    /**
     * Builder for class
     */
    public static class IdNamePairConfigBuilder {

        /**
         * Reused across build() calls, so a second build() repeats earlier values unless a setter
         * overwrites them.
         */
        private IdNamePairConfig config = new IdNamePairConfig();

        public IdNamePairConfigBuilder setId(final int id) {
            this.config.id = id;
            return this;
        }

        public IdNamePairConfigBuilder setName(final String name) {
            this.config.name = name;
            return this;
        }

        public IdNamePairConfig build() {
            return new IdNamePairConfig(this.config);
        }
    }
}
