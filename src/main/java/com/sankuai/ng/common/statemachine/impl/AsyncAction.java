/*
 * Action base whose async flag defaults to true and can be set through an async parameter;
 * StateMachine submits async actions to its executor instead of running them under the flow lock.
 */
package com.sankuai.ng.common.statemachine.impl;

import com.sankuai.ng.common.statemachine.module.Action;
import com.sankuai.ng.common.statemachine.module.Stateful;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public abstract class AsyncAction<T extends Stateful> extends Action<T> {

    private boolean async = true;

    @Override
    public boolean isAsync() {
        return async;
    }

    @Override
    public void setParameters(Map<String, String> parameters) {
        super.setParameters( parameters);
        String v = parameters.get("async");
        // A missing or empty value keeps the default; any other text but true, in any case, makes
        // the action synchronous.
        if(StringUtils.isNotEmpty((CharSequence) v)){
            this.async = Boolean.parseBoolean(v);
        }
    }
}
