/*
 * Builds the list of entries for the settings main page from the store's business mode and shows
 * it on the view. The presenter subscribes to business config update events as soon as it is
 * created. Each such event rebuilds and re-sends the whole list, so the page follows mode changes
 * without any extra call. Mode-specific entries come first; the ODC and printer entries are
 * appended in every case.
 */
package com.sankuai.ng.business.setting.ui.common;

import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.ng.business.setting.ui.page.index.GuideItem;
import com.sankuai.ng.business.setting.ui.page.index.GuideItemEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SettingMainPresenter extends BasePresenter<GuideContract.GuideContractView> implements GuideContract.GuideContractPresenter {

    private static final String TAG = "SettingMainPresenter";

    /**
     * Subscribing here means updates are observed from construction on, before any explicit
     * loadGuideItems call.
     */
    public SettingMainPresenter(){
        subscribeConfigUpdates();
    }

    private void subscribeConfigUpdates() {
        // Only events passing the ConfigUpdateEvent.BUSINESS filter trigger a reload. Each reload
        // runs on ThreadUtils' scheduler, and the subscription goes into the presenter's
        // disposables.
        addDisposable(RxBus.getInstance().observe(ConfigUpdateEvent.class)
                .filter(ConfigUpdateEvent.BUSINESS)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<ConfigUpdateEvent>() {
                    @Override
                    public void accept(ConfigUpdateEvent configUpdateEvent) throws Exception {
                        loadGuideItems();
                    }
                }));
    }

    @Override
    public void loadGuideItems() {
        // A fresh list is built on each call, so repeated events replace the view's items rather
        // than adding to them.
        List<GuideItem> items = new ArrayList<>();
        IConfigService service = ServiceLocator.getService(IConfigService.class);

        BusinessModeType businessMode = null;
        ConfigQueryService businessConfig;
        BusinessConfig2 defaultConfig;
        // A null-safe chain: the business mode stays null if the service, the business config or
        // the default config is missing.
        if(null != service && null != (businessConfig = service.getBusinessConfig()) && null != (defaultConfig = businessConfig.getDefaultConfig())){
            businessMode = defaultConfig.getBusinessModes();
        }
        if(null != businessMode){
            // Example: FAST yields ORDER_MODE and QUICK_PAY, then ODC and PRINTER, four items in
            // all. A mode without a case here adds no mode-specific items.
            switch (businessMode){
                case DINNER:
                    items.add(new GuideItem(R.string.setting_table_title, GuideItemEnum.TABLE));
                    items.add(new GuideItem(R.string.setting_order_mode_title, GuideItemEnum.ORDER_MODE));
                    break;
                case DINNER_AND_FAST:
                    items.add(new GuideItem(R.string.setting_table_title, GuideItemEnum.TABLE));
                    // In the mixed mode, ORDER_MODE and QUICK_PAY are tagged as a MULTI_HEAD /
                    // MULTI_FOOT pair, the same pairing ODC and PRINTER use below.
                    items.add(new GuideItem(R.string.setting_order_mode_title, GuideItemEnum.ORDER_MODE, GuideItem.ItemStyleType.MULTI_HEAD));
                    items.add(new GuideItem(R.string.setting_quick_pay_title, R.string.setting_quick_pay_description, GuideItemEnum.QUICK_PAY, GuideItem.ItemStyleType.MULTI_FOOT));
                    break;
                case FAST:
                    items.add(new GuideItem(R.string.setting_order_mode_title, GuideItemEnum.ORDER_MODE));
                    items.add(new GuideItem(R.string.setting_quick_pay_title, R.string.setting_quick_pay_description, GuideItemEnum.QUICK_PAY));
                    break;
            }
        } else {
            // With no business mode, only the two shared entries are shown, and the gap is logged.
            LogHelper.info(TAG, "config error, BusinessMode is null");
        }
        // Appended in every branch, including when the business mode is null.
        items.add(new GuideItem(R.string.setting_odc_title, GuideItemEnum.ODC, GuideItem.ItemStyleType.MULTI_HEAD));
        items.add(new GuideItem(R.string.setting_printer_title, GuideItemEnum.PRINTER, GuideItem.ItemStyleType.MULTI_FOOT));

        getView2().showGuideItems(items);
    }
}
