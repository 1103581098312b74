/*
 * Builds a printer driver table as annotated constant fields of a marker-tagged interface: each
 * field pairs one PrintType with a set of DriverTypes and brands, and attaches connection, bitmap,
 * instruction-transfer, font-width and instruction-set settings to that pairing. Every field is
 * implicitly public static final and holds null, so its settings exist only in the
 * runtime-retained annotations and can only be obtained by reading those annotations from the
 * field. Any member an entry omits, and every annotation written with no arguments, resolves to
 * the default declared on that annotation type. The order of annotations on a field carries no
 * meaning. Across the fields here, no driver type, print type and brand triple is listed by two
 * entries.
 */
package com.sankuai.erp.core.registry.v2;

import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.PrintType;
import com.sankuai.erp.core.parser.instruction.CommonEscInstrutionSet;
import com.sankuai.erp.core.parser.instruction.TsplInstructionSet;
import com.sankuai.erp.core.parser.instruction.NoStyleEscInstructionSet;
import com.sankuai.erp.core.parser.instruction.TextStyleInstruction;
import com.sankuai.erp.core.parser.instruction.SpacingInstruction;
import com.sankuai.erp.core.parser.instruction.PaperFeedInstruction;

/**
 * 驱动注册，使用各种注解进行配置
 * 驱动配置示例。
 *
 */
@PrinterRegistryV2
public interface PrinterDriverRegistry {

    /**
     * 网口驱动
     */
    @Type(
            driverTypes = {DriverType.NETWORK, DriverType.NSD_DRIVER},
            printType = PrintType.ESC_THERMAL
    )
    @Driver(
            brands = {
                    DriverBrand.EPSON, DriverBrand.OTHER
            }
    )
    @ConnectionParams(
            monitorInterval = 5000,
            transmitJobInterval = 10
    )
    @BitmapParams
    @InstructionParams(
            transmitPackageInterval = 50
    )
    @FontWidthParams
    @InstructionSet(
            instructionSet = TextStyleInstruction.class
    )
    DriverInstructionSet EpsonOtherNetworkEsc = null;

    /**
     * 网口驱动
     */
    @Type(
            driverTypes = {DriverType.NETWORK, DriverType.NSD_DRIVER},
            printType = PrintType.TSPL_THERMAL
    )
    @Driver(
            brands = {
                    DriverBrand.EPSON, DriverBrand.OTHER
            }
    )
    @ConnectionParams(
            monitorInterval = 5000,
            transmitJobInterval = 10
    )
    @BitmapParams
    @InstructionParams(
            transmitPackageInterval = 50
    )
    @FontWidthParams
    @InstructionSet(
            instructionSet = TsplInstructionSet.class
    )
    DriverInstructionSet EpsonOtherNetworkTspl = null;

    /**
     * 网口驱动
     */
    @Type(
            driverTypes = {DriverType.NETWORK, DriverType.NSD_DRIVER, DriverType.PRIVATE_PROTO},
            printType = PrintType.ESC_THERMAL
    )
    @Driver(
            brands = {
                    DriverBrand.MTDP, DriverBrand.MT80, DriverBrand.MTPRT
            }
    )
    @ConnectionParams
    @BitmapParams(
            buffer = 20000
    )
    @InstructionParams(
            buffer = 20000,
            transmitPackageInterval = 50
    )
    @FontWidthParams
    @InstructionSet(
            instructionSet = SpacingInstruction.class
    )
    DriverInstructionSet MtNetworkPrivateEsc = null;

    /**
     * 网口驱动
     */
    @Type(
            driverTypes = {DriverType.NETWORK, DriverType.NSD_DRIVER}, printType = PrintType.ESC_THERMAL
    )
    @Driver(
            brands = DriverBrand.GPrinter
    )
    @ConnectionParams
    @BitmapParams(
            buffer = 20000
    )
    @InstructionParams(
            buffer = 20000,
            transmitPackageInterval = 50
    )
    @FontWidthParams
    @InstructionSet(
            instructionSet = CommonEscInstrutionSet.class
    )
    DriverInstructionSet GPrinterNetworkEsc = null;

