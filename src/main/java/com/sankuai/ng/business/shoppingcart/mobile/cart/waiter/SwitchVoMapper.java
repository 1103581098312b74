/*
 * Maps each Switch to a SwitchVO whose status comes from the presenter's fields or from the
 * current goods. apply is the stream entry point and delegates to toSwitchVo. The presenter
 * supplies guestOrderPrint, printChecked and orderModel, and its fields are read at the moment
 * each switch is mapped. Every VO starts as UNCHECK, and any switch not handled by the cases below
 * keeps that status.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.Switch;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.SwitchVO;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderHelper;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.OrderPackState;

class SwitchVoMapper implements com.annimon.stream.function.Function {
    final ShoppingCartPresenter presenter;

    SwitchVoMapper(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object value) {
        return toSwitchVo((Switch) value);
    }

    public SwitchVO toSwitchVo(final Switch switchType) {
        SwitchVO vo = new SwitchVO(switchType);
        // This is the default. Only the GUEST_ORDER, KITCHEN_ORDER, PACK_ORDER and CHECKOUT_ORDER
        // cases overwrite it.
        vo.status = SwitchVO.Status.UNCHECK;
        boolean pack = false;
        switch (switchType) {
            case GUEST_ORDER:
                // The status follows the presenter's guestOrderPrint flag through statusByBool.
                vo.status = SwitchVO.statusByBool(presenter.guestOrderPrint);
                break;
            case KITCHEN_ORDER:
                // Checked only when no goods are set not to print the kitchen order. A count of 0 gives checked; one or
                // more gives unchecked.
                com.annimon.stream.Stream goodsesIt = com.annimon.stream.Stream.ofNullable(presenter.orderModel.getCartGoods());
                long cancelCount = goodsesIt.filter(NotPrintKitchenPredicate.INSTANCE).count();
                pack = cancelCount <= 0;
                vo.status = SwitchVO.statusByBool(pack);
                break;
            case PACK_ORDER:
                // For an order that is valid for operation, the full pack state goes through
                // statusByOrderPackState. Otherwise it is reduced to a boolean that is true only
                // for ALL_PACK.
                if (OrderHelper.isOrderValidForOperation()) {
                    // The pack state is read from GoodsManager.lookupGoods(), not from the
                    // presenter's orderModel.
                    vo.status = SwitchVO.statusByOrderPackState(GoodsUtils.getPackState(GoodsManager.getInstance().lookupGoods()));
                } else {
                    pack = GoodsUtils.getPackState(GoodsManager.getInstance().lookupGoods()) == OrderPackState.ALL_PACK;
                    vo.status = SwitchVO.statusByBool(pack);
                }
                break;
            case CHECKOUT_ORDER:
                // The status follows the presenter's printChecked flag.
                vo.status = SwitchVO.statusByBool(presenter.printChecked);
                break;
            default:
                break;
        }
        return vo;
    }

    /**
     * This is the negation of isPrintKitchen, so it selects goods flagged not to print a kitchen
     * order. goods must be non-null.
     */
    static boolean isNotPrintKitchen(IGoods goods) {
        return !goods.isPrintKitchen();
    }
}
