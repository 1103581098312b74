/*
 * Plain holder for six identity strings of one printer; each is a public field and also has a
 * getter and setter that act on that same field. No field gets a value at construction, so each is
 * null until assigned.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.KeepThis;

/**
 * 描述打印机内置信息的类：机器码、固件ID、打印机名称、生产厂商及序列号。
 */
@KeepThis
public class PrinterIdentification {

    /**
     * 打印机ID，即 厂商ID/产品ID/内置机器码/固件版本ID
     */
    public String printerId;

    /**
     * 内置机器码
     */
    public String romID;

    /**
     * 固件版本ID
     */
    public String firmwareID;

    /**
     * 制造商名称
     */
    public String manufacturerName;

    /**
     * 产品规格
     */
    public String printerName;

    /**
     * 序列号
     */
    public String sn;

    public String getPrinterId() {
        return printerId;
    }

    /**
     * Stores any string as given; nothing here builds or checks the slash-separated form the field
     * comment describes, or keeps it consistent with romID and firmwareID.
     */
    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public String getRomID() {
        return romID;
    }

    public void setRomID(String romID) {
        this.romID = romID;
    }

    public String getFirmwareID() {
        return firmwareID;
    }

    public void setFirmwareID(String firmwareID) {
        this.firmwareID = firmwareID;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public String getPrinterName() {
        return printerName;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * Wraps each value in single quotes, so an unset field prints as 'null'.
     */
    @Override
    public String toString() {
        return "PrinterIdentification{" +
                "printerId='" + printerId + '\'' +
                ", romID='" + romID + '\'' +
                ", firmwareID='" + firmwareID + '\'' +
                ", manufacturerName='" + manufacturerName + '\'' +
                ", printerName='" + printerName + '\'' +
                ", sn='" + sn + '\'' +
                '}';
    }
}
