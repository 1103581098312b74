/*
 * Velocity line directive "hideChar". It masks part of a string through Formater.hide. It passes
 * how many characters to keep on the left and right, a direction flag, a hide flag and a fixed
 * mask character. Only the first argument is needed; missing options fall back to defaults.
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
 * 隐藏指定长度文本
 * hideChar({string},[{leftLength},{rightLength},{fromLeft},{hideFlag}])
 *
 */
public class HideCharDirective extends Directive {
    /**
     * The mask character is handed to Formater.hide on every call, and no template argument
     * overrides it.
     */
    private static String defaultReplaceChar = "*";

    @Override
    public boolean render( InternalContextAdapter context, Writer writer, Node node )
            throws IOException, ResourceNotFoundException, ParseErrorException, MethodInvocationException {

        int count = node.jjtGetNumChildren();
        if(count <= 0) { return true; }
        /**
         * $string 传入的待隐藏字符串
         * $leftValue 不隐藏字符串左侧需要展示的长度，若待隐藏的字符串本身较短，可选择不展示左侧文本，默认为0
         * $rightValue 不隐藏字符串右侧需要展示的长度，若待隐藏的字符串本身较短，可选择不展示左侧文本，默认为0
         * $fromLeft 是否从左向右隐藏，如需保留左侧文字，不填或填false，若需保留右侧文字，可填true
         * $hideFlag 传给Formater.hide的布尔开关，默认为true；替代字符固定为*
         */
        Object string = node.jjtGetChild(0).value(context);
        // A null string writes nothing, rather than the text "null".
        if(string == null) { return true; }
        Object leftValue = count > 1 ? node.jjtGetChild(1).value(context) : null;
        Object rightValue = count > 2 ? node.jjtGetChild(2).value(context) : null;
        Object fromLeftObj = count > 3 ? node.jjtGetChild(3).value(context) : null;
        // Only a real Boolean counts here. A string "true" or a number leaves fromLeft false.
        boolean fromLeft = fromLeftObj instanceof Boolean ? (Boolean)fromLeftObj : false;
        Object hideFlagObj = count > 4 ? node.jjtGetChild(4).value(context) : null;
        // hideFlag stays true unless a Boolean false is passed as the fifth argument.
        boolean hideFlag = hideFlagObj instanceof Boolean ? (Boolean)hideFlagObj : true;

        int left = 0, right = 0;
        try {
            // Lengths are parsed from toString, so both numbers and numeric strings work. For
            // example, "3" gives 3, while "3.5" throws and drops into the catch.
            left = leftValue == null ? 0 : Integer.parseInt(leftValue.toString());
            right = rightValue == null ? 0 : Integer.parseInt(rightValue.toString());
        } catch (Exception e) {
            left = 0;
        }
        // The first argument is turned into text with toString, so numbers can be masked too.
        writer.write(Formater.hide(string.toString(), left, right, fromLeft, hideFlag, defaultReplaceChar));
        return true;
    }

    @Override
    public String getName() {
        return "hideChar";
    }

    @Override
    public int getType() {
        return LINE;
    }
}
