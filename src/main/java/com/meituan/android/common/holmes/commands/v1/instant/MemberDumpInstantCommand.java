package com.meituan.android.common.holmes.commands.v1.instant;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.android.common.holmes.HolmesPrefs;
import com.meituan.android.common.holmes.bean.Data;
import com.meituan.android.common.holmes.commands.instant.InstantCommand;

import java.util.Map;

public class MemberDumpInstantCommand implements InstantCommand {
    @Override
    @Nullable
    public Data execute(@NonNull String id, @Nullable Map<String, String> params) throws Exception {
        boolean dumpEnable = false;
        if (params != null) {
            String dumpStr = params.get("dumpEnable");
            try {
                dumpEnable = Boolean.parseBoolean(dumpStr);
            } catch (Exception ignored){

            }
        }

        if (dumpEnable) {
            HolmesPrefs.getInstance().setMemoryDumpEnabled(true);
            HolmesPrefs.getInstance().setMemoryDumpId(id);
        } else {
            HolmesPrefs.getInstance().setMemoryDumpEnabled(false);
            HolmesPrefs.getInstance().setMemoryDumpId("");
        }
        return null;
    }

    @NonNull
    @Override
    public String getName() {
        return "instant_member_dump";
    }

}
