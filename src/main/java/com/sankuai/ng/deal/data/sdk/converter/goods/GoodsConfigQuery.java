/*
 * Lookup contract for locally held goods configuration: categories and sub-categories, menus,
 * SPUs, SKUs, combo groups, attributes and production groups. Each can be fetched by id, by number
 * or by name, or as a whole collection, and there is also a refresh call. GoodsConfigProvider2
 * implements it on top of GoodsService, and its name searches return null when nothing matches.
 */
package com.sankuai.ng.deal.data.sdk.converter.goods;

import com.sankuai.ng.config.sdk.goods.AreaCategoryConfig;
import com.sankuai.ng.config.sdk.goods.AreaPriceCategoryConfig;
import com.sankuai.ng.config.sdk.goods.ComboGroup2;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;
import com.sankuai.ng.config.sdk.goods.ComboSpuType;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute;
import com.sankuai.ng.config.sdk.goods.GoodsCategory2;
import com.sankuai.ng.config.sdk.goods.GoodsCategory3;
import com.sankuai.ng.config.sdk.goods.GoodsInfo2;
import com.sankuai.ng.config.sdk.goods.GoodsMenu;
import com.sankuai.ng.config.sdk.goods.GoodsProductionGroup;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.SideGoodsGroup;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsSpecs;

import java.util.Collection;

/**
 * 配置中心商品信息本地数据查询
 */
public interface GoodsConfigQuery {

    /**
     * In the provider this is two lookups: SKU by identifier, then SPU by the SKU's extra data.
     */
    GoodsSpu getCategoryBySkuId(long skuId);

    /**
     * Gives the group type of the combo's discount config with this group id, or null when the
     * combo, its discounts or a matching config is missing.
     */
    ComboSkuGroupType findComboSkuGroupType(long goodsId, final long groupId);

    /**
     * Matches the spu id, the group id and the SKU id of specs, in that order.
     */
    GoodsSkuDetail findSkuBySpecs(GoodsSpecs specs);

    Collection<GoodsCategory2> getAllCategories();

    GoodsCategory2 getCategoryById(long id);

    GoodsCategory3 getSubCategoryById(long id);

    Collection<GoodsCategory2> getTopCategories();

    GoodsCategory2 getCategoryByNo(long no);

    GoodsCategory3 getSubCategoryByNo(long no);

    Collection<GoodsMenu> getAllMenus();

    GoodsMenu getMenuById(long menuId);

    Collection<GoodsSpu> getAllTopSubCategories();

    Collection<Goods2> getAllGroups();

    Collection<GoodsSku> getAllSkus();

    GoodsSpu getCategoryByNoOrId(long no);

    Collection<GoodsAttribute> getAllAttributes();

    Collection<GoodsInfo2> getAllAttrs();

    Goods2 getGroupById(long productId);

    Collection<GoodsProductionGroup> getAllProductionGroups();

    void refresh();

    /**
     * The provider matches names exactly against each SKU's list and returns the first hit in
     * collection order.
     */
    GoodsSku findSkuByName(String name);

    Goods2 findGroupByName(String name);

    GoodsCategory2 findCategoryByName(String name);

    GoodsCategory3 findSubCategoryByName(String name);

    GoodsInfo2 getGoodsInfoById(long goodsId);

    /**
     * The provider returns the goods service's version value here.
     */
    Integer getDefaultSpuCount();

    GoodsSku getSkuByIdentifier(long identifier);

    Collection<Goods2> findGroupsByType(ComboSpuType type);

    GoodsProductionGroup getProductionGroupById(long no);

    SideGoodsGroup getSpecGroupById(long attributeId);

    ComboGroup2 getSpecById(long specId);

    ComboSkuSpuItem getMethodById(long methodId);

    AreaCategoryConfig getSaleTimeById(long saleTimeId);

    AreaPriceCategoryConfig getProductionById(long productionId);

}
