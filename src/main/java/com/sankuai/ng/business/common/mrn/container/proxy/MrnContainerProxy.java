package com.sankuai.ng.business.common.mrn.container.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.sankuai.ng.business.common.mrn.container.MrnBundleContainerActivity;
import com.sankuai.ng.common.log.LogHelper;

/**
 * 打开一个 MRN 页面：在页面地址后带上 mrn_biz=rms、mrn_entry、mrn_component，由
 * MrnBundleContainerActivity 按这些参数加载 bundle "rn_rms_ENTRY" 的组件。
 */
public final class MrnContainerProxy {
    private static final String TAG = "MrnContainerProxy";
    private static final String BIZ = "rms";

    public static final MrnContainerProxy INSTANCE = new MrnContainerProxy();

    private MrnContainerProxy() {
    }

    /**
     * @param context     从 Activity 打开时以 requestCode 等待结果，其他 Context 以新任务打开
     * @param requestCode startActivityForResult 的请求码
     * @param params      附加给页面的启动参数，可为 null
     * @param entryName   bundle 入口名
     * @param component   主组件名
     * @param pageUrl     页面地址（scheme://host/path），参数拼在其后
     */
    public void openPage(Context context, int requestCode, Bundle params, String entryName, String component,
                         String pageUrl) {
        if (context == null) {
            return;
        }
        String separator = pageUrl != null && pageUrl.contains("?") ? "&" : "?";
        Uri uri = Uri.parse((pageUrl == null ? "" : pageUrl) + separator + MrnBundleContainerActivity.KEY_BIZ + "=" + BIZ
                + "&" + MrnBundleContainerActivity.KEY_ENTRY + "=" + Uri.encode(entryName)
                + "&" + MrnBundleContainerActivity.KEY_COMPONENT + "=" + Uri.encode(component));
        Intent intent = new Intent(context, MrnBundleContainerActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        if (params != null) {
            intent.putExtras(params);
        }
        LogHelper.info(TAG, "openPage uri=" + uri);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
