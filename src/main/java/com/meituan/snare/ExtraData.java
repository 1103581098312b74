/*
 * Mutable holder for a tag and a detail string attached to a crash report; both stay null until
 * set.
 */
package com.meituan.snare;

@Deprecated
public class ExtraData {

    private String tag;

    private String detail;


    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }


    public String getTag() {
        return tag;
    }

    public String getDetail() {
        return detail;
    }
}
