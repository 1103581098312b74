/*
 * Runnable base whose run calls runTask and logs any Throwable under NFCAdapterService.TAG instead
 * of letting it propagate out of run.
 */
package com.sankuai.ng.nfc;

import com.sankuai.ng.common.log.LogHelper;

public abstract class NfcTask implements Runnable {

    @Override
    public void run() {
        try {
            runTask();
        } catch (Throwable e) {
            LogHelper.info(NFCAdapterService.TAG, "nfc异常" + e);
        }
    }

    protected abstract void runTask() throws Exception;
}
