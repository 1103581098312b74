package com.meituan.epassport.modules.password.contract;

/**
 * Told when a find-password step is done, so the flow moves to the next one.
 */
public interface NextStepListener {
    void onNext();
}
