/*
 * Registers under the key "host" as the IDealHostModule service and passes its queries through to
 * the DealHostStateManager singleton. The current state and the module name come from that
 * singleton, while the initial state is built here.
 */
package com.sankuai.ng.business.deal.host;

import com.sankuai.ng.business.deal.host.common.bean.DealHostState;
import com.sankuai.ng.business.deal.host.common.constants.ActionType;
import com.sankuai.ng.business.deal.host.common.constants.BusinessType;
import com.sankuai.ng.business.deal.host.common.constants.PageType;
import com.sankuai.ng.business.deal.host.common.interfaces.IDealHostModule;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

@ServiceInterface(interfaceClass = IDealHostModule.class, key = "host")
public class DealHostModuleImpl implements IDealHostModule {

    @Override
    public DealHostState getCurrentState() {
        // Returns the manager's live state object, so later calls to switchState are visible
        // through this method.
        return DealHostStateManager.getInstance().getState();
    }

    @Override
    public String getModuleName() {
        // The module name is the page cid that the manager derives from the current state, and it
        // is null for any combination that has no cid.
        return DealHostStateManager.getInstance().getStateCid();
    }

    /**
     * The state DealHostStateManager starts in before any switchState call: snack ordering.
     */
    @Override
    public DealHostState getInitialState() {
        // A new instance is built on each call, and it is equal under equals to the manager's
        // starting state, because both use the three-argument constructor and so both have NORMAL
        // style.
        return new DealHostState(BusinessType.SNACK, PageType.ORDER, ActionType.DEFAULT);
    }
}
