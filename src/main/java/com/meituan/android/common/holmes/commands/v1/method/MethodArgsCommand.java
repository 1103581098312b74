package com.meituan.android.common.holmes.commands.v1.method;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.common.holmes.bean.Data;
import com.meituan.android.common.holmes.cloner.ClonerFacade;
import com.meituan.android.common.holmes.commands.method.MethodInvocation;
import com.meituan.android.common.holmes.commands.method.MethodStartCommand;

import java.util.Map;

public class MethodArgsCommand implements MethodStartCommand {

    @NonNull
    @Override
    public Data execute(@NonNull MethodInvocation methodInvocation, @NonNull String id,
                        @NonNull Map<String, String> params) throws Exception {
        final Data data = new Data(id, "object");
        Object[] methodArgs = methodInvocation.getArgs();

        if (methodArgs == null) {
            data.addInfo("This method has no args.");
            return data;
        }

        String pathLocator = params.get("objectPath");
        if (TextUtils.isEmpty(pathLocator)) {
            cloneArgs(methodArgs, data);
        } else {
            applyArgPath(data, methodArgs, pathLocator);
        }

        return data;
    }

    private void applyArgPath(@NonNull Data data, Object[] methodArgs, String pathLocator) throws IllegalAccessException {
        String[] location = pathLocator.split("->", 2);
        int argIndex = Integer.parseInt(location[0]);
        if (argIndex < 0 || argIndex >= methodArgs.length) {
            data.addInfo("args[" + argIndex + "] does not exist");
            return;
        }
        Object targetObj = location.length < 2 ? ClonerFacade.cloneSnapshot(methodArgs[argIndex])
                : ClonerFacade.getPathValue(methodArgs[argIndex], location[1]);
        if (targetObj == null) {
            data.addInfo("CloneUtil.clone args[" + argIndex + "] by path is null");
        }
        data.addOriginalObject("args", targetObj);
    }

    private void cloneArgs(Object[] methodArgs, Data data) {
        for (int i = 0; i < methodArgs.length; i++) {
            Object thisObj = methodArgs[i];
            String argsKey = getName() + "[" + i + "]";
            if (thisObj == null) {
                data.addInfo(argsKey + " is null");
                data.addOriginalObject(argsKey, null);
            } else {
                Object cloneObj = ClonerFacade.cloneSnapshot(thisObj);
                if (cloneObj == null) {
                    data.addInfo("CloneUtil.clone args[" + i + "] is null");
                }
                data.addOriginalObject(argsKey, cloneObj);
            }
        }
    }

    @NonNull
    @Override
    public String getName() {
        return "args";
    }
}
