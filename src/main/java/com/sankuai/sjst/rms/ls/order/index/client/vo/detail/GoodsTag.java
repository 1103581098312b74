/*
 * Pairs a tag type code with its display name; Lombok adds accessors plus no-arg and all-args
 * constructors.
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GoodsTag {

    /**
     * tag类型
     */
    private int type;
    /**
     * tag名称
     */
    private String name;

}
