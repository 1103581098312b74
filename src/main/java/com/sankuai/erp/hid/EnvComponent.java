/*
 * Supplies the platform manager for the running environment; EnvComponentProvider loads the
 * implementation.
 */
package com.sankuai.erp.hid;

public interface EnvComponent {
    AbstractPlatformManager getPlatformManager();
}
