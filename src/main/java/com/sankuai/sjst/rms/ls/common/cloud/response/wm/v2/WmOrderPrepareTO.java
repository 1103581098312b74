package com.sankuai.sjst.rms.ls.common.cloud.response.wm.v2;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.Data;

/**
 * @Description : 外卖订单制作返回实体
 *
 */
@Data
@TypeDoc(
        description = "外卖制作返回实体"
)
public class WmOrderPrepareTO {

    /**
     * 操作结果
     */
    @FieldDoc(
            description = "是否正确"
    )
    public Boolean result = false;

    /**
     * 订单ID
     */
    @FieldDoc(
            description = "订单ID"
    )
    public long orderId;

    /**
     * 开始制作时间
     */
    @FieldDoc(
            description = "开始制作时间"
    )
    public long preparingTime;


}
