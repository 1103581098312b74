/*
 * Carries the outcome of a wait-time query: seconds to wait, remaining goods and orders, display
 * unit, colour, progress percentage and a status code taken from the constants below. Lombok
 * generates the accessors and a builder, and any field left unset on the builder stays null.
 */
package com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Builder;
import lombok.Data;

/**
 * 制作进度
 */
@Data
@Builder
public class MakeProgressTO {

    /**
     * 成功
     */
    public static final Integer STATUS_SUCCESS = 1;
    /**
     * 订单不存在
     */
    public static final Integer STATUS_ORDER_NOT_EXIST = 2;
    /**
     * 等待时间未开启
     */
    public static final Integer STATUS_WAIT_TIME_NOT_OPEN = 3;
    /**
     * 内部异常
     */
    public static final Integer STATUS_INNER_EXCEPTION = 4;

    /**
     * Unlike a bare builder, this fills every field with zero or an empty string and marks
     * success, so no field is null.
     */
    public static MakeProgressTO defaultTO(){
        return MakeProgressTO.builder()
                .waitTime(0)
                .remainGoodsNum(0.0)
                .remainOrderNum(0)
                .unit("")
                .color("")
                .progress(0)
                .status(STATUS_SUCCESS)
                .build();
    }

    @FieldDoc(description = "等待时间, 单位秒", name = "waitTime")
    private Integer waitTime;
    @FieldDoc(description = "未完成菜品数量", name = "remainGoodsNum")
    private Double remainGoodsNum;
    @FieldDoc(description = "未完成订单数量", name = "remainOrderNum")
    private Integer remainOrderNum;
    @FieldDoc(description = "菜品单位", name = "unit")
    private String unit;
    @FieldDoc(description = "等待进度颜色", name = "color")
    private String color;
    @FieldDoc(description = "进度百分比 0 - 100", name = "progress")
    private Integer progress;
    /**
     * The failure path in the strategy sets only this field, so on status 4 every other field is
     * null.
     */
    @FieldDoc(description = "查询状态 1:成功 2:订单不存在 3:未开启展示等待时长 4:内部异常", name = "status")
    private Integer status;


}
