/*
 * Records one stock change: the quantity before and after, the amount operated, the kind of
 * operation and the reason. Lombok @Data supplies the accessors.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model;

import com.sankuai.sjst.rms.saleplan.core.common.enums.GoodsSalePlanOperateTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.QuantityChangeReasonEnum;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 库存操作记录
 */
@Data
public class ChangeAction {

    private BigDecimal beforeNum;

    private BigDecimal afterNum;

    private BigDecimal operateNum;

    private GoodsSalePlanOperateTypeEnum operateType;

    private QuantityChangeReasonEnum changeReason;
}
