/*
 * A device-flow step that only logs the flow object when executed. It changes no state and raises
 * no condition, so a flow that passes through it is left exactly as it was.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import com.sankuai.ng.common.statemachine.module.ModuleRef;
import com.sankuai.ng.common.statemachine.module.SyncModule;
import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.rms.ls.common.statemachine.flow.LsDeviceFlow;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
@BeanMap
public class LsDeviceActionTestLogout extends SyncModule<LsDeviceFlow> {

    private static final Logger log = LoggerFactory.getLogger(LsDeviceActionTestLogout.class);

    @Inject
    public LsDeviceActionTestLogout() {
    }


    @Override
    public void execute(ModuleRef<LsDeviceFlow> moduleRef) {
        // The flow is printed through its toString, so this line shows only what LsDeviceFlow
        // chooses to expose.
        log.info("LsDeviceActionTestLogout flow:{}",moduleRef.getComponent());
    }

}
