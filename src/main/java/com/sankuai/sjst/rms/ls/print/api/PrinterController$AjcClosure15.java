/*
 * Lets AspectJ around advice proceed into PrinterController's updateStatus body by unpacking the
 * captured state and calling updateStatus_aroundBody14.
 */
package com.sankuai.sjst.rms.ls.print.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrinterController$AjcClosure15 extends AroundClosure {
    public PrinterController$AjcClosure15(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object[] state = this.state;
        com.sankuai.sjst.rms.ls.print.api.PrinterController arg0 = (PrinterController) state[0];
        java.lang.String arg1 = (String) state[1];
        // The String and Integer arguments stay boxed, since the body method takes them as
        // objects.
        java.lang.Integer arg2 = (Integer) state[2];
        org.aspectj.lang.JoinPoint arg3 = (JoinPoint) state[3];
        return PrinterController.updateStatus_aroundBody14(arg0, arg1, arg2, arg3);
    }
}
