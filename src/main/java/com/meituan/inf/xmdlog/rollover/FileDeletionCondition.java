package com.meituan.inf.xmdlog.rollover;

import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Decides for each visited file whether it already meets the deletion criteria.
 */
public interface FileDeletionCondition {
    /**
     * 是否接受,接受则为已经符合删除条件
     */
    boolean accept(final Path baseDir, final Path file, final BasicFileAttributes attrs);

    void reset();
}
