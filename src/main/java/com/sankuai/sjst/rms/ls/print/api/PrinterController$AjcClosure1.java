/*
 * Lets AspectJ around advice proceed into PrinterController's queryList body: run takes the
 * controller and join point from the captured state array and passes them to
 * queryList_aroundBody0.
 */
package com.sankuai.sjst.rms.ls.print.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrinterController$AjcClosure1 extends AroundClosure {
    public PrinterController$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object[] state = this.state;
        com.sankuai.sjst.rms.ls.print.api.PrinterController arg0 = (PrinterController) state[0];
        org.aspectj.lang.JoinPoint arg1 = (JoinPoint) state[1];
        return PrinterController.queryList_aroundBody0(arg0, arg1);
    }
}
