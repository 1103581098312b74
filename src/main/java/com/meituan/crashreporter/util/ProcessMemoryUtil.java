/*
 * Reads this process's first /proc/<pid>/statm field and converts it from pages to kilobytes.
 * getVmSizeCompat forwards to that read. The other deprecated helper returns ProcessUtils' thread
 * count for this pid.
 */
package com.meituan.crashreporter.util;

import com.meituan.android.common.metricx.utils.ProcessUtils;
import com.meituan.crashreporter.CrashReporter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class ProcessMemoryUtil {
	
	@Deprecated
	public static int getVmSizeCompat() {
		return getVmSize();
	}
	
	@SuppressWarnings("TryFinallyCanBeTryWithResources")
	public static int getVmSize() {
		int kbSize;
		BufferedReader bufferedReader = null;
		InputStream sourceInputStream = null;
		try {
			int pid = android.os.Process.myPid();
			File file = new File("/proc/" + pid + "/statm");
			if (!file.exists()) {
				return -1;
			}
			sourceInputStream = new FileInputStream(file);
			bufferedReader = new BufferedReader(new InputStreamReader(sourceInputStream));
			//获取/proc/pid/statm中的第一个值,乘以4换算为KB
			String line;
			if ((line = bufferedReader.readLine()) != null) {
				if (CrashReporter.enabled) {
					System.out.println("vmSize info: " + line);
				}
				// Example: a line starting "1024 512" gives 1024 * 4 = 4096. A non-numeric first
				// field throws and falls through to -1.
				kbSize = Integer.parseInt(line.split(" ")[0]) * 4;
			} else {
				kbSize = 0;
			}
		} catch (Throwable t) {
			t.printStackTrace();
			kbSize = -1;
		} finally {
			if (sourceInputStream != null) {
				try {
					sourceInputStream.close();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
		}
		return kbSize;
	}
	
	@Deprecated
	public static int getMemoryUsageCompat() {
		return ProcessUtils.getThreadCount(android.os.Process.myPid());
	}
}
