/*
 * Describes one returned item, with its returned count and its loss quantity, and carries it
 * between Android components as a Parcelable. The builder builds through the public constructor.
 * CREATOR rebuilds an instance from a parcel that writeToParcel filled, reading the values back in
 * the same sequence.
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
public class RetreatGoodsInfoVO implements Parcelable {

    public static final Creator<RetreatGoodsInfoVO> CREATOR = new Creator<RetreatGoodsInfoVO>() {
        @Override
        public RetreatGoodsInfoVO createFromParcel(Parcel source) {
            return new RetreatGoodsInfoVO(source);
        }

        @Override
        public RetreatGoodsInfoVO[] newArray(int size) {
            return new RetreatGoodsInfoVO[size];
        }
    };

    @NonNull
    public String itemNo;
    public String platformSku;
    public String goodName;
    public int retreatNum;
    public String reportLossNum;
    public String unit;

    /**
     * Rejects a null itemNo, whether it is called directly or through the builder's build().
     */
    @ConstructorProperties({"itemNo", "platformSku", "goodName", "retreatNum", "reportLossNum", "unit"})
    public RetreatGoodsInfoVO(@NonNull String itemNo, String platformSku, String goodName, int retreatNum,
            String reportLossNum, String unit) {
        if (itemNo == null) {
            throw new NullPointerException("itemNo");
        }
        this.itemNo = itemNo;
        this.platformSku = platformSku;
        this.goodName = goodName;
        this.retreatNum = retreatNum;
        this.reportLossNum = reportLossNum;
        this.unit = unit;
    }

    /**
     * The order must match writeToParcel: three strings, one int, then two strings. For example, a
     * retreatNum of 3 is written fourth and read back fourth; moving it on only one side would
     * make readInt consume string data.
     */
    protected RetreatGoodsInfoVO(Parcel in) {
        this.itemNo = in.readString();
        this.platformSku = in.readString();
        this.goodName = in.readString();
        this.retreatNum = in.readInt();
        this.reportLossNum = in.readString();
        this.unit = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemNo);
        dest.writeString(this.platformSku);
        dest.writeString(this.goodName);
        dest.writeInt(this.retreatNum);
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
