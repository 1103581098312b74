/*
 * Builds the service fee item. A missing context gives null and a paid order gives a disabled
 * item. Otherwise the item is enabled only when the order has at least one service fee or the
 * isConfigFlagK switch is on; when neither holds, a log line is written and null is returned.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.OperateButtonNullable;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateConfigChecks;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

import java.util.List;

/**
 * 服务费
 **/
public class ServiceFeeOperateStrategy extends BaseOperateStrategy {
    private static final String TAG = "ServiceFeeOperateStrategy";

    public ServiceFeeOperateStrategy(OperateContext operateContext) {
        super(operateContext);
    }

    public static ServiceFeeOperateStrategy create(OperateContext operateContext) {
        return new ServiceFeeOperateStrategy(operateContext);
    }

    @Override
    @OperateButtonNullable
    public OperateItemVO getOperateItem() {
        if (operateContext == null) {
            return null;
        } else if (isOrderPaid()) {
            return buildItem(false);
        } else {
            // Fees are fetched from DealOperations on every call, not read from the operate
            // context.
            List<OrderServiceFee> orderServiceFees = DealOperations.getOrderOperation().getServiceFees(true);
            boolean pcSwitch = OperateConfigChecks.isConfigFlagK();
            if (!checkServiceFee(orderServiceFees, pcSwitch)) {
                LogHelper.info(TAG, "PC使用服务费开关值=%b,且没有生效服务费，服务费入口隐藏", pcSwitch);
                return null;
            } else {
                return buildItem(true);
            }
        }
    }

    private OperateItemVO buildItem(boolean enable) {
        return createBuilder(OperationEnum.OP_SERVICE_FEE).enable(enable).build();
    }

    /**
     * 验证是否可用服务费
     *
     * @return true可以使用服务费，否则不可用
     */
    private boolean checkServiceFee(List<OrderServiceFee> orderServiceFees, boolean pcSwitch) {
        // This log fires only when the switch is off and fees exist, that is, when the fees alone
        // allow the operation.
        if (!pcSwitch && !EmptyUtils.isEmptyObject(orderServiceFees)) {
            LogHelper.info(TAG, "PC使用服务费开关值=%b,且当前订单存在至少一笔生效服务费，id=%ld,允许使用此操作",
                pcSwitch, orderServiceFees.get(0).id);
        }
        // With the switch off and no fees this is false, so the caller returns null. With the
        // switch off and one fee, or the switch on and no fees, it is true.
        return !EmptyUtils.isEmptyObject(orderServiceFees) || pcSwitch;
    }
}
