package com.sankuai.sjst.local.server.utils;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

/**
 * Exclusive locks on files, between processes.
 */
public class FileLockUtil {

    private static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(FileLockUtil.class);

    /**
     * Locks the file (created if missing) without waiting; null when another holder has it or it
     * cannot be opened.
     */
    public static FileLock lockFile(String path) {
        FileChannel channel = null;
        try {
            File file = new File(path);
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null && !parent.isDirectory()) {
                parent.mkdirs();
            }
            channel = new RandomAccessFile(file, "rw").getChannel();
            FileLock lock = channel.tryLock();
            if (lock == null) {
                channel.close();
            }
            return lock;
        } catch (Exception e) {
            log.warn("lock file {} fail", path, e);
            if (channel != null) {
                try {
                    channel.close();
                } catch (Exception ignore) {
                    // nothing more to do
                }
            }
            return null;
        }
    }

    /**
     * Releases the lock and closes its file.
     */
    public static void release(FileLock lock) {
        if (lock == null) {
            return;
        }
        try {
            lock.release();
        } catch (Exception e) {
            log.warn("release file lock fail", e);
        }
        try {
            lock.channel().close();
        } catch (Exception e) {
            log.warn("close locked file fail", e);
        }
    }
}
