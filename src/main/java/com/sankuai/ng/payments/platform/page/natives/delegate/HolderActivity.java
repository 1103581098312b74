/*
 * Invisible trampoline activity that launches the external payment app and reports back.
 * HolderLauncher stores a NativeRequest in the static field before starting this activity.
 * onCreate writes the request's trade info to a file, passes its Uri to the target, and waits for
 * onActivityResult. Finishing triggers onDestroy, which hands the codes and Intent to the
 * request's OnResult. Launch failures call OnResult.error instead and clear the callback, so
 * onDestroy reports nothing.
 */
package com.sankuai.ng.payments.platform.page.natives.delegate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Description: HolderActivity
 */
public class HolderActivity extends Activity {

    /**
     * Shared across instances, so only one request is pending at a time; a new setRequest replaces
     * any earlier one.
     */
    private static NativeRequest request;
    private OnResult onResult;
    private int requestCode;
    private int resultCode;
    private Intent data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started without a pending request, the activity closes at once and reports to no one.
        if (request == null) {
            finish();
            return;
        }
        onResult = request.getOnResult();

        // A recreated activity has already started the target, so it only re-reads the callback
        // and waits for the result.
        if (savedInstanceState != null) {
            return;
        }
        try {
            Intent intent = buildIntent();
            if (isResolvable(this, intent)) {
                startActivityForResult(intent, 2022);
            } else {
                LogHelper.error("HolderActivity,启动失败");
                if (onResult != null) {
                    Exception e = new IllegalStateException("应用无法跳转，请检查是否安装");
                    onResult.error(e);
                }
                // Clearing the callback before finish keeps onDestroy from also sending a response
                // after the error.
                onResult = null;
                request = null;
                finish();
            }
        } catch (Exception e) {
            LogHelper.error(StringUtils.getStackTraceString(e));
            if (onResult != null) {
                onResult.error(e);
            }
            onResult = null;
            request = null;
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogHelper.info("onActivityResult,requestCode:" + requestCode + " resultCode:" + resultCode);
        this.resultCode = resultCode;
        this.requestCode = requestCode;
        this.data = data;
        // Any result, whatever its request code, ends this activity; onDestroy delivers it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogHelper.info("onDestroy,requestCode:" + requestCode + " resultCode:" + resultCode);
        if (onResult != null && isFinishing()) {
            LogHelper.info("onResult.response返回结果");
            onResult.response(requestCode, resultCode, data);
        }
        // Clears the shared request only if it still belongs to this instance, so a request set by
        // a later launch is kept.
        if (isFinishing() && request != null && request.getOnResult() == onResult) {
            request = null;
        }
    }

    /**
     * Returns null when writing the file fails; isResolvable then rejects it and onCreate reports
     * the missing-app error.
     */
    private Intent buildIntent() {
        File dir = new File(getExternalFilesDir(null), "pay");
        if (!dir.exists()) {
            dir.mkdir();
        }
        File file = new File(dir, "trade.info");
        FileWriter fileWriter;
        try {
            fileWriter = new FileWriter(file);
            try {
                fileWriter.write(request.getTradeInfo());
                fileWriter.flush();
            } finally {
                fileWriter.close();
            }

            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(this, String.format("%s.fileProvider", getPackageName()), file);
            } else {
                uri = Uri.fromFile(file);
            }
            grantUriPermission(request.getTargetPackage(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent intent = new Intent(request.getAction());
            intent.setType("text/plain");
            intent.putExtra("customer_trade_data_uri", uri);
            return intent;
        } catch (IOException e) {
            e.printStackTrace();
            LogHelper.error("[HolderActivity#buildIntent]", StringUtils.getStackTraceString(e));

        }
        return null;
    }

    private boolean isResolvable(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    static void setRequest(NativeRequest request) {
        HolderActivity.request = request;
    }
}
