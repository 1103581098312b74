/*
 * Reads and writes JSON-serialised objects as files under a caller-given folder. Each static call
 * builds a fresh Cache for that folder, which creates the folder if it is absent, and then
 * resolves the relative path inside it. A read hands the file text to JsonUtils, and a write hands
 * the JsonUtils output to FileUtils, so the two directions only round-trip when the same folder,
 * path and class are used.
 */
package com.sankuai.sjst.lmq.broker.utils;

import com.sankuai.sjst.lmq.common.utils.JsonUtils;
import com.sankuai.sjst.local.server.optconfig.support.FileUtils;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CacheUtils {

    private static final Logger log = LoggerFactory.getLogger(CacheUtils.class);

    /**
     * No Cache instance is kept between calls, so every read repeats the folder existence check
     * and may create the folder.
     */
    public static <T> T read(String folder, String path,Class<T> clazz) {
        Cache cache = new Cache(folder);
        return cache.read(path,clazz);
    }

    public static <T> void write(String folder,String path, T value) {
        Cache cache = new Cache(folder);
        cache.write(path,value);
    }

    /**
     * 负责进行缓存的读写的内部类
     *
     */
    private static class Cache {

        /**
         * 用于存放缓存的目录，可自定义
         */
        private final File cacheDirectory;

        /**
         * 构造函数，在初始化时判断缓存目录是否存在，不存在时创建一个
         */
        public Cache(String folder) {
            // The folder string may be relative, in which case it resolves against the process
            // working directory.
            this.cacheDirectory = new File(folder);
            if (!cacheDirectory.exists()) {
                cacheDirectory.mkdirs();
            }
            // This also catches the case where mkdirs failed or the path names an existing regular
            // file; construction then fails instead of returning a Cache.
            if (!cacheDirectory.isDirectory()) {
                throw new RuntimeException("Cache directory is not a directory!");
            }
        }

    /**
     * 缓存读取方法
     * <p>
     * 在该方法中：
     * <p>
     * 1.先拼装出缓存文件的完整路径，然后根据该路径创建一个缓存文件实例
     * <p>
     * 2.判断该缓存文件是否真实存在
     * <p>
     * 2.1如果不存在，则会返回null
     * <p>
     * 2.2如果存在，则用文件帮助类FileUtils的read方法进行文件读取，拿到字符串
     * 形式的JSON文件内容，再调用JsonUtils的fromJson方法将字符串转化为我们想要的对象
     *
     * @param <T> 为了能够满足程序的普适性，在这里我们使用了泛型方法，这样我们只需要在最终使用时
     *            将实参泛型与形参类型Class<T>一致即可。
     * @return 如果JSON对象存在则返回该对象，否则返回null
     */
    public <T> T read(String path,Class<T> classOfT) {
        // Stays null when the file is missing or the JSON cannot be parsed, so callers get null
        // for both cases and must tell them apart from the logs.
        T obj = null;
        File cacheFile = new File(cacheDirectory, path);
        if (cacheFile.exists()) {
            String json = FileUtils.read(cacheFile);
            try {
                obj = JsonUtils.fromJson(json, classOfT);
            } catch (Exception e) {
                // Parse failures are logged with the raw file text and swallowed rather than
                // rethrown.
                log.error("readCache error: value={} ",json,e);
            }
        } else {
            log.warn("Cache file {} does not exist!", cacheFile.getAbsolutePath());
        }
        return obj;
    }

    /**
     * 缓存写入方法
     * <p>
     * 在该方法中：
     * <p>
     * 1.拼装出缓存文件的完整路径，然后根据该路径创建一个缓存文件实例
     * <p>
     * 2.用JsonUtils的toJson()方法将对象转化为JSON文件内容的字符串形式
     * <p>
     * 3.用FileUtils写内容
     *
     * @param <T>
     * @param obj 需要进行缓存的对象
     */
    public <T> void write(String path, T obj) {
        File file = new File(cacheDirectory, path);
        // The file is ensured to exist before serialisation, so a failing toJson can leave an
        // empty file behind.
        FileUtils.createOrExistsFile(file);
        String jsonStr = JsonUtils.toJson(obj);
        // A false result is only logged; the method does not report the failure to its caller.
        boolean writeFinished = FileUtils.write(file, jsonStr, false);
        if (!writeFinished) {
            log.error("writeCache error:path={},value={}",file.getPath(),jsonStr);
        }
    }
}
}
