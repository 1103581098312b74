/*
 * Declares per-model printer settings purely through annotations: each constant field holds null
 * and carries an @InstructionSet with the settings and a @Driver listing the models they apply to.
 * Both annotations are kept at runtime, and the fields themselves hold nothing, so the settings
 * can only be obtained by reflecting over these fields. Any attribute a field leaves out takes the
 * @InstructionSet default. Those defaults include 203 in each resolution direction, image mode 1,
 * four end lines, cutter and beeper supported, and a grating split height of Integer.MAX_VALUE.
 */
package com.sankuai.erp.core.registry;

import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverModel;
import com.sankuai.erp.core.parser.instruction.CommonEscInstrutionSet;
import com.sankuai.erp.core.parser.instruction.NoStyleEscInstructionSet;
import com.sankuai.erp.core.parser.instruction.PaperFeedInstruction;
import com.sankuai.erp.core.parser.instruction.StatusInfoInstruction;
import com.sankuai.erp.core.parser.instruction.StatusQueryInstruction;
import com.sankuai.erp.core.parser.instruction.StyleEscInstructionSet;
import com.sankuai.erp.core.parser.instruction.TextStyleInstruction;

@PrinterRegistry
public interface DriverInstructionRegistry {

    /**
     * 默认指令集
     */
    @InstructionSet
    @Driver(model = {DriverModel.POS88VE, DriverModel.SP_POS587,
            DriverModel.POS88VE, DriverModel.SPRT_OTHER, DriverModel.MTDP_POS88VE,
            DriverModel.XP_470B, DriverModel.OTHER}
    )
    DriverInstructionSet defaultSet = null;

    /**
     * MTDP_POS58IVE
     */
    @InstructionSet(
            gratingSplitHeight = 32
    )
    @Driver(model = {DriverModel.MTDP_POS58IVE, DriverModel.GP_POS58IVE})
    DriverInstructionSet pos58IveSet = null;


    /**
     * BTP_U60
     */
    @InstructionSet(escInstruction = PaperFeedInstruction.class)
    @Driver(model = {DriverModel.BTP_U60, DriverModel.MTDP_80L, DriverModel.BTP_OTHER})
    DriverInstructionSet btpU60Set = null;


    /**
     * BTP_U80
     */
    @InstructionSet(escInstruction = PaperFeedInstruction.class, gratingSplitHeight = 32)
    @Driver(model = {DriverModel.BTP_U80})
    DriverInstructionSet btpU80Set = null;

    /**
     * MT80_LAN
     */
    @InstructionSet(escInstruction = StatusInfoInstruction.class)
    @Driver(model = {DriverModel.MT80_LAN})
    DriverInstructionSet mt80LanSet = null;


    /**
     * 免切刀
     */
    @InstructionSet(supportCutPaper = false)
    @Driver(model = {DriverModel.XP_233B, DriverModel.XP_350B, DriverModel.XP_360B, DriverModel.MTPRT_237B_L, DriverModel.XP_237B_L})
    DriverInstructionSet xpNoCutSet = null;


    /**
     * XP_58K
     */
    @InstructionSet
    @Driver(model = {DriverModel.XP_58K, DriverModel.XP_58IIE, DriverModel.XP_58IIIK, DriverModel.XP_T58K, DriverModel.XP_C2008,
            DriverModel.XP_Q200II, DriverModel.XP_OTHER, DriverModel.MTDP_XP_A1_58, DriverModel.XP_A1_58, DriverModel.XP_N160II,
            DriverModel.GP_3150TIN, DriverModel.EPSON_OTHER}
    )
    DriverInstructionSet xp58Set = null;

    /**
     * XP_58IIIA
     */
    @InstructionSet(gratingSplitHeight = 32)
    @Driver(model = {DriverModel.XP_58IIIA, DriverModel.XP_58IIH, DriverModel.XP_Q200, DriverModel.XP_C230})
    DriverInstructionSet xp58IIIASet = null;


    /**
     * MTPRT_58A
     */
    @InstructionSet(escInstruction = StatusQueryInstruction.class, gratingSplitHeight = 32, supportBeep = false, supportCutPaper = false)
    @Driver(model = {DriverModel.MTPRT_58A, DriverModel.XP_58IIHT, DriverModel.MTPRT_58IIHT})
    DriverInstructionSet mtprt58Set = null;

    /**
     * MTPRT_80A
     */
    @InstructionSet(escInstruction = StatusQueryInstruction.class, gratingSplitHeight = 32)
    @Driver(model = {DriverModel.MTPRT_80A})
    DriverInstructionSet mtprt80aSet = null;

    /**
     * KS_7645III
     */
    @InstructionSet(
            escInstruction = StyleEscInstructionSet.class,
            horizontalResolution = 160,
            verticalResolution = 144,
            imageMode = 4,
            setEndLines = 8
    )
    @Driver(model = {DriverModel.KS_7645III})
    DriverInstructionSet ks7645Set = null;

