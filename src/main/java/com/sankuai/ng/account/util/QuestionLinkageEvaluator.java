/*
 * Decides whether a question linkage takes effect. evaluateLinkage marks each linkage value
 * satisfied or not by comparing it with the answer stored under its questionId. substituteOperands
 * then rewrites the logic string so each name becomes true or false, and QLExpress evaluates the
 * result. A name that takes no part in the calculation becomes true, so it cannot make the result
 * false. One static ExpressRunner serves every call.
 */
package com.sankuai.ng.account.util;

import com.ql.util.express.DefaultContext;
import com.ql.util.express.ExpressRunner;
import com.sankuai.ng.account.initialize.AnswerTO;
import com.sankuai.ng.account.initialize.InitPosQuestionLinkageTO;
import com.sankuai.ng.account.initialize.InitPosQuestionLinkageValueTO;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 问题联动逻辑表达式计算工具
 */
final public class QuestionLinkageEvaluator {

    /**
     * Only these four characters split names, so everything else, spaces included, is kept as part
     * of a name and must match exactly.
     */
    private static final char[] SPECIAL_CHARS = new char[]{'(', ')', '|', '&'};
    private static ExpressRunner expressRunner = new ExpressRunner();

    private QuestionLinkageEvaluator() {
    }

    /**
     * 处理表达式中的逻辑计算值替换任务，可以根据实际逻辑条件计算结果替换真假值
     *
     * @param logic          表达式
     * @param satisfiedNames 已满足条件的题名称
     * @param valueNames     参与计算的题名称
     * @return 完成表达式中条件的真假值替换
     */
    public static String substituteOperands(String logic, List<String> satisfiedNames, List<String> valueNames) {
        // Example: logic "A&(B|C)" with valueNames [A, B] and satisfiedNames [A] gives
        // "true&(false|true)"; C is not in valueNames, so it becomes true.
        char[] chars = logic.toCharArray();
        StringBuilder newLogic = new StringBuilder();
        StringBuilder cacheName = new StringBuilder();
        for (char c : chars) {
            if (!isOperator(c)) {
                cacheName.append(c);
            } else {
                if (cacheName.length() > 0) {
                    String conditionName = cacheName.toString();
                    // 若该名称不在参与计算的题名称中，则表达式中忽略该条件
                    if (valueNames.contains(conditionName)) {
                        newLogic.append(satisfiedNames.contains(conditionName));
                    } else {
                        newLogic.append(true);
                    }
                    cacheName = new StringBuilder();
                }
                newLogic.append(c);
            }
        }
        // The last name has no operator after it and is flushed here with the same rule.
        if (cacheName.length() > 0) {
            String conditionName = cacheName.toString();
            if (valueNames.contains(conditionName)) {
                newLogic.append(satisfiedNames.contains(conditionName));
            } else {
                newLogic.append(true);
            }
        }
        return newLogic.toString();
    }

    private static boolean isOperator(char c) {
        for (char s : SPECIAL_CHARS) {
            if (s == c) {
                return true;
            }
        }
        return false;
    }

    /**
     * 计算逻辑表达式，判定是否满足生效条件
     *
     * @return true 表示满足生效条件
     */
    public static boolean evaluateLinkage(InitPosQuestionLinkageTO questionLinkageTO, Map<Long, AnswerTO> idAndAnswerMap, boolean ignoreUnanswer) {
        // 若表达式为空则直接返回true，表示无生效条件
        if (questionLinkageTO == null || StringUtils.isEmpty(questionLinkageTO.logic)) {
            return true;
        }
        List<InitPosQuestionLinkageValueTO> values = questionLinkageTO.values;
        List<String> satisfiedNames = new ArrayList<>();
        List<String> valueNames = new ArrayList<>();

        for (InitPosQuestionLinkageValueTO item : values) {
            AnswerTO answerTO = idAndAnswerMap.get(item.questionId);
            if (answerTO == null || CollectionUtils.isEmpty(answerTO.values)) {
                // 该题没有回答：不在已满足条件的题名称中；不忽略未回答时才计入题名称列表
                if (!ignoreUnanswer) {
                    valueNames.add(item.name);
                }
                continue;
            }
            valueNames.add(item.name);

            List<String> answers = answerTO.values;
            boolean satisfied = false;
            // "==" and "contains" both hold when any answer equals value. The four numeric
            // relations need exactly one answer, else the value stays unsatisfied, and a null
            // value counts as 0: answer "5" with ">" and a null value is satisfied. An unknown
            // relation leaves the value unsatisfied.
            switch (item.relation) {
                case "==":
                    satisfied = answers.contains(item.value);
                    break;
                case ">":
                    if (answers.size() != 1) {
                        break;
                    }
                    // A non-numeric answer or value throws NumberFormatException out of this
                    // method, because only the evaluation further down sits inside the try.
                    BigDecimal base = new BigDecimal(item.value == null ? "0" : item.value);
                    BigDecimal diff = new BigDecimal(answers.get(0));
                    int compare1 = diff.compareTo(base);
                    satisfied = compare1 > 0;
                    break;
                case "<":
                    if (answers.size() != 1) {
                        break;
                    }
                    BigDecimal base1 = new BigDecimal(item.value == null ? "0" : item.value);
                    BigDecimal diff1 = new BigDecimal(answers.get(0));
                    int compare2 = diff1.compareTo(base1);
                    satisfied = compare2 < 0;
                    break;
                case ">=":
                    if (answers.size() != 1) {
                        break;
                    }
                    BigDecimal base2 = new BigDecimal(item.value == null ? "0" : item.value);
                    BigDecimal diff2 = new BigDecimal(answers.get(0));
                    int compare3 = diff2.compareTo(base2);
                    satisfied = compare3 >= 0;
                    break;
                case "<=":
                    if (answers.size() != 1) {
                        break;
                    }
                    BigDecimal base3 = new BigDecimal(item.value == null ? "0" : item.value);
                    BigDecimal diff3 = new BigDecimal(answers.get(0));
                    int compare4 = diff3.compareTo(base3);
                    satisfied = compare4 <= 0;
                    break;
                case "contains":
                    satisfied = answers.contains(item.value);
                    break;
                case "notContains":
                    satisfied = !answers.contains(item.value);
                    break;
            }
            if (satisfied) {
                satisfiedNames.add(item.name);
            }
        }
        // 只替换参与计算的题名称部分
        // QLExpress takes a single & or | as a bitwise operator, which rejects true and false, so
        // each is passed on as && or ||.
        String logic = substituteOperands(questionLinkageTO.logic, satisfiedNames, valueNames)
                .replaceAll("(?<![&|])([&|])(?![&|])", "$1$1");
        // 通过QLExpress计算结果
        DefaultContext<String, Object> context = new DefaultContext<>();
        try {
            // Any exception during evaluation, including a ClassCastException from a non-Boolean
            // result, makes the linkage count as satisfied.
            Object eval = expressRunner.execute(logic, context, null, true, false);
            return (Boolean) eval;
        } catch (Exception e) {
            return true;
        }
    }
}