    /**
     * 网口驱动
     */
    @Type(
            driverTypes = {DriverType.NETWORK, DriverType.NSD_DRIVER},
            printType = PrintType.TSPL_THERMAL
    )
    @Driver(
            brands = {
                    DriverBrand.MTDP, DriverBrand.MT80, DriverBrand.MTPRT
            }
    )
    @ConnectionParams
    @BitmapParams(
            buffer = 20000
    )
    @InstructionParams(
            buffer = 20000,
            transmitPackageInterval = 50
    )
    @FontWidthParams
    @InstructionSet(
            instructionSet = TsplInstructionSet.class
    )
    DriverInstructionSet MtNetworkTspl = null;


    @Type(
            driverTypes = {DriverType.NETWORK, DriverType.NSD_DRIVER}, printType = PrintType.TSPL_THERMAL
    )
    @Driver(
            brands = DriverBrand.GPrinter
    )
    @ConnectionParams
    @InstructionSet(
            instructionSet = TsplInstructionSet.class
    )
    @BitmapParams(
            buffer = 20000
    )
    @InstructionParams(
            buffer = 20000,
            transmitPackageInterval = 50
    )
    @FontWidthParams
    DriverInstructionSet GPrinterNetworkTspl = null;

    /**
     * Network ESC entry whose instruction buffer of 450, against the 2000 default, is the smallest
     * among the network entries and is shared only with the TSPL entry below. transmitJobInterval
     * is 500 and transmitBitmapInterval is 100, ten times its default, while
     * transmitPackageInterval keeps its default of 100. This is the only network entry that
     * selects NoStyleEscInstructionSet.
     */
    @Type(
            driverTypes = {DriverType.NETWORK, DriverType.NSD_DRIVER},
            printType = PrintType.ESC_THERMAL
    )
    @Driver(
            brands = {
                    DriverBrand.RP
            }
    )
    @ConnectionParams(
            transmitJobInterval = 500
    )
    @BitmapParams(
            buffer = 5000,
            transmitBitmapInterval = 100
    )
    @InstructionParams(
            buffer = 450
    )
    @FontWidthParams
    @InstructionSet(
            instructionSet = NoStyleEscInstructionSet.class
    )
    DriverInstructionSet RpNetworkEsc = null;

    /**
     * TSPL counterpart of the entry above, with the same brand, the same driver types and every
     * parameter value identical; only instructionSet differs. Because the brand and driver type
     * sets of the two entries match, the PrintType alone tells them apart.
     */
    @Type(
            driverTypes = {DriverType.NETWORK, DriverType.NSD_DRIVER},
            printType = PrintType.TSPL_THERMAL
    )
    @Driver(
            brands = {
                    DriverBrand.RP
            }
    )
    @ConnectionParams(
            transmitJobInterval = 500
    )
    @BitmapParams(
            buffer = 5000,
            transmitBitmapInterval = 100
    )
    @InstructionParams(
            buffer = 450
    )
    @FontWidthParams
    @InstructionSet(
            instructionSet = TsplInstructionSet.class
    )
    DriverInstructionSet RpNetworkTspl = null;

    /**
     * Network ESC entry with bitmap and instruction buffers both set to 3000. Its
     * transmitJobInterval of 1000 is the largest job interval anywhere in the table, five times
     * the 200 default. transmitPackageInterval, transmitBitmapInterval and every timeout keep
     * their annotation defaults.
     */
    @Type(
            driverTypes = {DriverType.NETWORK, DriverType.NSD_DRIVER},
            printType = PrintType.ESC_THERMAL
    )
    @Driver(
            brands = {
                    DriverBrand.XPrinter
            }
    )
    @ConnectionParams(
            transmitJobInterval = 1000
    )
    @BitmapParams(
            buffer = 3000
    )
    @InstructionParams(
            buffer = 3000
    )
    @FontWidthParams
    @InstructionSet(
            instructionSet = CommonEscInstrutionSet.class
    )
    DriverInstructionSet XPrinterNetworkEsc = null;

