/*
 * Builds, per thread, a tree of timed method calls under one root method and attaches it to the
 * current trace. Instrumented code calls rootMethodBegin when a root starts, methodBegin and
 * methodEnd around each call inside it, and then rootMethodEnd on normal return or forceEnd on an
 * exception. The tree lives in a ThreadLocal from root begin until root end, so calls outside an
 * open root are ignored. Each method catches its own exceptions, so tracing failures are only
 * logged.
 */
package com.meituan.mtrace.instrument.service;

import com.meituan.mtrace.Tracer;
import com.meituan.mtrace.instrument.model.MethodTimeTree;
import com.meituan.mtrace.instrument.util.JsonUtils2;
import com.meituan.mtrace.util.TraceSwitch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MethodInvocationTracer {

    private static final Logger logger = LoggerFactory.getLogger(MethodInvocationTracer.class);

    /**
     * Null while no root is open on this thread; non-null means a root is being recorded.
     */
    private static ThreadLocal<MethodTimeTree> invocationTree = new ThreadLocal<MethodTimeTree>();

    private MethodInvocationTracer() {
    }

    public static void rootMethodBegin(String rootMethod) {
        try {
            if (!TraceSwitch.isEnabled()) {
                return;
            }
            // If a tree already exists, as with a nested or recursive root, the call does nothing
            // and the outer tree keeps recording.
            if (invocationTree.get() == null) {
                invocationTree.set(new MethodTimeTree(rootMethod));
                // The root is entered with line number -1, since it has no call site.
                invocationTree.get().enter(rootMethod, -1);
            }
        } catch (Exception e) {
            logger.error("MethodInvocationTracer rootMethodBegin error, rootMethod is [{}]", rootMethod, e);
        }
    }

    public static void rootMethodEnd() {
        try {
            if (!TraceSwitch.isEnabled()) {
                // When tracing is off at the end, a tree left by a begin made while tracing was on
                // is cleared, so a later root starts fresh.
                invocationTree.remove();
                return;
            }
            // The tree is closed and published only when it reports being at its top level;
            // otherwise this call leaves it untouched.
            if (invocationTree.get() != null && invocationTree.get().isAtTopLevel()) {
                invocationTree.get().exit();
                // Forces sampling of the current trace and then stores the tree result as JSON
                // under the key methodInvocationTree.
                Tracer.setForceSample(true);
                Tracer.putAnnotation("methodInvocationTree", JsonUtils2.toJson(invocationTree.get().getResult()));
                if (logger.isDebugEnabled()) {
                    logger.debug("MethodInvocationTracer methodInvocationTree is [{}]", invocationTree.get());
                }
                // Clearing the ThreadLocal closes the root, so the next rootMethodBegin on this
                // thread, for example on a pooled thread, builds a new tree.
                invocationTree.remove();
            }
        } catch (Exception e) {
            logger.error("MethodInvocationTracer rootMethodEnd error", e);
        }
    }

    public static void methodBegin(String method, int lineNumber) {
        try {
            if (!TraceSwitch.isEnabled()) {
                return;
            }
            // Calls made while no root is open on this thread are ignored.
            if (invocationTree.get() != null) {
                invocationTree.get().enter(method, lineNumber);
            }
        } catch (Exception e) {
            logger.error("MethodInvocationTracer methodBegin error, method is [{}]", method, e);
        }
    }


    public static void methodEnd() {
        try {
            if (!TraceSwitch.isEnabled()) {
                return;
            }
            if (invocationTree.get() != null) {
                invocationTree.get().exit();
            }
        } catch (Exception e) {
            logger.error("MethodInvocationTracer methodEnd error", e);
        }
    }

    /**
     * Drops the current invocation tree when a traced root method exits by an exception,
     * so the normal end call is never reached.
     */
    public static void forceEnd() {
        try {
            // Unlike the other methods, this one does not check TraceSwitch, so the tree is
            // cleared even if tracing was switched off during the call.
            if (invocationTree.get() != null) {
                invocationTree.remove();
            }
        } catch (Exception e) {
            logger.error("MethodInvocationTracer forceEnd error", e);
        }
    }
}
