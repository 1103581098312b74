/*
 * Instruction set that overrides only the inherited reset command with a fixed three-byte
 * sequence.
 */
package com.sankuai.erp.core.parser.instruction;

public class PrinterResetInstruction extends CommonEscInstrutionSet {

    @Override
    public byte[] buildResetBytes() {
        return new byte[]{0x1B, 0x40, 0x00};// 打印机复位
    }

}
