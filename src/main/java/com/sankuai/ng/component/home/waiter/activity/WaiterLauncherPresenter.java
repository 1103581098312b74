/*
 * Builds the waiter launcher's entry list from the business mode and option configs, and keeps the
 * view's icons and order badge current. getLauncherItems adds entries in a fixed order: mode
 * entries, receive-order, optional order management, registry items, settings and optional call
 * number, and may then drop the ordering entry. Icon refreshes come from business config update
 * events subscribed in the constructor, from refreshLauncherIcons when the call-number status
 * still has to be fetched, and from direct calls. fetchOrderCount pushes the pending order count
 * to the view's setOrderNum. Subscriptions are registered through addDisposable.
 */
package com.sankuai.ng.component.home.waiter.activity;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.component.home.waiter.config.WaiterLauncherItemEnum;
import com.sankuai.ng.component.home.waiter.config.WaiterLauncherItemRegistry;
import com.sankuai.ng.component.home.waiter.utils.HomeConfigUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.kmp.business.callnumber.control.CallNumberController;
import com.sankuai.ng.kmp.business.callnumber.control.CallNumberSettingsService;
import com.sankuai.ng.kmp.common.coroutine.MainScope;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.waiter.business.ordertaking.common.IOrderTakingComponent;
import com.sankuai.sjst.local.server.optconfig.OptConfigManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

class WaiterLauncherPresenter extends BasePresenter<WaiterLauncherContract.View> implements WaiterLauncherContract.Presenter {
    private static final String TAG = "WaiterLauncherPresenter";


    /**
     * The config subscription starts as soon as the presenter is constructed, before anything else
     * is called on it.
     */
    public WaiterLauncherPresenter() {
        //监听经营配置更新（经营模式切换时能刷新入口）
        subscribeConfigUpdates();
    }

