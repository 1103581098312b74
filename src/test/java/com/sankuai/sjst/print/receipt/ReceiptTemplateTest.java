package com.sankuai.sjst.print.receipt;

import static org.junit.Assert.assertEquals;

import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;
import java.math.BigDecimal;
import java.util.Collections;
import org.junit.Test;

/** Filling a receipt template: the data's fields formatted as their @Output kinds say. */
public class ReceiptTemplateTest {

    public static class Line {
        @Output(Type.string)
        String name = "Tea & Cake";
        @Output(Type.money)
        long price = 1250;
        @Output(value = Type.number, scale = "1")
        BigDecimal count = new BigDecimal("2.25");
        @Output(value = Type.string, def = "-")
        String remark;
    }

    @Test
    public void fillsFormattedFieldsAndDefaults() throws Exception {
        String out = ReceiptManager.getInstance().fillExampleTemplate(new Line(), "$name|$price|$count|$remark");
        assertEquals("Tea &amp; Cake|12.50|2.3|-", out);
    }

    @Test
    public void mapDataIsUsedAsItStands() throws Exception {
        String out = ReceiptManager.getInstance().fillExampleTemplate(
                Collections.singletonMap("title", "A<B"), "#if($title)$title#end");
        assertEquals("A<B", out);
    }
}
