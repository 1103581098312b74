/*
 * Settings holder for a device's peripherals: cash box, USB customer display, card reader and
 * keyboard entries, plus lists of serial printers, serial customer displays and serialWeight
 * entries. Each nested bean keeps an int support value and either PID and VID numbers or a serial
 * port path and baud rate; the serial printer entry adds crtscts and cashBox values. @Keep on the
 * outer and nested classes stops code shrinking from removing or renaming them and their members,
 * so names stay as written for reflection-based access.
 */
package com.sankuai.erp.print.driver.serial;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class SaBaoDeviceConfig {

    /**
     * Object fields stay null until set, and int fields in the nested beans read 0 when never set.
     */
    private CashBoxBean cashBox;
    private UsbCustomerShowBean usbCustomerShow;
    private CardReaderBean cardReader;
    private KeyboardBean keyboard;
    /**
     * List getters hand back the stored list itself, so a caller that changes it changes this
     * config; a missing list stays null rather than empty.
     */
    private List<SerialPrinterBean> serialPrinter;
    private List<SerialBean> serialCustomerShow;
    private List<SerialBean> serialWeight;


    public CashBoxBean getCashBox() {
        return cashBox;
    }

    public void setCashBox(CashBoxBean cashBox) {
        this.cashBox = cashBox;
    }

    public UsbCustomerShowBean getUsbCustomerShow() {
        return usbCustomerShow;
    }

    public void setUsbCustomerShow(UsbCustomerShowBean usbCustomerShow) {
        this.usbCustomerShow = usbCustomerShow;
    }

    public CardReaderBean getCardReader() {
        return cardReader;
    }

    public void setCardReader(CardReaderBean cardReader) {
        this.cardReader = cardReader;
    }

    public KeyboardBean getKeyboard() {
        return keyboard;
    }

    public void setKeyboard(KeyboardBean keyboard) {
        this.keyboard = keyboard;
    }

    public List<SerialPrinterBean> getSerialPrinter() {
        return serialPrinter;
    }

    public void setSerialPrinter(List<SerialPrinterBean> serialPrinter) {
        this.serialPrinter = serialPrinter;
    }

    public List<SerialBean> getSerialCustomerShow() {
        return serialCustomerShow;
    }

    public void setSerialCustomerShow(List<SerialBean> serialCustomerShow) {
        this.serialCustomerShow = serialCustomerShow;
    }

    public List<SerialBean> getSerialWeight() {
        return serialWeight;
    }

    public void setSerialWeight(List<SerialBean> serialWeight) {
        this.serialWeight = serialWeight;
    }

    /**
     * Cash box entry carries only the support value.
     */
    @Keep
    public static class CashBoxBean {

        /**
         * support is an int, not a boolean; nothing in these classes limits its range.
         */
        private int support;

        public int getSupport() {
            return support;
        }

        public void setSupport(int support) {
            this.support = support;
        }


    }

    /**
     * USB customer display entry: support value plus PID and VID numbers.
     */
    @Keep
    public static class UsbCustomerShowBean {

        private int support;
        private int PID;
        private int VID;

        public int getSupport() {
            return support;
        }

        public void setSupport(int support) {
            this.support = support;
        }

        public int getPID() {
            return PID;
        }

        public void setPID(int PID) {
            this.PID = PID;
        }

        public int getVID() {
            return VID;
        }

        public void setVID(int VID) {
            this.VID = VID;
        }


    }

    /**
     * Card reader entry with the same support, PID and VID layout as the USB display entry.
     */
    @Keep
    public static class CardReaderBean {

        private int support;
        private int PID;
        private int VID;

        public int getSupport() {
            return support;
        }

        public void setSupport(int support) {
            this.support = support;
        }

        public int getPID() {
            return PID;
        }

        public void setPID(int PID) {
            this.PID = PID;
        }

        public int getVID() {
            return VID;
        }

        public void setVID(int VID) {
            this.VID = VID;
        }


    }

    /**
     * Keyboard entry, laid out like the card reader entry.
     */
    @Keep
    public static class KeyboardBean {

        private int support;
        private int PID;
        private int VID;

        public int getSupport() {
            return support;
        }

        public void setSupport(int support) {
            this.support = support;
        }

        public int getPID() {
            return PID;
        }

        public void setPID(int PID) {
            this.PID = PID;
        }

        public int getVID() {
            return VID;
        }

        public void setVID(int VID) {
            this.VID = VID;
        }
    }

    /**
     * Serial printer entry; crtscts and cashBox are ints here, not booleans, so callers decide how
     * to read their values.
     */
    @Keep
    public static class SerialPrinterBean {
        private int support;
        private String serialPort;
        private int baudRate;
        private int crtscts;
        private int cashBox;

        public int getSupport() {
            return support;
        }

        public void setSupport(int support) {
            this.support = support;
        }

        public String getSerialPort() {
            return serialPort;
        }

        public void setSerialPort(String serialPort) {
            this.serialPort = serialPort;
        }

        public int getBaudRate() {
            return baudRate;
        }

        public void setBaunRate(int baudRate) {
            this.baudRate = baudRate;
        }

        public int getCrtscts() {
            return crtscts;
        }

        public void setCrtscts(int crtscts) {
            this.crtscts = crtscts;
        }

        public int getCashBox() {
            return cashBox;
        }

        public void setCashBox(int cashBox) {
            this.cashBox = cashBox;
        }
    }


    /**
     * Serial entry shared by the customer display and serialWeight lists: support value, port path
     * and baud rate, with no flow control or cash box values.
     */
    @Keep
    public static class SerialBean {

        private int support;
        private String serialPort;
        private int baudRate;

        public int getSupport() {
            return support;
        }

        public void setSupport(int support) {
            this.support = support;
        }

        public int getBaudRate() {
            return baudRate;
        }

        public void setBaudRate(int baudRate) {
            this.baudRate = baudRate;
        }

        public String getSerialPort() {
            return serialPort;
        }

        public void setSerialPort(String serialPort) {
            this.serialPort = serialPort;
        }
    }
}
