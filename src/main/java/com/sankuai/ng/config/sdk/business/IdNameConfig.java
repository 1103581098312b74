package com.sankuai.ng.config.sdk.business;

/**
 * Same shape as IdNamePairConfig; id defaults to 0 and name to null until set.
 */
public class IdNameConfig {

    /**
     * Default constructor
     */
    public IdNameConfig() {
    }

    /**
     * Copy constructor
     *
     * @param other the object to be copied
     */
    public IdNameConfig(final IdNameConfig other) {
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
    public static class IdNameConfigBuilder {

        private IdNameConfig config = new IdNameConfig();

        public IdNameConfigBuilder setId(final int id) {
            this.config.id = id;
            return this;
        }

        public IdNameConfigBuilder setName(final String name) {
            this.config.name = name;
            return this;
        }

        public IdNameConfig build() {
            // Returns a copy; the fields are a primitive and an immutable String, so it does not
            // change with the builder.
            return new IdNameConfig(this.config);
        }
    }
}
