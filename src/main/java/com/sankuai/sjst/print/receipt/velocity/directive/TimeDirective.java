/*
 * Velocity line directive "time". It writes a time value formatted by Formater.outputTime, with an
 * optional pattern as the second argument.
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
 * time({time},[{pattern}])
 */
public class TimeDirective extends Directive {

    @Override
    public boolean render( InternalContextAdapter context, Writer writer, Node node )
            throws IOException, ResourceNotFoundException, ParseErrorException, MethodInvocationException {
        int count = node.jjtGetNumChildren();
        if (count == 0) { return true; }

        Object val = node.jjtGetChild(0).value(context);
        // A first argument that is null or evaluates false writes nothing.
        if (!node.jjtGetChild(0).evaluate(context) || val == null) { return true; }

        // [pattern]
        Object patternObj = null;
        if (count > 1) { patternObj = node.jjtGetChild(1).value(context); }

        // A non-string pattern is passed on as its toString. A missing pattern is passed as null
        // and left to outputTime.
        writer.write(Formater.outputTime(val, patternObj != null ? patternObj.toString() : null));

        return true;
    }

    @Override
    public String getName() {
        return "time";
    }

    @Override
    public int getType() {
        return LINE;
    }
}
