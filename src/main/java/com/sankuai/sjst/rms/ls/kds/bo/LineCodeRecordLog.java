/*
 * Holds one line-code record entry with Lombok accessors and constructors: a record id, an SKU
 * number and a count.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 行码记录流水
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LineCodeRecordLog {

    /**
     * 记录id
     */
    private Long id;


    private String skuNo;


    /**
     * 数量
     */
    private Integer count;

}
