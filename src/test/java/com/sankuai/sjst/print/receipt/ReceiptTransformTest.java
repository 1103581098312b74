package com.sankuai.sjst.print.receipt;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sankuai.sjst.print.receipt.definition.Driver;

import java.util.Collections;

import org.junit.Test;

/** A receipt definition turned into the template the print jobs are filled from. */
public class ReceiptTransformTest {

    private static String transform(String xml) throws Exception {
        return ReceiptUtil.transformTemplate(ReceiptUtil.loadDocument(xml, false), null, 80, Driver.TEXT.getValue());
    }

    @Test
    public void rowAndCellTextIsWrittenOnce() throws Exception {
        assertEquals("<print><div>Hello</div></print>", transform("<print><div>Hello</div></print>"));
        assertEquals("<print><tr><td width=\"10\">Fish</td><td width=\"6\">12.00</td></tr></print>",
                transform("<print><tr><td width=\"10\">Fish</td><td width=\"6\">12.00</td></tr></print>"));
    }

    @Test
    public void aConditionalRowIsWrappedInTheTemplatesIf() throws Exception {
        assertEquals("<print>#if($vip)<div>VIP</div>#end</print>",
                transform("<print><div if=\"$vip\"><text>VIP</text></div></print>"));
    }

    @Test
    public void anInstalledTemplateIsFilledWithTheJobsData() throws Exception {
        ReceiptManager.getInstance().updateTemplate("TABLE_SLIP",
                ReceiptUtil.loadDocument("<print><div>TABLE $table</div></print>", false), new JsonObject());

        assertEquals("<print><div>TABLE A12</div></print>", ReceiptManager.getInstance()
                .fillTemplate("TABLE_SLIP", 80, Driver.TEXT.getValue(), Collections.singletonMap("table", "A12")));
    }

    @Test
    public void aBoxSettingWithoutChildrenCombinesIntoAnEmptyBox() throws Exception {
        assertEquals("<print><box id=\"box\" module=\"box\"/></print>",
                ReceiptUtil.receiptCombine(new JsonArray(), "[{\"box\":{\"box\":{\"children\":[]}}}]", null));
    }
}
