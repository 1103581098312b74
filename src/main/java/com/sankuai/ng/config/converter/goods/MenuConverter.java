/*
 * Builds a GoodsMenu from a PosMenusV1TO, the element type of the menu list in AllGoodsConverter.
 * It copies id and name and maps the numeric type through GoodsMenuSaleTimeType.getType. The sale
 * time, spu, combo and menu category lists go to four static converters; the last of these uses
 * its own SaleTimeConverter for per-category times.
 */
package com.sankuai.ng.config.converter.goods;

import static com.sankuai.ng.config.converter.ConverterUtils2.convertList;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsMenu;
import com.sankuai.ng.config.sdk.goods.GoodsMenuSaleTimeType;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMenusV1TO;

final class MenuConverter implements Converter2 {
    private static PosMenuGoodsSpuConverter spuConverter = new PosMenuGoodsSpuConverter();
    private static MenuCategoryConverter menuCategoryConverter = new MenuCategoryConverter();
    private static SaleTimeConverter saleTimeConverter = new SaleTimeConverter();
    private static MenuGoodsComboConverter menuComboConverter = new MenuGoodsComboConverter();

    @Override
    public Object convert(Object object) {
        return buildMenu((PosMenusV1TO) object);
    }

    /**
     * Menu spus become menu items, menu combos become menu extras, and menu categories become time
     * slots. The menu's own sale times sit beside the per-category ones.
     */
    public final GoodsMenu buildMenu(PosMenusV1TO to) {
        return new GoodsMenu.Builder2()
                .setMenuKey(to.getId())
                .setMenuName(to.getName())
                .setSaleTimes(convertList(to.getMenuSaleTimeList(), saleTimeConverter))
                .setMenuItems(convertList(to.getMenuGoodsSpuList(), spuConverter))
                .setMenuExtras(convertList(to.getMenuGoodsComboList(), menuComboConverter))
                .setSaleTimeType(GoodsMenuSaleTimeType.getType(to.getType()))
                .setTimeSlots(convertList(to.getMenuCategoryList(), menuCategoryConverter))
                .build();
    }

}
