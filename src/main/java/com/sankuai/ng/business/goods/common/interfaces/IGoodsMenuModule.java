package com.sankuai.ng.business.goods.common.interfaces;

import com.sankuai.ng.business.deal.host.common.constants.BusinessType;
import com.sankuai.ng.business.goods.common.CategoryRepository;
import com.sankuai.ng.business.goods.common.GoodsQueryService;
import com.sankuai.ng.business.goods.common.GoodsSelection;
import com.sankuai.ng.business.goods.common.MandatoryGroupService;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.config.sdk.goods.GoodsService;

/**
 * 通用商品点菜
 *
 */
@Keep
public interface IGoodsMenuModule {

    /**
     * 获取商品仓库
     *
     * @return 商品仓库
     */
    GoodsQueryService getGoodsRepository();

    /**
     * 获取商品仓库
     *
     * @param filterId 筛选ID
     * @param style    分类样式规则
     * @return 商品仓库
     */
    GoodsQueryService getGoodsRepository(long filterId, GoodsService style);

    /**
     * 获取分类仓库
     *
     * @return 分类仓库
     */
    CategoryRepository getCategoryRepository();

    /**
     * 获取分类仓库
     *
     * @param filterId 筛选ID
     * @param style    分类样式规则
     * @return 分类仓库
     */
    CategoryRepository getCategoryRepository(long filterId, GoodsService style);

    /**
     * 获取分类展示配置仓库
     *
     * @return 分类展示配置仓库
     */
    GoodsSelection getCategorySettingRepository();

    /**
     * 获取必点商品仓库
     *
     * @return 必点商品仓库
     */
    MandatoryGroupService getMandatoryGoodsRepository();

    /**
     * 是否过滤非有效期商品
     *
     * @param businessType 业务类型
     * @return 是否过滤
     */
    boolean isHideNotInEffectiveTimeGoods(BusinessType businessType);
}
