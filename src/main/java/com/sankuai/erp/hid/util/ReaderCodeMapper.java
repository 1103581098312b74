/*
 * Translates the shared NormalCode results into the code enums of the IC reader and the smart
 * plate. Codes that are not listed map to each enum's unknown value.
 */
package com.sankuai.erp.hid.util;

import com.sankuai.erp.hid.constants.ICReaderCode;
import com.sankuai.erp.hid.constants.NormalCode;
import com.sankuai.erp.hid.constants.SmartPlateCode;

public class ReaderCodeMapper {

    public static ICReaderCode toIcReaderCode(NormalCode normalCode) {

        // Any code not listed falls out of the switch to UNKNOWN_ERROR, and a null normalCode
        // throws NullPointerException at the switch.
        switch (normalCode) {
            case SUCCESS: return ICReaderCode.SUCCESS;
            case DEVICE_NO_PERMISSION: return ICReaderCode.DEVICE_NO_PERMISSION;
            case DEVICE_NOT_FIND: return ICReaderCode.DEVICE_NOT_FIND;
            case DEVICE_OPEN_FAILURE: return ICReaderCode.DEVICE_OPEN_FAILURE;
            case DEVICE_NAME_ERROR: return ICReaderCode.DEVICE_NAME_ERROR;
        }
        return ICReaderCode.UNKNOWN_ERROR;

    }

    public static SmartPlateCode toSmartPlateCode(NormalCode normalCode) {
        switch (normalCode) {
            case SUCCESS: return SmartPlateCode.SUCCESS;
            case DEVICE_NO_PERMISSION: return SmartPlateCode.ERROR_NO_PERMISSION;
            // For the smart plate, DEVICE_NOT_FIND is reported as ERROR_DISCONNECT, and unlisted
            // codes become ERROR_UNKNOWN.
            case DEVICE_NOT_FIND: return SmartPlateCode.ERROR_DISCONNECT;
            case DEVICE_OPEN_FAILURE: return SmartPlateCode.ERROR_OPEN_FAILURE;
            case DEVICE_NAME_ERROR: return SmartPlateCode.ERROR_DEVICE_NAME;

        }

        return SmartPlateCode.ERROR_UNKNOWN;
    }
}
