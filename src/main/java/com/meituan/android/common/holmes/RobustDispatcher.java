/*
 * Hooks patched methods so that chosen calls report entry and end events with their arguments,
 * result and caller stack. checkSupport runs first on each hooked call: it records the trace,
 * looks up the command batch, captures the calling frame and leaves the batch and call info in
 * thread locals. When it returns true, dispatch reads them back, runs the entry commands,
 * re-invokes the method reflectively, runs the end commands and reports all data asynchronously.
 * recursionGuard and activeCalls, both per thread, let the reflective re-entry fall through to the
 * original body.
 */
package com.meituan.android.common.holmes;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.meituan.android.common.holmes.bean.Data;
import com.meituan.android.common.holmes.commands.method.MethodEndEvent;
import com.meituan.android.common.holmes.commands.method.MethodInvocation;
import com.meituan.android.common.holmes.trace.TraceDelegate;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.RobustArguments;
import com.meituan.robust.RobustExtension;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RobustExtension 动态日志框架,Holmes
 */
public class RobustDispatcher implements RobustExtension {

    // flips on each supported call, so the reflective re-invocation from dispatch runs the original body
    private final static ThreadLocal<Boolean> recursionGuard = new ThreadLocal<Boolean>() {
        @Override
        protected Boolean initialValue() {
            return defaultValue();
        }

        protected Boolean defaultValue() {
            return false;
        }
    };
    // traceId -> caller class name
    private final static ThreadLocal<Map<String, String>> activeCalls = new ThreadLocal<Map<String, String>>() {
        @Override
        protected Map<String, String> initialValue() {
            return newActiveCalls();
        }

        protected Map<String, String> newActiveCalls() {
            return new HashMap<>();
        }
    };

    /**
     * currentCallInfo and currentMethodConfig carry checkSupport's findings to dispatch on the
     * same thread; the next hooked call overwrites them, and nothing here removes them.
     */
    private final static ThreadLocal<CallInfo> currentCallInfo = new ThreadLocal<>();
    private final static ThreadLocal<CommandManager.CommandBatch> currentMethodConfig = new ThreadLocal<>();

    // when set in methodCode, the call is not recorded in the trace
    private static final long FLAG_SKIP_TRACE = 0x1L << 61;

    /**
     * Unwraps the Robust arguments; a null argument object yields null without dispatching.
     */
    @Override
    public Object accessDispatch(RobustArguments robustArguments) {
        if (robustArguments != null) {
            return dispatch(robustArguments.current, robustArguments.methodNumber, robustArguments.methodValue, robustArguments.paramsArray);
        }
        return null;
    }

    /**
     * Null arguments mean the call is not taken over.
     */
    @Override
    public boolean isSupport(RobustArguments robustArguments) {
        if (robustArguments != null) {
            return checkSupport(robustArguments.current, robustArguments.methodNumber, robustArguments.methodValue, robustArguments.paramsArray);
        }
        return false;
    }

    @Override
    public String describeSelfFunction() {
        return "com.meituan.android.common.holmes 动态日志";
    }

    @Override
    public void notifyListner(String s) {

    }

