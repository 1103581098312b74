/*
 * Carries order type entries as value-label pairs of the order source type.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

/**
 * 打印配置订单类型结果
 */
public class PrintConfigOrderTypeResp {

    /**
     * 订单类型列表
     */
    private List<PrintConfigOrderSourceTO> orderTypeList;

    /**
     * Reads and writes orderTypeList under the orderSourceList property name.
     */
    public List<PrintConfigOrderSourceTO> getOrderSourceList() {
        return orderTypeList;
    }

    public void setOrderSourceList(List<PrintConfigOrderSourceTO> orderTypeList) {
        this.orderTypeList = orderTypeList;
    }
}
