/*
 * Wraps an exclusive file lock on a given path so that separate processes can serialize their
 * work. acquire opens the file and blocks until the lock is granted, and release gives up the lock
 * and closes the channel and stream. The handles stay in fields between the two calls, so each
 * acquire should be paired with a release.
 */
package com.meituan.met.mercury.load.core;

import android.support.annotation.GuardedBy;
import android.support.annotation.NonNull;

import com.sankuai.common.utils.IoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public class FileLocker {

    private final String path;

    @GuardedBy("this")
    private FileLock lock;
    @GuardedBy("this")
    private FileChannel channel;
    @GuardedBy("this")
    private FileOutputStream stream;
    @GuardedBy("this")
    private File lockFile;

    @NonNull
    public static FileLocker create(@NonNull String path) {
        return new FileLocker(path);
    }

    private FileLocker(String path) {
        this.path = path;
    }

    public void acquire() throws IOException {
        lockFile = new File(path);
        File parent = lockFile.getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
        }

        // Opening for output creates the file if it is absent and truncates it; the lock covers
        // the whole file and waits with no time limit.
        stream = new FileOutputStream(lockFile);
        channel = stream.getChannel();
        lock = channel.lock();
    }

    public void release() {
        // The lock file is kept: unlinking it while locked lets a waiter lock the orphaned file
        // while a newcomer locks a new one.
        if (lock != null) {
            try {
                lock.close();
            } catch (IOException e) {
                // ignore
            }
        }
        IoUtils.closeQuietly(channel);
        IoUtils.closeQuietly(stream);

        // Clearing the fields lets a later release skip the lock step.
        lock = null;
        channel = null;
        stream = null;
    }
}
