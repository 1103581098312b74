/*
 * General takeout print event that adds no fields to the base.
 */
package com.sankuai.sjst.rms.ls.wm.event;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class WaimaiPrintEvent extends AbstractWaimaiPrintEvent{

}
