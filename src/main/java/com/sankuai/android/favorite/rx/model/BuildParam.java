/*
 * Key/value string pair that can travel in a Parcel: writeToParcel writes key then value, and
 * CREATOR reads them back in that order through the two-argument constructor.
 */
package com.sankuai.android.favorite.rx.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BuildParam implements Parcelable {

    public static final Creator<BuildParam> CREATOR = new Creator<BuildParam>() {

        @Override
        public BuildParam createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the first readString fills key and the
            // second fills value, matching writeToParcel; swapping the writes there would swap the
            // fields here.
            return new BuildParam(source.readString(), source.readString());
        }

        @Override
        public BuildParam[] newArray(int size) {
            return new BuildParam[size];
        }
    };

    private String key;

    private String value;

    public BuildParam() {}

    public BuildParam(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }
}
