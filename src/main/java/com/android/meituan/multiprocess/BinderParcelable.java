/*
 * Wraps a single IBinder in a Parcelable so it can travel inside a Bundle. BinderConnector relies
 * on this below API level 18, where it cannot read the binder straight from the Bundle. Writing
 * puts the binder in as a strong binder, and CREATOR builds an empty instance and reads one strong
 * binder back.
 */
package com.android.meituan.multiprocess;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class BinderParcelable implements Parcelable {
    public static final Creator<BinderParcelable> CREATOR = new Creator() {
        public BinderParcelable createFromParcel(Parcel source) {
            return BinderParcelable.fromParcel(source);
        }
        public BinderParcelable[] newArray(int size) {
            return BinderParcelable.createArray(size);
        }
    };
    IBinder binder = null;

    private BinderParcelable(){}

    public BinderParcelable(IBinder binder) {
        this.binder = binder;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // A null binder writes nothing into the parcel.
        if(binder != null) {
            dest.writeStrongBinder(binder);
        }
    }

    public IBinder getBinder() {
        return binder;
    }

    /**
     * Parcel.readStrongBinder yields the sender's binder, or a proxy to it when it lives in
     * another process.
     */
    void readFromParcel(Parcel source) {
        binder = source.readStrongBinder();
    }

    private static BinderParcelable fromParcel(Parcel source) {
        BinderParcelable value = new BinderParcelable();
        value.readFromParcel(source);
        return value;
    }

    private static BinderParcelable[] createArray(int size) {
        return new BinderParcelable[size];
    }
}
