/*
 * Implements the scanCode API by launching a scanner activity in the host app's own package and
 * mapping its result back to the caller. scan builds a view intent whose URL carries the album
 * flag, then stops with an error if the package manager is missing or no default activity
 * resolves. startScan adds the accepted code types and starts the activity for a result.
 * onActivityResult turns a non-OK result into a cancel error and a null intent into a failure.
 * Otherwise it copies the scanned text and format into the response.
 */
package com.meituan.msi.api.scancode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.meituan.msi.MsiEnvironment;
import com.meituan.msi.annotations.MsiApiMethod;
import com.meituan.msi.api.CancelErrorMapper;
import com.meituan.msi.api.IMsiApi;
import com.meituan.msi.bean.MsiContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class ScanCodeApi implements IMsiApi, CancelErrorMapper {
    /**
     * Read once when the instance is created; it supplies the package name and the package
     * manager.
     */
    final Context appContext = MsiEnvironment.getContext();
    /**
     * The %d is filled with 1 when the album may be used and with 0 when only the camera may be
     * used.
     */
    public static final String scanUrl = "imeituan://www.meituan.com/scanQRCodeForResult?openAR=0&albumScanEnable=%d&needResult=1";

    @MsiApiMethod(name = "scanCode", request = ScanCodeApiParam.class, response = ScanCodeApiResponse.class)
    public void scan(ScanCodeApiParam param, MsiContext msiContext) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(appContext.getPackageName());
        // the album may only be used when scanning is not restricted to the camera
        int albumScanEnable = param.onlyFromCamera ? 0 : 1;
        // Locale.ENGLISH keeps the number as plain ASCII digits, so with onlyFromCamera true the
        // URL ends in albumScanEnable=0&needResult=1.
        intent.setData(Uri.parse(String.format(Locale.ENGLISH, scanUrl, albumScanEnable)));

        PackageManager packageManager = appContext.getPackageManager();

        if (packageManager == null) {
            msiContext.onError("packageManager is null");
            return;
        }
        // MATCH_DEFAULT_ONLY matches only activities that accept the default category, which are
        // the ones the launch can reach.
        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);

        if (resolveInfo == null || resolveInfo.activityInfo == null) {
            msiContext.onError("no mtScanCode");
            return;
        }
        startScan(param.scanType, intent, msiContext);
    }

    private void startScan(String[] scanType, Intent intent, MsiContext context) {
        ArrayList<String> scanTypeList = new ArrayList<>();
        if (scanType != null) {
            Collections.addAll(scanTypeList, scanType);
        }
        // A null or empty scanType array falls back to both barCode and qrCode, so the list sent
        // is never empty.
        if (scanTypeList.isEmpty()) {
            scanTypeList.add("barCode");
            scanTypeList.add("qrCode");
        }
        intent.putExtra("scanTypeEnable", true);
        intent.putExtra("scanType",scanTypeList);
        intent.setPackage(appContext.getPackageName());
        // The scanner's answer comes back through onActivityResult.
        context.startActivityForResult(intent, 109);
    }

    @Override
    public void onActivityResult(int resultCode, Intent data, MsiContext msiContext) {
        // Any result other than OK, including the user backing out, becomes error code 101.
        if (resultCode != Activity.RESULT_OK) {
            msiContext.onError(101, "scan code is cancel");
            return;
        }
        if (data == null) {
            msiContext.onError("scan code fail");
            return;
        }
        ScanCodeApiResponse response = new ScanCodeApiResponse();
        response.result = data.getStringExtra("result_url");
        response.scanType = data.getStringExtra("barcode_format");
        // The charset is always reported as "unicode" rather than read from the result.
        response.charSet = "unicode";

        msiContext.onSuccess(response);
    }
}
