/*
 * Flow for one user, which holds that user's context.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.flow;

import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * 用户维度的流程
 */
@EqualsAndHashCode(callSuper = false)
@ToString
@Getter
public class LsUserFlow extends ABSDescriableFlow {
    private static final Logger log = LoggerFactory.getLogger(LsUserFlow.class);
    private MasterPosContext.User userContext;

    /**
     * Returns the flow itself so that calls can be chained, such as new
     * LsUserFlow().setUserContext(user).
     */
    public LsUserFlow setUserContext(MasterPosContext.User userContext) {
        this.userContext = userContext;
        return this;
    }


}
