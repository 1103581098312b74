/*
 * Receives payment-result messages and applies the paid ones to orders. handle parses the JSON
 * payload into a PayResultMsg and drops any message whose derived status is not paid. It then
 * checks through OrderHelper that the trade number is not already stored for that order. Only
 * after that is the message passed to orderPayManager. Errors from these steps are logged, not
 * rethrown.
 */
package com.sankuai.sjst.rms.ls.order.message;

import com.sankuai.sjst.local.server.mns.MnsMsgHandler;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.ObjectUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderPayDao;
import com.sankuai.sjst.rms.ls.order.helper.OrderHelper;
import com.sankuai.sjst.rms.ls.order.manager.OrderPayManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 接受MNS支付结果消息
 */
@Log
@Singleton
@Slf4j
public class PayResultMsgHandler extends MnsMsgHandler {

    @Inject
    OrderPayManager orderPayManager;

    @Inject
    OrderPayDao orderPayDao;

    @Inject
    public PayResultMsgHandler() {
    }

    @Override
    public void handle(String data, String rawMsg, String msgUniqueID) {
        // Empty data is logged and ignored; nothing is parsed.
        if (StringUtils.isEmpty(data)) {
            log.warn("PayResultMsgHandler \u63a8\u9001\u8fc7\u6765\u7684data\u662f \u7a7a");
        } else {
            try {
                //step-1 json转为实体
                PayResultMsg payResultMsg = GsonUtil.json2T(data, PayResultMsg.class);
                // getStatus returns only the PAID or UNPAID value, so this keeps just messages
                // whose raw payStatus was the success code.
                if(!ObjectUtils.nullSafeEquals(payResultMsg.getStatus(), OrderPayStatusEnum.PAID.getStatus())) {
                    log.warn("PayResultMsg \u63a8\u9001\u8fc7\u6765\u7684\u652f\u4ed8\u6d41\u6c34status \u72b6\u6001\u4e0d\u5904\u7406, msg:{}", data);
                    return ;
                }
                //step-2 检查该支付流水中的交易流水号是否存在
                OrderHelper.checkTradeNoNotExist(orderPayDao.queryByOrderIdAndTradeNo(payResultMsg.getOutOrderId(),
                        payResultMsg.getTradeno()),payResultMsg.getTradeno(),payResultMsg.getStatus());
                // step-3 处理支付结果
                orderPayManager.acceptPayResult(payResultMsg);
            } catch (RmsException e) {
                // Business errors are logged at warn; any other exception falls to the error log
                // below.
                log.warn("accept pay result message error: msg: {}, error:{}", data, e.getMessage(), e);
            } catch (Exception e) {
                log.error("accept pay result message error: msg: {}, error:{}", data, e.getMessage(), e);
            }
        }
    }
}
