/*
 * Copies on-account (charge) details from OrderOnAccountVO to OrderOnAccount: type, company,
 * mobile and name. The operator is formatted from name and number. Reverse conversion throws.
 */
package com.sankuai.ng.business.order.common.data.to.converter.account;

import com.sankuai.ng.business.order.common.data.to.account.OrderOnAccountVO;
import com.sankuai.ng.business.order.common.data.to.instore.OrderOnAccount;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;

import org.jetbrains.annotations.NotNull;

public class OrderOnAccountConverter extends BaseConverter<OrderOnAccountVO, OrderOnAccount> {
    @Override
    protected OrderOnAccount fromInternal(@NotNull OrderOnAccountVO src) {
        OrderOnAccount result = new OrderOnAccount();
        result.setType(src.getType());
        result.setCompany(src.getCompany());
        result.setMobile(src.getMobile());
        result.setName(src.getName());
        // The operator shown is the operator name combined with its operator number by
        // formatNameWithSuffix.
        result.setOperator(OrderFormatUtils.formatNameWithSuffix(src.getOperator(), src.getOperatorNo()));
        return result;
    }

    @Override
    protected OrderOnAccountVO toInternal(@NotNull OrderOnAccount src) {
        // Converting back is not supported; any call throws UnsupportedOperationException.
        throw new UnsupportedOperationException("暂不支持从OrderOnAccount转化为LS的OrderOnAccount");
    }
}
