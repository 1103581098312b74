/*
 * Carries the list of order IDs to ring for a manual voice push of call orders. Lombok generates
 * the getter, the all-args constructor, equals, hashCode and toString, and the one setter is
 * written by hand.
 */
package com.sankuai.sjst.rms.ls.callorder.client.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import java.util.List;

/**
 * 呼叫订单手动语音响铃推送TO
 *
 */
@Getter
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class CallOrderCallVoiceTO {

    /**
     * 需要响铃推送的订单ID列表
     */
    @FieldDoc(description = "需要语音叫号的订单ID列表", requiredness = Requiredness.REQUIRED)
    private List<String> orderIdList;


    /**
     * Stores the given list reference without copying or checking it, so a later null or changed
     * list also changes equals and hashCode.
     */
    public void setOrderIdList(List<String> orderIdList) {
        this.orderIdList = orderIdList;
    }
}
