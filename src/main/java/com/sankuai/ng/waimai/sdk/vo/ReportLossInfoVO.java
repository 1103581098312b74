/*
 * Describes one item in a loss report and carries it between Android components as a Parcelable.
 * Instances come either from the builder, which goes through the public constructor, or from
 * CREATOR, which rebuilds them from a parcel that writeToParcel filled.
 */
package com.sankuai.ng.waimai.sdk.vo;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.annotations.NonNull;

import java.beans.ConstructorProperties;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ReportLossInfoVO implements Parcelable {

    public static final Creator<ReportLossInfoVO> CREATOR = new Creator<ReportLossInfoVO>() {
        @Override
        public ReportLossInfoVO createFromParcel(Parcel source) {
            return new ReportLossInfoVO(source);
        }

        @Override
        public ReportLossInfoVO[] newArray(int size) {
            return new ReportLossInfoVO[size];
        }
    };

    @NonNull
    public String itemNo;
    public String platformSku;
    public String goodName;
    public String reportLossNum;
    public String unit;

    /**
     * Rejects a null itemNo, whether it is called directly or through the builder's build(),
     * because Lombok's builder uses this all-args constructor.
     */
    @ConstructorProperties({"itemNo", "platformSku", "goodName", "reportLossNum", "unit"})
    public ReportLossInfoVO(@NonNull String itemNo, String platformSku, String goodName, String reportLossNum,
            String unit) {
        if (itemNo == null) {
            throw new NullPointerException("itemNo");
        }
        this.itemNo = itemNo;
        this.platformSku = platformSku;
        this.goodName = goodName;
        this.reportLossNum = reportLossNum;
        this.unit = unit;
    }

    /**
     * Reads the five strings in the same order that writeToParcel writes them. Changing the order
     * on only one side moves every later value into the wrong field.
     */
    protected ReportLossInfoVO(Parcel in) {
        this.itemNo = in.readString();
        this.platformSku = in.readString();
        this.goodName = in.readString();
        this.reportLossNum = in.readString();
        this.unit = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemNo);
        dest.writeString(this.platformSku);
        dest.writeString(this.goodName);
        dest.writeString(this.reportLossNum);
        dest.writeString(this.unit);
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
