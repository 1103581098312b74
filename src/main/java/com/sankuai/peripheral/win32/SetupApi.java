package com.sankuai.peripheral.win32;

import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.platform.win32.WinNT;
import com.sun.jna.platform.win32.ax;
import com.sun.jna.platform.win32.o;

public interface SetupApi extends ax {
    SetupApi INSTANCE = Native.a("setupapi", SetupApi.class, com.sun.jna.win32.f.l);

    /**
     * JNA lays the fields out in this order, so the order must match the native structure.
     */
    @Structure.FieldOrder({"fmtid", "pid"})
    public static class PropertyKey extends Structure {
        public o.b fmtid;
        public int pid;

        public PropertyKey() {
        }

        // Maps the structure onto existing memory instead of allocating its own.
        public PropertyKey(Pointer memory) {
            super(memory);
            m();
        }
    }

    /**
     * JNA passes arguments by position, so keep this parameter order.
     */
    boolean getDeviceProperty(WinNT.n deviceInfoSet, ax.b deviceInfoData, PropertyKey propertyKey,
                              com.sun.jna.ptr.e propertyType, Pointer propertyBuffer, int propertyBufferSize,
                              com.sun.jna.ptr.e requiredSize, int flags);

    boolean getDeviceInstanceId(WinNT.n deviceInfoSet, ax.b deviceInfoData, Pointer deviceInstanceId,
                                int deviceInstanceIdSize, com.sun.jna.ptr.e requiredSize, int flags);

}
