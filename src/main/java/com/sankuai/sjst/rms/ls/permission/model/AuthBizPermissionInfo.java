/*
 * One entry of a batch discount check, pairing a reduction amount with a discount rate;
 * AuthBizPermissionTO holds a list of these.
 */
package com.sankuai.sjst.rms.ls.permission.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * 业务权限鉴权信息
 */
@Getter
@Setter
@Builder
public class AuthBizPermissionInfo {

    @FieldDoc(description = "减免金额,单位分", requiredness = Requiredness.REQUIRED, name = "amount", example = "1000")
    private long amount;

    /**
     * Percent paid: 70 means 30% off.
     */
    @FieldDoc(description = "折扣百分比,80=8折", requiredness = Requiredness.REQUIRED, name = "discount", example = "80")
    private long discount;
}
