package com.meituan.mars.android.libmain.provider;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.mars.android.libmain.utils.ProcessUtils;

/**
 * 按进程区分的存储配置：主进程用无后缀的名字，其他进程在文件、偏好、数据库、目录名上带进程后缀
 * （进程名中冒号后的部分），多个进程同时使用定位库时互不覆盖。
 */
public class ProviderConfig {
    private static volatile ProviderConfig instance;

    private final boolean mainProcess;
    private final String processTag;

    private ProviderConfig(Context context) {
        mainProcess = ProcessUtils.isMainProcess(context);
        String name = ProcessUtils.getProcessName();
        String tag = "";
        if (!mainProcess && !TextUtils.isEmpty(name)) {
            int i = name.lastIndexOf(':');
            tag = (i >= 0 ? name.substring(i + 1) : name).replaceAll("[^A-Za-z0-9_]", "_");
        }
        processTag = tag;
    }

    public static ProviderConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (ProviderConfig.class) {
                if (instance == null) {
                    instance = new ProviderConfig(context);
                }
            }
        }
        return instance;
    }

    public boolean isMainProcess() {
        return mainProcess;
    }

    /** 本进程的存储标记，主进程为 main */
    public String getStorageTag() {
        return mainProcess ? "main" : processTag;
    }

    public String getFileSuffix() {
        return suffix();
    }

    public String getPreferencesSuffix() {
        return suffix();
    }

    public String getDatabasePrefix() {
        return mainProcess || processTag.isEmpty() ? "" : processTag + "_";
    }

    public String getFolderName() {
        return getStorageTag();
    }

    /**
     * 本进程是否允许运行 megrez 模块；模块真正的开关在 ConfigCenter 的配置项里，由 MegrezInitializer 判断
     */
    public boolean getMegrezConfig() {
        return true;
    }

    private String suffix() {
        return mainProcess || processTag.isEmpty() ? "" : "_" + processTag;
    }
}
