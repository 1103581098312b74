/*
 * Velocity line directive "flatConcat". The last two arguments are always the field name and the
 * separator, and every argument before them is flattened into one list of objects. For each
 * object, one named declared field is read by reflection. The non-blank values are then joined
 * with the separator and written escaped.
 */
package com.sankuai.sjst.print.receipt.velocity.directive;

import com.google.common.collect.Lists;
import com.sankuai.sjst.print.receipt.util.StringUtil;
import com.sankuai.sjst.print.receipt.velocity.type.Formater;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.velocity.context.InternalContextAdapter;
import org.apache.velocity.exception.MethodInvocationException;
import org.apache.velocity.exception.ParseErrorException;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.runtime.directive.Directive;
import org.apache.velocity.runtime.parser.node.Node;

/**
 * 提对象取值+连接：
 * flatConcat({array},{field},{seperator})
 */
public class FlatConcatDirective extends Directive {
    @Override
    public boolean render( InternalContextAdapter context, Writer writer, Node node )
            throws IOException, ResourceNotFoundException, ParseErrorException, MethodInvocationException {
        int count = node.jjtGetNumChildren();
        // With fewer than three arguments there is no source object, so nothing is written.
        if(count < 3) { return true; }

        String seperator = (String) node.jjtGetChild(count - 1).value(context); // 连接符
        String field = (String) node.jjtGetChild(count - 2).value(context); // 字段名

        List importList = Lists.newArrayList();
        Object subNode;
        // Lists are added element by element. Arrays are unpacked through java.lang.reflect.Array,
        // so primitive arrays work too. Any other non-null value is added as a single object.
        for(int i = 0; i < count - 2; i++) {
            subNode = node.jjtGetChild(i).value(context);
            if(subNode == null) { continue; }
            if(subNode instanceof List) {
                importList.addAll((List)subNode);
                continue;
            }
            if(subNode.getClass().isArray()) {
                for(int j = 0, len = Array.getLength(subNode); j < len; j++) {
                    importList.add(Array.get(subNode, j));
                }
                continue;
            }
            importList.add(subNode);
        }

        // texts keeps list order, so the output follows argument order first and element order
        // second.
        List<String> texts = new ArrayList<>(importList.size());

        for(Object temp : importList) {
            if(temp == null ) { continue; }
            Class clazz = temp.getClass();
            Object val;
            try {
                // getDeclaredField only sees fields declared on the object's own class, not
                // inherited ones. When the lookup or the read fails, the catch adds the object's
                // toString instead.
                Field f = clazz.getDeclaredField(field);
                f.setAccessible(true);
                val = f.get(temp);
                // Null or blank field values are skipped, so they never leave an empty slot
                // between separators.
                if(val == null || StringUtils.isBlank((CharSequence)val.toString())) {continue;}
                texts.add(val.toString());
            } catch (Exception e) {
                //异常则打印出原对象
                texts.add(temp.toString());
            }
        }

        String res = StringUtil.join(texts, seperator);
        if(StringUtil.isBlank(res)) { return true; }
        writer.write(Formater.escape(res));
        return true;
    }

    @Override
    public String getName() {
        return "flatConcat";
    }

    @Override
    public int getType() {
        return LINE;
    }
}
