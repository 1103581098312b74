package com.android.meituan.multiprocess.transfer;

import android.os.Parcel;

/**
 * Writes one kind of value to a Parcel and reads it back. The class name of the transfer is
 * written before its data, so the reading side picks the same transfer.
 */
public interface ValueTransfer {
    boolean canTransfer(Object value);

    void write(Object value, Parcel dest);

    Object read(Parcel source);
}
