/*
 * Options for a category query: three Boolean switches for side dishes, packing-box categories and
 * goods-source checking, plus optional category ids and a goods source type. The switches start as
 * FALSE, and the id list and source type start as null.
 */
package com.sankuai.sjst.rms.center.sdk.goods.model.param;

import java.util.List;

/**
 * 类目查询选项
 */
public class CategoryQueryOption {

    /**
     * 是否需要配菜单 默认false
     */
    private Boolean needSide = Boolean.FALSE;
    /**
     * 是否需要打包盒类目 默认false
     */
    private Boolean needBox = Boolean.FALSE;
    /**
     * 否需要查询商品来源类型 默认false
     */
    private Boolean checkGoodsSource = Boolean.FALSE;
    /**
     * 类目id
     */
    private List<Long> categoryIds;

    /**
     * 商品类型
     */
    private Integer GoodsSourceType;

    public Boolean getNeedSide() {
        return needSide;
    }

    public void setNeedSide(Boolean needSide) {
        this.needSide = needSide;
    }

    public Boolean getNeedBox() {
        return needBox;
    }

    public void setNeedBox(Boolean needBox) {
        this.needBox = needBox;
    }

    public Boolean getCheckGoodsSource() {
        return checkGoodsSource;
    }

    public void setCheckGoodsSource(Boolean checkGoodsSource) {
        this.checkGoodsSource = checkGoodsSource;
    }

    public List<Long> getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(List<Long> categoryIds) {
        this.categoryIds = categoryIds;
    }

    /**
     * Backed by a field spelled GoodsSourceType with a capital G. The setter assigns it without
     * "this", which works because the parameter name differs in case.
     */
    public Integer getGoodsSourceType() {
        return GoodsSourceType;
    }

    public void setGoodsSourceType(Integer goodsSourceType) {
        GoodsSourceType = goodsSourceType;
    }


}
