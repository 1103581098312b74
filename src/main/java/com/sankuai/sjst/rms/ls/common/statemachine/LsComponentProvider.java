package com.sankuai.sjst.rms.ls.common.statemachine;

import com.sankuai.ng.common.statemachine.hook.b;
import com.sankuai.ng.common.statemachine.module.e;
import com.sankuai.sjst.local.server.utils.BeanUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Resolves state-machine actions and conditions by bean name from the bean registry.
 */
@Singleton
public class LsComponentProvider implements b {
    private static final Logger log = LoggerFactory.getLogger(LsComponentProvider.class);

    @Inject
    public LsComponentProvider() {
    }

    /**
     * The cast is unchecked: a bean of another action type fails only when the caller uses it, not
     * here.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <F extends com.sankuai.ng.common.statemachine.module.d> e<F> getAction(String s) {
        return (e<F>) BeanUtils.getBean(s);
    }

    /**
     * A bean that is not a condition fails here with ClassCastException.
     */
    @Override
    public com.sankuai.ng.common.statemachine.module.b getCondition(String s) {
        return (com.sankuai.ng.common.statemachine.module.b) BeanUtils.getBean(s);
    }
}
