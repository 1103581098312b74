package com.sankuai.ng.common.log;

import java.io.File;

/**
 * LogFinder tries providers in order and treats 0 or less as unknown.
 */
public interface CreateTimeProvider {
    /**
     * 获取创建时间
     * 
     * @param file
     * @return 返回unix时间戳
     */
    long getCreateTime(File file);
}
