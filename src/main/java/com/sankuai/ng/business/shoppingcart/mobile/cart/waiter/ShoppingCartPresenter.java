/*
 * Runs the waiter-side shopping cart. It refuses to open without a loaded order, builds the cart
 * rows (member card, title, price summary, goods, service fees) and handles the guest, kitchen,
 * pack and checkout print switches. Goods edits and batch actions go either to handlers from
 * HandlerFactory or to one lazily created ShoppingCartOpsPresenter. Placing an order and checkout
 * both run an OrderPresenter through executeTask. Checkout first passes through an Rx chain: count
 * valid goods, a wait-warning dialog, a service-fee check and an optional stop of fee timing. Most
 * flows end in onClearCart or onReloadCart. The fields guestOrderPrint and printChecked keep the
 * session's print choices.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import android.text.TextUtils;
import android.view.View;

import com.google.common.collect.Maps;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.common.utils.StorageUtils;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.MetricsReportBuilder;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.deal.host.common.constants.BusinessType;
import com.sankuai.ng.business.discount.common.bean.CampaignGoodsLimitCheckParam;
import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.shoppingcart.logic.service_fee.ServiceFees;
import com.sankuai.ng.business.shoppingcart.logic.tasks.TempGoodsPackLogic;
import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.cart.BaseOrderConfirmPresenter;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CartGoodsItemVO;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.ServiceFeeItemVO;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.SummaryPriceVO;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.Switch;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.SwitchVO;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.TableNoAndCustomerCountParams;
import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler.EditGoodsHandler;
import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler.HandlerFactory;
import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler.WaiterActionHandler;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOperationCommonService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.PickGoodsDialogParams;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PageTypeEnum;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ToggleOptions;
import com.sankuai.ng.business.shoppingcart.mobile.logic.command.order.LsOrderSaveCommand;
import com.sankuai.ng.business.shoppingcart.mobile.logic.command.order.OrderLoadCommand;
import com.sankuai.ng.business.shoppingcart.mobile.logic.command.order.OrderPresenter;
import com.sankuai.ng.business.shoppingcart.mobile.logic.command.order.OrderSaveCommand;
import com.sankuai.ng.business.shoppingcart.mobile.option.ActionPermissionChecker;
import com.sankuai.ng.business.shoppingcart.mobile.option.MoreActionBuilder;
import com.sankuai.ng.business.shoppingcart.mobile.option.State;
import com.sankuai.ng.business.shoppingcart.mobile.utils.ErrorMessageHelper;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.business.shoppingcart.utils.ConfigUtil;
import com.sankuai.ng.business.shoppingcart.utils.TableNoUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.GoodsState;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.OperationLogFacade;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation.OperationRequest;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.ModifyOrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.event.PropsControlEvent;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.helper.BusinessConfigHelper;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.util.DiscountGoodsUtils;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;
import com.sankuai.ng.permission.Permission2;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.rmsoperation.log.thrift.template.rel.ActionDataRelsEnum;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

import io.reactivex.annotations.NonNull;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ShoppingCartPresenter extends BaseOrderConfirmPresenter<CartWaiter.CartWaiterView> implements CartWaiter.CartWaiterPresenter {

    /**
     * Log tag shared by every LogHelper call in this presenter.
     */
    private static final String TAG = "ShoppingCart/OrderConfirm";

    /**
     * Created on first use by updateGoodsPriceInfo and then reused, so all tag and batch
     * operations go through one instance.
     */
    private ShoppingCartOpsPresenter helper;

    /**
     * Starts from business config through resolvePrintChecked. It changes with the CHECKOUT_ORDER
     * switch, resetPrintOptions puts it back to the config value, and isProcessing reports it.
     */
    boolean printChecked = resolvePrintChecked();

    /**
     * Initial guest-order print choice. Both order paths pass it to OrderPresenter, and when it is
     * false the presenter shows a no-guest-order toast on stop if that switch applies.
     */
    boolean guestOrderPrint = BusinessConfigHelper.isDefaultBusinessEnabled();


    public ShoppingCartPresenter() {
        // Adding hashCode to the tag lets log lines from different presenter instances be told
        // apart.
        setTag("ShoppingCartPresenter<" + hashCode() + ">");
    }


    /**
     * 获取操作代理对象
     */
    public ShoppingCartOpsPresenter updateGoodsPriceInfo() {
        // Lazy creation binds the ops presenter to whatever getView() returns at the first call.
        // Later calls return that same object, even if the view has changed since.
        if (helper == null) {
            helper = new ShoppingCartOpsPresenter(getView());
        }
        return helper;
    }

    @Override
    public void refreshCart() {
        Order order = orderModel.getOrder();
        // An order that is missing or has no id means the cart was opened without going through
        // the ordering page. The user is told, sent back to the main activity, and the base
        // refresh is skipped.
        if (order == null || TextUtils.isEmpty(order.getOrderId())) {
            LogHelper.error(TAG, "");
            ToastUtils.show("请先进入点菜页面，在进入购物车，不能直接打开购物车哦");
            getView().goToMainActivity();
            return;
        }

        // Bottom buttons depend on snack versus dinner mode and are set before the base class
        // refreshes the rest of the cart.
        getView().refreshBottomButtonGroup(orderModel.isSnack());
        super.refreshCart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs after the base stop handling. The called method only shows a reminder toast.
        releaseCoupon();
    }

    /**
     * Shows the reminder only when guest printing is off and the GUEST_ORDER switch matches the
     * current business type and is available.
     */
    private void releaseCoupon() {
        // 未勾选客单打印
        if (!guestOrderPrint) {
            // 客单切换开关显示
            if (isSwitchApplicable(Switch.GUEST_ORDER)) {
                ToastUtils.show("本次下单将不打印客单");
            }
        }
    }

    @Override
    protected void subscribeEvents() {
        super.subscribeEvents();

        // Each PropsControlEvent hands its result goods to a fresh EditGoodsHandler with this
        // presenter. Errors and completion of the event stream are ignored.
        subscribeEvent(PropsControlEvent.class, new io.reactivex.observers.DisposableObserver<PropsControlEvent>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onNext(@NonNull PropsControlEvent event) {
                handlePropsControlEvent(event);
            }

            public void handlePropsControlEvent(@NonNull PropsControlEvent event) {
                new EditGoodsHandler().handle(event.getResult().getGoods(), ShoppingCartPresenter.this);
            }
        });
    }

    public void saveOrder() {
        // Snack orders are not saved here. Dinner orders run OrderSaveCommand with no callback and
        // no loading text.
        if (orderModel.isSnack()) {
            return;
        }
        executeTask(new OrderSaveCommand(), null, null);
    }

    public void showOrderComment() {
        // Preset comments come from the order-comment category, and the dialog is prefilled with
        // the order's current comment.
        List<String> list = CommentHelper.getCommentList(OperationCommentsType.OPERATION_COMMENT_ORDER);
        String comment = orderModel.getOrder().getBase().getComment();
        getView().showCommentDialog(comment, list);
    }

    public void inputMealCard() {
        String mealCardNum = orderModel.getOrderBase().getManualPickupNo();
        // When no customer count has been set, 1 is offered as the default.
        String customerCount = String.valueOf(TableNoUtil.getCustomerCountOrDefault(1));
        getView().showInputMealCardDialog(mealCardNum, customerCount);
    }

    @Override
    public void setTableParams(TableNoAndCustomerCountParams params) {
        // Null params are ignored, so nothing is reported or changed.
        if (params == null) {
            return;
        }
        // The monitor line holds the table number followed by the table base id; the id part is
        // empty when no table TO is attached.
        MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "", String.valueOf(params.getTableNumber()) +
                ",tableId = " + (params.getTableTO() == null ? "" : String.valueOf(params.getTableTO().getTableBaseId())), null, null);
        TableNoUtil.setTableInfo(params.getTableNumber(), params.getTableTO());
    }

    @Override
    public void updateCustomerCount(TableNoAndCustomerCountParams params) {
        if (params == null) {
            return;
        }
        MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "", String.valueOf(params.getCustomerCount()), null, null);
        // Integer.parseInt throws NumberFormatException for a non-numeric count string, and
        // nothing here catches it.
        TableNoUtil.setCustomerCount(Integer.parseInt(params.getCustomerCount()));
    }

    @Override
    public void updateSwitch(SwitchVO vo) {
        // The reported status is the one before toggling, because nextStatus is applied on the
        // following line.
        MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "", "", MonitorHelper.buildMap("what", vo.mSwitch.name(), "status", vo.status.name()), null);
        // Status is advanced first, so every case below compares the new status with CHECKED.
        vo.status = vo.nextStatus();
        switch (vo.mSwitch) {
            case GUEST_ORDER: {
                this.setGuestOrderPrint(vo.status == SwitchVO.Status.CHECKED);
                break;
            }
            case KITCHEN_ORDER: {
                setKitchenOrderPrint(vo.status == SwitchVO.Status.CHECKED);
                break;
            }
            case PACK_ORDER:
                // The whole status is passed on; applyPackStatus treats every status except
                // UNCHECK as packing on.
                applyPackStatus(vo.status);
                break;
            case CHECKOUT_ORDER:
                CartReportHelper.reportClick(vo.status == SwitchVO.Status.CHECKED ? "" : "");
                setPrintChecked(vo.status == SwitchVO.Status.CHECKED);
                break;
        }
        // Whatever switch changed, the switch rows are rebuilt so the view shows the new state.
        updatePrintStatus();
    }

    @Override
    public void showBottomLoading() {
        setLoading(true);
    }

    @Override
    public void hideBottomLoading() {
        setLoading(false);
    }

    @Override
    public boolean isProcessing() {
        // Returns the checkout-print flag, the same value the CHECKOUT_ORDER switch and
        // resetPrintOptions set.
        return printChecked;
    }

    public void onMemberCardClick() {
        CartReportHelper.reportClick("");
        MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "点击会员卡片，进入会员详情页", "", null, null);
        // The order is saved with LsOrderSaveCommand before jumping, so the detail page gets the
        // id of a saved order. A failed save, or a vip card id of zero or below, shows a toast
        // instead.
        executeTask(new LsOrderSaveCommand(), new rx.functions.Action1<Boolean>() {
            @Override
            public void call(Boolean result) {
                if (result) {
                    String order = orderModel.getOrderId();
                    long customerId = orderModel.getVipCardId();
                    if (customerId <= 0) {
                        getView().showToast("");
                        return;
                    }
                    getView().jumpToMemberDetail(order, customerId);
                } else {
                    getView().showToast("");
                }
            }
        }, "");
    }

    @Override
    public void changeGoodsPrice(IGoods goods, long newPrice) {
        String uuid = goods.getUUID();
        // True when a VIP discount already applies to this goods line, identified by its uuid.
        boolean needMemberPrice = DiscountGoodsUtils.hasVipDiscountOnGoods(orderModel.getOrder(), uuid);
        // 当前已是会员价，并且修改后价格高于当前会员价
        if (needMemberPrice && newPrice > goods.getMemberPrice()) {
            getView().showToast("修改后价格不能高于会员价");
            return;
        }
        // True when no member discount is applied yet but the actual price is already at or below
        // the member price. Example: actual 800, member 900, no VIP discount gives true; if the
        // new price of 1000 then ends with a VIP discount on the goods, the user is told the
        // member price was reapplied.
        boolean keepPresentingMemberPrice = !needMemberPrice && goods.getActualPrice() <= goods.getMemberPrice();

        // The price update API takes a uuid-to-price map; here it holds one entry. The goods'
        // placed-order state is passed with it.
        Map<String, Long> map = Maps.newHashMap();
        map.put(goods.getUUID(), newPrice);
        DealOperations.getShoppingCartOperation().updateOrderedGoodsPriceByMap(map, goods.isPlaceOrderState())
                .compose(MonitorHelper.monitorTransformer("", new String[]{"newPrice", String.valueOf(newPrice), "goods", MonitorHelper.goodsToJsonString(goods)}))
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        LogHelper.info(TAG, "修改单价-完成，uuid=" + uuid + ",result=" + result);
                        // Only an explicit false counts as failure; a null result takes the
                        // success branch.
                        if (result != null && !result) {
                            getView().showToast("");
                        } else {
                            // The goods is read again from OrderDataCenter because the update may
                            // have changed its prices and discounts.
                            IGoods g = OrderDataCenter.getInstance().getOrder().getGoods(uuid);
                            if (g != null && keepPresentingMemberPrice && newPrice > g.getMemberPrice()) {
                                if (DiscountGoodsUtils.hasVipDiscountOnGoods(OrderDataCenter.getInstance().getOrder(), uuid)) {
                                    getView().showToast("修改后价格不能高于会员价，已重新应用会员价");
                                }
                            }
                        }
                        // Runs after both branches, so the cart view refreshes whether the update
                        // succeeded or not.
                        onClearCart();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Tracked through addDisposable so the subscription is owned by this
                        // presenter.
                        addDisposable(d);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // Errors already marked as handled are not shown a second time.
                        if (e.isHandle()) {
                            return;
                        }
                        getView().showToast(e.getErrorMsg());
                    }
                });
    }


    private void applyPackStatus(SwitchVO.Status status) {
        // TempGoodsPackLogic gets true for every status except UNCHECK. The result is observed on
        // the ThreadUtils scheduler before the view is touched.
        new TempGoodsPackLogic(status != SwitchVO.Status.UNCHECK).observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver<GoodsState>() {
            @Override
            public void onNext(@NonNull GoodsState goodsState) {
                // A non-empty combo-unsale message opens a note dialog. The cart is refreshed
                // either way.
                String message = ErrorMessageHelper.getComboUnsaleMessage(goodsState);
                if (!StringUtils.isEmpty(message)) {
                    getView().showNoteDialog("", message, "");
                }
                onClearCart();
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onApiError(ApiException e) {
                if (e.isHandle()) {
                    return;
                }
                // Unhandled errors are only logged; the user sees nothing.
                LogHelper.logError(e);
            }
        });
    }

    private void setPrintChecked(boolean printChecked) {
        this.printChecked = printChecked;
    }

    public boolean requestOrderFlow() {
        // Returns the guest-order print flag.
        return this.guestOrderPrint;
    }

    public void resetPrintOptions() {
        // Recomputes the flag from business config, overwriting any checkout-print choice made
        // through the switch. It then rebuilds the switch rows and reports the reset.
        boolean isChecked = resolvePrintChecked();
        setPrintChecked(isChecked);
        updatePrintStatus();
        MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "系统自动重置打印选项", "", MonitorHelper.buildMap("what", "", "isChecked", isChecked), null);
    }

    /**
     * Static so the field initializer can call it during construction. It returns true when the
     * config or its checkout setting is missing, otherwise the inverse of checkOutNotPrint.
     */
    private static boolean resolvePrintChecked() {
        BusinessConfig2 businessConfig = DealDataService.getInstance().getBusinessConfig();
        if (businessConfig != null && businessConfig.getCheckOutNotPrintSetting() != null) {
            return !businessConfig.getCheckOutNotPrintSetting().checkOutNotPrint();
        }
        return true;
    }

    @Override
    public void onClearCart() {
        // The base class refresh runs first, then print switches, buttons and the member login
        // entry are updated from the refreshed order.
        super.onClearCart();
        updatePrintStatus();
        updateButtonStatus();
        updateMemberLoginButton();
    }

    private void updateMemberLoginButton() {
        // The login entry shows only when all of these hold: snack mode, no member loaded, not a
        // manual order, third-party member off, member feature on, and a permission that is null
        // or has a code other than 1.
        boolean canLink = DealOperations.getMemberOperation().isMemberLoaded();
        // 第三方会员场景不让操作会员；会员开关关闭时不展示入口
        boolean canManual = ConfigUtil.isThirdMemberEnabled();
        boolean canSwitch = ConfigUtil.isMemberEnabled();
        Permission2 permission = Permissions2.ofAbility(Permissions.Member.MEMBER_ENTRANCE_DISPLAY).checkWithSaasControl2();

        boolean visible = (orderModel.isSnack() &&
                !canLink &&
                !orderModel.getOrder().isManualOrder() &&
                !canManual &&
                canSwitch)
                && (permission == null || 1 != permission.getCode());

        getView().setMemberLoginBtnVisible(visible);
    }

    private void updateButtonStatus() {
        // Emptiness counts only goods that pass OperableGoodsFilter. The view gets the order first
        // and then whether any such goods exist.
        boolean isEmpty = OrderHelper.getGoodsStream(OperableGoodsFilter.INSTANCE).count() <= 0;
        getView().onUpdateBtnStatus(orderModel.getOrder());
        getView().onUpdateBtnStatus(!isEmpty);
    }

    boolean isSwitchApplicable(Switch aSwitch) {
        // A switch applies only when its business type matches the current order type and it
        // reports itself available.
        BusinessType type = orderModel.isSnack() ? BusinessType.SNACK : BusinessType.DINNER;
        return aSwitch.businessType() == type && aSwitch.isSwitchAvailable();
    }

    private void updatePrintStatus() {
        BusinessType type = orderModel.isSnack() ? BusinessType.SNACK : BusinessType.DINNER;
        // Four candidate switches, in fixed order, are filtered by SwitchVisiblePredicate and
        // mapped to SwitchVO; both objects get this presenter, and the resulting list keeps the
        // array order.
        List<SwitchVO> list = com.annimon.stream.Stream.of(com.annimon.stream.Stream.of(new Switch[]{Switch.GUEST_ORDER, Switch.KITCHEN_ORDER, Switch.PACK_ORDER, Switch.CHECKOUT_ORDER})
                .filter(new SwitchVisiblePredicate(this))
                .toList())
                .map(new SwitchVoMapper(this))
                .toList();

        getView().onSetPrintStatus(list);
    }

    @Override
    protected void updateGoodsList() {
        // Rebuilds every row and pushes the whole list to the view.
        List<CartGoodsItemVO> list = buildCartItems();
        LogHelper.info(TAG, "", ListUtils.size(list));
        getView().onUpdateList(list);
    }

    @Override
    protected List<CartGoodsItemVO> buildCartItems() {
        // Rows are added in a fixed order. First comes the member card row (type 7) when a member
        // is loaded in snack mode. Next is the title row (5) for snack orders in snack or
        // unadjusted snack table mode, then the summary (6), then the base class goods rows, then
        // one service-fee row (4). Example: a dinner order with two goods and no fees yields the
        // summary plus the goods rows.
        List<CartGoodsItemVO> list = new ArrayList<>();
        if (DealOperations.getMemberOperation().isMemberLoaded() && orderModel.isSnack()) {
            Order order = orderModel.getOrder();
            list.add(new CartGoodsItemVO(7, order.getBase().getVipCardId()));
        }
        // This check reads isSnack from the order itself together with the table mode from
        // TableNoUtil.
        if (orderModel.getOrder().isSnack() && (TableNoUtil.isSnackMode() || TableNoUtil.isSnackUnadjusted())) {
            list.add(new CartGoodsItemVO(5, orderModel.getDisplayTitle()));
        }
        // The summary row is added for every order, even one with no goods.
        list.add(new CartGoodsItemVO(6, SummaryPriceVO.of(orderModel.getOrder())));
        List<CartGoodsItemVO> goodsList = super.buildCartItems();
        if (!ListUtils.isEmpty(goodsList)) {
            list.addAll(goodsList);
        }

        List<ServiceFeeItemVO> serviceFeeVOList = buildServiceFeeItems();
        if (!CollectionUtils.isEmpty(serviceFeeVOList)) {
            list.add(new CartGoodsItemVO(4, serviceFeeVOList));
        }
        return list;
    }

    @Override
    protected boolean isSplitDisplay() {
        // Whether combo children show as separate rows follows the combo-child support setting.
        return com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper.isComboChildSupported();
    }

    private List<ServiceFeeItemVO> buildServiceFeeItems() {
        // When the discount module service is absent, an empty map is used, so every fee item gets
        // null discount info.
        IDiscountModuleService service = ServiceLocator.getService(IDiscountModuleService.class);
        List<OrderServiceFee> serviceFees = OrderDataCenter.getInstance().getOrder().getOrderServiceFees();
        Map<String, GoodsDiscountInfo> goodsDiscountInfoMap = service == null
                ? Collections.<String, GoodsDiscountInfo>emptyMap()
                : service.getGoodsDiscountInfoMap(OrderDataCenter.getInstance().getOrder());

        List<ServiceFeeItemVO> serviceFeeItems = new ArrayList<>();
        // An order without service fees returns an empty list, and buildCartItems then adds no fee
        // row.
        if (CollectionUtils.isEmpty(serviceFees)) {
            return serviceFeeItems;
        }

        for (OrderServiceFee serviceFee : serviceFees) {
            ServiceFeeItemVO item = new ServiceFeeItemVO();
            // Discount info is matched to each fee by its no field.
            item.setGoodsDiscountInfo(goodsDiscountInfoMap == null ? null : goodsDiscountInfoMap.get(serviceFee.no));
            item.setServiceFee(serviceFee);
            serviceFeeItems.add(item);
        }
        return serviceFeeItems;
    }

    @Override
    public void onRequestCancelCoupon() {
        // Looks up the more-actions list for the shopping-cart page. A missing service only logs,
        // and an empty list shows the no-goods toast instead of a sheet.
        Order order = orderModel.getOrder();
        IOperationCommonService service = ServiceLocator.getService(IOperationCommonService.class);
        if (service == null) {
            LogHelper.error(TAG, "IOperationCommonService获取失败");
            return;
        }
        List<MoreActionItem> moreActions = service.getMoreActions(order, PageTypeEnum.SHOPPING_CART);
        if (ListUtils.isEmpty(moreActions)) {
            getView().showToast(ResourceUtils.getString(R.string.shopping_mobile_order_no_goods));
            return;
        }
        getView().onShowActionSheet(moreActions);
    }

    /**
     * 去当前订单关联会员
     */
    public void loginMember() {
        MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "点击登录会员入口", (Throwable) null);
        //判断网络，没网提示报错
        if (!StorageUtils.isNetworkAvailable(ActivityUtils.getContext())) {
            ToastUtils.show("当前网络不可用，请检查你的网络设置");
            MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "当前网络不可用", (Throwable) null);
            return;
        }
        //保存单据并关联这个单据
        LsOrderSaveCommand orderSaveCommand = new LsOrderSaveCommand();
        orderSaveCommand.setOptions(ToggleOptions.builder().setShowImages(false).setShowStock(true).setShowPrice(true).setShowImages(true).build());
        // The order must be saved before a member can be linked to it. A failed save is reported
        // and stops the flow.
        executeTask(orderSaveCommand, new rx.functions.Action1<Boolean>() {
            @Override
            public void call(Boolean result) {
                LogHelper.info(TAG, "save order result: ", result);
                if (!result) {
                    MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "点击登录会员入口", "", null, null);
                    return;
                }
                // A snack order can still lack an id after saving. It is then reloaded with
                // OrderLoadCommand, and the login screen opens only if an id exists after the
                // reload.
                if (orderModel.isSnack() && StringUtils.isEmpty(orderModel.getOrderId())) {
                    executeTask(new OrderLoadCommand(null), new rx.functions.Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            String order = orderModel.getOrderId();
                            if (StringUtils.isEmpty(order)) {
                                return;
                            }
                            getView().showMemberLoginActivity(order);
                        }
                    }, "");
                } else {
                    getView().showMemberLoginActivity(orderModel.getOrderId());
                }
            }
        }, "");

    }

    @Override
    public void showMoreAction(MoreActionItem actionItem) {
        // Order-level more-actions go to the shared ops presenter.
        updateGoodsPriceInfo().handleMoreAction(actionItem);
    }

    @Override
    public void showGoodsMoreAction(IGoods goods, MoreActionItem actionItem) {
        // A failed permission check for this action on this goods stops the flow before anything
        // is reported.
        if (!ActionPermissionChecker.checkGoodsPermission(actionItem, goods)) {
            return;
        }
        // The goods monitor map gets the action label added so the report names the operation.
        Map map = MonitorHelper.goodsToMap(goods);
        map.put("optionAction", actionItem.label);
        MonitorHelper.reportEvent("执行菜品操作:" + actionItem.label, map);
        String action = actionItem.label;
        LogHelper.info(TAG, "购物车-菜品操作，goods=", goods.getName(), "optionAction=", action);
        // HandlerFactory may return null for an action; Optional then skips it. Otherwise
        // GoodsResultConsumer receives this presenter and the goods.
        com.annimon.stream.Optional.ofNullable(HandlerFactory.getInstance().createHandler(actionItem))
                .ifPresent(new GoodsResultConsumer(this, goods));
    }

    void applyGoodsHandler(IGoods goods, WaiterActionHandler handler) {
        // Runs the given handler against the goods with this presenter as its context.
        handler.handle(goods, this);
    }

    @Override
    public void addTags(List<String> tagNames, List<String> uuids) {
        // The tag methods forward to the shared ops presenter through the methods called on each
        // line.
        updateGoodsPriceInfo().updateUrgePlusStatus(tagNames, uuids);
    }

    @Override
    public void removeTags(List<String> tagNames, List<String> uuids) {
        updateGoodsPriceInfo().updatePackStatus(tagNames, uuids);
    }

    @Override
    public void updateTags(List<String> tagNames, List<String> uuid) {
        updateGoodsPriceInfo().updateWaitStatus(tagNames, uuid);
    }

    @Override
    public void updateGoodsComment(List<String> tagNames, String uuid) {
        updateGoodsPriceInfo().updateGoodsComment(tagNames, uuid);
    }


    @Override
    public void applyMultiOptions(Map<String, Integer> addUuid, String tagNames, Map<String, Integer> removeUuid) {
        // Add and remove maps go to updatePresentGoods together with the tag names.
        updateGoodsPriceInfo().updatePresentGoods(addUuid, tagNames, removeUuid);
    }

    @Override
    public void requestBatchUrge() {
        // Each batch request passes a fixed GoodsActions item into the same handleMoreAction path
        // used by showMoreAction.
        updateGoodsPriceInfo().handleMoreAction(OrderMenuActions.GoodsActions.rush);
    }

    @Override
    public void requestBatchDelete() {
        updateGoodsPriceInfo().handleMoreAction(OrderMenuActions.GoodsActions.deleteGoods);
    }

    @Override
    public void requestBatchWait() {
        updateGoodsPriceInfo().handleMoreAction(OrderMenuActions.GoodsActions.laterGoods);
    }

    @Override
    public void requestBatchPresent() {
        updateGoodsPriceInfo().handleMoreAction(OrderMenuActions.GoodsActions.presentGoods);
    }

    @Override
    public void requestBatchComment() {
        updateGoodsPriceInfo().handleMoreAction(OrderMenuActions.GoodsActions.dishRemark);
    }

    @Override
    public void requestBatchPack() {
        updateGoodsPriceInfo().handleMoreAction(OrderMenuActions.GoodsActions.packGoods);
    }

    @Override
    public void showGoodsActionSheet(IGoods goods, View anchor) {
        //找到合适的action
        MoreActionBuilder actionBuilder = new MoreActionBuilder();
        //根据操作上下文的不同过滤不同的操作
        State mContexts = new State(State.Context.SHOPPING_CART);
        // Actions are built from the order, the goods and a shopping-cart context, so only actions
        // allowed in the cart are offered.
        List<MoreActionItem> actions = actionBuilder.buildActions(orderModel.getOrder(), goods, mContexts);

        getView().onShowGoodsActionSheet(goods, actions, anchor);
    }

    public void placeOrder() {
        // Placing an order needs the PLACE_ORDER permission; without it nothing happens.
        if (!PermissionChecker2.getInstance().checkPermission(Permissions.Menu.PLACE_ORDER)) {
            return;
        }

        // The current guest-order print flag is passed into the order command, so the switch state
        // at this moment decides guest printing.
        executeTask(new OrderPresenter(1 << 7, guestOrderPrint), new rx.functions.Action1<Boolean>() {
            @Override
            public void call(Boolean result) {
                // On success a placement metric with the order id is sent at once and the user
                // returns to the main activity. On failure the cart reloads to show the current
                // server state.
                if (result) {
                    ToastUtils.show("");
                    MonitorHelper.reportEvent(MonitorHelper.Actions.DINNER_PLACE_ORDER, "", (Throwable) null);
                    RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("CART_ORDER")
                            .withAction("M_DINNER_PLACE_ORDER_END")
                            .withDesc("")
                            .withOrderId(OrderDataCenter.getInstance().getOrderId())
                            .build());
                    getView().goToMainActivity();
                } else {
                    onReloadCart();
                }
            }
        }, "正在下单，请稍候");
    }

    @Override
    public void requestCheckout() {
        // Checkout uses the same PLACE_ORDER permission as placing an order.
        if (!PermissionChecker2.getInstance().checkPermission(Permissions.Menu.PLACE_ORDER)) {
            return;
        }
        // Starts from the count of valid cart goods and runs two flatMap steps built with this
        // presenter. Results are observed on the ThreadUtils scheduler, and the subscription is
        // tracked through addDisposable.
        addDisposable(io.reactivex.Observable.just(OrderHelper.countValidGoods(orderModel.getCartGoods()))
                .flatMap(new IntegerMapFunctionB(this))
                .flatMap(new BooleanMapFunctionB(this))
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new SerializableConsumer(this), new ThrowableConsumer(this)));
    }

    /**
     * 数量大于0时弹出等待提示确认框
     */
    io.reactivex.ObservableSource onRefreshResult(Integer validGoodsCount) throws Exception {
        // A positive count shows a wait-warning dialog that includes the count, and its answer is
        // mapped with IntegerMapFunction carrying that count. Zero or fewer goes straight on with
        // TRUE.
        if (validGoodsCount > 0) {
            return this.getView()
                    .onShowConfirmDialog("",
                            ResourceUtils.getString(R.string.shopping_mobile_cart_wait_warning, validGoodsCount),
                            ResourceUtils.getString(R.string.shopping_mobile_cancel), ResourceUtils.getString(R.string.shopping_mobile_cart_go_pay))
                    .flatMap(new IntegerMapFunction(validGoodsCount));
        }

        return io.reactivex.Observable.just(Boolean.TRUE);
    }

    static io.reactivex.ObservableSource logAndProceed(Integer validGoodsCount, Boolean isOrdered) throws Exception {
        // A false answer returns an empty Observable, so later steps never run and checkout stops
        // quietly. True logs the count and continues.
        if (!isOrdered) {
            return io.reactivex.Observable.empty();
        }

        LogHelper.info(TAG, "", validGoodsCount);
        return io.reactivex.Observable.just(Boolean.TRUE);
    }

    /**
     * 服务费校验
     */
    io.reactivex.ObservableSource checkServiceFee(Boolean isOrdered) throws Exception {

        // When a modify-order is pending, the stop-timing service-fee check is skipped.
        if (ModifyOrderDataCenter.getInstance().hasModifyOrder()) {
            LogHelper.info(TAG, "扫码点餐接单前修改订单，跳过停止计时服务费校验");
            return io.reactivex.Observable.just(Boolean.TRUE);
        }

        // Active timed service fees need confirmation first; the dialog answer is mapped with
        // BooleanMapFunction and this presenter. With no active fees the chain continues with
        // TRUE.
        if (ServiceFees.hasActiveServiceFees(this.orderModel.getOrder())) {
            return this.getView()
                    .onShowConfirmDialog("",
                            ResourceUtils.getString(R.string.shopping_mobile_cart_stop_time_service_fee_warning),
                            ResourceUtils.getString(R.string.shopping_mobile_cancel),
                            ResourceUtils.getString(R.string.shopping_mobile_cart_stop_time_service_fee_checkout))
                    .flatMap(new BooleanMapFunction(this));
        }
        return io.reactivex.Observable.just(Boolean.TRUE);
    }


    /**
     * 停止计时服务费
     */
    io.reactivex.ObservableSource stopServiceFeeTiming(Boolean isConfirmed) throws Exception {
        // A declined dialog ends the chain with an empty Observable. Otherwise the order status is
        // updated with the current order version and the current time from TimeManager2.
        if (!isConfirmed) {
            return io.reactivex.Observable.empty();
        }

        LogHelper.info(TAG, "停止计时服务费");
        return DealOperations.getOrderOperation().updateOrderStatus(this.orderModel.getOrder().getOrderVersion(), TimeManager2.getInstance().now());

    }

    /**
     * 下单并付款
     */
    void placeOrderAndPay(Serializable obj) throws Exception {

        // Uses the same order command arguments as placeOrder. The result goes to BooleanActionV,
        // which is built with this presenter.
        OrderPresenter orderPresenter = new OrderPresenter(1 << 7, guestOrderPrint);
        executeTask(orderPresenter, new BooleanActionV(this), "正在下单，请稍候");
    }

    void onReloadComplete(Boolean isNotChanged) {
        // True opens checkout after reporting success; false reloads the cart instead.
        if (isNotChanged) {
            ToastUtils.show("");
            MonitorHelper.reportEvent(MonitorHelper.Actions.DINNER_PLACE_ORDER, "下单并支付成功", (Throwable) null);
            getView().goToCheckout();
        } else {
            onReloadCart();
        }
    }

    @Override
    public void setGuestOrderPrint(boolean guestOrderPrint) {
        // The new value is reported and stored before the toast, so the next order uses it.
        MonitorHelper.reportEvent("" + guestOrderPrint);
        this.guestOrderPrint = guestOrderPrint;
        // 未勾选客单打印
        if (!guestOrderPrint) {
            ToastUtils.show("本次下单将不打印客单");
        }
    }

    @Override
    public void setKitchenOrderPrint(boolean printKitchen) {
        MonitorHelper.reportEvent("修改打印制作单：" + printKitchen);
        // Stream.ofNullable makes a null cart list a no-op. Each goods gets the kitchen-print
        // flag, and the rows are rebuilt so the change shows.
        com.annimon.stream.Stream.ofNullable(orderModel.getCartGoods()).forEach(new BooleanGoodsConsumer(printKitchen));
        if (!printKitchen) {
            ToastUtils.show("本次下单将不打印制作单");
        }
        updateGoodsList();
    }

    static void updateGoodsPrintFlag(boolean printKitchen, IGoods goods) {
        // Delegates to GoodsHelper.setPrintKitchenRecursive with the given flag.
        com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper.setPrintKitchenRecursive(goods, printKitchen);
    }

    @Override
    public void showMessage(String comment) {
        MonitorHelper.reportEvent(MonitorHelper.Actions.GOODS_CHANGE, "", String.valueOf(comment), null, null);
        // The comment is written straight onto the order base in memory, and updateComment then
        // shows it.
        orderModel.getOrder().getBase().setComment(comment);
        updateComment();
    }

    @Override
    protected void onExitCart() {
        // Leaving the cart always returns to the main activity.
        getView().goToMainActivity();
    }

    void isMandatoryOrDiscounted(IGoods goods) {
        // Temporary goods are cast to Goods, so this path expects a Goods instance; any other
        // IGoods type throws ClassCastException. The picked result goes to GoodsConsumer.
        if (goods.isTemp()) {
            LogHelper.info(TAG, "编辑临时菜，goods=", goods.getName());
            Goods tempGoods = (Goods) goods;
            addDisposable(ServiceLocator.getService(IPickGoodsService.class).pickGoodsByGoods(tempGoods)
                    .observeOn(ThreadUtils.getScheduler())
                    .subscribe(new GoodsConsumer(this)));
        } else {
            io.reactivex.Maybe<IGoods> showPickGoodsObserver;

            // Combos are picked again from the item itself. Other goods open the pick dialog in
            // edit-in-order mode.
            if (goods.isCombo()) {
                LogHelper.info(TAG, "", goods.getName());
                showPickGoodsObserver = ServiceLocator.getService(IPickGoodsService.class).pickGoodsFromItem(goods);
            } else {
                PickGoodsDialogParams params = new PickGoodsDialogParams();
                params.editGoods(goods);
                params.setEditInOrder(true);

                LogHelper.info(TAG, "", goods.getName());
                showPickGoodsObserver = ServiceLocator.getService(IPickGoodsService.class).showPickGoodsDialogAsync(params);
            }

            // The Maybe may finish without a value. When it emits, GoodsEventConsumer receives the
            // result together with the original goods for comparison.
            addDisposable(showPickGoodsObserver
                    .observeOn(ThreadUtils.getScheduler())
                    .subscribe(new GoodsEventConsumer(this, goods)));

        }
    }


    final void onTempGoodsPicked(IGoods goods) throws Exception {
        LogHelper.info(TAG, "编辑临时菜-调用deal之前，resultGoods=", goods.getName());
        // Saves the edited temporary goods; success goes to EventConsumer and errors to
        // ThrowableConsumer, both built with this presenter.
        addDisposable(DealOperations.getShoppingCartOperation().updateTempGoods(goods)
                .observeOn(ThreadUtils.getScheduler())
                .compose(MonitorHelper.monitorTransformer("", new String[]{"goods", MonitorHelper.goodsToJsonString(goods)}))
                .subscribe(new EventConsumer(this), new ThrowableConsumer(this)));
    }

    @Override
    public void onOperationSuccess() {
        // Any successful operation reloads the cart from the data center.
        onReloadCart();
    }

    void onEditDealDone(OpResultEvent event) throws Exception {
        LogHelper.info(TAG, "编辑临时菜-调用deal完成，开始更新UI");
        onReloadCart();
    }

    void onEditGoodsResult(IGoods original, IGoods resultGoods) throws Exception {
        LogHelper.info(TAG, "编辑后UI返回参数，resultGoods=", resultGoods.getName(), "count=" + resultGoods.getCount());
        //如果称重菜，跳过校验
        if (!original.isWeight()) {
            // Only an increase is checked. Example: 2 to 3 gives diff 1, so the campaign limit
            // check runs with 1; 3 to 2 gives -1 and no check.
            double diffCount = resultGoods.getCount() - original.getCount();
            LogHelper.info(TAG, "", original.getCount() + "resultGoods.getCount=" + resultGoods.getCount() + ",diffCount=" + diffCount);
            if (Double.compare(diffCount, 0) > 0) {
                CampaignGoodsLimitCheckParam param = new CampaignGoodsLimitCheckParam(orderModel.getOrder(), original, BigDecimal.valueOf(diffCount));
                LogHelper.info(TAG, "");
                ServiceLocator.getService(IDiscountCheckService.class).checkCampaignGoodsLimit(param);
            }
        }
        // The old goods is read before the update runs, so the log records its state before the
        // edit.
        Order orderOld = OrderDataCenter.getInstance().getOrder();
        IGoods oldGoods = orderOld.getGoods(resultGoods.getUUID());

        //退菜日志
        if (oldGoods != null) {
            // A retreat-dish log entry is queued only when the goods already exists in the current
            // order.
            OperationLogFacade.addRequest(
                    OperationRequest.create()
                            .setOrder(orderOld)
                            .setGoods(com.sankuai.ng.deal.common.sdk.utils.ListUtils.wrap(oldGoods))
                            .setTargetIds(orderOld.getOrderId())
                            .setOperationType(ActionDataRelsEnum.ORDER_SENSITIVE_RETREAT_DISH_BEFORE_ORDER.getOperationType()));
        }

        // The update result is mapped through GoodsEventMapper holding the edited goods. Results
        // are observed on the ThreadUtils scheduler and monitored, then handled by
        // GoodsEventConsumer2, with errors going to ThrowableConsumer.
        addDisposable(DealOperations.getShoppingCartOperation().updateGoods(resultGoods)
                .flatMap(new GoodsEventMapper(resultGoods))
                .observeOn(ThreadUtils.getScheduler())
                .compose(MonitorHelper.monitorTransformer("编辑单菜完成",
                        new String[]{"goods", MonitorHelper.goodsToJsonString(resultGoods)})).subscribe(new GoodsEventConsumer2(this), new ThrowableConsumer(this)));
    }

    /**
     * 编辑套餐的完成事件，查询点过的菜的数量
     */
    static io.reactivex.ObservableSource mapComboResult(IGoods resultGoods,
                                                  OpResultEvent event)
            throws Exception {
        // For a top-level combo, the picked count is queried for the new count and the event is
        // mapped with ComboCountMapper. Inner dishes, non-combos or a missing service pass the
        // event on unchanged.
        if (resultGoods.isCombo() && !resultGoods.isInnerDish()) {
            IPickGoodsService iPickGoodsService = ServiceLocator.getService(IPickGoodsService.class);
            if (iPickGoodsService != null) {
                return iPickGoodsService.queryPickCountByItem(resultGoods, resultGoods.getCount())
                        .map(new ComboCountMapper(event));
            }
        }

        return io.reactivex.Observable.just(event);
    }

    void onEditGoodsDone(OpResultEvent event) throws Exception {
        // The edit is already applied through deal, so only the cart view needs reloading.
        LogHelper.info(TAG, "编辑菜品调用-调用deal完成，更新ui");
        //更新购物车
        onReloadCart();
    }

    /**
     * Returns the event unchanged whatever the combo flag says.
     */
    static OpResultEvent passThrough(OpResultEvent event, Boolean isCombo) throws Exception {
        return event;
    }

    @Override
    protected boolean isEditMode() {
        // This cart always reports edit mode to the base presenter.
        return true;
    }

}
