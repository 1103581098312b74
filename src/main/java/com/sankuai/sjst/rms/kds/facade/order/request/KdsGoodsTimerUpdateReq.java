/*
 * Request that carries a timer id, a status code and countdown parameters to update a KDS
 * countdown. Lombok generates accessors, equals and hashCode, both constructors and a builder, and
 * the class implements Serializable.
 */
package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.GoodsTimerCommonDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@TypeDoc(name = "KdsGoodsTimerAndTemplateQueryReq", description = "KDS 倒计时状态更新请求", category = TypeCategory.CLASS)
public class KdsGoodsTimerUpdateReq implements Serializable {

    @FieldDoc(name = "timerId", description = "计时器模板Id")
    private Long timerId;

    /**
     * Boxed Integer, so an unset status stays null rather than defaulting to zero.
     */
    @FieldDoc(name = "status", description = "定时器状态")
    private Integer status;

    @FieldDoc(name = "goodsTimerCommonDTO", description = "倒计时参数")
    private GoodsTimerCommonDTO goodsTimerCommonDTO;
}
