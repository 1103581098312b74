/*
 * Carries out order actions such as accepting, rejecting, refunding and changing combo sub-dishes
 * by calling network API interfaces and delivering each result to a caller-supplied RxJava
 * Observer. Most requests follow one chain: build the request param, compose
 * ErpObservableTransformer, map the response to the callback's type while logging it, then
 * observeOn the WmSdk main-thread scheduler before subscribing the observer. Accepting and
 * rejecting also post a status code on the Rx bus after a successful response. Part refund zips a
 * goods list, taken from the server or from the order held by the detail model, with a list of
 * reject reasons. Several methods only forward to BaseOperateModel, and the order-settings methods
 * always fail.
 */
package com.sankuai.ng.waimai.sdk.model.operate;

import com.google.common.annotations.VisibleForTesting;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.waimai.sdk.api.ComboRefundApi;
import com.sankuai.ng.waimai.sdk.api.LegacyWaimaiApi;
import com.sankuai.ng.waimai.sdk.api.OrderApi;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderDishPreparationModeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.request.ComboDishInfoParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.ComboSubDishParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.OperateGoodsParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.OrderAbortAgreeParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.OrderIdParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.RefundParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.RejectOrderParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOperateAllIdParam;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmComboDetailTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmModifyComboSubDishTO;
import com.sankuai.ng.waimai.sdk.constant.WmAbortTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmAcceptModeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmOperationPermissionEnumV2;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.model.PlatformModels;
import com.sankuai.ng.waimai.sdk.model.PlatformType2;
import com.sankuai.ng.waimai.sdk.model.WmPermissionsProxyHandler;
import com.sankuai.ng.waimai.sdk.model.detail.OrderDetailModel;
import com.sankuai.ng.waimai.sdk.presenter.event.RxBusUtils;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;
import com.sankuai.ng.waimai.sdk.vo.ComboSubDishVO;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;
import com.sankuai.ng.waimai.sdk.vo.PartRefundVO;
import com.sankuai.ng.waimai.sdk.vo.RejectReasonVO;
import com.sankuai.ng.waimai.sdk.vo.WmBreakConfigVO;
import com.sankuai.ng.waimai.sdk.vo.mapper.ComboSubDishMapper;
import com.sankuai.ng.waimai.sdk.vo.mapper.PartRefundMapper;
import com.sankuai.ng.waimai.sdk.vo.mapper.RejectReasonMapper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

/**
 * Subclass of BaseOperateModel that implements WmOperateService; the inherited model field
 * supplies the service provider used in combo requests.
 */
public class OperateModel extends BaseOperateModel implements WmOperateService {

    private static final String LOG_TAG = "WM_LOG_OperateModel";

    /**
     * Gives partRefund the currently loaded order. It is always taken from the OPEN_PLATFORM
     * detail model, whatever platform model this instance was built with, and tests can replace it
     * through setDetailHelper.
     */
    private OrderDetailModel detailHelper;

    /**
     * The platform model is handed to the base class; the detail helper does not depend on it.
     */
    public OperateModel(@NonNull PlatformType2 model) {
        super(model);
        this.detailHelper = PlatformModels.getOrderDetailModel(WmPlatformTypeEnum.OPEN_PLATFORM);
    }

    /**
     * Package-private hook so tests can inject a detail model with a prepared order in place of
     * the shared one.
     */
    @VisibleForTesting
    void setDetailHelper(OrderDetailModel detailHelper) {
        this.detailHelper = detailHelper;
    }

    /**
     * Always sends the non-auto form of the acceptance; the permission annotation is repeated here
     * because this method is its own entry point.
     */
    @WmPermissionsProxyHandler.PermissionChecker(operation = WmOperationPermissionEnumV2.CONFIRM_ORDER)
    @Override
    public void confirmOrder(@NonNull String orderId, @NonNull Observer<Boolean> callback) {
        confirmOrderAuto(orderId, false, callback);
    }

