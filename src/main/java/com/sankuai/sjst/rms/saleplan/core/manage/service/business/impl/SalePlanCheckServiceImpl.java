/*
 * Validates a save-plan request against the store's feature switches. checkCreatePlans collects
 * the item types of all save commands. It throws StockCoreException with METHOD_CANT_SET_PLAN or
 * COMBO_CANT_SET_PLAN when method or combo items appear while their switch is off, and otherwise
 * returns true.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.service.business.impl;

import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.StockCoreErrorEnum;
import com.sankuai.sjst.rms.saleplan.core.common.exception.StockCoreException;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.manage.model.command.SavePlanCommand;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.SaveSalePlanReq;
import com.sankuai.sjst.rms.saleplan.core.manage.service.business.SalePlanCheckService;

import java.util.Set;

public class SalePlanCheckServiceImpl implements SalePlanCheckService {
    @Override
    public boolean checkCreatePlans(Context context, SaveSalePlanReq req) {
        Set<Integer> itemTypeSet = Sets.newHashSet();
        Set<Integer> channelSet = Sets.newHashSet(ChannelCodeEnum.STORE.getCode());
        // An empty command list passes both checks and returns true.
        for (SavePlanCommand savePlanCmd : req.getSavePlanCommands()) {
            itemTypeSet.add(savePlanCmd.getItemType());
            channelSet.add(savePlanCmd.getChannelCode());
        }
        // The method check runs first, so a request holding both disallowed types reports the
        // method error.
        if (!req.getConfig().getSwitches().isSupportMethod() && itemTypeSet.contains(ItemTypeEnum.METHOD.getCode())) {
            throw new StockCoreException(StockCoreErrorEnum.METHOD_CANT_SET_PLAN);
        }
        if (!req.getConfig().getSwitches().isSupportCombo() && itemTypeSet.contains(ItemTypeEnum.COMBO.getCode())) {
            throw new StockCoreException(StockCoreErrorEnum.COMBO_CANT_SET_PLAN);
        }
        return true;
    }
}
