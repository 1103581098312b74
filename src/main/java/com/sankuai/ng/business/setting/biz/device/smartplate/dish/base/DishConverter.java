/*
 * Turns goods view objects into DishItem2 display rows. A non-combo goods expands to one row for
 * each non-null SKU. It gets a spec name only when the goods has more than one SKU, and its tag
 * comes from the first image of the configured SKU. A combo becomes a single row priced by its
 * display price, tagged with the combo's first tag name. The goods config service is looked up
 * when the first SKU row is built and then cached in a static field shared by all calls.
 */
package com.sankuai.ng.business.setting.biz.device.smartplate.dish.base;

import com.sankuai.ng.business.goods.common.bean.GoodsSkuVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSku;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：商品转换器，将商品VO转换为菜品显示项
 *
 **/
public final class DishConverter {

    /**
     * Set inside convertGoods and kept for the life of the class; only the conversion of non-combo
     * goods uses it.
     */
    private static GoodsService configService;

    private DishConverter() {
    }

    /**
     * 将view层的VO转换为view层可以显示的模型
     *
     * @param goodsVOList 商品VO列表
     * @return Dish列表
     */
    public static List<DishItem2> toDishes(List<GoodsVO> goodsVOList) {
        List<DishItem2> dishes = new ArrayList<>();
        // The list itself must not be null; null elements are allowed and give no rows.
        for (GoodsVO goodsVO : goodsVOList) {
            dishes.addAll(convertGoods(goodsVO));
        }
        return dishes;
    }


    /**
     * @param goods 商品
     * @return Dish
     */
    private static List<DishItem2> convertGoods(GoodsVO goods) {
        List<DishItem2> dishes = new ArrayList<>();
        if (goods == null) {
            return dishes;
        }
        if (!goods.isCombo()) {
            //普通商品已经展开了，转换为展示项
            List<GoodsSkuVO> skus = goods.getSkus();
            if (EmptyUtils.isEmptyObject(skus)) {
                return dishes;
            }
            // size also counts null SKUs, so a list holding one real SKU and one null still counts
            // as multi-spec.
            int size = skus.size();
            for (GoodsSkuVO sku : skus) {
                if (sku == null) {
                    continue;
                }
                DishItem2 dish = new DishItem2();
                dish.setSourceType(goods.getSourceType());
                dish.setGoodsType(goods.getType());
                dish.setGoodsId(sku.getSkuId());
                dish.setSpuName(sku.getSpuName());
                // Example: SKUs 大份 and 小份 each get their spec name, while a lone SKU leaves
                // specName null.
                if (size > 1) {
                    //多规格的赋上规格名称
                    dish.setSpecName(sku.getSpecName());
                }
                // Non-combo rows get a price formatted by MoneyUtils, while combo rows take the
                // goods' display price as it is.
                dish.setPrice(MoneyUtils.formatYuanBoxed(sku.getPrice()));
                dish.setDisplayCode(goods.getDisplayCode());
                if (configService == null) {
                    configService = ServiceLocator.getService(IConfigService.class).getGoodsConfig();
                }
                // Looked up by the VO's SKU id; the first URL in its image list becomes the tag.
                GoodsSku identifier = configService.getSkuByIdentifier(sku.getSkuId());
                List<String> imageUrlList = identifier.getImages();
                if (!EmptyUtils.isEmptyObject(imageUrlList)) {
                    String tagUrl = imageUrlList.get(0);
                    dish.setTag(tagUrl);
                }
                dishes.add(dish);
            }
        } else {
            //套餐类的商品作为整体显示
            DishItem2 dish = new DishItem2();
            dish.setGoodsType(goods.getType());
            dish.setSourceType(goods.getSourceType());
            // Combo rows use the goods id, while non-combo rows use the SKU id.
            dish.setGoodsId(goods.getId());
            dish.setSpuName(goods.getName());
            dish.setPrice(goods.getDisplayPrice());
            dish.setDisplayCode(goods.getDisplayCode());
            Goods2 comboSpu = goods.getComboSpu();
            if (comboSpu != null) {
                List<String> tagNames = comboSpu.getTagNames();
                if (!EmptyUtils.isEmptyObject(tagNames)) {
                    // The combo's first tag name is stored in the tag field.
                    String tagUrl = tagNames.get(0);
                    dish.setTag(tagUrl);
                }
            }

            dishes.add(dish);
        }
        return dishes;
    }
}
