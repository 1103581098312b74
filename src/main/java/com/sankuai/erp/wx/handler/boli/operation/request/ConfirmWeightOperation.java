/*
 * Handles a weight-confirmation request. BoliCoder decodes the raw text into a WeightModifyBean,
 * which is logged, and whatever the processor's confirmWeight gives back is returned.
 */
package com.sankuai.erp.wx.handler.boli.operation.request;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.WeightModifyBean;
import com.sankuai.erp.wx.handler.boli.BoliCoder;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfirmWeightOperation extends RequestOperation {

    private static final Logger logger = LoggerFactory.getLogger("dcb.ModifyTableInfoRequestOp");

    @Override
    public BaseTeResponse handle(final IMessageProcessor messageProcessor, String originalData) {
        WeightModifyBean weightModifyBean = BoliCoder.parseWeightModify(originalData);
        // The bean is logged after parsing and before the processor call, so the log line appears
        // even if confirmWeight throws.
        logger.info("after handle  {} ", weightModifyBean);
        return messageProcessor.confirmWeight(weightModifyBean);
    }
}
