/*
 * Maps printer models to transmission settings, with one settings group per driver type. Each
 * entry is a null DriverParameter2 constant, so its settings exist only in its annotations.
 * @Driver lists the DriverModel values an entry covers, and @Type names its DriverType (USB,
 * NETWORK or COMM_DRIVER). @ConnectionParams, @InstructionParams, @BitmapParams and the optional
 * @FontWidthParams give the numbers used for that model and type. One model can have different
 * entries per type: GP_58130IVC uses buffer 64 over USB but buffer 20000 over NETWORK.
 */
package com.sankuai.erp.core.registry;

import com.sankuai.erp.core.bean.DriverModel;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.driver.DriverParameter2;

@PrinterRegistry
public interface PrinterDriverRegistry {

    /**
     * 爱宝5886, L253，GP-5890XIII，LNNP-5801，LNKP-5802，9025T，2120TU
     * 长飞ACS-15-C2，
     */
    @Driver(model = {DriverModel.AB_5886, DriverModel.S_L253, DriverModel.MTDP_253, DriverModel.GP_5890XIII,
            DriverModel.LNNP_5801, DriverModel.LNKP_5802, DriverModel.GP_L801601, DriverModel.GP_U80250I,
            DriverModel.GP_L80160II, DriverModel.GP_9025T, DriverModel.GP_2120TU, DriverModel.LONG_FLY_ACS_15_C2,
            DriverModel.GP_5890XIV, DriverModel.GP_58MBIII_PLUS, DriverModel.GP_UBL, DriverModel.GP_3150TN,
            DriverModel.MTDP_POS58IVE, DriverModel.GP_POS58IVE, DriverModel.MTDP_POS88VE, DriverModel.LNULP_5803,
            DriverModel.GP_P3, DriverModel.MTDP_58ZH, DriverModel.MTDP_9025, DriverModel.RP588, DriverModel.RP80VI,
            DriverModel.MTDP_58PL, DriverModel.RP325, DriverModel.RP325_U, DriverModel.XP_58K, DriverModel.XP_58IIE,
            DriverModel.XP_T58K, DriverModel.XP_C2008, DriverModel.XP_Q200II, DriverModel.MTPRT_58A,
            DriverModel.MTPRT_58IIHT, DriverModel.MTPRT_237B_L, DriverModel.XP_58IIHT, DriverModel.XP_237B_L,
            DriverModel.MTPRT_80A, DriverModel.XP_470B, DriverModel.XSD_58DT_U, DriverModel.XSD_POS58D_UE,
            DriverModel.XSD_POS58DT_U, DriverModel.LNBP_5805, DriverModel.T802E, DriverModel.D21, DriverModel.POS88VE,
            DriverModel.SP_POS587, DriverModel.ZJ_8330, DriverModel.ZJ_8300, DriverModel.ZJ_8250, DriverModel.BTP_U80,
            DriverModel.ZJ_5890K, DriverModel.ONE_PLUS_ONE_C_P8W})
    @Type(DriverType.USB)
    @ConnectionParams(
            connectTimeout = 5 * 1000,
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 5000
    )
    @BitmapParams(
            buffer = 5000
    )
    DriverParameter2 ab5886 = null;

    /**
     * 迈腾DP、上海人杰
     */
    @Driver(model = {DriverModel.MTDP_58SHU, DriverModel.MTDP_58SHB, DriverModel.GP_iSH58})
    @Type(DriverType.USB)
    @ConnectionParams(
            connectTimeout = 5000,
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 1000
    )
    @BitmapParams(
            buffer = 3000
    )
    DriverParameter2 mtdp58Shu = null;


    /**
     * xp233b, xp350b，xp360b
     */
    @Driver(model = {DriverModel.XP_233B, DriverModel.XP_350B, DriverModel.XP_360B})
    @Type(DriverType.USB)
    @ConnectionParams(
            connectTimeout = 5000,
            transmitJobInterval = 1000
    )
    @InstructionParams(
            buffer = 1000,
            transmitPackageInterval = 1000
    )
    @BitmapParams(
            buffer = 1000
    )
    DriverParameter2 xp233b = null;

