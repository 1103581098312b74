/*
 * Velocity line directive "union". It joins the values of every argument that evaluates true and
 * is non-null, skips the rest, and writes the joined text escaped.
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
 * 拼接，输出所有满足条件且非空的值，不满足的跳过
 */
public class UnionDirective extends Directive {
  
  @Override public boolean render(InternalContextAdapter context, Writer writer, Node node)
      throws IOException, ResourceNotFoundException, ParseErrorException, MethodInvocationException {
    int count = node.jjtGetNumChildren();
    if (count == 0) {
      return true;
    }
    StringBuilder sb = new StringBuilder();
    Object val;
    for (int i = 0; i < count; i++) {
      Node n = node.jjtGetChild(i);
      val = n.value(context);
      // Unlike "and", a failing argument is only skipped. For example, with $a = "x", $b null and
      // $c = "z", the output is "xz".
      if (n.evaluate(context)) {
        if (val != null) {
          sb.append(val);
        }
      }
    }
    // When every argument is skipped, an empty string is still passed to Formater.escape and
    // written.
    writer.write(Formater.escape(sb.toString()));
    return true;
  }
  
  @Override public String getName() {
    return "union";
  }
  
  @Override public int getType() {
    return LINE;
  }
}
