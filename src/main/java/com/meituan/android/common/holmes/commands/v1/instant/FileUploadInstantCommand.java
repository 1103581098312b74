package com.meituan.android.common.holmes.commands.v1.instant;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.meituan.android.common.holmes.Reporter;
import com.meituan.android.common.holmes.bean.Data;
import com.meituan.android.common.holmes.commands.instant.InstantCommand;
import com.meituan.android.common.moon.function.upload.ReportFileUploader;

import java.io.File;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class FileUploadInstantCommand implements InstantCommand {

    @Override
    @Nullable
    public Data execute(@NonNull String id, @Nullable Map<String, String> params) throws Exception {
        Data data = new Data(id, "link");
        String fileName = params.get("filePath");
        if (!TextUtils.isEmpty(fileName)) {
            File originFile = new File(fileName);

            if (originFile.exists()) {
                uploadFile(id, originFile);
                return null;
            } else {
                final String dirPath = originFile.getParent();
                final Pattern fileNamePattern = Pattern.compile(originFile.getName());
                // fileName 有可能存在file name匹配的情况
                File[] files = new File(dirPath).listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        return fileNamePattern.matcher(name).matches();
                    }
                });
                if (files != null && files.length > 0) {
                    uploadFiles(id, files);
                    return null;
                } else {
                    data.addInfo(originFile.getAbsolutePath() + " is not found.");
                }
            }
        } else {
            data.addInfo("filePath is null.");
        }
        return data;
    }

    private void uploadFiles(String id, File[] files) {
        for (File file : files) {
            if (!file.isDirectory()) { //文件名不存在通配符匹配的文件夹
                uploadFile(id, file);
            }
        }
    }


    private void uploadFile(String id, File file) {
        if (!file.exists()) {
            return;
        }
        final Data data = new Data(id, "link");
        data.addInfo(file.getAbsolutePath());
        long lastModifyTime = file.lastModified();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String fileTimeInfo = "文件最后修改时间:" + format.format(new Date(lastModifyTime));
        data.addInfo(fileTimeInfo);
        ReportFileUploader.upload(file.getAbsolutePath(),
                new ReportFileUploader.ReportCallback() {
                    @Override
                    public void onSuccess(String url) {
                        data.addLink(url);
                        Reporter.reportData(data);
                    }

                    @Override
                    public void onError(String error) {
                        data.addError(error);
                        Reporter.reportData(data);
                    }
                });
    }

    @NonNull
    @Override
    public String getName() {
        return "instant_file_upload";
    }
}