    /**
     * 科士达
     */
    @Driver(model = DriverModel.KS_7645III)
    @Type(DriverType.USB)
    @ConnectionParams(
            connectTimeout = 5000
    )
    @InstructionParams(
            buffer = 64,
            transmitPackageInterval = 0
    )
    @BitmapParams(
            buffer = 64,
            transmitBitmapInterval = 0
    )
    @FontWidthParams(
            chinese = 18,
            fontA = 12,
            fontB = 10
    )
    DriverParameter2 ks7645III = null;

    /**
     * 佳博GP-58130IVC
     */
    @Driver(model = DriverModel.GP_58130IVC)
    @Type(DriverType.USB)
    @ConnectionParams(
            connectTimeout = 5000
    )
    @InstructionParams(
            buffer = 64,
            transmitPackageInterval = 0
    )
    @BitmapParams(
            buffer = 64,
            transmitBitmapInterval = 0
    )
    DriverParameter2 gp58130IVC = null;

    /**
     * XP_58IIH,xp58IIIK,xp58IIIA
     */
    @Driver(model = {DriverModel.XP_58IIH, DriverModel.XP_58IIIK, DriverModel.XP_58IIIA})
    @Type(DriverType.USB)
    @ConnectionParams(
            connectTimeout = 5000,
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 1000
    )
    @BitmapParams(
            transmitBitmapInterval = 400
    )
    DriverParameter2 xp58IIH = null;

    /**
     * Q200
     */
    @Driver(model = DriverModel.XP_Q200)
    @Type(DriverType.USB)
    @ConnectionParams(
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 5000
    )
    @BitmapParams(
            buffer = 16384
    )
    DriverParameter2 xpQ200 = null;


    /**
     * HS58901
     */
    @Driver(model = DriverModel.HS_58901)
    @Type(DriverType.USB)
    @ConnectionParams(
            connectTimeout = 10000,
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 1000
    )
    @BitmapParams(
            buffer = 5000,
            transmitBitmapInterval = 500
    )
    DriverParameter2 hs58901 = null;


    /**
     * 森烽ZJ-5890K
     */
    @Driver(model = DriverModel.ZJ_5890K)
    @Type(DriverType.USB)
    @ConnectionParams(
            connectTimeout = 5000,
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 1000
    )
    @BitmapParams(
            buffer = 5000
    )
    DriverParameter2 zj5890K = null;


    /**
     * 增强：ZQ_AB_88H
     */
    @Driver(model = {DriverModel.ZQ_AB_88H, DriverModel.ZQ_OTHER})
    @Type(DriverType.USB)
    @ConnectionParams(
            connectTimeout = 5000,
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 16000
    )
    @BitmapParams(
            buffer = 16000
    )
    DriverParameter2 zqAb88hUsb = null;

    /**
     * RP58B
     */
    @Driver(model = DriverModel.RP58B)
    @Type(DriverType.USB)
    @ConnectionParams(
            connectTimeout = 5000,
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 5000
    )
    @BitmapParams(
            buffer = 16384
    )
    DriverParameter2 rp58B = null;

    /**
     * RP58A
     */
    @Driver(model = DriverModel.RP58A)
    @Type(DriverType.USB)
    @ConnectionParams(
            connectTimeout = 5000,
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 1000,
            transmitPackageInterval = 200
    )
    @BitmapParams(
            buffer = 5000
    )
    DriverParameter2 rp58A = null;

    /**
     * RP58A_U
     */
    @Driver(model = DriverModel.RP58A_U)
    @Type(DriverType.USB)
    @ConnectionParams(
            connectTimeout = 10000,
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 10000,
            transmitPackageInterval = 200
    )
    @BitmapParams(
            buffer = 16384
    )
    DriverParameter2 rp58AU = null;

