/*
 * Carries the arguments of a PrinterExtraServiceImpl.updateBind call so the transaction aspect can
 * run its body later: run unpacks the state array as service, context, type, bind id and join
 * point, and calls the body method.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PrinterExtraServiceImpl$AjcClosure1 extends AroundClosure
{
    public PrinterExtraServiceImpl$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // Slots 2 and 3 hold boxed ints and are unboxed with Conversions.intValue.
        PrinterExtraServiceImpl.updateBind_aroundBody0((PrinterExtraServiceImpl)state[0]
            ,(PrintContext)state[1]
            ,Conversions.intValue(state[2])
            ,Conversions.intValue(state[3])
            ,(JoinPoint) state[4]
        );
        return null;
    }
}
