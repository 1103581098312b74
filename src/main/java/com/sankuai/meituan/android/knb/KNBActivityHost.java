/*
 * Abstracts the host activity so web code can start activities, report results and finish without
 * knowing the concrete host.
 */
package com.sankuai.meituan.android.knb;

import android.app.Activity;
import android.content.Intent;

/**
 *
 * 主要用于Startvity/WebFragment相关方法
 */
public interface KNBActivityHost {

    Activity getActivity();

    Intent getIntent();

    void startActivityForResult(Intent intent, int requestCode);

    void startActivity(Intent intent);

    void onResultCode(int resultCode, int result);

    void finish();

    boolean isFinished();
}
