/*
 * Serves the binder calls on the service side. Each call turns the integer type back into a
 * DeviceType and delegates to the RemoteUsbDeviceManager singleton, returning its answer to the
 * client as is.
 */
package com.sankuai.erp.device;

import android.os.RemoteException;

import java.util.List;

public class DeviceManagerService extends DeviceManagerAidlInterface.DeviceManagerStub {

    @Override
    public String findDevice(int deviceTypeVal, String processName) throws RemoteException {
        DeviceType deviceType = DeviceType.getDeviceType(deviceTypeVal);
        // The second argument is passed through unchanged as the name argument of
        // findUsbDeviceName.
        return RemoteUsbDeviceManager.getInstance().findUsbDeviceName(deviceType, processName);
    }

    @Override
    public void releaseDevice(String deviceName) throws RemoteException {
        RemoteUsbDeviceManager.getInstance().releaseDeviceByName(deviceName);
    }

    @Override
    public String findDeviceWithTypes(int deviceTypeVal, List<String> deviceTypes, String processName) throws RemoteException {
        DeviceType deviceType = DeviceType.getDeviceType(deviceTypeVal);
        // The type list and the process name are forwarded unchanged.
        return RemoteUsbDeviceManager.getInstance().findUsbDeviceNameFiltered(deviceType, deviceTypes, processName);
    }

    @Override
    public boolean canUseDevice(int deviceTypeVal, String deviceName) throws RemoteException {
        DeviceType deviceType = DeviceType.getDeviceType(deviceTypeVal);
        // The client's canUseDevice check is answered by occupyDeviceByName.
        return RemoteUsbDeviceManager.getInstance().occupyDeviceByName(deviceType, deviceName);
    }

}
