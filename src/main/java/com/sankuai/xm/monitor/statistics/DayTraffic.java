/*
 * Holds traffic figures for one day, keyed by an integer type, where each type has a download and
 * upload pair. It also converts a map of days to and from a JSON array string. toJson writes one
 * object per day with a "date" field and one nested object per type whose total is nonzero, keyed
 * by the type's decimal string. fromJson reads the array back but probes only type keys -1 through
 * 4, then re-keys the result by each day's date. getTotalTraffic sums download and upload over
 * every stored type.
 */
package com.sankuai.xm.monitor.statistics;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计每天的流量信息，每天的流量单独成类
 * Summary of traffic of one day.
 */

public class DayTraffic {
    //JSON中存储日期用字段
    private static final String DATE_KEY = "date";
    //日期
    private String date;
    //每天的流量，流量类型可能从-1到4
    private Map<Integer, Traffic> trafficMap = new HashMap<>();

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Traffic getTraffic(int type) {
        return trafficMap.get(type);
    }

    /**
     * A null traffic is ignored rather than stored, so fromJson can pass the result for an absent
     * type straight in and the map ends up holding only the types that were present. Setting a
     * type again replaces its previous entry.
     */
    public void setTraffic(int type, Traffic traffic) {
        if (traffic == null) {
            return;
        }
        trafficMap.put(type, traffic);
    }

    /**
     * Returns the live map, so changes made through it change this day's data.
     */
    public Map<Integer, Traffic> getTrafficMap() {
        return trafficMap;
    }

    /**
     * Returns an empty string for null or empty input, and also when any put throws JSONException,
     * in which case the partial array is discarded. Null day values are skipped, and the outer map
     * keys are not written; only each day's own date is. A type is omitted when Traffic.toJson
     * gives null, for example type 2 with download 10 and upload 5 becomes
     * "2":{"download_size":10,"upload_size":5}, but with both 0 it is left out.
     */
    public static String toJson(Map<String, DayTraffic> dayTraffics) {
        if (dayTraffics == null || dayTraffics.size() == 0) {
            return "";
        }
        JSONArray finalJsonArray = new JSONArray();
        try {
            for (Map.Entry<String, DayTraffic> entry : dayTraffics.entrySet()) {
                DayTraffic dayTraffic = entry.getValue();
                if (dayTraffic == null) {
                    continue;
                }
                JSONObject dayTrafficJson = new JSONObject();
                dayTrafficJson.put(DATE_KEY, dayTraffic.getDate());

                for (Map.Entry<Integer, DayTraffic.Traffic> trafficEntry : dayTraffic.getTrafficMap().entrySet()) {
                    JSONObject trafficJson = DayTraffic.Traffic.toJson(trafficEntry.getValue());
                    if (trafficJson != null) {
                        dayTrafficJson.put(String.valueOf(trafficEntry.getKey()), trafficJson);
                    }
                }

                finalJsonArray.put(dayTrafficJson);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            finalJsonArray = null;
        }
        return finalJsonArray != null ? finalJsonArray.toString() : "";
    }

    /**
     * Input that does not parse as a JSON array gives an empty map. Days are keyed by their date
     * string, so two entries with the same date keep only the later one, and a missing date
     * becomes the empty string returned by optString.
     */
    public static Map<String, DayTraffic> fromJson(String dayTrafficJson) {
        Map<String, DayTraffic> dayTraffics = new HashMap<>();
        JSONArray arr;
        try {
            arr = new JSONArray(dayTrafficJson);
        } catch (JSONException e) {
            e.printStackTrace();
            return dayTraffics;
        }
        int length = arr.length();
        for (int i = 0; i < length; i++) {
            DayTraffic daytraffic = new DayTraffic();
            JSONObject obj = arr.optJSONObject(i);
            daytraffic.setDate(obj.optString(DATE_KEY));
            // Only types -1 to 4 are read back, so any other type written by toJson is lost here.
            // An absent type gives null from Traffic.fromJson and is then skipped by setTraffic.
            daytraffic.setTraffic(-1, Traffic.fromJson(obj, String.valueOf(-1)));
            daytraffic.setTraffic(0, Traffic.fromJson(obj, String.valueOf(0)));
            daytraffic.setTraffic(1, Traffic.fromJson(obj, String.valueOf(1)));
            daytraffic.setTraffic(2, Traffic.fromJson(obj, String.valueOf(2)));
            daytraffic.setTraffic(3, Traffic.fromJson(obj, String.valueOf(3)));
            daytraffic.setTraffic(4, Traffic.fromJson(obj, String.valueOf(4)));
            dayTraffics.put(daytraffic.getDate(), daytraffic);
        }
        return dayTraffics;
    }


    //返回当天所有类型的总流量
    public long getTotalTraffic() {
        // A day with no stored types gives 0.
        long totalSize = 0;
        for (Traffic traffic : trafficMap.values()) {
            totalSize += traffic.getTotalSize();
        }
        return totalSize;
    }


    @Override
    public String toString() {
        return "DayTraffic{" + "mDate='" + date + '\'' + ", mTrafficMap=" + trafficMap + '}';
    }

    /**
     * 流量
     */
    public static class Traffic {
        //JSON中存储流量用字段
        private static final String DOWNLOAD_SIZE_KEY = "download_size";
        private static final String UPLOAD_SIZE_KEY = "upload_size";
        //下载的流量
        private long downloadSize;
        //上传的流量
        private long uploadSize;

        /**
         * toJson uses this sum to decide whether a type is written at all.
         */
        public long getTotalSize() {
            return downloadSize + uploadSize;
        }

        public long getDownloadSize() {
            return downloadSize;
        }

        public void setDownloadSize(long downloadSize) {
            this.downloadSize = downloadSize;
        }

        public long getUploadSize() {
            return uploadSize;
        }

        public void setUploadSize(long uploadSize) {
            this.uploadSize = uploadSize;
        }


        /**
         * Returns null for a null traffic or one whose download plus upload is 0, and the
         * day-level toJson treats that as "omit this type". It also returns null when a put
         * throws.
         */
        public static JSONObject toJson(Traffic traffic) {
            if (traffic == null || traffic.getTotalSize() == 0) {
                return null;
            }
            JSONObject trafficJson = null;
            try {
                trafficJson = new JSONObject();
                trafficJson.put(DOWNLOAD_SIZE_KEY, traffic.getDownloadSize());
                trafficJson.put(UPLOAD_SIZE_KEY, traffic.getUploadSize());
            } catch (JSONException e) {
                e.printStackTrace();
                trafficJson = null;
            }

            return trafficJson;
        }

        /**
         * Reads the nested object under key from a day object. A null day object, or a key that is
         * absent or not an object, gives null. Size fields that are missing read as 0 through
         * optLong.
         */
        public static Traffic fromJson(JSONObject keyTrafficJson, String key) {
            if (keyTrafficJson == null) {
                return null;
            }
            JSONObject trafficJson = keyTrafficJson.optJSONObject(key);
            if (trafficJson == null) {
                return null;
            }

            Traffic traffic = new Traffic();
            traffic.setDownloadSize(trafficJson.optLong(DOWNLOAD_SIZE_KEY));
            traffic.setUploadSize(trafficJson.optLong(UPLOAD_SIZE_KEY));
            return traffic;
        }

        @Override
        public String toString() {
            return "Traffic{" + "mDownloadSize=" + downloadSize + ", mUploadSize=" + uploadSize + '}';
        }
    }
}
