package com.sankuai.ng.business.goods.common;

import com.sankuai.ng.business.goods.common.bean.GoodsTagVO;
import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.common.bean.SubCategoryVO;
import com.sankuai.ng.business.goods.common.constant.CategoryStyle;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.goods.common.param.ClockParam;
import com.sankuai.ng.business.goods.common.param.FilterParam;
import com.sankuai.ng.config.sdk.goods.GoodsCategory2;
import com.sankuai.ng.config.sdk.goods.GoodsCategory3;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;

import java.util.List;

/**
 * 分类数据服务接口
 * 负责提供主分类、子分类、商品标签等分类相关查询功能
 */
public interface CategoryRepository {

    // ========== 分类查询 ==========

    /**
     * 查询主分类列表
     * @param filter 筛选参数
     * @return 主分类列表
     */
    Observable<List<MainCategoryVO>> queryMainCategories(@NonNull FilterParam filter);

    /**
     * 查询指定主分类下的子分类列表
     * @param mainCategoryId 主分类ID
     * @param filter 筛选参数
     * @return 子分类列表
     */
    Observable<List<SubCategoryVO>> querySubCategories(long mainCategoryId, @NonNull FilterParam filter);

    /**
     * 查询商品标签列表
     * @param categoryId 分类ID
     * @param clockParam 时钟参数
     * @return 商品标签列表
     */
    Observable<List<GoodsTagVO>> queryGoodsTags(long categoryId, @NonNull ClockParam clockParam);

    /**
     * 查询所有商品标签列表
     * @param clockParam 时钟参数
     * @return 所有商品标签列表
     */
    Observable<List<GoodsTagVO>> queryAllGoodsTags(ClockParam clockParam);

    // ========== 分类配置相关 ==========

    /**
     * 判断分类功能是否开启
     * @return true-开启，false-未开启
     */
    boolean isCategoryEnabled();

    /**
     * 判断主分类是否可用
     * @param mainCategoryVO 主分类VO
     * @return true-可用，false-不可用
     */
    boolean isMainCategoryAvailable(MainCategoryVO mainCategoryVO);

    /**
     * 判断子分类是否可用
     * @param subCategoryVO 子分类VO
     * @return true-可用，false-不可用
     */
    boolean isSubCategoryAvailable(SubCategoryVO subCategoryVO);

    /**
     * 判断是否需要查询分类
     * @param param 筛选参数
     * @return true-需要查询，false-不需要查询
     */
    boolean hasCategoryQuery(@NonNull FilterParam param);

    // ========== 样式配置相关 ==========

    /**
     * 获取分类配置
     * @param goodsClockParam 时钟参数
     * @param scene 场景类型
     * @param orderBusinessTypeEnum 订单类型
     * @return 分类配置
     */
    GoodsCategory2 getCategoryConfig(long goodsClockParam, CategoryStyle scene,
            GoodsSourceType orderBusinessTypeEnum);

    /**
     * 获取分类展示配置
     * @param clockParam 时钟参数
     * @param displayType 分类样式
     * @param orderBusinessType 订单类型
     * @return 分类展示配置
     */
    GoodsCategory3 getCategoryDisplayConfig(long clockParam, CategoryStyle displayType,
            GoodsSourceType orderBusinessType);
}
