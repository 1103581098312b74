/*
 * Keeps the settings whose own channel-mode list includes the check's channel mode, comparing mode
 * and channel together. Null settings and settings with an empty channel list are dropped, and an
 * empty input yields an empty list.
 */
package com.sankuai.sjst.rms.center.sdk.goods.validator.mandatory;

import com.google.common.collect.Lists;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.param.MandatoryCheckParam;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.CollectionUtils;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;

import java.util.List;

/**
 * 应用范围过滤器
 */
public class ChannelModeFilter extends MandatoryConfigFilter {
    @Override
    public List<MDSettingTO> filter(MandatoryCheckParam checkDTO, List<MDSettingTO> settingTos) {
        List<MDSettingTO> filterResult = Lists.newArrayList();

        if (CollectionUtils.isNotEmpty(settingTos)) {
            for (MDSettingTO settingTo :
                    settingTos) {
                if (ObjectUtils.nonNull(settingTo) && CollectionUtils.isNotEmpty(settingTo.getChannelModeTOS())) {
                    if (channelModeMatcher(checkDTO.getChannelMode(), settingTo.getChannelModeTOS()))
                        filterResult.add(settingTo);
                }
            }
        }

        return filterResult;
    }
}
