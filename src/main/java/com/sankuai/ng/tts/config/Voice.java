package com.sankuai.ng.tts.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable value holding a voice's enabled flag, name and alias array. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, and CREATOR lets Android
 * rebuild instances from a Parcel.
 */
public class Voice implements Parcelable {

    private boolean enabled;
    private String name;
    private String[] aliases;

    public Voice(boolean enabled, String name, String[] aliases) {
        this.enabled = enabled;
        this.name = name;
        this.aliases = aliases;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String[] getAliases() {
        return aliases;
    }

    public void setAliases(String[] aliases) {
        this.aliases = aliases;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean travels as a byte, 1 for true and 0 for false; reading treats any nonzero
        // byte as true.
        dest.writeByte((byte) (this.enabled ? 1 : 0));
        dest.writeString(this.name);
        dest.writeStringArray(this.aliases);
    }

    protected Voice(Parcel in) {
        this.enabled = in.readByte() != 0;
        this.name = in.readString();
        this.aliases = in.createStringArray();
    }

    /**
     * newArray only allocates an empty array of the given size for the framework to fill.
     */
    public static final Parcelable.Creator<Voice> CREATOR = new Parcelable.Creator<Voice>() {
        public Voice createFromParcel(Parcel source) {
            return new Voice(source);
        }

        public Voice[] newArray(int size) {
            return new Voice[size];
        }
    };
}
