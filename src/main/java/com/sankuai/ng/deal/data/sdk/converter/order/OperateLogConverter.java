package com.sankuai.ng.deal.data.sdk.converter.order;

import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.ls.order.to.OperateLogTO;

import org.jetbrains.annotations.NotNull;

/**
 * Converts operation-log entries from the server TO into the SDK bean. Both types are named
 * OperateLogTO, so the bean is written with its full package.
 */
public class OperateLogConverter extends BaseConverter {
    @Override
    protected Object fromInternal(@NotNull Object inputText) {
        return toBeanOperateLog((OperateLogTO) inputText);
    }

    @Override
    protected Object toInternal(@NotNull Object inputText) {
        return toOperateLogTO((com.sankuai.ng.deal.data.sdk.bean.order.OperateLogTO) inputText);
    }

    /**
     * TO 转 bean
     */
    protected com.sankuai.ng.deal.data.sdk.bean.order.OperateLogTO toBeanOperateLog(@NotNull OperateLogTO operateLogTO) {
        // The argument order follows the bean constructor: operator name, time, device, content,
        // operator id (the bean keeps it as an int account id; text that is no number gives 0).
        return new com.sankuai.ng.deal.data.sdk.bean.order.OperateLogTO(operateLogTO.getOperatorName(),
                operateLogTO.getOperationTime(), operateLogTO.getDeviceName(), operateLogTO.getLogContent(), NumberUtils.parseIntSafe(operateLogTO.operatorId));
    }

    /**
     * bean 转TO
     */
    protected OperateLogTO toOperateLogTO(@NotNull com.sankuai.ng.deal.data.sdk.bean.order.OperateLogTO operateLogTO) {
        return null;
    }
}
