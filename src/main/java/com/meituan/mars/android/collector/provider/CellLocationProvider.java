/*
 * Reads the device's serving cell by trying several TelephonyManager sources in turn and keeping
 * the first whose identifiers pass a range check. getCellLocation drives the chain: the standard
 * getCellLocation call, then getAllCellInfo converted by fromCellInfos, then two methods called by
 * name through ReflectUtils. After each step, isValidLocation decides whether to stop, and on each
 * rejection it writes 9 into the shared lastStatus field. getCellType and isValidNeighbor are
 * public helpers that the chain itself does not call.
 */
package com.meituan.mars.android.collector.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import com.meituan.mars.android.collector.CollectorContext;
import com.meituan.mars.android.collector.utils.CollectorUtils;
import com.meituan.mars.android.collector.utils.ReflectUtils;

import java.util.List;

/**
 * CellLocationProvider用于获取基站信息。
 */

public class CellLocationProvider {

    /**
     * Set once in the constructor; getCellLocation returns null at once when it is null.
     */
    TelephonyManager telephonyManager = null;
    Context context = null;
    /**
     * Starts at -1 and is set to 9 each time isValidLocation rejects a location; nothing here
     * resets it.
     */
    int lastStatus = -1;

    public CellLocationProvider() {

        // Both fields come from the shared CollectorContext, so later type checks in
        // isValidLocation use this context rather than one passed in.
        context = CollectorContext.getContext();
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

    }

    /**
     * 根据CellLocation获取当前的移动网络制式
     *
     * @return 1为GSM，2为CDMA，9为未知
     */
    public int getCellType(CellLocation location, Context context) {
        // A null location or unavailable cell info gives 9. Any non-GSM location counts as CDMA
        // (2) as long as the CdmaCellLocation class loads; if loading throws, the error is logged
        // and 9 is returned.
        if(CollectorUtils.isCellInfoUnavailable(context))
            return 9;
        if (location != null) {
            if (location instanceof GsmCellLocation) {
                return 1;
            } else {
                try {
                    Class.forName("android.telephony.cdma.CdmaCellLocation");
                    return 2;
                } catch (Exception e) {
                    CollectorUtils.log(e);
                }
            }
        }
        return 9;
    }

    /**
     * 读取CellLocation，依次尝试TelephonyManager的多种获取方式，直到得到有效的基站信息。
     *
     * @return CdmaCellLocation、GsmCellLocation都是继承抽象类CellLocation
     */
    @SuppressLint("MissingPermission")
    public CellLocation getCellLocation() {
        CollectorUtils.log("cgi|get sim1");
        if (telephonyManager == null) {
            return null;
        }
        CellLocation cl = null;
        try {
            // Any exception here, such as a missing location permission, is swallowed and leaves
            // cl null, which isValidLocation rejects so the next source is tried.
            cl = telephonyManager.getCellLocation();
        } catch (Exception e) {
        }
        if (isValidLocation(cl)) {
            CollectorUtils.log("cgi|sim1#1");
            return cl;
        }

        try {
            // On any exception cl keeps its value from the previous step, and the chain moves on.
            List localList = (List) ReflectUtils.invoke(telephonyManager, "getAllCellInfo");
            cl = fromCellInfos(localList);
        } catch (NoSuchMethodException e) {
            CollectorUtils.log("cgi|sim1 \u2297 getAllCellInfo", true, "e");
        } catch (Exception e) {
            CollectorUtils.log(e);
        }
        if (isValidLocation(cl)) {
            CollectorUtils.log("cgi|sim1#2");
            return cl;
        }

        try {
            // Both vendor-specific lookups pass the argument 1 and overwrite cl only on a non-null
            // result, so a null result keeps the earlier candidate even though it already failed
            // validation.
            Object o = ReflectUtils.invoke(telephonyManager, "getCellLocationExt", 1);
            if (o != null) {
                cl = (CellLocation) o;
            }
        } catch (NoSuchMethodException e) {
            CollectorUtils.log("cgi|sim1 \u2297 getCellLocationExt", true, "e");
        } catch (Exception e) {
            CollectorUtils.log(e);
        }
        if (isValidLocation(cl)) {
            CollectorUtils.log("cgi|sim1#3");
            return cl;
        }
        try {
            Object o = ReflectUtils.invoke(telephonyManager, "getCellLocationGemini", 1);
            if (o != null) {
                cl = (CellLocation) o;
            }
        } catch (NoSuchMethodException e) {
            CollectorUtils.log("cgi|sim1 \u2297 getCellLocationGemini", true, "e");
        } catch (Exception e) {
            CollectorUtils.log(e);
        }
        if (isValidLocation(cl)) {
            CollectorUtils.log("cgi|sim1#4");
            return cl;
        }
        // When every source fails, the last non-null candidate is returned anyway, or null if none
        // was produced, so a non-null result does not prove validity.
        return cl;
    }

