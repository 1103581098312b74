/*
 * One step of the wizard, linked to its neighbours in server order by applyInitData. questions is
 * sorted by rank, questionsById indexes them, and answers holds one entry for each question that
 * has values. buildUpdateRequest follows the previous links to collect answers.
 */
package com.sankuai.ng.account.initialize;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;
import java.util.Map;

/**
 * @Description 初始化步骤，由若干问题组成
 */
public class StepNode {
    /**
     * 步骤标题
     */
    public String title;

    /**
     * 步骤编码
     */
    public int code;

    /**
     * 总共的步骤个数
     */
    public int stepCount;

    /**
     * 步骤问题集合
     */
    public List<Question> questions;

    /**
     * 初始化步骤用户的选择
     */
    public Map<Long, AnswerTO> answers;

    /**
     * 问题样式
     */
    @FieldDoc(description = "问题样式，1-业态样式，2-问题样式")
    public Integer type;

    /**
     * 上一步
     */
    public StepNode previous;

    /**
     * 下一步
     */
    public StepNode next;

    /**
     * 问题索引
     */
    public Map<Long, Question> questionsById;

    /**
     * False on the first node, where onBack does nothing.
     */
    public boolean hasPrevious() { return previous != null; }

    /**
     * False on the last node, where a forward move saves and then finishes.
     */
    public boolean hasNext() { return next != null; }
}
