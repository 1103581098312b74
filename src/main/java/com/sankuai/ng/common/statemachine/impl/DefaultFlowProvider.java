/*
 * In-memory FlowProvider that caches one flow object per id, creates missing flows through a
 * FlowDelegate, and serialises work on a flow by synchronising on its cached instance.
 */
package com.sankuai.ng.common.statemachine.impl;

import com.sankuai.ng.common.statemachine.helper.Callback2;
import com.sankuai.ng.common.statemachine.helper.MapWrapper;
import com.sankuai.ng.common.statemachine.hook.FlowProvider;
import com.sankuai.ng.common.statemachine.module.Stateful;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class DefaultFlowProvider<F extends Stateful> implements FlowProvider<F> {
    ConcurrentMap<String, F> flows = new ConcurrentHashMap<>();
    FlowDelegate<F> delegate;

    public DefaultFlowProvider(FlowDelegate<F> provider) {
        this.delegate = provider;
    }

    @Override
    public F getFlow(String id) {
        // delegate.newOne runs on every call, but its result is kept only when the id has no flow
        // yet.
        return MapWrapper.wrap(flows).getOrPut(id, delegate.newOne(id));
    }

    @Override
    public void lockFlow(F flow, Callback2<F> task) {

        // Locks the cached instance for the flow's id, not the object passed in, so callers
        // holding another copy still share one lock.
        F item = flows.get(flow.id());
        /**
         * 在flow上加锁,这种情况下，flow不能有嵌套的并发操作否则死锁
         */
        synchronized (item) {
            task.accept(item);
        }
    }

    @Override
    public void changeStatus(F flow, String from, String to) {
        delegate.changeStatus(flow, from, to);
    }
}
