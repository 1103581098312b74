/*
 * Opens member pages in MemberMRNContainerActivity for a result, starting from either an Activity
 * or a support Fragment's host Activity. openMrnPage builds a wm_router page URI from the entry,
 * the component and an optional backup URL. openMrnPageByUri takes a ready-made URI and passes on
 * the caller's own intent extras.
 */
package com.sankuai.ng.business.mobile.member.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * 会员MRN路由
 */
public class MemberMrnRouter {
    public static final String TAG = "MemberUriRouter";

    /**
     * 打开MRN页面
     *
     * @param t          开启页面的Activity或Fragment
     * @param requestCode 请求码
     * @param params     传入MRN页面的参数
     * @param entryName  MRN入口名称
     * @param component  MRN入口组件
     * @param backupUrl  备用地址，可为空
     * @param <T>        当前类型
     */
    public static <T> void openMrnPage(T t, int requestCode, Bundle params, String entryName, String component, String backupUrl) {
        if (params == null) {
            params = new Bundle();
        }
        Activity activity;
        // A caller that is neither an Activity nor a support Fragment makes the call do nothing.
        if (t instanceof Activity) {
            activity = (Activity) t;
        } else if (t instanceof Fragment) {
            activity = ((Fragment) t).getActivity();
        } else {
            return;
        }
        // entryName and component go into the query as given. Only backupUrl is encoded below, so
        // its own ? and & characters stay inside a single parameter.
        StringBuilder stringBuilder = new StringBuilder("wm_router://page/mobile/member/detail"
                + "?mrn_biz=" + "rms" + "&mrn_entry=" + entryName + "&mrn_component=" + component);

        Uri uri;
        if (!StringUtils.isEmpty(backupUrl)){
            // The backup URL is carried twice: as an extra under mrn_backup_url and as an encoded
            // query parameter.
            params.putCharSequence("mrn_backup_url", backupUrl);
            uri = Uri.parse(stringBuilder +  "&mrn_backup_url=" + Uri.encode(backupUrl));
        } else {
            uri = Uri.parse(stringBuilder.toString());
        }

        LogHelper.debug(TAG, "打开MRN页面 from=" + activity.getClass().getSimpleName()
                + "-> uri=" + uri + "-> params=" + params);

        Intent intent = new Intent(activity, MemberMRNContainerActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.putExtras(params);
        activity.startActivityForResult(intent, requestCode);

    }

    public static <T> void openMrnPageByUri(T t, String uri, int requestCode) {
        if (StringUtils.isEmpty(uri)) {
            return;
        }
        Activity activity;
        if (t instanceof Activity) {
            activity = (Activity) t;
        } else if (t instanceof Fragment) {
            activity = ((Fragment) t).getActivity();
        } else {
            return;
        }
        Intent intent = new Intent(activity, MemberMRNContainerActivity.class);
        intent.setData(Uri.parse(uri));
        // The new page receives the extras that started the calling Activity, or an empty Bundle
        // if there were none.
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

}
