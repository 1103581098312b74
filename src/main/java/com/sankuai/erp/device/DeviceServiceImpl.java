package com.sankuai.erp.device;

import android.os.RemoteException;

/**
 * Service-side implementation; each call is forwarded unchanged to the DeviceManagerHolder
 * singleton, with the raw int converted to a DeviceType first.
 */
public class DeviceServiceImpl extends DeviceManagerAidlInterface.Stub {
    @Override // com.sankuai.erp.device.DeviceManagerAidlInterface
    public String findDevice(int deviceType, String devicePath) throws RemoteException {
        return DeviceManagerHolder.getInstance().findDevice(DeviceType.getDeviceType(deviceType), devicePath);
    }

    @Override // com.sankuai.erp.device.DeviceManagerAidlInterface
    public void releaseUsbDevice(String devicePath) throws RemoteException {
        DeviceManagerHolder.getInstance().releaseUsbDevice(devicePath);
    }
}
