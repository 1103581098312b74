/*
 * A File that carries a text snapshot of itself and can be passed between components as a
 * Parcelable. The path constructor reads the text once through readFile. The Parcel constructor
 * restores the path and the text from what writeToParcel wrote, without touching the disk.
 */
package com.meituan.android.common.dfingerprint.collection.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

class ProcFile extends File implements Parcelable {

    public final String content;

    public static final Parcelable.Creator<ProcFile> CREATOR = new Parcelable.Creator<ProcFile>() {
        @Override
        public ProcFile createFromParcel(Parcel parcel) {
            return new ProcFile(parcel);
        }

        @Override
        public ProcFile[] newArray(final int size) {
            return new ProcFile[size];
        }
    };

    /**
     * Lines are joined with a single \n and none is added after the last line, so a trailing
     * newline is dropped and an empty file gives an empty string; close errors are swallowed.
     */
    static String readFile(String path) throws IOException {
        BufferedReader reader = null;
        try {
            final StringBuilder sb = new StringBuilder();
            reader = new BufferedReader(new FileReader(path));
            String separator = "";
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                sb.append(separator);
                sb.append(line);
                separator = "\n";
            }
            return sb.toString();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    // ignore
                }
            }
        }
    }


    ProcFile(final String path) throws IOException {
        super(path);
        this.content = ProcFile.readFile(path);
    }

    /**
     * Reads the two strings in the order writeToParcel writes them: the absolute path first, then
     * the content.
     */
    ProcFile(final Parcel source) {
        super(source.readString());
        this.content = source.readString();
    }

    @Override
    public long length() {
        // Counts chars in the snapshot, not bytes on disk, so the result can differ from the real
        // file size.
        return this.content.length();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.getAbsolutePath());
        dest.writeString(this.content);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
