/*
 * Per-user sub-machine driving one LsUserFlow: it forwards met and unmet conditions to the base
 * state machine under its flow's id and logs the resulting flow status. The constructor attaches
 * no flow, so setLsUserFlow must be called before either condition method, as userLogin does,
 * because their logging calls status on the flow.
 */
package com.sankuai.sjst.rms.ls.common.statemachine;

import com.sankuai.ng.common.statemachine.StateMachine;
import com.sankuai.ng.common.statemachine.hook.BeanProvider;
import com.sankuai.ng.common.statemachine.hook.FlowProvider;
import com.sankuai.sjst.rms.ls.common.statemachine.flow.LsUserFlow;

import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * LS用户子流程状态机
 */
public class LsUserStateMachine extends StateMachine<LsUserFlow> {

    private static final Logger log = LoggerFactory.getLogger(LsUserStateMachine.class);

    private LsUserFlow lsUserFlow;

    public LsUserStateMachine(ExecutorService executorService, FlowProvider<LsUserFlow> holder, BeanProvider beanProvider) {
        super(executorService, holder, beanProvider);
    }

    public void metCondition(String condtionName) {
        super.metCondition(this.getId(), condtionName);
        log.info("[state machine]stateMachine metCondition:{},newStatus:{}, id:{}", condtionName, this.getLsUserFlow().status(),this.getId());
    }

    public void unmetCondition(String condtionName) {
        super.unmetCondition(this.getId(), condtionName);
        log.info("[state machine]stateMachine unmetCondition:{},newStatus:{}, id:{}", condtionName, this.getLsUserFlow().status(),this.getId());
    }

    /**
     * Gives an empty id rather than throwing while no flow is attached.
     */
    public String getId() {
        return getLsUserFlow() == null ? "" : getLsUserFlow().getId();
    }

    /**
     * Returns this so it can be chained onto the constructor.
     */
    public LsUserStateMachine setLsUserFlow(LsUserFlow lsUserFlow) {
        this.lsUserFlow = lsUserFlow;
        return this;
    }

    public LsUserFlow getLsUserFlow() {
        return lsUserFlow;
    }
}
