/*
 * Holds a balance snapshot made of two int amounts and a long update time, and carries it across
 * Android process boundaries as a Parcelable. writeToParcel and the Parcel constructor move the
 * three fields in the same fixed order: available, ledger, updateTime.
 */
package com.meituan.pos.holygrail.sdk.emv.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Balance implements Parcelable {


    private int available;
    private int ledger;
    private long updateTime;

    public Balance() {}

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering only one side
     * would shift every later value, so the long would be read from the wrong position.
     */
    protected Balance(Parcel in) {
        this.available = in.readInt();
        this.ledger = in.readInt();
        this.updateTime = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAvailable() {
        return this.available;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public int getLedger() {
        return this.ledger;
    }

    public void setLedger(int ledger) {
        this.ledger = ledger;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.available);
        parcel.writeInt(this.ledger);
        parcel.writeLong(this.updateTime);
    }

    /**
     * Android finds this static field by its name to rebuild Balance objects and typed arrays of
     * them.
     */
    public static final Creator<Balance> CREATOR = new Creator<Balance>() {
        @Override
        public Balance createFromParcel(Parcel in) {
            return new Balance(in);
        }

        @Override
        public Balance[] newArray(final int size) {
            return new Balance[size];
        }
    };
}
