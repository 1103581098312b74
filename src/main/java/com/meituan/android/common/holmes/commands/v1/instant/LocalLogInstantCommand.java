package com.meituan.android.common.holmes.commands.v1.instant;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.android.common.holmes.Holmes;
import com.meituan.android.common.holmes.Reporter;
import com.meituan.android.common.holmes.bean.Data;
import com.meituan.android.common.holmes.commands.instant.InstantCommand;
import com.meituan.android.common.moon.function.upload.ReportFileUploader;

import java.io.File;
import java.util.Map;

public class LocalLogInstantCommand implements InstantCommand {

    @Override
    @Nullable
    public Data execute(@NonNull String id, @Nullable Map<String, String> params) throws Exception {
        Data data = new Data(id, "logcat");
        File filesDir = Holmes.getAppContext().getFilesDir();
        if (filesDir.exists()) {
            File file = new File(filesDir.getAbsolutePath(), "/kitefly_holmes/log.txt");
            if (file.exists()) {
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
                return null;
            } else {
                data.addInfo("filePath is not exists.");
            }
        } else {
            data.addInfo("filePath is not exists.");
        }
        return data;
    }

    @NonNull
    @Override
    public String getName() {
        return "instant_local_log";
    }
}
