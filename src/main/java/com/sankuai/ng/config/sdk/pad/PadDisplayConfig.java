/*
 * Gathers the pad dish-display settings: name, code and description, a flat item-id list, three
 * separate group structures, a sort order, publicity settings and a CategoryDisplayMode. The
 * nested builder writes onto one staged instance, and build() hands back a copy made by the copy
 * constructor. PadProvider.getDisplayConfig returns objects of this type.
 */
package com.sankuai.ng.config.sdk.pad;

import java.util.List;

public class PadDisplayConfig {
    private String name;
    private String code;
    private List<Long> itemIds;
    private String description;
    /**
     * Category groups, each as an item count plus an id list. sortedGroups and itemGroups below
     * are kept as separate lists, and nothing here links their entries.
     */
    private List<PadCategoryItems> groups;
    private List<PadSortGroup> sortedGroups;
    /**
     * Primitive, so an unset sort order reads as 0 rather than null.
     */
    private int sortOrder;
    private PublicitySetting publicitySetting;
    private List<PadItemGroup> itemGroups;
    /**
     * Package-private and nullable: if the builder never calls setDisplayMode, it stays null,
     * because the NORMAL_MODE fallback lives only in CategoryDisplayMode.getType(int).
     */
    CategoryDisplayMode displayMode;

    /**
     * Shallow copy: the lists and the PublicitySetting are shared by reference with the source.
     * Only reassigning a field on the builder leaves configs built earlier untouched.
     */
    public PadDisplayConfig(PadDisplayConfig config){
        this.name =config.name;
        this.code =config.code;
        this.itemIds =config.itemIds;
        this.description =config.description;
        this.groups =config.groups;
        this.sortedGroups =config.sortedGroups;
        this.sortOrder =config.sortOrder;
        this.publicitySetting =config.publicitySetting;
        this.itemGroups =config.itemGroups;
        this.displayMode =config.displayMode;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<Long> getItemIds() {
        return itemIds;
    }

    public String getDescription() {
        return description;
    }

    public List<PadCategoryItems> getGroups() {
        return groups;
    }

    public List<PadSortGroup> getSortedGroups() {
        return sortedGroups;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public PublicitySetting getPublicitySetting() {
        return publicitySetting;
    }

    public List<PadItemGroup> getItemGroups() {
        return itemGroups;
    }

    public CategoryDisplayMode getDisplayMode() {
        return displayMode;
    }

    public PadDisplayConfig() {

    }

    public static class PadDisplayConfigBuilder {

        private PadDisplayConfig product;

        public PadDisplayConfigBuilder() {
            product = new PadDisplayConfig();
        }

        public PadDisplayConfigBuilder setName(String name) {
            product.name = name;
            return this;
        }

        public PadDisplayConfigBuilder setCode(String code) {
            product.code = code;
            return this;
        }

        public PadDisplayConfigBuilder setItemIds(List<Long> itemIds) {
            product.itemIds = itemIds;
            return this;
        }

        public PadDisplayConfigBuilder setDescription(String description) {
            product.description = description;
            return this;
        }

        public PadDisplayConfigBuilder setGroups(List<PadCategoryItems> groups) {
            product.groups = groups;
            return this;
        }

        public PadDisplayConfigBuilder setSortedGroups(List<PadSortGroup> sortedGroups) {
            product.sortedGroups = sortedGroups;
            return this;
        }

        public PadDisplayConfigBuilder setSortOrder(int sortOrder) {
            product.sortOrder = sortOrder;
            return this;
        }

        public PadDisplayConfigBuilder setPublicitySetting(PublicitySetting publicitySetting) {
            product.publicitySetting = publicitySetting;
            return this;
        }

        public PadDisplayConfigBuilder setItemGroups(List<PadItemGroup> itemGroups) {
            product.itemGroups = itemGroups;
            return this;
        }

        public PadDisplayConfigBuilder setDisplayMode(CategoryDisplayMode displayMode) {
            product.displayMode = displayMode;
            return this;
        }

        /**
         * Each call returns a new instance, so one builder can produce several configs that differ
         * in the fields set between calls.
         */
        public PadDisplayConfig build() {
            return new PadDisplayConfig(product);
        }
    }
}
