package com.sankuai.erp.print.driver.serial;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serial peripherals built into one device model: its serial printer ports and whether a cash box
 * hangs on the printer.
 */
public class SerialDevice {
    private final String model;
    private final boolean cashBox;
    private final List<Serial> serials;

    public SerialDevice(String model, boolean cashBox, List<Serial> serials) {
        this.model = model;
        this.cashBox = cashBox;
        this.serials = serials == null ? Collections.<Serial>emptyList() : new ArrayList<>(serials);
    }

    /**
     * Builds the description from a device's peripheral config. Only supported printer entries
     * with a port are kept; the cash box counts when the config or any kept printer supports one.
     */
    public static SerialDevice fromConfig(String model, SaBaoDeviceConfig config) {
        if (config == null) {
            return null;
        }
        boolean cashBox = config.getCashBox() != null && config.getCashBox().getSupport() == 1;
        List<Serial> serials = new ArrayList<>();
        if (config.getSerialPrinter() != null) {
            for (SaBaoDeviceConfig.SerialPrinterBean bean : config.getSerialPrinter()) {
                if (bean == null || bean.getSupport() != 1 || bean.getSerialPort() == null
                        || bean.getSerialPort().isEmpty()) {
                    continue;
                }
                serials.add(new Serial(bean.getSerialPort(), bean.getBaudRate() > 0 ? bean.getBaudRate() : Serial.DEFAULT_BAUD_RATE,
                        bean.getCrtscts() == 1, Serial.DEFAULT_FLOW_SIZE, Serial.DEFAULT_FLOW_INTERVAL));
                cashBox |= bean.getCashBox() == 1;
            }
        }
        return new SerialDevice(model, cashBox, serials);
    }

    public String getModel() {
        return model;
    }

    public boolean isCashBox() {
        return cashBox;
    }

    public List<Serial> getSerials() {
        return Collections.unmodifiableList(serials);
    }

    /**
     * One serial printer port. The puid of its printer is the SERIAL prefix followed by the port
     * path, e.g. "SERIAL/dev/ttyS1".
     */
    public static class Serial {
        static final int DEFAULT_BAUD_RATE = 9600;
        static final int DEFAULT_FLOW_SIZE = 512;
        static final int DEFAULT_FLOW_INTERVAL = 500;

        private final String path;
        private final int baudRate;
        private final boolean crts;
        private final int flowSize;
        private final int flowInterval;

        public Serial(String path, int baudRate, boolean crts, int flowSize, int flowInterval) {
            this.path = path;
            this.baudRate = baudRate;
            this.crts = crts;
            this.flowSize = flowSize;
            this.flowInterval = flowInterval;
        }

        /** Device file of the port, e.g. /dev/ttyS1. */
        public String getPath() {
            return path;
        }

        public int getBaudRate() {
            return baudRate;
        }

        /** True when the port uses RTS/CTS hardware flow control. */
        public boolean isCrts() {
            return crts;
        }

        /** Bytes written per chunk. */
        public int getFlowSize() {
            return flowSize;
        }

        /** Milliseconds to wait for the printer's XON/XOFF reply between chunks. */
        public int getFlowInterval() {
            return flowInterval;
        }

        @Override
        public String toString() {
            return "Serial{path=" + path + ", baudRate=" + baudRate + ", crts=" + crts + ", flowSize=" + flowSize
                    + ", flowInterval=" + flowInterval + '}';
        }
    }
}
