package com.sankuai.erp.core.parser.generator;

import static org.junit.Assert.assertArrayEquals;

import com.sankuai.erp.core.bean.DPI;
import com.sankuai.erp.core.bean.DriverConfig;
import com.sankuai.erp.core.bean.DriverConfigItemStatus;
import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.FontWidthParameter;
import com.sankuai.erp.core.bean.PrintJob;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.parser.instruction.CommonEscInstrutionSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EscInstructionControlConverterTest {

    @Test
    public void printCodeHeaderHasNoCut() {
        CommonEscInstrutionSet set = new CommonEscInstrutionSet() {
            @Override
            public byte[] cutPaper() {
                return new byte[]{0x1D, 0x56, 0x00};
            }
        };
        DriverConfigWrapper config = new DriverConfigWrapper(FontWidthParameter.createDefault(), DPI._203);
        config.set(DriverConfig.newBuilder().printCodeStatus(DriverConfigItemStatus.ENABLE)
                .startPrintCodeFormat("No.%d").endPrintCodeFormat("%d").build());
        PrintJobWrapper job = new PrintJobWrapper(new PrintJob(), config);

        byte[] pre = new EscInstructionControlConverter(set, new Counter(), true).buildPreControl(job);

        assertArrayEquals(new byte[]{0x0A, 0x1B, 0x40, 'N', 'o', '.', '0', 0x0A}, pre);
    }
}
