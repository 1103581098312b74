// Stand-in for the Landi EPT API (com.landicorp.android.eptapi), a device SDK no registry serves.
package com.landicorp.android.eptapi.utils;

/**
 * Base of the SDK's C-layout data classes: the subclass names its fields in the order the device
 * lays them out.
 */
public abstract class CStruct implements Cloneable {

    protected abstract String[] getDeclaredMemberNames();

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