    /**
     * 判断cell location有效性
     *
     * @param l
     * @return 有效为true，否则为false
     */
    private boolean isValidLocation(CellLocation l) {
        boolean ret = true;
        if (l == null) {
            return false;
        } else {
            // The type code comes from CollectorUtils.getCellType, not this class's getCellType;
            // codes other than 1 and 2 skip both checks and leave ret true.
            int t = CollectorUtils.getCellType(l, context);
            switch (t) {
                case 1:
                    GsmCellLocation gsmLoc = (GsmCellLocation) l;
                    // GSM needs a LAC in 1..65535 and a CID that is not -1, 0 or 65535 and is
                    // below 268435455. For example, LAC 4660 with CID 0 fails, while LAC 4660 with
                    // CID 20000 passes.
                    ret = gsmLoc.getLac() != -1
                            && gsmLoc.getLac() != 0
                            && gsmLoc.getLac() <= 65535
                            && gsmLoc.getCid() != -1
                            && gsmLoc.getCid() != 0
                            && gsmLoc.getCid() != 65535
                            && gsmLoc.getCid() < 268435455;
                    // 这几个cid视为可疑的伪基站，只记录日志
                    int fc = gsmLoc.getCid();
                    // These CIDs only add a log entry and leave ret unchanged, so CID 10 with a
                    // valid LAC still passes.
                    if (fc == 8 || fc == 10 || fc == 33) {
                        CollectorUtils.log("cgi|fake");
                    }
                    break;
                case 2:
                    try {
                        // CDMA needs SID > 0, NID >= 0 and BID >= 0. SID 0 fails at once; SID 13,
                        // NID 2, BID -1 reaches the final false. If a reflective call throws, the
                        // exception is only logged and ret keeps its current value.
                        int systemId = ReflectUtils.invokeInt(l, "getSystemId");
                        if ((systemId <= 0) || ReflectUtils.invokeInt(l, "getNetworkId") < 0) {
                            ret = false;
                            break;
                        }
                        int baseStationId = ReflectUtils.invokeInt(l, "getBaseStationId");
                        if (baseStationId >= 0) {
                            break;
                        }
                        ret = false;
                    } catch (Exception e) {
                        CollectorUtils.log(e);
                    }
                    break;
            }
        }
        if (!ret) {
            lastStatus = 9;
            CollectorUtils.log("cgi|illegal", true, "w");
        }
        return ret;
    }

    /**
     * 判断附近cell location有效性
     *
     * @param l
     * @return 有效为true，否则为false
     */
    public boolean isValidNeighbor(NeighboringCellInfo l) {
        boolean ret = false;
        if (l == null) {
            ret = false;
        } else {

            // Applies the same LAC and CID bounds as the GSM branch of isValidLocation; a null
            // neighbor is invalid.
            ret = l.getLac() != -1
                    && l.getLac() != 0
                    && l.getLac() <= 65535
                    && l.getCid() != -1
                    && l.getCid() != 0
                    && l.getCid() != 65535
                    && l.getCid() < 268435455;
        }

        return ret;
    }

