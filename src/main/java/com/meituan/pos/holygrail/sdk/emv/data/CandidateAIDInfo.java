/*
 * Describes one candidate application offered for selection: its AID, label, preferred name,
 * selection indicator, priority, PDOL and two flag bytes. Both directions of parcelling walk the
 * eight fields in declaration order, mixing byte arrays and single bytes.
 */
package com.meituan.pos.holygrail.sdk.emv.data;

import android.os.Parcel;
import android.os.Parcelable;

public class CandidateAIDInfo implements Parcelable {
    /**
     * 候选AID - AID
     */
    private byte[] aid;

    /**
     * 候选AID - Application lable
     */
    private byte[] appLabel;

    /**
     * 候选AID - Application preferred name
     */
    private byte[] preferredName;

    /**
     * 候选AID - 选择标示
     */
    private byte selectionIndicator;

    /**
     * 候选AID -优先级
     */
    private byte priority;

    /**
     * Kept and parcelled as raw bytes, with no parsing done in this class.
     */
    private byte[] pdol;

    /**
     * flagOne and flagTwo are opaque single bytes that travel after pdol in the parcel.
     */
    private byte flagOne;

    private byte flagTwo;

    public CandidateAIDInfo() {
    }

    /**
     * The order must match writeToParcel: three arrays, two bytes, pdol, then the two flag bytes.
     * Arrays written as null are read back as null, so callers of the getters must handle null.
     */
    protected CandidateAIDInfo(Parcel in) {
        this.aid = in.createByteArray();
        this.appLabel = in.createByteArray();
        this.preferredName = in.createByteArray();
        this.selectionIndicator = in.readByte();
        this.priority = in.readByte();
        this.pdol = in.createByteArray();
        this.flagOne = in.readByte();
        this.flagTwo = in.readByte();
    }

    public byte[] getAid() {
        return aid;
    }

    public void setAid(byte[] aid) {
        this.aid = aid;
    }

    public byte[] getAppLabel() {
        return appLabel;
    }

    public void setAppLabel(byte[] appLabel) {
        this.appLabel = appLabel;
    }

    public byte[] getPreferredName() {
        return preferredName;
    }

    public void setPreferredName(byte[] preferredName) {
        this.preferredName = preferredName;
    }

    public byte getSelectionIndicator() {
        return selectionIndicator;
    }

    public void setSelectionIndicator(byte selectionIndicator) {
        this.selectionIndicator = selectionIndicator;
    }

    public byte getPriority() {
        return priority;
    }

    public void setPriority(byte priority) {
        this.priority = priority;
    }

    public byte[] getPdol() {
        return pdol;
    }

    public void setPdol(byte[] pdol) {
        this.pdol = pdol;
    }

    public byte getFlagOne() {
        return flagOne;
    }

    public void setFlagOne(byte flagOne) {
        this.flagOne = flagOne;
    }

    public byte getFlagTwo() {
        return flagTwo;
    }

    public void setFlagTwo(byte flagTwo) {
        this.flagTwo = flagTwo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added to this class must be written here and read in the constructor at the same
     * position. Otherwise every field after it is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(this.aid);
        dest.writeByteArray(this.appLabel);
        dest.writeByteArray(this.preferredName);
        dest.writeByte(this.selectionIndicator);
        dest.writeByte(this.priority);
        dest.writeByteArray(this.pdol);
        dest.writeByte(this.flagOne);
        dest.writeByte(this.flagTwo);
    }

    /**
     * Android uses this field to rebuild CandidateAIDInfo objects and typed arrays from a parcel.
     */
    public static final Creator<CandidateAIDInfo> CREATOR = new Creator<CandidateAIDInfo>() {
        @Override
        public CandidateAIDInfo createFromParcel(Parcel source) {
            return new CandidateAIDInfo(source);
        }

        @Override
        public CandidateAIDInfo[] newArray(int size) {
            return new CandidateAIDInfo[size];
        }
    };
}
