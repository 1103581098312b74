/*
 * Carries the chosen application's AID and a one-byte confirmation flag across processes as a
 * Parcelable.
 */
package com.meituan.pos.holygrail.sdk.emv.data;

import android.os.Parcel;
import android.os.Parcelable;

public class FinalAIDInfo implements Parcelable {
    /**
     * aid 值
     */
    private byte[] aid;

    /**
     * 确认标识
     */
    private byte confirmFlag;

    public FinalAIDInfo() {
    }

    /**
     * Reads aid before confirmFlag, the same order writeToParcel uses. Swapping them would misread
     * both values.
     */
    protected FinalAIDInfo(Parcel in) {
        this.aid = in.createByteArray();
        this.confirmFlag = in.readByte();
    }

    /**
     * Returns the stored array reference, not a copy.
     */
    public byte[] getAid() {
        return this.aid;
    }

    public void setAid(byte[] aid) {
        this.aid = aid;
    }

    public byte getConfirmFlag() {
        return this.confirmFlag;
    }

    public void setConfirmFlag(byte confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(this.aid);
        dest.writeByte(this.confirmFlag);
    }

    /**
     * Android rebuilds FinalAIDInfo objects and arrays through this field, which it looks up by
     * name.
     */
    public static final Creator<FinalAIDInfo> CREATOR = new Creator<FinalAIDInfo>() {
        @Override
        public FinalAIDInfo createFromParcel(Parcel source) {
            return new FinalAIDInfo(source);
        }

        @Override
        public FinalAIDInfo[] newArray(int size) {
            return new FinalAIDInfo[size];
        }
    };
}
