/*
 * Serves as a base for models that pass through Android parcels, the archive decoder and Gson
 * JSON, and carries only a present flag. Parcel writing, parcel reading and archive decoding do
 * nothing here, so present keeps its default false after a parcel round trip.
 */
package com.dianping.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dianping.archive.ArchiveException;
import com.dianping.archive.ArchiveReader;
import com.dianping.archive.Decodable;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class BasicModel implements Parcelable, Decodable {
    /**
     * This is a raw Creator. createFromParcel rebuilds the model through the protected Parcel
     * constructor, and newArray returns a BasicModel array of the requested size.
     */
    public static final Parcelable.Creator<BasicModel> CREATOR = new Parcelable.Creator() {

        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int i) {
            return newModelArray(i);
        }

        public BasicModel fromParcel(Parcel parcel) {
            return new BasicModel(parcel);
        }

        public BasicModel[] newModelArray(int i) {
            return new BasicModel[i];
        }
    };
    @SerializedName("isPresent")
    public boolean present;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
    }

    /**
     * Gson serializes the runtime class, so a subclass's fields appear as well, and present is
     * written under the key isPresent.
     */
    public String toJsonString() {
        return new Gson().toJson(this);
    }

    protected BasicModel(Parcel parcel) {
    }

    protected BasicModel() {
    }

    @Override // com.dianping.archive.Decodable
    public void decode(ArchiveReader reader) throws ArchiveException {
    }
}
