/*
 * Event carrying the id of a config whose areas or tables changed.
 */
package com.sankuai.sjst.rms.ls.print.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 档口的区域台位信息改变事件
 *
 */
@Data
@AllArgsConstructor
public class PrintConfigAreaTableChangeEvent {

    private Long configId;
}
