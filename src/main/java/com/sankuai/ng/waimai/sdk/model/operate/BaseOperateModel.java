/*
 * Server calls for order operations and shop settings, parameterised by a platform model that
 * supplies the unified platform type and service provider. Each public method sends one request
 * through NetworkManager and passes it through ErpObservableTransformer. A static helper then logs
 * success and maps it to a single result, which reaches the caller's Observer on the main-thread
 * scheduler. Cashier shop-profile reads and writes send the platform enum's name, while order
 * operations use a parameter from buildOperateParam. Subclasses choose the platform model through
 * the constructor.
 */
package com.sankuai.ng.waimai.sdk.model.operate;

import com.sankuai.ng.business.onlineorder.utils.ServicePackageManage;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.waimai.sdk.api.MerchantApi;
import com.sankuai.ng.waimai.sdk.api.OrderApi;
import com.sankuai.ng.waimai.sdk.api.WaimaiV3OrderApi;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderDishPreparationModeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.request.PlatformWmProfileParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderOperateByIdV2Param;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderPrintV3Param;
import com.sankuai.ng.waimai.sdk.api.bean.result.ShopProfileTO;
import com.sankuai.ng.waimai.sdk.constant.WmAcceptModeEnum;
import com.sankuai.ng.waimai.sdk.model.OrderOperateUtils;
import com.sankuai.ng.waimai.sdk.model.PlatformType2;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;
import com.sankuai.ng.waimai.sdk.util.OrderUtils3;
import com.sankuai.ng.waimai.sdk.vo.ShopProfileVO;
import com.sankuai.ng.waimai.sdk.vo.mapper.ShopProfileMapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

abstract class BaseOperateModel implements WmOperateService {
    private static final String TAG = "WM_LOG_BaseOperateModel";
    /**
     * Fixed at construction; every operation parameter and profile request derives from it, so a
     * null model would fail on the first call.
     */
    protected final PlatformType2 model;

    public BaseOperateModel(@NonNull PlatformType2 model) {
        this.model = model;
    }

    /**
     * Shorthand for operations that never allow overselling, such as acceptOrder.
     */
    protected WmOrderOperateByIdV2Param buildOperateParam(String orderId) {
        return buildOperateParam(orderId, false);
    }

    /**
     * Builds the id-based operation request. The string id goes through
     * OrderUtils3.parseLongOrZero, and the platform type and service provider come from the model.
     * For example, buildOperateParam("123", true) carries isCanOversold true and the model's
     * unified type.
     */
    protected WmOrderOperateByIdV2Param buildOperateParam(String orderId, boolean isCanOversold) {
        return WmOrderOperateByIdV2Param.builder().orderId(OrderUtils3.parseLongOrZero(orderId))
                .isCanOversold(isCanOversold)
                .wmPlatformType(model.getUnifiedType())
                .serviceProvider(model.getServiceProvider2())
                .build();
    }

