/*
 * Converts an OperationCommentTO into a DiyOptionConfig, copying name, order and comment options
 * and turning its many int switches into booleans.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils;
import com.sankuai.ng.config.sdk.business.DiyOptionConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.OperationCommentTO;

final class OperationCommentConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        return buildOperationComment((OperationCommentTO) input);
    }

    /**
     * Slot mapping: type becomes order, diyStatus becomes minSelect, needDiySwitch becomes
     * maxSelect, newDiyStatus becomes limit, and comments pass through
     * ConverterUtils.toUnmodifiableList.
     */
    public final DiyOptionConfig buildOperationComment(final OperationCommentTO to) {
        // Every flag field, such as status, isRequired and each switch pair, is true only when
        // equal to 1; the integer fields pass through unchanged.
        return new DiyOptionConfig.DiyOptionConfigBuilder()
                .setStatus(to.getStatus() == 1)
                .setOrder(to.getType())
                .setName(to.getName())
                .setOptions(ConverterUtils.toUnmodifiableList(to.getComments()))
                .setRequired(to.getIsRequired() == 1)
                .setNeedSwitch(to.getNeedSwitch() == 1)
                .setMinSelect(to.getDiyStatus())
                .setMaxSelect(to.getNeedDiySwitch())
                .setDiyMinVersion(to.getDiyMinVersion())
                .setNeedEnableSwitch(to.getNeedEnableSwitch() == 1)
                .setEnableSwitch(to.getEnableSwitch() == 1)
                .setNeedSingleChoiceSwitch(to.getNeedSingleChoiceSwitch() == 1)
                .setSingleChoiceSwitch(to.getSingleChoiceSwitch() == 1)
                .setLimit(to.getNewDiyStatus())
                .build();

    }
}
