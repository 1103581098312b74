/*
 * Holds one promotion entry for a receipt template; reduce carries the money Output type, and the
 * Lombok constructor takes name, reduce and score in that order.
 */
package com.sankuai.sjst.rms.ls.print.template.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class Campaign implements Serializable {

    @FieldDoc(description = "优惠名称")
    private String name;

    @FieldDoc(description = "优惠金额")
    @Output(Type.money)
    private Long reduce;

    @FieldDoc(description = "积分")
    private Integer score;
}
