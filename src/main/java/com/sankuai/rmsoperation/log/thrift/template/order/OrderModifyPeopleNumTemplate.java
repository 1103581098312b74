/*
 * Order log template recording a change of the order's head count, holding the old and new counts,
 * each tagged for both the "pos" and "web" template keys.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
public class OrderModifyPeopleNumTemplate extends OrderBaseTemplate {

    /**
     * The "pos" entry carries the extra "修改人数：" lead-in that the "web" entry omits; otherwise both
     * keys share index 1 and the "人" suffix.
     */
    @OutputFiled(
            {
                    @OutputFiledTpl(index = 1, prefix = "修改人数：订单人数从", suffix = "人", tplKey = "pos"),
                    @OutputFiledTpl(index = 1, prefix = "订单人数从", suffix = "人", tplKey = "web")
            }
    )
    private Integer oldNum;

    /**
     * Index 2 places the new count after the old one on both keys.
     */
    @OutputFiled(
            {
                    @OutputFiledTpl(index = 2, prefix = "修改为", suffix = "人。", tplKey = "pos"),
                    @OutputFiledTpl(index = 2, prefix = "修改为", suffix = "人。", tplKey = "web")
            }
    )
    private Integer newNum;

}