    @Type(
            driverTypes = {DriverType.NETWORK, DriverType.NSD_DRIVER},
            printType = PrintType.TSPL_THERMAL
    )
    @BitmapParams(
            buffer = 3000
    )
    @InstructionParams(
            buffer = 3000
    )
    @Driver(
            brands = {
                    DriverBrand.XPrinter
            }
    )
    @ConnectionParams(
            transmitJobInterval = 600
    )
    @FontWidthParams
    @InstructionSet(
            instructionSet = TsplInstructionSet.class
    )
    DriverInstructionSet XPrinterNetworkTspl = null;

    /**
     * Network ESC entry with both buffers at 5000 and transmitJobInterval 100, half the default.
     * It selects PaperFeedInstruction, and the only other entry that does so is the USB/WIN ESC
     * entry for the same brand.
     */
    @Type(
            driverTypes = {DriverType.NETWORK, DriverType.NSD_DRIVER},
            printType = PrintType.ESC_THERMAL
    )
    @Driver(
            brands = {
                    DriverBrand.SNBC
            }
    )
    @ConnectionParams(
            transmitJobInterval = 100
    )
    @BitmapParams(
            buffer = 5000
    )
    @InstructionParams(
            buffer = 5000
    )
    @FontWidthParams
    @InstructionSet(
            instructionSet = PaperFeedInstruction.class
    )
    DriverInstructionSet SnbcNetworkEsc = null;

    /**
     * TSPL counterpart of the entry above, with the same 5000 buffers and job interval 100. Only
     * instructionSet differs: it switches to TsplInstructionSet, which every TSPL_THERMAL entry in
     * this interface uses.
     */
    @Type(
            driverTypes = {DriverType.NETWORK, DriverType.NSD_DRIVER},
            printType = PrintType.TSPL_THERMAL
    )
    @BitmapParams(
            buffer = 5000
    )
    @Driver(
            brands = {
                    DriverBrand.SNBC
            }
    )
    @ConnectionParams(
            transmitJobInterval = 100
    )
    @InstructionParams(
            buffer = 5000
    )
    @FontWidthParams
    @InstructionSet(
            instructionSet = TsplInstructionSet.class
    )
    DriverInstructionSet SnbcNetworkTspl = null;

    /**
     * Network ESC entry with the same parameter values as the first network ESC entry:
     * monitorInterval 5000, transmitJobInterval 10, transmitPackageInterval 50 and default buffers
     * of 2000. It uses CommonEscInstrutionSet in place of TextStyleInstruction. Its brand is
     * listed on its own, so changing these values leaves that first entry untouched.
     */
    @Type(
            driverTypes = {DriverType.NETWORK, DriverType.NSD_DRIVER},
            printType = PrintType.ESC_THERMAL
    )
    @Driver(
            brands = {
                    DriverBrand.SPRT
            }
    )
    @ConnectionParams(
            monitorInterval = 5000,
            transmitJobInterval = 10
    )
    @BitmapParams
    @InstructionParams(
            transmitPackageInterval = 50
    )
    @FontWidthParams
    @InstructionSet(
            instructionSet = CommonEscInstrutionSet.class
    )
    DriverInstructionSet SprtNetworkEsc = null;

    /**
     * TSPL counterpart of the entry above with every parameter matching. Its values therefore
     * equal those of the network TSPL entry that lists DriverBrand.OTHER, and both use
     * TsplInstructionSet.
     */
    @Type(
            driverTypes = {DriverType.NETWORK, DriverType.NSD_DRIVER},
            printType = PrintType.TSPL_THERMAL
    )
    @Driver(
            brands = {
                    DriverBrand.SPRT
            }
    )
    @ConnectionParams(
            monitorInterval = 5000,
            transmitJobInterval = 10
    )
    @BitmapParams
    @InstructionParams(
            transmitPackageInterval = 50
    )
    @FontWidthParams
    @InstructionSet(
            instructionSet = TsplInstructionSet.class
    )
    DriverInstructionSet SprtNetworkTspl = null;

