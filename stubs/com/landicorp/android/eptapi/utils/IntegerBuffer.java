// Stand-in for the Landi EPT API (com.landicorp.android.eptapi), a device SDK no registry serves.
package com.landicorp.android.eptapi.utils;

/** Out-parameter holding an int. */
public class IntegerBuffer {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
