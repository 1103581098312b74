package com.sankuai.erp.device.serial.customerShow;

import com.sankuai.erp.device.DeviceNameInfo;
import com.sankuai.erp.device.DeviceProvider;
import com.sankuai.erp.device.DeviceProviderFactory;
import com.sankuai.erp.device.DeviceTypeEnum;
import com.sankuai.erp.device.SerialDevice2;
import com.sankuai.erp.device.serial.driver.DeviceConfigBean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 串口客显（LED 数码管客显）驱动。按客显通用指令发送：ESC @ 初始化，ESC s n 点亮对应指示灯
 * （见 DisplayDataTypeEnum），ESC Q A 数字 CR 显示数字。数码管只能显示数字、小数点和负号，
 * 其他字符发送前被去掉。写串口在单独的线程里按顺序进行，不阻塞调用方。
 */
public final class CustomerShowHelper {
    private static final Logger LOG = LoggerFactory.getLogger("dcb.CustomerShowHelper");
    private static final byte ESC = 0x1B;
    private static final byte CR = 0x0D;
    private static final int WRITE_TIMEOUT_MS = 1000;

    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private volatile SerialDevice2 device;
    private volatile DeviceConfigBean.Serial serial;

    private CustomerShowHelper() {
    }

    public static CustomerShowHelper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 打开 serial 指定的串口并初始化客显；之前打开的串口先关闭。
     */
    public synchronized void init(final DeviceConfigBean.Serial serial) {
        release();
        if (serial == null || serial.port == null || serial.port.isEmpty()) {
            LOG.error("init -> serial port is empty");
            return;
        }
        this.serial = serial;
        writer.execute(new Runnable() {
            @Override
            public void run() {
                open(serial);
            }
        });
    }

    /**
     * 点亮 type 对应的指示灯并显示 data 中的数字。未打开串口时不发送。
     */
    public void displayData(final DisplayDataTypeEnum type, final String data) {
        if (type == null || serial == null) {
            return;
        }
        writer.execute(new Runnable() {
            @Override
            public void run() {
                write(buildCommand(type, data));
            }
        });
    }

    /**
     * 关闭串口，之后的 displayData 不再发送，直到重新 init。
     */
    public synchronized void release() {
        serial = null;
        writer.execute(new Runnable() {
            @Override
            public void run() {
                SerialDevice2 current = device;
                device = null;
                if (current != null) {
                    try {
                        current.close();
                    } catch (Exception e) {
                        LOG.error("release -> close failed", e);
                    }
                }
            }
        });
    }

    /**
     * 本机可用的串口名。
     */
    public List<String> getSerialList() {
        List<String> names = new ArrayList<>();
        try {
            List<DeviceNameInfo> devices = provider().listDevices(DeviceTypeEnum.COM);
            if (devices != null) {
                for (DeviceNameInfo info : devices) {
                    if (info != null && info.name != null) {
                        names.add(info.name);
                    }
                }
            }
        } catch (Exception e) {
            LOG.error("getSerialList failed", e);
        }
        return names;
    }

    private void open(DeviceConfigBean.Serial serial) {
        try {
            SerialDevice2 opened = provider().findDeviceByName(serial.port, DeviceTypeEnum.COM);
            if (opened == null || !opened.isOpen()) {
                LOG.error("open -> cannot open {}", serial.port);
                return;
            }
            try {
                opened.setPortParams(serial.baudRate, serial.dataBits, serial.stopBits, serial.parity, serial.flowControl, 1024, 1024);
            } catch (Exception e) {
                try {
                    opened.close();
                } catch (Exception closeError) {
                    LOG.error("open -> close failed", closeError);
                }
                throw e;
            }
            device = opened;
            write(new byte[]{ESC, '@'});
            LOG.info("open -> {}", serial);
        } catch (Exception e) {
            LOG.error("open -> " + serial.port + " failed", e);
        }
    }

    private void write(byte[] command) {
        SerialDevice2 current = device;
        if (current == null) {
            return;
        }
        try {
            int written = current.writeBytesTimed(command, 0, command.length, WRITE_TIMEOUT_MS);
            if (written != command.length) {
                LOG.warn("write -> {} of {} bytes", written, command.length);
            }
        } catch (Exception e) {
            LOG.error("write failed", e);
        }
    }

    static byte[] buildCommand(DisplayDataTypeEnum type, String data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ESC);
        out.write('s');
        out.write(type.code);
        out.write(ESC);
        out.write('Q');
        out.write('A');
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                char c = data.charAt(i);
                if ((c >= '0' && c <= '9') || c == '.' || c == '-') {
                    out.write(c);
                }
            }
        }
        out.write(CR);
        return out.toByteArray();
    }

    private static DeviceProvider provider() {
        return DeviceProviderFactory.getProvider(DeviceProviderFactory.TYPE_DEFAULT);
    }

    private static final class Holder {
        static final CustomerShowHelper INSTANCE = new CustomerShowHelper();
    }
}
