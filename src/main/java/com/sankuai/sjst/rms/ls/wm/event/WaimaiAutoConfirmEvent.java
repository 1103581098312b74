/*
 * Print event that also carries poiId and the received WmOrderPush message, with Lombok accessors
 * for both.
 */
package com.sankuai.sjst.rms.ls.wm.event;

import com.sankuai.sjst.rms.ls.wm.msg.WmOrderPush;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class WaimaiAutoConfirmEvent extends AbstractWaimaiPrintEvent {

  @Getter @Setter
  private int poiId;

  @Getter @Setter
  private WmOrderPush wmOrderPush;
}
