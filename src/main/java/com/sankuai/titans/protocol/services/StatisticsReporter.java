/*
 * Reporting sink for statistics, with overloads for free-form tags and throwables, entity or map
 * payloads, and typed load, init, headers and render info objects.
 */
package com.sankuai.titans.protocol.services;

import android.content.Context;

import com.sankuai.titans.protocol.bean.report.StatisticsEntity;
import com.sankuai.titans.protocol.services.statisticInfo.HeadersCallBackInfo;
import com.sankuai.titans.protocol.services.statisticInfo.LoadInfo;
import com.sankuai.titans.protocol.services.statisticInfo.RequestInitInfo;
import com.sankuai.titans.protocol.services.statisticInfo.ViewInitInfo;
import com.sankuai.titans.protocol.services.statisticInfo.ViewRenderInfo;

import java.util.Map;

public interface StatisticsReporter {

    /**
     * Many overloads share one name, so a bare report(null) does not compile as ambiguous; cast
     * the argument to pick one.
     */
    void report(String tag, String message, Throwable throwable);

    /**
     * Same as the three-argument form, with an extra map of values attached.
     */
    void report(String tag, String message, Throwable throwable, Map<String, Object> extras);

    void report(StatisticsEntity statisticsEntity);

    void report(Map<String, Object> values);

    /**
     * The only LoadInfo variant tied to an identifier; the form below takes the LoadInfo alone.
     */
    public void report(String identifier, LoadInfo loadInfo);

    public void report(LoadInfo attachInfo);

    public void report(ViewInitInfo viewInitInfo);

    public void report(RequestInitInfo reqInitInfo);

    public void report(HeadersCallBackInfo headersCallBackInfo);

    public void report(ViewRenderInfo viewRenderInfo);

    /**
     * Seven positional arguments. Swapping domainName, cacheStrategy or moduleName still compiles,
     * because all three are strings.
     */
    void report(Context context, int titansSDKVersion, String domainName, String cacheStrategy, String moduleName, boolean debug, String extra);
}
