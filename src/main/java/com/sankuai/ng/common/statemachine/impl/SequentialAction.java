/*
 * Action that runs the actions named in its actionList parameter one after another on the same
 * thread, resolving each by name at run time; an exception stops the rest.
 */
package com.sankuai.ng.common.statemachine.impl;

import com.sankuai.ng.common.statemachine.module.Action;
import com.sankuai.ng.common.statemachine.module.ModuleRef;
import com.sankuai.ng.common.statemachine.module.Stateful;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 按顺序运行action，参数为actionList=a1,a2,a3...多个action可逗号分隔，顺序上后一个action在前一个完成后才开始执行
 */
public abstract class SequentialAction<T extends Stateful> extends AsyncAction<T> {

    private List<String> actionList = new ArrayList<>();
    @Override
    public void execute(ModuleRef<T> ref) {
        // Each child's own async flag is ignored, because it is executed directly here; the
        // sequence as a whole is async unless async=false is set.
        for(String a : actionList){
            Action<T> action = getComponentProvider().getAction(a);
            action.execute(ref);
        }
    }

    @Override
    public void setParameters(Map<String, String> parameters) {
        super.setParameters( parameters);
        String value = parameters.get("actionList");
        String[] aa = StringUtils.split(value, ",");
        actionList.addAll(Arrays.asList(aa));
    }
}
