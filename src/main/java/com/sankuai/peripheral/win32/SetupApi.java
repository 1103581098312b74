/*
 * Extends JNA's SetupApi binding with two device functions and the property key structure they
 * need.
 */
package com.sankuai.peripheral.win32;

import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.platform.win32.WinNT;
import com.sun.jna.platform.win32.Guid;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.win32.W32APIOptions;

public interface SetupApi extends com.sun.jna.platform.win32.SetupApi {
    /**
     * Binds to setupapi with JNA's default Win32 options.
     */
    SetupApi INSTANCE = Native.load("setupapi", SetupApi.class, W32APIOptions.DEFAULT_OPTIONS);

    /**
     * Field order matches a GUID followed by an int property id.
     */
    @Structure.FieldOrder({"fmtid", "pid"})
    public static class PropertyKey extends Structure {
        public Guid.GUID fmtid;
        public int pid;

        public PropertyKey() {
        }

        // Wraps existing native memory and reads it into fmtid and pid at once.
        public PropertyKey(Pointer memory) {
            super(memory);
            read();
        }
    }

    /**
     * propertyBuffer holds propertyBufferSize bytes; requiredSize reports the size the data needs.
     */
    boolean SetupDiGetDeviceProperty(WinNT.HANDLE deviceInfoSet, SP_DEVINFO_DATA deviceInfoData, PropertyKey propertyKey,
                              IntByReference propertyType, Pointer propertyBuffer, int propertyBufferSize,
                              IntByReference requiredSize, int flags);

    boolean SetupDiGetDeviceInstanceId(WinNT.HANDLE deviceInfoSet, SP_DEVINFO_DATA deviceInfoData, Pointer deviceInstanceId,
                                int deviceInstanceIdSize, IntByReference requiredSize, int flags);

}
