package com.meituan.android.common.holmes.commands.v1.method;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.common.holmes.bean.Data;
import com.meituan.android.common.holmes.cloner.ClonerFacade;
import com.meituan.android.common.holmes.commands.method.MethodInvocation;
import com.meituan.android.common.holmes.commands.method.MethodStartCommand;

import java.util.Map;

public class MethodThisCommand implements MethodStartCommand {

    @NonNull
    @Override
    public Data execute(@NonNull MethodInvocation methodInvocation, @NonNull String id,
                        @NonNull Map<String, String> params) throws Exception {
        final Data data = new Data(id, "object");
        Object methodSource = methodInvocation.getTarget();
        if (methodSource == null) {
            data.addInfo("methodArgs.getSource() is null");
            return data;
        }

        String pathLocator = params.get("objectPath");
        if (TextUtils.isEmpty(pathLocator)) {
            cloneThis(data, methodSource);
        } else {
            cloneThisByPath(data, methodSource, pathLocator);
        }

        return data;
    }

    private void cloneThis(@NonNull Data data, Object methodSource) {
        Object cloneSource = ClonerFacade.cloneSnapshot(methodSource);

        if (cloneSource == null) {
            data.addInfo("CloneUtil.clone this is null");
        }
        data.addOriginalObject(getName(), cloneSource);
    }

    private void cloneThisByPath(@NonNull Data data, Object methodSource, String pathLocator) throws IllegalAccessException {
        Object cloneSource = ClonerFacade.getPathValue(methodSource, pathLocator);
        if (cloneSource == null) {
            data.addInfo("CloneUtil.clone this by path is null");
        }
        data.addOriginalObject(getName(), cloneSource);
    }

    @NonNull
    @Override
    public String getName() {
        return "this";
    }
}
