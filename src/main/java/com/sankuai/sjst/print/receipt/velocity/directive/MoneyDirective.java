/*
 * Velocity line directive "money". It reuses NumberDirective's argument handling with the money
 * flag set, so the default scale becomes two decimals.
 */
package com.sankuai.sjst.print.receipt.velocity.directive;

import java.io.IOException;
import java.io.Writer;

import org.apache.velocity.context.InternalContextAdapter;
import org.apache.velocity.exception.MethodInvocationException;
import org.apache.velocity.exception.ParseErrorException;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.runtime.parser.node.Node;

/**
 * 金额格式化，保留两位小数
 */
public class MoneyDirective extends NumberDirective {

    @Override public boolean render( InternalContextAdapter context, Writer writer, Node node )
            throws IOException, ResourceNotFoundException, ParseErrorException, MethodInvocationException {

        // Passing true also tells Formater.outputNumber that the value is an amount. Explicit
        // scale and rounding arguments still take effect.
        return format(true, context, writer, node);
    }

    @Override public String getName() { return "money"; }

    @Override public int getType() { return LINE; }
}