    /**
     * MTPRT、MTDP、MT80 走 USB/WIN 驱动，ESC指令集
     */
    @Type(
            driverTypes = {DriverType.USB, DriverType.WIN_DRIVER}, printType = PrintType.ESC_THERMAL
    )
    @Driver(
            brands = {
                    DriverBrand.MTPRT, DriverBrand.MTDP, DriverBrand.MT80
            }
    )
    @ConnectionParams(
            connectTimeout = 15000
    )
    @BitmapParams(
            buffer = 10000
    )
    @InstructionParams(
            buffer = 5000
    )
    @FontWidthParams
    @InstructionSet(
            instructionSet = SpacingInstruction.class
    )
    DriverInstructionSet MtUsbWinEsc = null;

    /**
     * 多品牌 USB/WIN 驱动，ESC指令集
     */
    @Type(
            driverTypes = {DriverType.USB, DriverType.WIN_DRIVER}, printType = PrintType.ESC_THERMAL
    )
    @Driver(
            brands = {
                    DriverBrand.GPrinter, DriverBrand.SPRT, DriverBrand.EPSON, DriverBrand.XPrinter
            }
    )
    @ConnectionParams(
            connectTimeout = 15000
    )
    @BitmapParams(
            buffer = 10000
    )
    @InstructionParams(
            buffer = 5000
    )
    @FontWidthParams
    @InstructionSet(
            instructionSet = CommonEscInstrutionSet.class
    )
    DriverInstructionSet MultiBrandUsbWinEsc = null;


    /**
     * USB/WIN ESC entry with the values shared by every USB/WIN entry: connectTimeout 15000, a
     * little over twice the 7000 default, bitmap buffer 10000 and instruction buffer 5000, with
     * all other members at their defaults. Only its brand and PaperFeedInstruction set it apart
     * from the other USB/WIN ESC entries.
     */
    @Type(
            driverTypes = {DriverType.WIN_DRIVER, DriverType.USB}, printType = PrintType.ESC_THERMAL
    )
    @Driver(
            brands = DriverBrand.SNBC
    )
    @ConnectionParams(
            connectTimeout = 15000
    )
    @BitmapParams(
            buffer = 10000
    )
    @InstructionParams(
            buffer = 5000
    )
    @FontWidthParams
    @InstructionSet(
            instructionSet = PaperFeedInstruction.class
    )
    DriverInstructionSet SnbcUsbWinEsc = null;

    /**
     * USB/WIN ESC entry for DriverBrand.OTHER with the shared USB/WIN values. It uses
     * TextStyleInstruction, the same set as the network ESC entry that lists OTHER. OTHER appears
     * in no other USB/WIN ESC entry, so no brand here maps to two instruction sets.
     */
    @Type(
            driverTypes = {DriverType.WIN_DRIVER, DriverType.USB}, printType = PrintType.ESC_THERMAL
    )
    @Driver(
            brands = DriverBrand.OTHER
    )
    @ConnectionParams(
            connectTimeout = 15000
    )
    @BitmapParams(
            buffer = 10000
    )
    @InstructionParams(
            buffer = 5000
    )
    @FontWidthParams
    @InstructionSet(
            instructionSet = TextStyleInstruction.class
    )
    DriverInstructionSet OtherUsbWinEsc = null;

