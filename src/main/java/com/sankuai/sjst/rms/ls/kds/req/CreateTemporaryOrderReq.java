/*
 * Serializable request whose only data is the pick-up number for a temporary order; Lombok
 * generates accessors, a builder and both constructors.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 创建临时订单请求对象
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CreateTemporaryOrderReq implements Serializable {

    /**
     * Held as a String, so any leading zeros are kept.
     */
    @FieldDoc(name = "pickUpNo", description = "取餐号", type = String.class)
    private String pickUpNo;
}
