/*
 * Catalogues printer models as enum constants, each with a model string, a brand, a paper width, a
 * command type (ESC, TSPL or UN_KNOW), a test flag and, for six-argument entries, an inner flag. A
 * static initializer builds two lookup maps once all constants exist: models grouped by brand in
 * declaration order, and constants keyed by a brand-plus-model string. Callers resolve a printer
 * through fromModel, either by exact string alone or by brand and string. When that misses, the
 * lookup falls back to the brand's first model whose string contains OTHER, and then to the OTHER
 * constant. mapToRealBrand also swaps selected MTDP-branded models for the models of other brands
 * that they correspond to. Several lookups take the first match, so the order of the constants
 * below affects their results.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.StringUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 打印机型号信息
 *
 */
public enum DriverModel {

    /**
     * Arguments are model string, brand, paper width, command set and test flag. fromModel(String)
     * compares the model string with equals, so a lookup must match it exactly, including case.
     */
    GP_58MBIII("GP-58MBIII", DriverBrand.GPrinter, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    GP_58MBIII_PLUS("58MBIII+", DriverBrand.GPrinter, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    GP_A2("GP-A2", DriverBrand.GPrinter, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    GP_C80180I("GP-C80180I", DriverBrand.GPrinter, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    KS_7645III("KS-7645III", DriverBrand.GPrinter, PaperWidth.WIDTH_76MM, DriverHardWareType.ESC, true),
    S_L407("S-L407", DriverBrand.GPrinter, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    GP_L407("GP-L407", DriverBrand.GPrinter, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    GP_3120TU("GP-3120TU", DriverBrand.GPrinter, PaperWidth.WIDTH_50MM, DriverHardWareType.TSPL, true),
    GP_3120TL("GP-3120TL", DriverBrand.GPrinter, PaperWidth.WIDTH_50MM, DriverHardWareType.TSPL, true),
    GP_2120TU("GP-2120TU", DriverBrand.GPrinter, PaperWidth.WIDTH_50MM, DriverHardWareType.TSPL, true),
    S_L253("S-L253", DriverBrand.GPrinter, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    GP_58130IVC("GP-58130IVC", DriverBrand.GPrinter, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    GP_2120TF("GP-2120TF", DriverBrand.GPrinter, PaperWidth.WIDTH_50MM, DriverHardWareType.TSPL, true),
    GP_L801601("GP-L801601", DriverBrand.GPrinter, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, false),
    GP_L80160II("GP-L80160II", DriverBrand.GPrinter, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    GP_U80250I("GP-U80250I", DriverBrand.GPrinter, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    GP_9025T("GP-9025T", DriverBrand.GPrinter, PaperWidth.WIDTH_50MM, DriverHardWareType.ESC, true),
    GP_UBL("GP-UBL", DriverBrand.GPrinter, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),
    GP_3150TN("3150TN", DriverBrand.GPrinter, PaperWidth.WIDTH_50MM, DriverHardWareType.TSPL, true),
    GP_3150TIN("GP-3150TIN", DriverBrand.GPrinter, PaperWidth.WIDTH_50MM, DriverHardWareType.TSPL, true),
    GP_P3("GP-P3", DriverBrand.GPrinter, PaperWidth.WIDTH_50MM, DriverHardWareType.TSPL, true),
    GP_5890XIII("GP-5890XIII", DriverBrand.GPrinter, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    GP_5890XIV("GP-5890XIV", DriverBrand.GPrinter, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    GP_POS58IVE("GP-POS58IVE", DriverBrand.GPrinter, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    GP_iSH58("GP-iSH58", DriverBrand.GPrinter, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    /**
     * When a GPrinter brand-plus-model lookup misses, fromBrandForOther returns this entry,
     * because it holds the first GPrinter model string containing OTHER.
     */
    GP_OTHER("GP-OTHER", DriverBrand.GPrinter, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),


    LNNP_5801("LNNP-5801", DriverBrand.SaBao, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    LNKP_5802("LNKP-5802", DriverBrand.SaBao, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),

    POS88VE("POS88VE", DriverBrand.SPRT, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    SP_POS587("SP-POS587", DriverBrand.SPRT, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, false),
    SP_POS587U("SP-POS587U", DriverBrand.SPRT, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, false),
    POS88VEF("POS88VEF", DriverBrand.SPRT, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    SPRT_OTHER("SPRT-OTHER", DriverBrand.SPRT, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, false),

    XP_58K("XP-58K", DriverBrand.XPrinter, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    XP_58IIE("XP-58IIE", DriverBrand.XPrinter, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    XP_58IIIA("XP-58IIIA", DriverBrand.XPrinter, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    XP_58IIIK("XP-58IIIK", DriverBrand.XPrinter, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    XP_T58K("XP-T58K", DriverBrand.XPrinter, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    XP_C2008("XP-C2008", DriverBrand.XPrinter, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    XP_Q200II("XP-Q200II", DriverBrand.XPrinter, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    XP_58IIH("XP-58IIH", DriverBrand.XPrinter, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    XP_Q200("XP-Q200", DriverBrand.XPrinter, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    XP_C230("XP-C230", DriverBrand.XPrinter, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    XP_N160II("XP-N160II", DriverBrand.XPrinter, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    XP_233B("XP-233B", DriverBrand.XPrinter, PaperWidth.WIDTH_50MM, DriverHardWareType.TSPL, true),
    XP_350B("XP-350B", DriverBrand.XPrinter, PaperWidth.WIDTH_50MM, DriverHardWareType.TSPL, true),
    XP_360B("XP-360B", DriverBrand.XPrinter, PaperWidth.WIDTH_50MM, DriverHardWareType.TSPL, true),
    XP_237B_L("XP-237B-L", DriverBrand.XPrinter, PaperWidth.WIDTH_50MM, DriverHardWareType.TSPL, true),
    XP_58IIHT("XP-58IIHT", DriverBrand.XPrinter, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    XP_470B("XP-470B", DriverBrand.XPrinter, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    XP_OTHER("XP-OTHER", DriverBrand.XPrinter, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),
    XP_A1_58("XP-A1-58", DriverBrand.XPrinter, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),

    BTP_U60("BTP-U60", DriverBrand.SNBC, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    BTP_U80("BTP-U80", DriverBrand.SNBC, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    BTP_M300("BTP-M300", DriverBrand.SNBC, PaperWidth.WIDTH_76MM, DriverHardWareType.ESC, true),
    BTP_OTHER("BTP-OTHER", DriverBrand.SNBC, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),

    AB_5886("5886", DriverBrand.AIBAO, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),
    AB_OTHER("AB-OTHER", DriverBrand.AIBAO, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),

    /**
     * Six-argument entries set isInner to true. Five-argument entries, such as SUNMI_OTHER below,
     * leave it at the field default false.
     */
    SUNMI_T1("t1host", DriverBrand.Sunmi, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true, true),
    SUNMI_T2("T2", DriverBrand.Sunmi, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true, true),
    SUNMI_L1531_D("L1531_d", DriverBrand.Sunmi, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true, true),
    SUNMI_P2("P2", DriverBrand.Sunmi, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true, true),
    SUNMI_V1("V1", DriverBrand.Sunmi, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true, true),
    SUNMI_V1s("V1s", DriverBrand.Sunmi, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true, true),
    SUNMI_V1s_G("V1s-G", DriverBrand.Sunmi, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true, true),
    SUNMI_L1531("L1531", DriverBrand.Sunmi, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true, true),
    SUNMI_OTHER("SUNMI-OTHER", DriverBrand.Sunmi, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),

    /**
     * MTDP_619A further down uses the same model string. fromModel(String) scans in declaration
     * order, so "MTDP-619A" resolves to this Telpo constant. The brand-qualified cache keeps the
     * two apart as long as the two brands' getBrand() strings differ.
     */
    TELPO_619A("MTDP-619A", DriverBrand.Telpo, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true, true),
    TELPO_618A("MTDP-618A", DriverBrand.Telpo, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true, true),
    TELPO_650("TPS650", DriverBrand.Telpo, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, false, true),
    TELPO_650_mt1("TPS650mt1", DriverBrand.Telpo, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, false, true),
    TELPO_OTHER("TELPO-OTHER", DriverBrand.Telpo, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),

    HS_80230C("HS-80230C", DriverBrand.HS, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    HS_58901("HS-58901", DriverBrand.HS, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    HS_80230("HS-80230", DriverBrand.HS, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    HS_OTHER("HS-OTHER", DriverBrand.HS, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),

    VELLEREL("AECR C9", DriverBrand.VelleRel, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true, true),
    VELLEREL_APOS_A8("APOS A8", DriverBrand.VelleRel, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true, true),
    VELLEREL_OTHER("VELLEREL-OTHER", DriverBrand.VelleRel, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),

    /**
     * No Centerm model string contains OTHER, so a Centerm lookup that misses falls through
     * fromBrandForOther to the global OTHER.
     */
    CENTERM_K9("K9", DriverBrand.Centerm, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true, true),

    ZQ_AB_88H("AB-88H", DriverBrand.ZQ, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    ZQ_OTHER("ZQ-OTHER", DriverBrand.ZQ, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),

    RP588("RP588", DriverBrand.RP, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    RP80VI("RP80VI", DriverBrand.RP, PaperWidth.WIDTH_50MM, DriverHardWareType.TSPL, true),
    /**
     * This constant is listed among the RP models, but its brand is MTDP. mapToRealBrand turns it
     * into RP_58PL through MTDP_MODEL_MAPS.
     */
    MTDP_58PL("MTDP-58PL", DriverBrand.MTDP, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    RP_58PL("RP-58PL", DriverBrand.RP, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    RP325("RP325", DriverBrand.RP, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    RP325_L("RP325-L", DriverBrand.RP, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    RP325_U("RP325-U", DriverBrand.RP, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    RP80_UP("RP80-UP", DriverBrand.RP, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    RP58A("RP58A", DriverBrand.RP, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, false),
    RP58A_U("RP58A-U", DriverBrand.RP, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    RP58B("RP58B", DriverBrand.RP, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    RP_OTHER("RP-OTHER", DriverBrand.RP, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),

    AK_R80A("AK-R80A", DriverBrand.AOKIA, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    AK_R58AU("AK-R58AU", DriverBrand.AOKIA, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    AK_OTHER("AK-OTHER", DriverBrand.AOKIA, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),

    //ZjiIang
    ZJ_8330("ZJ-8330", DriverBrand.ZJ, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    ZJ_8300("ZJ-8300", DriverBrand.ZJ, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, false),
    ZJ_5890K("ZJ-5890K", DriverBrand.ZJ, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, false),
    ZJ_5890("ZJ-5890", DriverBrand.ZJ, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    ZJ_8250("ZJ-8250", DriverBrand.ZJ, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),
    ZJ_OTHER("ZJ-OTHER", DriverBrand.ZJ, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),

    JT_Q58_K1F("Q58-K1F", DriverBrand.JT, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, false),
    JT_OTHER("JT-OTHER", DriverBrand.JT, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),

    /**
     * The LN brand has no entry whose string contains OTHER, so a missed LN lookup ends at the
     * global OTHER.
     */
    LNUP_5800("LNUP-5800", DriverBrand.LN, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    LNUP_5801("LNUP-5801", DriverBrand.LN, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    LNS58MBIII("LNS58MBIII", DriverBrand.LN, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    LNUP_5808("LNUP-5808", DriverBrand.LN, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, false),
    LNUP_5810("LNUP-5810", DriverBrand.LN, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, false),
    LNULP_5803("LNULP-5803", DriverBrand.LN, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, false),
    LNBP_5805("LNBP-5805", DriverBrand.LN, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),

    KS_X58MM("KS-X58MM", DriverBrand.OTHER, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),

    /**
     * These SaBao entries join LNNP_5801 and LNKP_5802 in one brand list, which keeps declaration
     * order. fromBrand(SaBao) therefore lists those two first, and fromBrandForOther reaches
     * Sb_OTHER only after scanning everything before it.
     */
    S12("S12", DriverBrand.SaBao, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true, true),
    S12X("S12X", DriverBrand.SaBao, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true, true),
    S25("S25", DriverBrand.SaBao, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, false, true),
    S25X("S25X", DriverBrand.SaBao, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, false, true),
    S23("S23", DriverBrand.SaBao, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, false, true),
    S26("S26", DriverBrand.SaBao, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, false, true),
    Sb_OTHER("SB-OTHER", DriverBrand.SaBao, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, false),

    LNULP_5809("LNULP-5809", DriverBrand.LN, PaperWidth.WIDTH_50MM, DriverHardWareType.TSPL, true),

    XSD_58DT_U("XSD-58DT-U", DriverBrand.XSD, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    XSD_POS58D_UE("XSD-POS58D-UE", DriverBrand.XSD, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    XSD_POS58DT_U("XSD-POS58DT-U", DriverBrand.XSD, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, false),
    XSD_OTHER("XSD-OTHER", DriverBrand.XSD, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),

    PPTII_A("PPTII-A", DriverBrand.HY, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    D21("D21", DriverBrand.HY, PaperWidth.WIDTH_50MM, DriverHardWareType.TSPL, false),
    HY_OTHER("HY-OTHER", DriverBrand.HY, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),

    JR_8330G("8330G", DriverBrand.JR, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),
    JR_OTHER("JR-OTHER", DriverBrand.JR, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),

    EPSON_TM_T82("TM-T82", DriverBrand.EPSON, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    EPSON_TM_U288("TM-U288", DriverBrand.EPSON, PaperWidth.WIDTH_76MM, DriverHardWareType.ESC, true),
    EPSON_OTHER("EPSON-OTHER", DriverBrand.EPSON, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),

    T802E("T802E", DriverBrand.HB, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    HB_OTHER("HB-OTHER", DriverBrand.HB, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),

    NYear_NP100("NP100", DriverBrand.NYear, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, false),
    NYear_OTHER("NYear-OTHER", DriverBrand.NYear, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),

    FK_POS80("FK-POS80", DriverBrand.FK, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    FK_POS5821_U("FK-POS5821-U", DriverBrand.FK, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, false),
    FK_OTHER("FK-OTHER", DriverBrand.FK, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),

    ACR_2("ACR2.0", DriverBrand.ACR, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true, true),
    ACR_OTHER("ACR-OTHER", DriverBrand.ACR, PaperWidth.WIDTH_58MM, DriverHardWareType.UN_KNOW, false),

    MT_S4S("MT-S4S", DriverBrand.MTS4S, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true, true),
    MT_S4Sp("MT-S4Sp", DriverBrand.MTS4Sp, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true, true),
    MT_S4MINI("MT-S4_Mini", DriverBrand.MTS4SMini, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true, true),
    MT_L4("MT-L4", DriverBrand.MTL4, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true, true),

    //得力打印机
    DL851PW("DL851PW", DriverBrand.Deli, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    /**
     * No Deli entry has OTHER in its model string, so a Deli lookup that misses falls back to the
     * global OTHER.
     */
    DL801P("DL801P", DriverBrand.Deli, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    DL851PW_NEW("DL851PW(NEW)", DriverBrand.Deli, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    DL851P_NEW("DL851P(NEW)", DriverBrand.Deli, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    DL886A("DL886A", DriverBrand.Deli, PaperWidth.WIDTH_50MM, DriverHardWareType.TSPL, true),
    DL886B("DL886B", DriverBrand.Deli, PaperWidth.WIDTH_50MM, DriverHardWareType.TSPL, true),

    /**
     * mapToRealBrand replaces each MTDP-branded constant that appears as a key in MTDP_MODEL_MAPS
     * with another brand's model. MTDP_58SHB, MTDP_619A, MTDP_618A and MTDP_OTHER have no mapping
     * and are returned unchanged.
     */
    MTDP_253("MTDP-253", DriverBrand.MTDP, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    MTDP_80L("MTDP-80L", DriverBrand.MTDP, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    MTDP_58ZH("MTDP-58ZH", DriverBrand.MTDP, PaperWidth.WIDTH_50MM, DriverHardWareType.TSPL, true),
    MTDP_58SHU("MTDP-58SHU", DriverBrand.MTDP, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    MTDP_58SHB("MTDP-58SHB", DriverBrand.MTDP, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    MTDP_9025("MTDP-9025", DriverBrand.MTDP, PaperWidth.WIDTH_50MM, DriverHardWareType.TSPL, true),
    MTDP_58MBIII("MTDP-58MBIII", DriverBrand.MTDP, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    MTDP_POS88VE("MTDP-POS88VE", DriverBrand.MTDP, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    MTDP_2120TF("MTDP-2120TF", DriverBrand.MTDP, PaperWidth.WIDTH_50MM, DriverHardWareType.TSPL, true),
    MTDP_XP_A1_58("MTDP-XP-A1-58", DriverBrand.MTDP, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    MTDP_POS58IVE("MTDP-POS58IVE", DriverBrand.MTDP, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    MTDP_619A("MTDP-619A", DriverBrand.MTDP, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true, true),
    MTDP_618A("MTDP-618A", DriverBrand.MTDP, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true, true),
    MTDP_OTHER("MTDP-OTHER", DriverBrand.MTDP, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),

    /**
     * The string ProfessionOther contains Other, not the upper-case OTHER that fromBrandForOther
     * searches for. A miss for this brand therefore yields the global OTHER constant, not this
     * entry.
     */
    PROFESSION_OTHER("ProfessionOther", DriverBrand.PROFESSION_OTHER, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC,
            true),

    MT80_LAN("MT80-LAN", DriverBrand.MT80, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    MTPRT_58A("MTPRT-58A", DriverBrand.MTPRT, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    MTPRT_80A("MTPRT-80A", DriverBrand.MTPRT, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    MTPRT_58IIHT("MTPRT-58IIHT", DriverBrand.MTPRT, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),
    MTPRT_237B_L("MTPRT-237BL", DriverBrand.MTPRT, PaperWidth.WIDTH_50MM, DriverHardWareType.TSPL, true),
    MTPRT_80C("MTPRT-80C", DriverBrand.MTPRT, PaperWidth.WIDTH_80MM, DriverHardWareType.ESC, true),
    MTPRT_LP1("MTPRT-LP1", DriverBrand.MTPRT, PaperWidth.WIDTH_50MM, DriverHardWareType.TSPL, true),

    ONE_PLUS_ONE_C_P8W("OPO-C-P8W", DriverBrand.OnePlusOne, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),

    LONG_FLY_ACS_15_C2("ACS-15-C2", DriverBrand.LongFly, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, true),

    /**
     * This is the final fallback for empty or unknown model strings and for brands with no
     * OTHER-named entry. Its lower-case string other fails the OTHER search, so for
     * DriverBrand.OTHER the scan finds neither KS_X58MM nor this entry and fromBrandForOther
     * returns it explicitly.
     */
    OTHER("other", DriverBrand.OTHER, PaperWidth.WIDTH_58MM, DriverHardWareType.ESC, false);

    /**
     * Maps each brand to its models in declaration order. The static block adds an entry, possibly
     * an empty list, for every DriverBrand value, so get never returns null for a non-null brand.
     */
    private static final Map<DriverBrand, List<DriverModel>> mDriverBrandCache = new HashMap<>();
    /**
     * The key is the brand's getBrand() string, an underscore, then the model string. If two
     * constants produced the same key, the later put would replace the earlier constant.
     */
    private static final Map<String, DriverModel> mDriverModelCache = new HashMap<>();

    /**
     * Maps MTDP-branded constants to the other brands' models that mapToRealBrand substitutes for
     * them. The map is keyed on the constant itself.
     */
    private static final EnumMap<DriverModel, DriverModel> MTDP_MODEL_MAPS;
    static {

        // An enum's static fields are initialized only after every constant has been constructed,
        // so the constructors cannot reach these maps and the caches are filled here.
        for (DriverBrand brand : DriverBrand.values()) {
            List<DriverModel> list = new ArrayList<>();
            // values() returns a fresh array on each call. The inner scan runs once per brand, a
            // brands-times-models pass that keeps declaration order within each list.
            DriverModel[] models = DriverModel.values();
            for (DriverModel m : models) {
                if (m.mBrand == brand) {
                    list.add(m);
                }
            }
            mDriverBrandCache.put(brand, list);
        }

        for (DriverModel m : DriverModel.values()) {
            // For example, GP_A2 is stored under the GPrinter brand string followed by _GP-A2.
            // This is the same key shape that fromModel(DriverBrand, String) builds for its
            // lookup.
            mDriverModelCache.put(m.getBrand().getBrand() + "_" + m.getModel(), m);
        }

        MTDP_MODEL_MAPS = new EnumMap<>(DriverModel.class);
        MTDP_MODEL_MAPS.put(MTDP_POS88VE, POS88VE);
        MTDP_MODEL_MAPS.put(MTDP_80L, BTP_U60);
        MTDP_MODEL_MAPS.put(MTDP_2120TF, GP_2120TF);
        MTDP_MODEL_MAPS.put(MTDP_58MBIII, GP_58MBIII);
        MTDP_MODEL_MAPS.put(MTDP_58SHU, GP_iSH58);
        MTDP_MODEL_MAPS.put(MTDP_58ZH, GP_P3);
        MTDP_MODEL_MAPS.put(MTDP_9025, GP_9025T);
        MTDP_MODEL_MAPS.put(MTDP_XP_A1_58, XP_A1_58);
        MTDP_MODEL_MAPS.put(MTDP_58PL, RP_58PL);
        MTDP_MODEL_MAPS.put(MTDP_POS58IVE, GP_POS58IVE);
        MTDP_MODEL_MAPS.put(MTDP_253, S_L253);

    }

    /**
     * The exact model text that lookups match. It is not unique across brands: MTDP-619A and
     * MTDP-618A each appear twice.
     */
    private String model;

    private DriverBrand mBrand;

    private PaperWidth mPaperWidth;

    private DriverHardWareType mWareType;

    private boolean hasTest;

    /**
     * Only the six-argument constructor assigns this field, so every other constant keeps false.
     */
    private boolean isInner;

    /**
     * Most entries use this five-argument form, which leaves isInner at false.
     */
    DriverModel(String model, DriverBrand mBrand, PaperWidth paperWidth, DriverHardWareType wareType, boolean hasTest) {
        this.model = model;
        this.mBrand = mBrand;
        this.mPaperWidth = paperWidth;
        this.mWareType = wareType;
        this.hasTest = hasTest;
    }

    /**
     * Same as the constructor above but also sets isInner. Every entry that uses this form passes
     * true.
     */
    DriverModel(String model, DriverBrand mBrand, PaperWidth paperWidth, DriverHardWareType wareType, boolean hasTest,
                boolean isInner) {
        this.model = model;
        this.mBrand = mBrand;
        this.mPaperWidth = paperWidth;
        this.mWareType = wareType;
        this.hasTest = hasTest;
        this.isInner = isInner;
    }

    public String getModel() {
        return model;
    }

    public DriverBrand getBrand() {
        return mBrand;
    }

    /**
     * Resolves a model within a known brand in up to three steps: an exact brand-plus-model key,
     * then the brand's OTHER-named entry, then the global OTHER. brand must not be null, because
     * getBrand() is called on it first. A null model only becomes the text null inside the key and
     * misses. For example, GPrinter with "GP-A2" hits GP_A2 directly, GPrinter with an unlisted
     * string gives GP_OTHER, and Deli with an unlisted string gives OTHER.
     */
    public static DriverModel fromModel(DriverBrand brand, String model) {

        // 1. find model

        DriverModel driverModel = mDriverModelCache.get(brand.getBrand() + "_" + model);
        // The match is exact and case-sensitive on brand and model together, so a model string
        // listed under another brand never matches here.
        if (driverModel != null) {
            return driverModel;
        }

        // 2. select other model

        driverModel = fromBrandForOther(brand.getBrand());

        // fromBrandForOther receives the brand as a string and converts it back to a DriverBrand
        // through DriverBrand.fromBrand before reading the brand cache.
        if (driverModel != null) {
            return driverModel;
        }

        // 3.没有该品牌，默认为OTHER

        return OTHER;
    }

    /**
     * Matches on the model string alone and ignores the brand. It scans the constants in
     * declaration order with a case-sensitive equals and returns the first hit. Input that
     * StringUtils2.isEmpty reports as empty, or a string with no match, yields OTHER. For example,
     * "XP-Q200" returns XP_Q200, while "xp-q200" returns OTHER.
     */
    public static DriverModel fromModel(String model) {
        if (StringUtils2.isEmpty(model)) {
            return DriverModel.OTHER;
        }
        DriverModel[] models = DriverModel.values();
        for (DriverModel m : models) {
            if (m.getModel().equals(model)) {
                return m;
            }
        }
        // 默认为OTHER
        return DriverModel.OTHER;
    }

    /**
     * Resolves the string with fromModel(String). Only when the result's brand is MTDP and
     * MTDP_MODEL_MAPS has an entry for it does the method return the mapped model instead. For
     * example, "MTDP-80L" gives MTDP_80L, which maps to BTP_U60, and "MTDP-58SHB" has no mapping
     * so it comes back unchanged. "XP-58K" is not MTDP-branded and is returned as XP_58K.
     */
    public static DriverModel mapToRealBrand(String model) {
        DriverModel m = fromModel(model);
        // EnumMap.get returns null for an unmapped key, and that null makes the next line fall
        // back to m.
        DriverModel real = m.mBrand == DriverBrand.MTDP ? MTDP_MODEL_MAPS.get(m) : null;
        return real != null ? real : m;
    }

    /**
     * Converts the brand string with DriverBrand.fromBrand, then returns that brand's first model,
     * in declaration order, whose string contains the upper-case text OTHER. If none does, it
     * returns the global OTHER. For example, SaBao scans LNNP_5801, LNKP_5802 and S12 through S26,
     * then stops at Sb_OTHER with SB-OTHER.
     */
    public static DriverModel fromBrandForOther(String brand) {
        DriverBrand driverBrand = DriverBrand.fromBrand(brand);

        List<DriverModel> list = mDriverBrandCache.get(driverBrand);
        // The static block stores an empty list for any brand that no constant uses, and such a
        // list goes straight to OTHER here.
        if (CollectionUtils2.isEmpty(list, new Collection[0])) {
            return OTHER;
        }

        for (DriverModel m : list) {
            // contains is case-sensitive, so NYear-OTHER matches but ProfessionOther does not.
            if (m.getModel().contains("OTHER")) {
                return m;
            }
        }

        // 默认为OTHER
        return OTHER;
    }

    public boolean isInner() {
        return this.isInner;
    }

    /**
     * Returns a new ArrayList copied from the cached list, so callers can modify the result
     * without changing the cache. A null brand is treated as DriverBrand.OTHER, whose list holds
     * KS_X58MM and OTHER in that order.
     */
    public static List<DriverModel> fromBrand(DriverBrand brand) {
        if (brand == null) {
            brand = DriverBrand.OTHER;
        }

        return new ArrayList<>(mDriverBrandCache.get(brand));
    }

    public PaperWidth getPaperWidth() {
        return mPaperWidth;
    }

    /**
     * For the entries in this enum the value is ESC, TSPL or UN_KNOW. The TSPL entries all use
     * WIDTH_50MM, though GP_9025T is an ESC model with the same width.
     */
    public DriverHardWareType getWareType() {
        return mWareType;
    }

}