    /**
     * T802E
     */
    @Driver(model = DriverModel.T802E)
    @Type(DriverType.USB)
    @ConnectionParams(
            connectTimeout = 5000,
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 5000
    )
    @BitmapParams(
            buffer = 18000
    )
    DriverParameter2 t802EUsb = null;

    /**
     * 汉声HS80230C
     */
    @Driver(model = DriverModel.HS_80230C)
    @Type(DriverType.USB)
    @ConnectionParams(
            connectTimeout = 5000,
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 5000
    )
    @BitmapParams(
            buffer = 16384,
            transmitBitmapInterval = 20
    )
    DriverParameter2 hs80230C = null;


    /**
     * SP-pos587U
     */
    @Driver(model = DriverModel.SP_POS587U)
    @Type(DriverType.USB)
    @ConnectionParams(
            monitorInterval = 3 * 1000,
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 3000,
            transmitReadTimeout = 100
    )
    @BitmapParams(
            buffer = 3000
    )
    DriverParameter2 spPos587U = null;

    /**
     * other USB
     * AB_OTHER, GP_OTHER, RP_OTHER, XSD_OTHER, XP_OTHER, HS_OTHER, HB_OTHER, HY_OTHER, SPRT_OTHER, ZJ_OTHER
     */
    @Driver(model = {DriverModel.AB_OTHER, DriverModel.GP_OTHER,
            DriverModel.RP_OTHER, DriverModel.XSD_OTHER,
            DriverModel.XP_OTHER, DriverModel.HS_OTHER,
            DriverModel.HB_OTHER, DriverModel.HY_OTHER,
            DriverModel.SPRT_OTHER, DriverModel.ZJ_OTHER, DriverModel.AK_OTHER, DriverModel.MTDP_OTHER,
            DriverModel.OTHER})
    @Type(DriverType.USB)
    @ConnectionParams(
            connectTimeout = 5000,
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 1000,
            transmitReadTimeout = 100
    )
    @BitmapParams(
            buffer = 1000
    )
    DriverParameter2 otherUsb = null;


    /**
     * GP-58MBIII/GP-A2
     */
    @Driver(model = {DriverModel.GP_58MBIII, DriverModel.MTDP_58MBIII, DriverModel.GP_A2})
    @Type(DriverType.USB)
    @ConnectionParams(
            monitorInterval = 3 * 1000,
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 1000,
            transmitReadTimeout = 100
    )
    @BitmapParams(
            buffer = 1000
    )
    DriverParameter2 gp58mbIII = null;

    /**
     * GP 系列第二版GP-3120TU,GP-3120TL,GP-2120TF
     */
    @Driver(model = {DriverModel.GP_3120TU, DriverModel.GP_3120TL,
            DriverModel.GP_2120TF, DriverModel.MTDP_2120TF})
    @Type(DriverType.USB)
    @ConnectionParams(
            monitorInterval = 3 * 1000,
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 5000,
            transmitReadTimeout = 100
    )
    @BitmapParams(
            buffer = 5000,
            transmitReadTimeout = 100
    )
    DriverParameter2 gp3120TU = null;

    /**
     * LNUP-5800/LNUP-5801
     */
    @Driver(model = {DriverModel.LNUP_5800, DriverModel.LNUP_5801})
    @Type(DriverType.USB)
    @ConnectionParams(
            monitorInterval = 3 * 1000,
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 2000,
            transmitReadTimeout = 100
    )
    @BitmapParams(
            buffer = 2000
    )
    DriverParameter2 lnupUsb = null;


    /**
     * PPTII-A
     */
    @Driver(model = {DriverModel.PPTII_A})
    @Type(DriverType.USB)
    @ConnectionParams(
            connectTimeout = 5000,
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 50000,
            transmitReadTimeout = 100
    )
    @BitmapParams(
            buffer = 50000,
            transmitBitmapInterval = 1
    )
    DriverParameter2 pptIIA = null;

    /**
     * RP80-UP
     */
    @Driver(model = {DriverModel.RP80_UP})
    @Type(DriverType.USB)
    @ConnectionParams(
            connectTimeout = 5000,
            transmitJobInterval = 50
    )
    @InstructionParams(
            buffer = 5000,
            transmitPackageInterval = 200
    )
    @BitmapParams(
            buffer = 5000,
            transmitBitmapInterval = 30
    )
    DriverParameter2 rp80Up = null;

