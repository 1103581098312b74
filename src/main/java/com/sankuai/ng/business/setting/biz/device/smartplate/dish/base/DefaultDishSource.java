/*
 * Supplies shop-sourced dishes and categories to the smart plate dish pages. Category and goods
 * queries go through repositories from IGoodsMenuModule. Each query gets a freshly built
 * FilterParam or ClockParam that fixes the source type and category style, and the goods lists are
 * mapped into DishItem2 rows by DishConverter. Lookups by id, such as price, weigh and side flags
 * and display name, go through the goods config: first the SKU is resolved, then its SPU through
 * the SKU's extra data. Subclasses can change the source by overriding getSourceType and
 * getCategoryStyle, which every param builder reads.
 */
package com.sankuai.ng.business.setting.biz.device.smartplate.dish.base;

import com.sankuai.ng.business.goods.common.CategoryRepository;
import com.sankuai.ng.business.goods.common.GoodsQueryService;
import com.sankuai.ng.business.goods.common.bean.CurrentClock;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.common.bean.SubCategoryVO;
import com.sankuai.ng.business.goods.common.constant.CategoryStyle;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.goods.common.interfaces.IGoodsMenuModule;
import com.sankuai.ng.business.goods.common.param.ClockParam;
import com.sankuai.ng.business.goods.common.param.FilterParam;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.GoodsPublishType;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.config.sdk.goods.WaimaiSourceType;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 类描述：门店来源
 *
 **/
public class DefaultDishSource implements DishSource {

    /**
     * Passed as the max-results value in every goods query param built here.
     */
    private static final int DEFAULT_OFFSET = 0;
    /**
     * Result limit handed to the search query.
     */
    private static final int PAGE_LIMIT = 15;
    /**
     * Resolved once for each instance when it is constructed, so the services must already be
     * registered with ServiceLocator when a source is created.
     */
    protected GoodsService configService = ServiceLocator.getService(IConfigService.class).getGoodsConfig();
    /**
     * Both repositories come from the goods menu module; categories are read through the first and
     * goods lists through the second.
     */
    protected CategoryRepository categoryRepository = ServiceLocator.getService(IGoodsMenuModule.class).getCategoryRepository();
    protected GoodsQueryService goodsRepository = ServiceLocator.getService(IGoodsMenuModule.class).getGoodsRepository();

    /**
     * @return 返回分类显示到第几层
     */
    protected CategoryStyle getCategoryStyle() {
        // Overridable; both param builders read it, so category queries and goods queries use the
        // same depth.
        return CategoryStyle.DISPLAY;
    }

    /**
     * @return 构建目录参数
     */
    private FilterParam buildCategoryParam() {
        // Built anew on each call, so an overridden getSourceType or getCategoryStyle is picked up
        // every time.
        return (FilterParam) new FilterParam.FilterParamBuilder(getSourceType(), getCategoryStyle())
                // 不展示推荐商品
                .withShowRecommended(false)
                .withFiltered(false)
                .withCombined(true)
                .withSellable(false)
                .build();
    }

    /**
     * @return 构建查询商品参数
     */
    private ClockParam buildGoodsParam() {
        // Calls CurrentClock.newInstance() each time the param is built, so each query is built
        // with a fresh clock.
        return new ClockParam.ClockParamBuilder(getSourceType(), getCategoryStyle(), CurrentClock.newInstance())
                .withMaxResults(DEFAULT_OFFSET)
                //不需要过滤
                .withSellable(false)
                .withFiltered(false)
                .withCombined(true)
                .buildClockParam();
    }


    @Override
    public GoodsSourceType getSourceType() {
        // Subclasses override this to change which goods source is queried and which publish types
        // match.
        return GoodsSourceType.SHOP;
    }


    @Override
    public boolean hasCategories() {
        // Uses the same filter as getMainCategories and getSubCategories, so this check agrees
        // with what those queries are built from.
        return categoryRepository.hasCategoryQuery(buildCategoryParam());
    }

