/*
 * Samples another thread's stack at a fixed interval and accumulates the samples as
 * collapsed-stack text for a flame graph. run executes on its own thread and calls trace in a loop
 * until end is called or the watched thread terminates. It then takes one last sample, calls onEnd
 * and sets finished, which waitFinish polls. Each sample line lists frames from outermost to
 * innermost joined by ';', followed by a space and the microseconds since the previous sample.
 * startProfile builds an instance whose onEnd writes that text as an HTML flame graph, and profile
 * wraps a Callable in that start, end and wait sequence.
 */
package com.sankuai.sjst.local.server.monitor.profile;

import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.ProfileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public class BaseProfileTask implements Runnable {


    /**
     * Set by end(); the run loop checks it once per sample.
     */
    private final AtomicBoolean end = new AtomicBoolean();

    /**
     * Set only after onEnd returns, so waitFinish does not return until any output from onEnd has
     * been written.
     */
    private final AtomicBoolean finished = new AtomicBoolean();

    /**
     * The thread being sampled, not the thread that runs this task.
     */
    private final Thread thread;

    private final String name;

    private final long startTime;

    public Thread getThread() {
        return thread;
    }

    public String getName() {
        return name;
    }

    public long getStartTime() {
        return startTime;
    }

    private final String threadName;

    /**
     * Milliseconds between samples.
     */
    private int interval = 5;
    /**
     * Sum in nanoseconds of every recorded sample's useTime, logged when sampling ends.
     */
    private long totalTime = 0;
    private StringBuilder traceLog;

    private int id;

    /**
     * nanoTime taken right after the previous stack capture. It starts at startTime, so the first
     * sample is weighted by the time since the task was created.
     */
    private long preTime;
    private long endTime;

    private boolean logTrace = false;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * The thread executing run(), kept so end() can interrupt its sleep; it is null before run
     * starts and again once sampling has stopped.
     */
    private Thread taskThread;

    /**
     * Watches the calling thread, so the task must then be run on some other thread.
     */
    public BaseProfileTask(String name, long startTime) {
        this(Thread.currentThread(), name, startTime);
    }

    public BaseProfileTask(Thread thread, String name, long startTime) {
        this.thread = thread;
        this.name = name;
        this.startTime = startTime;
        // For name "x" and a thread with id 12 this gives "profile-x-12".
        this.threadName = "profile-" + name + "-" + thread.getId();
    }

    public void setLogTrace(boolean logTrace) {
        this.logTrace = logTrace;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getInterval() {
        return interval;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getThreadName() {
        return threadName;
    }

    public StringBuilder getTraceLog() {
        return traceLog;
    }

    @Override
    public void run() {
        try {
            taskThread = Thread.currentThread();
            taskThread.setName(threadName);
            logInfo("start trace {}", name);
            // traceLog stays null until this point, so getStackTraceString and saveFlameGraph work
            // only after run has started.
            traceLog = new StringBuilder(10 * 10240);
            preTime = startTime;
            while (!end.get()) {
                preTime = trace(interval);
            }

            // A final sample taken after the stop: interval 0 is raised to 1 inside trace, so it
            // barely sleeps and records the stack at the moment of ending.
            trace(0);
        } catch (Exception e) {
            logError("profile fail", e);
        }


        // Cleared before onEnd, so an end() call from here on no longer interrupts this thread
        // while output is written.
        taskThread = null;
        logInfo("end trace {} useTime={}毫秒 totalTime={}", name, (System.nanoTime() - startTime) / 1000000d, totalTime / 1000000d);


        onEnd();
        finished.set(true);
    }


    /**
     * Returns the nanoTime taken right after the stack capture, and run stores it as preTime for
     * the next sample.
     */
    long trace(int interval) {
        final long startTime = System.nanoTime();
        if (interval <= 0) {
            interval = 1;
        }
        StackTraceElement[] stackTrace;
        stackTrace = thread.getStackTrace();

        final long endTime = System.nanoTime();
        final long traceTime = endTime - startTime;

        Runtime runtime = Runtime.getRuntime();
        long totalMemory = runtime.totalMemory();
        long usedMemory = totalMemory - runtime.freeMemory();

        // Spans from the previous capture to this one, sleep included, so each stack is weighted
        // by elapsed wall time.
        long useTime = endTime - preTime;
        String trace = getStackTraceString(stackTrace, useTime);
        if (logTrace) {
            logInfo("traceTime={}毫秒 usedMemory={}K totalMemory={}K trace={}", traceTime / 1000000d, usedMemory / 1024, totalMemory / 1024, trace);
        }

        // Ends sampling by itself when the watched thread has died; the end flag check keeps
        // endTime from being reset once a stop was already requested.
        if (!end.get() && thread.getState() == Thread.State.TERMINATED) {
            end();
            return endTime;
        }

        // Subtracts the time this sample took: with interval 5 and a 2 ms capture it sleeps 3 ms.
        // A capture longer than the interval gives zero or less, and safeSleep then returns
        // without sleeping.
        long sleepTime = interval + (startTime - System.nanoTime()) / 1000000;
        IOTool.safeSleep(sleepTime);

        return endTime;
    }


    /**
     * Walks the array backwards because getStackTrace puts the innermost frame first. Frames [c,
     * b, a] with c innermost append "a;b;c " and then useTime/1000 in microseconds. Only the newly
     * appended line is returned, and an empty stack appends nothing and adds nothing to totalTime.
     */
    public String getStackTraceString(StackTraceElement[] stackTrace, long useTime) {
        if (stackTrace == null || stackTrace.length < 1) {
            return "";
        }

        int start = traceLog.length();
        for (int i = stackTrace.length - 1; i >= 0; i--) {
            StackTraceElement e = stackTrace[i];
            traceLog.append(e).append(i == 0 ? ' ' : ';');
        }


        traceLog.append(useTime / 1000).append('\n');
        totalTime += useTime;
        return traceLog.substring(start, traceLog.length());
    }

    /**
     * May be called from any thread. Interrupting the sampler cuts its sleep short so it sees the
     * flag promptly, and endTime records when the stop was requested.
     */
    public void end() {
        end.set(true);
        endTime = System.nanoTime();

        Thread thread = this.taskThread;
        if (thread != null) {
            thread.interrupt();
        }

    }

    /**
     * Milliseconds from startTime to the end() call, meaningful only after end() has run.
     */
    public int getUseTime() {
        return (int) ((endTime - startTime) / 1000000);
    }

    /**
     * Polls every 5 ms and returns only once run has completed, so it never returns if the task
     * was never run.
     */
    public void waitFinish() {
        while (!finished.get()) {
            IOTool.safeSleep(5);
        }
    }

    /**
     * Hook run on the sampler thread after the last sample and before finished is set.
     */
    protected void onEnd() {
    }

    /**
     * Replaces characters that Windows forbids in file names with '-', so "a:b/c" becomes "a-b-c".
     */
    public static String getFileName(String name) {
        char[] cs = name.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            switch (cs[i]) {
                case '\\':
                case '/':
                case ':':
                case '*':
                case '>':
                case '?':
                case '"':
                case '<':
                case '|':
                    cs[i] = '-';
                    break;
            }
        }
        return new String(cs);
    }


    /**
     * If parsing fails, the method logs the error and writes nothing; otherwise it creates the
     * parent directories and dumps the graph to the file.
     */
    public void saveFlameGraph(File file) {
        String log = traceLog.toString();
        FlameGraph flameGraph = new FlameGraph("");
        try {

            flameGraph.parse(new StringReader(log));
        } catch (Exception e) {
            logError("parse flameGraph fail", e);
            return;
        }

        file.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            flameGraph.dump(os);
        } catch (Exception e) {
            logError("save flameGraph fail", e);
        }
    }


    /**
     * No-op by default; subclasses override this and logError to send messages to a real logger.
     */
    protected void logInfo(String str, Object... args) {
    }

    protected void logError(String msg, Throwable e) {
    }

    /**
     * Builds a name such as "profile-x-12 <formatted time>.html", sanitizes it and writes it
     * inside sourcePath, which is treated as a directory.
     */
    protected void saveFlameGraph(long now, File sourcePath) {
        try {
            String name = getThreadName() + " " + DateUtils.formatDateTime(now) + ".html";
            String fileName = getFileName(name);

            File file = new File(sourcePath, fileName);
            saveFlameGraph(file);
        } catch (Exception e) {
            logError("addFlameGraph fail", e);
        }
    }


    public void endAndWaitFinish() {
        end();
        waitFinish();
    }

    /**
     * Only builds the task, watching the calling thread; the caller must start it on another
     * thread. now is wall-clock time used for the file name, and startTime is nanoTime used for
     * durations.
     */
    public static BaseProfileTask startProfile(String name, File file, int interval) {
        final long startTime = System.nanoTime();
        final long now = System.currentTimeMillis();
        BaseProfileTask profileTask = new BaseProfileTask(name, startTime) {
            @Override
            protected void onEnd() {
                saveFlameGraph(now, file);
            }
        };
        profileTask.setInterval(interval);
        return profileTask;
    }


    /**
     * A non-positive interval falls back to 5 ms; a new thread starts sampling the caller, and the
     * output goes under "target".
     */
    public static BaseProfileTask startProfileForTest(String name, int interval) {
        if (interval <= 0) {
            interval = 5;
        }
        BaseProfileTask profileTask = startProfile(name, new File("target"), interval);
        Thread thread = new Thread(profileTask);
        thread.start();
        return profileTask;
    }


    public static <T> T profile(String name, Callable<T> callable) {
        return profile(name, callable, new File("target"), 2);
    }

    /**
     * The callable runs on the calling thread, which is the one being sampled. Checked exceptions
     * are converted by ProfileUtil, and the finally block ends sampling and waits, so the flame
     * graph file is written before the result or exception reaches the caller.
     */
    public static <T> T profile(String name, Callable<T> callable, File file, int interval) {
        if (callable == null) {
            return null;
        }

        BaseProfileTask profileTask = startProfile(name, file, interval);
        Thread thread = new Thread(profileTask);
        thread.start();
        try {
            return callable.call();
        } catch (Exception e) {
            throw ProfileUtil.toRuntimeException(e);
        } finally {
            profileTask.end();
            profileTask.waitFinish();
        }
    }

}
