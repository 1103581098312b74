/*
 * Offers the set-meal exchange item for a combo goods line only when a config flag, the
 * order-detail context, the order's status and the goods' own state all allow it, and returns null
 * otherwise. getMenuAction runs its checks from cheapest to dearest. The goods-config lookup in
 * hasSelectableCombo comes near the end of one short-circuit chain, so it only runs for lines that
 * passed every earlier test.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

class ComboExchangeProvider implements ActionProvider {

    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {
        // Null goods or order yield null instead of an exception; state is not checked, so callers
        // must pass a non-null state.
        if (goods == null || order == null) {
            return null;
        }
        // The flag is read again on every call, so a config change takes effect at the next menu
        // build.
        if (!isFeatureEnabled() || state.getContext() != State.Context.ORDER_DETAIL) {
            return null;
        }
        // Only ORDERED orders that are neither adjusted nor manual qualify.
        if (order.getBase().getStatus() != OrderStatusEnum.ORDERED || order.isAdjust() || order.isManualOrder()) {
            return null;
        }
        // Because && short-circuits, hasSelectableCombo's config lookup happens only for non-inner
        // combo goods in ORDER status.
        if (goods.isCombo()
                && !goods.isInnerDish()
                && goods.getStatus() == GoodsStatusEnum.ORDER
                && hasSelectableCombo(goods)
                && GoodsHelper.isOrdered(goods)) {
            return OrderMenuActions.GoodsActions.exchangeSetMeal;
        }
        return null;
    }

    private boolean isFeatureEnabled() {
        // getOrDefault is given false as its default, so the flag falls back to off rather than
        // on.
        Boolean isFeatureEnabled = NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter() {
            @Override
            public Object get() {
                return readConfigFlag();
            }

            // Walks the config chain from the service locator down to the combo change-dish
            // setting, with no null checks of its own.
            public Boolean readConfigFlag() {

                return ServiceLocator.getService(IConfigService.class)
                        .getBusinessConfig()
                        .getDefaultConfig()
                        .getComboChangeDish()
                        .comboCanChangeDish();
            }

        }, false);
        return isFeatureEnabled;
    }

    private boolean hasSelectableCombo(IGoods goods) {
        // A combo with no child goods, or a SKU id of zero or less, cannot have a select group, so
        // the goods-config lookup is skipped.
        if (EmptyUtils.isEmptyObject(goods.getComboGoodsList()) || goods.getSkuId() <= 0) {
            return false;
        }

        Goods2 goods2 = DealDataService.getGoodsConfigProvider().getGoodsBySkuId(goods.getSkuId());
        if (goods2 == null || EmptyUtils.isEmptyObject(goods2.getDiscounts())) {
            return false;
        }

        // One SELECT_COMBO group is enough: for groups [other type, SELECT_COMBO] the loop returns
        // true on the second element.
        for (ComboSkuGroupConfig discount : goods2.getDiscounts()) {
            if (discount.getGroupType() == ComboSkuGroupType.SELECT_COMBO) {
                return true;
            }
        }
        return false;
    }
}
