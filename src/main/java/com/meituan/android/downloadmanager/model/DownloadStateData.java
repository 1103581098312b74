/*
 * Plain public-field holder; @Keep stops code shrinkers from removing or renaming it.
 */
package com.meituan.android.downloadmanager.model;

import android.support.annotation.Keep;

@Keep
public class DownloadStateData {

    public long totalBytes;
    public long breakPointBytes;
    public boolean isComplete;
}
