/*
 * Picks how a print job is rendered, as printer instructions or through bitmaps, from the job's
 * puid, type and driver settings.
 */
package com.sankuai.erp.core.bean;

public enum ReceiptRenderType {

    // 1、指令模式
    // 2、位图下划模式
    // 3、位图模式（Windows驱动开启位图模式）
    INSTRUCTION(0, ""),
    BITMAP_TO_INSTRUCTION(1, ""),
    WIN_DRIVER_CANVAS(2, "");

    private int type;
    private String description;

    ReceiptRenderType(int type, String description) {
        this.type = type;
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public boolean isBitmap() {
        return this == BITMAP_TO_INSTRUCTION || this == WIN_DRIVER_CANVAS;
    }

    /**
     * A null wrapper or null puid gives INSTRUCTION. If the puid contains the Windows driver
     * prefix, ESC_XML uses the canvas, and TSPL_XML uses the canvas only when driverConfig enables
     * draw mode; every other case becomes BITMAP_TO_INSTRUCTION. For example, TSPL_XML with a null
     * driverConfig yields BITMAP_TO_INSTRUCTION. Any other puid follows wrapper.isBitmap().
     */
    public static ReceiptRenderType getType(PrintJobWrapper wrapper) {
        if (wrapper == null || wrapper.getPuid() == null) {
            return INSTRUCTION;
        }
        if (wrapper.getPuid().contains(DriverType.WIN_DRIVER.prefix)) {
            if (JobType.ESC_XML == wrapper.getType()) {
                return WIN_DRIVER_CANVAS;
            }
            if (JobType.TSPL_XML == wrapper.getType()) {
                if (wrapper.driverConfig == null) {
                    //Windows驱动默认设置为位图下划
                    return BITMAP_TO_INSTRUCTION;
                }
                return wrapper.driverConfig.isOpenWinDriverDrawMode() ? WIN_DRIVER_CANVAS : BITMAP_TO_INSTRUCTION;
            }
            // 其他作业类型使用位图下划
            return BITMAP_TO_INSTRUCTION;
        }
        // 兼容非Win驱动的位图打印
        return wrapper.isBitmap() ? BITMAP_TO_INSTRUCTION : INSTRUCTION;
    }
}
