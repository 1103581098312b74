/*
 * One step from the server; its code is matched against InitQuestionTO.step to group questions.
 */
package com.sankuai.ng.account.initialize;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class StepTO {
    public Integer code;
    public String title;
}
