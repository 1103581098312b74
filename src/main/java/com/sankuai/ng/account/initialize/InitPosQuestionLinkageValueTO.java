/*
 * One linkage condition, naming another question by ID with a relation and value.
 */
package com.sankuai.ng.account.initialize;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class InitPosQuestionLinkageValueTO {
    public Long questionId;
    public String relation;
    public String name;
    public String value;
}
