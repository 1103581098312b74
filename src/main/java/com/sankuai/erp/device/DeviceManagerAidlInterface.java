/*
 * Defines the binder contract between the device-manager client and the service. DeviceManagerStub
 * unpacks incoming transactions on the service side, and its nested proxy packs outgoing calls on
 * the client side. Each method has its own transaction code. The proxy writes the interface token
 * and the arguments into a Parcel in a fixed order; onTransact checks the token, reads the
 * arguments back in the same order, calls the implementation, and writes a no-exception marker
 * followed by any result. asInterface decides whether callers get the local object or the proxy.
 */
package com.sankuai.erp.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface DeviceManagerAidlInterface extends IInterface {

    /**
     * Returns the device name chosen by the service as a String.
     */
    String findDevice(int deviceType, String processName) throws RemoteException;

    void releaseDevice(String deviceName) throws RemoteException;

    /**
     * 根据类型查找设备
     *
     * @param deviceType  设备主类型
     * @param deviceTypes 设备列表
     */
    String findDeviceWithTypes(int deviceType, List<String> deviceTypes, String processName) throws RemoteException;

    /**
     * 根据类型以及名称判断设备是否可用
     *
     * @param deviceType 设备主类型
     * @param deviceName 设备名称
     */
    boolean canUseDevice(int deviceType, String deviceName) throws RemoteException;

    abstract class DeviceManagerStub extends Binder implements DeviceManagerAidlInterface {

        private static final String DESCRIPTOR = "com.sankuai.erp.device.DeviceManagerAidlInterface";
        /**
         * The codes are FIRST_CALL_TRANSACTION plus 0 to 3, shared by the stub's switch and the
         * proxy's calls. Renumbering must change both sides together, or a call is dispatched to
         * the wrong method.
         */
        static final int TRANSACTION_findDevice = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_releaseDevice = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_findDeviceWithTypes = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_canUseDevice = IBinder.FIRST_CALL_TRANSACTION + 3;

        /**
         * Registers this object under DESCRIPTOR, so that queryLocalInterface in the same process
         * finds it.
         */
        public DeviceManagerStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder; AndroidUsbDeviceManager logs that case as a failed
         * connection. In the same process it returns the stub itself, whose calls skip parceling;
         * otherwise it wraps the binder in a proxy.
         */
        public static DeviceManagerAidlInterface asInterface(IBinder iBinder) {
            if ((iBinder == null)) {
                return null;
            }
            IInterface iIn = iBinder.queryLocalInterface(DESCRIPTOR);
            if (((iIn != null) && (iIn instanceof DeviceManagerAidlInterface))) {
                return ((DeviceManagerAidlInterface) iIn);
            }
            return new DeviceManagerProxy(iBinder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                // Answers the platform's descriptor query with DESCRIPTOR.
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                case TRANSACTION_findDevice: {
                    // Rejects the call when the token written by writeInterfaceToken differs from
                    // DESCRIPTOR.
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    String _arg1;
                    _arg1 = data.readString();
                    String _result = this.findDevice(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }

                case TRANSACTION_releaseDevice: {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    this.releaseDevice(_arg0);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_findDeviceWithTypes: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    List<String> _arg1;
                    // Pairs with writeStringList in the proxy; a null list written there arrives
                    // here as null.
                    _arg1 = data.createStringArrayList();
                    // Read after the list, matching the order in which the proxy writes.
                    String processName = data.readString();
                    String res = this.findDeviceWithTypes(_arg0, _arg1, processName);
                    reply.writeNoException();
                    reply.writeString(res);
                    return true;
                }
                case TRANSACTION_canUseDevice: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    String _arg1;
                    _arg1 = data.readString();
                    boolean _result = this.canUseDevice(_arg0, _arg1);
                    reply.writeNoException();
                    // The boolean travels as 1 or 0; the proxy turns any nonzero value back into
                    // true.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                default:
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Every call obtains two Parcels and recycles them in finally, even when transact throws.
         */
        private static class DeviceManagerProxy implements DeviceManagerAidlInterface {

            private IBinder remote;

            DeviceManagerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public String findDevice(int deviceType, String processName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(deviceType);
                    _data.writeString(processName);
                    // A flag of 0 makes the call synchronous: this thread blocks until the
                    // service's onTransact returns.
                    remote.transact(TRANSACTION_findDevice, _data, _reply, 0);
                    // Rethrows any exception the stub wrote; after writeNoException it returns and
                    // the result can be read.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void releaseDevice(String deviceName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(deviceName);
                    remote.transact(TRANSACTION_releaseDevice, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String findDeviceWithTypes(int deviceType, List<String> deviceTypes, String processName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(deviceType);
                    _data.writeStringList(deviceTypes);
                    _data.writeString(processName);
                    remote.transact(TRANSACTION_findDeviceWithTypes, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean canUseDevice(int deviceType, String deviceName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(deviceType);
                    _data.writeString(deviceName);
                    remote.transact(TRANSACTION_canUseDevice, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }


}
