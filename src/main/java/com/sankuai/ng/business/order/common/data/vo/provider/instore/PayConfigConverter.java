/*
 * Maps a payment configuration to a time filter option. The config number becomes the option's
 * type, and its label is joined from the first and second level names.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.vo.instore.TimeFilterVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;

import java.text.MessageFormat;

public class PayConfigConverter implements DetailConverter<PayConfig, TimeFilterVO> {

    @Override
    public TimeFilterVO convert(PayConfig config) {
        TimeFilterVO vo = new TimeFilterVO();
        vo.label = buildLevelName(config);
        vo.type = config.getNo();
        return vo;
    }

    /**
     * Returns empty when both names are empty and "A-B" when both exist; otherwise it returns
     * whichever one is present, e.g. names "Card" and "" give "Card".
     */
    private String buildLevelName(PayConfig config) {
        if (StringUtils.isEmpty(config.getFirstLevelName()) && StringUtils.isEmpty(config.getSecondLevelName())) {
            return "";
        }
        if (!StringUtils.isEmpty(config.getFirstLevelName()) && !StringUtils.isEmpty(config.getSecondLevelName())) {
            return MessageFormat.format("{0}-{1}", config.getFirstLevelName(), config.getSecondLevelName());
        }
        // At this point exactly one of the two names is non-empty.
        return !StringUtils.isEmpty(config.getFirstLevelName()) ? config.getFirstLevelName() : config.getSecondLevelName();
    }
}
