/*
 * Captures the JVM working directory once, at interface initialization, plus a
 * separator-terminated copy for joining file names.
 */
package com.sankuai.win.util.path;

import java.io.File;

public interface PathConstants {

    /**
     * 用户的当前工作目录
     */
    static final String userDir = System.getProperty("user.dir");
    /**
     * 用户的当前工作目录，含独立目录分类符，直接与文件名拼接形成合法路径
     */
    static final String userDirWithSeparator = userDir + File.separatorChar;

}
