/*
 * Response of the UI image request: status, message, and data with id, name and image URL.
 */
package com.meituan.android.uitool.biz.mark;

import android.support.annotation.Keep;

@Keep
public class PxeMarkPicModel {
    @Keep
    public class DataModel {
        public long id;
        public String name;
        public String img;
    }

    public DataModel data;
    public int status;
    public String message;
}
