/*
 * Options for a goods query. Five Boolean switches (side dishes, packing boxes, goods-source
 * check, weighed SKUs, combo-only items) and a cashier-display switch all start as FALSE. Optional
 * filters (sale status codes, category ids, sales channel, goods source type, statuses to filter
 * out) and the query time start as null. The class only stores values; it applies no rule that
 * links the fields to one another.
 */
package com.sankuai.sjst.rms.center.sdk.goods.model.param;

import com.sankuai.sjst.rms.center.sdk.goods.support.enums.SaleTimeStatusEnum;

import java.util.List;
import java.util.Set;

/**
 * 商品查询选项
 */
public class GoodsQueryOption {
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
     * 是否需要称重sku 默认false
     */
    private Boolean needWeight = Boolean.FALSE;

    /**
     * 销售状态 可选
     */
    private List<Integer> saleStatus;
    /**
     * 类目id 可选
     */
    private List<Long> categoryIds;
    /**
     * 销售渠道 可选
     */
    private Long salesChannel;
    /**
     * 查询数据的商品来源类型
     */
    private Integer goodsSourceType;

    /**
     * 是否只展示套餐的单品 默认false
     */
    private Boolean isDisplayOnlyComboSale = Boolean.FALSE;

    /**
     * 收银端开关是否不校验展示端标识
     */
    private Boolean isNoCheckCashierDisplay = Boolean.FALSE;
    /**
     * 本次查询需要的时间
     */
    private Long currentTime;
    /**
     * 过滤指定销售状态
     */
    private Set<SaleTimeStatusEnum> filteredStatus;

    /**
     * Every Boolean switch has a FALSE default, so its getter returns FALSE, not null, unless a
     * setter stores null.
     */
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

    public Boolean getNeedWeight() {
        return needWeight;
    }

    public void setNeedWeight(Boolean needWeight) {
        this.needWeight = needWeight;
    }

    /**
     * Optional list of sale status codes; null means none was supplied.
     */
    public List<Integer> getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(List<Integer> saleStatus) {
        this.saleStatus = saleStatus;
    }

    public List<Long> getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(List<Long> categoryIds) {
        this.categoryIds = categoryIds;
    }

    /**
     * Optional sales channel as a Long; null when unset.
     */
    public Long getSalesChannel() {
        return salesChannel;
    }

    public void setSalesChannel(Long salesChannel) {
        this.salesChannel = salesChannel;
    }

    public Integer getGoodsSourceType() {
        return goodsSourceType;
    }

    public void setGoodsSourceType(Integer goodsSourceType) {
        this.goodsSourceType = goodsSourceType;
    }

    /**
     * The field is named isDisplayOnlyComboSale, but its accessors drop the "is", so the property
     * name seen through them is displayOnlyComboSale.
     */
    public Boolean getDisplayOnlyComboSale() {
        return isDisplayOnlyComboSale;
    }

    public void setDisplayOnlyComboSale(Boolean displayOnlyComboSale) {
        isDisplayOnlyComboSale = displayOnlyComboSale;
    }

    /**
     * Same naming as the combo switch: the field isNoCheckCashierDisplay is reached as
     * noCheckCashierDisplay.
     */
    public Boolean getNoCheckCashierDisplay() {
        return isNoCheckCashierDisplay;
    }

    public void setNoCheckCashierDisplay(Boolean noCheckCashierDisplay) {
        isNoCheckCashierDisplay = noCheckCashierDisplay;
    }

    public Long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(Long currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * A Set of SaleTimeStatusEnum values, so each status appears at most once; null when never
     * set.
     */
    public Set<SaleTimeStatusEnum> getFilteredStatus() {
        return filteredStatus;
    }

    public void setFilteredStatus(Set<SaleTimeStatusEnum> filteredStatus) {
        this.filteredStatus = filteredStatus;
    }
}