    /**
     * 获取模块按钮列表，根据经营模式调整
     */
    @Override
    public List<WaiterLauncherItemEnum> getLauncherItems() {
        // 缺省配置
        List<WaiterLauncherItemEnum> wlies = new ArrayList<>();
        // If no config service is registered, the returned list is empty.
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            BusinessConfig2 businessConfig = configService.getBusinessConfig().getDefaultConfig();
            if (businessConfig != null && businessConfig.getBusinessModes() != null) {
                // FAST adds SHOPPINGCART, DINNER adds TABLE, and DINNER_AND_FAST adds TABLE then
                // SHOPPINGCART; any other mode adds no mode entry.
                if (businessConfig.getBusinessModes()== BusinessModeType.FAST) {
                    // 第一步：确定产品的模块
                    wlies.add(WaiterLauncherItemEnum.SHOPPINGCART);
                } else if (businessConfig.getBusinessModes() == BusinessModeType.DINNER) {
                    // 第一步：确定产品的模块
                    wlies.add(WaiterLauncherItemEnum.TABLE);
                } else if (businessConfig.getBusinessModes() == BusinessModeType.DINNER_AND_FAST) {
                    wlies.add(WaiterLauncherItemEnum.TABLE);
                    wlies.add(WaiterLauncherItemEnum.SHOPPINGCART);
                }

                wlies.add(WaiterLauncherItemEnum.RECEIVE_ORDER); // 接单
                // A missing or unparseable value defaults to 2, so the order entry is still
                // considered unless the config is exactly 1.
                int isAuxiliaryKitchen = NumberUtils.parseIntOrDefault(OptConfigManager.getInstance().queryOptConfig("reverse_charge_back_wq"), 2);
                if (isAuxiliaryKitchen!=1) {
                    addOrderEntry(wlies);
                }
                // Registry items are appended after the order entries and before SETTING, which
                // fixes where they sit in the grid.
                WaiterLauncherItemRegistry.addVisibleItems(wlies);
                // 第二步："通用"模块处理
                wlies.add(WaiterLauncherItemEnum.SETTING);
                // 第三步：其他一些功能（当前只有叫号）
                addCallNumberItem(wlies);
                // Also defaults to 2; when it is 1, an already added SHOPPINGCART is removed, so
                // DINNER_AND_FAST ends up with TABLE but no ordering entry.
                int isRotaOpenKitchen = NumberUtils.parseIntOrDefault(OptConfigManager.getInstance().queryOptConfig("rota_stats_detail_wq"), 2);
                if ((isRotaOpenKitchen == 1) && wlies.contains(WaiterLauncherItemEnum.SHOPPINGCART)) {
                    // 配置开启时隐藏点菜入口
                    wlies.remove(WaiterLauncherItemEnum.SHOPPINGCART);
                }
            } else{
                // Fallback used when the business config or its mode is null: only receive-order
                // and settings are shown.
                wlies.add(WaiterLauncherItemEnum.RECEIVE_ORDER);
                wlies.add(WaiterLauncherItemEnum.SETTING);
                LogHelper.monitor(TAG, "{ method = onCreate } 获取经营配置失败");
            }
        }
        // 叫号服务包状态未知时，获取状态后刷新视图
        if (CallNumberController.INSTANCE.getCallNumber() == CallNumberController.INSTANCE.getLastCallNumber()) {
            refreshLauncherIcons();
        }
        return wlies;
    }

    /**
     * 叫号服务包状态未知时先获取状态再刷新图标，否则直接刷新
     */
    @Override
    public void refreshLauncherIcons() {
        if (CallNumberController.INSTANCE.getCallNumber() == CallNumberController.INSTANCE.getLastCallNumber()) {
            LogHelper.info(TAG, "叫号服务包包状态未知，开始获取管控状态");
            // The continuation runs in the MainScope coroutine context; resumeWith ignores its
            // result, so icons refresh whether the fetch succeeded or failed, and exceptions
            // thrown by the view are logged.
            CallNumberController.INSTANCE.fetchCallNumber(new Continuation<Integer>() {
                @NotNull
                @Override
                public CoroutineContext getContext() {
                    return new MainScope().getCoroutineContext();
                }

                @Override
                public void resumeWith(@NotNull Object o) {
                    LogHelper.info(TAG, "叫号服务包状态获取成功，开始刷新Icon");
                    //叫号状态拿到后
                    try {
                        getView2().refreshIcons();
                    } catch (Exception e) {
                        LogHelper.logError(TAG, e);
                    }
                }
            });
        } else {
            LogHelper.info(TAG, "叫号服务包状态已知，开始刷新Icon");
            // In this branch refreshIcons is called directly, without the try/catch used in the
            // async path.
            getView2().refreshIcons();
        }
    }

    /**
     * 增加叫号功能
     */
    private void addCallNumberItem(List<WaiterLauncherItemEnum> wlies) {
        //首页添加叫号按钮
        if (!wlies.contains(WaiterLauncherItemEnum.CALL_NUMBER)) {

            // The service package counts as valid only when the call-number value equals getStep.
            if (CallNumberController.INSTANCE.getCallNumber() == CallNumberController.INSTANCE.getStep()) {
                LogHelper.info(TAG, "叫号服务包有效");
                // The entry is added only when call ordering is enabled and the new call-order
                // flow is off; each later else-if only logs the first failing condition.
                if(CallNumberSettingsService.INSTANCE.isCallOrderEnabled()
                        && !CallNumberSettingsService.INSTANCE.isUseNewCallOrder()) {
                    LogHelper.info(TAG, "叫号开关打开,添加叫号图标");
                    wlies.add(WaiterLauncherItemEnum.CALL_NUMBER);
                } else if(!CallNumberSettingsService.INSTANCE.isCallOrderSwitchOn()){
                    LogHelper.info(TAG, "叫号开关未打开，不添加叫号按钮");
                }else if(!CallNumberSettingsService.INSTANCE.isWaiterAppCallOrderSwitchOn()){
                    LogHelper.info(TAG, "叫号助手开关未打开，不添加叫号按钮");
                }else if(CallNumberSettingsService.INSTANCE.isUseNewCallOrder()){
                    LogHelper.info(TAG, "新出餐叫号开关打开，不添加叫号按钮");
                }
            } else {
                LogHelper.info(TAG, "叫号服务包无效，不添加叫号按钮");
            }

        }
    }

    /**
     * 添加订单入口
     */
    private void addOrderEntry(List<WaiterLauncherItemEnum> wlies) {
        // The multi-channel switch is checked first; when it is off, no version or support check
        // runs.
        if (!HomeConfigUtils.isMultiChannelOrderManage()) {
            LogHelper.info(TAG, "订单模块开关关闭，不展示入口");
            return;
        }
        if (!wlies.contains(WaiterLauncherItemEnum.ORDER)) {
            // Requires order management support and a master POS version code of at least 5631000;
            // otherwise no entry is added.
            if (!HomeConfigUtils.isOrderManageSupported() || UserCenter2.getInstance().getMasterPosVersionCode() < 5631000) {
                LogHelper.info(TAG, "订单模块校验不通过，不展示入口");
                return;
            }
            LogHelper.info(TAG, "订单模块校验有效，展示入口");
            wlies.add(WaiterLauncherItemEnum.ORDER);
        }
    }

    /**
     * 拉取待处理订单总数
     */
    @Override
    public void fetchOrderCount() {
        // With no order-taking component registered, nothing is fetched and the badge keeps its
        // current value.
        IOrderTakingComponent orderTakingComponent = ServiceLocator.getService(IOrderTakingComponent.class);
        if (orderTakingComponent == null) return;
        // The count is observed on the ThreadUtils scheduler before the view is updated.
        orderTakingComponent.getToOdcCount()
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Integer>() {
                    @Override
                    public void onNext(Integer orderNum) {
                        updateOrderNum(orderNum);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onApiError(ApiException e) {

                    }

                    private void updateOrderNum(Integer orderNum) {
                        getView2().setOrderNum(orderNum);
                        LogHelper.monitor(TAG, "{ method = getOrderNumAndSet } 获取红点信息" + orderNum);
                    }
                });

    }

    private void subscribeConfigUpdates() {
        // Only events that pass the BUSINESS filter get through, and each one triggers a full icon
        // refresh on the ThreadUtils scheduler.
        addDisposable(RxBus.getInstance()
                .observe(ConfigUpdateEvent.class)
                .filter(ConfigUpdateEvent.BUSINESS)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<ConfigUpdateEvent>() {
                    @Override
                    public void accept(ConfigUpdateEvent configUpdateEvent) throws Exception {
                        LogHelper.info(TAG, "经营配置更新，刷新桌面图标");
                        getView2().refreshIcons();
                    }
                }));
    }
}
