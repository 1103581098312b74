/*
 * Records who performed an action and when, holding the one timestamp in two fields so a receipt
 * can print it in the default time format and also to the minute.
 */
package com.sankuai.sjst.rms.ls.print.template.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 操作
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(description = "操作")
public class Operate implements Serializable {

    @FieldDoc(description = "操作人")
    private String name;

    @FieldDoc(description = "操作时间")
    @Output(Type.time)
    private Long time;

    @FieldDoc(description = "操作时间")
    @Output(value = Type.time, format = "yyyy/MM/dd HH:mm")
    private Long timeInMinutes;

    /**
     * Replaces the generated setter so both fields get the same value, but the all-args
     * constructor and setTimeInMinutes can still make them differ.
     */
    public void setTime(Long time) {
        this.time = time;
        this.timeInMinutes = time;
    }

    public Operate(String name, Long time) {
        this.name = name;
        this.time = time;
        this.timeInMinutes = time;
    }
}
