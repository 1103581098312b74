/*
 * Android platform manager that wires the shared base class to Android implementations: the IC
 * reader and smart plate factories, a ChannelFactory, and a HID manager and a serial manager that
 * share the AndroidUsbServiceImpl singleton as their scanner. The platform manager passes itself
 * as the state callback to both device managers. Its init and destroy hooks do nothing, and both
 * config-callback setters throw.
 */
package com.sankuai.erp.hid.device;

import android.os.Environment;

import com.sankuai.erp.hid.AbsSerialDeviceManager;
import com.sankuai.erp.hid.AbstractHIDDeviceManager;
import com.sankuai.erp.hid.AbstractPlatformManager;
import com.sankuai.erp.hid.ReaderManager;
import com.sankuai.erp.hid.ReaderProvider;
import com.sankuai.erp.hid.SmartPlateManager;
import com.sankuai.erp.hid.callback.ICReaderConfigCallback;
import com.sankuai.erp.hid.callback.SmartPlateConfigCallback;
import com.sankuai.erp.hid.constants.ReaderCardEnum;
import com.sankuai.erp.hid.constants.SmartPlateEnum;
import com.sankuai.erp.hid.device.channel.ChannelFactory;
import com.sankuai.erp.hid.log.HIDLog;

import java.io.File;

public class AndroidPlatformManager extends AbstractPlatformManager {

    private static final String TAG = "AndroidPlatformManager";
    private static final String CONFIG_DIR_NAME = "hidsdk";

    /**
     * Returns the absolute path of a hidsdk folder under external storage. It returns null when
     * storage is unavailable or the lookup throws. The folder is not created here.
     */
    @Override
    protected String getPlatformName() {
        try {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            if (externalStorageDirectory != null) {
                final File file = new File(externalStorageDirectory, CONFIG_DIR_NAME);
                return file.getAbsolutePath();
            }
        } catch (Exception e) {
            HIDLog.w(TAG, "配置文件异常", e);
        }
        return null;
    }

    @Override
    protected ReaderManager createICReaderFactory() {
        return new AndroidIcReaderFactory();
    }

    @Override
    protected SmartPlateManager createSmartPlateFactory() {
        return new AndroidSmartPlateFactory();
    }

    /**
     * Passing this as the callback routes device state changes from both managers back into this
     * platform manager.
     */
    @Override
    protected AbstractHIDDeviceManager createICManager() {
        return new AndroidHidDeviceManager(this, AndroidUsbServiceImpl.getInstance());
    }

    @Override
    protected AbsSerialDeviceManager createSmartPlateManager() {
        return new AndroidSerialDeviceManager(this, AndroidUsbServiceImpl.getInstance());
    }

    @Override
    protected ReaderProvider createReaderFactory() {
        return new ChannelFactory();
    }

    @Override
    public void initPlatform() {

    }

    @Override
    protected void destroyPlatform() {

    }

    /**
     * Unsupported here; any call throws UnsupportedOperationException, as does
     * setSmartPlateCallback.
     */
    @Override
    protected void setICReaderCallback(ReaderCardEnum readerCardEnum, ICReaderConfigCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected void setSmartPlateCallback(SmartPlateEnum version, SmartPlateConfigCallback callback) {
        throw new UnsupportedOperationException();
    }

}