    /**
     * Decides whether the hooked method is dispatched through {@link #dispatch}.
     *
     * @param current,    instance the hooked method runs on, or null
     * @param methodHash, id of the hooked method
     * @param methodCode, flag bits, see {@link #FLAG_SKIP_TRACE}
     * @param paramsArray, method params
     * @return true if the call should be dispatched
     */
    private static boolean checkSupport(@Nullable Object current, String methodHash, long methodCode, @Nullable Object[] paramsArray) {
        // The flag test runs before the batch lookup, so every hooked call without FLAG_SKIP_TRACE
        // is traced even when no batch exists for it.
        if ((methodCode & FLAG_SKIP_TRACE) == 0) {
            TraceDelegate.getInstance().recordTrace(methodHash);
        }
        //not required by anyone, return immediately.
        if (!CommandManager.hasMethodBatch(methodHash)) {
            return false;
        }
        CommandManager.CommandBatch batch = CommandManager.getMethodBatch(methodHash);
        if (batch == null) {
            return false;
        }
        currentMethodConfig.set(batch); // set to thread local, dispatch will use this variable
        // When the batch is empty, it stays on the thread, but the call is neither reported
        // nor dispatched.
        if (batch.isEmpty()) {
            return false;
        }
        // Rewrites the params in place before they reach MethodInvocation, so the reported args
        // and any later reflective call both see Boolean values.
        convertByteArgs(paramsArray);
        // get the caller stack
        CallInfo callInfo = captureCaller();
        if (callInfo == null) {
            return false;
        }
        currentCallInfo.set(callInfo);

        MethodInvocation invocation =
                new MethodInvocation(current, methodHash, paramsArray, callInfo.className, callInfo.methodName, callInfo.stack);
        if (batch.hasEntryNames()) {
            String callerClassName = callInfo.className;
            String traceId = buildKey(current, callerClassName, methodHash);
            // A stored entry means dispatch is still running for the same key on this thread; a
            // different caller class for that key marks a separate call, which is only reported.
            String prev = activeCalls.get().get(traceId);
            if (prev != null && !prev.equals(callerClassName)) { // different caller path
                report(invocation, batch);

                return false;
            }
            // Toggle: the first call flips false to true and is dispatched. dispatch's reflective
            // re-invocation reaches this line again, flips true to false and returns false, so the
            // original body runs. dispatch's finally block then resets the flag to false.
            boolean retVal = !recursionGuard.get();
            recursionGuard.set(retVal);

            return retVal;
        } else {
            // Without entry names, only the entry event is reported and the original body runs as
            // usual.
            report(invocation, batch);

            return false;
        }
    }

    /**
     * Turns each Byte element into a Boolean in place, e.g. (byte) 0 becomes false and (byte) 1
     * becomes true; a null array is left alone.
     */
    private static void convertByteArgs(@Nullable Object[] paramsArray) {
        if (paramsArray != null) {
            for (int i = 0; i < paramsArray.length; i++) {
                Object arg = paramsArray[i];
                if (arg instanceof Byte) { // convert boolean
                    paramsArray[i] = (((Byte) arg).byteValue() != 0);
                }
            }
        }
    }

    private static void report(@NonNull MethodInvocation invocation,
                               @NonNull CommandManager.CommandBatch batch) {
        // report method entry event
        Reporter.reportAsync(CommandManager.executeMethodEntryCommands(invocation, batch));
    }

    /**
     * Relies on checkSupport having run first on this thread; if its thread locals are missing or
     * the batch is empty, null is returned and nothing is reported.
     */
    private static Object dispatch(@Nullable Object current, String methodHash, long methodCode, @Nullable Object[] paramsArray) {
        CommandManager.CommandBatch batch = currentMethodConfig.get();
        if (batch == null) {
            return null;
        }
        if (batch.isEmpty()) {
            return null;
        }
        CallInfo callInfo = currentCallInfo.get();
        if (callInfo == null) {
            return null;
        }
        String callerClassName = callInfo.className;
        String callerMethodName = callInfo.methodName;

        convertByteArgs(paramsArray);
        MethodInvocation invocation = new MethodInvocation(current, methodHash, paramsArray, callerClassName,
                callerMethodName, callInfo.stack);
        // key of the running call
        String traceId = buildKey(current, callerClassName, methodHash);

        Object retVal = null;

        List<Data> dataList = CommandManager.executeMethodEntryCommands(invocation, batch);

        Throwable exception = null;
        try {
            // Registered before the reflective call so that the re-entered checkSupport finds this
            // key with the same caller class.
            activeCalls.get().put(traceId, callerClassName);
            try {
                // invoke original method
                retVal = invokeOriginal(callerClassName, callerMethodName, current, paramsArray);
            } catch (Throwable t) {
                exception = t;
                // In debug mode the failure propagates wrapped and the end event is skipped;
                // otherwise the failure is attached to the end event and retVal stays null.
                if (Holmes.isDebugMode()) {
                    throw new RuntimeException(exception);
                }
            }
            // report method end event
            dataList.addAll(CommandManager.executeMethodCommands(new MethodEndEvent(invocation, retVal, exception), batch));
            Reporter.reportAsync(dataList);
        } finally {
            // Cleanup runs even on the debug rethrow, so a failed call leaves no stale key and the
            // guard is false again for the next call.
            activeCalls.get().remove(traceId);
            recursionGuard.set(false);
        }

        return retVal;
    }

