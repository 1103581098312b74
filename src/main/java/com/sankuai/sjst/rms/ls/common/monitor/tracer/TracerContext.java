/*
 * Holds a per-thread tracing context in a ThreadContext: a type, a business Unique, a trace id, an
 * order id and a stack of sequence ids. The static setters and getters all go through get(), so
 * they act on the calling thread's context. newContext builds a separate context seeded with the
 * current thread's unique id and order id. deepCopy passes only the latest seq id to the copy.
 */
package com.sankuai.sjst.rms.ls.common.monitor.tracer;

import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.local.server.utils.context.thread.pool.RefContext;
import com.sankuai.sjst.local.server.utils.context.thread.pool.ThreadContext;
import com.sankuai.sjst.rms.ls.common.event.EventServiceImpl;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.util.Stack;

public class TracerContext {

    private static final ThreadContext<Context> CONTEXT = ThreadContext.newInstance(Context.class);
    static EventServiceImpl eventService;

    public static void set(Context context) {
        CONTEXT.set(context);
    }

    public static Context get() {
        if (CONTEXT.get() == null) {
            // The first access on a thread creates a context with an empty seq stack, so later
            // calls on that thread see the same object.
            CONTEXT.set(Context.builder().seqIds(new Stack<>()).unique(new Unique()).build());
        }
        return CONTEXT.get();
    }

    public static void clear() {
        CONTEXT.clear();
    }

    public static Context newContext(TracerType type) {
        return Context.builder().seqIds(new Stack<>()).type(type).unique(new Unique(getUniqueId())).orderId(getOrderId())
                .build();
    }

    public static void setBusinessId(String businessId) {
        get().getUnique().setId(businessId);
        // The event carries the same Unique instance that was just updated, so listeners see the
        // new id.
        getEventService().post(UniqueIdChangeEvent.builder().uniqueId(get().getUnique()).build());
    }

    public static void setOrderId(String orderId) {
        get().setOrderId(orderId);
    }

    public static EventServiceImpl getEventService() {
        if (eventService == null) {
            // The bean is resolved through BeanUtils on the first call and kept in the static
            // field afterwards.
            eventService = BeanUtils.getBean(EventServiceImpl.class);
        }
        return eventService;
    }

    public static String getLatestSeqId() {
        if (get() != null && get().getSeqIds() != null && !get().getSeqIds().isEmpty()) {
            return get().getSeqIds().peek();
        }
        return null;
    }

    /**
     * 获取当前业务唯一id
     */
    public static String getUniqueId() {
        return get().unique.id;
    }

    /**
     * 获取当前订单id
     */
    public static String getOrderId() {
        return get().orderId;
    }

    @Data
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Builder
    public static class Context implements RefContext<Context> {
        private TracerType type;
        private Unique unique;
        private String traceId;
        private String orderId;
        private Stack<String> seqIds = new Stack<>();

        @Override
        public Context deepCopy() {
            Context context = Context.builder().type(this.type).unique(this.unique).traceId(this.traceId).orderId(this.orderId).build();
            Stack<String> newStack = new Stack<>();
            if (this.seqIds != null && !this.seqIds.isEmpty()) {
                // Only the top seq id is carried over, so the copy starts with at most one entry
                // while sharing the same Unique object.
                newStack.push(this.seqIds.peek());
            }
            context.setSeqIds(newStack);
            return context;
        }
    }

}
