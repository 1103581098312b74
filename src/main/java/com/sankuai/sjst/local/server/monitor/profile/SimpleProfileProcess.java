/*
 * Decides which request keys get profiled and wraps their execution in a profile task, with the
 * settings loaded from or saved to a small text file. needProfile matches a key against an
 * exact-key set or a prefix set. profile starts a task on the pool, runs the join point, then ends
 * the task. A per-thread counter makes a call that is already inside a profiled call on the same
 * thread run unprofiled unless forced. Static helpers build, parse and locate the config file, and
 * install the resulting process through ProfileUtil.
 */
package com.sankuai.sjst.local.server.monitor.profile;

import com.sankuai.sjst.local.server.utils.JoinPoint;
import com.sankuai.sjst.local.server.utils.ProfileUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the sampling interval, the exact keys, the key prefixes and the dump directory for one
 * profiling setup.
 */
public class SimpleProfileProcess implements ProfileUtil.ProfileProcess {

    private int interval;
    private final Set<String> urls;
    private final Set<String> pres;
    private final File saveDir;
    /**
     * 使用ThreadLocal记录当前线程profile数，防止重入
     */
    final ThreadLocal<AtomicInteger> profileCount = new ThreadLocal<AtomicInteger>() {
        @Override
        protected AtomicInteger initialValue() {
            return new AtomicInteger();
        }
    };
    /**
     * profile ThreadPool
     */
    private final ExecutorService threadPool = new ThreadPoolExecutor(2, 100, 60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
    /**
     * 配置文件大小限制，单位B
     */
    private static final int MAX_CONFIG_SIZE = 65536;

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * create default profile process
     *
     * @param interval     default sampling interval
     * @param urlPoints    urls need profile
     * @param prefixPoints url prefix need profile
     * @param saveDir      profile save dir
     */
    public SimpleProfileProcess(int interval, Set<String> urlPoints, Set<String> prefixPoints, File saveDir) {
        this.interval = interval;
        this.urls = urlPoints;
        this.pres = prefixPoints;
        this.saveDir = saveDir;
    }

    public boolean needProfile(String key) {
        return needProfile(key, false);
    }

    @Override
    public void close() {
        threadPool.shutdown();
    }

    /**
     * Writes the current interval, keys and prefixes back to the config file; with no keys and no
     * prefixes this deletes the file instead, as saveConfig does.
     */
    public void saveToFile() {
        saveConfig(interval, urls, pres);
    }

    @Override
    public boolean needProfile(String key, boolean force) {
        // A null key never matches; an empty-string prefix matches every other key, since
        // startsWith("") is true.
        if (key == null) {
            return false;
        }

        if (urls.contains(key)) {
            //ThreadLocal记录调用次数，防止重复调用了profile
            return force || profileCount.get().get() <= 0;
        }

        if (pres.isEmpty()) {
            return false;
        }

        for (String pre : pres) {
            if (key.startsWith(pre)) {
                //ThreadLocal记录调用次数，防止重复调用了profile
                return force || profileCount.get().get() <= 0;
            }
        }
        return false;
    }

    @Override
    public <T> T profile(JoinPoint<T> point, String key, int interval, boolean asyncDump, boolean force) throws Throwable {
        AtomicInteger count = profileCount.get();
        // Already inside a profile on this thread (count > 0), so the call just runs unless force
        // is set.
        if (count.get() > 0 && !force) {
            //ThreadLocal记录调用次数，防止重复调用了profile
            return point.proceed();
        }

        // A zero or negative interval falls back to the one this process was built with.
        if (interval <= 0) {
            interval = this.interval; //默认使用配置的interval
        }

        BaseProfileTask task;
        if (asyncDump) {
            task = ProfileTask.startProfileWithLog(key, saveDir, interval);
        } else {
            task = BaseProfileTask.startProfile(key, saveDir, interval);
        }

        // The counter is raised before the task is handed to the pool, so needProfile on this
        // thread answers false until the finally block runs.
        count.incrementAndGet();
        threadPool.execute(task);

        try {
            return point.proceed();
        } finally {
            // The finally block ends the task whether proceed returns or throws. Removing the
            // entry at zero clears the value from the thread.
            task.end();
            //ThreadLocal优化
            if (count.decrementAndGet() <= 0) {
                profileCount.remove();
            }
        }
    }

    // ---------------------------------profile api------------------------------------------------

    /**
     * 对全部请求开启profile
     *
     * @param interval     采样间隔
     * @param saveProfile  保存profile文件文件夹路径
     */
    public static void configProfileAll(int interval, String saveProfile) {
        // Installs a process that profiles every key and writes into the given directory.
        ProfileUtil.setProfileProcess(newProfileAll(interval, new File(saveProfile)));
    }

    // ---------------------------------default config utility methods------------------------------------------------

    static SimpleProfileProcess newProfileAll(int interval, File saveProfile) {
        Set<String> profilePoint = new HashSet<String>();
        Set<String> pres = new HashSet<String>();
        // An empty prefix matches every non-null key in needProfile, so this set profiles all
        // requests.
        pres.add("");
        return new SimpleProfileProcess(interval, profilePoint, pres, saveProfile);
    }

    public static void loadConfig() {
        loadConfig(getConfigFile(false));
    }

    /**
     * Returns false and keeps the current process when the file is missing, empty, too large,
     * unreadable or lists no keys.
     */
    public static boolean loadConfig(File cfgFile) {
        SimpleProfileProcess profileProcess = loadConfigFromFile(cfgFile);
        if (profileProcess != null) {
            ProfileUtil.setProfileProcess(profileProcess);
            return true;
        }
        return false;
    }

    public static SimpleProfileProcess loadConfigFromFile(File cfgFile) {
        if (cfgFile == null) {
            return null;
        }

        long size = cfgFile.length();
        // length() is 0 for a missing file, so a missing or empty file is rejected here, as is any
        // file over 64 KiB.
        if (size < 1 || size > MAX_CONFIG_SIZE) {
            return null;
        }


        try (final FileInputStream inputStream = new FileInputStream(cfgFile)) {
            return readConfig(cfgFile, inputStream);
        } catch (Exception ex) {
            IOTool.logException("load config fail", ex);
            return null;
        }
    }

    public static boolean saveConfig(int interval, Set<String> urls, Set<String> prefixes) {
        String content = buildConfig(interval, urls, prefixes);
        // Empty content means there are no keys and no prefixes. Then any existing config file is
        // deleted, and the call counts as done when no file was found.
        if (content.isEmpty()) {
            File cfgFile = getConfigFile(false);
            return cfgFile == null || cfgFile.delete();
        }
        File cfgFile = getConfigFile(true);
        if (cfgFile == null) {
            return false;
        }
        return saveConfig(cfgFile, content);
    }

    public static boolean saveConfig(File cfgFile, String content) {
        final byte[] data = content.getBytes(StandardCharsets.UTF_8);
        try (FileOutputStream stream = new FileOutputStream(cfgFile)) {
            stream.write(data);
            return true;
        } catch (Exception ex) {
            IOTool.logException("saveConfig fail path = " + cfgFile, ex);
            return false;
        }
    }

    public static String buildConfig(int interval, Set<String> urls, Set<String> prefixes) {
        StringBuilder builder = new StringBuilder();
        builder.append("cfg:interval:").append(interval).append("\n");
        // Remembers where the header ends, so the method can tell whether any key or prefix line
        // followed it.
        int start = builder.length();

        if (urls != null) {
            for (String s : urls) {
                // Null and empty keys are skipped, but an empty prefix is kept as a bare "pe:"
                // line. That preserves the match-all prefix: readConfig reads it back as "".
                if (StringUtils.isNotEmpty(s)) {
                    builder.append(s).append("\n");
                }
            }
        }

        if (prefixes != null) {
            for (String s : prefixes) {
                if (s != null) {
                    builder.append("pe:").append(s).append("\n");
                }
            }
        }

        // With no keys and no prefixes the header alone is not returned. For example, interval 5
        // with the single key "/a" gives "cfg:interval:5\n/a\n", while empty sets give "".
        return builder.length() > start ? builder.toString() : "";
    }

    /**
     * 配置文件规则
     * cfg:interval:%d  配置采样间隔
     * %s 配置profile key，
     * pe:%s 配置profile prefix 前缀
     * #xxx 注释，需要#出现在开头
     */
    private static SimpleProfileProcess readConfig(File file, InputStream input) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
        Set<String> profileUrl = new HashSet<>();
        Set<String> profilePrefix = new HashSet<>();
        // Interval used when the file has no parseable cfg:interval line.
        int interval = 5;
        boolean readInterval = false;
        while (true) {
            String s = reader.readLine();
            if (s == null) {
                break;
            }

            if (s.isEmpty() || s.startsWith("#")) {
                continue;
            }

            if (s.startsWith("pe:")) {
                profilePrefix.add(s.substring(3));
            } else if (!readInterval && s.startsWith("cfg:interval:")) {
                readInterval = true;
                try {
                    // 13 is the length of "cfg:interval:", so "cfg:interval:20" yields 20. A parse
                    // failure is logged and the default 5 is kept.
                    interval = Integer.parseInt(s.substring(13));
                } catch (Exception ex) {
                    IOTool.logException("parse interval fail line=" + s, ex);
                }
            } else {
                profileUrl.add(s);
            }
        }
        if (profileUrl.isEmpty() && profilePrefix.isEmpty()) {
            return null;
        } else {
            // Profiles are written to a "flame" directory next to the config file.
            return new SimpleProfileProcess(interval, profileUrl, profilePrefix, new File(file.getParentFile(), "flame"));
        }
    }

    public static File getConfigFile(boolean create) {
        // Paths are tried in this order and the first usable one wins. With create=false only a
        // file that already exists counts; with create=true the first path where a file can be
        // created is used.
        String[] array = {"/sdcard/_profile.cfg", "target/_profile.cfg", "_profile.cfg"};
        for (String path : array) {
            final File result = checkConfigFile(path, create);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    static File checkConfigFile(String path, boolean create) {
        File result = new File(path);
        if (!result.isFile() && !create){
            return null;
        }
        try {
            // createNewFile returns false if it cannot make the file, which rejects this path so
            // the next one is tried.
            if (!result.isFile() && !result.createNewFile()){
                return null;
            }
        } catch (Exception e) {
            IOTool.logException("create file fail", e);
            return null;
        }

        return result.isFile() && checkFilePermission(result) ? result : null;
    }

    static boolean checkFilePermission(File result) {
        // Write access is checked first and set if absent, then read access. The file qualifies
        // only if both are held in the end.
        if (result.canWrite() || result.setWritable(true)) {
            return result.canRead() || result.setReadable(true);
        }
        return false;
    }
}
