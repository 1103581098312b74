/*
 * Serves state-machine actions and conditions by looking up a bean name in BeanUtils and casting
 * the result to the requested type.
 */
package com.sankuai.sjst.rms.ls.common.statemachine;

import com.sankuai.ng.common.statemachine.hook.ComponentProvider;
import com.sankuai.ng.common.statemachine.module.Action;
import com.sankuai.ng.common.statemachine.module.Stateful;
import com.sankuai.ng.common.statemachine.module.ToggleableModule;
import com.sankuai.sjst.local.server.utils.BeanUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class LsComponentProvider implements ComponentProvider {
    private static final Logger log = LoggerFactory.getLogger(LsComponentProvider.class);

    @Inject
    public LsComponentProvider() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public <F extends Stateful> Action<F> getAction(String s) {
        // This is an unchecked cast: F is erased, so a wrong action type only fails later, where F
        // is actually used.
        return (Action<F>) BeanUtils.getBean(s);
    }

    @Override
    public ToggleableModule getCondition(String s) {
        // Throws ClassCastException if the bean is not a ToggleableModule; a null bean passes
        // through as null.
        return (ToggleableModule) BeanUtils.getBean(s);
    }
}
