package com.sankuai.mtmp.connection;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.sankuai.mtmp.packet.SdkAppsPacket;

import java.util.ArrayList;
import java.util.List;

/**
 * SDK apps are the packages with a broadcast receiver for the COMMUNICATE action. The last list
 * seen is stored comma-joined under sdkapps_key in the "status" preferences.
 */
public class SdkAppsHelper {
    private static final String APP_LIST_KEY = "sdkapps_key";

    /**
     * The stored snapshot is refreshed before the current list is reported. Each step runs its own
     * query.
     */
    public static SdkAppsPacket buildAppListPacket(Context context) {
        SdkAppsHelper.saveAppList(context);
        SdkAppsPacket packet = new SdkAppsPacket();
        packet.setAll(joinPackageNames(queryCommunicatingPackages(context)));
        return packet;
    }

    /**
     * Returns a reply only when packageName is among the current receivers; otherwise it returns
     * null.
     */
    public static SdkAppsPacket checkAppAvailable(Context context, String packageName) {
        SdkAppsHelper.saveAppList(context);
        List<String> packageList = queryCommunicatingPackages(context);
        boolean isAvailabel = false;
        for (String item : packageList) {
            if (TextUtils.equals(item, packageName)) {
                isAvailabel = true;
                break;
            }
        }
        if (isAvailabel) {
            SdkAppsPacket reply = new SdkAppsPacket();
            reply.setStatus("ID_NOT_AVAILABLE");
            reply.setAdd(packageName);
            reply.setAll(joinPackageNames(packageList));
            return reply;
        }
        return null;
    }

    public static SdkAppsPacket checkStoredAppAvailable(Context context, String packageName) {
        // The stored list is read before saveAppList overwrites it, so the check uses the previous
        // snapshot. An empty stored string splits to one empty entry.
        SharedPreferences sp = context.getSharedPreferences("status", 0);
        String storedListString = sp.getString("sdkapps_key", "");
        String[] storedList = storedListString.split(",");

        SdkAppsHelper.saveAppList(context);
        boolean isAvailabel = false;
        if (storedList != null) {
            for (String item : storedList) {
                if (TextUtils.equals(packageName, item)) {
                    isAvailabel = true;
                    break;
                }
            }
        }
        if (isAvailabel) {
            SdkAppsPacket reply = new SdkAppsPacket();
            reply.setStatus("ID_NOT_AVAILABLE");
            reply.setDel(packageName);
            reply.setAll(joinPackageNames(SdkAppsHelper.queryCommunicatingPackages(context)));
            return reply;
        }
        return null;
    }

    /**
     * A RuntimeException from the package manager yields an empty list. An app with several
     * matching receivers appears once per receiver.
     */
    private static List<String> queryCommunicatingPackages(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.sankuai.mtmp.COMMUNICATE");
        List<ResolveInfo> receives;
        try {
            receives = context.getPackageManager().queryBroadcastReceivers(intent, 64);
        } catch (RuntimeException e) {
            receives = null;
        }
        List<String> packageList = new ArrayList<String>();
        if (receives != null) {
            for (ResolveInfo receive : receives) {
                packageList.add(receive.activityInfo.packageName);
            }
        }
        return packageList;
    }

    public static void saveAppList(Context context) {
        final List<String> packageList = queryCommunicatingPackages(context);
        SharedPreferences sp = context.getSharedPreferences("status", 0);
        // commit() writes synchronously before returning.
        sp.edit().putString("sdkapps_key", joinPackageNames(packageList)).commit();
    }

    private static String joinPackageNames(List<String> nameList) {
        // An empty list joins to "".
        return TextUtils.join(",", nameList);
    }
}
