/*
 * Asks for the remaining days of KDS control services for one tenant's shop, narrowed by business
 * line, shop type and a list of service ids. Unlike the other requests, it does not implement
 * Serializable and has no builder.
 */
package com.sankuai.sjst.rms.kds.facade.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        description = "KDS管控服务剩余天数请求"
)
public class ControlServiceLeftDaysRequest {

    /**
     * Declared as String although the FieldDoc type says Long, and the value is stored as given
     * with no numeric check.
     */
    @FieldDoc(
            description = "租户id",
            type = Long.class
    )
    private String tenantId;

    /**
     * 门店id
     */
    @FieldDoc(
            description = "门店id",
            type = Long.class
    )
    private String shopId;

    /**
     * 业务线,参见BusinessLineEnum定义
     * 100-青春版餐饮，200-青春版轻收银，300青春版零售，500-专业版，600-下一代收银
     */
    @FieldDoc(
            description = "业务线,参见BusinessLineEnum定义 100-青春版餐饮，200-青春版轻收银，300青春版零售，500-专业版，600-下一代收银",
            type=Integer.class
    )
    public Integer businessLine;

    /**
     * 门店类型
     * 1-连锁总店，2-单店，3-连锁门店  参见PoiTypeEnum
     */
    @FieldDoc(
            description = "门店类型，1-连锁总店，2-单店，3-连锁门店 参见PoiTypeEnum",
            type=Integer.class
    )
    public Integer shopType;

    /**
     * 服务id
     */
    @FieldDoc(
            description = "服务ID",
            type = List.class
    )
    public List<Integer> serviceIds;

}
