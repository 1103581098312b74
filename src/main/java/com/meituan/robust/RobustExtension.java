package com.meituan.robust;

/**
 * A hook user other than a patch (e.g. dynamic logging), registered with {@link PatchProxy#register}.
 * It is asked about each hooked call of a class that has no patch installed.
 */
public interface RobustExtension {

    /** Whether the extension takes over this call; if so {@link #accessDispatch} runs next on the same thread. */
    boolean isSupport(RobustArguments robustArguments);

    /** Runs the call in the extension's place and returns its result (null for void). */
    Object accessDispatch(RobustArguments robustArguments);

    /** A short text saying what the extension is. */
    String describeSelfFunction();

    /** A message for the extension from the patch host. */
    void notifyListner(String message);
}