    @Override
    public Observable<List<MainCategoryVO>> getMainCategories() {
        return categoryRepository.queryMainCategories(buildCategoryParam());
    }

    @Override
    public Observable<List<SubCategoryVO>> getSubCategories(long mainCategoryId) {
        return categoryRepository.querySubCategories(mainCategoryId, buildCategoryParam());
    }

    @Override
    public Observable<List<DishItem2>> getAllDishes() {
        // A GoodsVO can expand into several DishItem2 rows, one for each SKU, so the output list
        // can be longer than the input list.
        return goodsRepository.queryAllGoods(buildGoodsParam())
                .map(new Function<List<GoodsVO>, List<DishItem2>>() {
                    @Override
                    public List<DishItem2> apply(List<GoodsVO> goodsVOS) throws Exception {
                        return toDishes(goodsVOS);
                    }

                    public List<DishItem2> toDishes(List<GoodsVO> goods) throws Exception {
                        return DishConverter.toDishes(goods);
                    }
                });
    }

    @Override
    public Observable<List<DishItem2>> getDishesBySubCategory(long subCategoryId) {
        // The sub category id goes to queryGoodsById with the shared goods param.
        return goodsRepository.queryGoodsById(subCategoryId, buildGoodsParam())
                .map(new Function<List<GoodsVO>, List<DishItem2>>() {
                    @Override
                    public List<DishItem2> apply(List<GoodsVO> goodsVOS) throws Exception {
                        return toDishes(goodsVOS);
                    }

                    public List<DishItem2> toDishes(List<GoodsVO> goods) throws Exception {
                        return DishConverter.toDishes(goods);
                    }
                });
    }

    @Override
    public Observable<List<DishItem2>> getDishesByMainCategory(long mainCategoryId) {

        // The main category id goes to queryGoodsByIdList, in contrast to the sub category lookup.
        return goodsRepository.queryGoodsByIdList(mainCategoryId, buildGoodsParam())
                .map(new Function<List<GoodsVO>, List<DishItem2>>() {
                    @Override
                    public List<DishItem2> apply(List<GoodsVO> goodsVOS) throws Exception {
                        return toDishes(goodsVOS);
                    }

                    public List<DishItem2> toDishes(List<GoodsVO> goods) throws Exception {
                        return DishConverter.toDishes(goods);
                    }
                });
    }

    @Override
    public Observable<List<DishItem2>> searchDishes(String key) {
        // Search passes PAGE_LIMIT and the key along with the goods param; the results are
        // converted like the other lists.
        return goodsRepository.queryGoodsByCategory(PAGE_LIMIT, key, buildGoodsParam())
                .map(new Function<List<GoodsVO>, List<DishItem2>>() {
                    @Override
                    public List<DishItem2> apply(List<GoodsVO> goodsVOS) throws Exception {
                        return toDishes(goodsVOS);
                    }

                    public List<DishItem2> toDishes(List<GoodsVO> goods) throws Exception {
                        return DishConverter.toDishes(goods);
                    }
                });
    }

    @Override
    public DishItem2 findDish(String key) {
        return null;
    }

    @Override
    public boolean isWeighPrice(long dishId) {
        // dishId is treated as a SKU identifier, and the SPU id is read from the SKU's extra data.
        GoodsSku sku = configService.getSkuByIdentifier(dishId);
        if (sku == null) {
            // An unknown SKU counts as not weighed.
            return false;
        }
        GoodsSpu spu = configService.getSpuById(sku.getExtraData());
        // A missing SPU also gives false, just as a missing SKU does.
        return spu != null && spu.getSpuType() == GoodsSpuType.WEIGH_PRICE;
    }

