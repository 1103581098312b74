package com.sankuai.ng.business.goods.common.events;

/**
 * 菜品数据变更监听
 *
 **/
public interface GoodsChangeListener {

    /**
     * 数据变更回调
     * @param typePosition 类型
     */
    void onChanged(int typePosition);
}
