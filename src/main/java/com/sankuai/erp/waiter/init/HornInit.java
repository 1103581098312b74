/*
 * Startup step for remote configuration. It initializes HornConfigCenter, optionally enables debug
 * for some keys, and refreshes the config once on an IO thread. After that first refresh succeeds,
 * it refreshes again on every account event of type 1. It then installs the monitor setting store
 * and registers merchant and device data under a fixed key.
 */
package com.sankuai.erp.waiter.init;

import com.meituan.android.common.horn.Horn;
import com.sankuai.erp.waiter.AppConfig;
import com.sankuai.erp.waiter.common.flavor.BuildFlavor;
import com.sankuai.ng.account.common.event.AccountEvent;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.business.common.util.SystemUtil;
import com.sankuai.ng.business.setting.java.SettingFacade;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.rxbus.RxBus;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

public class HornInit extends AbstractModuleInit {
    private Disposable lastSubscription;

    @Override
    public void onInit() {
        HornConfigCenter.getInstance().init(AppContext.getContext());
        // Debug is enabled only when AppConfig.debugHornEnabled is set. The flag passed is true
        // outside production and staging. The keys depend on the flavor: one for pad, one for POS,
        // and two otherwise.
        if (AppConfig.debugHornEnabled) {
            if (BuildFlavor.isPad()) {
                Horn.debug(AppContext.getContext(), "mrn_hermes_bytecode_config_android_rms_waiter_pad", !SystemUtil.isProdOrStageEnv());
            } else if (BuildFlavor.isPos()) {
                Horn.debug(AppContext.getContext(), "mrn_hermes_bytecode_config_android_ng_waiter_pos", !SystemUtil.isProdOrStageEnv());
            }else {
                Horn.debug(AppContext.getContext(), "mrn_hermes_bytecode_config_android_ng_waiter", !SystemUtil.isProdOrStageEnv());
                Horn.debug(AppContext.getContext(), "mrn_feature_config_android_ng_waiter", !SystemUtil.isProdOrStageEnv());
            }
        }
        // The refresh runs on an IO thread. If it throws, the error goes to ErrorLogConsumer and
        // the account subscription is never set up.
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                HornConfigCenter.getInstance().refresh(AppContext.getContext());
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Disposing any previous subscription keeps at most one account listener
                        // on this instance, even if onInit runs again.
                        if (lastSubscription != null && !lastSubscription.isDisposed()) {
                            lastSubscription.dispose();
                            lastSubscription = null;
                        }
                        lastSubscription = RxBus.getInstance().observe(AccountEvent.class)
                                .filter(new Predicate<AccountEvent>() {
                                    @Override
                                    public boolean test(AccountEvent accountEvent) throws Exception {
                                        return accountEvent.type ==1;
                                    }
                                })
                                .observeOn(Schedulers.io())
                                .subscribe(new Consumer<AccountEvent>() {
                                    @Override
                                    public void accept(AccountEvent accountEvent) throws Exception {
                                        HornConfigCenter.getInstance().refresh(AppContext.getContext());
                                    }
                                }, ErrorLogConsumer.INSTANCE);
                    }
                }, ErrorLogConsumer.INSTANCE);
        // Runs at once on the calling thread, without waiting for the refresh above.
        initMonitorConfig();
    }

    private void initMonitorConfig() {
        SettingManager.getInstance().setStore(new SettingFacade());
        Map<String, Object> extData = new HashMap<>();

        extData.put("merchant_no", UserCenter2.getInstance().getMerchantNo());
        extData.put("version_code", AppInfo.versionCode);
        extData.put("app_code", AppInfo.appCode);
        extData.put("device_model", AppInfo.deviceModel);

        // The key is cleared and then refilled. The merchant number and app info are read at this
        // moment, so later changes show up only when this runs again.
        SettingManager.getInstance().clearKey("rms_monitor_config");

        SettingManager.getInstance().forKey(AppInfo.configKey);

        SettingManager.getInstance().forKey(AppInfo.configNamespace);

        SettingManager.getInstance().putMapWithTimeoutForKey("rms_monitor_config", extData, 0L, 30L, TimeUnit.MINUTES);
    }

    @Override
    public String getName() {
        return "HornInit";
    }
}
