/*
 * Describes one option group with a name, a list of option strings, selection bounds, a limit and
 * several boolean switches. Values go in through the nested builder, which edits one private
 * working instance; build() runs the copy constructor, so the returned object is a separate
 * snapshot. Each setter writes a different field and returns the builder, so calls chain in any
 * order. Only some fields carry @ConvertField: order, options, minSelect, maxSelect and limit have
 * none.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

public final class DiyOptionConfig {

    public DiyOptionConfig() {
    }

    /**
     * Copies all fourteen fields one by one; a new field left out here would fall back to its
     * initial value in every built object, for example status would revert to true.
     */
    public DiyOptionConfig(final DiyOptionConfig other) {
        this.status = other.status;
        this.order = other.order;
        this.name = other.name;
        // Only the reference is copied, so the options list is shared between the builder's
        // working instance, every config built from it and any caller holding the list.
        this.options = other.options;
        this.isRequired = other.isRequired;
        this.needSwitch = other.needSwitch;
        this.minSelect = other.minSelect;
        this.maxSelect = other.maxSelect;
        this.diyMinVersion = other.diyMinVersion;
        this.needEnableSwitch = other.needEnableSwitch;
        this.enableSwitch = other.enableSwitch;
        this.needSingleChoiceSwitch = other.needSingleChoiceSwitch;
        this.singleChoiceSwitch = other.singleChoiceSwitch;
        this.limit = other.limit;
    }

    public boolean getStatus() {
        return this.status;
    }

    public int getOrder() {
        return this.order;
    }

    public String getName() {
        return this.name;
    }

    public List<String> getOptions() {
        return this.options;
    }

    /**
     * Reads the isRequired field; the getter drops the "is" prefix, as setRequired does in the
     * builder.
     */
    public boolean getRequired() {
        return this.isRequired;
    }

    public boolean getNeedSwitch() {
        return this.needSwitch;
    }

    public int getMinSelect() {
        return this.minSelect;
    }

    public int getMaxSelect() {
        return this.maxSelect;
    }

    public String getDiyMinVersion() {
        return this.diyMinVersion;
    }

    public boolean getNeedEnableSwitch() {
        return this.needEnableSwitch;
    }

    public boolean getEnableSwitch() {
        return this.enableSwitch;
    }

    public boolean getNeedSingleChoiceSwitch() {
        return this.needSingleChoiceSwitch;
    }

    public boolean getSingleChoiceSwitch() {
        return this.singleChoiceSwitch;
    }

    public int getLimit() {
        return this.limit;
    }

    /**
     * Starts as true, so a config built without setStatus has status on, while every other boolean
     * here starts false.
     */
    @ConvertField(value = "status", intTrue = 1)
    boolean status = true;

    int order;

    @ConvertField(value = "name")
    String name;

    List<String> options;

    @ConvertField(value = "isRequired", intTrue = 1)
    boolean isRequired;

    @ConvertField(value = "needSwitch", intTrue = 1)
    boolean needSwitch;

    /**
     * Both bounds default to 0 and are stored as given, with no comparison to each other or to the
     * size of the options list.
     */
    int minSelect;

    int maxSelect;

    @ConvertField(value = "diyMinVersion")
    String diyMinVersion;

    @ConvertField(value = "needEnableSwitch", intTrue = 1)
    boolean needEnableSwitch;

    @ConvertField(value = "enableSwitch", intTrue = 1)
    boolean enableSwitch;

    @ConvertField(value = "needSingleChoiceSwitch", intTrue = 1)
    boolean needSingleChoiceSwitch;

    @ConvertField(value = "singleChoiceSwitch", intTrue = 1)
    boolean singleChoiceSwitch;

    int limit;

    /**
     * build
     */
    public static class DiyOptionConfigBuilder {

        /**
         * One working instance per builder: setters mutate it and build() copies it, so a builder
         * can be reused and each later build() starts from every value set so far.
         */
        private DiyOptionConfig config = new DiyOptionConfig();

        public DiyOptionConfigBuilder setStatus(final boolean status) {
            this.config.status = status;
            return this;
        }

        public DiyOptionConfigBuilder setOrder(final int order) {
            this.config.order = order;
            return this;
        }

        public DiyOptionConfigBuilder setName(final String name) {
            this.config.name = name;
            return this;
        }

        public DiyOptionConfigBuilder setOptions(final List<String> options) {
            this.config.options = options;
            return this;
        }

        public DiyOptionConfigBuilder setRequired(final boolean required) {
            this.config.isRequired = required;
            return this;
        }

        public DiyOptionConfigBuilder setNeedSwitch(final boolean needSwitch) {
            this.config.needSwitch = needSwitch;
            return this;
        }

        public DiyOptionConfigBuilder setMinSelect(final int minSelect) {
            this.config.minSelect = minSelect;
            return this;
        }

        public DiyOptionConfigBuilder setMaxSelect(final int maxSelect) {
            this.config.maxSelect = maxSelect;
            return this;
        }

        public DiyOptionConfigBuilder setDiyMinVersion(final String diyMinVersion) {
            this.config.diyMinVersion = diyMinVersion;
            return this;
        }

        public DiyOptionConfigBuilder setNeedEnableSwitch(final boolean needEnableSwitch) {
            this.config.needEnableSwitch = needEnableSwitch;
            return this;
        }

        public DiyOptionConfigBuilder setLimit(final int limit) {
            this.config.limit = limit;
            return this;
        }

        public DiyOptionConfigBuilder setEnableSwitch(final boolean enableSwitch) {
            this.config.enableSwitch = enableSwitch;
            return this;
        }

        public DiyOptionConfigBuilder setNeedSingleChoiceSwitch(final boolean needSingleChoiceSwitch) {
            this.config.needSingleChoiceSwitch = needSingleChoiceSwitch;
            return this;
        }

        public DiyOptionConfigBuilder setSingleChoiceSwitch(final boolean singleChoiceSwitch) {
            this.config.singleChoiceSwitch = singleChoiceSwitch;
            return this;
        }

        /**
         * Returns a fresh object on each call; two calls with no setter in between give equal but
         * distinct configs that share the same options list.
         */
        public DiyOptionConfig build() {
            return new DiyOptionConfig(this.config);
        }
    }
}
