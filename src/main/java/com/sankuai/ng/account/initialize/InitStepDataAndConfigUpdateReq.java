/*
 * Save request sent on each forward move: initStep holds the code of the step being left, and
 * initAnswers holds answers from that step and every earlier one.
 */
package com.sankuai.ng.account.initialize;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * 初始化步骤更新
 *
 */
@Keep
public class InitStepDataAndConfigUpdateReq {
    @FieldDoc(description = "门店初始化步骤：1:门店还未初始化; 2:第一步已完成，进行到第二步; 3:第二步已完成，进行到第三步; 99:门店初始化已完成")
    public Integer initStep;

    /**
     * 每个初始化步骤，对应问题的答案
     */
    @FieldDoc(description = "用户最近一次初始化设置的选择的问题答案")
    public List<AnswerTO> initAnswers;
}
