/*
 * Declares per-model printing capabilities as annotated interface fields. Each field names one or
 * more DriverModel values in @Driver and sets instruction-set options in @InstructionSet. The
 * field itself is always null, so all of its meaning lies in the annotations under the
 * @PrinterRegistry interface. Options not set in an annotation keep that annotation's default.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverModel;
import com.sankuai.erp.core.parser.instruction.CommonEscInstrutionSet;
import com.sankuai.erp.core.parser.instruction.LineFeedInstruction;
import com.sankuai.erp.core.parser.instruction.PrinterResetInstruction;
import com.sankuai.erp.core.parser.instruction.ReceiptSizeInstruction;
import com.sankuai.erp.core.parser.instruction.SizeEscInstructionSet;
import com.sankuai.erp.core.parser.instruction.StyleEscInstructionSet;
import com.sankuai.erp.core.registry.Driver;
import com.sankuai.erp.core.registry.DriverInstructionRegistry;
import com.sankuai.erp.core.registry.InstructionSet;
import com.sankuai.erp.core.registry.PrinterRegistry;

@PrinterRegistry
public interface DriverInstructionSetTable extends DriverInstructionRegistry {


    /**
     * Cash box and beep are disabled but paper cutting is left at its default, which is the only
     * difference from telpo618Set.
     */
    @Driver(model = DriverModel.TELPO_650_mt1)
    @InstructionSet(
        supportCashBox = false,
        supportBeep = false
    )
    DriverInstructionSet telpo650Mt1Set = null;


    /**
     * TELPO_OTHER is grouped here, so a Telpo model without its own entry gets these flags with
     * cutting, cash box and beep all disabled.
     */
    @Driver(model = {
        DriverModel.TELPO_618A,
        DriverModel.MTDP_618A,
        DriverModel.TELPO_650,
        DriverModel.TELPO_OTHER,
    })
    @InstructionSet(
        supportCashBox = false,
        supportBeep = false,
        supportCutPaper = false
    )
    DriverInstructionSet telpo618Set = null;


    /**
     * Same flags as telpo618Set, plus LineFeedInstruction as the ESC instruction for the 619A
     * models.
     */
    @Driver(model = {
        DriverModel.TELPO_619A,
        DriverModel.MTDP_619A,
    })
    @InstructionSet(
        supportCashBox = false,
        supportBeep = false,
        supportCutPaper = false,
        escInstruction = LineFeedInstruction.class
    )
    DriverInstructionSet telpo619Set = null;


    /**
     * Same three disabled features as telpo618Set. Sb_OTHER covers models in this family without
     * their own entry.
     */
    @Driver(model = {
        DriverModel.S25,
        DriverModel.S25X,
        DriverModel.Sb_OTHER,
    })
    @InstructionSet(
        supportCashBox = false,
        supportBeep = false,
        supportCutPaper = false
    )
    DriverInstructionSet s25Set = null;


    /**
     * Differs from s25Set only by capping bitmap height at 2976.
     */
    @Driver(model = {
        DriverModel.S12,
        DriverModel.S12X,
    })
    @InstructionSet(
        supportCashBox = false,
        supportBeep = false,
        supportCutPaper = false,
        maxHeightForBitmap = 2976
    )
    DriverInstructionSet s12Set = null;



    /**
     * Unlike the other S-series sets, the cash box is not disabled here. Only beep and paper
     * cutting are turned off.
     */
    @Driver(model = {
        DriverModel.S23,
        DriverModel.S26,
    })
    @InstructionSet(
        supportBeep = false,
        supportCutPaper = false
    )
    DriverInstructionSet s23Set = null;


    /**
     * Both Vellerel entries use PrinterResetInstruction as the ESC instruction.
     */
    @Driver(model = {
        DriverModel.VELLEREL,
        DriverModel.VELLEREL_OTHER,
    })
    @InstructionSet(
            supportCashBox = false,
            supportBeep = false,
            escInstruction = PrinterResetInstruction.class
    )
    DriverInstructionSet vellerelSet = null;


    /**
     * This differs from vellerelSet only by disabling paper cutting.
     */
    @Driver(model = DriverModel.VELLEREL_APOS_A8)
    @InstructionSet(
            supportCashBox = false,
            supportBeep = false,
            supportCutPaper = false,
            escInstruction = PrinterResetInstruction.class
    )
    DriverInstructionSet vellerelA8Set = null;


    /**
     * Paper cutting stays at its default for these models, while sunmiV1Set below disables it.
     */
    @Driver(model = {
            DriverModel.SUNMI_T1,
            DriverModel.SUNMI_L1531,
            DriverModel.SUNMI_L1531_D,
            DriverModel.SUNMI_T2,
            DriverModel.SUNMI_OTHER
    })
    @InstructionSet(
        supportCashBox = false,
        supportBeep = false
    )
    DriverInstructionSet sunmiSet = null;


    /**
     * The same as sunmiSet except that paper cutting is also disabled.
     */
    @Driver(model = {
            DriverModel.SUNMI_V1s,
            DriverModel.SUNMI_V1,
            DriverModel.SUNMI_V1s_G,
            DriverModel.SUNMI_P2
    })
    @InstructionSet(
        supportCashBox = false,
        supportBeep = false,
        supportCutPaper = false
    )
    DriverInstructionSet sunmiV1Set = null;




    /**
     * The only set that disables no feature. It changes just the image mode and the ESC
     * instruction class.
     */
    @Driver(model = DriverModel.PROFESSION_OTHER)
    @InstructionSet(
        imageMode = 3,
        escInstruction = ReceiptSizeInstruction.class
    )
    DriverInstructionSet professionSet = null;



    /**
     * Threshold, resolutions, end-line count and image mode are given explicitly, together with
     * StyleEscInstructionSet.
     */
    @Driver(model = DriverModel.KS_7645III)
    @InstructionSet(
        threshold = 180,
        escInstruction = StyleEscInstructionSet.class,
        setEndLines = 8,
        verticalResolution = 144,
        horizontalResolution = 160,
        imageMode = 4
    )
    DriverInstructionSet ks7645Set2 = null;



    /**
     * Matches btpM300Set except for threshold 180 instead of 200 and the added speed-controlled
     * flow at speed 4.7f.
     */
    @Driver(model = DriverModel.EPSON_TM_U288)
    @InstructionSet(
        threshold = 180,
        supportColor = true,
        supportBeep = false,
        escInstruction = SizeEscInstructionSet.class,
        setEndLines = 9,
        verticalResolution = 144,
        horizontalResolution = 160,
        imageMode = 4,
        closeAbs = true,
        supportSpeedControlFlow = true,
        speed = 4.7f
    )
    DriverInstructionSet epsonU288Set = null;




    /**
     * Uses threshold 200, with color support and closeAbs, and no speed control flow.
     */
    @Driver(model = DriverModel.BTP_M300)
    @InstructionSet(
        threshold = 200,
        supportColor = true,
        supportBeep = false,
        escInstruction = SizeEscInstructionSet.class,
        setEndLines = 9,
        verticalResolution = 144,
        horizontalResolution = 160,
        imageMode = 4,
        closeAbs = true
    )
    DriverInstructionSet btpM300Set = null;


    /**
     * Carries the same flags as mtL4Set. The two sets differ only in the models they cover.
     */
    @Driver(model = {
        DriverModel.MT_S4S,
        DriverModel.MT_S4Sp
    })
    @InstructionSet(
        supportBeep = false,
        gratingSplitHeight = 32
    )
    DriverInstructionSet mtS4Set = null;


    @Driver(model = {
        DriverModel.MT_L4,
        DriverModel.MT_S4MINI
    })
    @InstructionSet(
        supportBeep = false,
        gratingSplitHeight = 32
    )
    DriverInstructionSet mtL4Set = null;


    /**
     * Disables cash box, beep and cutting, and pairs a grating split height of 32 with
     * CommonEscInstrutionSet.
     */
    @Driver(model = DriverModel.CENTERM_K9)
    @InstructionSet(
        supportCashBox = false,
        supportBeep = false,
        supportCutPaper = false,
        gratingSplitHeight = 32,
        escInstruction = CommonEscInstrutionSet.class
    )
    DriverInstructionSet centermK9Set = null;

}
