/*
 * Has no members, and the private constructor blocks instantiation.
 */
package com.sankuai.hardware.mthwsrvmgrsdk;

public final class HardwareConstants {
    private HardwareConstants() {
    }
}
