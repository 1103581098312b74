/*
 * Carries an arbitrary value through a Parcel by handing it to a ValueTransfer that
 * TransferRegistry finds for it. On the wire it is an int tag, then, for a non-null value, the
 * transfer's class name followed by whatever that transfer writes. Reading passes the name back to
 * TransferRegistry.read to rebuild the value.
 */
package com.android.meituan.multiprocess;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.meituan.multiprocess.exception.TypeTransferExecption;
import com.android.meituan.multiprocess.transfer.TransferRegistry;
import com.android.meituan.multiprocess.transfer.ValueTransfer;

public class WrapperParcelable implements Parcelable {
    private static final int TYPE_NONE = 0;
    private static final int TYPE_OBJECT = 1;

    public static final Creator<WrapperParcelable> CREATOR = new Creator() {
        public WrapperParcelable createFromParcel(Parcel source) {
            return WrapperParcelable.fromParcel(source);
        }
        public WrapperParcelable[] newArray(int size) {
            return WrapperParcelable.createArray(size);
        }
    };
    Object value;

    private WrapperParcelable(){}

    WrapperParcelable(Object value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public void writeToParcel(Parcel dest, int flags) {
        if(value != null) {
            // A value with no registered transfer cannot be written, and the
            // IllegalArgumentException aborts the whole parcel write.
            ValueTransfer transfer = TransferRegistry.find(value);
            if(null == transfer) {
                throw new IllegalArgumentException(TypeTransferExecption.getDescription(value.getClass().getName()));
            }
            dest.writeInt(TYPE_OBJECT);
            // Writes the transfer's class name rather than the value's type, so the reading side
            // picks the transfer by that same name.
            String type = transfer.getClass().getName();
            dest.writeString(type);
            transfer.write(value, dest);
        } else {
            dest.writeInt(TYPE_NONE);
        }
    }

    void readFromParcel(Parcel source) {
        int type = source.readInt();
        // TYPE_NONE, or any other tag, leaves value null.
        if (type == TYPE_OBJECT) {
            String transferName = source.readString();
            value = TransferRegistry.read(transferName, source);
        }
    }

    private static WrapperParcelable fromParcel(Parcel source) {
        WrapperParcelable value = new WrapperParcelable();
        value.readFromParcel(source);
        return value;
    }

    private static WrapperParcelable[] createArray(int size) {
        return new WrapperParcelable[size];
    }

    public Object getValue() {
        return value;
    }
}
