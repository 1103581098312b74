/*
 * Resolves state-machine beans by name through BeanUtils, serving as the BeanProvider hook.
 */
package com.sankuai.sjst.rms.ls.common.statemachine;

import com.sankuai.ng.common.statemachine.hook.BeanProvider;
import com.sankuai.sjst.local.server.utils.BeanUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class LsBeanProvier implements BeanProvider {
    private static final Logger log = LoggerFactory.getLogger(LsBeanProvier.class);

    @Inject
    public LsBeanProvier() {
    }

    @Override
    public Object getInstance(String className, Object extraData) {
        // Returns whatever BeanUtils.getBean yields for className; extraData is not used.
        return BeanUtils.getBean(className);
    }
}
