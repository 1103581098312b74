/*
 * Lets AspectJ around advice proceed into PrinterController's queryOne body by unpacking the
 * captured state and calling queryOne_aroundBody4.
 */
package com.sankuai.sjst.rms.ls.print.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PrinterController$AjcClosure5 extends AroundClosure {
    public PrinterController$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object[] state = this.state;
        com.sankuai.sjst.rms.ls.print.api.PrinterController arg0 = (PrinterController) state[0];
        // The int argument is stored boxed in the state array; Conversions.intValue converts it
        // back to the primitive the body method takes.
        int arg1 = Conversions.intValue(state[1]);
        org.aspectj.lang.JoinPoint arg2 = (JoinPoint) state[2];
        return PrinterController.queryOne_aroundBody4(arg0, arg1, arg2);
    }
}
