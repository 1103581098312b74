package com.meituan.android.common.dfingerprint.collection.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;

import com.meituan.android.common.dfingerprint.utils.Permissions;

import java.util.List;

/**
 * Raw location data of the fingerprint: the last known coordinates and the serving and neighbouring
 * cells. Each returns null when the data is unavailable or a permission is missing.
 */
public final class LocationUtils {

    private LocationUtils() {
    }

    /**
     * Last known position of any provider as "[latitude,longitude]", the most recent fix winning.
     */
    @SuppressLint("MissingPermission")
    public static String coordinate(Context context) {
        if (context == null || (!Permissions.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION, context)
                && !Permissions.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION, context))) {
            return null;
        }
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (lm == null) {
                return null;
            }
            Location best = null;
            for (String provider : lm.getProviders(true)) {
                Location location = lm.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return best == null ? null : "[" + best.getLatitude() + "," + best.getLongitude() + "]";
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * The registered (serving) cells, each as "[type,mcc,mnc,area,cellId]".
     */
    public static String baseStation(Context context) {
        return cells(context, true);
    }

    /**
     * The neighbouring (not registered) cells, in the same form as baseStation.
     */
    public static String nearly(Context context) {
        return cells(context, false);
    }

    @SuppressLint("MissingPermission")
    private static String cells(Context context, boolean registered) {
        if (context == null || (!Permissions.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION, context)
                && !Permissions.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION, context))) {
            return null;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            List<CellInfo> cellInfos = tm == null ? null : tm.getAllCellInfo();
            if (cellInfos == null) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            for (CellInfo info : cellInfos) {
                if (info.isRegistered() != registered) {
                    continue;
                }
                String cell = cell(info);
                if (cell != null) {
                    sb.append(cell);
                }
            }
            return sb.length() == 0 ? null : sb.toString();
        } catch (Throwable e) {
            return null;
        }
    }

    private static String cell(CellInfo info) {
        if (info instanceof CellInfoGsm) {
            CellIdentityGsm id = ((CellInfoGsm) info).getCellIdentity();
            return "[gsm," + id.getMcc() + "," + id.getMnc() + "," + id.getLac() + "," + id.getCid() + "]";
        }
        if (info instanceof CellInfoWcdma) {
            CellIdentityWcdma id = ((CellInfoWcdma) info).getCellIdentity();
            return "[wcdma," + id.getMcc() + "," + id.getMnc() + "," + id.getLac() + "," + id.getCid() + "]";
        }
        if (info instanceof CellInfoLte) {
            CellIdentityLte id = ((CellInfoLte) info).getCellIdentity();
            return "[lte," + id.getMcc() + "," + id.getMnc() + "," + id.getTac() + "," + id.getCi() + "]";
        }
        if (info instanceof CellInfoCdma) {
            CellIdentityCdma id = ((CellInfoCdma) info).getCellIdentity();
            return "[cdma," + id.getSystemId() + "," + id.getNetworkId() + "," + id.getBasestationId() + "]";
        }
        return null;
    }
}
