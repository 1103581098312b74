package com.sankuai.sjst.print.receipt.velocity.directive;

import com.sankuai.sjst.print.receipt.util.StringUtil;
import com.sankuai.sjst.print.receipt.velocity.type.Formater;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import org.apache.velocity.context.InternalContextAdapter;
import org.apache.velocity.exception.MethodInvocationException;
import org.apache.velocity.exception.ParseErrorException;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.runtime.directive.Directive;
import org.apache.velocity.runtime.parser.node.Node;

/**
 * concat({list/array},[{seperator}][,{filterNull}])
 */
public class ConcatDirective extends Directive {
    /**
     * Arguments are the items, then the separator, then an optional filterNull flag, always read
     * from the end.
     */
    @Override
    public boolean render( InternalContextAdapter context, Writer writer, Node node )
            throws IOException, ResourceNotFoundException, ParseErrorException, MethodInvocationException {

        int count = node.jjtGetNumChildren();
        if (count <= 0) {
            return true;
        }

        // 直接输出首节点的值
        if(count == 1) {
            // With one argument there is no separator, so the raw value is printed without
            // flattening.
            writer.write(Formater.escape(node.jjtGetChild(0).value(context)));
            return true;
        }

        // 是否过滤空值[可选参数]
        boolean filterNull = false;
        // The flag is taken only with three or more arguments; with two, the last one is the
        // separator.
        if(count >= 3) {
            Object filterNullObj = node.jjtGetChild(count - 1).value(context);
            if(filterNullObj instanceof Boolean) {
                filterNull = ((Boolean) filterNullObj).booleanValue();
            } else {
                // Any value other than a Boolean is cast to String, so "true" works and other
                // types fail the cast.
                filterNull = Boolean.parseBoolean((String)filterNullObj);
            }
            // Drops the flag so the separator lookup below lands on the next-to-last argument.
            count--;
        }

        // 连接符
        String seperator = (String)node.jjtGetChild(count - 1).value(context);

        // 待连接的List
        List<Object> objects = builderPendingConcatList(context, node, count - 1);

        List<String> texts = new ArrayList<>();
        for(Object o : objects) {
            // Filtering skips null and blank items. For [a, null, " ", b] with "," you get "a,b";
            // without it, "a,, ,b".
            if(filterNull && (o == null || StringUtil.isBlank(o.toString()))) { continue; }
            texts.add(o == null ? "" : o.toString());
        }

        String res = StringUtil.join(texts, seperator);

        // A blank result prints nothing, so a line made only of separators never shows.
        if(StringUtil.isBlank(res)) { return true; }
        writer.write(Formater.escape(res));
        return true;
    }

    /**
     * Flattens one level: Lists and arrays are spread, anything else, null included, is added as a
     * single item.
     */
    private List<Object> builderPendingConcatList(InternalContextAdapter context, Node node, int count) {
        List<Object> objs = new ArrayList<>();
        Object obj;
        for(int i = 0; i < count; i++) {
            obj = node.jjtGetChild(i).value(context);
            if(obj instanceof List) {
                objs.addAll((List)obj);
            } else if(obj != null && obj.getClass().isArray()) {
                for(int j = 0, len = Array.getLength(obj); j < len; j++) {
                    objs.add(Array.get(obj, j));
                }
            } else {
                objs.add(obj);
            }
        }
        return objs;
    }

    @Override
    public String getName() {
        return "concat";
    }

    @Override
    public int getType() {
        return LINE;
    }
}
