/*
 * Adapts an Android BluetoothDevice to the BluetoothDeviceInfo view, so callers read address,
 * name, class and bond state without holding the platform type.
 */
package com.sankuai.erp.print.driver.bluetooth;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

public class BluetoothDeviceWrapper {
    /**
     * Returns null for a null device; otherwise every getter asks the wrapped device at call time,
     * so results follow its current state.
     */
    static BluetoothDeviceInfo wrap(final BluetoothDevice bluetoothDevice) {
        if (bluetoothDevice == null) {
            return null;
        } else {
            return new BluetoothDeviceInfo() {
                @Override
                public String getAddress() {
                    return bluetoothDevice.getAddress();
                }

                @Override
                public String getName() {
                    return bluetoothDevice.getName();
                }

                @Override
                public BluetoothClass getBluetoothClass() {
                    return bluetoothDevice.getBluetoothClass();
                }

                @Override
                public boolean isBonded() {
                    // Only BOND_BONDED counts as bonded; a device that is still bonding reports
                    // false.
                    return (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED);
                }
            };
        }
    }

}
