/*
 * Android Service that only logs creation and returns a new DeviceManagerService as the binder for
 * each onBind call.
 */
package com.sankuai.erp.device;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AndroidUsbService extends Service {

    private static final Logger logger = LoggerFactory.getLogger("dcb.AndroidUsbService");

    @Override
    public void onCreate() {
        super.onCreate();
        logger.info("AndroidUsbService onCreate");
    }

    @Override
    public IBinder onBind(Intent intent) {
        logger.info("AndroidUsbService onBind");
        return new DeviceManagerService();
    }

}
