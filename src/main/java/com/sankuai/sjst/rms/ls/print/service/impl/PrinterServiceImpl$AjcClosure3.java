/*
 * Holds the arguments of a PrinterServiceImpl addAuto call for later execution by an aspect: run
 * unpacks the service, context, printer, a boxed int and the join point, then calls
 * addAuto_aroundBody2.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import com.sankuai.sjst.rms.ls.print.domain.Printer;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PrinterServiceImpl$AjcClosure3 extends AroundClosure
{
    public PrinterServiceImpl$AjcClosure3(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        boolean result = PrinterServiceImpl.addAuto_aroundBody2((PrinterServiceImpl)
            state[0]
            ,(PrintContext)state[1]
            ,(Printer)state[2]
            ,Conversions.intValue(state[3])
            ,(JoinPoint)state[4]
        );
        // The boolean result is boxed because run has to hand an Object back to the aspect that
        // invoked it.
        return Conversions.booleanObject(result);
    }
}
