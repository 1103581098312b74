/*
 * Velocity line directive "number". It formats a value through Formater.outputNumber, with an
 * optional pattern, scale and rounding mode. All argument handling lives in format, which
 * subclasses share and call with their own money flag.
 */
package com.sankuai.sjst.print.receipt.velocity.directive;

import com.sankuai.sjst.print.receipt.velocity.type.Formater;

import java.io.IOException;
import java.io.Writer;
import java.math.RoundingMode;

import org.apache.velocity.context.InternalContextAdapter;
import org.apache.velocity.exception.MethodInvocationException;
import org.apache.velocity.exception.ParseErrorException;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.runtime.directive.Directive;
import org.apache.velocity.runtime.parser.node.Node;

/**
 * 通用数字格式化
 * number({number},[{pattern},{scale},{roundingMode}])
 */
public class NumberDirective extends Directive {

    @Override
    public boolean render( InternalContextAdapter context, Writer writer, Node node )
            throws IOException, ResourceNotFoundException, ParseErrorException, MethodInvocationException {

        return format(false, context, writer, node);
    }

    protected boolean format( boolean money, InternalContextAdapter context, Writer writer, Node node )
            throws IOException, ResourceNotFoundException, ParseErrorException, MethodInvocationException {

        int count = node.jjtGetNumChildren();
        if (count == 0) { return true; }

        Object val = node.jjtGetChild(0).value(context);
        // Nothing is written when the first argument is null or evaluates false.
        if (!node.jjtGetChild(0).evaluate(context) || val == null) { return true; }

        //获取参数:number, [pattern]
        Object patternObj = null, scaleObj = null, modeObj = null;
        if (count > 1) { patternObj = node.jjtGetChild(1).value(context); }
        if (count > 2) { scaleObj = node.jjtGetChild(2).value(context); }
        if (count > 3) { modeObj = node.jjtGetChild(3).value(context); }

        String pattern = null;
        // An escaped "\#\#" in the pattern becomes "##" before it reaches the formatter.
        if (patternObj != null) { pattern = patternObj.toString().replace("\\#\\#", "##"); }

        // 默认小数精度
        int scale = 2;
        // 如果不是金额格式化, 则默认保留3位小数
        if (scaleObj == null) {
            // The default scale is 2 for money and 3 otherwise. So number($x) keeps 3 decimals and
            // money($x) keeps 2.
            if (!money) { scale = 3; }
        } else {
            // A non-numeric scale throws NumberFormatException out of render, whereas a bad
            // rounding mode falls back to a default.
            scale = Integer.parseInt(scaleObj.toString());
        }

        // 未指定或无法解析四舍五入方式时, 采用默认规则
        RoundingMode roundingMode ;
        try {
            // The mode is given as an int and mapped by RoundingMode.valueOf(int); for example, 4
            // maps to HALF_UP. A mode that is missing, non-numeric or out of range uses
            // Formater.ROUNDING_MODE.
            roundingMode =
                    modeObj == null ? Formater.ROUNDING_MODE : RoundingMode.valueOf(Integer.parseInt(modeObj.toString()));
        } catch (Exception e) {
            roundingMode = Formater.ROUNDING_MODE;
        }
        writer.write(Formater.outputNumber(money, val, pattern, scale, roundingMode));

        return true;
    }

    @Override public String getName() { return "number"; }

    @Override public int getType() { return LINE; }
}
