package com.sankuai.ng.nfc;

import com.sankuai.ng.business.setting.common.interfaces.smartplate.SmartPlateItem;

/**
 * NFCAdapterService calls both methods through the ThreadUtils scheduler, not on the reader
 * thread.
 */
public interface NfcResultListener {

    /**
     * 粗暴回调扫码的结果
     */
    void onSuccess(SmartPlateItem plateItem);

    void onError(Throwable throwable);

}
