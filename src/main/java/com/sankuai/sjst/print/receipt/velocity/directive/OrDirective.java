/*
 * Velocity line directive "or". It writes, escaped, the value of the first argument that evaluates
 * true and is non-null, and writes nothing when no argument does.
 */
package com.sankuai.sjst.print.receipt.velocity.directive;

import com.sankuai.sjst.print.receipt.velocity.type.Formater;

import java.io.IOException;
import java.io.Writer;

import org.apache.velocity.context.InternalContextAdapter;
import org.apache.velocity.exception.MethodInvocationException;
import org.apache.velocity.exception.ParseErrorException;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.runtime.directive.Directive;
import org.apache.velocity.runtime.parser.node.Node;

/**
 * 或，按顺序第一个满足条件则输出值,所有都不满足则返回空
 */
public class OrDirective extends Directive {

    @Override
    public boolean render( InternalContextAdapter context, Writer writer, Node node )
            throws IOException, ResourceNotFoundException, ParseErrorException, MethodInvocationException {
        int count = node.jjtGetNumChildren();
        if (count == 0) { return true; }

        Node n;
        Object val;
        for (int i = 0; i < count; i++) {
            n = node.jjtGetChild(i);
            // Each argument's value is read before its test. The loop stops at the first match, so
            // later arguments are never read.
            val = n.value(context);
            if (n.evaluate(context)) {
                if (val != null) {
                    writer.write(Formater.escape(val.toString()));
                    return true;
                }
            }
        }
        // This line is reached only when no argument qualified, including when every argument is
        // null or false.
        return true;
    }

    @Override
    public String getName() {
        return "or";
    }

    @Override
    public int getType() {
        return LINE;
    }
}
