/*
 * Declares driver configurations as interface constants whose values are null; every setting is
 * carried by the annotations on each field. The annotations give the instruction set class and its
 * features, buffer sizes and pauses, timeouts, font width, and the brands and driver types a
 * configuration covers. Elements left out of an annotation take that annotation's defaults.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.PrintType;
import com.sankuai.erp.core.parser.instruction.CommonEscInstrutionSet;
import com.sankuai.erp.core.parser.instruction.SizeEscInstructionSet;
import com.sankuai.erp.core.registry.v2.BitmapParams;
import com.sankuai.erp.core.registry.v2.ConnectionParams;
import com.sankuai.erp.core.registry.v2.Driver;
import com.sankuai.erp.core.registry.v2.FontWidthParams;
import com.sankuai.erp.core.registry.v2.InstructionParams;
import com.sankuai.erp.core.registry.v2.InstructionSet;
import com.sankuai.erp.core.registry.v2.PrinterDriverRegistry;
import com.sankuai.erp.core.registry.v2.PrinterRegistryV2;
import com.sankuai.erp.core.registry.v2.Type;

/**
 * 保存着默认的打印机指令集
 */
@PrinterRegistryV2
public interface PrinterDriverSets extends PrinterDriverRegistry {

    /**
     * This set and vellerelSet differ only in brand and driver type. 100 * 1024 = 102400 for both the
     * instruction and bitmap buffers, with no pause between packages.
     */
    @InstructionSet(instructionSet = CommonEscInstrutionSet.class, supportBeep = false, supportCashBox = false, closeAsb = false)
    @InstructionParams(buffer = 100 * 1024, transmitPackageInterval = 0)
    @BitmapParams(buffer = 100 * 1024, transmitBitmapInterval = 0)
    @ConnectionParams
    @FontWidthParams
    @Driver(brands = DriverBrand.Centerm)
    @Type(driverTypes = DriverType.CENTERM_PRINTER, printType = PrintType.ESC_THERMAL)
    DriverInstructionSet centermSet = null;


    /**
     * Uses CommonEscInstrutionSet with beep, cash box and closeAsb all off; connection and font
     * width settings are annotation defaults.
     */
    @InstructionSet(instructionSet = CommonEscInstrutionSet.class, supportBeep = false, supportCashBox = false, closeAsb = false)
    @InstructionParams(buffer = 100 * 1024, transmitPackageInterval = 0)
    @BitmapParams(buffer = 100 * 1024, transmitBitmapInterval = 0)
    @ConnectionParams
    @FontWidthParams
    @Driver(brands = DriverBrand.VelleRel)
    @Type(driverTypes = DriverType.VELLEREL, printType = PrintType.ESC_THERMAL)
    DriverInstructionSet vellerelSet = null;

    /**
     * Uses SizeEscInstructionSet with colour support, threshold 200, imageMode 4, 160x144
     * resolution and 9 end lines. It has a 256-byte instruction buffer, 1000 ms between packages,
     * 700 ms between bitmaps, feedback timeouts of 8000 ms and 10*1000 = 10000 ms for bitmaps, and
     * Chinese width 18. It covers eight brands over five connection types.
     */
    @InstructionSet(supportColor = true, instructionSet = SizeEscInstructionSet.class, threshold = 200, imageMode = 4,
            horizontalResolution = 160, verticalResolution = 144, setEndLines = 9)
    @InstructionParams(buffer = 256, transmitPackageInterval = 1000)
    @BitmapParams(transmitBitmapInterval = 700)
    @ConnectionParams(queryFeedBackTimeout = 8000, queryBitmapFeedBackTimeout = 10 * 1000)
    @FontWidthParams(chinese = 18)
    @Driver(brands = {DriverBrand.GPrinter, DriverBrand.MTDP, DriverBrand.MT80, DriverBrand.MTPRT, DriverBrand.SPRT, DriverBrand.XPrinter, DriverBrand.RP, DriverBrand.OTHER})
    @Type(driverTypes = {DriverType.NETWORK, DriverType.USB, DriverType.NSD_DRIVER, DriverType.BLUETOOTH, DriverType.WIN_DRIVER}, printType = PrintType.ESC_BUMP)
    DriverInstructionSet networkEscBumpSet = null;

    /**
     * Same values as networkEscBumpSet, plus speed 4.7F with speed flow control. EPSON is absent
     * from that set's brand list, so on these five types EPSON is described only here.
     */
    @InstructionSet(supportColor = true, instructionSet = SizeEscInstructionSet.class, threshold = 200, imageMode = 4,
            horizontalResolution = 160, verticalResolution = 144, setEndLines = 9, speed = 4.7F, supportSpeedControlFlow = true)
    @InstructionParams(buffer = 256, transmitPackageInterval = 1000)
    @BitmapParams(transmitBitmapInterval = 700)
    @ConnectionParams(queryFeedBackTimeout = 8000, queryBitmapFeedBackTimeout = 10 * 1000)
    @FontWidthParams(chinese = 18)
    @Driver(brands = {DriverBrand.EPSON})
    @Type(driverTypes = {DriverType.NETWORK, DriverType.USB, DriverType.NSD_DRIVER, DriverType.BLUETOOTH, DriverType.WIN_DRIVER}, printType = PrintType.ESC_BUMP)
    DriverInstructionSet epsonSet = null;

