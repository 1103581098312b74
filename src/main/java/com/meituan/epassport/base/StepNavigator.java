/*
 * Navigation callbacks for a multi-step flow: move forward, move back, or finish.
 */
package com.meituan.epassport.base;

public interface StepNavigator {
    void onFinish();

    void onNext();

    void onPrevious();
}