    /**
     * FK_POS80, FK_POS5821_U, FK_OTHER
     */
    @Driver(model = {DriverModel.FK_POS80, DriverModel.FK_POS5821_U, DriverModel.FK_OTHER})
    @Type(DriverType.USB)
    @ConnectionParams(
            connectTimeout = 5000,
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 5000
    )
    @BitmapParams(
            buffer = 5000,
            transmitBitmapInterval = 20
    )
    DriverParameter2 fkPos80Usb = null;

    /**
     * other EPSON
     */
    @Driver(model = {DriverModel.EPSON_OTHER})
    @Type(DriverType.USB)
    @ConnectionParams(
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 5000
    )
    @BitmapParams(
            buffer = 5000,
            transmitBitmapInterval = 50
    )
    DriverParameter2 epsonOther = null;

    /**
     * Epson TM-T82
     */
    @Driver(model = {DriverModel.EPSON_TM_T82})
    @Type(DriverType.USB)
    @ConnectionParams(
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 5000
    )
    @BitmapParams(
            buffer = 64,
            transmitBitmapInterval = 0
    )
    DriverParameter2 epsonTmT82Usb = null;

    /**
     * AK-R80A
     */
    @Driver(model = {DriverModel.AK_R80A})
    @Type(DriverType.USB)
    @InstructionParams(
            buffer = 5000
    )
    @BitmapParams(
            buffer = 5000,
            transmitBitmapInterval = 50
    )
    DriverParameter2 akR80A = null;

    /**
     * AK-R58AU
     */
    @Driver(model = {DriverModel.AK_R58AU})
    @Type(DriverType.USB)
    @ConnectionParams(
            connectTimeout = 7000
    )
    @InstructionParams(
            buffer = 3000
    )
    @BitmapParams(
            buffer = 16384
    )
    DriverParameter2 akR58AU = null;

    /**
     * S-L407/GP-L407
     */
    @Driver(model = {DriverModel.S_L407, DriverModel.GP_L407})
    @Type(DriverType.USB)
    @ConnectionParams(
            connectTimeout = 5000
    )
    @InstructionParams(
            buffer = 128,
            transmitPackageInterval = 1
    )
    @BitmapParams(
            buffer = 128,
            transmitBitmapInterval = 0
    )
    DriverParameter2 slL407Usb = null;

    /**
     * other Network
     */
    @Driver(model = {DriverModel.S_L407, DriverModel.GP_L407, DriverModel.GP_3120TU, DriverModel.S_L253,
            DriverModel.MTDP_253, DriverModel.GP_2120TF, DriverModel.GP_L801601, DriverModel.GP_9025T,
            DriverModel.GP_UBL, DriverModel.GP_3150TN, DriverModel.GP_3150TIN, DriverModel.GP_5890XIII,
            DriverModel.GP_5890XIV, DriverModel.GP_C80180I, DriverModel.LNNP_5801, DriverModel.LNKP_5802,
            DriverModel.MTDP_58MBIII, DriverModel.MTDP_58ZH, DriverModel.MTDP_58SHU, DriverModel.MTDP_58SHB,
            DriverModel.MTDP_9025, DriverModel.MTDP_2120TF, DriverModel.GP_OTHER})
    @Type(DriverType.NETWORK)
    @ConnectionParams(
            connectTimeout = 6000
    )
    @InstructionParams(
            buffer = 20000,
            transmitPackageInterval = 50
    )
    @BitmapParams(
            buffer = 20000
    )
    DriverParameter2 network20000 = null;

