/*
 * Serializable value object saying whether one business type is enabled, and over which period;
 * Lombok generates the accessors, equality, a builder and both constructors.
 */
package com.sankuai.sjst.rms.kds.facade.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

/**
 * 业务开通状态
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(description = "业务类型、开通状态和过期时间")
public class BusinessStatusDTO implements Serializable {

    /**
     * Being primitive, it reads 0 when left unset, which matches neither listed code.
     */
    @FieldDoc(description = "业务类型，1：CallOrder，2：TVMenu，参见：BizTypeEnum")
    private int bizType;

    @FieldDoc(description = "业务开通状态, 1：开通，2：未开通，参见：BizStatusCode")
    private int status;

    @FieldDoc(description = "业务开通开始日期")
    private Date beginTime;

    @FieldDoc(description = "业务开通过期日期")
    private Date expireTime;

}
