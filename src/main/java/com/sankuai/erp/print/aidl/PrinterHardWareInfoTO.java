/*
 * Carries a printer's hardware identity across a Binder boundary: its puid, custom brand name,
 * brand name, model id and model version. The object is filled by copying the five values out of a
 * DriverHardWareInfo. writeToParcel and the Parcel constructor move them as five strings in one
 * fixed order that both must keep.
 */
package com.sankuai.erp.print.aidl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.sankuai.erp.core.bean.DriverHardWareInfo;

@Keep
public class PrinterHardWareInfoTO implements Parcelable {

    private String puid;
    private String customBrandName;
    private String brandName;
    private String modelId;
    private String modelVersion;

    /**
     * hardWareInfo must not be null, because a null argument throws NullPointerException at the
     * first getter call. The values are copied into fields here, so later setter calls on the
     * source object are not seen.
     */
    public PrinterHardWareInfoTO(DriverHardWareInfo hardWareInfo) {
        this.puid = hardWareInfo.getPuid();
        this.customBrandName = hardWareInfo.getCustomBrandName();
        this.brandName = hardWareInfo.getBrandName();
        this.modelId = hardWareInfo.getModelId();
        this.modelVersion = hardWareInfo.getModelVersion();
    }

    protected PrinterHardWareInfoTO(Parcel in) {
        // Read order mirrors writeToParcel: puid, customBrandName, brandName, modelId,
        // modelVersion. Any mismatch would shift every value into the wrong field.
        this.puid = in.readString();
        this.customBrandName = in.readString();
        this.brandName = in.readString();
        this.modelId = in.readString();
        this.modelVersion = in.readString();
    }

    public static final Creator<PrinterHardWareInfoTO> CREATOR = new Creator<PrinterHardWareInfoTO>() {
        @Override
        public PrinterHardWareInfoTO createFromParcel(Parcel source) {
            return new PrinterHardWareInfoTO(source);
        }

        @Override
        public PrinterHardWareInfoTO[] newArray(int size) {
            return new PrinterHardWareInfoTO[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.puid);
        dest.writeString(this.customBrandName);
        dest.writeString(this.brandName);
        dest.writeString(this.modelId);
        dest.writeString(this.modelVersion);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPuid() {
        return puid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public String getCustomBrandName() {
        return customBrandName;
    }

    public void setCustomBrandName(String customBrandName) {
        this.customBrandName = customBrandName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelVersion() {
        return modelVersion;
    }

    public void setModelVersion(String modelVersion) {
        this.modelVersion = modelVersion;
    }
}
