package com.sankuai.ng.business.goods.common.interfaces;

import com.sankuai.ng.business.goods.common.CategoryRepository;
import com.sankuai.ng.business.goods.common.GoodsQueryService;

/**
 * 通用商品提供者
 *
 */
public interface RepositoryProvider {

    /**
     * 获取商品仓库
     *
     * @return 商品仓库
     */
    GoodsQueryService getGoodsRepository();

    /**
     * 获取分类仓库
     *
     * @return 分类仓库
     */
    CategoryRepository getCategoryRepository();
}
