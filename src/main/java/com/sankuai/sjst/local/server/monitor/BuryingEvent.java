/*
 * Describes one analytics event, identified by bid, cid and a type code, and sends it either to
 * the default Reporter2 channel of AnalysisManager or, through reportToCat, as a timing to
 * CatHelper. report maps the type code to the matching channel call and initializes
 * StatisticsManager first if needed. reportAsync runs the same report on the shared scheduled
 * thread pool, which is why the class is a Runnable. Each instance counts its reports across both
 * paths and writes that count into the args map as reportCount.
 */
package com.sankuai.sjst.local.server.monitor;

import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.business.monitor.analysis.Reporter2;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.rms.ls.common.monitor.CatHelper;
import com.sankuai.sjst.rms.ls.common.monitor.StatisticsManager;

import java.util.Map;

import lombok.extern.slf4j.Slf4j;

/**
 * Burying Event 埋点事件
 *
 */
@Slf4j
public class BuryingEvent implements Runnable {
    /**
     * 直接上报
     */
    public static final String PV = "PV";
    /**
     * start end 上报
     */
    public static final String PD = "PD";
    /**
     * 计时上报
     */
    public static final String BP = "BP";
    /**
     * 计数上报
     */
    public static final String BO = "BO";
    /**
     * 开始计时
     */
    public static final String MV = "MV";
    /**
     * 结束计时
     */
    public static final String ME = "ME";
    /**
     * 取消计时
     */
    public static final String MC = "MC";

    private final String bid;

    private final String cid;

    private final String type;

    /**
     * command 默认与bid相同
     */
    private final String command;

    public String getBid() {
        return bid;
    }

    public String getCid() {
        return cid;
    }

    public String getType() {
        return type;
    }

    public String getCommand() {
        return command;
    }

    /**
     * Incremented under the instance lock by both report and reportToCat before anything can fail,
     * so it counts attempts, including ones that never reach a channel.
     */
    private int count = 0;

    /**
     * command is set to bid here, so reportToCat sends its timing to CatHelper under the bid.
     */
    public BuryingEvent(String bid, String cid, String type) {
        this.bid = bid;
        this.cid = cid;
        this.type = type;
        this.command = bid;
    }

    public BuryingEvent(String bid, String cid, String type, String command) {
        this.bid = bid;
        this.cid = cid;
        this.type = type;
        this.command = command;
    }

    public int getCount() {
        return count;
    }

    /**
     * Passes null args, so no reportCount is attached.
     */
    public BuryingEvent report() {
        return report(null);
    }

    /**
     * Queues this instance on the pool; run then calls report() with no args, and this method
     * returns before the report is sent.
     */
    public BuryingEvent reportAsync() {
        ThreadUtil.getScheduledThreadPool().execute(this);
        return this;
    }

    /**
     * The args map is captured and written to later on the pool thread when reportCount is added.
     */
    public BuryingEvent reportAsync(final Map<String, Object> args) {
        ThreadUtil.getScheduledThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                report(args);
            }
        });
        return this;
    }


    /**
     * Synchronized with report, so the two paths share one count. LinkageError, such as
     * NoClassDefFoundError, is caught alongside Exception, so a missing or mismatched class is
     * logged instead of escaping and this instance is still returned.
     */
    public synchronized BuryingEvent reportToCat(long duration, Map<String, Object> args){
        count++;
        if (args != null) {
            // Writes into the caller's map; a null map skips this.
            args.put("reportCount", count);
        }
        try {
            CatHelper.time(duration, command, args);
        } catch (Exception e) {
            log.error("reportToCat fail", e);
        } catch (LinkageError e) {
            log.error("reportToCat fail", e);
        }
        return this;
    }


    public synchronized BuryingEvent report(Map<String, Object> args) {
        count++;
        Reporter2 channel;

        try {
            // StatisticsManager is initialized lazily on the first report. If that fails or no
            // channel is available, the method returns early with count already incremented.
            if (!StatisticsManager.isInit()) {
                StatisticsManager.init();
            }
            channel = AnalysisManager.getInstance().getDefaultReporter();
        } catch (Exception e1) {
            log.error("get channel fail", e1);
            return this;
        } catch (LinkageError e1) {
            log.error("get channel fail", e1);
            return this;
        }

        if (args != null) {
            args.put("reportCount", count);
        }
        String uniqueKey = AnalysisUtils.identityKey(this);
        // A null type makes the switch throw NullPointerException, which nothing here catches. PV
        // and PD use the event calls with only cid, the timer-style calls also pass bid, and any
        // unknown code falls through to cancelTimerWithParams, the same as MC.
        switch (type) {
            case PV: {
                channel.startEventWithParams(uniqueKey, cid, args);
                return this;
            }
            case PD: {
                channel.endEventWithParams(uniqueKey, cid, args);
                return this;
            }
            case MC: {
                channel.cancelTimerWithParams(uniqueKey, bid, cid, args);
                return this;
            }
            case BP: {
                channel.errorWithParams(uniqueKey, bid, cid, args);
                return this;
            }
            case BO: {
                channel.discardTimerWithParams(uniqueKey, bid, cid, args);
                return this;
            }
            case ME: {
                channel.endTimerWithParams(uniqueKey, bid, cid, args);
                return this;
            }
            case MV: {
                channel.startTimerWithParams(uniqueKey, bid, cid, args);
                return this;
            }
            default: {
                channel.cancelTimerWithParams(uniqueKey, bid, cid, args);
            }
        }
        return this;
    }

    @Override
    public void run() {
        report();
    }
}
