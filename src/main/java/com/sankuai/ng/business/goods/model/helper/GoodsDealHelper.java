/*
 * Wraps shopping-cart and member calls on DealOperations so goods screens can read ordered counts
 * and limits, the member-loaded state, and a display string for a goods quantity. Every method is
 * static and keeps no state of its own. Each one asks DealOperations for the operation object at
 * the moment it is called.
 */
package com.sankuai.ng.business.goods.model.helper;

import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.bean.MandatoryGroupVO;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.sdk.DealOperations;

import java.text.NumberFormat;

/**
 * 点菜相关 helper
 */
public final class GoodsDealHelper {
    private GoodsDealHelper() {
    }

    /**
     * 获得某款菜品当前已经选中的该款菜品的数量
     *
     * @param goodsId
     * @return
     */
    public static int getDealCount(long goodsId) {
        return DealOperations.getShoppingCartOperation().getGoodsIndex(goodsId);
    }

    /**
     * 获得某款菜品当前配置的最高点菜数量
     *
     * @param goodsId
     * @return
     */
    public static int getDealLimit(long goodsId) {
        return DealOperations.getShoppingCartOperation().getGoodsCountByTable(goodsId);
    }

    /**
     * 获取菜品已点的数量
     *
     * @param goods
     * @return
     */
    public static int getGoodsDealCount(GoodsVO goods) {
        // Null goods count as 0 rather than failing.
        if (goods == null) {
            return 0;
        }
        int count;
        // Non-mandatory goods are counted by their own id. Mandatory goods are counted within
        // their table and mandatory group, keyed by the goods id for a combo and by the sku id
        // otherwise.
        if (!goods.isMandatory()) {
            count = DealOperations.getShoppingCartOperation().countByOrderId(goods.getId());
        } else {
            count = DealOperations.getShoppingCartOperation().countGoodsInOrder(goods.getTableId(), goods.getMandatoryGroupId(), goods.isCombo() ? goods.getId() : goods.getSkuId());
        }
        return count;
    }

    /**
     * 获取限制菜品已点的数量
     *
     * @param goods
     * @return
     */
    public static int getMandatoryGroupDealCount(MandatoryGroupVO goods) {
        // Null group counts as 0; otherwise the count is looked up by the group's table id and its
        // own id.
        if (goods == null) {
            return 0;
        }
        return DealOperations.getShoppingCartOperation().countGoods(goods.getTableId(), goods.getId());
    }

    /**
     * 会员商品点菜功能是否开启
     *
     * @return
     */
    public static boolean isDealFunctionEnabled() {
        return DealOperations.getMemberOperation().isMemberLoaded();
    }

    /**
     * 格式化菜品数量，称重菜品显示重量
     * @param iGoods
     * @return
     */
    public static String formatGoodsCount(IGoods iGoods) {
        // NumberFormat.getInstance follows the default locale, so weights are shown with its
        // separators and at most three fraction digits. For example, 1.25 becomes "1.25" and
        // 1.23456 becomes "1.235".
        final NumberFormat numberFormat = NumberFormat.getInstance();
        // Inner dishes get a space after the x, as "x 2"; others get none, as "x2". Weighed goods
        // show the formatted weight in place of the count.
        return String.format(iGoods.isInnerDish() ? "x %s" : "x%s",
                iGoods.isWeight() ? numberFormat.format(iGoods.getWeight()) : String.valueOf(iGoods.getCount()));
    }
}
