/*
 * Loads the scan-code order settings from the server and turns them into one hint for the view.
 * The hint lists each enabled mode (table, self-pickup, send-to-table) with its automatic or
 * manual acceptance. If no mode produces text, the hint falls back to an auto or manual tip taken
 * from the local scan config. A loading dialog is shown for the duration of the request. Group
 * voice is reported available when a remote Horn flag is on and the business mode is not FAST.
 */
package com.sankuai.ng.business.setting.ui.common;

import android.text.TextUtils;

import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.setting.base.net.api.AcceptOrderConfigApi;
import com.sankuai.ng.business.setting.base.net.bean.acceptorder.AcceptOrderConfig;
import com.sankuai.ng.business.setting.base.net.bean.acceptorder.ScanCodeOrderConfigsTO;
import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.dialog.LoadingDialogUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class OrderModePresenter extends BasePresenter<OrderModeContract.OrderModeContractView> implements OrderModeContract.OrderModeContractPresenter {

    @Override
    public void loadOrderModeConfig() {
        // The dialog stays up until onConfigLoaded or onApiError dismisses it.
        LoadingDialogUtils.showLoading("加载中...");
        // The response goes through the ERP transformer and is observed on ThreadUtils' scheduler,
        // so view calls below run there.
        NetworkManager.getService(AcceptOrderConfigApi.class)
                .getScanCodeOrderConfigs()
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<ScanCodeOrderConfigsTO>() {
                    @Override
                    public void onNext(@NonNull ScanCodeOrderConfigsTO showModeConfig) {
                        onConfigLoaded(showModeConfig);
                    }
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Hands the subscription to the presenter's disposable set, so it can be
                        // released along with the presenter's other subscriptions.
                        addDisposable(d);
                    }

                    // Builds one hint line per mode config that is present and switched on; a mode
                    // whose config is null or switched off contributes an empty string.
                    public void onConfigLoaded(@NonNull ScanCodeOrderConfigsTO showModeConfig) {
                        LoadingDialogUtils.dismissLoading();
                        String tableModeHint = "";
                        String scanModeConfigHint = "";
                        String sendModeConfigHint = "";
                        if (showModeConfig != null) {
                            if (showModeConfig.tableOrderedConfig != null) {
                                tableModeHint = buildModeHint(ResourceUtils.getString(R.string.nw_odc_setting_mode_table), showModeConfig.tableOrderedConfig);
                            }

                            if (showModeConfig.selfRetrieveConfig != null) {
                                scanModeConfigHint = buildModeHint(ResourceUtils.getString(R.string.nw_odc_setting_mode_self), showModeConfig.selfRetrieveConfig);
                            }

                            if (showModeConfig.sendToTableConfig != null) {
                                sendModeConfigHint = buildModeHint(ResourceUtils.getString(R.string.nw_odc_setting_mode_send), showModeConfig.sendToTableConfig);
                            }
                        }

                        // Joins the lines, adding a newline after a non-empty table or self-pickup
                        // hint. Example: table on with autoTakeOrder 2 and send-to-table on with 1
                        // gives the table "自动" line, a newline, then the send "手动" line.
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append(tableModeHint);
                        if (!TextUtils.isEmpty(tableModeHint)) {
                            stringBuffer.append("\n");
                        }
                        stringBuffer.append(scanModeConfigHint);
                        if (!TextUtils.isEmpty(scanModeConfigHint)) {
                            stringBuffer.append("\n");
                        }
                        stringBuffer.append(sendModeConfigHint);

                        String hint = stringBuffer.toString();
                        // When every mode is off or absent, the hint falls back to the local scan
                        // config. In that case, "true" under autoTakeOrder picks the auto tip, and
                        // any other value picks the manual tip.
                        if (TextUtils.isEmpty(hint)) {
                            int allOrderMode = isAutoTakeOrder() ? R.string.nw_odc_setting_tip_auto : R.string.nw_odc_setting_tip_manual;
                            hint = ResourceUtils.getString(allOrderMode);
                        }
                        getView2().showHint(hint);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // On failure no hint is shown; the loading dialog is closed and a
                        // config-error toast is shown instead.
                        LoadingDialogUtils.dismissLoading();
                        getView2().showToast(ResourceUtils.getString(R.string.nw_odc_setting_config_error));
                    }
                });
    }

    /**
     * Returns the formatted mode name plus acceptance type when odSwitch is 1, and an empty string
     * for any other value.
     */
    private String buildModeHint(String modeName, AcceptOrderConfig configItem) {
        //开关关闭时，不展示配置值
        if (configItem.odSwitch == 1) {
            // Only the value 2 counts as automatic; every other value, including 0, is shown as
            // manual.
            String acceptOrderType = configItem.autoTakeOrder == 2 ? "自动" : "手动";
            return ResourceUtils.getString(R.string.nw_odc_setting_hint, modeName, acceptOrderType);
        }
        return "";
    }

    /**
     * Reads the scan config's params map from the named config service. The result is true only
     * when the autoTakeOrder entry equals "true", and false when the scan config or its inner
     * config is null.
     */
    private boolean isAutoTakeOrder() {
        IConfigService configService = getConfigService();
        if (configService.getScanConfig() != null && configService.getScanConfig().getScanConfig() != null) {
            Map<String, String> configs = configService.getScanConfig().getScanConfig().getParams();
            String value = configs.get(AUTO_TAKE_ORDER_KEY);
            return StringUtils.contentEquals("true", value);
        }
        return false;
    }

    @Override
    public boolean isGroupVoiceAvailable() {
       return isGroupVoiceEnabled() && !isFastMode();
    }

    private IConfigService getConfigService() {
        // Looks the config service up by the name "config", unlike isFastMode, which looks it up
        // by interface only.
        return ServiceLocator.getServiceByName(IConfigService.class, "config");
    }

    /**
     * Walks the service, the business config and the default config, returning false if any of
     * them is null. Otherwise it returns true only for the exact FAST mode.
     */
    private boolean isFastMode() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            ConfigQueryService configQueryService = configService.getBusinessConfig();
            if (configQueryService != null) {
                BusinessConfig2 businessConfig = configQueryService.getDefaultConfig();
                return businessConfig != null && BusinessModeType.FAST == businessConfig.getBusinessModes();
            }
        }
        return false;
    }

    private boolean isGroupVoiceEnabled() {
        return HornConfigCenter.getInstance().businessConfig.enableGroupVoice;
    }

    /**
     * Key read from the scan config params map in isAutoTakeOrder.
     */
    private static final String AUTO_TAKE_ORDER_KEY = "autoTakeOrder";
}
