package com.sankuai.ng.business.goods.common.interfaces;

/**
 * 通用商品
 *
 */
public interface IGoodsMRNService {

    /**
     * 刷新商品列表
     */
    void refresh();
}
