/*
 * Contract for the stock repositories that StockRepositories hands out. It covers asynchronous
 * category and goods lists as RxJava Observables, plus synchronous per-goods lookups of config,
 * names, units, type flags and channel entries. getSourceType and getShopId choose the channel and
 * shop that the lookups run for. In AbstractStockRepository, the source type decides the channel
 * code passed to every config lookup. The Raw methods there read GoodsConfigCache.getInstance(),
 * where the plain ones read the repository's own goodsConfig.
 */
package com.sankuai.ng.business.stock.model.repository.base;

import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.common.bean.SubCategoryVO;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.bean.vo.StockVO;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.WaimaiSourceInfo;
import com.sankuai.ng.deal.common.sdk.utils.ChannelCodeType;
import com.sankuai.sjst.rms.ls.goods.pojo.ScmStock;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

public interface StockRepository2 {

    /**
     * getSpuConfig
     *
     * @param goodsId            商品id
     * @param goodsSourceChannel 渠道码
     * @return GoodsSpu
     */
    GoodsSpu getSpuConfig(long goodsId, ChannelCodeType goodsSourceChannel);

    GoodsService getGoodsConfig();

    /**
     * 获取子分类
     *
     * @param categoryId 分类 ID
     * @return 子分类列表异步结果
     */
    Observable<List<SubCategoryVO>> getSubCategories(long categoryId);

    /**
     * 搜索商品
     *
     * @param keyWord 关键字
     * @return 商品列表异步结果
     */
    Observable<List<StockVO>> searchStocks(String keyWord);

    /**
     * 设置场景
     *
     * @param goodsSourceType 商品来源
     */
    void setSourceType(GoodsSourceType goodsSourceType);

    /**
     * 按分类获取商品
     *
     * @param categoryId 分类 ID
     * @return 商品列表异步结果
     */
    Observable<List<StockVO>> getStocksByCategory(long categoryId);

    Observable<ScmStock> getScmStock(long goodsId, boolean isCombo);

    /**
     * getComboConfig
     *
     * @param goodsId            商品id
     * @param goodsSourceChannel 渠道码
     */
    Goods2 getComboConfig(long goodsId, ChannelCodeType goodsSourceChannel);

    /**
     * 按子分类获取商品
     *
     * @param categoryId 分类 ID
     * @return 商品列表异步结果
     */
    Observable<List<StockVO>> getStocksBySubCategory(long categoryId);

    /**
     * 是否有分类
     */
    boolean hasCategories();

    /**
     * 获取分类列表
     *
     * @return 分类列表异步结果
     */
    Observable<List<MainCategoryVO>> getMainCategories();

    /**
     * 是否称重商品
     */
    boolean isWeighGoods(long goodsId);


    /**
     * 获取所有商品
     *
     * @return 商品列表异步结果
     */
    Observable<List<StockVO>> getAllStocks();

    /**
     * 是否配菜商品
     */
    boolean isSideGoods(long goodsId);

    boolean hasMeituanChannel();

    /**
     * 是否套餐商品
     */
    boolean isComboGoods(long goodsId);

    boolean hasElemeChannel();

    /**
     * 获取商品类型
     */
    int getGoodsType(long goodsId);

    /**
     * 是否允许停止当天销售
     */
    boolean allowStopTodaySale();

    double getStockQuantity(long goodsId);

    Collection<Goods2> getAllGoodsConfigs();

    GoodsSku getSkuConfig(long goodsId);

    /**
     * AbstractStockRepository derives its category style, channel code and source-match rules from
     * this value, so it must be set before any lookup.
     */
    GoodsSourceType getSourceType();

    GoodsSku getRawSkuConfig(long goodsId);

    /**
     * In AbstractStockRepository, 0 means no shop scope: the globally located services and config
     * are used.
     */
    long getShopId();

    /**
     * In AbstractStockRepository this returns null when neither a SKU with its SPU nor a combo is
     * found; getDisplayNameOrBase then falls back to getBaseName.
     */
    String getDisplayName(long goodsId);

    String getRawDisplayName(long goodsId);

    String getBaseName(long goodsId);

    String getDisplayNameOrBase(long goodsId);

    String getRawDisplayNameOrBase(long goodsId);

    String getUnitName(long goodsId);

    String getShortUnitName(long goodsId);

    List<WaimaiSourceInfo> getMeituanSourceTypes(long goodsId);

    List<WaimaiSourceInfo> getElemeSourceTypes(long goodsId);

    void invalidateCache(long goodsId);

    List<GoodsSourceType> getSourceTypes(long goodsId);



    Long getRootCategoryId(long goodsId);
}