    /**
     * Identical values to networkEscBumpSet; SNBC is likewise absent from that set's brand list
     * and gets this separate entry.
     */
    @InstructionSet(supportColor = true, instructionSet = SizeEscInstructionSet.class, threshold = 200, imageMode = 4,
            horizontalResolution = 160, verticalResolution = 144, setEndLines = 9)
    @InstructionParams(buffer = 256, transmitPackageInterval = 1000)
    @BitmapParams(transmitBitmapInterval = 700)
    @ConnectionParams(queryFeedBackTimeout = 8000, queryBitmapFeedBackTimeout = 10 * 1000)
    @FontWidthParams(chinese = 18)
    @Driver(brands = {DriverBrand.SNBC})
    @Type(driverTypes = {DriverType.NETWORK, DriverType.USB, DriverType.NSD_DRIVER, DriverType.BLUETOOTH, DriverType.WIN_DRIVER}, printType = PrintType.ESC_BUMP)
    DriverInstructionSet snbcSet = null;


    /**
     * For COMM_DRIVER only, covering all ten brands including EPSON and SNBC. It uses 64-byte
     * instruction and bitmap buffers with no bitmap pause, 8000 ms read timeouts (8*1000 is the
     * same value), 32-pixel bitmap height, a 12000 ms feedback timeout and 100 ms between jobs.
     */
    @InstructionSet(supportColor = true, instructionSet = SizeEscInstructionSet.class, threshold = 200, imageMode = 4,
            horizontalResolution = 160, verticalResolution = 144, setEndLines = 9, bitmapHeight = 32)
    @InstructionParams(buffer = 64, transmitReadTimeout = 8000)
    @BitmapParams(buffer = 64, transmitBitmapInterval = 0, transmitReadTimeout = 8 * 1000)
    @ConnectionParams(queryFeedBackTimeout = 12000, transmitJobInterval = 100)
    @FontWidthParams
    @Driver(brands = {DriverBrand.GPrinter, DriverBrand.EPSON, DriverBrand.MTDP, DriverBrand.MT80, DriverBrand.MTPRT, DriverBrand.SPRT, DriverBrand.SNBC, DriverBrand.XPrinter, DriverBrand.RP, DriverBrand.OTHER})
    @Type(driverTypes = {DriverType.COMM_DRIVER}, printType = PrintType.ESC_BUMP)
    DriverInstructionSet commSet = null;

    /**
     * Serial Telpo printers use 512-byte packages with 500 ms between them, default bitmap
     * settings and 100 ms between jobs.
     */
    @InstructionSet(instructionSet = CommonEscInstrutionSet.class, supportBeep = false, supportCashBox = false, closeAsb = false)
    @InstructionParams(buffer = 512, transmitPackageInterval = 500)
    @BitmapParams
    @ConnectionParams(transmitJobInterval = 100)
    @FontWidthParams
    @Driver(brands = {DriverBrand.Telpo})
    @Type(driverTypes = {DriverType.SERIAL}, printType = PrintType.ESC_THERMAL)
    DriverInstructionSet telpoSet = null;

    @InstructionSet(instructionSet = CommonEscInstrutionSet.class, supportBeep = false, supportCashBox = false, closeAsb = false)
    @InstructionParams(buffer = 512, transmitPackageInterval = 500)
    @BitmapParams
    @ConnectionParams(transmitJobInterval = 100)
    @FontWidthParams
    @Type(driverTypes = {DriverType.SERIAL}, printType = PrintType.ESC_THERMAL)
    @Driver(brands = {DriverBrand.Telpo619})
    DriverInstructionSet telpo619Set = null;

    /**
     * Serial SaBao printers keep every instruction and bitmap default, changing only the 100 ms
     * job interval.
     */
    @InstructionSet(instructionSet = CommonEscInstrutionSet.class, supportBeep = false, supportCashBox = false, closeAsb = false)
    @InstructionParams
    @BitmapParams
    @ConnectionParams(transmitJobInterval = 100)
    @FontWidthParams
    @Driver(brands = {DriverBrand.SaBao})
    @Type(driverTypes = {DriverType.SERIAL}, printType = PrintType.ESC_THERMAL)
    DriverInstructionSet saBaoSet = null;

    /**
     * Same settings as saBaoSet, applied to the ACR brand and driver type.
     */
    @InstructionSet(instructionSet = CommonEscInstrutionSet.class, supportBeep = false, supportCashBox = false, closeAsb = false)
    @InstructionParams
    @BitmapParams
    @ConnectionParams(transmitJobInterval = 100)
    @FontWidthParams
    @Driver(brands = {DriverBrand.ACR})
    @Type(driverTypes = {DriverType.ACR}, printType = PrintType.ESC_THERMAL)
    DriverInstructionSet acrSet = null;


    /**
     * Same 100 * 1024 = 102400-byte buffers as centermSet, but with 1000 ms pauses between
     * packages and between bitmaps.
     */
    @InstructionSet(instructionSet = CommonEscInstrutionSet.class, supportBeep = false, supportCashBox = false, closeAsb = false)
    @InstructionParams(buffer = 100 * 1024, transmitPackageInterval = 1000)
    @BitmapParams(buffer = 100 * 1024, transmitBitmapInterval = 1000)
    @ConnectionParams
    @FontWidthParams
    @Driver(brands = {DriverBrand.MTS4S})
    @Type(driverTypes = {DriverType.MTS4S}, printType = PrintType.ESC_THERMAL)
    DriverInstructionSet mts4sSet = null;

    /**
     * Buffers of 16 * 1024 = 16384 bytes with no pause between packages or bitmaps.
     */
    @InstructionSet(instructionSet = CommonEscInstrutionSet.class, supportBeep = false, supportCashBox = false, closeAsb = false)
    @InstructionParams(buffer = 16 * 1024, transmitPackageInterval = 0)
    @BitmapParams(buffer = 16 * 1024, transmitBitmapInterval = 0)
    @ConnectionParams
    @FontWidthParams
    @Driver(brands = {DriverBrand.Sunmi})
    @Type(driverTypes = {DriverType.SUNMI}, printType = PrintType.ESC_THERMAL)
    DriverInstructionSet sunmiSet = null;
}
