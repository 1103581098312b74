/*
 * Describes one product group: code, name, description, the products it contains and its attribute
 * items. Values are set through the nested Builder, and build() returns a shallow copy. The
 * product list and attribute list are shared by reference with the lists given to the builder.
 */
package com.sankuai.ng.config.sdk.business;

import java.util.List;

/**
 * @description: 产品组配置
 */
public class ProductGroupConfig {
    /**
     * code
     */
    private String code;

    /**
     * 名称
     */
    private String name;

    /**
     * 描述
     */
    private String description;

    /**
     * 关联产品信息
     */
    private List<ProductConfig> productList;

    /**
     * 属性
     */
    private List<CodeNameSortItem> attributeList;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public List<ProductConfig> getProductList() {
        return productList;
    }

    public List<CodeNameSortItem> getAttributeList() {
        return attributeList;
    }

    public ProductGroupConfig() {
    }

    /**
     * 拷贝构造
     *
     * @param config
     */
    public ProductGroupConfig(ProductGroupConfig config) {
        this.code = config.code;
        this.name = config.name;
        this.description = config.description;
        // The list reference is copied, not its contents; adding a product to the original list
        // afterwards makes it appear in this group too.
        this.productList = config.productList;
        // The attribute list is shared the same way; because sortOrder lives on each item, nothing
        // sorts the list, and it stays in the order the caller supplied.
        this.attributeList = config.attributeList;
    }

    public static class Builder {

        private ProductGroupConfig configObj;

        public Builder() {
            configObj = new ProductGroupConfig();
        }

        public Builder setCode(String code){
            configObj.code = code;
            return this;
        }

        public Builder setName(String name){
            configObj.name = name;
            return this;
        }

        public Builder setDescription(String description){
            configObj.description = description;
            return this;
        }

        /**
         * Stores the caller's list as is; it may be null or empty, and getProductList() returns
         * exactly that.
         */
        public Builder setProductList(List<ProductConfig> productList){
            configObj.productList = productList;
            return this;
        }

        public Builder setAttributeList(List<CodeNameSortItem> attributeList){
            configObj.attributeList = attributeList;
            return this;
        }
        public ProductGroupConfig build() {
            // Returns a copy, so the builder can be reused; the copies still share any lists that
            // were passed in.
            return new ProductGroupConfig(configObj);
        }

    }
}
