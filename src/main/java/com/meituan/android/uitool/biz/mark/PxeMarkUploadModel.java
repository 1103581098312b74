/*
 * Upload body: id, mis, screenshot bytes, marks with their text and top-left position, and
 * machine_type defaulting to "android".
 */
package com.meituan.android.uitool.biz.mark;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class PxeMarkUploadModel {
    @Keep
    public static class MarkItem {
        public String content;
        public float left;
        public float top;
    }

    public long id;
    public String mis;
    public byte[] screenshot;
    public List<MarkItem> marks;
    public String machine_type = "android";
}
