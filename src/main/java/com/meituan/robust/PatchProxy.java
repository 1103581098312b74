package com.meituan.robust;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The hooks compiled into each method call this pair first:
 * <pre>
 * if (PatchProxy.isSupport(args, this, changeQuickRedirect, isStatic, id, bits, types, returnType)) {
 *     return PatchProxy.accessDispatch(args, this, changeQuickRedirect, isStatic, id, types, returnType);
 * }
 * // the method's own code
 * </pre>
 * With no patch installed (the class's {@code changeQuickRedirect} is null) and no extension
 * registered, isSupport is false and the method's own code runs.
 */
public class PatchProxy {

    private static final CopyOnWriteArrayList<RobustExtension> extensions = new CopyOnWriteArrayList<>();

    /** the extension that took over the last supported call on this thread, with that call's bits */
    private static final ThreadLocal<Object[]> supportingExtension = new ThreadLocal<>();

    /** Adds an extension to ask about calls of unpatched classes; false if it was already added. */
    public static boolean register(RobustExtension extension) {
        return extension != null && extensions.addIfAbsent(extension);
    }

    /**
     * Whether a patch (or else a registered extension) takes over this call. Extensions read the
     * stack and expect their caller's caller to be the hooked method, so this calls them directly.
     */
    public static boolean isSupport(Object[] paramsArray, Object current, ChangeQuickRedirect changeQuickRedirect,
                                    boolean isStatic, String methodNumber, long methodValue,
                                    Class[] paramsClassTypes, Class returnType) {
        if (changeQuickRedirect != null) {
            return changeQuickRedirect.isSupport(methodNumber, withCurrent(paramsArray, current, isStatic));
        }
        if (extensions.isEmpty()) {
            return false;
        }
        RobustArguments arguments = new RobustArguments(paramsArray, isStatic ? null : current, methodNumber, methodValue);
        for (RobustExtension extension : extensions) {
            if (extension.isSupport(arguments)) {
                supportingExtension.set(new Object[]{extension, methodValue});
                return true;
            }
        }
        return false;
    }

    /** Runs the call in the patch (or the extension) that {@link #isSupport} found and returns its result. */
    public static Object accessDispatch(Object[] paramsArray, Object current, ChangeQuickRedirect changeQuickRedirect,
                                        boolean isStatic, String methodNumber,
                                        Class[] paramsClassTypes, Class returnType) {
        if (changeQuickRedirect != null) {
            return changeQuickRedirect.accessDispatch(methodNumber, withCurrent(paramsArray, current, isStatic));
        }
        Object[] supporting = supportingExtension.get();
        supportingExtension.remove();
        if (supporting == null) {
            return null;
        }
        return ((RobustExtension) supporting[0]).accessDispatch(
                new RobustArguments(paramsArray, isStatic ? null : current, methodNumber, (Long) supporting[1]));
    }

    /** The arguments, followed by the instance for an instance method. */
    private static Object[] withCurrent(Object[] paramsArray, Object current, boolean isStatic) {
        Object[] params = paramsArray == null ? new Object[0] : paramsArray;
        if (isStatic) {
            return params;
        }
        Object[] all = new Object[params.length + 1];
        System.arraycopy(params, 0, all, 0, params.length);
        all[params.length] = current;
        return all;
    }
}
