package com.sankuai.ng.business.callnumber.provider.filter;

import com.sankuai.ng.business.callnumber.bean.CNOrder;

/**
 * 订单查询条件，OrderFilterChain 依次应用
 */
public interface OrderFilter {

    boolean accept(CNOrder order);
}
