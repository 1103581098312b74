package com.meituan.robust;

/**
 * A loaded hot patch, set into the static {@code changeQuickRedirect} field of each class it patches.
 * The field stays null while no patch is installed, and then every method runs its own code.
 */
public interface ChangeQuickRedirect {

    /**
     * Whether the patch replaces the method.
     *
     * @param methodName         the method's id (the hash the hook passes)
     * @param paramArrayOfObject the call's arguments, followed by the instance for instance methods
     */
    boolean isSupport(String methodName, Object[] paramArrayOfObject);

    /**
     * Runs the patch's code for the method and returns its result (null for void).
     */
    Object accessDispatch(String methodName, Object[] paramArrayOfObject);
}
