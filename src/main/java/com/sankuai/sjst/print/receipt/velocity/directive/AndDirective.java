/*
 * Velocity line directive "and". It joins the values of all its arguments and writes the result
 * escaped, but it writes nothing at all when any argument is false or null.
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
 * 与,满足则输出值,不满足则返回空.
 *
 */
public class AndDirective extends Directive {

    @Override
    public boolean render( InternalContextAdapter context, Writer writer, Node node )
            throws IOException, ResourceNotFoundException, ParseErrorException, MethodInvocationException {
        int count = node.jjtGetNumChildren();
        StringBuilder sb = new StringBuilder();
        Object val;
        for (int i = 0; i < count; i++) {
            Node n = node.jjtGetChild(i);
            val = n.value(context);
            // Each argument must both evaluate true and have a non-null value. For example, with
            // $a = "x" and $b = "y" it writes "xy", while with $b null it writes nothing.
            if (n.evaluate(context) && val != null) {
                sb.append(val);
            } else {
                // Returning here throws away the text already gathered, so the output is all or
                // nothing.
                return true;
            }
        }
        // Escaping is done once, on the whole joined text.
        writer.write(Formater.escape(sb.toString()));
        return true;
    }

    @Override
    public String getName() {
        return "and";
    }

    @Override
    public int getType() {
        return LINE;
    }

}
