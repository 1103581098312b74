/*
 * Groups a list of kitchen orders under one operation type and one business type, as a plain
 * Lombok data holder.
 */
package com.sankuai.sjst.rms.ls.kds.event;

import com.sankuai.sjst.rms.ls.kds.common.enums.KdsBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.kds.common.enums.KdsOrderOperateEnum;
import com.sankuai.sjst.rms.ls.kds.to.KdsKitchenOrderTO;

import java.util.List;

import lombok.Data;

@Data
public class KdsOrderUpdateEvent {

    /**
     * 操作类型
     */
    KdsOrderOperateEnum type;
    /**
     * 业务类型
     */
    KdsBusinessTypeEnum businessType;
    /**
     * 制作单列表
     */
    List<KdsKitchenOrderTO> kitchenOrders;
}
