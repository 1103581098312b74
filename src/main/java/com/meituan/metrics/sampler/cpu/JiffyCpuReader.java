/*
 * Computes this process's CPU share from jiffy counters. It reads the first line of /proc/stat and
 * of /proc/self/stat, then divides the change in process time by the change in total system time
 * since the previous call. The previous totals are kept in fields, so the first call only sets a
 * baseline.
 */
package com.meituan.metrics.sampler.cpu;

import com.sankuai.common.utils.IoUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

class JiffyCpuReader implements CpuReader {

    private long lastTotal = 0;
    private long lastBusy = 0;

    @Override
    public double read() throws Throwable {
        BufferedReader systemReader = null;
        BufferedReader processReader = null;
        try {
            systemReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/stat")), 1000);
            String systemLine = systemReader.readLine();
            if (systemLine != null) {
                processReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/self/stat")), 1000);
                String processLine = processReader.readLine();
                return computeCpuPercent(systemLine, processLine);
            }
        } finally {
            IoUtils.closeQuietly(systemReader);
            IoUtils.closeQuietly(processReader);
        }
        // Reached only when /proc/stat yields no line.
        return -1;
    }

    private long computeCpuPercent(String systemLine, String processLine) {
        String[] cpuSplit = systemLine.split(" ");
        // The aggregate line starts with "cpu" and two spaces, so splitting on one space leaves an
        // empty token at index 1 and the seven counters at indices 2 to 8.
        if (cpuSplit.length < 9) {
            return -1;
        }
        long totalTime = Long.parseLong(cpuSplit[2]) + Long.parseLong(cpuSplit[3]) +
                Long.parseLong(cpuSplit[4]) + Long.parseLong(cpuSplit[5]) + Long.parseLong(cpuSplit[6])
                + Long.parseLong(cpuSplit[7]) + Long.parseLong(cpuSplit[8]);
        String[] processSplit = processLine.split(" ");
        if (processSplit.length < 17) {
            return -1;
        }
        //返回进程自身在User、kernel上的CPU使用时间
        long processTime = Long.parseLong(processSplit[13]) + Long.parseLong(processSplit[14]) + Long.parseLong(processSplit[15]) + Long.parseLong(processSplit[16]);
        long result = 0;
        long diff = 0;
        // A lastTotal of 0 means there is no baseline yet, so the first call returns 0.
        if (lastTotal != 0) {
            diff = totalTime - lastTotal;
            if (diff > 0) {
                // Integer percent, truncated: 5 process jiffies over 200 total jiffies gives
                // 500/200 = 2. If the total did not grow, the result is -1, which disables the
                // sampler.
                result = (processTime - lastBusy) * 100 / diff;
            } else {
                result = -1;
            }
        }
        lastTotal = totalTime;
        lastBusy = processTime;
        return result;
    }

}
