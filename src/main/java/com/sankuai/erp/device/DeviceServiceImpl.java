package com.sankuai.erp.device;

import android.os.RemoteException;

/**
 * Service-side implementation; each call is forwarded unchanged to the RemoteUsbDeviceManager
 * singleton, with the raw int converted to a DeviceType first.
 */
public class DeviceServiceImpl extends DeviceManagerService {
    @Override // com.sankuai.erp.device.DeviceManagerAidlInterface
    public String findDevice(int deviceType, String devicePath) throws RemoteException {
        return RemoteUsbDeviceManager.getInstance().findUsbDeviceName(DeviceType.getDeviceType(deviceType), devicePath);
    }

    @Override // com.sankuai.erp.device.DeviceManagerAidlInterface
    public void releaseDevice(String devicePath) throws RemoteException {
        RemoteUsbDeviceManager.getInstance().releaseDeviceByName(devicePath);
    }
}
