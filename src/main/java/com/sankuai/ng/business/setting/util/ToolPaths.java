/*
 * Holds fixed tool file names, plus temporary and plugin directory paths that are computed lazily
 * and cached.
 */
package com.sankuai.ng.business.setting.util;

import com.sankuai.win.util.FileUtil;

import java.io.File;

public final class ToolPaths {

    private ToolPaths() {

    }

    public static final String EMPTY = "";
    public static final String TXT_SUFFIX = "TXT";
    /** 设置工具 */
    public static final String SETTING_TOOL_EXE = "WXSET.exe";
    /** 下载数据工具 */
    public static final String DOWNLOAD_DATA_TOOL_ZIP = "download_data_tool.zip";
    /** 站点设置工具 */
    public static final String STATION_SETTING_TOOL_ZIP = "station_setting_tool.zip";

    /** 临时文件目录 */
    private static String tmpDir;
    /** 插件目录 */
    private static String pluginDir;

    /**
     * Computed on the first call from the normalized absolute path of File(EMPTY) with tmp and a
     * trailing separator appended, then cached, so later calls return the same string and callers
     * can append a file name directly.
     */
    public static String getTmpDir() {
        if(tmpDir == null) {
            tmpDir = FileUtil.normalizePath(new File(EMPTY).getAbsolutePath()) + File.separator + "tmp" + File.separator;
        }
        return tmpDir;
    }

    public static String getPluginDir() {
        if(pluginDir == null) {
            pluginDir = FileUtil.normalizePath(new File(EMPTY).getAbsolutePath()) + File.separator + "plugin" + File.separator;
        }
        return pluginDir;
    }
}
