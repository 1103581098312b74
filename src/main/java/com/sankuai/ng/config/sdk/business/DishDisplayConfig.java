/*
 * Describes how one dish is placed and shown: sort and display order, grid column and row, width,
 * name, alias, icon, color and remark. Builder2 fills any subset of these on one instance, and
 * build() copies all ten into a new object; DishDisplayConfigList groups such objects. All fields
 * are public Integer or String values, so unset ones stay null rather than zero, and code can read
 * or write them directly as well as through the getters.
 */
package com.sankuai.ng.config.sdk.business;

public class DishDisplayConfig {

    public static class Builder2 {

        /**
         * Shared target of every setter; setters may be called in any order, and the last call for
         * a field wins.
         */
        private DishDisplayConfig setting = new DishDisplayConfig();

        public Builder2 sortIndex(Integer sortIndex) {
            setting.sortIndex = sortIndex;
            return this;
        }

        public Builder2 displayIndex(Integer displayIndex) {
            setting.displayIndex = displayIndex;
            return this;
        }

        public Builder2 displayColumn(Integer displayColumn) {
            setting.displayColumn = displayColumn;
            return this;
        }

        public Builder2 displayRow(Integer displayRow) {
            setting.displayRow = displayRow;
            return this;
        }

        public Builder2 displayName(String displayName) {
            setting.displayName = displayName;
            return this;
        }

        public Builder2 displayAlias(String displayAlias) {
            setting.displayAlias = displayAlias;
            return this;
        }

        public Builder2 displayWidth(Integer displayWidth) {
            setting.displayWidth = displayWidth;
            return this;
        }

        public Builder2 displayIcon(String displayIcon) {
            setting.displayIcon = displayIcon;
            return this;
        }

        public Builder2 displayColor(String displayColor) {
            setting.displayColor = displayColor;
            return this;
        }

        public Builder2 displayRemark(String displayRemark) {
            setting.displayRemark = displayRemark;
            return this;
        }

        /**
         * Builds from the current builder state; calling build() twice gives two separate objects
         * with equal fields.
         */
        public DishDisplayConfig build() {
            return new DishDisplayConfig(setting);
        }
    }

    public DishDisplayConfig() {
    }

    /**
     * Copies each of the ten fields by reference. Integer and String values cannot change, so
     * later reassignments on the source do not reach the copy.
     */
    public DishDisplayConfig(DishDisplayConfig other) {
        this.sortIndex = other.sortIndex;
        this.displayIndex = other.displayIndex;
        this.displayColumn = other.displayColumn;
        this.displayRow = other.displayRow;
        this.displayName = other.displayName;
        this.displayAlias = other.displayAlias;
        this.displayWidth = other.displayWidth;
        this.displayIcon = other.displayIcon;
        this.displayColor = other.displayColor;
        this.displayRemark = other.displayRemark;
    }

    /**
     * These are nullable boxed integers: a caller that unboxes, for example int i =
     * getSortIndex(), gets a NullPointerException when the builder never set the value.
     */
    public Integer sortIndex;
    public Integer displayIndex;
    public Integer displayColumn;
    public Integer displayRow;
    public String displayName;
    public String displayAlias;
    public Integer displayWidth;
    public String displayIcon;
    public String displayColor;
    public String displayRemark;

    public Integer getSortIndex() {
        return sortIndex;
    }

    public Integer getDisplayIndex() {
        return displayIndex;
    }

    public Integer getDisplayColumn() {
        return displayColumn;
    }

    public Integer getDisplayRow() {
        return displayRow;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayAlias() {
        return displayAlias;
    }

    public Integer getDisplayWidth() {
        return displayWidth;
    }

    public String getDisplayIcon() {
        return displayIcon;
    }

    public String getDisplayColor() {
        return displayColor;
    }

    public String getDisplayRemark() {
        return displayRemark;
    }
}
