/*
 * Installs itself as the process-wide default uncaught-exception handler. On a crash it writes a
 * text tombstone to a new crash file, then passes the exception to the handler that was installed
 * before it. It also tracks foreground and background changes in a static field that the tombstone
 * reports. A single shared instance is used, and init must run first so that the context and
 * config used while writing are set. When several threads crash together, only the first writes
 * the file and the others wait for it to finish.
 */
package com.meituan.snare;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.meituan.android.common.metricx.MetricsInfoHolder;
import com.meituan.android.common.metricx.helpers.ActivityCallbackRegistry;
import com.meituan.android.common.metricx.helpers.ActivityMonitor;
import com.meituan.android.common.metricx.tailor.Tailor;
import com.meituan.android.common.metricx.utils.LogcatUtil;
import com.meituan.android.common.metricx.utils.MetricxLogger;
import com.meituan.crashreporter.CrashReporter;
import com.meituan.crashreporter.DfpProvider;
import com.meituan.metrics.MetricsManager;
import com.meituan.metrics.util.DeviceUtil;
import com.sankuai.common.utils.ProcessUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.util.Date;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

class JavaCrashReporter implements ActivityCallbackRegistry.ActivityStateListener, ActivityCallbackRegistry.ForegroundListener, Thread.UncaughtExceptionHandler {

    private static final String FOREGROUND_STATE = "onForeground";

    private static final String BACKGROUND_STATE = "onBackground";

    private static final String STEP_FILE_INIT = "File init";

    private static final String STEP_BASE_INFO = "Base info";

    private static final String STEP_MAIN_STACK = "Main thread stack trace";

    private static final String STEP_OOM = "OOM";

    private static final String STEP_LOGCAT = "Logcat";

    private static final String STEP_OTHER_INFO = "Other info";

    private static final String STEP_EXTRA_INFO = "Extra Info";

    private static final JavaCrashReporter instance = new JavaCrashReporter();

    /**
     * Claimed through compareAndSet in uncaughtException, so exactly one crashing thread gets to
     * write the crash file.
     */
    final static AtomicBoolean firstThreadWriting = new AtomicBoolean(true);

    /**
     * Set at the very end of writeCrashFile; it is volatile so the polling loop in other crashing
     * threads sees the change.
     */
    static volatile boolean firstThreadDone = false;

    /**
     * Reads background until the first foreground callback arrives.
     */
    private static String appState = BACKGROUND_STATE;

    /**
     * Label of the last section finished while writing the tombstone, appended to the file at the
     * end so a partial file shows how far writing got. It stays empty if the stack trace itself
     * could not be written.
     */
    private static String currentStep = "";

    private Thread.UncaughtExceptionHandler defaultHandler = null;

    private Context context;

    private SnareConfig config;

    private JavaCrashReporter() {
    }

    static JavaCrashReporter getInstance() {
        return instance;
    }

