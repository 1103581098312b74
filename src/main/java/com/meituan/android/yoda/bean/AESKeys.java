/*
 * Gson-mapped holder for two string values serialized under the JSON keys "dk" and "edk"; @Keep
 * stops code shrinking from removing or renaming the class, which reflection-based mapping needs.
 */
package com.meituan.android.yoda.bean;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class AESKeys {
    /**
     * The serialized names are fixed here, so the JSON keys stay the same even if the fields are
     * renamed.
     */
    @SerializedName("dk")
    private String dk;
    @SerializedName("edk")
    private String edk;

    public AESKeys(String dk, String edk) {
        this.dk = dk;
        this.edk = edk;
    }

    public String getDk() {
        return dk;
    }

    public void setDk(String dk) {
        this.dk = dk;
    }

    public String getEdk() {
        return edk;
    }

    public void setEdk(String edk) {
        this.edk = edk;
    }
}
