/*
 * Runs a periodic check that writes a process-info dump to a fixed file whenever the process fd
 * count reaches 800. It also hands stored files to file tasks and deletes whatever no task takes.
 * The check object is created once and scheduled through the shared loop scheduler at a 20-second
 * interval.
 */
package com.meituan.snare;

import android.content.Context;
import android.os.Process;
import com.meituan.android.common.metricx.utils.ProcessUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

class ThreadDumpWatcher {
    private static final ThreadDumpWatcher instance = new ThreadDumpWatcher();
    private static final int threadLimit = 800;
    private static final int intervalMillis = 20 * 1000;

    private LoopTaskScheduler.LoopCondition monitor;

    private ThreadDumpWatcher() {
    }

    static ThreadDumpWatcher getInstance() {
        return instance;
    }

    void startMonitor(Context context, SnareConfig config) {
        if (monitor == null) {
            // Created once and reused, so a second startMonitor call schedules the same object
            // again. It returns true on every run.
            monitor = new LoopTaskScheduler.LoopCondition() {
                @Override
                public boolean shouldContinue() {
                    int fdCount = ProcessUtils.getFdCount(Process.myPid());
                    if (fdCount >= threadLimit) {
                        writeThreadDump();
                    }
                    return true;
                }
            };
        }
        LoopTaskScheduler.getInstance().scheduleLoop(intervalMillis, monitor);
    }

    private void writeThreadDump() {
        BufferedWriter writer = null;
        try {
            File file = new File(FileStorage.getInstance().getDumpPath());
            // FileWriter without append truncates, so each dump replaces the previous one; any
            // failure is ignored.
            writer = new BufferedWriter(new FileWriter(file));
            writer.write(DumpUtil.dumpProcessInfo(Process.myPid()));
            writer.flush();
        } catch (Throwable ignored) {

        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    void attachFiles(FileTask[] fileTasks) {
        File[] files = FileStorage.getInstance().listFiles();
        if (files == null || files.length <= 0) {
            return;
        }

        // Each task takes at most the first unclaimed matching file. Nulling the slot stops a
        // later task from taking the same file.
        for (FileTask fileTask : fileTasks) {
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                if (file == null)
                    continue;
                if (FileStorage.getInstance().matches(fileTask.reportKey, file.getAbsolutePath())) {
                    fileTask.attachFile(file);
                    files[i] = null;
                    break;
                }
            }
        }

        // Files no task claimed are deleted; when no stored files exist, the method returned
        // earlier and deletes nothing.
        for (File file : files) {
            if (file == null)
                continue;
            FileStorage.getInstance().deleteFile(file.getAbsolutePath());
        }
    }
}
