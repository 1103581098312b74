/*
 * A plain holder with public fields for a numeric code, a message and arbitrary data.
 */
package com.meituan.android.mtnb;

public class Result2 {
    public int code;
    public String message;
    public Object data;
}
