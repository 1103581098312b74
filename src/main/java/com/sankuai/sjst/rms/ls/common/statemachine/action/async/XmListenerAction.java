/*
 * A singleton asynchronous listener action whose context listener is the XmListener bean, looked
 * up through BeanUtils each time it is requested.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.rms.ls.common.listener.XmListener;

import javax.inject.Inject;
import javax.inject.Singleton;

@BeanMap
@Singleton
public class XmListenerAction extends AbsLsAsyncListenerAction<XmListener> {

    @Inject
    public XmListenerAction() {
    }

    /**
     * 返回该action执行业务所在的listener
     */
    @Override
    public XmListener getContextListener() {
        // The bean is fetched on every call and is not kept in a field.
        return BeanUtils.getBean(XmListener.class);
    }

}