    /**
     * DL系列:DL801P，dl851(W)P,DL886A/B
     */
    @Driver(model = {DriverModel.DL801P, DriverModel.DL851PW, DriverModel.DL851P_NEW, DriverModel.DL851PW_NEW, DriverModel.DL886A, DriverModel.DL886B})
    @Type(DriverType.USB)
    @ConnectionParams(
            connectTimeout = 15000
    )
    @InstructionParams(
            buffer = 5000
    )
    @BitmapParams(
            buffer = 2000
    )
    DriverParameter2 dl801P = null;


    /**
     * 其他USB
     */
    @Driver(model = {DriverModel.PROFESSION_OTHER})
    @Type(DriverType.USB)
    @InstructionParams(
            buffer = 512,
            transmitPackageInterval = 50
    )
    @BitmapParams(
            buffer = 512,
            transmitBitmapInterval = 50
    )
    DriverParameter2 professionOther = null;


    /**
     * GP-58130IVC
     */
    @Driver(model = {DriverModel.GP_58130IVC})
    @Type(DriverType.NETWORK)
    @ConnectionParams(
            connectTimeout = 6000,
            monitorReadTimeout = 6000
    )
    @InstructionParams(
            buffer = 20000,
            transmitPackageInterval = 50
    )
    @BitmapParams(
            buffer = 20000,
            transmitBitmapInterval = 50,
            transmitReadTimeout = 6000
    )
    DriverParameter2 gp58130IVCNetwork = null;


    /**
     * RP588, RP80VI, RP80_UP, RP58A, RP_OTHER
     */
    @Driver(model = {DriverModel.RP588, DriverModel.RP80VI, DriverModel.RP80_UP, DriverModel.RP58A, DriverModel.RP_OTHER})
    @Type(DriverType.NETWORK)
    @ConnectionParams(
            monitorInterval = 3 * 1000

    )
    @InstructionParams(
            buffer = 450
    )
    @BitmapParams(
            buffer = 450,
            transmitBitmapInterval = 20
    )
    DriverParameter2 rp588Network = null;

    /**
     * MTDP-58PL, RP58PL
     */
    @Driver(model = {DriverModel.MTDP_58PL, DriverModel.RP_58PL})
    @Type(DriverType.NETWORK)
    @ConnectionParams(
            monitorInterval = 3 * 1000

    )
    @InstructionParams(
            buffer = 450
    )
    @BitmapParams(
            buffer = 450,
            transmitBitmapInterval = 20
    )
    DriverParameter2 mtdp58PL = null;

    /**
     * rp325
     */
    @Driver(model = {DriverModel.RP325, DriverModel.RP325_L})
    @Type(DriverType.NETWORK)
    @ConnectionParams(
            connectTimeout = 5000,
            monitorInterval = 3000,
            transmitJobInterval = 500
    )
    @InstructionParams(
            buffer = 450
    )
    @BitmapParams(
            buffer = 5000,
            transmitBitmapInterval = 100
    )
    DriverParameter2 rp325 = null;

    /**
     * POS88VE
     */
    @Driver(model = {DriverModel.POS88VE, DriverModel.SP_POS587, DriverModel.MTDP_POS88VE, DriverModel.SPRT_OTHER, DriverModel.OTHER})
    @Type(DriverType.NETWORK)
    @ConnectionParams(
            monitorInterval = 5 * 1000,
            transmitJobInterval = 10
    )
    @InstructionParams(
            transmitPackageInterval = 50
    )
    DriverParameter2 pos88veNetwork = null;

    /**
     * xp58K, xp58IIE, XP58III-K,Q200II
     */
    @Driver(model = {DriverModel.XP_58K, DriverModel.XP_58IIE, DriverModel.XP_58IIIK, DriverModel.XP_T58K,
            DriverModel.XP_Q200II, DriverModel.XP_58IIH, DriverModel.XP_Q200, DriverModel.MTDP_XP_A1_58,
            DriverModel.XP_A1_58, DriverModel.XP_C230, DriverModel.XP_OTHER})
    @Type(DriverType.NETWORK)
    @ConnectionParams(
            transmitJobInterval = 1000
    )
    @InstructionParams(
            buffer = 3000
    )
    @BitmapParams(
            buffer = 3000
    )
    DriverParameter2 xp58KNetwork = null;

