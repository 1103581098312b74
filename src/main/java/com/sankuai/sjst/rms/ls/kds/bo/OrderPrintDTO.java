/*
 * Carries one print request: a trade number, a print type, the dish numbers and a source code,
 * with Lombok-generated accessors, builder and constructors.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @ClassName OrderPrintDTO
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderPrintDTO {

    private String tradeNo;

    /**
     * 1-送叫 2- 烹小票
     */
    private Integer printType;

    /**
     * No default is assigned, so an unset list is null rather than empty.
     */
    private List<String> dishNoList;

    /**
     * 1-点菜 2-退菜 3-催菜 4-传菜
     */
    private Integer Source ;

}
