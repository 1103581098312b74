/*
 * Registers CampaignDialogHandler's behavior as the IDiscountCheckService implementation under the
 * key DiscountCheckService, adding no code of its own.
 */
package com.sankuai.ng.business.discount.mobile.waiter;

import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.discount.mobile.CampaignDialogHandler;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

@ServiceInterface(interfaceClass = IDiscountCheckService.class, key = "DiscountCheckService")
public class DiscountCheckServiceImpl extends CampaignDialogHandler {
}