    @Override
    public boolean isSide(long dishId) {
        GoodsSku sku = configService.getSkuByIdentifier(dishId);
        if (sku == null) {
            return false;
        }
        GoodsSpu spu = configService.getSpuById(sku.getExtraData());

        // Same lookup chain as isWeighPrice, but it checks for the SIDE type.
        return spu != null && spu.getSpuType() == GoodsSpuType.SIDE;
    }

    @Override
    public double getPrice(long dishId) {
        GoodsSku sku = configService.getSkuByIdentifier(dishId);
        if (sku == null) {
            // Gives 0 for an unknown SKU or SPU, so a zero price cannot be told apart from a
            // missing dish.
            return 0;
        }
        GoodsSpu spu = configService.getSpuById(sku.getExtraData());
        // The price is the SPU's start amount, so every SKU of one SPU reports the same value.
        return spu == null ? 0 : spu.getStartAmount();
    }

    @Override
    public GoodsSpu getSpu(long spuId) {
        return configService.getSpuById(spuId);
    }

    @Override
    public GoodsSku getSku(long dishId) {
        return configService.getSkuByIdentifier(dishId);
    }

    @Override
    public String getDisplayName(long dishId) {
        // Goes through getSku and getSpu, so a subclass that overrides them also changes the
        // names.
        GoodsSku skuByIdentifier = getSku(dishId);
        if (skuByIdentifier == null) {
            return "";
        }
        GoodsSpu spuById = getSpu(skuByIdentifier.getExtraData());
        if (spuById == null) {
            return "";
        }
        String secondLine = "";
        //只有非单规格商品，才允许展示规格信息
        if (spuById.getSkus() != null && spuById.getSkus().size() != 1) {
            //规格属性
            secondLine = skuByIdentifier.getName();
        }
        // Example: SPU 宫保鸡丁 with SKUs 大份 and 小份, looked up as 大份, gives 宫保鸡丁(大份); a single-SKU SPU
        // or a null SKU list gives just 宫保鸡丁, while an empty list still shows the spec.
        return DishNames.formatName(spuById.getName(), secondLine);
    }


    protected String buildKey(boolean combo, long id) {
        // Example: combo id 12 gives combo-12, and a non-combo id 12 gives sku-12.
        return (combo ? "combo" : "sku") + "-" + id;
    }

    /**
     * 判断发布类型(publishType)、外卖来源类型(waimaiSourceType)与当前菜品来源类型(sourceType)是否匹配：
     * 如果publishType是外卖，则sourceType为WAIMAI_MEITUAN且waimaiSourceType为MEITUAN，或sourceType为WAIMAI_ELEME且waimaiSourceType为ELEME
     * 否则sourceType必须是SHOP，且publishType为HEADQUARTERS或USER
     *
     * @param publishType      发布类型
     * @param waimaiSourceType 外卖源类型
     * @return 是否匹配
     */
    protected boolean isPublishTypeMatch(GoodsPublishType publishType, WaimaiSourceType waimaiSourceType) {
        // Reads the overridable source type, so the same arguments can match in one subclass and
        // fail in another.
        GoodsSourceType sourceType = getSourceType();
        // Any null input means no match.
        if (sourceType == null || publishType == null || waimaiSourceType == null) {
            return false;
        }

        // Example: WAI_MAI with source WAIMAI_ELEME and type ELEME matches; WAI_MAI with source
        // SHOP never does.
        if (publishType == GoodsPublishType.WAI_MAI) {
            if (sourceType == GoodsSourceType.WAIMAI_MEITUAN && waimaiSourceType == WaimaiSourceType.MEITUAN) {
                return true;
            } else {
                return sourceType == GoodsSourceType.WAIMAI_ELEME && waimaiSourceType == WaimaiSourceType.ELEME;
            }

        } else {
            // For publish types other than WAI_MAI, waimaiSourceType must still be non-null
            // because of the check above, but it is otherwise ignored.
            return sourceType == GoodsSourceType.SHOP && (publishType == GoodsPublishType.HEADQUARTERS || publishType == GoodsPublishType.USER);
        }
    }
}