    @Override
    public void getShopProfile(@NonNull Observer<ShopProfileVO> observer) {
        // Errors skip the mapper and reach the observer as onError on the main thread.
        NetworkManager.getService(WaimaiV3OrderApi.class).getCashierShopProfile(model.getUnifiedType().name())
                .compose(ErpObservableTransformer.transform())
                .flatMap(BaseOperateModel::toShopProfileResult)
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    /**
     * Converts the transfer object with ShopProfileMapper and emits the result once.
     */
    static ObservableSource<ShopProfileVO> toShopProfileResult(ShopProfileTO data) throws Exception {
        LogHelper.info(TAG, "getShopProfile successfully");
        return Observable.just(ShopProfileMapper.map(data));
    }


    @Override
    public void updateShopProfile(@NonNull WmAcceptModeEnum confirmMode, boolean autoDishPreparation, @Nullable UnifiedWmOrderDishPreparationModeEnum dishPreparationMode, @Nullable Long preBookDuration, @NonNull Observer<Boolean> observer) {
        // Only these four fields are set; the others are sent as the builder leaves them.
        ShopProfileTO profile = ShopProfileTO.builder()
                .confirmMode(confirmMode)
                .autoDishPreparationOnOrderConfirmed(autoDishPreparation)
                .dishPreparationMode(dishPreparationMode)
                .preBookOrderNotificationDurationInSecond(preBookDuration)
                .build();
        saveShopProfile(profile, observer);
    }

    @Override
    public void setAutoAccept(boolean showConfirmOrderHint, @NonNull Observer<Boolean> observer) {
        // Builds a profile carrying just the confirm-order hint flag and saves it through the same
        // request as updateShopProfile.
        ShopProfileTO profile = ShopProfileTO.builder()
                .showConfirmOrderHint(showConfirmOrderHint)
                .build();
        saveShopProfile(profile, observer);
    }

    /**
     * Shared write path for both profile updates: the observer receives true once the save
     * succeeds, otherwise onError.
     */
    private void saveShopProfile(@NonNull ShopProfileTO profile, @NonNull Observer<Boolean> observer) {
        NetworkManager.getService(WaimaiV3OrderApi.class).saveCashierShopProfile(model.getUnifiedType().name(), profile)
                .compose(ErpObservableTransformer.transform())
                .flatMap(BaseOperateModel::onShopProfileUpdated)
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    /**
     * The response payload is ignored; any success maps to true.
     */
    static ObservableSource<Boolean> onShopProfileUpdated(Object data) throws Exception {
        LogHelper.info(TAG, "updateShopProfile successfully");
        return Observable.just(true);
    }

    @Override
    public void prepareOrder(@NonNull String orderId, @NonNull Observer<Boolean> observer) {
        // Same request as setPreparing, with overselling disallowed.
        setPreparing(orderId, false, observer);
    }

    @Override
    public void setPreparing(@NonNull String orderId, boolean isCanOversold, @NonNull Observer<Boolean> observer) {
        final WmOrderOperateByIdV2Param param = buildOperateParam(orderId, isCanOversold);
        NetworkManager.getService(WaimaiV3OrderApi.class).startPreparation(param)
                .compose(ErpObservableTransformer.transform())
                .flatMap(BaseOperateModel::onStartPreparation)
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    static ObservableSource<Boolean> onStartPreparation(Object data) throws Exception {
        // RxJava 2 never emits null items, so data is non-null when its toString is logged.
        LogHelper.info(TAG, "startPreparation successfully:" + data.toString());
        return Observable.just(true);
    }

    @Override
    public void acceptOrder(@NonNull String orderId, @NonNull Observer<Boolean> observer) {
        final WmOrderOperateByIdV2Param param = buildOperateParam(orderId);
        Observable<ApiResponse<Object>> ticket;
        // Self-run orders go to WaimaiV3OrderApi.markPrepared only when ServicePackageManage
        // reports useThirdSelfRun. Every other case, including self-run without it, uses
        // MerchantApi.markPreparedV2. Both return the same ApiResponse type, so one pipeline
        // follows.
        if (UnifiedWmPlatformTypeEnum.SELF_RUN == model.getUnifiedType() && ServicePackageManage.getInstance().useThirdSelfRun()) {
            ticket = NetworkManager.getService(WaimaiV3OrderApi.class).markPrepared(param);
        } else {
            ticket = NetworkManager.getService(MerchantApi.class).markPreparedV2(param);
        }
        // doOnComplete runs only after a successful, completed response, so logOperate is skipped
        // on error. It runs before the hop to the main thread, so the operation is recorded before
        // the observer sees completion. If logOperate throws, the observer gets onError after
        // already receiving true.
        ticket.compose(ErpObservableTransformer.transform())
                .flatMap(BaseOperateModel::onPrepared)
                .doOnComplete(() -> logOperate(param))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    static ObservableSource<Boolean> onPrepared(Object data) throws Exception {
        LogHelper.info(TAG, "prepared successfully:" + data.toString());
        return Observable.just(true);
    }

    /**
     * Forwards the operation parameter to OrderOperateUtils.operate; it is declared to throw so it
     * fits the RxJava Action lambda.
     */
    static void logOperate(WmOrderOperateByIdV2Param param) throws Exception {
        OrderOperateUtils.operate(param);
    }

    @Override
    public void printOrder(@NonNull WmOrderPrintV3Param param, @NonNull Observer<Boolean> observer) {
        // Unlike the id-based operations, the caller builds the print parameter, so no platform
        // fields are added here.
        NetworkManager.getService(WaimaiV3OrderApi.class).printOrder(param)
                .compose(ErpObservableTransformer.transform())
                .flatMap(BaseOperateModel::onPrinted)
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }
    static ObservableSource<Boolean> onPrinted(Object data) throws Exception {
        LogHelper.info(TAG, "print successfully:" + data.toString());
        return Observable.just(true);
    }

    @Override
    public void setAcceptMode(boolean autoAccept, boolean autoPrepare, @NonNull Observer<Boolean> observer) {
        // Uses the OrderApi modifyShopProfile endpoint with a parameter built from the two flags,
        // not the cashier profile path that saveShopProfile uses.
        PlatformWmProfileParam param = PlatformWmProfileParam.buildProfileParam(autoAccept, autoPrepare);
        NetworkManager.getService(OrderApi.class).modifyShopProfile(param)
                .compose(ErpObservableTransformer.transform())
                .flatMap(BaseOperateModel::onPlatformProfileSet)
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    static ObservableSource<Boolean> onPlatformProfileSet(Object data) throws Exception {
        LogHelper.info(TAG, "setPlatformWmProfile successfully");
        return Observable.just(true);
    }

}
