/*
 * Task lifecycle listener that prints start and finish lines to standard output only when
 * AuroraConfig reports debug mode; cancellations are not logged.
 */
package com.meituan.android.aurora;

class LogTaskListener implements TaskLifecycleListener {
    @Override
    public void onStart(AuroraTask event) {
        if (AuroraConfig.isDebug()) {
            String message = "**** [Start ] taskName = " + event.getTaskId();
            System.out.println("AuroraLogger>>>" + message);
        }
    }

    @Override
    public void onFinish(AuroraTask event) {
        if (AuroraConfig.isDebug()) {
            // Prints execute time, start time (labelled offset) and thread name as the task
            // reports them.
            String message = "---- [Finish] taskName = " + event.getTaskId() + ", costTime = " + event.getExecuteTime() + ", offset = " + event.getStartTime() + ", threadName = " + event.getThreadName();
            System.out.println("AuroraLogger>>>" + message);
        }
    }

    @Override
    public void onCancel(AuroraTask event) {

    }
}
