/*
 * Mutable message event holding an id, title, content and a list of failed integer source codes;
 * Lombok generates accessors, equals and toString.
 */
package com.sankuai.sjst.rms.ls.goods.event;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class WMLinkSyncMsgEvent {

    private String msgId;
    private String title;
    private List<Integer> failWmSourceList;
    private String content;

}
