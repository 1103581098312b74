/*
 * Carries the kitchen output setting as a Lombok data object holding one integer list.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class StockBusinessSetDTO {
    /**
     * 打印的菜品 是否加入厨打份数的计算
     */
    private List<Integer> dishNumCalculateBySupplys;
}
