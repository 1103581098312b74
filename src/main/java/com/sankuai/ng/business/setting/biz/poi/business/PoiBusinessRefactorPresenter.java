/*
 * Drives the business settings screen. initialize builds a PoiBusinessModel off the main thread,
 * then on the main thread stores it, records the loaded mode as both current and saved, renders
 * items and options, fetches order control and starts listening for refresh events. User actions
 * change the business type or mode in the model and call refreshPage, which rebuilds the item list
 * for currentModeType and pushes it to the view. buildBusinessReq validates serial numbers for
 * non-dinner modes before saveBusinessSetting sends the request, and server errors are split
 * between hints and error messages. The loading and network subscriptions are passed to
 * addDisposable.
 */
package com.sankuai.ng.business.setting.biz.poi.business;

import android.text.TextUtils;

import com.sankuai.ng.business.common.control.SaasControlManager;
import com.sankuai.ng.business.common.control.enums.SaasControlPage;
import com.sankuai.ng.business.common.control.enums.SaasControlStatus;
import com.sankuai.ng.business.ordertaking.sdk.util.OrderTakingUtils;
import com.sankuai.ng.business.setting.base.net.api.PoiSettingApi;
import com.sankuai.ng.business.setting.base.net.bean.BaseApiResponse;
import com.sankuai.ng.business.setting.base.net.bean.OrderInterfaceMode;
import com.sankuai.ng.business.setting.base.net.bean.PoiBusinessReq;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiBizTypeItemData;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiItemData;
import com.sankuai.ng.business.setting.biz.poi.business.model.PoiBusinessModel;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiObserver;
import com.sankuai.ng.common.network.rx.RxTransformers;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.RxSchedulers;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.BusinessType;
import com.sankuai.ng.config.sdk.business.DishCardInfoStyleSetting;
import com.sankuai.ng.config.sdk.business.DishDisplayConfig;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.ValidityManageConfig;
import com.sankuai.ng.config.sdk.business.StashConfig;
import com.sankuai.ng.config.sdk.goods.GoodsConfig;
import com.sankuai.ng.waimai.sdk.event.RefreshOrderControlEvent;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

