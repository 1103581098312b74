package com.sankuai.erp.hid.reader;

/**
 * The command codes of one IC card reader model, in the order a card is handled: initialise,
 * find the card, read its serial, select data, authenticate, read or write a block, then signal
 * (light, beep) and halt.
 */
public interface ReaderCommands {
    byte[] getInitCommand();

    byte[] getFindCommand();

    byte[] getSerialCommand();

    byte[] getSetDataCommand();

    byte[] getAuthCommand();

    byte[] getBlockReadCommand();

    byte[] getBlockWriteCommand();

    byte[] getLightCommand();

    byte[] getBeepCommand();

    byte[] getHaltCommand();
}
