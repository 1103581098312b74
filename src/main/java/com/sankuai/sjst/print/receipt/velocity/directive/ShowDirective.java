/*
 * Velocity line directive "show". It compares its first two arguments as text and writes the third
 * on a match, or the optional fourth otherwise. Its output is not escaped, unlike and, or, list,
 * union and flatConcat.
 */
package com.sankuai.sjst.print.receipt.velocity.directive;

import java.io.IOException;
import java.io.Writer;

import org.apache.velocity.context.InternalContextAdapter;
import org.apache.velocity.exception.MethodInvocationException;
import org.apache.velocity.exception.ParseErrorException;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.runtime.directive.Directive;
import org.apache.velocity.runtime.parser.node.Node;

/**
 * 判断第一个参数是否和第二个相等, 相等则输出第三个, 不相等时如有第四个则输出第四个，如没有第四个则什么都不输出
 */
public class ShowDirective extends Directive{

    @Override
    public boolean render( InternalContextAdapter context, Writer writer, Node node )
        throws IOException, ResourceNotFoundException, ParseErrorException, MethodInvocationException {

        int count = node.jjtGetNumChildren();
        // Any argument count other than three or four writes nothing.
        if (count != 3 && count != 4) {
            return true;
        }
        Node n1 = node.jjtGetChild(0);
        Node n2 = node.jjtGetChild(1);
        Node n3 = node.jjtGetChild(2);
        if (count == 3) {
            // String.valueOf makes this a text comparison. For example, 1 and "1" match, and two
            // nulls match as "null".
            if (String.valueOf(n1.value(context)).equals(String.valueOf(n2.value(context)))) {
                // A null result writes nothing, rather than the text "null".
                if (n3.value(context) != null) { writer.write(String.valueOf(n3.value(context))); }
            }
            return true;
        }
        Node n4 = node.jjtGetChild(3);
        if (String.valueOf(n1.value(context)).equals(String.valueOf(n2.value(context)))) {
            if (n3.value(context) != null) { writer.write(String.valueOf(n3.value(context))); }
        } else {
            // Without a match, the fourth argument is written only when it is non-null.
            if (n4.value(context) != null) { writer.write(String.valueOf(n4.value(context))); }
        }
        return true;
    }

    @Override
    public String getName() {
        return "show";
    }

    @Override
    public int getType() {
        return LINE;
    }
}
