package com.sankuai.ng.business.goods.common;

import com.sankuai.ng.business.goods.common.bean.CurrentClock;
import com.sankuai.ng.business.goods.common.bean.GoodsTagVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.param.ClockParam;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignRuleQueryParams;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.ng.deal.data.sdk.bean.menu.GoodsMenuParam;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

/**
 * 商品查询服务接口
 *
 */
public interface GoodsQueryService {

    /**
     * 查询可用菜品ID列表
     *
     * @param currentClock 当前时钟
     * @return 可用菜品ID列表
     */
    List<Long> queryAvailableGoodsIds(CurrentClock currentClock);

    /**
     * 查询所有菜品配置
     *
     * @return 所有菜品配置列表
     */
    Observable<Collection<GoodsSku>> queryAllGoodsConfigs();

    /**
     * 查询所有菜品
     * @return 菜品列表
     */
    Observable<Collection<Goods2>> queryAllGoodsGroups();


    /**
     * 查询所有商品
     * @param clockParam 时钟参数
     * @return 商品列表
     */
    Observable<List<GoodsVO>> queryAllGoods(@NonNull ClockParam clockParam);

    /**
     * 查询商品列表
     *
     * @param clockParam  时钟参数（包含常用筛选等信息）
     * @return 商品列表
     */
    Observable<List<GoodsVO>> queryGoodsList(@NonNull ClockParam clockParam);

    /**
     * 根据ID查询商品
     *
     * @param goodsId 商品ID
     * @param clockParam  时钟参数
     * @return 商品信息
     */
    Observable<List<GoodsVO>> queryGoodsById(long goodsId, @NonNull ClockParam clockParam);

    /**
     * 根据ID查询商品列表
     * @param goodsId 商品ID
     * @param clockParam 时钟参数
     * @return 商品VO列表
     */
    Observable<List<GoodsVO>> queryGoodsByIdList(long goodsId, @NonNull ClockParam clockParam);


    /**
     * 按商品标签过滤商品
     *
     * @param originGoodsList 原始商品集合
     * @param tag         商品标签
     * @return 过滤后的商品列表
     */
    Observable<List<GoodsVO>> queryGoodsByTag(List<GoodsVO> originGoodsList, GoodsTagVO tag);

    /**
     * 查询分类下商品
     *
     * @param categoryId    分类ID
     * @param keyword       搜索关键词
     * @param filterValues  筛选参数
     * @return 商品列表
     */
    Observable<List<GoodsVO>> queryGoodsByCategory(int categoryId, String keyword, ClockParam filterValues);

    /**
     * 查询分类下商品
     *
     * @param categoryId    分类ID
     * @param keyword       搜索关键词
     * @param filterValues  筛选参数
     * @return 商品列表
     */
    Observable<List<GoodsVO>> queryGoodsByCategoryPage(int categoryId, String keyword, ClockParam filterValues);
    /**
     * 查询分类下商品
     *
     * @param categoryId    分类ID
     * @param keyword       搜索关键词
     * @param filterValues  筛选参数
     * @return 商品列表
     */
    Observable<List<GoodsVO>> queryGoodsByCategoryAndGoods(int categoryId, String keyword, ClockParam filterValues, GoodsVO currentGoods);

    /**
     * 根据分类和过滤信息 查询商品列表
     * @param categoryId 分类id
     * @param keyword 关键字
     * @param currentState 当前状态
     * @param currentGoods 当前商品
     * @param isVirtualParent 是否是虚拟父商品
     * @return 商品列表
     */
    Observable<List<GoodsVO>> queryGoodsFiltered(int categoryId, String keyword, ClockParam currentState, GoodsVO currentGoods,
                                        boolean isVirtualParent);

    /**
     * 筛选时计算商品可选数量
     * @param item 商品
     * @param count 数量
     * @param currentClock 当前时钟时间参数
     * @param param 菜单元数据
     * @param allCampaignsForSkuCollection 所有活动信息
     * @return 可选数量
     */
    int computeAvailableCount(GoodsVO item, int count, CurrentClock currentClock, GoodsMenuParam param, CampaignsForSkuCollection allCampaignsForSkuCollection);
    
    /**
     * 根据条件查询营销活动信息
     *
     * @param param 营销规则查询参数
     * @return 营销活动信息集合
     */
    CampaignsForSkuCollection queryCampaignsForSku(CampaignRuleQueryParams param);
    
    /**
     * 查询指定商品的营销活动信息
     * @param goodsId 商品ID
     * @param clockParam 时钟参数
     * @param campaignsForSkuCollection 营销活动信息快照
     * @return 商品VO列表（包含营销活动信息）
     */
    Observable<List<GoodsVO>> queryGoodsWithCampaigns(long goodsId, @NonNull ClockParam clockParam, 
        CampaignsForSkuCollection campaignsForSkuCollection);
    
    // ==================== 配置查询相关 ====================


    /**
     * 查询指定菜品配置
     *
     * @param goodsId 菜品ID
     * @return 菜品配置
     */
    GoodsSku getGoodsConfig2(long goodsId);

    /**
     * 获取商品完整规格
     * @param goodsId 商品ID
     * @return 商品规格
     */
    GoodsSpu getGoodsSpec(long goodsId);

    /**
     * Yields one Boolean for the whole list rather than one result per item, so the list can only
     * be accepted or rejected as a whole.
     */
    Observable<Boolean> checkGoodsAvailable(List<GoodsVO> goodsVOS);

    /**
     * Like checkGoodsAvailable, the answer comes wrapped in the same return type as the query
     * methods rather than as a plain boolean.
     */
    Observable<Boolean> refresh();

    /**
     * Answers directly as a plain boolean, unlike the two methods above. It sits beside
     * synchronous lookups such as getGoodsConfig2 and getGoodsSpec, which also return their values
     * directly.
     */
    boolean isReady();
}
