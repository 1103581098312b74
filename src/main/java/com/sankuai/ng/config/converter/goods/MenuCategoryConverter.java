/*
 * Turns a PosMenuCategoryV1TO into a GoodsTimeSlot keyed by its category id, converting its menu
 * sale times one by one with a shared SaleTimeConverter; MenuConverter uses it for each menu's
 * category list.
 */
package com.sankuai.ng.config.converter.goods;

import static com.sankuai.ng.config.converter.ConverterUtils2.convertList;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsTimeSlot;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMenuCategoryV1TO;

final class MenuCategoryConverter implements Converter2 {
    private static SaleTimeConverter saleTimeConverter = new SaleTimeConverter();

    @Override
    public Object convert(Object object) {
        return buildMenuCategory((PosMenuCategoryV1TO) object);
    }

    /**
     * No enum or flag mapping happens here; the result depends only on the category id and the
     * sale time list.
     */
    public final GoodsTimeSlot buildMenuCategory(PosMenuCategoryV1TO to) {
        return new GoodsTimeSlot.Builder2()
                .setSlotKey(to.getCategoryId())
                .setSaleTimes(convertList(to.getMenuSaleTimeList(), saleTimeConverter))
                .build();
    }

}
