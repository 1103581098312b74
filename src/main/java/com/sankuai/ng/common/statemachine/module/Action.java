package com.sankuai.ng.common.statemachine.module;

import java.util.concurrent.ExecutorService;

/**
 * 状态迁移时执行的动作；异步动作在状态机的线程池上执行
 */
public abstract class Action<T extends Stateful> extends Component {

    private ExecutorService executorService;

    public abstract boolean isAsync();

    public abstract void execute(ModuleRef<T> ref);

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public void setExecutorService(ExecutorService executorService) {
        this.executorService = executorService;
    }
}