    /**
     * A null paramsArray matches a declared method with no parameters.
     * setAccessible allows private methods. A null current works only for static methods.
     */
    private static Object invokeOriginal(String callerClassName, String callerMethodName, @Nullable Object current,
                                         @Nullable Object[] paramsArray)
            throws NoSuchMethodException, InvocationTargetException, IllegalAccessException, ClassNotFoundException {
        // Resolves the class with Class.forName, so callerClassName must be the binary name as the
        // stack frame reports it.
        Method method = findMethod(Class.forName(callerClassName), callerMethodName, paramsArray);
        method.setAccessible(true);

        return method.invoke(current, paramsArray);
    }

    /**
     * Returns the first declared method, in getDeclaredMethods order, whose name and parameter
     * count match and whose parameter types accept each argument; otherwise throws
     * NoSuchMethodException.
     */
    private static Method findMethod(Class<?> clazz, String name, @Nullable Object[] args) throws NoSuchMethodException {
        int count = args == null ? 0 : args.length;
        for (Method m : clazz.getDeclaredMethods()) {
            Class<?>[] types = m.getParameterTypes();
            if (!m.getName().equals(name) || types.length != count) {
                continue;
            }
            boolean match = true;
            for (int i = 0; i < count && match; i++) {
                // Boxes a primitive parameter type through a one-element array: for int.class,
                // Array.newInstance gives an int[1] whose element reads back as Integer 0, so type
                // becomes Integer.class.
                Class<?> type = types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0).getClass() : types[i];
                // A null argument fits only a reference parameter; otherwise the argument must be
                // an instance of the boxed type.
                match = args[i] == null ? !types[i].isPrimitive() : type.isInstance(args[i]);
            }
            if (match) {
                return m;
            }
        }
        throw new NoSuchMethodException(name);
    }

    @NonNull
    private static String buildKey(@Nullable Object current, @NonNull String callerClassName, @NonNull String methodHash) {
        // Static calls key on the caller class and instance calls on the instance hash: a null
        // current with caller a.B and hash h gives "a.B/h", while an instance whose hashCode is 42
        // gives "42/h".
        return current == null ? (callerClassName + '/' + methodHash) : (current.hashCode() + "/" + methodHash);
    }

    @Nullable
    private static CallInfo captureCaller() {
        // now we should capture the caller, get it form stack trace
        StackTraceElement[] stack = new Throwable().getStackTrace();
        List<StackTraceElement> stackTraceElements = new ArrayList<>();
        // skip frames above PatchProxy#isSupport
        boolean hasPatchProxyInStack = false;
        // Frames run innermost first, so every frame after PatchProxy#isSupport belongs to its
        // callers; if that frame is absent, the list stays empty and null is returned.
        for (int i = 0; i < stack.length; i++) {
            StackTraceElement ste = stack[i];
            if (!hasPatchProxyInStack) {
                String methodName = ste.getMethodName();
                if (TextUtils.equals(ste.getClassName(), PatchProxy.class.getName())
                        && TextUtils.equals(methodName, "isSupport")) {
                    hasPatchProxyInStack = true;
                }
            } else {
                stackTraceElements.add(ste);
            }
        }
        // the first element is caller
        if (!stackTraceElements.isEmpty()) {
            // The frame directly after isSupport is the method that called it, i.e. the hooked
            // method; the frames left in the list become the reported stack.
            StackTraceElement caller = stackTraceElements.remove(0);
            String callerClassName = caller.getClassName();
            String callerMethodName = caller.getMethodName();
            if (TextUtils.isEmpty(callerClassName) || TextUtils.isEmpty(callerMethodName)) {
                return null;
            }

            return new CallInfo(callerClassName, callerMethodName, stackTraceElements);
        }
        return null;
    }

    /**
     * Holds the hooked method's class and name plus the outer frames, handed from checkSupport to
     * dispatch through currentCallInfo.
     */
    private static class CallInfo {
        private String className, methodName;
        private List<StackTraceElement> stack;

        CallInfo(String className, String methodName, List<StackTraceElement> stack) {
            this.className = className;
            this.methodName = methodName;
            this.stack = stack;
        }
    }
}