    /**
     * USB/WIN ESC entry that uses NoStyleEscInstructionSet, as this brand's network ESC entry
     * does. Unlike that entry, it keeps the shared USB/WIN values: buffers of 10000 and 5000,
     * connectTimeout 15000 and the default transmitJobInterval of 200, in place of the 450 buffer
     * and the 500 job interval.
     */
    @Type(
            driverTypes = {DriverType.WIN_DRIVER, DriverType.USB}, printType = PrintType.ESC_THERMAL
    )
    @Driver(
            brands = DriverBrand.RP
    )
    @ConnectionParams(
            connectTimeout = 15000
    )
    @BitmapParams(
            buffer = 10000
    )
    @InstructionParams(
            buffer = 5000
    )
    @FontWidthParams
    @InstructionSet(
            instructionSet = NoStyleEscInstructionSet.class
    )
    DriverInstructionSet RpUsbWinEsc = null;

    /**
     * Single USB/WIN TSPL entry listing each of the ten brands used in this interface exactly
     * once. Every brand's USB or WIN TSPL pairing is therefore covered by these values:
     * connectTimeout 15000, bitmap buffer 10000, instruction buffer 5000 and TsplInstructionSet. A
     * further USB/WIN TSPL entry naming any of these brands would put that brand in two entries
     * for the same triple.
     */
    @Type(
            driverTypes = {DriverType.USB, DriverType.WIN_DRIVER}, printType = PrintType.TSPL_THERMAL
    )
    @Driver(
            brands = {
                    DriverBrand.GPrinter, DriverBrand.SPRT, DriverBrand.XPrinter,
                    DriverBrand.RP, DriverBrand.EPSON, DriverBrand.SNBC,
                    DriverBrand.MTPRT, DriverBrand.MTDP, DriverBrand.MT80,
                    DriverBrand.OTHER
            }
    )
    @ConnectionParams(
            connectTimeout = 15000
    )
    @BitmapParams(
            buffer = 10000
    )
    @InstructionParams(
            buffer = 5000
    )
    @FontWidthParams
    @InstructionSet(
            instructionSet = TsplInstructionSet.class
    )
    DriverInstructionSet AllBrandUsbWinTspl = null;

    @Type(
            driverTypes = {DriverType.COMM_DRIVER},
            printType = PrintType.ESC_THERMAL
    )
    @FontWidthParams
    @InstructionSet(
            instructionSet = TextStyleInstruction.class,
            bitmapHeight = 32,
            gratingSplitHeight = 32
    )
    @BitmapParams(
            transmitBitmapInterval = 0,
            buffer = 64,
            transmitReadTimeout = 8000
    )
    @Driver(
            brands = {
                    DriverBrand.GPrinter, DriverBrand.MTDP, DriverBrand.MT80,
                    DriverBrand.MTPRT, DriverBrand.SPRT, DriverBrand.SNBC,
                    DriverBrand.XPrinter, DriverBrand.RP, DriverBrand.OTHER
            }
    )
    @InstructionParams(
            transmitReadTimeout = 8000,
            buffer = 64
    )
    @ConnectionParams(
            transmitJobInterval = 100
    )
    DriverInstructionSet CommDriverEsc = null;

    /**
     * COMM_DRIVER ESC entry for the brand left out of the entry above. It matches that entry in
     * its bitmap settings, its 8000 read timeouts, its job interval of 100 and its 32-line
     * heights. Its instruction buffer, however, is 20000 instead of 64, about 312 times larger,
     * and transmitPackageInterval is 0 instead of the default 100, so no pause follows each
     * package.
     */
    @Type(
            driverTypes = {DriverType.COMM_DRIVER},
            printType = PrintType.ESC_THERMAL
    )
    @FontWidthParams
    @BitmapParams(
            transmitBitmapInterval = 0,
            buffer = 64,
            transmitReadTimeout = 8000
    )
    @Driver(
            brands = {
                    DriverBrand.EPSON
            }
    )
    @ConnectionParams(
            transmitJobInterval = 100
    )
    @InstructionParams(
            transmitPackageInterval = 0,
            transmitReadTimeout = 8000,
            buffer = 20000
    )
    @InstructionSet(
            instructionSet = TextStyleInstruction.class,
            bitmapHeight = 32,
            gratingSplitHeight = 32
    )
    DriverInstructionSet EpsonCommDriverEsc = null;

