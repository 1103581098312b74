/*
 * Paper feed instruction set that overrides only the info query with four fixed bytes.
 */
package com.sankuai.erp.core.parser.instruction;

/**
 * 打印机状态信息指令
 */
public class StatusInfoInstruction extends PaperFeedInstruction {

    @Override
    public byte[] queryInfo() {
        return new byte[]{0x1B, 0x69, 0x6E, 0x66};
    }

}
