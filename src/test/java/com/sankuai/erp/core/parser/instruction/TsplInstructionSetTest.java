package com.sankuai.erp.core.parser.instruction;

import static org.junit.Assert.assertEquals;

import com.sankuai.erp.core.bean.PrinterConst;

import org.junit.Test;

public class TsplInstructionSetTest {

    @Test
    public void labelSizeKeepsWidthAndHeightApart() {
        byte[] size = new TsplInstructionSet().getPositionBytes(40, 30);
        assertEquals("SIZE 40 mm,30 mm\r\n", new String(size, PrinterConst.GBK));
    }
}
