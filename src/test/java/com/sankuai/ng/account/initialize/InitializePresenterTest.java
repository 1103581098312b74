package com.sankuai.ng.account.initialize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Step-by-step initialisation built from the server's steps, questions and answers. */
public class InitializePresenterTest {

    /**
     * A step the server sends without any question is still built and shown as a form step
     * instead of the whole init data failing with an exception.
     */
    @Test
    public void aStepWithoutQuestionsIsShownAsAFormStep() {
        final List<StepNode> shown = new ArrayList<>();
        InitializePresenter presenter = new InitializePresenter();
        presenter.attachView((InitializeContract.Presenter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{InitializeContract.Presenter.class}, (proxy, method, args) -> {
                    if ("showFormStep".equals(method.getName())) {
                        shown.add((StepNode) args[0]);
                    }
                    return "isAlive".equals(method.getName()) ? Boolean.TRUE : null;
                }));
        StepTO first = new StepTO();
        first.code = 1;
        StepTO second = new StepTO();
        second.code = 2;
        InitQuestionTO question = new InitQuestionTO();
        question.questionId = 10L;
        question.step = 1;
        question.rank = 1;
        question.type = 1;
        question.style = 2;
        InitStepDataAndConfigDataTO data = new InitStepDataAndConfigDataTO();
        data.initStep = 2;
        data.steps = Arrays.asList(first, second);
        data.questions = Arrays.asList(question);

        presenter.onResult(data);

        assertEquals(1, shown.size());
        assertEquals(2, shown.get(0).code);
        assertTrue(shown.get(0).questions.isEmpty());
    }
}
