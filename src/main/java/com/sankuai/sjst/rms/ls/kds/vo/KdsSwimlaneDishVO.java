/*
 * Plain data holder for a swimlane dish's bound flag, dish count and selected count, created
 * through Lombok's generated builder.
 */
package com.sankuai.sjst.rms.ls.kds.vo;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Builder
@ToString
@Data
public class KdsSwimlaneDishVO {

    /**
     * 是否为绑定泳道
     */
    private Boolean isBound;

    /**
     * 品项数量
     */
    private Integer dishCount;

    /**
     * 挑选数量
     */
    private Integer selectCount;


}
