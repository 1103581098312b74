/*
 * Builds the scheduler's settings: wait timeout, retry interval, completion-callback thread count
 * and the handler that does the print work. The constructor is private, so instances come only
 * from builder(). The builder's setters write straight into a single instance, and build fills any
 * value left unset with a default. The fields are boxed so that null can mean "not set" until
 * build replaces it.
 */
package com.sankuai.sjst.print.receipt.schedule;

public class ScheduleConfig {

    // 等待超时时间(默认5000)
    private static final long WAIT_TIMEOUT = 5000L;

    // 打印重试间隔(默认1000)
    private static final long RETRY_INTERVAL = 1000L;
    // 调度任务完成回调线程数
    private static final int COMPLETE_THREADS = 3;
    private Long waitTimeout;
    private Long retryInterval;
    private Integer completeThreads;
    /**
     * Receives the send, complete, timeout, failure and expired-callback events that
     * ScheduleExecutor raises.
     */
    private ScheduleHandler handler;

    private ScheduleConfig() {

    }

    public ScheduleHandler getHandler() {
        return handler;
    }

    public Long getWaitTimeout() {
        return waitTimeout;
    }

    public Long getRetryInterval() {
        return retryInterval;
    }

    public Integer getCompleteThreads() {
        return completeThreads;
    }

    public static ScheduleConfigBuilder builder(){
        return new ScheduleConfigBuilder();
    }

    public static class ScheduleConfigBuilder{
        private ScheduleConfig scheduleConfig =  new ScheduleConfig();

        public ScheduleConfigBuilder waitTimeout(long timeOut){
            scheduleConfig.waitTimeout = timeOut;
            return this;
        }

        public ScheduleConfigBuilder retryInterval(long retryInterval){
            scheduleConfig.retryInterval = retryInterval;
            return this;
        }

        public ScheduleConfigBuilder completeThreads(int completeThreads){
            scheduleConfig.completeThreads = completeThreads;
            return this;
        }

        public ScheduleConfigBuilder handler(ScheduleHandler handler){
            scheduleConfig.handler = handler;
            return this;
        }

        /**
         * Defaults replace only null fields, so an explicit value, even 0, is kept:
         * builder().retryInterval(0).build() keeps 0, sets waitTimeout to 5000 and completeThreads
         * to 3, and installs a handler that only logs. The builder's own instance is returned, not
         * a copy, so a setter called after build still changes it.
         */
        public ScheduleConfig build(){
            if (scheduleConfig.handler == null){
                scheduleConfig.handler = new ScheduleHandlerDefault();
            }
            if (scheduleConfig.waitTimeout == null){
                scheduleConfig.waitTimeout = WAIT_TIMEOUT;
            }
            if (scheduleConfig.retryInterval == null){
                scheduleConfig.retryInterval = RETRY_INTERVAL;
            }
            if (scheduleConfig.completeThreads == null){
                scheduleConfig.completeThreads = COMPLETE_THREADS;
            }
            return  scheduleConfig;
        }
    }

}
