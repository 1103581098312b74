/*
 * Holds one module record as exchanged in JSON, with short serialized names mapped in the field
 * comment, plus a transient creation time. deepCopy gives the store independent copies of the JSON
 * data. mapIsEquals compares parameter maps, treating null as empty.
 */
package com.dianping.luban;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import dianping.com.nvlinker.util.ReflectUtil;

public class LubanModuleInfo {
    /*
     m1 --> moduleName
     m2 --> moduleParam
     m3 --> oldMd5
     d --> dataVersion
     p --> patch
     d1 --> data
     d2 --> oldVersion
     md5 --> md5
     u1 --> utm
     c1 --> error code
     t --> timestamp
      */
    @SerializedName("m1")
    public String moduleName;

    @SerializedName("m2")
    public Map<String, String> moduleParam;

    @SerializedName("md5")
    public String md5;

    @SerializedName("m3")
    public String oldMd5;

    @SerializedName("d")
    public String dataVersion;

    @SerializedName("t")
    public String timeStamp;

    @SerializedName("p")
    public String patch;

    @SerializedName("d1")
    public JsonObject data;

    @SerializedName("d2")
    public String oldVersion;

    @SerializedName("o")
    public int opType;

    @SerializedName("u1")
    public String utm;

    @SerializedName("c1")
    public int error;

    /**
     * transient keeps it out of Gson output; it is set on each construction, so a copy gets the
     * current time, not the original's.
     */
    transient long time = System.currentTimeMillis();

    /**
     * Copies the string and int fields shown and deep-copies data, but the copy shares the same
     * moduleParam map. If the direct deepCopy call throws, it retries through reflection and
     * leaves data null if that fails too.
     */
    LubanModuleInfo deepCopy() {
        LubanModuleInfo info = new LubanModuleInfo();
        info.timeStamp = timeStamp;
        info.dataVersion = dataVersion;
        info.moduleName = moduleName;
        info.moduleParam = moduleParam;
        info.opType = opType;
        info.md5 = md5;
        info.moduleParam = moduleParam;
        info.opType = opType;
        info.utm = utm;

        try {
            if (data != null) {
                info.data = data.deepCopy();
            }
        } catch (Throwable ex) {
            try {
                if (data != null) {
                    info.data = (JsonObject) ReflectUtil.invokeMethod(data, "deepCopy");
                }
            } catch (Throwable ex2) {
                // ignore.
            }
        }

        return info;
    }

    /**
     * Null and empty maps count as equal; otherwise keys must match and values are compared with
     * TextUtils.equals. For example, {a=1} vs {a=1} is true and {a=1} vs {b=1} is false. Equal
     * sizes above zero mean both maps are non-null.
     */
    public static boolean mapIsEquals(Map<String, String> mapA, Map<String, String> mapB) {
        int sizeA = mapA == null ? 0 : mapA.size();
        int sizeB = mapB == null ? 0 : mapB.size();

        if (sizeA != sizeB) {
            return false;
        }

        if (sizeA == 0) {
            return true;
        }

        for (String key : mapA.keySet()) {
            String valueA = mapA.get(key);
            String valueB = mapB.get(key);

            if (!mapB.containsKey(key) || !TextUtils.equals(valueA, valueB)) {
                return false;
            }
        }

        return true;
    }
}
