/*
 * Holds the shared menu items offered for orders, tables and goods, grouped into three holder
 * classes. Each item is built once with a label, an icon resource and an id from one process-wide
 * counter. Providers return these same instances, so callers can compare items by identity or by
 * id. Because they are shared statics, any change made to one would be seen by every menu that
 * uses it.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;

import java.util.concurrent.atomic.AtomicInteger;

@SuppressWarnings("WeakerAccess")
public final class OrderMenuActions {

    /**
     * Shared by all three holder classes, and atomic, so ids stay distinct even if two holder
     * classes initialise on different threads. Each holder class initialises on first access, so
     * its ids depend on runtime order. If GoodsActions loads first, packGoods gets 1 and its 32
     * items take 1 to 32, so OrderActions.discountReduce later gets 33. Ids therefore change
     * between runs and must not be stored or hard-coded.
     */
    private static final AtomicInteger idCounter = new AtomicInteger();

    /**
     * Private so the class is only a namespace and never instantiated.
     */
    private OrderMenuActions() {

    }

    /**
     * Six order-level items whose ids are consecutive in declaration order, so reordering or
     * inserting fields shifts the ids of later items.
     */
    public static final class OrderActions {

        /**
         * Shares its icon with GoodsActions.discountOrReduce, so tell the two apart by id, not
         * icon.
         */
        public static final MoreActionItem discountReduce = new MoreActionItem("订单折/免", R.drawable.nw_discount_reduction, idCounter.incrementAndGet());

        /**
         * Uses the same icon as TableActions.cancelTable.
         */
        public static final MoreActionItem cancelOrder = new MoreActionItem("撤单", R.drawable.nw_cancel_order, idCounter.incrementAndGet());

        public static final MoreActionItem reprintBill = new MoreActionItem("补打客单", R.drawable.nw_ic_budakedan, idCounter.incrementAndGet());

        /**
         * Same icon as reprintBill; only the label and id differ.
         */
        public static final MoreActionItem printPreBill = new MoreActionItem("打印预结单", R.drawable.nw_ic_budakedan, idCounter.incrementAndGet());

        public static final MoreActionItem saveOrder = new MoreActionItem("存单", R.drawable.nw_save_order, idCounter.incrementAndGet());

        public static final MoreActionItem loadOrder = new MoreActionItem("取单", R.drawable.nw_load_order, idCounter.incrementAndGet());

    }

    /**
     * Six table-level items, numbered in declaration order from wherever the counter stands when
     * this class first loads.
     */
    public static final class TableActions {

        public static final MoreActionItem shareTable = new MoreActionItem("拼桌", R.drawable.nw_share_table, idCounter.incrementAndGet());

        public static final MoreActionItem transferTable = new MoreActionItem("转台", R.drawable.nw_transfer_table, idCounter.incrementAndGet());

        public static final MoreActionItem mergeTable = new MoreActionItem("并台", R.drawable.nw_merge_table, idCounter.incrementAndGet());

        public static final MoreActionItem cancelTable = new MoreActionItem("撤台", R.drawable.nw_cancel_order, idCounter.incrementAndGet());

        public static final MoreActionItem lockTable = new MoreActionItem("锁台", R.drawable.nw_lock_table, idCounter.incrementAndGet());

        public static final MoreActionItem unlockTable = new MoreActionItem("解锁桌台", R.drawable.nw_unlock_table, idCounter.incrementAndGet());

    }

    /**
     * Thirty-two goods-level items, the ones the goods action providers in this package return.
     */
    public static final class GoodsActions {

        public static final MoreActionItem packGoods = new MoreActionItem("打包", R.drawable.nw_pack_goods, idCounter.incrementAndGet());

        public static final MoreActionItem cancelPack = new MoreActionItem("取消打包", R.drawable.nw_cancel_pack, idCounter.incrementAndGet());

        /**
         * Returned by EditActionProvider for TEMP goods.
         */
        public static final MoreActionItem editGoods = new MoreActionItem("编辑", R.drawable.nw_edit_goods, idCounter.incrementAndGet());

        /**
         * Returned by CommentActionProvider.
         */
        public static final MoreActionItem dishRemark = new MoreActionItem("菜品备注", R.drawable.nw_comment, idCounter.incrementAndGet());

        public static final MoreActionItem printKitchen = new MoreActionItem("打印制作单", R.drawable.nw_print_kitchen, idCounter.incrementAndGet());

        public static final MoreActionItem notPrintKitchen = new MoreActionItem("不打印制作单", R.drawable.nw_not_print_kitchen, idCounter.incrementAndGet());

        /**
         * WaitCallActionProvider returns this or cancelLater, chosen by the goods' isLaterFood.
         */
        public static final MoreActionItem laterGoods = new MoreActionItem("等叫", R.drawable.nw_later_goods, idCounter.incrementAndGet());

        public static final MoreActionItem cancelLater = new MoreActionItem("取消等叫", R.drawable.nw_cancel_later, idCounter.incrementAndGet());

        public static final MoreActionItem splitGoods = new MoreActionItem("拆菜", R.drawable.nw_split_goods, idCounter.incrementAndGet());

        public static final MoreActionItem presentGoods = new MoreActionItem("赠菜", R.drawable.nw_present_goods, idCounter.incrementAndGet());

        public static final MoreActionItem urgeGoods = new MoreActionItem("催起", R.drawable.nw_ic_cuiqi, idCounter.incrementAndGet());

        /**
         * Shares its icon with urgeGoods.
         */
        public static final MoreActionItem urgeDish = new MoreActionItem("催菜", R.drawable.nw_ic_cuiqi, idCounter.incrementAndGet());

        public static final MoreActionItem startDish = new MoreActionItem("起菜", R.drawable.nw_up_goods, idCounter.incrementAndGet());

        public static final MoreActionItem cancelPresent = new MoreActionItem("取消赠菜", R.drawable.nw_cancel_present, idCounter.incrementAndGet());

        /**
         * Returned by DiscountActionProvider when a discount or reduce can still be joined or an
         * interrupt message exists.
         */
        public static final MoreActionItem discountOrReduce = new MoreActionItem("打折/减免", R.drawable.nw_discount_reduction, idCounter.incrementAndGet());

        public static final MoreActionItem cancelDiscount = new MoreActionItem("取消打折", R.drawable.nw_cancel_discount_reduction, idCounter.incrementAndGet());

        /**
         * Same icon as cancelDiscount; DiscountActionProvider picks between them by which discount
         * is joined.
         */
        public static final MoreActionItem cancelReduce = new MoreActionItem("取消减免", R.drawable.nw_cancel_discount_reduction, idCounter.incrementAndGet());

        public static final MoreActionItem transferGoods = new MoreActionItem("转菜", R.drawable.nw_tansfer_goods, idCounter.incrementAndGet());

        /**
         * Returned through DeleteActionProvider.
         */
        public static final MoreActionItem deleteGoods = new MoreActionItem("删除", R.drawable.nw_delete_goods, idCounter.incrementAndGet());

        public static final MoreActionItem strikeGoods = new MoreActionItem("划菜", R.drawable.nw_strike_goods, idCounter.incrementAndGet());

        public static final MoreActionItem cancelStrike = new MoreActionItem("取消划菜", R.drawable.nw_cancel_strike, idCounter.incrementAndGet());

        public static final MoreActionItem returnGoods = new MoreActionItem("退菜", R.drawable.nw_retreat_goods, idCounter.incrementAndGet());

        /**
         * Shares the retreat icon with returnGoods.
         */
        public static final MoreActionItem returnExtraCharge = new MoreActionItem("仅退加料", R.drawable.nw_retreat_goods, idCounter.incrementAndGet());

        public static final MoreActionItem cancelReturn = new MoreActionItem("取消退菜", R.drawable.nw_cancel_retreat, idCounter.incrementAndGet());

        public static final MoreActionItem modifyPrice = new MoreActionItem("修改价格", R.drawable.nw_modify_price, idCounter.incrementAndGet());

        public static final MoreActionItem modifyWeight = new MoreActionItem("修改重量", R.drawable.nw_modify_weight, idCounter.incrementAndGet());

        /**
         * Returned by ExchangeDiscountProvider for a confirmed campaign check.
         */
        public static final MoreActionItem exchangeDiscount = new MoreActionItem("换优惠菜", R.drawable.nw_exchange_discount, idCounter.incrementAndGet());

        /**
         * Returned by ComboExchangeProvider.
         */
        public static final MoreActionItem exchangeSetMeal = new MoreActionItem("套餐换菜", R.drawable.shopping_mobile_exchange_goods, idCounter.incrementAndGet());

        public static final MoreActionItem viewDetail = new MoreActionItem("查看详情", R.drawable.nw_show_more, idCounter.incrementAndGet());

        /**
         * Reuses the modifyWeight icon.
         */
        public static final MoreActionItem modifyQuantity = new MoreActionItem("修改数量", R.drawable.nw_modify_weight, idCounter.incrementAndGet());

        public static final MoreActionItem rush = new MoreActionItem("加急", R.drawable.nw_urge_plus_goods, idCounter.incrementAndGet());

        /**
         * Shares its icon with rush.
         */
        public static final MoreActionItem cancelRush = new MoreActionItem("取消加急", R.drawable.nw_urge_plus_goods, idCounter.incrementAndGet());

    }

}
