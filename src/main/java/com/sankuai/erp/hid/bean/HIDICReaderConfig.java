/*
 * Mutable IHIDConfig for an IC card reader that pairs a port string with a ReaderCardEnum model,
 * which getEnumType returns. Values come from the two-argument constructor or later from the
 * setters.
 */
package com.sankuai.erp.hid.bean;

import com.sankuai.erp.hid.constants.ReaderCardEnum;

public class HIDICReaderConfig implements IHIDConfig<ReaderCardEnum> {
    private String port;
    private ReaderCardEnum readerCardEnum;

    /**
     * Leaves port and reader type null until the setters fill them.
     */
    public HIDICReaderConfig() {
    }

    public HIDICReaderConfig(String port, ReaderCardEnum readerCardEnum) {
        this.port = port;
        this.readerCardEnum = readerCardEnum;
    }

    @Override
    public String getPort() {
        return port;
    }

    @Override
    public ReaderCardEnum getEnumType() {
        return readerCardEnum;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setReaderCardEnum(ReaderCardEnum readerCardEnum) {
        this.readerCardEnum = readerCardEnum;
    }

    @Override
    public String toString() {
        return "SelectedCOMInfo{" +
                "com='" + port + '\'' +
                ", readerCardEnum=" + readerCardEnum +
                '}';
    }
}
