/*
 * Converts the local-server on-account (credit) record into the in-store view of the same simple
 * name. It copies type, company, mobile and name directly and builds a formatted operator name.
 * The reverse conversion always throws.
 */
package com.sankuai.ng.business.order.common.data.to.converter.instore;

import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.ls.order.bo.OrderOnAccount;

import org.jetbrains.annotations.NotNull;

/**
 * The imported OrderOnAccount is the source business object, and the fully qualified one is the
 * output view. Keep them apart when editing imports, or the generic types will swap.
 */
public class OrderOnAccountConverter extends BaseConverter<OrderOnAccount, com.sankuai.ng.business.order.common.data.to.instore.OrderOnAccount> {

    @Override
    protected com.sankuai.ng.business.order.common.data.to.instore.OrderOnAccount fromInternal(@NotNull OrderOnAccount orderOnAccount) {
        com.sankuai.ng.business.order.common.data.to.instore.OrderOnAccount orderOnAccountVo = new com.sankuai.ng.business.order.common.data.to.instore.OrderOnAccount();
        orderOnAccountVo.setType(orderOnAccount.getType());
        orderOnAccountVo.setCompany(orderOnAccount.getCompany());
        orderOnAccountVo.setMobile(orderOnAccount.getMobile());
        orderOnAccountVo.setName(orderOnAccount.getName());
        // Unlike the log converter, this calls getCashierNameOrEmpty, and it passes the raw
        // operator and operatorId fields rather than getters.
        orderOnAccountVo.setOperator(OrderFormatUtils.formatNameWithSuffix(orderOnAccount.operator, OrderFormatUtils.getCashierNameOrEmpty(orderOnAccount.operatorId)));
        return orderOnAccountVo;
    }

    @Override
    protected OrderOnAccount toInternal(@NotNull com.sankuai.ng.business.order.common.data.to.instore.OrderOnAccount orderOnAccount) {
        // Only the forward direction is supported, so this always throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("暂不支持从OrderOnAccount转化为LS的OrderOnAccount");
    }
}
