/*
 * Turns on a fixed ESC spacing setting for a few printers. When the driver brand is
 * PROFESSION_OTHER and the model key starts with one of four prefixes, applySpacing sets spacing
 * mode 1 and spacing value 32. In every other case the instruction set is left unchanged.
 */
package com.sankuai.erp.print.utils;

import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.utils.CommonUtils2;

public class EscSpacingUtils {
    public static void applySpacing(String model, DriverParams driverParams, DriverInstructionSet instructionSet) {
        if (matchesSpacingModel(model, driverParams)) {
            // The instruction set is changed in place, so the caller's object carries the new
            // values.
            com.sankuai.erp.core.parser.instruction.EscInstructionSet escInstructionSet = instructionSet.getEscInstructionSet();
            escInstructionSet.setSpacingMode(1);
            escInstructionSet.setSpacingValue(32);
        }
    }

    private static boolean matchesSpacingModel(String model, DriverParams driverParams) {
        // The brand is checked first, and model is read only when the brand matches.
        boolean samePrinter = CommonUtils2.equalsSafe(driverParams.getBrand(), DriverBrand.PROFESSION_OTHER);
        if (samePrinter) {
            // device key prefixes of the printers that need this setting
            return model.startsWith("/26728/1536")
                    || model.startsWith("/1137/85")
                    || model.startsWith("/26728/512")
                    || model.startsWith("/26728/19796")
                    ;
        }
        return false;
    }
}
