/*
 * Supplies fixed query commands: it overrides the inherited info query and adds a two-byte version
 * query.
 */
package com.sankuai.erp.core.parser.instruction;

/**
 * 状态查询指令
 */
public class StatusQueryInstruction extends CommonEscInstrutionSet {
    @Override
    public byte[] queryInfo() {
        return new byte[]{0x1B, 0x69, 0x6E, 0x66};
    }
    public byte[] queryVersion() {
        return new byte[]{0x1B, 0x76};
    }

}
