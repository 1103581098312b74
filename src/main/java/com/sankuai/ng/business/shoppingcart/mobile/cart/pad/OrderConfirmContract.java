/*
 * Declares the order confirmation presenter and view. The view shows ordered and not-yet-ordered
 * dishes as separate groups and refreshes the order's base, discount, fee and total sections
 * through separate calls. It also re-declares the shared cart callbacks. The presenter exposes
 * reads the view can pull (order, comment, other info, checkout info) and commands that change the
 * order (comment update, clear, close, place and save). Each interface binds its type parameter to
 * the other, so a view and presenter pair as one unit.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.pad;

import android.view.View;

import com.sankuai.ng.business.common.service.event.EventContracts;
import com.sankuai.ng.business.shoppingcart.mobile.cart.ShoppingCartContract;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CartGoodsItemVO;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CheckoutVO;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.OrderedDishVO;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.OtherInfoVO;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.ToOrderDishVO;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.Single;

import java.util.List;

public interface OrderConfirmContract {

    /**
     * OrderConfirmPresenterImpl.onClearCart calls the dish and order display methods below in a
     * fixed order: ordered dishes, dishes to order, order, base, discount, fee, total.
     */
    interface OrderConfirmView extends EventContracts.EventView<OrderConfirmPresenter>,
            ShoppingCartContract.CartView<OrderConfirmPresenter> {
        /**
         * 下单成功，显示下单成功提示语
         */
        void onOrderSuccess();

        /**
         * 显示已下单的菜品
         */
        void showOrderedDishes(OrderedDishVO orderedDishVO);

        /**
         * 显示未下单的菜品
         */
        void showToOrderDishes(ToOrderDishVO toOrderDishVO);

        /**
         * 更新订单操作后的order对象
         */
        void showOrder(Order order);

        /**
         * 显示提示
         */
        void showPrompt(String title, List<String> dishes);

        /**
         * 刷新界面
         */
        void refreshView();

        /**
         * 更新订单结算信息
         */
        void showOrderBase(Order order);

        /**
         * 更新订单优惠
         */
        void showOrderDiscount(Order order);

        /**
         * 更新服务费
         */
        void showOrderFee(Order order);

        /**
         * 更新合计
         */
        void showOrderTotal(Order order);

        /**
         * These cart callbacks are re-declared from ShoppingCartContract.CartView, so the confirm
         * view lists them explicitly.
         */
        @Override
        void onCloseShoppingCart();

        @Override
        void onSetListener(Order order);

        @Override
        void onShowActionSheet(List<MoreActionItem> actionItems);

        @Override
        void onShowClearCartConfirmDialog(String message);

        @Override
        void onShowConfirmRemoveMandatoryGoodsDialog(List<String> goodsNames, boolean confirm);

        @Override
        void onShowGoodsActionSheet(IGoods goods, List<MoreActionItem> actionItems, View anchorView);

        @Override
        void onUpdateComment(CharSequence comment);

        @Override
        void onUpdateGoodsInfo(long first, long second, int third);

        @Override
        void onUpdateList(List<CartGoodsItemVO> items);

        @Override
        void refreshBottomButtonGroup(boolean enabled);

        @Override
        void showPresentGoodsDialog(IGoods goods);
    }

    /**
     * The view extends only CartView plus EventView, while this presenter extends only
     * ShoppingCartContract.Presenter. Event subscription therefore happens in the implementation
     * through subscribeEvents.
     */
    interface OrderConfirmPresenter extends ShoppingCartContract.Presenter<OrderConfirmView> {
        @Override
        void showGoodsActionSheet(IGoods goods, View anchorView);

        /**
         * 更改备注
         */
        void updateComment(String comment);

        /**
         * The implementation calls refreshBottomButtons(true) instead of emptying the cart
         * directly.
         */
        void clearCart();

        /**
         * The implementation forwards this to the view's onCloseShoppingCart.
         */
        void closeCart();

        /**
         * 获取订单
         */
        Order getOrder();

        /**
         * 发送订单
         */
        void placeOrder();

        /**
         * 尝试保存订单
         */
        Single<Boolean> trySaveOrder();

        /**
         * 获取订单备注
         */
        String getComment2();

        /**
         * 其它需要feedback给界面的信息
         */
        OtherInfoVO getOtherInfo();

        /**
         * 结算信息
         */
        CheckoutVO getCheckoutInfo();

        void onExtraAction();
    }
}
