/*
 * Carries prepared menu data into a goods query in two scopes. The effective lists hold the menus
 * and categories that actually apply. The all lists also include the ids and categories of add-on
 * menus. A Boolean sale switch and the query time in a Long round it out. No field has a default,
 * so each reads null until its setter is called.
 */
package com.sankuai.sjst.rms.center.sdk.goods.model.param;

import java.util.List;

/**
 * 菜单查询参数对象
 * 用于处理查询菜单的特殊参数存储
 * 正常菜单按real存储;
 * 所有菜单(包含加菜单)按all存储;
 */
public class GoodsMenuQueryOption {
    /**
     * 实际有效菜单id
     */
    private List<Long> effectiveMenuIds;
    /**
     * 实际生效菜单的类目id
     */
    private List<Long> effectiveCategoryIds;
    /**
     * 所有菜单的id(包含加菜单id)
     */
    private List<Long> allMenuIds;
    /**
     * 所有菜单类目(包含加菜单类目)
     */
    private List<Long> allMenuCategories;

    /**
     * 营业开关
     */
    private Boolean timeMenuAndOtherDishSale;

    /**
     * 本次查询需要的时间
     */
    private Long currentTime;


    /**
     * Wider than getEffectiveMenuIds, because add-on menu ids are counted here too.
     */
    public List<Long> getAllMenuIds() {
        return allMenuIds;
    }

    public void setAllMenuIds(List<Long> allMenuIds) {
        this.allMenuIds = allMenuIds;
    }

    public List<Long> getEffectiveMenuIds() {
        return effectiveMenuIds;
    }

    public void setEffectiveMenuIds(List<Long> effectiveMenuIds) {
        this.effectiveMenuIds = effectiveMenuIds;
    }


    public List<Long> getEffectiveCategoryIds() {
        return effectiveCategoryIds;
    }

    public void setEffectiveCategoryIds(List<Long> effectiveCategoryIds) {
        this.effectiveCategoryIds = effectiveCategoryIds;
    }

    /**
     * Category counterpart of allMenuIds; getEffectiveCategoryIds covers only the menus in effect.
     */
    public List<Long> getAllMenuCategories() {
        return allMenuCategories;
    }

    public void setAllMenuCategories(List<Long> allMenuCategories) {
        this.allMenuCategories = allMenuCategories;
    }

    /**
     * Left null when unset, so a caller that unboxes it must set it first.
     */
    public Boolean getTimeMenuAndOtherDishSale() {
        return timeMenuAndOtherDishSale;
    }

    public void setTimeMenuAndOtherDishSale(Boolean timeMenuAndOtherDishSale) {
        this.timeMenuAndOtherDishSale = timeMenuAndOtherDishSale;
    }

    /**
     * The time this query is evaluated at, as a Long; null when unset.
     */
    public Long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(Long currentTime) {
        this.currentTime = currentTime;
    }
}
