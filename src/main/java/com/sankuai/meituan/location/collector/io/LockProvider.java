/*
 * Declares a single lock attempt on a File, whose result pairs a success flag with an integer
 * code.
 */
package com.sankuai.meituan.location.collector.io;

import java.io.File;

/**
 * 文件锁获取操作
 */
public interface LockProvider {
    LockResult tryLock(File f);
    class LockResult{
        public LockResult(boolean success, int code) {
            this.success = success;
            this.code = code;
        }

        public boolean success;
        public int code;

    }
}
