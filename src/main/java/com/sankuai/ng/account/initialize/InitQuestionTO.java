package com.sankuai.ng.account.initialize;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * Grouped by step and sorted by rank; values fall back from saved answer to defaultValues, then
 * inputRule.min for type 3.
 */
@Keep
public class InitQuestionTO {
    // 问题ID
    public Long questionId;
    // 问题所属的步骤
    public Integer step;
    // 问题提示
    public String questionPrompt;
    // 问题内容
    public String questionContent;
    // 问题的选项信息
    public List<InitOptionTO> options;
    // 问题答案类型
    public Integer type;
    // 问题样式, 1-业态样式，2-问题样式
    public Integer style;
    // 问题顺序
    public Integer rank;
    // 问题是否单选
    public Integer single;
    // 展示样式
    public Integer display;
    // 默认选项
    public List<String> defaultValues;
    // 规则
    public List<String> rules;
    // 输入规则，type = 2 or 3 时生效
    public InitPosQuestionInputRuleTO inputRule;
    // 联动规则
    public InitPosQuestionLinkageTO linkage;

}
