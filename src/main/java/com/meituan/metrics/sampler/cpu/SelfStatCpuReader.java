/*
 * Reads this process's CPU usage on newer Android versions, first from the top command and, once
 * that fails, from /proc/self/stat deltas. Both results are divided by the core count, so values
 * are a share of the whole device.
 */
package com.meituan.metrics.sampler.cpu;

import com.meituan.metrics.util.DeviceUtil;
import com.sankuai.common.utils.IoUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

class SelfStatCpuReader implements CpuReader {

    /**
     * Set on the first negative top result and never cleared, so from then on only /proc/self/stat
     * is used. An exception from readTopUsage propagates without setting it.
     */
    private boolean unsupported = false;
    private long lastTime = 0;
    private long lastTicks = 0;

    @Override
    public double read() throws Throwable {
        if (unsupported) {
            return readSelfStat();
        }
        double ret = readTopUsage();
        if (ret < 0) {
            unsupported = true;
            ret = readSelfStat();
        }
        return ret;
    }

    private double readSelfStat() throws IOException {
        long currentTime = System.currentTimeMillis();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/self/stat")));
            String line = reader.readLine();
            String[] tokens = line.split(" ");
            if (tokens.length < 17) {
                return -1;
            }
            // Fields 13 and 14 are the process user and system time in clock ticks, scaled by
            // getMillisPerClockTick to compare with the wall-clock millisecond difference.
            long ticks = (Long.parseLong(tokens[13]) + Long.parseLong(tokens[14])) * DeviceUtil.getMillisPerClockTick();
            double usage = 0;
            if (lastTime > 0) {
                long timeDiff = (currentTime - lastTime) * DeviceUtil.getCpuCoreCount();
                long ticksDiff = ticks - lastTicks;
                // Example: 50 ms of CPU over 1000 ms on 4 cores gives 100*50/4000 = 1.25. The
                // first call returns 0 because lastTime is unset.
                usage = 100f * ticksDiff / timeDiff;
            }
            lastTime = currentTime;
            lastTicks = ticks;
            return usage;
        } finally {
            IoUtils.closeQuietly(reader);
        }
    }

    private double readTopUsage() throws IOException {
        BufferedReader reader = null;
        try {
            Process process = Runtime.getRuntime().exec("top -n 1 -p " + android.os.Process.myPid());
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = null;
            do {
                line = reader.readLine();
            } while (line != null && !line.contains(android.os.Process.myPid() + ""));
            if (line == null) {
                return -1;
            }
            String processLine = line.substring(line.indexOf(String.valueOf(android.os.Process.myPid())));
            String[] tokens = processLine.trim().split("\\s+");
            if (tokens.length < 12) {
                return -1;
            }
            // Counting from the pid column, token 8 is parsed and divided by the core count.
            return Double.parseDouble(tokens[8]) / DeviceUtil.getCpuCoreCount();
        } finally {
            IoUtils.closeQuietly(reader);
        }
    }


}
