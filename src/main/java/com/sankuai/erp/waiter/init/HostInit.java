/*
 * Configures the deal SDK for this app and starts stock sync once config is ready. init sets up
 * OptConfigManager and the deal host state, and copies the stock and pick-count switches from the
 * Horn business config. It then builds DealInitializer, whose option lookups and campaign flag
 * read back through OptConfigManager and CampaignConvertFlag. On RxBus, each INIT_SYNC_COMPLETE
 * starts stock sync and all stock synchronizers and resets member and discount state; account
 * events other than type 1 are only logged. afterInit cleans up last week's order file cache.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.erp.waiter.common.flavor.BuildFlavor;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.deal.host.DealHostStateManager;
import com.sankuai.ng.business.deal.host.common.constants.ActionType;
import com.sankuai.ng.business.deal.host.common.constants.BusinessStyleEnum;
import com.sankuai.ng.business.deal.host.common.constants.BusinessType;
import com.sankuai.ng.business.deal.host.common.constants.PageType;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.account.common.event.AccountEvent;
import com.sankuai.ng.config.events.ConfigSyncEvent;
import com.sankuai.ng.deal.common.sdk.stock.StockConfig;
import com.sankuai.ng.deal.data.sdk.AppType;
import com.sankuai.ng.deal.data.sdk.DealInitializer;
import com.sankuai.ng.deal.data.sdk.util.OrderFileCacheManager;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.kmp.business.deal.stock.synchronizer.StockSynchronizerRegistry;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.local.server.optconfig.OptConfigManager;

import io.reactivex.disposables.Disposable;

public class HostInit extends AbstractModuleInit {
    private static final String TAG = "HostInit";

    @Override
    public void init() {
        // The order providers and the deal SDK's callback below read OptConfigManager.
        OptConfigManager.init(new OptConfigProperties());
        DealHostStateManager.getInstance().switchState(BusinessType.DINNER, PageType.ORDER, ActionType.DEFAULT, BusinessStyleEnum.NORMAL);
        // Copied once at init, so a later change to the Horn value does not reach
        // StockConfig.enabled through this code.
        StockConfig.enabled = HornConfigCenter.getInstance().businessConfig.kmpStockEnable;
        boolean isKmpPickCountEnable = HornConfigCenter.getInstance().businessConfig.kmpPickCountEnable;
        // BuildFlavor.isPad() picks PAD_ANDROID and ignores oversold stock. The other flavor
        // picks ASSISTANT_ANDROID and syncs KDS strike info instead.
        DealInitializer.getInstance()
                .setPickingCountContainsOrderedGoods(false)
                .setPickCountKmpEnable(isKmpPickCountEnable)
                .setIgnoreOversold(BuildFlavor.isPad())
                .setKeepPackAllGoodsState(true)
                .setPrintOrderMergeLog(true)
                .setAppType(BuildFlavor.isPad() ? AppType.PAD_ANDROID : AppType.ASSISTANT_ANDROID)
                .setMaxLogByteLength(HornConfigCenter.getInstance().businessConfig == null ? 0L : HornConfigCenter.getInstance().businessConfig.netLoggerBytesThreshold)
                .setNeedSyncKdsStrikeInfo(!BuildFlavor.isPad())
                .setOptConfigCallback(key -> OptConfigManager.getInstance().queryOptConfig(key))
                .setOrderCallback(CampaignConvertFlag.INSTANCE)
                .logInitialized();

        // No observeOn is applied, so the handler runs on whatever thread RxBus.observe delivers
        // on; it fires on every INIT_SYNC_COMPLETE, restarting stock sync and resetting member and
        // discount state each time.
        RxBus.getInstance().observe(ConfigSyncEvent.class).filter(ConfigSyncEvent.INIT_SYNC_COMPLETE::equals)
                .subscribe(new ApiSingleObserver<ConfigSyncEvent>() {
                    @Override
                    public void onNext(ConfigSyncEvent ev) {
                        LogHelper.debug(TAG, "首次同步配置成功，StockManager#init");
                        StockConfig.getStockConfig().startSync();
                        StockSynchronizerRegistry.Companion.startAll();
                        DealOperations.getMemberOperation().reset();

                        // The discount service is looked up when the event arrives and is skipped
                        // if none is registered.
                        IDiscountModuleService discountModuleService = ServiceLocator.getService(IDiscountModuleService.class);
                        if (discountModuleService != null) {
                            discountModuleService.reset();
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.logError(TAG, e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });

        RxBus.getInstance().observe(AccountEvent.class)
                .filter(accountEvent -> {
                    // Null events and type 1 are filtered out; every other type reaches onNext,
                    // which only logs.
                    if (accountEvent == null) {
                        return false;
                    }
                    return accountEvent.type != 1;
                }).subscribe(new ApiSingleObserver<AccountEvent>() {
            @Override
            public void onNext(AccountEvent ev) {
                LogHelper.debug(TAG, "退出登录，StockManager#release");
            }

            @Override
            public void onApiError(ApiException e) {
                LogHelper.logError(TAG, e);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    /**
     * Reads the Horn business config on each call; package-private so CampaignConvertFlag can use
     * it.
     */
    static boolean isNewCampaignConvert() {
        return HornConfigCenter.getInstance().businessConfig.useNewCampaignConvert;
    }

    @Override
    public void afterInit() {
        // The base afterInit runs before the order cache cleanup.
        super.afterInit();
        OrderFileCacheManager.getInstance().cleanLastWeekCache();
    }

    @Override
    public String getInitName() {
        return TAG;
    }
}
