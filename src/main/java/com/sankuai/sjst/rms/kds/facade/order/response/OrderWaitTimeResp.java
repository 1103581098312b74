/*
 * Carries the result of a wait-time query for one order: a status code drawn from the four
 * constants below, plus the wait in seconds, counts of unfinished dishes and orders, a dish unit,
 * a progress colour and a percentage. Lombok generates getters, setters, equals and a builder.
 * defaultResp fills every field so that callers get a complete success object.
 */
package com.sankuai.sjst.rms.kds.facade.order.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/**
 * 等待时长
 */
@Data
@Builder
@TypeDoc(
    name = "OrderWaitTimeResp",
    description = "等待时长",
    category = TypeCategory.CLASS
)
public class OrderWaitTimeResp implements Serializable {

    /**
     * 查询成功
     */
    public static final Integer STATUS_SUCCESS                     = 1;

    /**
     * 订单不存在
     */
    public static final Integer STATUS_ORDER_NOT_EXIST             = 2;

    /**
     * 未开启等待时长展示
     */
    public static final Integer STATUS_WAIT_TIME_NOT_OPEN          = 3;

    /**
     * 内部异常
     */
    public static final Integer STATUS_INNER_EXCEPTION             = 4;

    /**
     * Measured in seconds, so a wait of two minutes is sent as 120.
     */
    @FieldDoc(
        name = "waitTime",
        description = "等待时间, 单位秒"
    )
    private Integer waitTime;

    @FieldDoc(
        name = "itemNum",
        description = "未完成菜品数量"
    )
    private Integer itemNum;

    @FieldDoc(
        name = "orderNum",
        description = "未完成订单数量"
    )
    private Integer orderNum;

    @FieldDoc(
        name = "unit",
        description = "菜品单位"
    )
    private String  unit;

    @FieldDoc(
        name = "color",
        description = "等待进度颜色"
    )
    private String  color;

    @FieldDoc(
        name = "progress",
        description = "进度百分比 0 - 100"
    )
    private Integer progress;

    /**
     * Values 1 to 4 match the STATUS_ constants declared at the top of the class.
     */
    @FieldDoc(
        name = "status",
        description = "查询状态 1:成功 2:订单不存在 3:未开启展示等待时长 4:内部异常"
    )
    private Integer status;

    /**
     * 默认返回
     *
     * @return 默认返回
     */
    public static OrderWaitTimeResp defaultResp() {
        // Builds a success response with every number set to 0 and both strings empty rather than
        // null. Each call returns a new instance.
        return OrderWaitTimeResp.builder().waitTime(0).itemNum(0).orderNum(0).unit("").color("").progress(0).status(OrderWaitTimeResp.STATUS_SUCCESS).build();
    }

}
