/*
 * Base type for the mandatory-setting filters: each subclass narrows a list of settings for one
 * check through filter. The shared channelModeMatcher compares the check's channel mode against a
 * list of allowed pairs.
 */
package com.sankuai.sjst.rms.center.sdk.goods.validator.mandatory;

import com.sankuai.rmscashier.business.thrift.model.mdishes.ChannelModeTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.param.MandatoryCheckParam;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.CollectionUtils;

import java.util.List;
import java.util.Objects;

public abstract class MandatoryConfigFilter {

    /**
     * 根据各种条件过滤
     *
     * @param checkDTO
     * @param settingTos
     * @return
     */
    public abstract List<MDSettingTO> filter(MandatoryCheckParam checkDTO, List<MDSettingTO> settingTos);


    /**
     * Returns true at the first entry whose mode and channel both equal pick's; Objects.equals
     * treats two nulls as equal. An empty target returns false.
     */
    protected boolean channelModeMatcher(ChannelModeTO pick, List<ChannelModeTO> target) {
        if (CollectionUtils.isEmpty(target))
            return false;

        for (ChannelModeTO channel :
                target) {
            if (Objects.equals(pick.getMode(), channel.getMode()) && Objects.equals(pick.getChannel(), channel.getChannel()))
                return true;
        }
        return false;
    }
}
