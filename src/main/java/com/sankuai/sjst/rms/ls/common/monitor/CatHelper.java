package com.sankuai.sjst.rms.ls.common.monitor;

import com.dianping.cat.message.Transaction;
import com.sankuai.rmslocalserver.lsvirtual.sdk.LsCat;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reports local server metrics to the monitor (LsCat): api(...) records one call of command with
 * its result code, sizes and response time as an event; time(...) records a duration as a
 * transaction. Code 0 or 200 counts as success.
 */
public class CatHelper {

    private static final Logger log = LoggerFactory.getLogger(CatHelper.class);

    private static final String API_TYPE = "LsApi";

    private static final String TIME_TYPE = "LsTime";

    public static void api(long timestamp, String command, int code, int requestBytes, int responseBytes,
                           int responseTime) {
        api(timestamp, command, code, requestBytes, responseBytes, responseTime, null);
    }

    public static void api(long timestamp, String command, int code, int requestBytes, int responseBytes,
                           int responseTime, Map<String, ?> extra) {
        Map<String, String> params = toParams(extra);
        params.put("timestamp", String.valueOf(timestamp));
        params.put("code", String.valueOf(code));
        params.put("requestBytes", String.valueOf(requestBytes));
        params.put("responseBytes", String.valueOf(responseBytes));
        params.put("responseTime", String.valueOf(responseTime));
        log.debug("[cat] api {} {}", command, params);
        LsCat.logEvent(API_TYPE, command, status(code), params);
    }

    /**
     * The same report for a call that went over the 4G long connection (pike) rather than the
     * local network: the event carries network=4G.
     */
    public static void api4G(long timestamp, String command, int code, int requestBytes, int responseBytes,
                             int responseTime, Map<String, ?> extra) {
        Map<String, Object> args = new HashMap<>();
        if (extra != null) {
            args.putAll(extra);
        }
        args.put("network", "4G");
        api(timestamp, command, code, requestBytes, responseBytes, responseTime, args);
    }

    public static void time(long duration, String command) {
        time(duration, command, null);
    }

    public static void time(long duration, String command, Map<String, ?> args) {
        log.debug("[cat] time {} {}ms {}", command, duration, args);
        Transaction transaction = LsCat.newTransaction(TIME_TYPE, command);
        transaction.setDurationInMillis(duration);
        transaction.complete();
        if (args != null && !args.isEmpty()) {
            LsCat.logEvent(TIME_TYPE, command, "0", toParams(args));
        }
    }

    private static String status(int code) {
        return code == 0 || code == 200 ? "0" : String.valueOf(code);
    }

    private static Map<String, String> toParams(Map<String, ?> extra) {
        Map<String, String> params = new HashMap<>();
        if (extra != null) {
            for (Map.Entry<String, ?> entry : extra.entrySet()) {
                params.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return params;
    }
}