    /**
     * S_L407
     */
    @InstructionSet
    @Driver(model = {DriverModel.S_L407, DriverModel.GP_L407, DriverModel.GP_3120TU,
            DriverModel.GP_3120TL, DriverModel.GP_5890XIII, DriverModel.GP_5890XIV,
            DriverModel.LNNP_5801, DriverModel.LONG_FLY_ACS_15_C2, DriverModel.GP_2120TU, DriverModel.GP_58MBIII_PLUS,
            DriverModel.LNKP_5802, DriverModel.LNULP_5803, DriverModel.GP_2120TF, DriverModel.GP_L801601,
            DriverModel.GP_C80180I, DriverModel.GP_9025T, DriverModel.GP_UBL, DriverModel.GP_3150TN,
            DriverModel.MTDP_58ZH, DriverModel.GP_P3, DriverModel.MTDP_2120TF, DriverModel.MTDP_9025, DriverModel.GP_OTHER}
    )
    DriverInstructionSet labelPrinterSet = null;


    /**
     * S_L253
     */
    @InstructionSet(gratingSplitHeight = 32)
    @Driver(model = {DriverModel.S_L253, DriverModel.MTDP_253, DriverModel.GP_58130IVC, DriverModel.GP_U80250I, DriverModel.GP_L80160II})
    DriverInstructionSet sL253Set = null;


    /**
     * RP588
     */
    @InstructionSet(
            escInstruction = NoStyleEscInstructionSet.class
    )
    @Driver(model = {DriverModel.RP588, DriverModel.RP80VI,
            DriverModel.MTDP_58PL, DriverModel.RP80_UP,
            DriverModel.RP_58PL, DriverModel.RP_OTHER}
    )
    DriverInstructionSet rp588Set = null;

    /**
     * RP58A
     */
    @InstructionSet(
            escInstruction = NoStyleEscInstructionSet.class,
            gratingSplitHeight = 32,
            maxHeightForBitmap = 2976,
            supportBeep = false, supportCutPaper = false
    )
    @Driver(model = {DriverModel.RP58A})
    DriverInstructionSet rp58aSet = null;

    /**
     * RP325
     */
    @InstructionSet(
            escInstruction = NoStyleEscInstructionSet.class

    )
    @Driver(model = {DriverModel.RP325_L, DriverModel.RP325})
    DriverInstructionSet rp325Set = null;

    /**
     * RP325_U
     */
    @InstructionSet(
            escInstruction = NoStyleEscInstructionSet.class,
            gratingSplitHeight = 32
    )
    @Driver(model = {DriverModel.RP325_U})
    DriverInstructionSet rp325USet = null;

    /**
     * AK_R58AU
     */
    @InstructionSet(
            escInstruction = NoStyleEscInstructionSet.class,
            supportBeep = false, supportCutPaper = false
    )
    @Driver(model = {DriverModel.AK_R58AU})
    DriverInstructionSet akR58AuSet = null;


    /**
     * RP58A_U
     */
    @InstructionSet(maxHeightForBitmap = 2976,
            supportBeep = false, supportCutPaper = false
    )
    @Driver(model = {DriverModel.RP58A_U, DriverModel.GP_A2, DriverModel.LNUP_5800, DriverModel.SP_POS587U, DriverModel.MTDP_58SHB})
    DriverInstructionSet rp58aUSet = null;


    /**
     * 58MBIII
     */
    @InstructionSet(
            gratingSplitHeight = 32,
            maxHeightForBitmap = 2976,
            supportBeep = false, supportCutPaper = false
    )
    @Driver(model = {DriverModel.MTDP_58MBIII, DriverModel.GP_58MBIII, DriverModel.GP_iSH58, DriverModel.MTDP_58SHU})
    DriverInstructionSet mtdp58MbiiiSet = null;


    /**
     * T802E
     */
    @InstructionSet(
            maxHeightForBitmap = 384,
            supportBeep = false, supportCutPaper = false
    )
    @Driver(model = {DriverModel.T802E, DriverModel.HB_OTHER})
    DriverInstructionSet t802eSet = null;


    /**
     * RP58B
     */
    @InstructionSet(
            supportBeep = false

    )
    @Driver(model = {DriverModel.RP58B})
    DriverInstructionSet rp58bSet = null;


    /**
     * AB_5886
     */
    @InstructionSet(
            supportBeep = false

    )
    @Driver(model = {DriverModel.AB_5886, DriverModel.AB_OTHER})
    DriverInstructionSet ab5886Set = null;


    /**
     * ZQ_AB_88H
     */
    @InstructionSet(
            maxHeightForBitmap = 96

    )
    @Driver(model = {DriverModel.ZQ_AB_88H, DriverModel.ZQ_OTHER, DriverModel.HS_58901})
    DriverInstructionSet zqAb88hSet = null;


    /**
     * ONE_PLUS_ONE_C_P8W
     */
    @InstructionSet(
            escInstruction = CommonEscInstrutionSet.class,
            gratingSplitHeight = 32,
            setEndLines = 9,
            supportBeep = false, supportCutPaper = false
    )
    @Driver(model = {DriverModel.ONE_PLUS_ONE_C_P8W})
    DriverInstructionSet onePlusOneSet = null;

    /**
     * EPSON_TM_T82
     */
    @InstructionSet(
            escInstruction = TextStyleInstruction.class,
            gratingSplitHeight = 32,
            maxHeightForBitmap = 32
    )
    @Driver(model = {DriverModel.EPSON_TM_T82})
    DriverInstructionSet epsonTmT82Set = null;


}
