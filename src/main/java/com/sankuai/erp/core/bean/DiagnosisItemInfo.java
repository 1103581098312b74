/*
 * Diagnosis categories for each kind of printer connection. Each has an id, a display type label
 * and a diagnosis count. getDiagnosisItem returns the fixed item keys checked for a category. For
 * every constant the count equals the length of its item array, so adding a key means raising the
 * count too.
 */
package com.sankuai.erp.core.bean;

/**
 * 诊断项
 */
public enum DiagnosisItemInfo {

    NETWORK_DIAGNOSIS("NETWORK_PRINTER", 3, "网口"),
    USB_DIAGNOSIS("USB_PRINTER", 3, "USB"),
    SERIAL_DIAGNOSIS("SERIAL_PRINTER", 1, "串口"),
    LOCAL_DIAGNOSIS("LOCAL_PRINTER", 2, "内置"),
    PRINT_APP_DIAGNOSIS("PRINTER_APP_SERVICE", 1, "打印APP");


    private String id;
    private String type;

    /**
     * The argument order is id, count, type, which differs from the order the fields are declared.
     */
    DiagnosisItemInfo(String id, int diagnosisCount, String type) {
        this.id = id;
        this.type = type;
        this.diagnosisCount = diagnosisCount;
    }


    /**
     * 诊断项个数
     */
    private int diagnosisCount;

    public int getDiagnosisCount() {
        return diagnosisCount;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /**
     * These arrays are returned directly and not copied, so a caller writing into one changes it
     * for every later caller.
     */
    private static final String[] NETWORK_ITEM = new String[]
            {"ip", "gateway", "port"};

    private static final String[] USB_ITEM = new String[]
            {"usb_device", "usb_permission", "usb_device_exist"};

    private static final String[] LOCAL_ITEM = new String[]
            {"has_printer", "bind_service"};

    private static final String[] SERIAL_ITEM = new String[]
            {"open_serial_file"};

    private static final String[] PRINT_APP_ITEM = new String[]
            {"driver_status"};

    /**
     * Passing null makes the switch throw NullPointerException. The default branch throws only for
     * a constant that is added without a case.
     */
    public static String[] getDiagnosisItem(DiagnosisItemInfo diagnosisItemInfo) {

        switch (diagnosisItemInfo) {

            case USB_DIAGNOSIS:
                return USB_ITEM;
            case LOCAL_DIAGNOSIS:
                return LOCAL_ITEM;
            case SERIAL_DIAGNOSIS:
                return SERIAL_ITEM;
            case NETWORK_DIAGNOSIS:
                return NETWORK_ITEM;
            case PRINT_APP_DIAGNOSIS:
                return PRINT_APP_ITEM;
            default:
                throw new IllegalArgumentException("argument error");
        }
    }
}
