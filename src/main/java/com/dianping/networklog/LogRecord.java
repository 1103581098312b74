/*
 * Holds the mutable state of one upload request: LogSendThread fills in paths, flags and
 * summaries, and the chosen sender reads and updates it. Copies are shallow, so a record and its
 * copies share the fileParts list and extraInfo.
 */
package com.dianping.networklog;

import android.text.TextUtils;

import java.io.File;
import java.util.List;

/** 日志记录模型，描述待发送文件及其上报状态。 */
class LogRecord implements Cloneable {
    boolean canUpload;
    boolean enabled;
    String netSummary;

    String deviceId;
    int attempts;
    String appKey;

    String sessionId;

    String fileName;
    String altName;
    String tag2;
    
    String localPath;

    boolean isFileRecord;
    List<LogFilePart> fileParts;

    String taskKey;

    int priority;

    int state;

    long size;

    String signature;

    String extraTag;
    ExtraInfo extraInfo;
    String extraText;
    boolean flagS;
    boolean flagR;
    boolean isUploadMode;

    int logType;

    int taskType;

    boolean needsInit;

    /** 浅拷贝当前日志记录。 */
    public LogRecord copy() {
        try {
            // The class implements Cloneable, so CloneNotSupportedException cannot occur here and
            // the AssertionError is unreachable.
            return (LogRecord) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    /** 判空记录是否包含必要字段，用于校验是否可继续上报。 */
    boolean isValid() {
        // Requires fileName and taskKey plus at least one of appKey or altName; for example, an
        // empty appKey with altName set still passes.
        return !TextUtils.isEmpty(fileName)
                && !TextUtils.isEmpty(taskKey)
                && (!TextUtils.isEmpty(appKey) || !TextUtils.isEmpty(altName));
    }

    /** 返回类型编码。 */
    String getTypeCode() {
        return "4";
    }

    /** 浅拷贝入口，兼容 Cloneable 标准用法。 */
    @Override
    public Object clone() {
        return copy();
    }

    /** 记录单个日志文件片段。 */
    static class LogFilePart {
        File file;
        int offset;
        int length;
        String name;

        public LogFilePart(File f, int o, int l, String n) {
            file = f;
            offset = o;
            length = l;
            name = n;
        }
    }
}
