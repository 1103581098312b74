/*
 * Input limits for a question; buildQuestions uses min as the default value for type 3 questions.
 */
package com.sankuai.ng.account.initialize;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class InitPosQuestionInputRuleTO {
    public Long type;
    public Long min;
    public Long max;
    public String regex;
    public Boolean required;
    public String mesage;

}
