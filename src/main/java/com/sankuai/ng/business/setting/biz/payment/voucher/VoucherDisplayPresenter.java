/*
 * Connects the voucher display screen to OfflineVoucherConfigStorage: loading reads the effective
 * setting and hands mode and limit to the view, while saving validates the input and writes only
 * the V2 form.
 */
package com.sankuai.ng.business.setting.biz.payment.voucher;

import com.sankuai.ng.business.setting.common.interfaces.payment.OfflineVoucherConfigV2;
import com.sankuai.ng.business.setting.common.interfaces.payment.VoucherDisplayMode;
import com.sankuai.ng.business.setting.util.SettingsStringUtils;
import com.sankuai.ng.common.mvp.BasePresenter;

public class VoucherDisplayPresenter extends BasePresenter<VoucherContract.VoucherView> implements VoucherContract.VoucherPresenter {

    private static String TAG = "OfflineVoucherDisplayPresenter";

    @Override
    public void loadDisplayMode() {
        OfflineVoucherConfigV2 offlineVoucherConfigV2 = OfflineVoucherConfigStorage.getInstance().getEffectiveConfig();
        getView().showDisplayMode(offlineVoucherConfigV2.getMode(),offlineVoucherConfigV2.getMergeLimitCount());
    }

    @Override
    public void saveDisplayMode(VoucherDisplayMode type,String mergeCount) {
        Integer mergeLimitCount = SettingsStringUtils.parseIntOrNull(mergeCount);
        OfflineVoucherConfigStorage configStorage = OfflineVoucherConfigStorage.getInstance();
        if (type == VoucherDisplayMode.MODE_MERGE){
            // Merge mode needs a whole number from 2 to 999 inclusive: "12" saves, while "1",
            // "1000" or input that parseIntOrNull turns into null shows a toast and returns
            // without saving or calling onDisplayModeSaved.
            if (mergeLimitCount == null || mergeLimitCount < 2 || mergeLimitCount > 999){
                getView().showToast("请输入2~999");
                return;
            }else{
                OfflineVoucherConfigV2 offlineVoucherConfigV2 = new OfflineVoucherConfigV2(type,mergeLimitCount);
                configStorage.saveConfigV2(offlineVoucherConfigV2,true);
            }
        }else{
            // Other modes ignore the typed count and store 0.
            OfflineVoucherConfigV2 offlineVoucherConfigV2 = new OfflineVoucherConfigV2(type,0);
            configStorage.saveConfigV2(offlineVoucherConfigV2,true);
        }
        getView().onDisplayModeSaved();
    }

}
