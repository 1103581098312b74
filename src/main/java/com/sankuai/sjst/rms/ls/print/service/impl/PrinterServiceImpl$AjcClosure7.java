/*
 * Holds the arguments of a PrinterServiceImpl delete call for an aspect to run later: run unpacks
 * four slots (service, context, a boxed int and the join point), calls delete_aroundBody6, and
 * returns null.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PrinterServiceImpl$AjcClosure7 extends AroundClosure
{
    public PrinterServiceImpl$AjcClosure7(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        PrinterServiceImpl.delete_aroundBody6((PrinterServiceImpl)state[0]
            ,(PrintContext)state[1]
            ,Conversions.intValue(state[2])
            ,(JoinPoint)state[3]
        );
        return null;
    }
}
