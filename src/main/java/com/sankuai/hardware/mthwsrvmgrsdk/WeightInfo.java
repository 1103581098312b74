package com.sankuai.hardware.mthwsrvmgrsdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One scale reading as the hardware service sends it. writeToParcel and CREATOR must keep the
 * same field order, because the service writes and the client reads this layout.
 */
public class WeightInfo implements Parcelable {
    /** Net weight as the scale displays it. */
    public String weight;
    /** Tare weight. */
    public String tare;
    /** Unit of weight and tare, e.g. "kg". */
    public String unit;
    /** True when the reading has settled. */
    public boolean stable;
    /** Scale status code. */
    public int status;

    public WeightInfo() {
    }

    protected WeightInfo(Parcel in) {
        weight = in.readString();
        tare = in.readString();
        unit = in.readString();
        stable = in.readInt() != 0;
        status = in.readInt();
    }

    public static final Creator<WeightInfo> CREATOR = new Creator<WeightInfo>() {
        @Override
        public WeightInfo createFromParcel(Parcel in) {
            return new WeightInfo(in);
        }

        @Override
        public WeightInfo[] newArray(int size) {
            return new WeightInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(weight);
        dest.writeString(tare);
        dest.writeString(unit);
        dest.writeInt(stable ? 1 : 0);
        dest.writeInt(status);
    }

    @Override
    public String toString() {
        return "WeightInfo{weight=" + weight + ", tare=" + tare + ", unit=" + unit + ", stable=" + stable
                + ", status=" + status + '}';
    }
}