    /**
     * PARALLEL_DRIVER ESC entry for all ten brands, set up like the nine-brand COMM_DRIVER entry
     * except that its bitmap buffer is 2048 rather than 64. The instruction buffer stays at 64,
     * transmitPackageInterval keeps its default of 100, and both read timeouts are 8000.
     */
    @Type(
            driverTypes = {DriverType.PARALLEL_DRIVER}, printType = PrintType.ESC_THERMAL
    )
    @FontWidthParams
    @BitmapParams(
            transmitBitmapInterval = 0,
            buffer = 2048,
            transmitReadTimeout = 8000
    )
    @InstructionSet(
            instructionSet = TextStyleInstruction.class,
            bitmapHeight = 32,
            gratingSplitHeight = 32
    )
    @Driver(
            brands = {
                    DriverBrand.GPrinter, DriverBrand.EPSON,
                    DriverBrand.MTDP, DriverBrand.MT80,
                    DriverBrand.MTPRT, DriverBrand.SPRT, DriverBrand.SNBC,
                    DriverBrand.XPrinter, DriverBrand.RP, DriverBrand.OTHER
            }
    )
    @InstructionParams(
            transmitReadTimeout = 8000,
            buffer = 64
    )
    @ConnectionParams(
            transmitJobInterval = 100
    )
    DriverInstructionSet ParallelDriverEsc = null;

    /**
     * BLUETOOTH ESC entry for all ten brands with bitmap and instruction buffers of 5120 and
     * monitorInterval 3000. transmitJobInterval and transmitPackageInterval are both 10.
     * connectTimeout, every read timeout and transmitBitmapInterval keep their defaults of 7000,
     * 5000 and 10.
     */
    @Type(
            driverTypes = {DriverType.BLUETOOTH}, printType = PrintType.ESC_THERMAL
    )
    @Driver(
            brands = {
                    DriverBrand.GPrinter, DriverBrand.EPSON,
                    DriverBrand.MTDP, DriverBrand.MT80,
                    DriverBrand.MTPRT, DriverBrand.SPRT, DriverBrand.SNBC,
                    DriverBrand.XPrinter, DriverBrand.RP, DriverBrand.OTHER
            }
    )
    @BitmapParams(
            buffer = 5120
    )
    @ConnectionParams(
            monitorInterval = 3000,
            transmitJobInterval = 10
    )
    @InstructionParams(
            buffer = 5120,
            transmitPackageInterval = 10
    )
    @InstructionSet(
            instructionSet = TextStyleInstruction.class
    )
    @FontWidthParams
    DriverInstructionSet BluetoothEsc = null;

    /**
     * TSPL counterpart of the Bluetooth entry above, with identical brands and parameters.
     * Together the two are the only entries for DriverType.BLUETOOTH, one for each PrintType.
     */
    @Type(
            driverTypes = {DriverType.BLUETOOTH}, printType = PrintType.TSPL_THERMAL
    )
    @Driver(
            brands = {
                    DriverBrand.GPrinter, DriverBrand.EPSON,
                    DriverBrand.MTDP, DriverBrand.MT80,
                    DriverBrand.MTPRT, DriverBrand.SPRT, DriverBrand.SNBC,
                    DriverBrand.XPrinter, DriverBrand.RP, DriverBrand.OTHER
            }
    )
    @BitmapParams(
            buffer = 5120
    )
    @ConnectionParams(
            monitorInterval = 3000,
            transmitJobInterval = 10
    )
    @InstructionParams(
            buffer = 5120,
            transmitPackageInterval = 10
    )
    @InstructionSet(
            instructionSet = TsplInstructionSet.class
    )
    @FontWidthParams
    DriverInstructionSet BluetoothTspl = null;
}
