package com.meituan.msi.provider;

import java.io.File;

/**
 * MSI文件体系接口。
 * <br/>
 * 文件路径主要分为两类：
 * <ol>
 * <li>wdfile</li>
 * 以wdfile://开头的文件路径
 * <li>msifile</li>
 * 以msifile://开头的相对路径，需要通过toLocalPath方法转为App本地路径
 * </ol>
 */
public interface FileStorage {
    /**
     * resolve文件的完整path
     *
     * @param userId id
     * @param scene  场景值
     * @return 完整的文件路径名
     */
    String resolveFilePath(String userId, String scene);

    /**
     * In the default implementation, scene 0 adds the tmp_ prefix and any other scene keeps the
     * name unchanged.
     */
    String resolveFileName(String userId, int scene);

    boolean isTempFile(String wdPath);

    // 下面请对照实现
    File getRootDir();

    /**
     * @return wdfile根目录前缀
     */
    String getRootPath();

    /**
     * 获取缓存目录路径
     */
    String getCachePath();

    // 相对路径转为App本地路径
    String toLocalPath(String uri);

    String toWdFileUrl(String uri);

    // tempPath to realPath
    void moveFile(String fromPath, String toPath);

    // 删除wdPath或fullPath文件
    boolean deleteFile(String wdPath);
}