    /**
     * The auto flag is accepted but not sent; both the manual and auto paths make the same
     * confirmAcceptance request.
     */
    @WmPermissionsProxyHandler.PermissionChecker(operation = WmOperationPermissionEnumV2.CONFIRM_ORDER)
    @Override
    public void confirmOrderAuto(@NonNull String orderId, boolean auto, @NonNull Observer<Boolean> callback) {
        // The response body is only logged as successful and replaced with true, so the observer
        // sees either true or an error, never a false value.
        NetworkManager.getService(LegacyWaimaiApi.class).confirmAcceptance(new OrderIdParam(orderId))
                .compose(ErpObservableTransformer.transform())
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@io.reactivex.annotations.NonNull Object objectErpResult) throws Exception {
                        LogHelper.info(LOG_TAG, "confirmOrder successfully:");
                        return Observable.just(true);
                    }
                })
                .doOnNext(onOrderAccepted())
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(callback);
    }

    /**
     * Builds the side effect used after an accepted order; it ignores the Boolean it receives and
     * always posts the same status code.
     */
    private Consumer<Boolean> onOrderAccepted() {
        return new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // A fixed status code; doRejectOrder posts a different one for rejections.
                RxBusUtils.postStatus(20);
            }
        };
    }

    /**
     * Entry point for a user rejection, which always asks for a printed receipt and never reports
     * goods loss.
     */
    @WmPermissionsProxyHandler.PermissionChecker(operation = WmOperationPermissionEnumV2.REJECT_ORDER)
    @Override
    public void rejectOrder(@NonNull WmOperateAllIdParam param, @Nullable String reason,
                            @NonNull Observer<Boolean> callback) {
        // A null reason is replaced with an empty string before it goes into the request.
        String reason0 = reason == null ? "" : reason;
        // param.orderId is turned into its string form, because doRejectOrder takes the order id
        // as a String.
        doRejectOrder(String.valueOf(param.orderId), reason0, true, false, callback);
    }

    /**
     * Carries no permission annotation and passes reason and printReceipt unchanged, so either can
     * be null in the built request.
     */
    @Override
    public void updateOrderStatus(@NonNull String orderId, String reason, @Nullable Boolean printReceipt,
                                  boolean allReportGoodsLoss, @NonNull Observer<Boolean> callback) {
        this.doRejectOrder(orderId, reason, printReceipt, allReportGoodsLoss, callback);
    }

    /**
     * Shared by rejectOrder and updateOrderStatus: both make one rejectOrder API call and both
     * post the same status code on success.
     */
    private void doRejectOrder(@NonNull String orderId, String reason, @Nullable Boolean printReceipt,
                               boolean allReportGoodsLoss, @NonNull Observer<Boolean> callback) {
        // The builder takes all four fields; printReceipt is a boxed Boolean and may stay null.
        NetworkManager.getService(LegacyWaimaiApi.class).rejectOrder(RejectOrderParam.builder().orderId(orderId)
                .reason(reason).printReceipt(printReceipt).allReportGoodsLoss(allReportGoodsLoss).build())
                .compose(ErpObservableTransformer.transform())
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@io.reactivex.annotations.NonNull Object objectErpResult) throws Exception {
                        LogHelper.info(LOG_TAG, "rejectOrder successfully:" + objectErpResult.toString());
                        return Observable.just(true);
                    }
                }).doOnNext(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                RxBusUtils.postStatus(21);
            }
        })
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(callback);
    }

    /**
     * Agrees to a refund request; only orderId, isPrint and the goods list go into the request,
     * and no status is posted afterward.
     */
    @WmPermissionsProxyHandler.PermissionChecker(operation = WmOperationPermissionEnumV2.CONFIRM_ORDER_REFUNDING)
    @Override
    public void confirmOrderRefunding(@NonNull String orderId, @NonNull WmAbortTypeEnum orderAbortType,
                                      @Nullable Boolean isPrint, List<OperateGoodsParam> wmOperateGoodsList,
                                      boolean inStore, @NonNull Observer<Boolean> callback) {

        // wmOperateGoodsList is passed as given, so a null or empty list reaches the request
        // builder unchanged.
        NetworkManager.getService(LegacyWaimaiApi.class).agreeRefund(OrderAbortAgreeParam.builder().orderId(orderId)
                .printReceipt(isPrint).wmOperateGoodsList(wmOperateGoodsList).build())
                .compose(ErpObservableTransformer.transform())
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@io.reactivex.annotations.NonNull Object objectErpResult) throws Exception {
                        LogHelper.info(LOG_TAG, "confirmRefund successfully:" + objectErpResult.toString());
                        return Observable.just(true);
                    }
                })
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(callback);
    }

    /**
     * Declines a refund request; the request carries only the order id.
     */
    @WmPermissionsProxyHandler.PermissionChecker(operation = WmOperationPermissionEnumV2.REJECT_ORDER_REFUNDING)
    @Override
    public void rejectOrderRefunding(@NonNull String orderId, @NonNull WmAbortTypeEnum orderAbortType,
                                     boolean inStore, @NonNull Observer<Boolean> callback) {
        NetworkManager.getService(LegacyWaimaiApi.class).rejectRefund(new OrderIdParam(orderId))
                .compose(ErpObservableTransformer.transform())
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@io.reactivex.annotations.NonNull Object objectErpResult) throws Exception {
                        LogHelper.info(LOG_TAG, "rejectRefund successfully:" + objectErpResult.toString());
                        return Observable.just(true);
                    }
                })
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(callback);
    }

    /**
     * Does not cancel anything itself: it loads the reject reasons for the order's platform and
     * maps them into view objects for the callback.
     */
    @WmPermissionsProxyHandler.PermissionChecker(operation = WmOperationPermissionEnumV2.CANCEL_ORDER)
    @Override
    public void cancelOrder(@NonNull WmOperateAllIdParam param, @NonNull Observer<List<RejectReasonVO>> callback) {
        final WmPlatformTypeEnum platformEnum = WmPlatformTypeEnum.getType(param.wmPlatformType);
        // The reasons request is keyed by the platform's type value, taken from the enum that
        // getType returns for param.wmPlatformType.
        NetworkManager.getService(LegacyWaimaiApi.class).listRejectReasons(platformEnum.type)
                .compose(ErpObservableTransformer.transform())
                .flatMap(new Function<List, ObservableSource<List<RejectReasonVO>>>() {
                    @Override
                    public ObservableSource<List<RejectReasonVO>> apply(@io.reactivex.annotations.NonNull List listErpResult) throws Exception {
                        LogHelper.info(LOG_TAG, "getRejectReasons successfully:" + listErpResult.toString());
                        return Observable.just(RejectReasonMapper.map(listErpResult));
                    }
                })
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(callback);
    }

    /**
     * Finishing an order is sent as the printOrder request, and ResponseMapper.INSTANCE turns its
     * response into the Boolean the callback expects.
     */
    @Override
    public void finishOrder(@NonNull String orderId, @NonNull Observer<Boolean> callback) {
        NetworkManager.getService(LegacyWaimaiApi.class).printOrder(new OrderIdParam(orderId))
                .compose(ErpObservableTransformer.transform())
                .flatMap(ResponseMapper.INSTANCE)
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(callback);

    }

    /**
     * Logs the print response and emits true; it follows the same shape as the inline success
     * mappers above.
     */
    static ObservableSource<Boolean> onPrintOrderResponse(Object objectErpResult) {
        LogHelper.info(LOG_TAG, "print successfully:" + objectErpResult.toString());
        return Observable.just(true);
    }

    /**
     * Logs only the size of the goods list, then converts the raw list into good view objects
     * through PartRefundMapper.
     */
    static ObservableSource<List> onPartRefundGoodsResponse(List goods) {
        LogHelper.info(LOG_TAG, "getPartRefundGoods successfully:" + goods.size());
        return Observable.just(PartRefundMapper.toGoodVOs(goods));
    }

    /**
     * Builds the data for a part-refund screen by combining the refundable goods with the reject
     * reasons into one PartRefundVO.
     */
    @WmPermissionsProxyHandler.PermissionChecker(operation = WmOperationPermissionEnumV2.PART_REFUND)
    @Override
    public void partRefund(@NonNull WmOperateAllIdParam param, @NonNull Observer<PartRefundVO> callback) {
        final WmPlatformTypeEnum platformEnum = WmPlatformTypeEnum.getType(param.wmPlatformType);
        final String orderId = String.valueOf(param.orderId);
        // May be null when no order is loaded; every branch below checks for null before reading
        // the order.
        OrderDetailVO order = detailHelper.getOrder();

        // Three cases: MT orders, and any order whose header sets queryRefundGoodsFromServer,
        // fetch goods from the server; otherwise a loaded order with dish infos is filtered
        // locally; otherwise the call fails with no request sent.
        Observable shopGoodsSource;
        // Other platforms use the dishes of the loaded order unless its header asks for the server list
        if (WmPlatformTypeEnum.MT.equals(platformEnum) || (order != null && order.header.queryRefundGoodsFromServer)) {
            // The server list is turned into view objects by ListResponseMapper.INSTANCE.
            shopGoodsSource = NetworkManager.getService(OrderApi.class)
                    .getRefundGoods(orderId)
                    .compose(ErpObservableTransformer.transform())
                    .flatMap(ListResponseMapper.INSTANCE);
        } else if (order != null && !CollectionUtils.isEmpty(order.dish.infos)) {
            // Local path: the refundable goods are picked from the loaded order, so nothing is
            // requested from the network for goods.
            shopGoodsSource = Observable.just(PartRefundMapper.filterRefundableGoods(order));
        } else {
            // Reached when no order is loaded or its dish list is empty, for a platform other than
            // MT that does not ask for server goods.
            LogHelper.error(LOG_TAG, "mapEleInfos empty");
            final ApiException apiException = ApiException.builder().errorCode(3019).errorMsg("没有可部分退款的饿了么菜品");
            // Subscribed without observeOn, so whatever ApiErrorSource emits reaches the callback
            // on the calling thread; the return keeps the zip below from running.
            Observable.create(new ApiErrorSource(apiException))
                    .subscribe(callback);
            return;
        }
        // Reasons are fetched only for MT; other platforms get an empty list, so zip still gets
        // one item from each source and emits exactly once.
        final Observable<List<RejectReasonVO>> reasonSource = Observable.just(Collections.<RejectReasonVO>emptyList());
        Observable.zip(shopGoodsSource, WmPlatformTypeEnum.MT.equals(platformEnum) ?
                NetworkManager.getService(LegacyWaimaiApi.class).listRejectReasons(platformEnum.type)
                        .compose(ErpObservableTransformer.transform())
                        .flatMap(new Function<List, ObservableSource<List<RejectReasonVO>>>() {
                            @Override
                            public ObservableSource<List<RejectReasonVO>> apply(@io.reactivex.annotations.NonNull List objectErpResult) throws Exception {
                                LogHelper.info(LOG_TAG, "getRejectReasons mt successfully");
                                return Observable.just(RejectReasonMapper.map(objectErpResult));
                            }
                        }) : reasonSource,
                new BiFunction<List, List<RejectReasonVO>, PartRefundVO>() {
                    // Runs once both sources have emitted; if either one fails, zip passes that
                    // error to the callback and this function is not called.
                    @Override
                    public PartRefundVO apply(@NonNull List items, @NonNull List<RejectReasonVO> rejectReasons)
                            throws Exception {
                        LogHelper.info(LOG_TAG, "getPartRefundInfo successfully:" + platformEnum.name + orderId);
                        return PartRefundMapper.buildPartRefund(orderId, platformEnum, items, rejectReasons);
                    }
                })
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(callback);
    }

    /**
     * Sends the caller's RefundParam as given to the direct refund endpoint and reports true on
     * success.
     */
    @Override
    public void refund(@NonNull RefundParam refundParam, @NonNull Observer<Boolean> callback) {
        NetworkManager.getService(LegacyWaimaiApi.class).directRefund(refundParam)
                .compose(ErpObservableTransformer.transform())
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@io.reactivex.annotations.NonNull Object objectErpResult) throws Exception {
                        LogHelper.info(LOG_TAG, "partRefund successfully:" + objectErpResult.toString());
                        return Observable.just(true);
                    }
                })
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(callback);
    }

    /**
     * Fetches the combo detail for a dish and turns it into a sub-dish view object for the
     * change-combo screen.
     */
    @WmPermissionsProxyHandler.PermissionChecker(operation = WmOperationPermissionEnumV2.CHANGE_COMBO_SUB_DISH)
    @Override
    public void changeComboDish(@NonNull WmOperateAllIdParam param, @NonNull final ComboDishInfoParam comboDishInfoParam, @NonNull Observer<ComboSubDishVO> callback) {
        // Writes into the caller's param before the request, so the caller's object keeps this
        // service provider afterward.
        comboDishInfoParam.serviceProvider = model.getServiceProvider2();
        // Uses map rather than flatMap because the conversion is synchronous and returns a plain
        // value.
        NetworkManager.getService(ComboRefundApi.class).getComboDetail(comboDishInfoParam)
                .compose(ErpObservableTransformer.transform())
                .map(new Function<WmComboDetailTO, ComboSubDishVO>() {

                    // Helper inside the anonymous Function; it builds the view object from the
                    // caller's param and the detail's comboInfo.
                    public ComboSubDishVO buildComboSubDishVO(@NonNull WmComboDetailTO wmComboDetailTO) throws Exception {
                        LogHelper.info(LOG_TAG, "getComboSubDishInfo successfully:" + wmComboDetailTO);
                        return ComboSubDishMapper.buildComboItem(comboDishInfoParam, wmComboDetailTO.comboInfo);
                    }

                    @Override
                    public ComboSubDishVO apply(@NonNull WmComboDetailTO wmComboDetailTO) throws Exception {
                        return buildComboSubDishVO(wmComboDetailTO);
                    }
                })
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(callback);
    }

    /**
     * Sends the combo sub-dish change; the String given to the callback is the text
     * ComboSubDishMapper.joinPrintErrors builds from the response.
     */
    @Override
    public void addComboSubDish(@NonNull ComboSubDishParam comboSubDishParam, @NonNull Observer<String> callback) {

        NetworkManager.getService(ComboRefundApi.class).changeComboDish(comboSubDishParam)
                .compose(ErpObservableTransformer.transform())
                .flatMap(new Function<WmModifyComboSubDishTO, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@io.reactivex.annotations.NonNull WmModifyComboSubDishTO wmModifyComboSubDishTO) throws Exception {
                        LogHelper.info(LOG_TAG, "modifyComboSubDish successfully:" + wmModifyComboSubDishTO.toString());
                        return Observable.just(ComboSubDishMapper.joinPrintErrors(wmModifyComboSubDishTO));
                    }
                })
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(callback);
    }

    /**
     * Overridden only to attach the UPDATE_SHOP_PROFILE permission check; the work is done in the
     * base class.
     */
    @WmPermissionsProxyHandler.PermissionChecker(operation = WmOperationPermissionEnumV2.UPDATE_SHOP_PROFILE)
    @Override
    public void updateShopProfile(@NonNull WmAcceptModeEnum acceptModeEnum, boolean close, @Nullable UnifiedWmOrderDishPreparationModeEnum dishMode, @Nullable Long orderIntervalTimeMillis, @NonNull Observer<Boolean> callback) {
        super.updateShopProfile(acceptModeEnum, close, dishMode, orderIntervalTimeMillis, callback);
    }

    /**
     * Forwards to the base class with no permission annotation and no added behavior.
     */
    @Override
    public void prepareOrder(@NonNull String orderId, @NonNull Observer<Boolean> callback) {
        super.prepareOrder(orderId, callback);
    }

    /**
     * Forwards to the base class; isMakeFoodBegin is passed unchanged.
     */
    @Override
    public void setPreparing(@NonNull String orderId, boolean isMakeFoodBegin, @NonNull Observer<Boolean> callback) {
        super.setPreparing(orderId, isMakeFoodBegin, callback);
    }

    /**
     * Not supported for this model: every call delivers an ApiException that wraps an
     * UnsupportedOperationException.
     */
    @Override
    public void getOrderSettings(@NonNull Observer<WmBreakConfigVO> callback) {
        // The error is still moved to the main scheduler, so callers receive it on the same thread
        // as any other result.
        Observable.<WmBreakConfigVO>error(ApiException.builder(new UnsupportedOperationException("暂不支持平台外卖")))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(callback);
    }

    /**
     * Like getOrderSettings, it makes no request and always ends in an error, whatever the order
     * id and settings passed.
     */
    @Override
    public void updateOrderSettings(@NonNull String orderId, @NonNull WmBreakConfigVO settings, @NonNull Observer<Boolean> callback) {
        Observable.<Boolean>error(ApiException.builder(new UnsupportedOperationException("暂不支持平台外卖")))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(callback);
    }
}
