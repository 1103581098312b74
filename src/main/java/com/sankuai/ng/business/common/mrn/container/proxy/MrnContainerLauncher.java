package com.sankuai.ng.business.common.mrn.container.proxy;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.sankuai.ng.business.common.mrn.container.MrnBundleContainerActivity;
import com.sankuai.ng.common.log.LogHelper;

/**
 * 从 Fragment 打开一个已拼好参数的 MRN 容器地址（见 MrnContainerUrl），结果回到该 Fragment 的
 * onActivityResult。
 */
public final class MrnContainerLauncher {
    private static final String TAG = "MrnContainerLauncher";

    public static final MrnContainerLauncher INSTANCE = new MrnContainerLauncher();

    private MrnContainerLauncher() {
    }

    public void startForResult(Fragment fragment, String url, int requestCode) {
        if (fragment == null || fragment.getContext() == null || url == null) {
            return;
        }
        Intent intent = new Intent(fragment.getContext(), MrnBundleContainerActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        LogHelper.info(TAG, "startForResult url=" + url);
        fragment.startActivityForResult(intent, requestCode);
    }
}
