package com.sankuai.sjst.rms.ls.goods.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMenusV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSaleTimeV1TO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * Whether a dish may be sold now, as the server's goods service and the handheld ordering route
 * ask it (GoodsUtil.isSpuInSaleTime): the shop's menus go through the item centre's sale-time rules.
 */
public class GoodsSaleTimeTest {

    private static PosMenusV1TO menu(long id, String beginDate, String endDate) {
        return new PosMenusV1TO().setId(id).setName("menu " + id).setType(1).setMenuSaleTimeList(new ArrayList<>(
                Collections.singletonList(new PosSaleTimeV1TO().setBeginDate(beginDate).setEndDate(endDate))));
    }

    private static PosGoodsSpuV1TO dish(long id, long menuId) {
        return new PosGoodsSpuV1TO().setId(id).setName("dish " + id).setDisplayCategoryId(9L).setBasicCategoryId(9L)
                .setMenuIds(new ArrayList<>(Collections.singletonList(menuId)));
    }

    @Test
    public void aDishOfAMenuOutOfItsDatesIsNotSoldWhileOtherDishesAre() {
        PosGoodsSpuV1TO current = dish(1L, 100L);
        PosGoodsSpuV1TO expired = dish(2L, 200L);
        PosAllGoodsV1TO shop = new PosAllGoodsV1TO()
                .setPosMenuList(new ArrayList<>(Arrays.asList(menu(100L, "20000101", "20991231"), menu(200L, "20000101", "20000102"))))
                .setPosGoodsSpuList(new ArrayList<>(Arrays.asList(current, expired)));

        assertTrue(GoodsUtil.isSpuInSaleTime(shop, current));
        assertFalse(GoodsUtil.isSpuInSaleTime(shop, expired));
    }

    @Test
    public void whenNoMenuIsInItsDatesEveryDishStaysOnSale() {
        PosGoodsSpuV1TO expired = dish(2L, 200L);
        PosAllGoodsV1TO shop = new PosAllGoodsV1TO()
                .setPosMenuList(new ArrayList<>(Collections.singletonList(menu(200L, "20000101", "20000102"))))
                .setPosGoodsSpuList(new ArrayList<>(Collections.singletonList(expired)));

        assertTrue(GoodsUtil.isSpuInSaleTime(shop, expired));
    }
}
