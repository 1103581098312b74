/*
 * Server reply for the initialization flow: applyInitData groups questions by step, indexes saved
 * answers by question ID and picks the current step from initStep.
 */
package com.sankuai.ng.account.initialize;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class InitStepDataAndConfigDataTO {

    /**
     * 初始化入口信息
     * 1: 门店还未初始化;
     * 2: 第一步已完成，进行到第二步;
     * 3: 第二步已完成，进行到第三步;
     * 99：门店初始化已完成
     */
    public Integer initStep;

    /**
     * 初始化步骤
     */
    public List<StepTO> steps;

    /**
     * 初始化问题
     */
    public List<InitQuestionTO> questions;

    /**
     * 初始化的答案
     */
    public List<AnswerTO> initAnswers;
}