    /**
     * 从CellInfo列表中抽取第一条可用的基站信息，并转换为CellLocation。
     * CellInfo各子类通过反射读取。
     */
    private CellLocation fromCellInfos(List<?> cis) {
        // A null or empty list yields null without scanning.
        if ((cis != null) && (!cis.isEmpty())) {
            CellLocation rsl = null;
            CdmaCellLocation cdmaRsl = null;
            // 1:GSM 2:WCDMA 3:LTE 4:CDMA 0:其他
            int cit = 0;
            // All four CellInfo classes are loaded on every iteration; if any load fails, the
            // exception is logged and the loop moves on, so no item can be read on such a
            // platform.
            ClassLoader cl = ClassLoader.getSystemClassLoader();
            for (int i = 0; i < cis.size(); ++i) {
                Object info = cis.get(i);
                if (info == null) {
                    continue;
                }

                try {
                    Class<?> cGsm = cl.loadClass("android.telephony.CellInfoGsm");
                    Class<?> cLte = cl.loadClass("android.telephony.CellInfoLte");
                    Class<?> cWcdma = cl.loadClass("android.telephony.CellInfoWcdma");
                    Class<?> cCdma = cl.loadClass("android.telephony.CellInfoCdma");
                    // Matching runs in the order GSM, WCDMA, LTE, CDMA, and the first match sets
                    // the code. An item matching none gets 0 and the loop continues.
                    if (cGsm.isInstance(info)) {
                        cit = 1;
                    } else if (cWcdma.isInstance(info)) {
                        cit = 2;
                    } else if (cLte.isInstance(info)) {
                        cit = 3;
                    } else if (cCdma.isInstance(info)) {
                        cit = 4;
                    } else {
                        cit = 0;
                    }

                    if (cit > 0) {
                        int lac = 0;
                        int cid = 0;
                        int sid = 0;
                        int nid = 0;
                        int bid = 0;
                        Object cil = null;
                        switch (cit) {
                            case 1:
                                cil = cGsm.cast(info);
                                break;
                            case 2:
                                cil = cWcdma.cast(info);
                                break;
                            case 4:
                                cil = cCdma.cast(info);
                                break;
                            case 3:
                                cil = cLte.cast(info);
                                break;
                            default:
                                break;
                        }

                        // A null identity skips this item before any result object is created.
                        Object ci = ReflectUtils.invoke(cil, "getCellIdentity");
                        if (ci == null) {
                            continue;
                        }
                        // CDMA fills a new CdmaCellLocation with base station, latitude,
                        // longitude, SID and NID, leaving rsl untouched.
                        if (cit == 4) {
                            cid = 0;
                            lac = 0;
                            cdmaRsl = new CdmaCellLocation();
                            sid = ReflectUtils.invokeInt(ci, "getSystemId");
                            nid = ReflectUtils.invokeInt(ci, "getNetworkId");
                            bid = ReflectUtils.invokeInt(ci, "getBasestationId");
                            int lon = ReflectUtils.invokeInt(ci, "getLongitude");
                            int lat = ReflectUtils.invokeInt(ci, "getLatitude");
                            cdmaRsl.setCellLocationData(bid, lat, lon, sid, nid);
                        } else if (cit == 3) {
                            // LTE has no LAC or CID, so its TAC and CI are stored in those slots
                            // of a GsmCellLocation, the same way GSM and WCDMA store their own LAC
                            // and CID.
                            lac = ReflectUtils.invokeInt(ci, "getTac");
                            cid = ReflectUtils.invokeInt(ci, "getCi");
                            rsl = new GsmCellLocation();
                            ((GsmCellLocation) rsl).setLacAndCid(lac, cid);
                        } else {
                            lac = ReflectUtils.invokeInt(ci, "getLac");
                            cid = ReflectUtils.invokeInt(ci, "getCid");
                            rsl = new GsmCellLocation();
                            ((GsmCellLocation) rsl).setLacAndCid(lac, cid);
                        }
                        if (cit == 1) {
                            CollectorUtils.log("gsm@", lac, "&", cid);
                        } else if (cit == 2) {
                            CollectorUtils.log("wcdma@", lac, "&", cid);
                        } else if (cit == 3) {
                            CollectorUtils.log("lte@", lac, "&", cid);
                        } else if (cit == 4) {
                            CollectorUtils.log("cdma@", sid, "&", nid, "&", bid);
                        }
                        // 取到第一条基站信息后即结束
                        break;
                    }
                } catch (Exception e) {
                    CollectorUtils.log(e);
                }
            }
            // The code of the last item examined picks the result: 4 returns cdmaRsl, anything
            // else returns rsl. If every identity was null, both are still null and null is
            // returned.
            return cit == 4 ? cdmaRsl : rsl;
        }
        return null;
    }


}
