package com.sankuai.sjst.rms.ls.print.event;

import lombok.Data;

/**
 * 档口变化事件
 *
 */

@Data
public class PrintConfigChangeEvent {

}
