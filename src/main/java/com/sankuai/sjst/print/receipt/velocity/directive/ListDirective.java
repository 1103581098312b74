/*
 * Velocity line directive "list". It writes the elements of a List, each wrapped in a prefix and
 * suffix, with a separator between them, and escapes the whole result. When a fifth argument is
 * given, that argument is rendered for each element while the element is bound to the context key
 * "item".
 */
package com.sankuai.sjst.print.receipt.velocity.directive;

import com.sankuai.sjst.print.receipt.velocity.type.Formater;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.List;

import org.apache.velocity.context.InternalContextAdapter;
import org.apache.velocity.exception.MethodInvocationException;
import org.apache.velocity.exception.ParseErrorException;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.runtime.directive.Directive;
import org.apache.velocity.runtime.parser.node.Node;

/**
 * list({object},[{seperator},{preffix},{suffix},{filter}])
 */
public class ListDirective extends Directive {

    /**
     * This is the context key under which the current element is exposed to the fifth argument.
     */
    public final static String ITEM = "item";

    @Override public boolean render( InternalContextAdapter context, Writer writer, Node node )
        throws IOException, ResourceNotFoundException, ParseErrorException, MethodInvocationException {
        int count = node.jjtGetNumChildren();
        if (count == 0) { return true; }
        Object val = node.jjtGetChild(0).value(context);
        // Anything other than a List, including null, writes nothing.
        if (!(val instanceof List)) {
            return true;
        }
        // Options that are not given default to empty strings. For example, [1,2] with ", ", "<",
        // ">" gives "<1>" and then ", <2>", so the output is "<1>, <2>".
        String seperator = "",  preffix = "", suffix = "";
        //括号内参数依次对应
        if (count > 1) { seperator = (String) node.jjtGetChild(1).value(context); }
        if (count > 2) { preffix = (String) node.jjtGetChild(2).value(context); }
        if (count > 3) { suffix = (String) node.jjtGetChild(3).value(context); }
        Object item ;
        String filter = null;
        if (count > 4) {
            filter = (String) node.jjtGetChild(4).value(context);
        }
        int idx = 0;
        StringBuilder sb = new StringBuilder();
        Collection lst = (Collection) val;
        if (null == filter) {
            for (Object v : lst) {
                // idx counts the elements already seen, so the separator goes before every element
                // but the first.
                if (idx != 0) { sb.append(seperator); }
                sb.append(preffix);
                sb.append(v);
                sb.append(suffix);
                idx++;
            }
        } else {
            // Any value already bound to "item" is saved here and put back after the loop, so an
            // outer binding of the same name is kept.
            item = context.get(ITEM);
            for (Object v : lst) {
                if (node.jjtGetChild(4).evaluate(context)) {
                    context.put(ITEM, v);
                    if (idx != 0) { sb.append(seperator); }
                    sb.append(preffix);
                    // The value written is the fifth argument rendered with the element bound, not
                    // the raw element.
                    sb.append(node.jjtGetChild(4).value(context));
                    sb.append(suffix);
                }
                idx++;
            }
            context.put(ITEM, item);
        }
        writer.write(Formater.escape(sb.toString()));
        return true;
    }

    @Override public String getName() { return "list"; }

    @Override public int getType() { return LINE; }
}
