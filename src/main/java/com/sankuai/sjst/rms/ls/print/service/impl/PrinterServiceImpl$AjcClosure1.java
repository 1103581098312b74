/*
 * Holds the arguments of a PrinterServiceImpl add call so an aspect can run its body later: run
 * casts the state back to service, context, printer, set and join point, calls add_aroundBody0,
 * and returns null because the body has no result.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import com.sankuai.sjst.rms.ls.print.domain.Printer;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrinterServiceImpl$AjcClosure1 extends AroundClosure
{
    public PrinterServiceImpl$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        PrinterServiceImpl.add_aroundBody0((PrinterServiceImpl)state[0]
            ,(PrintContext)state[1]
            ,(Printer)state[2]
            ,(Set)state[3]
            ,(JoinPoint)state[4]
        );
        return null;
    }
}
