/*
 * Receiver for page UI requests, implemented by the activity or the web view UI service; colors
 * arrive through setEnabled and flags through setTransparent.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

public interface StatusCallback {

    int MODE_DEFAULT = 0;
    int MODE_EXTRA = 1;
    int MODE_OTHER = 1;
    int MODE_ALT = 1;

    void setVisible(int flag);

    void setEnabled(int color);

    void setAnimated(int animated);

    void setTransparent(int enable);

    void setLevel(int level);
}
