/*
 * Describes a printer sent over AIDL with puid, brand, type, status, name and a string map of
 * extras. The printer model is kept in that map under EXTRA_MODEL_KEY. setPrinterModel writes it,
 * and getPrinterModel reads it back into a DriverModel, falling back to the brand's default model
 * when no entry exists.
 */
package com.sankuai.erp.print.aidl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverModel;

import java.util.HashMap;
import java.util.Map;

@Keep
public class PrinterTO implements Parcelable {

    public static final String EXTRA_MODEL_KEY = "model";

    public static final Creator<PrinterTO> CREATOR = new Creator<PrinterTO>() {
        @Override
        public PrinterTO createFromParcel(Parcel source) {
            return new PrinterTO(source);
        }

        @Override
        public PrinterTO[] newArray(int size) {
            return new PrinterTO[size];
        }
    };

    private String puid;
    private String brand;
    private int type;
    private int status;
    private String name;
    /**
     * Starts empty so setPrinterModel can store into it. After unparceling it holds whatever map
     * the sender wrote.
     */
    private Map<String, String> extra = new HashMap<>();

    public PrinterTO() {
    }

    protected PrinterTO(Parcel in) {
        this.puid = in.readString();
        this.brand = in.readString();
        this.type = in.readInt();
        this.status = in.readInt();
        this.name = in.readString();
        // readHashMap is untyped, so the String key and value types are not checked here. A null
        // map written by the sender reads back as null, which both model methods check for.
        this.extra = in.readHashMap(PrinterTO.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPuid() {
        return puid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.puid);
        dest.writeString(this.brand);
        dest.writeInt(this.type);
        dest.writeInt(this.status);
        dest.writeString(this.name);
        dest.writeMap(this.extra);
    }

    public DriverModel getPrinterModel() {
        // The brand's default model is computed first and returned whenever the extras hold no
        // model entry.
        DriverModel model = DriverModel.fromBrandForOther(brand);

        if (extra == null || !extra.containsKey(EXTRA_MODEL_KEY)) {
            return model;
        }
        // When an entry exists, the stored model name is resolved against the brand held in this
        // object.
        return DriverModel.fromModel(DriverBrand.fromBrand(brand), extra.get(EXTRA_MODEL_KEY));
    }

    /**
     * Only the extras map changes, and brandName only picks a default without being stored in the
     * brand field. With an empty or null modelName, the stored entry becomes the default model
     * name for brandName's brand.
     */
    public void setPrinterModel(String brandName, String modelName) {
        if (null == extra) {
            // With no map there is nowhere to store the model, so the call does nothing.
            return;
        }

        if (!TextUtils.isEmpty(modelName)) {
            extra.put(PrinterTO.EXTRA_MODEL_KEY, modelName);
        } else {
            extra.put(EXTRA_MODEL_KEY, DriverModel.fromBrandForOther(brandName).getModel());
        }
    }
}
