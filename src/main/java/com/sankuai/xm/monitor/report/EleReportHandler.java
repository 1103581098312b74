/*
 * Turns a named report and its parameter map into a ReportBean whose value is a JSON string.
 * toReport makes a request id and a timestamp, passes them to buildJson, and copies the name, time
 * and id into a bean typed "ele". buildJson reads the monitor info, takes expid and serviceid out
 * of the caller's map, and nests the remaining entries plus uid under "val". It returns null when
 * the info is missing or any exception is thrown, and toReport then returns a null bean.
 */
package com.sankuai.xm.monitor.report;

import com.sankuai.xm.log.Logger2;
import com.sankuai.xm.monitor.ElephantMonitorService;
import com.sankuai.xm.monitor.MonitorInfo;
import com.sankuai.xm.monitor.report.db.ReportBean;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * 上报处理实现类
 *
 */
public class EleReportHandler implements ReportHandler<String, Map<String, Object>> {

    @Override
    public ReportBean toReport(String name, Map<String, Object> params) {
        long time = System.currentTimeMillis();
        // The id joins the millisecond time and a random number from 0 to 99999, so time 1700 and
        // draw 42 give "1700_42".
        String requestId = time + "_" + random.nextInt(100000);
        JSONObject json = buildJson(requestId, name, params, time);
        if (json != null) {
            ReportBean beanReport = new ReportBean();
            beanReport.name = name;
            beanReport.value = json.toString();
            beanReport.time = time;
            beanReport.type = "ele";
            beanReport.value1 = requestId; // requestId 入库 value1
            return beanReport;
        }
        // Reached only when buildJson returned null.
        return null;
    }

    /**
     * 获取json key
     */
    public static class EleReportKeys {
        /**
         * 数据名
         */
        static final String NAME = "nm";

        /**
         * 数据表
         */
        static final String VALUE = "val";

        /**
         * 时间戳
         */
        static final String TIME = "ts";

        /**
         * The same id is also stored in the bean's value1.
         */
        static final String REQUEST_ID = "rqid";
        /**
         * AB test 分桶ID
         */
        public static final String EXP_ID = "expid";

        /**
         * 上报接口监控对应的serviceID
         */
        public static final String SERVICE_ID = "serviceid";
    }

    public JSONObject buildJson(String requestIDAuto, String name, Map<String, Object> params, long time) {
        try {
            MonitorInfo info = ElephantMonitorService.getInstance().getInfo();
            if (info == null) {
                Logger2.warn("EleReportHandler", "EleReportHandler::getJson:: env info is null");
                return null;
            }
            String expID = "";
            if (params != null && params.containsKey(EleReportKeys.EXP_ID)) {
                // remove changes the caller's map so that expid is not repeated inside "val". A
                // non-String value throws ClassCastException, which the outer catch turns into a
                // null result.
                expID = (String) params.remove(EleReportKeys.EXP_ID);
            }
            // -1 stays when the key is absent, the text does not parse, or the value is another
            // type.
            int serviceID = -1;
            if (params != null && params.containsKey(EleReportKeys.SERVICE_ID)) {
                Object serviceIdObj = params.remove(EleReportKeys.SERVICE_ID);
                if (serviceIdObj instanceof Integer) {
                    // Only Integer and String are read: "12" gives 12, while a Long 12L falls to
                    // the warning branch and keeps -1.
                    serviceID = (int) serviceIdObj;
                } else if (serviceIdObj instanceof String) {
                    try {
                        serviceID = Integer.parseInt((String) serviceIdObj);
                    } catch (Exception e) {
                        Logger2.error("EleReportHandler", "EleReportHandler::getJson:: serviceId:-1 obj=" + serviceIdObj + " " + e.getMessage());
                    }
                } else {
                    Logger2.warn("EleReportHandler", "EleReportHandler::getJson:: no cast " + serviceIdObj);
                }
            } else {
                Logger2.warn("EleReportHandler", "EleReportHandler::getJson:: no contains serviceid key=" + name);
            }

            Map<String, Object> paramsMap = new HashMap<>();
            if (params != null && !params.isEmpty()) {
                paramsMap.putAll(params);
            }
            // Added after the copy, so it replaces any "uid" the caller passed.
            paramsMap.put("uid", info.getUid());
            JSONObject valueJson = new JSONObject();
            if (!paramsMap.isEmpty()) {
                for (Map.Entry<String, Object> objectEntry : (Set<Map.Entry<String, Object>>) paramsMap.entrySet()) {
                    valueJson.put(objectEntry.getKey(), objectEntry.getValue());
                }
            }

            // Produces
            // {"nm":name,"ts":time,"val":{...,"uid":...},"expid":...,"rqid":...,"serviceid":...}.
            JSONObject json = new JSONObject();
            json.put(EleReportKeys.NAME, name);
            json.put(EleReportKeys.TIME, time);
            json.put(EleReportKeys.VALUE, valueJson);
            json.put(EleReportKeys.EXP_ID, expID);
            json.put(EleReportKeys.REQUEST_ID, requestIDAuto);
            json.put(EleReportKeys.SERVICE_ID, serviceID);
            return json;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private SecureRandom random = new SecureRandom(Long.toString(System.currentTimeMillis()).getBytes());
}