    /**
     * MP-80A
     */
    @Driver(model = {DriverModel.MTPRT_80A})
    @Type(DriverType.NETWORK)
    @ConnectionParams(
            monitorInterval = 1000,
            transmitJobInterval = 600
    )
    @InstructionParams(
            buffer = 3000
    )
    @BitmapParams(
            buffer = 3000
    )
    DriverParameter2 mtprt80A = null;

    /**
     * N160II
     */
    @Driver(model = {DriverModel.XP_N160II})
    @Type(DriverType.NETWORK)
    @ConnectionParams(
            transmitJobInterval = 10
    )
    @InstructionParams(
            buffer = 800,
            transmitPackageInterval = 10
    )
    @BitmapParams(
            buffer = 5000,
            transmitBitmapInterval = 100
    )
    DriverParameter2 xpN160II = null;

    /**
     * C2008
     */
    @Driver(model = {DriverModel.XP_C2008})
    @Type(DriverType.NETWORK)
    @ConnectionParams(
            transmitJobInterval = 10
    )
    @InstructionParams(
            buffer = 20000,
            transmitPackageInterval = 10
    )
    @BitmapParams(
            buffer = 20000
    )
    DriverParameter2 xpC2008 = null;


    /**
     * BTP-U60
     */
    @Driver(model = {DriverModel.BTP_U60, DriverModel.MTDP_80L, DriverModel.MT80_LAN, DriverModel.BTP_OTHER})
    @Type(DriverType.NETWORK)
    @ConnectionParams(
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 5000
    )
    @BitmapParams(
            buffer = 5000
    )
    DriverParameter2 btpU60 = null;


    /**
     * BTP-U80
     */
    @Driver(model = {DriverModel.BTP_U80})
    @Type(DriverType.NETWORK)
    @ConnectionParams(
            connectTimeout = 5000,
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 5000
    )
    @BitmapParams(
            buffer = 5000
    )
    DriverParameter2 btpU80Network = null;

    /**
     * 针对FK
     */
    @Driver(model = {DriverModel.FK_OTHER, DriverModel.FK_POS80})
    @Type(DriverType.NETWORK)
    @ConnectionParams(
            monitorInterval = 3000,
            transmitJobInterval = 500
    )
    @InstructionParams(
            buffer = 3500
    )
    @BitmapParams(
            buffer = 3500,
            transmitBitmapInterval = 200
    )
    DriverParameter2 fkOtherNetwork = null;


    /**
     * POS58D_UE网口
     */
    @Driver(model = {DriverModel.XSD_POS58D_UE})
    @Type(DriverType.NETWORK)
    @ConnectionParams(
            monitorInterval = 3000
    )
    @InstructionParams(
            buffer = 3500
    )
    @BitmapParams(
            buffer = 256,
            transmitBitmapInterval = 100
    )
    DriverParameter2 xsdPos58dUe = null;

    /**
     * 针对ZJ-8330
     */
    @Driver(model = {DriverModel.ZJ_8330,DriverModel.ZJ_OTHER})
    @Type(DriverType.NETWORK)
    @ConnectionParams(
            monitorInterval = 3000
    )
    @InstructionParams(
            buffer = 256
    )
    @BitmapParams(
            buffer = 256
    )
    DriverParameter2 zj8330 = null;

    /**
     * HS80230C
     */
    @Driver(model = {DriverModel.HS_80230C})
    @Type(DriverType.NETWORK)
    @ConnectionParams(
            monitorInterval = 3000
    )
    @InstructionParams(
            buffer = 256
    )
    @BitmapParams(
            buffer = 1024,
            transmitBitmapInterval = 200
    )
    DriverParameter2 hs80230cNetwork = null;


    /**
     * ZQ_AB_88H, ZQ_OTHER
     */
    @Driver(model = {DriverModel.ZQ_AB_88H, DriverModel.ZQ_OTHER})
    @Type(DriverType.NETWORK)
    @ConnectionParams(
            monitorInterval = 3000
    )
    @InstructionParams(
            buffer = 5000,
            transmitPackageInterval = 400
    )
    @BitmapParams(
            buffer = 5000,
            transmitBitmapInterval = 150
    )
    DriverParameter2 zqAb88hNetwork = null;


