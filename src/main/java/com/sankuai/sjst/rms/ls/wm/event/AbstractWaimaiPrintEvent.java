/*
 * Holds the fields shared by takeout print events: device type and id, order id, takeout type and
 * content. Lombok generates their accessors, toString and equals/hashCode.
 */
package com.sankuai.sjst.rms.ls.wm.event;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public abstract class AbstractWaimaiPrintEvent {
  @Getter @Setter
  private int deviceType;

  @Getter @Setter
  private int deviceId;

  @Getter @Setter
  private Long orderId;

  @Getter @Setter
  private Integer waimaiType;

  @Getter @Setter
  private String content;

}
