/*
 * Describes one product in a category: code, name, short name, unit, sort order, spec texts,
 * category and remark. Callers set these through the nested Builder, and build() returns a copy.
 * Strings and the int are copied by value. The spec list and the category object are shared by
 * reference with the values passed in.
 */
package com.sankuai.ng.config.sdk.business;

import java.util.List;

/**
 * @description: 类别产品
 */
public class ProductConfig {
    /**
     * code
     */
    private String code;

    /**
     * 名称
     */
    private String name;

    /**
     * 简称
     */
    private String shortName;

    /**
     * 单位
     */
    private String unit;

    /**
     * 排序
     */
    private int sortOrder;

    /**
     * 产品规格
     */
    private List<TextConfig> specList;

    /**
     * 产品类别
     */
    private CodeNameSortItem category;


    /**
     * 描述
     */
    private String remark;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getUnit() {
        return unit;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public List<TextConfig> getSpecList() {
        return specList;
    }

    public CodeNameSortItem getCategory() {
        return category;
    }

    public String getRemark() {
        return remark;
    }

    public ProductConfig() {
    }

    /**
     * 拷贝构造
     *
     * @param config
     */
    public ProductConfig(ProductConfig config) {
        // config must not be null; each field is taken straight from the source object.
        this.code = config.code;
        this.name = config.name;
        this.shortName = config.shortName;
        this.unit = config.unit;
        // A primitive, so 0 when setSortOrder was never called.
        this.sortOrder = config.sortOrder;
        // The spec list is not duplicated; both configs hold the same list, so changing it through
        // one shows in the other.
        this.specList = config.specList;
        // The category object is shared by reference; CodeNameSortItem has no setters, so it
        // cannot be altered through this config's getter.
        this.category = config.category;
        this.remark = config.remark;
    }

    public static class Builder {

        /**
         * Working instance that every setter writes into; it stays with the builder after build().
         */
        private ProductConfig configObj;

        public Builder() {
            configObj = new ProductConfig();
        }

        public Builder setCode(String code){
            configObj.code = code;
            return this;
        }

        public Builder setName(String name){
            configObj.name = name;
            return this;
        }

        public Builder setShortName(String shortName){
            configObj.shortName = shortName;
            return this;
        }

        public Builder setUnit(String unit){
            configObj.unit = unit;
            return this;
        }

        public Builder setSortOrder(int sortOrder){
            configObj.sortOrder = sortOrder;
            return this;
        }

        /**
         * The list is stored as given, including null; nothing removes or checks null elements.
         */
        public Builder setSpecList(List<TextConfig> specList){
            configObj.specList = specList;
            return this;
        }

        public Builder setCategory(CodeNameSortItem category){
            configObj.category = category;
            return this;
        }

        public Builder setRemark(String remark){
            configObj.remark = remark;
            return this;
        }
        public ProductConfig build() {
            // Copying here means calling setName("B") after building with "A" gives a second
            // product named B and leaves the first one as A.
            return new ProductConfig(configObj);
        }

    }
}
