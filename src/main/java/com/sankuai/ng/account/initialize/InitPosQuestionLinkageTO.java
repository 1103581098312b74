/*
 * Linkage rule for a question: a logic string over a list of conditions.
 */
package com.sankuai.ng.account.initialize;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class InitPosQuestionLinkageTO {
    public String logic;
    public List<InitPosQuestionLinkageValueTO> values;
}
