/*
 * Asynchronous state machine module whose execute writes a start log line and then always throws
 * an OutOfMemoryError.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import com.sankuai.ng.common.statemachine.module.AsyncModule;
import com.sankuai.ng.common.statemachine.module.ModuleRef;
import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.rms.ls.common.statemachine.flow.LsFlow;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 测试模拟崩溃
 */
@BeanMap
@Singleton
public class LsCrashTestAction extends AsyncModule<LsFlow> {

    private static final Logger log = LoggerFactory.getLogger(LsCrashTestAction.class);

    @Inject
    LsCrashTestAction() {
    }

    @Override
    public void execute(ModuleRef<LsFlow> module) {
        log.info("LsCrashTestAction开始执行");
        // OutOfMemoryError is an Error, so catch blocks for Exception let it pass; only handlers
        // for Error or Throwable stop it.
        throw new OutOfMemoryError("LsCrashTestAction");
    }
}
