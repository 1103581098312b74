/*
 * Decides whether a crash should be swallowed by matching it against the remote GuardConfig.
 * shouldInterceptCrash first rejects OutOfMemoryError, crashes the provider's own interceptor
 * accepts, and a missing or disabled config. Otherwise matchCrashConfig builds an MD5 over the
 * stack frames above Looper.loop. It then tests each enabled config entry whose OS version, model
 * and app version fit, first by MD5 and then by configured frame lines. The outcome and the MD5
 * are passed to the provider's result listener.
 */
package com.sankuai.erp.waiter.guard;

import com.sankuai.ng.business.common.horn.containerto.CrashConfigInfo;
import com.sankuai.ng.business.common.horn.containerto.GuardConfig;
import com.sankuai.ng.commonutils.Md5Utils2;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.erp.waiter.guard.listener.CrashInterceptor;
import com.sankuai.erp.waiter.guard.listener.GuardLogger;
import com.sankuai.erp.waiter.guard.listener.GuardProvider;
import com.sankuai.erp.waiter.guard.util.VersionRangeUtil;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

/**
 * @description： crash 代理处理器
 */
public class GuardInterceptor implements CrashInterceptor {
    private static final String TAG = "GuardInterceptor";
    private static final String OOM_ERROR_CLASS = "java.lang.OutOfMemoryError";
    private static final String LOOPER_LOOP_METHOD = "android.os.Looper.loop";
    private final GuardLogger logger;
    private final GuardProvider guardProvider;

    public GuardInterceptor(GuardProvider guardProvider) {
        if (guardProvider == null) {
            throw new IllegalArgumentException("guardProvider cannot be null");
        }
        this.guardProvider = guardProvider;
        this.logger = guardProvider.getLogger();
    }

    @Override
    public boolean shouldInterceptCrash(Thread thread, Throwable throwable) {

        //【限制1】内存溢出先不考虑
        if (OOM_ERROR_CLASS.equals(throwable.getClass().getName())) {
            return false;
        }

        //【限制2】 外部已经处理了该异常，则不再拦截
        if (guardProvider.getInterceptor() != null && guardProvider.getInterceptor().shouldInterceptCrash(thread, throwable)) {
            if (logger != null) {
                logger.info(TAG, "already handled");
            }
            return false;
        }

        //【限制3】 horn 配置的开关是否已开启
        final GuardConfig config = guardProvider.getConfig();
        if (config == null || !config.isGuard) {
            return false;
        }

        boolean beMatch = false;
        String md5 = "";

        // If matching throws, beMatch stays false and md5 stays empty, and the listener still
        // receives those values.
        try {
            final Pair<Boolean, String> result = matchCrashConfig(thread, throwable, config);

            md5 = result.second;
            beMatch = result.first;
        } catch (Exception e) {

            if (guardProvider.getLogger() != null) {
                guardProvider.getLogger().error(TAG, "matchException", e);
            }
        }

        /**
         * 【结果回调】
         */
        if (guardProvider.getResultListener() != null) {
            // The listener is called for every crash that gets past the config check, whether or
            // not it matched.
            guardProvider.getResultListener().onGuardResult(beMatch, md5);
        }

        return beMatch;
    }

    private Pair<Boolean, String> matchCrashConfig(Thread thread, Throwable exception, GuardConfig config) {

        final Pair<String, ArrayList<String>> result = computeStackSignature(exception);

        final String md5 = result.first;
        final ArrayList<String> list = result.second;

        boolean beMatch = false;

        //【限制4】 遍历 horn 配置的 crash 信息
        if (config != null && config.crashConfigInfo != null && !config.crashConfigInfo.isEmpty()) {
            // Entries are tried in order and the loop stops at the first match. beMatch is
            // reassigned for each entry, so it ends true only if some entry matched.
            for (CrashConfigInfo configInfo : config.crashConfigInfo) {
                // 【限制5】完全匹配，如果不存在的字段，则默认全匹配
                if (configInfo != null && configInfo.isEnable
                        && isOsOrModelMatch(guardProvider.getOsVersion(), configInfo.osVersion)  //系统版本
                        && isOsOrModelMatch(guardProvider.getModel(), configInfo.model) // 机型
                        && isVersionInRange(configInfo)) { // 业务应用版本

                    /**
                     * 【限制6】
                     * md5 有效且与配置一致
                     */
                    beMatch = !StringUtils.isEmpty(md5) && Objects.equals(md5, configInfo.md5);
                    if (beMatch) {
                        if (guardProvider.getLogger() != null) {
                            guardProvider.getLogger().info(TAG, "md5 match suc");
                        }
                        break;
                    }
                    // If the MD5 differs, the entry can still match through its frame-line map.
                    beMatch = matchStackLines(list, configInfo.crashLineMap);
                    if (beMatch) {
                        /**
                         * 【限制7】
                         * 异常堆栈与配置的堆栈行一致
                         */
                        if (guardProvider.getLogger() != null) {
                            guardProvider.getLogger().info(TAG, "matchMd5Stack suc");
                        }
                        break;
                    }
                }
            }
        }
        return new Pair<>(beMatch, md5);
    }


