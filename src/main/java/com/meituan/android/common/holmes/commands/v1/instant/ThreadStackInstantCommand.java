package com.meituan.android.common.holmes.commands.v1.instant;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.meituan.android.common.holmes.bean.Data;
import com.meituan.android.common.holmes.commands.instant.InstantCommand;
import com.meituan.android.common.holmes.scanner.ThreadScanner;

import java.util.Map;

public class ThreadStackInstantCommand implements InstantCommand {

    @Override
    @Nullable
    public Data execute(@NonNull String id, @Nullable Map<String, String> params) throws Exception {
        Data data = new Data(id, "text");
        String text = ThreadScanner.dumpThreadNames();
        if(!TextUtils.isEmpty(text)){
            data.setText(text);
        }else{
            data.addInfo("thread stack info is null.");
        }
        return data;
    }

    @NonNull
    @Override
    public String getName() {
        return "instant_thread_stack";
    }
}
