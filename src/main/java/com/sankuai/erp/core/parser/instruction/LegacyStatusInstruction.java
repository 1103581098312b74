/*
 * Status variant of the paper feed instruction set that overrides two inherited commands, each
 * returning a fixed byte sequence.
 */
package com.sankuai.erp.core.parser.instruction;

@Deprecated
public class LegacyStatusInstruction extends PaperFeedInstruction {

    @Override
    public byte[] queryInfo() {
        return new byte[]{0x1B, 0x69, 0x6E, 0x66};
    }

    @Override
    public byte[] setInvert() {
        return new byte[]{0x10, 0x04, 0x08};
    }

}
