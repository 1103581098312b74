/*
 * Declares setTarget, which each wrapper uses to bind its delegate.
 */
package com.sankuai.xm.extendwrapper;

public abstract class TargetWrapper {
    public abstract void setTarget();
}
