package com.sankuai.hardware.mthwsrvmgrsdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The HID POS device (scanner, card reader) the hardware service is attached to. writeToParcel
 * and CREATOR must keep the same field order, because the service writes and the client reads
 * this layout.
 */
public class HidposInfo implements Parcelable {
    public int vendorId;
    public int productId;
    public String name;
    public int status;

    public HidposInfo() {
    }

    protected HidposInfo(Parcel in) {
        vendorId = in.readInt();
        productId = in.readInt();
        name = in.readString();
        status = in.readInt();
    }

    public static final Creator<HidposInfo> CREATOR = new Creator<HidposInfo>() {
        @Override
        public HidposInfo createFromParcel(Parcel in) {
            return new HidposInfo(in);
        }

        @Override
        public HidposInfo[] newArray(int size) {
            return new HidposInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(vendorId);
        dest.writeInt(productId);
        dest.writeString(name);
        dest.writeInt(status);
    }

    @Override
    public String toString() {
        return "HidposInfo{vendorId=" + vendorId + ", productId=" + productId + ", name=" + name
                + ", status=" + status + '}';
    }
}
