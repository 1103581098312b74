package com.meituan.android.common.holmes.commands.v1.instant;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.meituan.android.common.holmes.bean.Data;
import com.meituan.android.common.holmes.commands.instant.InstantCommand;

import java.io.File;
import java.util.Map;

public class FileDeleteInstantCommand implements InstantCommand {

    @Override
    @Nullable
    public Data execute(@NonNull String id, @Nullable Map<String, String> params) throws Exception {
        Data data = new Data(id, "text");
        String fileName = params.get("filePath");
        if (!TextUtils.isEmpty(fileName)) {
            File file = new File(fileName);
            if (file.exists()) {
                    if(file.delete()){
                        data.setText(fileName+" delete success.");
                    }else{
                        data.setText(fileName+" delete failed.");
                    }
            } else {
                data.setText(fileName+" is not exists.");
            }
        }else{
            data.setText("filePath args is null");
        }
        return data;
    }

    @NonNull
    @Override
    public String getName() {
        return "instant_file_delete";
    }
}
