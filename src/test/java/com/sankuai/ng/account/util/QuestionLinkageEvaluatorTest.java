package com.sankuai.ng.account.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.account.initialize.AnswerTO;
import com.sankuai.ng.account.initialize.InitPosQuestionLinkageTO;
import com.sankuai.ng.account.initialize.InitPosQuestionLinkageValueTO;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Linkage conditions between init questions, worked out from the answers given so far. */
public class QuestionLinkageEvaluatorTest {

    /**
     * "A&&B" where A is answered and met and B is not answered yet: with unanswered questions
     * ignored the linkage holds, and without that it does not.
     */
    @Test
    public void anUnansweredQuestionIsIgnoredWhenAsked() {
        InitPosQuestionLinkageTO linkage = new InitPosQuestionLinkageTO();
        linkage.logic = "A&&B";
        linkage.values = Arrays.asList(value(1L, "A", "x"), value(2L, "B", "y"));
        AnswerTO answer = new AnswerTO();
        answer.questionId = 1L;
        answer.values = Collections.singletonList("x");
        Map<Long, AnswerTO> answers = new HashMap<>();
        answers.put(1L, answer);

        assertTrue(QuestionLinkageEvaluator.evaluateLinkage(linkage, answers, true));
        assertFalse(QuestionLinkageEvaluator.evaluateLinkage(linkage, answers, false));
    }

    /**
     * "A&B" where A is met and B is answered but not met: the linkage does not hold.
     */
    @Test
    public void singleAndOfAMetAndAnUnmetQuestionDoesNotHold() {
        InitPosQuestionLinkageTO linkage = new InitPosQuestionLinkageTO();
        linkage.logic = "A&B";
        linkage.values = Arrays.asList(value(1L, "A", "x"), value(2L, "B", "y"));
        Map<Long, AnswerTO> answers = new HashMap<>();
        for (long id = 1L; id <= 2L; id++) {
            AnswerTO answer = new AnswerTO();
            answer.questionId = id;
            answer.values = Collections.singletonList("x");
            answers.put(id, answer);
        }

        assertFalse(QuestionLinkageEvaluator.evaluateLinkage(linkage, answers, false));
    }

    private static InitPosQuestionLinkageValueTO value(long questionId, String name, String value) {
        InitPosQuestionLinkageValueTO item = new InitPosQuestionLinkageValueTO();
        item.questionId = questionId;
        item.name = name;
        item.relation = "==";
        item.value = value;
        return item;
    }
}