    /**
     * horn 配置的上下限、边界条件都校验一下
     */
    private boolean isVersionInRange(CrashConfigInfo config) {
        // A null entry is rejected. An empty minVersion or maxVersion leaves that side of the
        // range open.
        return config != null && VersionRangeUtil.isInRange(guardProvider.getAppVersion(), config.minVersion, config.maxVersion);
    }

    /**
     * 计算异常堆栈的 md5
     *
     * @return 返回堆栈md5与压缩后的堆栈行
     */
    private Pair<String, ArrayList<String>> computeStackSignature(Throwable exception) {

        // Index i of this list is the i-th kept frame, which is the index matchStackLines looks
        // up.
        final ArrayList<String> compressStackLines = new ArrayList<>();
        final StringBuilder builder = new StringBuilder();

        if (guardProvider.getLogger() != null) {
            guardProvider.getLogger().info(TAG, "preHandleCrashStack stackTrace size:"
                    + (exception.getStackTrace() == null ? 0 : exception.getStackTrace().length));
        }

        //1. 截取堆栈行
        if (exception.getStackTrace() != null) {
            // Frames are taken from the top of the trace down to the first one containing
            // Looper.loop, which is excluded along with everything below it. For a trace of
            // a.B.c(B.java:10) followed by the Looper.loop frame, the list is just that first
            // trimmed string, and the MD5 is taken over it.
            for (StackTraceElement stackTraceElement : exception.getStackTrace()) {

                // Null frames are skipped, so they shift the indexes of later frames.
                if (stackTraceElement == null) {
                    continue;
                }

                final String element = stackTraceElement.toString().trim();

                //到了这行说明已经进入框架层了，直接 break
                if (element.contains(LOOPER_LOOP_METHOD)) {
                    break;
                }

                if (!StringUtils.isEmpty(element)) {
                    builder.append(element);
                    compressStackLines.add(element);
                }
            }
        }

        //2. 生成 md5
        final String md5 = Md5Utils2.md5Hex(builder.toString().getBytes());

        if (guardProvider.getLogger() != null) {
            guardProvider.getLogger().info(TAG, "preHandleCrashStack md5:" + md5);
        }

        return new Pair<>(md5, compressStackLines);
    }

    /**
     * 匹配堆栈行
     *
     * @param stackLines 崩溃的堆栈详情
     * @param crashCodeMap 配置的堆栈行号与对应代码
     * @return 是否走到了相同的那一行代码。
     */
    private boolean matchStackLines(ArrayList<String> stackLines, Map<Integer, String> crashCodeMap) {
        // Example: the map {0 -> " a.B.c(B.java:10) "} matches a stack whose first kept frame is
        // a.B.c(B.java:10), because the configured code is trimmed before comparison. Entries with
        // a null value are skipped, so a map holding only null values matches any stack.
        if (stackLines == null || crashCodeMap == null || crashCodeMap.isEmpty()) {
            return false;
        }

        // Keys are indexes into the kept frame list, and every non-null entry must match. An index
        // past the end does not match; a null key throws, which shouldInterceptCrash catches as no match.
        for (Integer line : crashCodeMap.keySet()) {
            final String code = crashCodeMap.get(line);
            if (code != null && (line >= stackLines.size() || !code.trim().equals(stackLines.get(line)))) {
                if (guardProvider.getLogger() != null) {
                    guardProvider.getLogger().info(TAG, "matchMd5Stack match failed");
                }
                return false;
            }
        }
        return true;
    }

    /**
     * An empty value on either side is a wildcard. Otherwise the two strings must be exactly
     * equal, case-sensitive.
     */
    private boolean isOsOrModelMatch(String local, String config) {
        return StringUtils.isEmpty(local) || StringUtils.isEmpty(config) || Objects.equals(local, config);
    }

}
