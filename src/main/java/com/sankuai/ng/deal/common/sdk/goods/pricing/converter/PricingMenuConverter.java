/*
 * Converts a GoodsMenu into a PricingMenu: the menu key becomes the menu id, menu extras become
 * combo ids through their group ids, and menu items become PricingMenuSpu entries through
 * PricingMenuSpuConverter.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing.converter;

import com.annimon.stream.Stream;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsMenu;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.PricingMenu;

/**
 * 菜单定价转换器
 * <p>
 * Converter2&lt;GoodsMenu, PricingMenu&gt;
 *
 */
public class PricingMenuConverter implements Converter2<GoodsMenu, PricingMenu> {

    public static final PricingMenuConverter INSTANCE = new PricingMenuConverter();

    @Override
    public PricingMenu convert(GoodsMenu source) {
        return toPricingMenu(source);
    }

    /**
     * GoodsMenu to PricingMenu 转换
     *
     * @param goodsMenu 商品菜单
     * @return 定价菜单
     */
    public PricingMenu toPricingMenu(GoodsMenu goodsMenu) {
        PricingMenu pricingMenu = new PricingMenu();
        pricingMenu.setMenuId(goodsMenu.getMenuKey());
        // The order of the extras is kept, and a repeated group id appears twice, because toList
        // does not remove duplicates.
        pricingMenu.setComboIdList(Stream.of(goodsMenu.getMenuExtras()).map(ComboIdFunction.instance()).toList());
        pricingMenu.setPriceSpuList(ConverterUtils2.convertList(goodsMenu.getMenuItems(), PricingMenuSpuConverter.INSTANCE));
        return pricingMenu;
    }

}
