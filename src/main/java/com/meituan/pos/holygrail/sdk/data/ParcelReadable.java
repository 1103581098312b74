package com.meituan.pos.holygrail.sdk.data;

import android.os.Parcel;

/**
 * A Parcelable that can also refill an existing instance from a parcel (AIDL "out"/"inout"
 * arguments are read back into the caller's object).
 */
public interface ParcelReadable {
    void readFromParcel(Parcel in);
}
