/*
 * Reports the outcome of a combo dish change as a success flag plus messages.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.wm.v1;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The no-args constructor keeps success at true, while the all-args constructor sets both fields.
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class WmComboChangeDishResp {

    /**
     * 是否成功
     */
    private boolean success = true;

    /**
     * 异常消息
     */
    private List<String> printExceptionMsgs;

}
