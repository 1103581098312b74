package com.meituan.met.mercury.load.bean;

import android.support.annotation.Keep;

/**
 * One resource the check-list response offers for download.
 */
@Keep
public class BundleData {
    public String name;
    public String version;
    public String md5;
    public String url;
    public String tags;
    public int mode;

    @Override
    public String toString() {
        return "BundleData{name='" + name + "', version='" + version + "', md5='" + md5 + "', url='" + url
                + "', tags='" + tags + "', mode=" + mode + '}';
    }
}
