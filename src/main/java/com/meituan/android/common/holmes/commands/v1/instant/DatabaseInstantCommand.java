package com.meituan.android.common.holmes.commands.v1.instant;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.meituan.android.common.holmes.bean.Data;
import com.meituan.android.common.holmes.commands.instant.InstantCommand;
import com.meituan.android.common.holmes.scanner.SqlScanner;

import java.util.Map;

public class DatabaseInstantCommand implements InstantCommand  {
    @Override
    @NonNull
    public Data execute(@NonNull String id, @Nullable Map<String, String> params) throws Exception {
        Data data = new Data(id, "db");
        if(params==null){
            data.addInfo("db args is null");
            return data;
        }
        String dbName=params.get("dbName");
        String sql=params.get("dbSql");
        String type=params.get("dbType");
        if(TextUtils.isEmpty(type)){
            type="0";
        }
        if(TextUtils.isEmpty(dbName)){
            data.addInfo("db name is null");
            return data;
        }

        if(TextUtils.isEmpty(sql)){
            data.addInfo("db sql command is null");
            return data;
        }
        data.setMapList(SqlScanner.querySql(dbName,sql,type));
        return data;
    }

    @NonNull
    @Override
    public String getName() {
        return "instant_db";
    }
}
