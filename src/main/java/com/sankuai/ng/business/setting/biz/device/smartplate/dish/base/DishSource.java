package com.sankuai.ng.business.setting.biz.device.smartplate.dish.base;

import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.common.bean.SubCategoryVO;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;

import io.reactivex.Observable;

import java.util.List;

/**
 * 类描述：菜品来源接口
 *
 **/
public interface DishSource {


    /**
     * 获取菜品来源类型
     *
     * @return 来源类型
     */
    GoodsSourceType getSourceType();


    /**
     * 是否存在分类
     *
     * @return 存在返回true
     */
    boolean hasCategories();

    /**
     * 获取主分类
     *
     * @return 列表结果
     */
    Observable<List<MainCategoryVO>> getMainCategories();


    /**
     * 获取子分类
     *
     * @param mainCategoryId 主分类
     * @return 列表
     */
    Observable<List<SubCategoryVO>> getSubCategories(long mainCategoryId);


    /**
     * 获取所有的菜品
     *
     * @return 菜品列表
     */
    Observable<List<DishItem2>> getAllDishes();

    /**
     * 获取子分类下某些菜品
     *
     * @param subCategoryId 子分类
     * @return 菜品列表
     */
    Observable<List<DishItem2>> getDishesBySubCategory(long subCategoryId);


    /**
     * 获取主分类下的菜品
     *
     * @param mainCategoryId 主分类
     * @return 菜品列表
     */
    Observable<List<DishItem2>> getDishesByMainCategory(long mainCategoryId);

    /**
     * 搜索某些菜的名称
     *
     * @param key key
     * @return 搜索结果
     */
    Observable<List<DishItem2>> searchDishes(String key);


    /**
     * 根据key查询某个商品
     *
     * @param key key
     * @return item
     */
    DishItem2 findDish(String key);

    /**
     * @param dishId 菜品id
     * @return 是否称重
     */
    boolean isWeighPrice(long dishId);

    /**
     * @param dishId 菜品id
     * @return 是否为小料
     */
    boolean isSide(long dishId);

    /**
     * @param dishId 菜品id
     * @return 菜品价格
     */
    double getPrice(long dishId);


    /**
     * 根据ID查询spu
     *
     * @param spuId spuId
     * @return spu信息
     */
    GoodsSpu getSpu(long spuId);

    /**
     * 使用skuId查询商品sku信息
     *
     * @param dishId sku id
     * @return sku
     */
    GoodsSku getSku(long dishId);

    /**
     * 获取商品名称
     *
     * @param dishId 菜品id
     * @return 名称
     */
    String getDisplayName(long dishId);
}
