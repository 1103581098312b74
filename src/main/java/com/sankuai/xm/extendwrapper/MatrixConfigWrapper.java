/*
 * Passes strings to the string processor that ExtendManager supplies, through one lazily created
 * instance whose setTarget binds the delegate before getInstance returns it. process forwards
 * under the wrapper's monitor. It yields an empty string when no delegate is bound or when the
 * delegate throws an Exception.
 */
package com.sankuai.xm.extendwrapper;

import com.sankuai.xm.extend.ExtendManager;
import com.sankuai.xm.extend.StringProcessor;
import com.sankuai.xm.log.Logger;

public class MatrixConfigWrapper extends TargetWrapper implements StringProcessor {

    public static final String CONFIG_TAG = "MatrixConfigWrapper";

    private static StringProcessor target;
    private static volatile MatrixConfigWrapper instance;


    public static MatrixConfigWrapper getInstance() {
        if (instance == null) {
            synchronized (MatrixConfigWrapper.class) {
                if (instance == null) {
                    MatrixConfigWrapper wrapper = new MatrixConfigWrapper();
                    wrapper.setTarget();
                    instance = wrapper;
                }
            }
        }
        return instance;
    }

    @Override
    public void setTarget() {
        try {
            synchronized (this) {
                target = ExtendManager.getInstance().getStringProcessor();
                if (target == null) {
                    Logger.error("MatrixConfigWrapper::setTarget null");
                }
            }
        } catch (Exception e) {
            Logger.exception(e, CONFIG_TAG);
        }
    }

    @Override
    public String process(String input) {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("MatrixConfigWrapper::process sTarget null");
                    // Callers cannot tell this empty string, or the one returned after a caught
                    // exception, from a delegate that itself returned "". A null from the delegate
                    // is passed back unchanged.
                    return "";
                }
                return target.process(input);
            }
        } catch (Exception e) {
            Logger.exception(e, CONFIG_TAG);
        }
        return "";
    }
}
