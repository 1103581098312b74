/*
 * Checks that a payment method's jump target is usable before paying. For APP it asks the package
 * manager whether any activity handles an intent built from the attribute's title. For other
 * methods it tries to build a URL from that title. The answer is wrapped in Single.just. Most
 * failures show a toast, but a missing context or empty title in the app check only logs.
 */
package com.sankuai.ng.payments.platform.interceptor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.pay.PayConfigByMethod;
import com.sankuai.ng.config.sdk.pay.PayConfigDetail;
import com.sankuai.ng.retrofit2.HttpUrl;
import com.sankuai.ng.webbase.common.utils.RmsUrlBuilders;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;

public class AppJumpInterceptor implements PayInterceptor {
    private static final String LOG_TAG = "AppJumpInterceptor";

    private PayConfigDetail attr;

    public AppJumpInterceptor(@NonNull PayConfigDetail attr) {
        LogHelper.info(LOG_TAG, "AppJumpInterceptor()构造");
        this.attr = attr;
    }

    @Override
    public Single<Boolean> intercept() {
        // Despite the @NonNull parameter, a null attribute is handled here: it fails the check
        // with a toast instead of throwing.
        if (attr == null) {
            LogHelper.info(LOG_TAG, "mAttr == null");
            ToastUtils.show("支付方式的配置有问题，请检查配置情况");
            return Single.just(false);
        }
        if (attr.getPayConfigByMethod() == PayConfigByMethod.APP) {
            // getTopContext may return null, which isAppInstalled treats as not installed.
            return Single.just(isAppInstalled(ActivityUtils.getTopContext()));
        } else {
            return Single.just(isUrlValid());
        }
    }

    /**
     * 检查app是否安装
     */
    private boolean isAppInstalled(Context context) {
        if (context == null || attr == null || StringUtils.isEmpty(attr.getTitle())) {
            LogHelper.info(LOG_TAG, "context == null || mAttr == null || StringUtils.isEmpty(mAttr.getPayUrl())");
            return false;
        }
        // The title string is used as the intent action, and the type is text/plain.
        // resolveActivity returns null when nothing on the device matches that intent.
        Intent intent = new Intent(attr.getTitle());
        intent.setType("text/plain"); // 纯文本
        PackageManager packageManager = context.getPackageManager();
        boolean installed = intent.resolveActivity(packageManager) != null;
        if (!installed) {
            ToastUtils.show("需要安装相关APP后使用");
        }
        return installed;
    }

    /**
     * 检查url是否合法
     */
    private boolean isUrlValid() {
        if (StringUtils.isEmpty(attr.getTitle())) {
            LogHelper.info(LOG_TAG, "url为空");
            ToastUtils.show("跳转链接有问题，请检查配置情况");
            return false;
        }

        try {
            LogHelper.info(LOG_TAG, "url非空：" + attr.getTitle());
            // Example: "/pay/index#/home" gives path /pay/index and fragment /home, and text after
            // a second # is dropped. A title of just "#" yields an empty array, so split[0] throws
            // and is caught below.
            String[] split = attr.getTitle().split("#");
            HttpUrl.Builder httpUrl = RmsUrlBuilders.buildRmsUrl(true).encodedPath(split[0]);
            if (split.length > 1) {
                httpUrl.fragment(split[1]);
            }

            return httpUrl.build() != null;
        } catch (Exception e) {
            LogHelper.error(StringUtils.getStackTraceString(e));
            ToastUtils.show("跳转链接有问题，请检查配置情况");
            return false;
        }
    }

}
