/*
 * Static helpers decide which menus and categories are on sale at a given moment. They read all
 * menus and categories from GoodsConfigProvider2 and convert them into the itemcenter sale SDK's
 * types. They then pass them, with a POS sale context at the given millisecond time, to
 * GoodsSaleManager. buildMenuParam bundles the sale result, the related category ids and all menu
 * ids into one GoodsMenuParam. The "current" variants read the time from TimeManager2, while the
 * "At" variants take it as an argument. filterDuringSaleTime instead tests each menu's own sale
 * times.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing;

import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.sdk.goods.GoodsMenu;
import com.sankuai.ng.config.sdk.goods.GoodsSaleTime;
import com.sankuai.ng.deal.data.sdk.bean.menu.GoodsMenuParam;
import com.sankuai.ng.deal.data.sdk.converter.goods.CategoryConverter;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsConfigProvider2;
import com.sankuai.ng.deal.data.sdk.converter.goods.MenuConverter;
import com.sankuai.ng.deal.data.sdk.converter.goods.SaleTimeConverter;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.GoodsSaleManager;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.enums.SaleClientEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.GoodsSaleContext;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.GoodsSaleParam;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.Menu;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.result.GoodsSaleResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 商品售卖过滤工具，构造售卖过滤参数并判断菜单是否在可售时间内。
 *
 */
public final class GoodsSaleFilters {

    /**
     * These shared converters turn config menus, categories and sale times into the sale SDK's
     * types, and every method reuses them.
     */
    private static MenuConverter menuConverter = new MenuConverter();
    private static CategoryConverter categoryConverter = new CategoryConverter();
    private static SaleTimeConverter saleTimeConverter = new SaleTimeConverter();

    private GoodsSaleFilters() {
    }

    /**
     * Each of the three parts reads the config separately; only the sale result depends on the
     * given time.
     */
    public static GoodsMenuParam buildMenuParam(long currentTimeInMillis) {
        return GoodsMenuParam.builder()
            .setCurrentTimeInMills(currentTimeInMillis)
            // 获取GoodsSaleResult
            .setGoodsSaleResult(getSaleResult(currentTimeInMillis))
            // 获取关联的菜单分类
            .setAllMenuCategories(getRelatedCategoryIds())
            // 获取所有菜单ID
            .setAllMenuIds(getAllMenuIds())
            .build();
    }

    /**
     * Returns true when the result holds at least one effective menu id or at least one effective
     * category id; a null param or null result gives false.
     */
    public static boolean hasEffectiveSale(GoodsMenuParam param) {
        if (param == null || param.getGoodsSaleResult() == null) {
            return false;
        }
        return !CollectionUtils.isEmpty(param.getGoodsSaleResult().getEffectiveMenuIds())
            || !CollectionUtils.isEmpty(param.getGoodsSaleResult().getEffectiveCategoryIds());
    }

    public static List<Long> getCurrentMenuIds() {
        return getMenuIdsAt(TimeManager2.getInstance().now());
    }

    public static List<Long> getMenuIdsAt(long currentTimeInMillis) {
        return filterMenuIds(GoodsConfigProvider2.getInstance().getAllMenus(), currentTimeInMillis);
    }

    /**
     * Only menus are passed, with no categories, and only the effective menu ids are returned.
     */
    public static List<Long> filterMenuIds(Collection<GoodsMenu> allGoodsMenus, long currentTimeInMillis) {
        GoodsSaleParam goodsSaleParam = toSaleParam(allGoodsMenus);
        GoodsSaleContext context = createSaleContext(currentTimeInMillis);
        GoodsSaleResult result = GoodsSaleManager.filterEffectiveGoodsMenus(goodsSaleParam, context);
        return result.getEffectiveMenuIds();
    }