    /**
     * T802E, HB_OTHER
     */
    @Driver(model = {DriverModel.T802E, DriverModel.HB_OTHER})
    @Type(DriverType.NETWORK)
    @InstructionParams(
            buffer = 1000
    )
    @BitmapParams(
            buffer = 5000,
            transmitBitmapInterval = 20
    )
    DriverParameter2 t802eNetwork = null;

    /**
     * PROFESSION_OTHER 网口
     */
    @Driver(model = {DriverModel.PROFESSION_OTHER})
    @Type(DriverType.NETWORK)
    @ConnectionParams(
            monitorReadTimeout = 6000
    )
    @InstructionParams(
            buffer = 512,
            transmitPackageInterval = 1,
            transmitReadTimeout = 10000
    )
    @BitmapParams(
            buffer = 512,
            transmitBitmapInterval = 1
    )
    DriverParameter2 professionNetwork = null;


    /**
     * EPSON_TM_U288
     */
    @Driver(model = {DriverModel.EPSON_TM_U288})
    @Type(DriverType.NETWORK)
    @ConnectionParams(
            monitorReadTimeout = 3000,
            detectorPort = 9100
    )
    @InstructionParams(
            buffer = 180,
            transmitPackageInterval = 2000,
            transmitReadTimeout = 8000
    )
    @BitmapParams(
            transmitBitmapInterval = 700
    )
    @FontWidthParams(
            chinese = 18,
            fontA = 12,
            fontB = 10
    )
    DriverParameter2 epsonTmU288Network = null;


    /**
     * BTP-M300
     */
    @Driver(model = {DriverModel.BTP_M300})
    @Type(DriverType.NETWORK)
    @ConnectionParams(
            monitorReadTimeout = 3000,
            detectorPort = 9100
    )
    @InstructionParams(
            buffer = 256,
            transmitPackageInterval = 1000,
            transmitReadTimeout = 8000
    )
    @BitmapParams(
            transmitBitmapInterval = 700
    )
    @FontWidthParams(
            chinese = 18,
            fontA = 12,
            fontB = 10
    )
    DriverParameter2 btpM300Network = null;


    /**
     * BTP-M300_USB
     */
    @Driver(model = {DriverModel.BTP_M300})
    @Type(DriverType.USB)
    @InstructionParams(
            buffer = 512,
            transmitPackageInterval = 300,
            transmitReadTimeout = 8000
    )
    @BitmapParams(
            transmitBitmapInterval = 300
    )
    @FontWidthParams(
            chinese = 18,
            fontA = 12,
            fontB = 10
    )
    DriverParameter2 btpM300Usb = null;


    /**
     * EPSON_TM_U288
     */
    @Driver(model = {DriverModel.EPSON_TM_U288})
    @Type(DriverType.COMM_DRIVER)
    @ConnectionParams(
            connectTimeout = 5000,
            monitorInterval = 5000,
            monitorReadTimeout = 500,
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 64,
            transmitPackageInterval = 1,
            transmitReadTimeout = 8000
    )
    @BitmapParams(
            buffer = 64,
            transmitBitmapInterval = 10,
            transmitReadTimeout = 8000
    )
    @FontWidthParams(
            chinese = 18,
            fontA = 12,
            fontB = 10
    )
    DriverParameter2 epsonTmU288Comm = null;

    /**
     * Epson TM-T82
     */
    @Driver(model = {DriverModel.EPSON_TM_T82, DriverModel.OTHER})
    @Type(DriverType.COMM_DRIVER)
    @ConnectionParams(
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 64,
            transmitReadTimeout = 8000
    )
    @BitmapParams(
            buffer = 64,
            transmitBitmapInterval = 0,
            transmitReadTimeout = 8000
    )
    DriverParameter2 epsonTmT82Comm = null;

}
