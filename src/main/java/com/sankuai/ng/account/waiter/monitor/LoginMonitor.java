/*
 * Keeps in-memory login and exit records for debugging, in two static lists that fill only while
 * AppInfo.debug is true. A caller builds a LogEntry2 from a LoginInfo with createEntry and then
 * passes it to addLoginEntry or addExitEntry. The add and clear methods synchronize on the
 * LoginMonitor class, so code that reads the public lists directly has to hold that same lock to
 * see a consistent list.
 */
package com.sankuai.ng.account.waiter.monitor;

import com.sankuai.ng.business.common.monitor.bean.manage.bean.LoginInfo;
import com.sankuai.ng.common.info.AppInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 登录监控，仅在调试模式下记录
 */
public class LoginMonitor {
    /**
     * Both lists are public and mutable. An entry is kept only if AppInfo.debug is true at the
     * moment it is added.
     */
    public static final List<LogEntry2> loginEntries = new ArrayList<>();
    public static final List<LogEntry2> exitEntries = new ArrayList<>();

    /**
     * info must not be null because every getter is called on it; timestamp records when the entry
     * is created, not when it is added to a list.
     */
    public static LogEntry2 createEntry(LoginInfo info) {
        LogEntry2 entry = new LogEntry2();
        entry.action = info.getAction();
        entry.resultCode = info.getResult();
        entry.errMsg = info.getErrMsg();
        entry.desc = info.getDesc();
        entry.costTime = info.getCostTime();
        entry.context = info.getContext();
        entry.timestamp = System.currentTimeMillis();
        return entry;
    }

    public static synchronized void addLoginEntry(LogEntry2 entry) {
        if (AppInfo.debug) {
            loginEntries.add(entry);
        }
    }

    /**
     * Clearing is also gated by debug, so entries added while debug was on stay in the list if
     * debug is later switched off.
     */
    public static synchronized void clearLoginEntries() {
        if (AppInfo.debug) {
            loginEntries.clear();
        }
    }

    public static synchronized void addExitEntry(LogEntry2 entry) {
        if (AppInfo.debug) {
            exitEntries.add(entry);
        }
    }

    public static synchronized void clearExitEntries() {
        if (AppInfo.debug) {
            exitEntries.clear();
        }
    }

    public static class LogEntry2 {
        public String action;
        public String desc;
        public int resultCode;
        public String errMsg;
        public long costTime;
        public long timestamp;
        public Map<String, Object> context;
    }
}