    /**
     * Relates the configured categories to the configured menus with no time or client context, so
     * the result does not depend on the clock.
     */
    public static List<Long> getRelatedCategoryIds() {
        Collection allCategories = GoodsConfigProvider2.getInstance().getAllCategories();
        List<Long> allCategoryIds = GoodsSaleManager.filterRelatedMenuCategoryIds(GoodsSaleParam.builder()
            .posCategoryList(categoryConverter.fromList(new ArrayList<>(allCategories)))
            .posMenuList(menuConverter.fromList(new ArrayList<>(GoodsConfigProvider2.getInstance().getAllMenus())))
            .build());
        return allCategoryIds;
    }

    public static List<Long> getAllMenuIds() {
        Collection<GoodsMenu> allGoodsMenus = GoodsConfigProvider2.getInstance().getAllMenus();
        // A null or empty config gives a new empty list.
        if (CollectionUtils.isEmpty(allGoodsMenus)) {
            return new ArrayList<>();
        }
        List<Long> allMenuIds = new ArrayList<>();
        for (GoodsMenu menu : allGoodsMenus) {
            // Null menus are skipped; each menu key is boxed with Long.valueOf.
            if (menu != null && !allMenuIds.contains(menu.getMenuKey())) {
                allMenuIds.add(Long.valueOf(menu.getMenuKey()));
            }
        }

        return allMenuIds;
    }

    /**
     * Unlike filterMenuIds, this passes categories as well as menus and returns the whole result,
     * so both effective menu ids and effective category ids are available.
     */
    public static GoodsSaleResult getSaleResult(long currentTimeInMillis) {
        Collection allCategories = GoodsConfigProvider2.getInstance().getAllCategories();
        return GoodsSaleManager.filterEffectiveGoodsMenus(GoodsSaleParam.builder()
            .posCategoryList(categoryConverter.fromList(new ArrayList<>(allCategories)))
            .posMenuList(menuConverter.fromList(new ArrayList<>(GoodsConfigProvider2.getInstance().getAllMenus())))
            .build(), createSaleContext(currentTimeInMillis));
    }

    private static GoodsSaleParam toSaleParam(Collection<GoodsMenu> menus) {
        // A null collection is passed on to the converter as null, not as an empty list.
        List<Menu> rawMenus = menuConverter.fromList(menus == null ? null : new ArrayList<>(menus));
        return GoodsSaleParam.builder().posMenuList(rawMenus).build();
    }

    /**
     * Every sale check here runs as the POS client at the given millisecond time.
     */
    private static GoodsSaleContext createSaleContext(long currentTimeInMillis) {
        return GoodsSaleContext.builder()
            .currentTimeMillis(currentTimeInMillis)
            .saleClientEnum(SaleClientEnum.POS)
            .build();
    }

    public static List<GoodsMenu> getCurrentMenus() {
        return getMenusAt(TimeManager2.getInstance().now());
    }

    public static List<GoodsMenu> getMenusAt(long currentTimeInMillis) {
        return filterDuringSaleTime(GoodsConfigProvider2.getInstance().getAllMenus(), currentTimeInMillis);
    }

    public static List<GoodsMenu> filterOnSale(Collection<GoodsMenu> goodsMenus) {
        return filterDuringSaleTime(goodsMenus, TimeManager2.getInstance().now());
    }

    /**
     * Checks each menu's own sale times rather than calling filterEffectiveGoodsMenus. Input order
     * is kept, and the result is a new list, empty for null or empty input.
     */
    public static List<GoodsMenu> filterDuringSaleTime(Collection<GoodsMenu> goodsMenus, long currentTimeInMillis) {
        List<GoodsMenu> availableGoodsMenus = new ArrayList<>();

        if (CollectionUtils.isEmpty(goodsMenus)) {
            return availableGoodsMenus;
        }

        for (GoodsMenu menu : goodsMenus) {
            // Null entries are skipped instead of failing the whole filter.
            if (menu == null) {
                continue;
            }
            List<GoodsSaleTime> saleTimes = menu.getSaleTimes();
            if (GoodsSaleManager.isDuringGoodsSaleTime(saleTimeConverter.fromList(saleTimes), currentTimeInMillis)) {
                availableGoodsMenus.add(menu);
            }
        }
        return availableGoodsMenus;
    }

}
