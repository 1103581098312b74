package com.meituan.android.common.holmes.commands.v1.instant;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.meituan.android.common.holmes.bean.Data;
import com.meituan.android.common.holmes.commands.instant.InstantCommand;
import com.meituan.android.common.holmes.scanner.SharedPrefsScanner;

import java.util.Map;

public class SharedPreferencesInstantCommand implements InstantCommand {
    @Override
    @NonNull
    public Data execute(@NonNull String id, @Nullable Map<String, String> params) throws Exception {
        Data data = new Data(id, "sp");
        if(params==null){
            data.addInfo("SharedPreferences args is null");
            return data;
        }
        String spFileName=params.get("spFileName");
        String spKey=params.get("spKey");
        if(TextUtils.isEmpty(spFileName)){
            data.addInfo("SharedPreferences fileName is null");
            return data;
        }
        data.setResultMap(SharedPrefsScanner.getPreferences(spFileName,spKey));
        return data;
    }

    @NonNull
    @Override
    public String getName() {
        return "instant_sp";
    }
}
