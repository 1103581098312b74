/*
 * Instruction set that overrides only the inherited line feed with a fixed two-byte sequence.
 */
package com.sankuai.erp.core.parser.instruction;

/**
 * 换行指令集
 */
public class LineFeedInstruction extends CommonEscInstrutionSet {


    @Override
    public byte[] lineFeed() {
        return new byte[]{0x20, 0x0A};
    }

}
