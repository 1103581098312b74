/*
 * Base for RMS sale plans. Before SalePlan's own validation it adds a channel check and the
 * dataLegalityValidate hook, which subclasses such as MethodSalePlan override.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.rms;

import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlan;

/**
 * Rms方案
 *
 */
public class RmsSalePlan extends SalePlan {

    @Override
    protected boolean validate(final Context context, final Config config) {
        //1、只支持缺货，门店类型方案校验
        //1、只支持缺货、外卖类型方案校验
        if ((!config.salePlanSupportChannel() && !ChannelCodeEnum.isStore(getChannelCode()))
                && !ChannelCodeEnum.isWm(getChannelCode())) {
            // Rejects only a channel that is not WM and, with the channel switch off, also not
            // store; with the switch on, every channel passes.
            return false;
        }
        //2、本期实时库存、售卖模式、重置时间不能为null
        if(!dataLegalityValidate(context)) {
            // Both earlier checks run before SalePlan's validation.
            return false;
        }
        //3、子类校验
        return super.validate(context, config);
    }

}
