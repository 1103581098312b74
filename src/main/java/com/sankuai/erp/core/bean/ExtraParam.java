/*
 * Holds optional print-time settings, a default IP string, serial device parameters and a driver
 * version, as public fields that start null and are filled through the nested Builder.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.KeepThis;

/**
 * 内部类，用于打印时额外可以传递的参数
 */
@KeepThis
public class ExtraParam {

    public String nsdPrinterDefaultIp;
    public SerialDeviceParams serialDeviceParams;
    public DriverVersion driverVersion;

    @Override
    public String toString() {
        return "ExtraParam{" +
                "nsdPrinterDefaultIp='" + nsdPrinterDefaultIp + '\'' +
                ", serialDeviceParams=" + serialDeviceParams +
                '}';
    }

    public static class Builder {
        /**
         * The builder writes straight into this one instance and build returns it uncopied, so
         * setter calls after build still change the object already handed out.
         */
        private final ExtraParam extraParam;

        public Builder() {
            extraParam = new ExtraParam();
        }

        public Builder setNsdPrinterDefaultIp(String ip) {
            extraParam.nsdPrinterDefaultIp = ip;
            return this;
        }

        public Builder setSerialDeviceParams(SerialDeviceParams params) {
            extraParam.serialDeviceParams = params;
            return this;
        }

        public Builder setDriverVersion(DriverVersion driverVersion) {
            extraParam.driverVersion = driverVersion;
            return this;
        }

        public ExtraParam build() {
            return extraParam;
        }
    }
}
