/*
 * Carries a result code and message for responses, and defaults to success when it is built
 * without arguments.
 */
package com.sankuai.sjst.rms.ls.operation.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.ls.operation.enums.RmsOperationResultEnum;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 返回参数体
 *
 **/
@Data
@AllArgsConstructor
public class Status {

    @FieldDoc(description = "状态码",name = "code")
    public int code;
    @FieldDoc(description = "状态描述",name = "msg")
    public String msg;

    /**
     * Copies the SUCCESS entry's code and message, so a Status made with no arguments reads as
     * success until it is changed.
     */
    public Status(){
        this.code = RmsOperationResultEnum.SUCCESS.getCode();
        this.msg = RmsOperationResultEnum.SUCCESS.getMessage();
    }

}
