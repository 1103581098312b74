/*
 * Collects encoded monitor events into one batch whose summed string length stays below 9500
 * characters. Each addMonitorInfo call can gzip and Base64-encode the JSON first. It then either
 * appends the entry, or refuses it and leaves the batch unchanged so the caller can start another.
 */
package com.sankuai.ng.business.common.monitor.bean;

import com.sankuai.ng.business.common.monitor.util.GzipUtils;
import com.sankuai.ng.commonutils.Base64Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MonitorReportInfo {

    private List<String> rmsMonitors = new ArrayList<>();

    /**
     * Sum of the lengths of entries accepted by addMonitorInfo; setRmsMonitors replaces the list
     * but leaves this sum as it is.
     */
    private int totalLength = 0;

    public List<String> getRmsMonitors() {
        return rmsMonitors;
    }

    public void setRmsMonitors(List<String> rmsMonitors) {
        this.rmsMonitors = rmsMonitors;
    }

    /**
     * 增加埋点信息，如果大于9.5k就放入失败 不包含当前的monitorInfo
     */
    public boolean addMonitorInfo(String json, boolean isGzip) {
        if (isGzip) {
            try {
                byte[] gzip = GzipUtils.compress(json);
                json = Base64Utils.encodeToString(gzip, 2);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        totalLength += json.length();
        // The check is strict: a total of 9400 plus a 100-character entry gives 9500, so that
        // entry is refused and the total rolls back to 9400.
        if (totalLength < 9500) {
            // 埋点事件的长度不能大于9500
            rmsMonitors.add(json);
            return true;
        } else {
            // 超长 要将旧的数据保留
            totalLength -= json.length();
            return false;
        }

    }
}