public class PoiBusinessRefactorPresenter extends BasePresenter<PoiBusinessRefactorContract.PoiBusinessRefactorView>
        implements PoiBusinessRefactorContract.PoiBusinessRefactorPresenterOps {
    /**
     * Server error codes that saveBusinessSetting shows as a hint rather than as an error; the
     * check there compares against these same two values written as literals.
     */
    public static final int HINT_ERROR_CODE_PRIMARY = 12168;
    public static final int HINT_ERROR_CODE_SECONDARY = 12169;
    private static final String TAG = "PoiBusinessRefactorPresenter";
    /**
     * Null until initialize delivers the model; most methods dereference it, so they depend on
     * loading having finished.
     */
    private PoiBusinessModel model;
    /**
     * The mode the page shows now; savedModeType is the mode last loaded or saved, and
     * isModeChanged compares the two.
     */
    private BusinessModeType currentModeType;
    private BusinessModeType savedModeType;

    @Override
    public void initialize() {
        // The value 1 only starts the chain and is discarded; the model is constructed on an io
        // thread and delivered on the main thread.
        addDisposable(Observable.just(1)
                .map(ignored -> new PoiBusinessModel())
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(
                        poiModel -> {
                            // Order matters: onModelLoaded sets model before refreshOrderControl
                            // uses it, and the event listener is registered last so that no event
                            // can refresh before the model exists. On error only the message is
                            // logged, and none of these steps runs.
                            if (poiModel != null) {
                                onModelLoaded(poiModel);
                                refreshOrderControl();
                                registerRefreshEvent();
                            }
                        },
                        throwable -> {
                            Logger.info(TAG, throwable.getMessage());
                        }
                ));
    }

    private void registerRefreshEvent() {
        // Each RefreshOrderControlEvent fetches order control again, which can update the dish
        // number sync item.
        subscribeEvent(RefreshOrderControlEvent.class, new DisposableObserver<RefreshOrderControlEvent>() {
            @Override
            public void onNext(@NonNull RefreshOrderControlEvent refreshOrderControlEvent) {
                Logger.info(TAG, "accept event: RefreshOrderControlEvent");
                refreshOrderControl();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.error(TAG, e);
            }

            @Override
            public void onComplete() {
                //no-op
            }
        });
    }

    @Override
    public void saveBusinessSetting(PoiBusinessReq req) {
        NetworkManager.getService(PoiSettingApi.class).updatePoiBusiness(req)
                .compose(RxTransformers.apply())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseApiResponse<Boolean>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(BaseApiResponse<Boolean> response) {
                        // A response whose result is false is reported as an error with an empty
                        // message.
                        if (response.result) {
                            getView().onSaveSuccess();
                        } else {
                            getView().showErrorMessage("");
                        }
                    }

                    @Override
                    public void onApiError(ApiException exception) {
                        // Codes 12168 and 12169 go to showHint with the server message; every
                        // other API error goes to showErrorMessage.
                        if (exception.getErrorCode() == 12168 || exception.getErrorCode() == 12169) {
                            getView().showHint(exception.getErrorMsg());
                        } else {
                            getView().showErrorMessage(exception.getErrorMsg());
                        }
                    }
                });
    }

    @Override
    public boolean isOrderTakingEnabled() {
        // True if either the order-taking switch or the pre-order switch is on.
        boolean orderTakingSwitchStatus = OrderTakingUtils.isOrderTakingSwitchOn() || OrderTakingUtils.isPreOrderSwitchOn();
        Logger.info(TAG, "loadOrderTakingSwitchStatus() -> orderTakingSwitchStatus " + orderTakingSwitchStatus);
        return orderTakingSwitchStatus;
    }

    @Override
    public boolean isDepositDisabled()
    {
        // True only when the DEPOSIT control status is exactly UNAVAILABLE; any other status gives
        // false.
        boolean depositUnAvailable = SaasControlManager.getInstance().getControlStatus(SaasControlPage.DEPOSIT) == SaasControlStatus.UNAVAILABLE;
        Logger.info(TAG, "getDepositUnAvailable() -> depositUnAvailable " + depositUnAvailable);
        return depositUnAvailable;
    }

    @Override
    public boolean isExpiryEnabled() {
        // Walks the chain from config service to business config provider, default config and
        // validity manage config; any null link is logged and gives false, otherwise the
        // validityManageSwitch field is returned.
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null) {
            Logger.error(TAG, "获取IConfigService失败");
            return false;
        }
        ConfigQueryService businessConfigProvider = configService.getBusinessConfig();
        if (businessConfigProvider == null) {
            Logger.error(TAG, "IBusinessConfigProvider为空");
            return false;
        }
        BusinessConfig2 businessConfig = businessConfigProvider.getDefaultConfig();
        if (businessConfig == null) {
            Logger.error(TAG, "BusinessConfig为空");
            return false;
        }
        ValidityManageConfig switchStashSetting = businessConfig.getValidityManage();
        if (switchStashSetting == null) {
            Logger.error(TAG, "SwitchStashSetting为空");
            return false;
        }
        boolean expiryAvailable = switchStashSetting.validityManageSwitch;
        Logger.info(TAG, "getExpiryAvailable() -> expiryAvailable " + expiryAvailable);
        return expiryAvailable;
    }

    /**
     * Returns null when either the config service or its goods config is missing, and logs which
     * one.
     */
    private GoodsConfig getGoodsConfig() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            GoodsConfig goodsConfig = configService.getGoodsConfig();
            if (goodsConfig != null) {
                return goodsConfig;
            }
            Logger.info(TAG, "{method = getGoodsConfig 为空，直接返回null}");
        } else {
            Logger.info(TAG, "{method = getGoodsConfig, IConfigService 为空，直接返回null}");
        }
        return null;
    }

    @Override
    public boolean isStashEnabled() {
        // Same null-checked chain as isExpiryEnabled, ending at StashConfig, whose canStash
        // decides the result.
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null) {
            Logger.error(TAG, "获取IConfigService失败");
            return false;
        }
        ConfigQueryService businessConfigProvider = configService.getBusinessConfig();
        if (businessConfigProvider == null) {
            Logger.error(TAG, "IBusinessConfigProvider为空");
            return false;
        }
        BusinessConfig2 businessConfig = businessConfigProvider.getDefaultConfig();
        if (businessConfig == null) {
            Logger.error(TAG, "BusinessConfig为空");
            return false;
        }
        StashConfig switchStashSetting = businessConfig.getStash();
        if (switchStashSetting == null) {
            Logger.error(TAG, "SwitchStashSetting为空");
            return false;
        }
        return switchStashSetting.canStash();
    }

    private void onModelLoaded(PoiBusinessModel poiModel) {
        model = poiModel;
        // Saved and current mode start equal, so isModeChanged stays false until
        // changeBusinessMode runs. currentModeType must be set before changeBusinessType, because
        // its refreshPage builds items for it. Passing null skips the type update but still
        // rebuilds the items and pushes the options.
        savedModeType = getModeType();
        currentModeType = savedModeType;
        changeBusinessType((BusinessType) null);
        getView().showModeType(currentModeType);
    }

    private void refreshOrderControl() {
        // The emitted Boolean is ignored: any successful emission just refreshes the dish number
        // sync item.
        model.loadOrderControl()
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<Boolean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull Boolean isOrderTakingOpen) {
                        refreshDishNumSyncItem();
                    }

                    @Override
                    public void onApiError(ApiException exception) {
                        Logger.error(TAG, exception);
                    }

                });
    }

    private void refreshDishNumSyncItem() {
        // Pushes the item only when the model reports a change, as a one-element list to
        // showExtraItems.
        if (model.refreshDishNumSyncItem()) {
            getView().showExtraItems(Collections.singletonList(model.getItem("dishNumSyncWaiMaiSetting")));
        }
    }

    @Override
    public void updateOptions(List<String> options) {
        PoiItemData item = model.getItem("dishNumSyncWaiMaiSetting");
        if (item == null) {
            return;
        }
        List<String> curSelectOptions = item.getSelectOptions();
        // List.equals compares elements in order, so the same options in a different order count
        // as a change and trigger a refresh.
        if (!options.equals(curSelectOptions)) {
            item.setSelectOptions(options);
            model.refreshDishNumSyncItem();
            getView().showExtraItems(Collections.singletonList(model.getItem("dishNumSyncWaiMaiSetting")));
        }
    }

    @Override
    public PoiBusinessModel getPoiModel() {
        return model;
    }

    @Override
    public List<DishDisplayConfig> getGoodsList() {
        return model.getDishDisplayConfigs();
    }

    @Override
    public List<DishCardInfoStyleSetting> getSettingList() {
        return model.getDishCardInfoStyleSettings();
    }

    @Override
    public void updateGoodsList(List<DishDisplayConfig> dishList) {
        getPoiModel().setDishDisplayConfigs(dishList);
    }

    @Override
    public void updateSettingList(List<DishCardInfoStyleSetting> settingList) {
        getPoiModel().setDishCardInfoStyleSettings(settingList);
    }

    @Override
    public PoiItemData findPoiItem(String settingKey) {
        return model.getItem(settingKey);
    }

    @Override
    public BusinessModeType getModeType() {
        return model.getBusinessModeType();
    }

    @Override
    public BusinessType getBusinessType() {
        return model.getBusinessType();
    }

    @Override
    public List<PoiBizTypeItemData> getBizTypeItems() {
        return model.getBizTypeItems();
    }

    public void applyBusinessType() {
        model.applyBusinessType();
    }

    @Override
    public void changeBusinessType(BusinessType newType) {
        // A null type leaves the model's business type unchanged, which onModelLoaded relies on;
        // otherwise the type is set and applied before the items are rebuilt.
        if (newType != null) {
            model.setBusinessType(newType);
            applyBusinessType();
        }

        refreshPage();

        List<String> categories = model.getOptions();
        getView().showOptions(categories);
    }

    @Override
    public void changeBusinessMode(BusinessModeType newMode) {
        // Both null and NONE fall back to FAST, so currentModeType is never null or NONE after
        // this call.
        if (newMode == null || newMode == BusinessModeType.NONE) {
            newMode = BusinessModeType.FAST;
        }

        currentModeType = newMode;
        model.setBusinessModeType(currentModeType);

        getView().showModeType(currentModeType);

        // The business type is reset and the settings reloaded for the new mode before refreshPage
        // rebuilds the items, so the list reflects the new mode.
        model.resetBusinessType();
        model.reloadSettings();

        refreshPage();

        List<String> categories = model.getOptions();
        getView().showOptions(categories);
    }

    @Override
    public void refreshPage() {
        showItemsFor(currentModeType);
    }

    private void showItemsFor(BusinessModeType modeType) {
        // The dish number sync item is refreshed after the items are built and before the list is
        // handed to the view.
        model.buildItems(modeType);
        List<PoiItemData> poiItemList = model.getItems();
        model.refreshDishNumSyncItem();
        getView().showItemList(poiItemList);
    }

    @Override
    public boolean isModeChanged() {
        boolean orderTakingOnline = isOrderTakingEnabled();
        // Example: saved DINNER and current FAST with order taking on gives true; with both
        // switches off, or with either mode null, it gives false.
        boolean modeChanged = (currentModeType != null && savedModeType != null) && currentModeType != savedModeType;
        return orderTakingOnline && modeChanged;
    }

    @Override
    public void markModeSaved() {
        // Called after a successful save, so isModeChanged reports false until the mode changes
        // again.
        savedModeType = currentModeType;
    }

    @Override
    public BusinessModeType resolveModeType(BusinessType businessType) {
        return model.getModeTypeOf(businessType);
    }

    @Override
    public PoiBusinessReq buildBusinessReq() {
        PoiBusinessReq businessReq = model.buildBusinessReq();
        // Dinner mode skips the serial number checks; other modes check only when a serial number
        // setting is present.
        if (currentModeType == BusinessModeType.DINNER) {
            return businessReq;
        }

        PoiBusinessReq.BusinessSettingReqBean.SerialNumberSettingBean serialNumberSetting = businessReq.businessSettingReq.serialNumberSetting;
        if (serialNumberSetting == null) {
            return businessReq;
        }

        String startNo = serialNumberSetting.startNo;
        String endNo = serialNumberSetting.endNo;

        // Each failure shows a toast and returns null. Example: startNo "100" and endNo "50" parse
        // to 100 >= 50 and are rejected, while "1" and "999" pass.
        if (TextUtils.isEmpty(startNo)) {
            getView().showToast("起始流水号为空");
            return null;
        }

        if (TextUtils.isEmpty(endNo)) {
            getView().showToast("最大流水号为空");
            return null;
        }

        if (Integer.parseInt(startNo) >= Integer.parseInt(endNo)) {
            getView().showToast("起始流水号必须小于最大流水号");
            return null;
        }

        return businessReq;
    }

    @Override
    public void resetSettings() {
        // The model's settings are reset and the page is rebuilt for the unchanged
        // currentModeType.
        model.resetSettings();
        refreshPage();
    }

    /**
     * Compares masks rather than enum identity. A null model, a null mode or a missing
     * showMakeAndSideSetting item gives false.
     */
    @Override
    public boolean isMakeAndSideEnabledDinnerFast() {
        // showMakeAndSideSetting 开关打开且业务模式是点快时显示
        return model != null && model.getBusinessModeType() != null && model.getBusinessModeType().getMask() == BusinessModeType.DINNER_AND_FAST.getMask() && model.getSettingItem("showMakeAndSideSetting") != null && model.getSettingItem("showMakeAndSideSetting").isItemSwitch();
    }

    /**
     * Same check as the dinner-fast variant but against the FAST mask; a null model, mode or item
     * gives false.
     */
    @Override
    public boolean isMakeAndSideEnabledFast() {
        // showMakeAndSideSetting 开关打开且业务模式是快餐时显示
        return model != null && model.getBusinessModeType() != null && model.getBusinessModeType().getMask() == BusinessModeType.FAST.getMask() && model.getSettingItem("showMakeAndSideSetting") != null && model.getSettingItem("showMakeAndSideSetting").isItemSwitch();
    }

    /**
     * Also requires the orderInterFaceStyle item's description to be non-empty and equal to
     * METHOD_SIDE_ALWAYS_ON's description; a null model, mode or item gives false.
     */
    @Override
    public boolean isSideOrderStyleEnabled() {
        // 业务模式是点快且点单界面样式为做法加料常显时返回true
        return  model != null && model.getBusinessModeType() != null && model.getBusinessModeType().getMask() == BusinessModeType.DINNER_AND_FAST.getMask() && model.getSettingItem("orderInterFaceStyle") != null && !StringUtils.isEmpty((CharSequence) model.getSettingItem("orderInterFaceStyle").getDescription()) && model.getSettingItem("orderInterFaceStyle").getDescription().equals(OrderInterfaceMode.METHOD_SIDE_ALWAYS_ON.getDescription());
    }
}