    /**
     * The previous handler is captured and this one installed only while defaultHandler is still
     * null; context and config are replaced on every call.
     */
    void init(Context context, SnareConfig config) {
        this.context = context;
        this.config = config;
        Thread.UncaughtExceptionHandler oldHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (defaultHandler == null) {
            defaultHandler = oldHandler;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
        ActivityCallbackRegistry.getInstance().register((ActivityCallbackRegistry.ActivityListener) this, false);
        ActivityCallbackRegistry.getInstance().register((ActivityCallbackRegistry.StateChangeListener) this, false);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            // When the crash config allows it, a TimeoutException on the FinalizerWatchdogDaemon
            // thread is dropped entirely: no file is written and the previous handler is not
            // called.
            if (TextUtils.equals(thread.getName(), "FinalizerWatchdogDaemon") && ex instanceof TimeoutException && CrashReporter.getInstance().getConfig().shouldSkipFinalizerTimeout()) {
                return;
            }
            // The first crashing thread flips the flag and writes the file. Any later thread polls
            // every 500 ms until firstThreadDone is set, so it does not reach the previous handler
            // before the file is complete.
            if (firstThreadWriting.compareAndSet(true, false)) {
                writeCrashFile(thread, ex);
                Log.d("JavaCrashHandler", "first thread write completed");
            } else {
                Log.d("JavaCrashHandler", "second thread start crash");
                while (!firstThreadDone) {
                    Log.d("JavaCrashHandler", "wait first thread write complete");
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Throwable e) {
            MetricxLogger.getInstance().error("java handleException crash", e);
        }
        // Reached after the writing path, the waiting path, or a logged failure, so the previously
        // installed handler still receives the crash.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * Sections are written in a fixed order. The header and stack trace come first; only when
     * stats are enabled do the entries, main-thread stack, OOM memory map, logcat, memory and FD
     * data, other threads and the recorder report follow. After each section currentStep moves on.
     * A failure midway therefore leaves a Catch Throwable entry plus the last completed step in
     * the file.
     */
    private void writeCrashFile(Thread thread, Throwable ex) {
        Log.d("JavaCrashHandler", "first thread start crash");
        System.out.println("Crash GUID: " + FileStorage.getInstance().getCrashGuid());
        Date crashTime = new Date();
        String crashPath = FileStorage.getInstance().createFilePath("Java-crash");
        File crashFile = new File(crashPath);
        boolean stackWritten = false;
        // get stackTrace
        StringWriter sw = new StringWriter();
        // The trace is rendered to a string up front because it is written to the file and also
        // passed to the recorder after the file is closed.
        PrintWriter pw = new PrintWriter(sw);
        ex.printStackTrace(pw);
        String stackTrace = sw.toString();
        RandomAccessFile out = null;
        try {
            // Mode rws writes each change and its metadata to storage synchronously, so whatever
            // was written survives if the process dies during the dump.
            out = new RandomAccessFile(crashFile, "rws");
            out.write("****************Tombstone****************".getBytes("UTF-8"));
            out.write("\n".getBytes("UTF-8"));
            out.write(stackTrace.getBytes("UTF-8"));
            // Records that the essential stack trace reached the file; saveReport receives this
            // flag even if later sections fail.
            stackWritten = true;
            CrashStore.getInstance().prepare();
            currentStep = STEP_FILE_INIT;
            if (config.enableStats) {
                out.write("--- --- --- --- --- --- --- --- --- --- --- --- --- --- --- ---".getBytes("UTF-8"));
                out.write("\n".getBytes("UTF-8"));
                int pid = Process.myPid();
                int tid = Process.myTid();
                String threadName = thread.getName();
                String timeString = CrashRecorder.getInstance().timeFormat.format(crashTime);
                writeEntry(out, "Crash type", "java");
                writeEntry(out, "Crash UUID", FileStorage.getInstance().getCrashGuid());
                writeEntry(out, "Start time", CrashRecorder.getInstance().startTime);
                writeEntry(out, "Crash time", timeString);
                writeEntry(out, "Pid", pid);
                writeEntry(out, "Process name", ProcessUtils.getCurrentProcessName());
                writeEntry(out, "Tid", tid);
                writeEntry(out, "Thread name", threadName);
                // add appVersion
                writeEntry(out, "App version", MetricsInfoHolder.getInfoProvider().getAppVersion());
                // add processABI
                writeEntry(out, "processABI", NativeCrashHandler.aarch());
                // add dfpid
                writeEntry(out, "dfpid", DfpProvider.getInstance().getDfpId());
                // add MaxMemory
                writeEntry(out, "maxMemApp", DeviceUtil.getMaxMemory(context));
                // add totalMemPhone
                writeEntry(out, "totalMemPhone", DeviceUtil.getTotalMemory(context));
                // add totalMemApp
                writeEntry(out, "totalMemApp", DeviceUtil.getAppTotalMemory(context));
                writeEntry(out, "App state", appState);
                writeEntry(out, "Chrome version", DumpUtil.getChromeVersion(context));
                writeEntry(out, "WebView PackageName", DumpUtil.getWebViewPackage(context));

                writeEntry(out, "APK Hash", config.getDeviceId());
                writeEntry(out, "Rooted", DeviceUtil.isRooted());
                writeEntry(out, "API level", Build.VERSION.SDK_INT);
                writeEntry(out, "OS version", Build.VERSION.RELEASE);
                writeEntry(out, "ABI list", DeviceUtil.getAbiList());
                writeEntry(out, "Manufacturer", Build.MANUFACTURER);
                writeEntry(out, "Brand", Build.BRAND);
                writeEntry(out, "Model", Build.MODEL);
                writeEntry(out, "Build fingerprint", Build.FINGERPRINT);
                writeEntry(out, "MRN JS Details", DumpUtil.getMrnJsDetails(MetricsManager.getInstance().getMrnJsDetails()));
                //add oomPages
                writeEntry(out, "OOMPage", ActivityMonitor.getInstance().getOomPagesJson());
                //add appLaunched
                writeEntry(out, "appLaunched", ActivityMonitor.getInstance().getResumedState());
                currentStep = STEP_BASE_INFO;
                // The main thread's stack is added only when a different thread crashed, because
                // the crashing thread's own trace is already above. Each frame becomes an indented
                // at line.
                Thread mainThread = Looper.getMainLooper().getThread();
                if (thread.getId() != mainThread.getId()) {
                    StringBuilder content = new StringBuilder();
                    StackTraceElement[] elements = mainThread.getStackTrace();
                    for (StackTraceElement element : elements) {
                        content.append("    at ");
                        content.append(element.toString());
                        content.append("\n");
                    }
                    out.write("Main thread".getBytes("UTF-8"));
                    out.write("\n".getBytes("UTF-8"));
                    out.write(content.toString().getBytes("UTF-8"));
                    out.write("\n".getBytes("UTF-8"));
                }
                currentStep = STEP_MAIN_STACK;
                // For OutOfMemoryError a heap dump is requested and its path noted, then
                // /proc/<pid>/maps is copied in 1024-byte chunks. A read error leaves an
                // IOException marker, and the finally block always ends the section with a
                // newline.
                if (ex instanceof OutOfMemoryError) {
                    FileInputStream fis = null;
                    out.write("Memory map".getBytes("UTF-8"));
                    out.write("\n".getBytes("UTF-8"));
                    Tailor.getInstance().dumpHprofData();
                    if (Tailor.getInstance().getHprofPath() != null) {
                        out.write(("HprofFile: " + Tailor.getInstance().getHprofPath() + "\n").getBytes("UTF-8"));
                    }
                    try {
                        fis = new FileInputStream("/proc/" + pid + "/maps");
                        byte[] buffer = new byte[1024];
                        int count;
                        while ((count = fis.read(buffer)) > 0) {
                            out.write(buffer, 0, count);
                        }
                    } catch (IOException fe) {
                        out.write("IOException".getBytes("UTF-8"));
                    } finally {
                        if (fis != null) {
                            fis.close();
                        }
                        out.write("\n".getBytes("UTF-8"));
                    }
                }
                currentStep = STEP_OOM;
                // Logcat is collected only when maxRecords is positive, and that value is passed
                // on as the record count.
                if (config.maxRecords > 0) {
                    writeEntry(out, "Logcat", LogcatUtil.getLogcat(pid, config.maxRecords));
                }
                currentStep = STEP_LOGCAT;
                writeEntry(out, "Memory info", DumpUtil.getMemoryInfo(pid));

                // FD info is gated by networkCheck, and the other-thread dump by compress, with
                // maxFiles passed as its limit.
                if (config.networkCheck) {
                    writeEntry(out, "FD info", DumpUtil.dumpProcessInfo(pid));
                }
                if (config.compress) {
                    writeEntry(out, "Other threads", DumpUtil.getOtherThreads(thread, config.maxFiles));
                }
                currentStep = STEP_OTHER_INFO;
                out.write("--- --- --- --- --- --- --- --- --- --- --- --- --- --- --- ---".getBytes("UTF-8"));
                out.write("\n".getBytes("UTF-8"));
                out.write(CrashRecorder.getInstance().buildReport(stackTrace, true).getBytes("UTF-8"));
                currentStep = STEP_EXTRA_INFO;
            }
        } catch (Throwable e) {
            // Writing the failure into the file is guarded separately, because out is null if
            // opening the file failed; the error is logged either way.
            try {
                writeEntry(out, "Catch Throwable", e.toString());
            } catch (Throwable writeEx) {
                // ignore
            }
            MetricxLogger.getInstance().error("java handleException crash when write file", e);
        } finally {
            // Runs on success and failure alike, before out is closed, so the step label is
            // appended even when the dump stopped early.
            writeStepRecord();
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
        // Runs after the file is closed. firstThreadDone is set only after this, so waiting
        // threads stay blocked until the report is saved.
        CrashRecorder.getInstance().saveReport(stackTrace, stackWritten, true);
        Log.d("JavaCrashHandler", "first thread write completed");
        firstThreadDone = true;
    }

    // Records the last step reached while writing the crash file
    private void writeStepRecord() {
        // Opens its own handle on the Java-crash path from FileStorage and seeks to the current
        // length, so the label lands after everything written so far. Any error is ignored,
        // leaving no step line.
        File crashFile = new File(FileStorage.getInstance().getFilePath("Java-crash"));
        RandomAccessFile out = null;
        try {
            out = new RandomAccessFile(crashFile, "rws");
            out.seek(out.length());
            out.write(currentStep.getBytes("UTF-8"));
        } catch (Exception ignored) {

        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Concatenation turns null into the text null and numbers into their decimal text; for
     * example, a pid of 1234 becomes 1234.
     */
    private void writeEntry(RandomAccessFile out, String name, Object value) throws Throwable {
        writeEntry(out, name, "" + value);
    }

    /**
     * Each entry is two UTF-8 lines, name then value, so entries stay in pairs. A null value is
     * written as null, and write errors propagate to the catch in writeCrashFile.
     */
    private void writeEntry(RandomAccessFile out, String name, String value) throws Throwable {
        out.write(name.getBytes("UTF-8"));
        out.write("\n".getBytes("UTF-8"));
        out.write(value == null ? "null".getBytes("UTF-8") : value.getBytes("UTF-8"));
        out.write("\n".getBytes("UTF-8"));
    }

    @Override
    public void onBackground() {
        appState = BACKGROUND_STATE;
    }

    @Override
    public void onForeground() {
        appState = FOREGROUND_STATE;
    }
}
