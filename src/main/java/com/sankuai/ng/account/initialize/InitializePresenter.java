/*
 * Drives the store initialization wizard. A loaded result is either an NLC page passed to the
 * view, or step data that becomes a doubly linked chain of StepNode objects whose questions are
 * pre-filled from saved answers, defaults or input minimums. Each node is rendered as a styled
 * step or a form step. onResult must deliver step data before onBack or onNext2 run, since both
 * read currentStepNode. A forward move saves every answer from the current step back to the first,
 * then finishes or reloads through PageLoader2, and the reload goes back into onResult.
 */
package com.sankuai.ng.account.initialize;

import com.sankuai.ng.account.net.RmsApi;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.nlc.model.NLCDslPage;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InitializePresenter extends BasePresenter<InitializeContract.Presenter> implements InitializeContract.View2 {
    public static final String TAG = "InitializePresenter";
    /** 初始化步骤分组，每个初始化步骤，对应一组问题 */
    private Map<Integer, List<InitQuestionTO>> questionsByStep = new HashMap<>();

    /**
     * Saved answers keyed by question ID, read by buildQuestions to pre-fill values; they persist
     * between loads until a reply brings new answers.
     */
    private Map<Long, AnswerTO> answersByQuestion = new HashMap<>();

    /**
     * The node being shown; it keeps its old value when a reload's initStep matches no step code.
     */
    private StepNode currentStepNode;
    /**
     * Equals 0 while a not-yet-initialized store is on the entry page, and the current step code
     * otherwise.
     */
    private int currentStepCode;

    @Override
    public void onResult(Object result) {
        // A null result also goes to showNlcPage, with a null page.
        if (result == null || result instanceof NLCDslPage) {
            getView2().showNlcPage(true, (NLCDslPage)result);
        } else if (result instanceof InitStepDataAndConfigDataTO) {
            applyInitData((InitStepDataAndConfigDataTO)result);
            if (currentStepNode != null) {
                // Code 1 means the wizard has not started: the NLC page is hidden and the first
                // step waits for onNext2 to render it.
                if (currentStepNode.code == 1) {
                    getView2().showNlcPage(false, null);
                } else {
                    renderStep(currentStepNode);
                }
            }
        }
    }

    @Override
    public void onFinished() {
        getView2().showFinish();
    }

    @Override
    public void onBack() {
        // On the first node going back does nothing; currentStepNode must already be set by
        // applyInitData.
        if (!currentStepNode.hasPrevious()) {
            return;
        }
        // Going back only moves the pointer: no request is sent, and the earlier node keeps its
        // answers.
        currentStepNode = currentStepNode.previous;
        currentStepCode = currentStepNode.code;
        renderStep(currentStepNode);
    }

    @Override
    public void onNext2() {
        // The first press after an initStep of 1 only shows the step without saving. Example:
        // initStep 1 sets the code to 0, this branch sets it to 1, and the node with code 1 is
        // rendered.
        if (currentStepCode == 0) {
            currentStepCode = 1;
            renderStep(currentStepNode);
            return;
        }

        getView2().showLoading();
        // Answers are gathered before the request starts, from the node as it is now.
        InitStepDataAndConfigUpdateReq params = buildUpdateRequest();
        RmsApi rmsApi = NetworkManager.getService(RmsApi.class);
        // Saves first; only a successful save leads to finishing or reloading. Whatever the reload
        // emits reaches onResult through onNext, which rebuilds the chain from the new initStep.
        rmsApi.updateInitStepData(params).observeOn(ThreadUtils.getScheduler()).compose(ErpObservableTransformer.transform(false))
                .flatMap(new Function<Boolean, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(Boolean aBoolean) throws Exception {
                        // After saving the last step the flow finishes, and the empty stream
                        // completes, so onComplete hides the loading view.
                        if (!currentStepNode.hasNext()) {
                            onFinished();
                            return Observable.empty();
                        }
                        return PageLoader2.loadNlcPage();
                    }
                }).observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver<Object>() {
            @Override
            public void onApiError(com.sankuai.ng.common.network.exception.ApiException e) {
                // Failures in both the save and the reload end here, so the loading view is hidden
                // and the error is shown as a toast.
                getView2().hideLoading();
                LogHelper.error(TAG, "loadNextPageData onError: ", e);
                getView2().showToast(e.getErrorMsg("保存失败"));
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is handed to the base presenter so it can be disposed with the
                // presenter's other subscriptions.
                addDisposable(d);
            }

            @Override
            public void onNext(Object o) {
                getView2().hideLoading();
                onResult(o);
            }

            @Override
            public void onComplete() {
                getView2().hideLoading();
            }
        });
    }

    private void renderStep(StepNode node) {
        // Type 1 (a single question with style 1) uses the styled layout, and every other node
        // uses the form layout.
        if (node.type == 1) {
            getView2().showStyledStep(node);
            return;
        }
        getView2().showFormStep(node);
    }

    private void applyInitData(InitStepDataAndConfigDataTO response) {
        // Answers are indexed before questions are built, because buildQuestions reads
        // answersByQuestion to fill in values.
        indexAnswers(response);
        indexQuestionsByStep(response);

        List<StepTO> steps = response.steps;
        List<StepNode> stepNodes = new ArrayList<>();
        for (StepTO step : steps) {
            StepNode node = new StepNode();
            node.title = step.title;
            node.code = step.code;
            node.stepCount = steps.size();

            List<InitQuestionTO> stepQuestions = questionsByStep.get(step.code);
            // A step without questions gets an empty list and is shown as a form step.
            if (stepQuestions == null) {
                stepQuestions = new ArrayList<>();
            }

            // buildQuestions sorts this list in place, so the list stored in questionsByStep is
            // also left in rank order.
            List<Question> questions = buildQuestions(stepQuestions);
            node.questions = questions;
            node.type = resolveStepType(questions);

            // If two questions share an ID, the one later in rank order wins here.
            Map<Long, Question> questionMap = new HashMap<>();
            for (Question e : questions) {
                questionMap.put(e.questionId, e);
            }

            node.questionsById = questionMap;
            // The map is built from the pre-filled values, so a step already carries answers
            // before the user edits anything, and buildUpdateRequest sends these.
            node.answers = buildAnswerMap(questions);
            stepNodes.add(node);
        }

        // initStep 1 means the store is not initialized yet: start before the first step.
        if (response.initStep == 1) {
            currentStepCode = 0;
        } else {
            currentStepCode = response.initStep;
        }

        // Nodes are linked in the order of response.steps, not by code, so previous and next
        // follow the server's list.
        for (int i = 0; i < stepNodes.size(); i++) {
            StepNode currentNode = stepNodes.get(i);
            if (i == 0) {
                currentNode.previous = null;
            } else {
                currentNode.previous = stepNodes.get(i - 1);
            }

            if (i == stepNodes.size() - 1) {
                currentNode.next = null;
            } else {
                currentNode.next = stepNodes.get(i + 1);
            }

            // The current node is the one whose code equals initStep; when none matches,
            // currentStepNode keeps its earlier value.
            if (currentNode.code == response.initStep) {
                currentStepNode = currentNode;
            }
        }
    }

    private int resolveStepType(List<Question> questions) {
        // A step without questions is a form step.
        if (questions.isEmpty()) {
            return 2;
        }
        Question firstQuestion = questions.get(0);
        // Only a step with exactly one question whose style is 1 is styled; two style-1 questions
        // give type 2. style must be non-null here because it is unboxed.
        if (firstQuestion.style == 1 && questions.size() == 1) {
            return 1;
        }
        return 2;
    }

    /**
     * 构建问题列表.
     *
     * @param t 当前步骤内的问题列表,服务器返回,未排序,未构造.
     * @return 构建后的问题列表.
     */
    private List<Question> buildQuestions(List<InitQuestionTO> t) {
        // Sorts by ascending rank, so ranks 3, 1, 2 become 1, 2, 3; rank must be non-null because
        // it is unboxed.
        Collections.sort(t, new Comparator<InitQuestionTO>() {
            @Override
            public int compare(InitQuestionTO o1, InitQuestionTO o2) {
                return o1.rank - o2.rank;
            }
        });

        List<Question> questions = new ArrayList<>();
        for (InitQuestionTO questionTO : t) {
            Question question = new Question();
            question.questionId = questionTO.questionId;
            question.prompt = questionTO.questionPrompt;
            question.content = questionTO.questionContent;

            question.type = questionTO.type;
            question.style = questionTO.style;

            List<InitOptionTO> rawOptions = questionTO.options;
            question.inputRule = questionTO.inputRule;
            question.linkage = questionTO.linkage;

            question.options = OptionItem.toOptionItems(rawOptions);

            // A saved non-empty answer wins; a saved but empty list falls back to the server's
            // defaultValues.
            AnswerTO questionAnswer = answersByQuestion.get(questionTO.questionId);
            if (questionAnswer != null && !CollectionUtils.isEmpty(questionAnswer.values)) {
                question.values = questionAnswer.values;
            } else {
                question.values = questionTO.defaultValues;
            }

            // 当问题类型为 输入内容且默认值为空，且输入规则不为空，则使用输入规则里的最小值在默认赋值
            if (CollectionUtils.isEmpty(question.values)
                    && questionTO.type == 3
                    && questionTO.inputRule != null && questionTO.inputRule.min != null) {
                // Example: a type 3 question with no values and inputRule.min 5 gets the values
                // ["5"].
                List<String> questionValues = new ArrayList<>();
                questionValues.add(String.valueOf(questionTO.inputRule.min));
                question.values = questionValues;
            }
            questions.add(question);
        }
        return questions;
    }

    private void indexQuestionsByStep(InitStepDataAndConfigDataTO response) {
        List<InitQuestionTO> questionTOS = response.questions;
        // An empty question list keeps the previous grouping instead of clearing it.
        if (CollectionUtils.isEmpty(questionTOS)) {
            return;
        }

        // Cleared before regrouping so that a reload does not append questions to the old lists.
        questionsByStep.clear();
        for (InitQuestionTO questionTO : questionTOS) {
            Integer step = questionTO.step;
            // Questions whose step matches no StepTO code are grouped here but never shown.
            List<InitQuestionTO> questionsInSameStep = questionsByStep.get(step);
            if (questionsInSameStep == null) {
                questionsInSameStep = new ArrayList<>();
                questionsByStep.put(step, questionsInSameStep);
            }
            questionsInSameStep.add(questionTO);
        }
    }

    private void indexAnswers(InitStepDataAndConfigDataTO response) {
        List<AnswerTO> initAnswers = response.initAnswers;
        // A reply without answers keeps the answers indexed from an earlier load.
        if (CollectionUtils.isEmpty(initAnswers)) {
            return;
        }

        answersByQuestion.clear();
        for (AnswerTO answer : initAnswers) {
            Long questionId = answer.questionId;
            // If a question ID appears twice, the later answer replaces the earlier one.
            answersByQuestion.put(questionId, answer);
        }
    }

    private Map<Long, AnswerTO> buildAnswerMap(List<Question> questions) {
        Map<Long, AnswerTO> answers = new HashMap<>();

        if (CollectionUtils.isEmpty(questions)) {
            return answers;
        }

        for (Question q : questions) {
            // Questions without values get no entry, so they are left out of the save request.
            if (q == null || CollectionUtils.isEmpty(q.values)) {
                continue;
            }

            List<String> questionValues = q.values;
            AnswerTO answer = new AnswerTO();
            // The answer holds the same list object as the question.
            answer.values = questionValues;
            answer.type = q.type;
            answer.questionId = q.questionId;

            answers.put(q.questionId, answer);
        }

        return answers;
    }

    private InitStepDataAndConfigUpdateReq buildUpdateRequest() {
        InitStepDataAndConfigUpdateReq rst = new InitStepDataAndConfigUpdateReq();
        // The code sent is the step being left, not the step that comes next.
        rst.initStep = currentStepNode.code;

        List<AnswerTO> answers = new ArrayList<>();
        // Walks back through the previous links, so later steps are not sent. Example: on step 3
        // the list holds the answers of step 3, then step 2, then step 1.
        StepNode ptr = currentStepNode;
        while (ptr != null) {
            answers.addAll(ptr.answers.values());
            ptr = ptr.previous;
        }

        rst.initAnswers = answers;
        return rst;
    }
}
