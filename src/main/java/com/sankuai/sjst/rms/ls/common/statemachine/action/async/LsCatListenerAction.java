/*
 * A concrete async listener action whose context listener is LsCatListener.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.rms.ls.common.listener.LsCatListener;

import javax.inject.Inject;
import javax.inject.Singleton;

@BeanMap
@Singleton
public class LsCatListenerAction extends AbsLsAsyncListenerAction<LsCatListener>{

    @Inject
    public LsCatListenerAction() {
    }

    @Override
    public LsCatListener getContextListener() {
        // Fetched from BeanUtils by class each time it is asked for, with no local caching.
        return BeanUtils.getBean(LsCatListener.class);
    }
}
