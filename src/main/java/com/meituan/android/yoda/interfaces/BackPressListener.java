package com.meituan.android.yoda.interfaces;

import android.content.Intent;

/**
 * A page that takes the host activity's back press and activity/permission results.
 */
public interface BackPressListener {

    /** @return true when the page consumed the back press. */
    boolean onBackPressed();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
