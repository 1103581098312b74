/*
 * Order log template for copying order information, holding the copied text once and tagging it
 * identically for both the "pos" and "web" template keys.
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
public class OrderInfoCopyTemplate extends OrderBaseTemplate {

    /**
     * Both entries share index 1 and the same "复制：" prefix, so the copied text is labelled the
     * same way on each key.
     */
    @OutputFiled(
            {
                    @OutputFiledTpl(index = 1, tplKey = "pos", prefix = "复制："),
                    @OutputFiledTpl(index = 1, tplKey = "web", prefix = "复制：")
            }
    )
    private String copyContent;

}
