package com.meituan.android.common.holmes.commands.v1.method;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.common.holmes.bean.Data;
import com.meituan.android.common.holmes.cloner.ClonerFacade;
import com.meituan.android.common.holmes.commands.method.MethodEndCommand;
import com.meituan.android.common.holmes.commands.method.MethodEndEvent;

import java.util.Map;

public class MethodReturnCommand implements MethodEndCommand {

    @NonNull
    @Override
    public Data execute(@NonNull MethodEndEvent event, @NonNull String id,
                        @NonNull Map<String, String> params) throws Exception {
        final Data data = new Data(id, "object");
        Throwable error = event.getThrowable();
        if (error != null) {
            data.addError(error);
        }

        Object reflectResult = event.getResult();
        if (reflectResult == null) {
            data.addInfo("reflect result is null");
            return data;
        }

        String pathLocator = params.get("objectPath");
        if (TextUtils.isEmpty(pathLocator)) {
            cloneReturn(data, reflectResult);
        } else {
            cloneReturnByPath(data, reflectResult, pathLocator);
        }

        return data;
    }

    private void cloneReturn(@NonNull Data data, Object reflectResult) {
        Object cloneReturnObj = ClonerFacade.cloneSnapshot(reflectResult);
        if (cloneReturnObj == null) {
            data.addInfo("CloneUtil.clone return is null");
        }
        data.addOriginalObject(getName(), cloneReturnObj);
    }

    private void cloneReturnByPath(@NonNull Data data, Object reflectResult, String pathLocator) throws IllegalAccessException {
        Object cloneReturnObj = ClonerFacade.getPathValue(reflectResult, pathLocator);
        if (cloneReturnObj == null) {
            data.addInfo("CloneUtil.clone return by path is null");
        }
        data.addOriginalObject(getName(), cloneReturnObj);
    }

    @NonNull
    @Override
    public String getName() {
        return "return";
    }
}
