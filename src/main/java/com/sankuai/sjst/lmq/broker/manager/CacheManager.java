package com.sankuai.sjst.lmq.broker.manager;

import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.sjst.local.server.optconfig.support.FileUtils;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CacheManager
 * 文件缓存管理器
 *
 */
public class CacheManager {

    private static final Logger log = LoggerFactory.getLogger(CacheManager.class);
    /**
     * 文件目录
     */
    private final File cacheDirectory;

    public CacheManager(String cacheDirectoryPath) {
        // Creation failure is not checked here; an existing non-directory path, or a directory
        // that could not be made, is caught by the isDirectory check below.
        cacheDirectory = new File(cacheDirectoryPath);
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs();
        }
        if (!cacheDirectory.isDirectory()) {
            throw new RuntimeException("Cache directory is not a directory!");
        }
    }

    /**
     * read json data from cache
     * @param filename cache filename
     * @param tClass data type
     * @param <T> data class
     * @return data
     */
    public <T> T readCache(String filename, Class<T> tClass) {

        // Stays null when the file is missing or its JSON cannot be parsed, so callers must treat
        // null as "no cache".
        T subscriptionList = null;
        File jsonFile = new File(cacheDirectory, filename);
        if (jsonFile.exists()) {
            String value = FileUtils.read(jsonFile);
            try {
                subscriptionList = GsonUtils.fromJson(value, tClass);
            } catch (Exception e) {
                log.error("readCache error: value={} ", value, e);
            }
        }
        else {
            log.warn("Cache file {} does not exist!", jsonFile.getAbsolutePath());
        }
        return subscriptionList;
    }

    /**
     * write data to file
     * @param filename cache filename
     * @param t data object
     * @param <T> data class
     */
    public <T> void writeCache(String filename, T t) {

        File file = new File(cacheDirectory, filename);
        // The file is created before serializing, so a failing toJson can still leave an empty
        // file behind.
        FileUtils.createOrExistsFile(file);
        String value = GsonUtils.toJson(t);
        // Write failures are only logged; the caller cannot tell the cache was not written.
        if (!FileUtils.write(file, value, false)) {
            log.error("writeCache error:path={},value={}", file.getPath(), value);
        }
    }
}
