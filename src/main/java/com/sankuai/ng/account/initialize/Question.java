/*
 * A question shown in a step, built by buildQuestions from InitQuestionTO with its options
 * converted and its values pre-filled. Equality and hashing use only questionId, so two questions
 * with the same ID are equal whatever their content.
 */
package com.sankuai.ng.account.initialize;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;

/**
 * 初始化问题内容
 */
public class Question {
    @FieldDoc(description = "问题ID")
    public Long questionId;
    @FieldDoc(description = "问题内容")
    public String content;
    @FieldDoc(description = "问题提示")
    public String prompt;
    @FieldDoc(description = "问题的选项")
    public List<OptionItem> options;

    @FieldDoc(description = "问题答案类型 InitQuestionType，0-单选，1-多选，2-输入框，3-输入，带数字加减号。替代 single")
    public Integer type;

    @FieldDoc(description = "问题样式，1-业态样式，2-问题样式")
    public Integer style;

    /**
     * The current answer strings: a saved answer, else the server default, else inputRule.min for
     * type 3. buildAnswerMap turns non-empty values into an AnswerTO.
     */
    public List<String> values;

    @FieldDoc(description = "问题联动规则")
    public InitPosQuestionLinkageTO linkage;

    @FieldDoc(description = "输入规则，type = 2 or 3时生效")
    public InitPosQuestionInputRuleTO inputRule;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Question question = (Question) o;

        // Two questions with null IDs count as equal.
        return questionId != null ? questionId.equals(question.questionId) : question.questionId == null;
    }

    @Override
    public int hashCode() {
        return questionId != null ? questionId.hashCode() : 0;
    }
}
