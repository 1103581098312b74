package com.meituan.android.common.holmes.commands.v1.instant;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.android.common.holmes.bean.Data;
import com.meituan.android.common.holmes.commands.instant.InstantCommand;
import com.meituan.android.common.holmes.scanner.PermissionScanner;

import java.util.Map;

public class PermissionInstantCommand implements InstantCommand {

    @Override
    @NonNull
    public Data execute(@NonNull String id, @Nullable Map<String, String> params) throws Exception {
        Data data = new Data(id, "permission");
        String permissionName = null;
        if(params!=null) {
            permissionName= params.get("permissionName");
        }
        data.setResultMap(PermissionScanner.getPermissionStates(permissionName));
        return data;
    }

    @NonNull
    @Override
    public String getName() {
        return "instant_permission";
    }
}
