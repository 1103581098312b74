/*
 * Drives the order confirmation screen. It turns the cart goods in orderModel into view items,
 * splits them into an ORDER-status group and a TEMP-status group, and pushes them to the view
 * together with the order's sections. updateGoodsPriceInfo queries the discount service, builds a
 * UUID-keyed discount map and maps each non-inner dish through GoodsToCartItemMapper into
 * createOrderedItem. requestOrderFlow and releaseCoupon each call it, so one onClearCart builds
 * the list twice. Placing an order checks permission, runs an OrderPresenter task, then reports
 * success or reloads the cart. The package's predicates and comparator are singletons that
 * delegate to the static helpers here.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.pad;

import android.view.View;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.common.collect.Iterators;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfoResult;
import com.sankuai.ng.business.discount.common.bean.OrderGoodsDiscountsQueryParams;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.cart.BaseOrderConfirmPresenter;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CartGoodsItemVO;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CheckoutVO;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.OrderedDishVO;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.OtherInfoVO;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.ToOrderDishVO;
import com.sankuai.ng.business.shoppingcart.mobile.helper.ShoppingCartHelper;
import com.sankuai.ng.business.shoppingcart.mobile.logic.command.order.OrderPresenter;
import com.sankuai.ng.business.shoppingcart.mobile.logic.command.order.LsOrderSaveCommand;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.event.PropsControlEvent;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.helper.BusinessConfigHelper;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import rx.functions.Action1;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class OrderConfirmPresenterImpl extends BaseOrderConfirmPresenter<OrderConfirmContract.OrderConfirmView>
        implements OrderConfirmContract.OrderConfirmPresenter {
    /**
     * A fixed tag for this class's LogHelper calls. It is separate from the per-instance tag that
     * refreshCart passes to setTag.
     */
    private static final String TAG = "ShoppingCart/OrderConfirm";
    /**
     * The hashCode goes into the log tag so that lines from different presenter instances can be
     * told apart. The reload runs only after the base refresh has finished.
     */
    @Override
    public void refreshCart() {
        setTag("OrderConfirmPresenter<" + hashCode() + ">");
        super.refreshCart();
        onReloadCart();
    }

    /**
     * Asks first: the base shows the clear confirm (or the mandatory-goods warning).
     */
    @Override
    public void clearCart() {
        refreshBottomButtons(true);
    }

    @Override
    public void closeCart() {
        getView2().onCloseShoppingCart();
    }

    @Override
    public Order getOrder() {
        return orderModel.getOrder();
    }

    /**
     * Both dish groups are rebuilt before the order sections are pushed. The base onClearCart runs
     * last, after the view already holds the new data.
     */
    @Override
    public void onClearCart() {
        // requestOrderFlow and releaseCoupon each call updateGoodsPriceInfo, so the discount
        // service is queried twice here.
        getView().showOrderedDishes(requestOrderFlow());
        getView().showToOrderDishes(releaseCoupon());
        getView().showOrder(getOrder());
        getView().showOrderBase(getOrder());
        getView().showOrderDiscount(getOrder());
        getView().showOrderFee(getOrder());
        getView().showOrderTotal(getOrder());
        super.onClearCart();
    }

    @Override
    public void showGoodsActionSheet(IGoods goods, View anchorView) {

    }

    @Override
    public void onExtraAction() {

    }

    @Override
    protected boolean isEditMode() {
        return false;
    }

    /**
     * Adds one subscription to the base ones. Each PropsControlEvent only asks the view to
     * refreshView; errors and completion are ignored.
     */
    @Override
    protected void subscribeEvents() {
        super.subscribeEvents();
        subscribeEvent(PropsControlEvent.class, new DisposableObserver<PropsControlEvent>() {
            @Override
            public void onNext(@NonNull final PropsControlEvent t) {
                handlePropsControl(t);
            }

            @Override
            public void onError(@NonNull final Throwable throwable) {
            }

            @Override
            public void onComplete() {
            }

            private void handlePropsControl(@NonNull final PropsControlEvent t) {
                getView().refreshView();
            }
        });
    }

    /**
     * Builds the ordered group from items with ORDER status. isChangeCampaignGoods is true only
     * when the check service exists, its campaign check confirms, and at least one ordered item is
     * a discount item. For example, a confirmed check with no discount item among the ordered
     * goods gives false.
     */
    private OrderedDishVO requestOrderFlow() {
        final OrderedDishVO recommendDishVO = new OrderedDishVO();
        final List<CartGoodsItemVO<String>> cartGoodsItemVOS = updateGoodsPriceInfo();
        recommendDishVO.goods = Stream.ofNullable(cartGoodsItemVOS).filter(OrderedGoodsPredicate.INSTANCE)
                .toList();

        final IDiscountCheckService checkService = ServiceLocator.getService(IDiscountCheckService.class);
        // A missing check service leaves the result null, which the flag below treats as not
        // confirmed.
        final CheckResult<ICampaign> campaignCheckResult =
                (checkService == null) ? null : checkService.checkCampaign(getOrder(), "");

        // Stream.ofNullable turns a null list into an empty stream, so anyMatch then returns
        // false.
        boolean isExistDiscountAtOrdered = Stream
                .ofNullable(recommendDishVO.goods).anyMatch(DiscountGoodsPredicate.INSTANCE);

        recommendDishVO.isChangeCampaignGoods =
                campaignCheckResult != null && campaignCheckResult.isConfirm() && isExistDiscountAtOrdered;

        LogHelper.info(TAG, "提单页-获取已下单的菜品，orderedDishVO.isChangeCampaignGoods="
                , recommendDishVO.isChangeCampaignGoods);

        return recommendDishVO;
    }

    /**
     * Maps every cart goods that is not an inner dish into a view item carrying its discount list.
     * Without the discount module service the map is empty, so every item's discount lookup yields
     * null.
     */
    private List<CartGoodsItemVO<String>> updateGoodsPriceInfo() {
        //根据goodsuuid获取折扣信息
        IDiscountModuleService service = ServiceLocator.getService(IDiscountModuleService.class);
        // The discount query covers the whole order with default parameters. When the service is
        // missing this result goes unused, because the map below is then empty anyway.
        final GoodsDiscountInfoResult goodsDiscountInfoResult =
                (service == null) ? GoodsDiscountInfoResult.empty() : service
                        .queryGoodsDiscounts(OrderGoodsDiscountsQueryParams.defaultParams(getOrder()));

        final Map discountMap = (service == null) ?
                Collections.emptyMap() : ShoppingCartHelper.buildDiscountMap(getOrder(), goodsDiscountInfoResult);

        // Item order follows orderModel.getCartGoods(), and a null list gives an empty result.
        // Inner dishes are filtered out before mapping, so no item is created for them.
        List<CartGoodsItemVO<String>> cartGoodsItemVOS = Stream
                .ofNullable(orderModel.getCartGoods())
                .filter(NotInnerDishPredicate.INSTANCE)
                .map(new GoodsToCartItemMapper(this, discountMap))
                .toList();

        LogHelper.info(TAG, "提单页-获取订单中已下单和未下单的的菜品，cartGoodsItemVOS.size="
                , ListUtils.size(cartGoodsItemVOS));
        return cartGoodsItemVOS;
    }

    /**
     * Builds the not-yet-ordered group from TEMP-status items. When isConfigEnabled is true, the
     * list is sorted and the first discount item gets a section title and the campaign-confirm
     * flag; otherwise the items keep cart order and no title is set. For example, with plain item
     * B and discount items A and C, B comes first, and whichever of A and C sorts earlier by
     * compareTo carries the title.
     */
    private ToOrderDishVO releaseCoupon() {
        final ToOrderDishVO toOrderVO = new ToOrderDishVO();
        final List<CartGoodsItemVO<String>> cartGoodsItemVOS = updateGoodsPriceInfo();

        final List<CartGoodsItemVO<String>> tempGoodsList = Stream
                .ofNullable(cartGoodsItemVOS)
                .filter(TempGoodsPredicate.INSTANCE)
                .toList();

        boolean needSortGoods = isConfigEnabled();
        if (needSortGoods) {
            //非优惠菜品在前，优惠菜品在后
            Collections.sort(tempGoodsList, CartGoodsItemComparator.INSTANCE);

            final IDiscountCheckService checkService = ServiceLocator.getService(IDiscountCheckService.class);
            final CheckResult<ICampaign> campaignCheckResult =
                    (checkService == null) ? null : checkService.checkCampaign(getOrder(), "");

            final Optional<CartGoodsItemVO<String>> firstDiscountGoods = Stream.ofNullable(
                    tempGoodsList)
                    .filter(DiscountGoodsPredicate.INSTANCE)
                    .findFirst();

            if (firstDiscountGoods.isPresent()) {
                // The title comes from a string resource and is stored as the item's String data.
                firstDiscountGoods.get().setData(ResourceUtils.getString(R.string.shopping_mobile_campaign_goods_title));
                firstDiscountGoods.get()
                        .setChangeCampaignGoods(campaignCheckResult != null && campaignCheckResult.isConfirm());
            }

            LogHelper.info(TAG, "提单页-获取未下单的商品（已排序）");
        } else {
            LogHelper.info(TAG, "提单页-获取未下单的商品（不需要排序）");
        }
        toOrderVO.goods = tempGoodsList;
        return toOrderVO;
    }

    /**
     * Returns silently when the place-order permission check fails. Otherwise it runs
     * OrderPresenter with a progress message. True calls the view's onOrderSuccess, and false logs
     * the failure and calls onReloadCart.
     */
    @Override
    public void placeOrder() {
        LogHelper.debug(TAG, "正在下单");

        if (!PermissionChecker2.getInstance().checkPermission(Permissions.Menu.PLACE_ORDER)) {
            return;
        }

        executeTask(new OrderPresenter(128, BusinessConfigHelper.isDefaultBusinessEnabled()),
                new Action1<Boolean>() {
                    @Override
                    public void call(final Boolean ok) {
                        onPlaceOrderResult(ok);
                    }

                    private void onPlaceOrderResult(final boolean ok) {
                        if (ok) {
                            getView().onOrderSuccess();
                        } else {
                            LogHelper.info(TAG, "下单失败");
                            onReloadCart();
                        }
                    }
                }, "正在下单，请稍候");
    }

    /**
     * Only logs and delegates to LsOrderSaveCommand. The Boolean result is left to the caller.
     */
    @Override
    public Single<Boolean> trySaveOrder() {
        LogHelper.info(TAG, "尝试存单");
        // observeOn makes subscribers receive the result on the scheduler from ThreadUtils.
        return new LsOrderSaveCommand().execute().observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public String getComment2() {
        // Reads the same order-base field that updateComment writes.
        return orderModel.getOrderBase().getComment();
    }

    /**
     * Both flags inspect only orderModel.getTempGoods(); an empty list makes both false.
     */
    @Override
    public OtherInfoVO getOtherInfo() {
        final OtherInfoVO otherInfoVO = new OtherInfoVO();
        final List<IGoods> goodsList = orderModel.getTempGoods();
        otherInfoVO.containsPriceModifyGoods = containsPriceModifyGoods(goodsList);
        otherInfoVO.containsWeightGoods = containsWeightGoods(goodsList);
        return otherInfoVO;
    }

    /**
     * price and actualPrice come from the order base. hasToOrderedDish is true when orderModel
     * holds at least one temp goods. The whole VO is logged as JSON on each call.
     */
    @Override
    public CheckoutVO getCheckoutInfo() {
        final CheckoutVO checkoutVO = new CheckoutVO();
        checkoutVO.price = getOrder().getBase().getGoodsAmount();
        checkoutVO.actualPrice = getOrder().getBase().getGoodsActualTotalPrice();
        checkoutVO.hasToOrderedDish = !CollectionUtils.isEmpty(orderModel.getTempGoods());
        LogHelper.info(TAG, "菜品结账信息，checkoutVO=", GsonUtils.toJson(checkoutVO));
        return checkoutVO;
    }

    @Override
    public void updateComment(String comment) {
        LogHelper.info(TAG, "提单页-修改备注，comment=", comment);
        orderModel.getOrderBase().setComment(comment);
        updateComment();
    }

    private boolean containsWeightGoods(final List<IGoods> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return false;
        }

        // tryFind stops at the first match. WeightGoodsPredicate treats null entries as not
        // matching.
        return Iterators.tryFind(goodsList.iterator(), WeightGoodsPredicate.INSTANCE).isPresent();
    }

    /**
     * True only for a non-null goods whose isWeight is true. WeightGoodsPredicate delegates here.
     */
    static boolean isActiveGoods(IGoods goods) {
        return goods != null && goods.isWeight();
    }

    private boolean containsPriceModifyGoods(final List<IGoods> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return false;
        }

        return Iterators.tryFind(goodsList.iterator(), TimePriceGoodsPredicate.INSTANCE).isPresent();
    }

    /**
     * True only for a non-null goods whose isTimePriceGoods is true. TimePriceGoodsPredicate
     * delegates here, while the inner-dish flag is read by isMainDish.
     */
    static boolean isNotInnerDish(IGoods goods) {
        return goods != null && goods.isTimePriceGoods();
    }

    /**
     * Non-discount items sort before discount items, and when the flags match,
     * CartGoodsItemVO.compareTo decides. For example, a discount left and a plain right give 1,
     * placing left after right. Both arguments must be non-null.
     */
    static int compareCartItems(CartGoodsItemVO left, CartGoodsItemVO right) {
        if (left.isDiscount() == right.isDiscount()) {
            return left.compareTo(right);
        } else {
            return left.isDiscount() ? 1 : -1;
        }
    }

    /**
     * Dereferences getIGoods without a check, so every item must carry its goods.
     */
    static boolean isTempGoods(CartGoodsItemVO value) {
        return value.getIGoods().getStatus() == GoodsStatusEnum.TEMP;
    }

    /**
     * The ORDER counterpart of isTempGoods. Items with any other status fall into neither group.
     */
    static boolean isOrderedGoods(CartGoodsItemVO value) {
        return value.getIGoods().getStatus() == GoodsStatusEnum.ORDER;
    }

    /**
     * goods must be non-null, since it is dereferenced directly inside the stream filter.
     */
    static boolean isMainDish(IGoods goods) {
        return !goods.isInnerDish();
    }

    /**
     * Wraps goods with the constructor argument 2, attaches its discount list looked up by UUID,
     * then sets the order person and order time.
     */
    CartGoodsItemVO<String> createOrderedItem(Map discountMap, IGoods goods) {

        CartGoodsItemVO<String> cartGoodsItemVO =
                new CartGoodsItemVO<>(2, goods);

        // The lookup returns null when the UUID is absent. A value that is not a List would throw
        // ClassCastException here.
        cartGoodsItemVO.setGoodsDiscountInfo((List) discountMap.get(goods.getUUID()));

        //下单人姓名(order.base.orderName)
        cartGoodsItemVO.setOrderPerson(getOrder().getBase().getOrderName());
        cartGoodsItemVO.setOrderPerson((String) CommentHelper.getRoleIdNameMap().get(goods.getOrderOperator()));
        //下单时间(goods.orderTime)
        cartGoodsItemVO.setOrderTime(goods.getOrderTime());
        return cartGoodsItemVO;
    }
}
