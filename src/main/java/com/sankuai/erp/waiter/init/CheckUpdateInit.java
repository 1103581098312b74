/*
 * Wires up update checking. It creates the UpdateManager2 instance with the waiter update config
 * and starts linkage upgrade handling with its event handler factory. COMPATIBLE push messages
 * from the local server are routed to the version warning handler.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.erp.waiter.init.update.WaiterUpdateConfig;
import com.sankuai.erp.waiter.init.update.WaiterVersionWarningHandler;
import com.sankuai.ng.business.common.linkageupgrade.LinkageUpgradeManager;
import com.sankuai.ng.business.common.linkageupgrade.waiter.EventHandlerFactory;
import com.sankuai.ng.business.common.mobile.ws.LocalServerPushManager;
import com.sankuai.ng.business.common.update.UpdateManager2;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;

public class CheckUpdateInit extends AbstractModuleInit {

    @Override
    public void init() {
        UpdateManager2.createInstance(new WaiterUpdateConfig());
        LinkageUpgradeManager.getInstance().init(new EventHandlerFactory());
        LocalServerPushManager.addMessageHandler(MessageEnum.COMPATIBLE.getType(), WaiterVersionWarningHandler.getInstance());
    }

    @Override
    public String getInitName() {
        return "CheckUpdateInit";
    }
}
