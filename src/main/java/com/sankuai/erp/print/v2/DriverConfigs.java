/*
 * Keeps a fixed table of per-printer driver settings and answers lookups into it. A static
 * initializer fills five HashMaps once. One holds instruction-set pairs keyed brand_model. The
 * other four hold connection, bitmap-flow, instruction-flow and font-width parameters keyed by
 * channel prefix, brand and model, and the two flow maps add a "bitmap_" or "instruction_" tag in
 * front. The find methods rebuild those keys from DriverParams. All except findInstructionSet also
 * take a DriverType and read NSD_DRIVER as NETWORK. A hit returns clone(), a newly constructed
 * instance or the stored font width; a miss returns a hard-coded default.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.FlowControlParameter;
import com.sankuai.erp.core.bean.FontWidthParameter;
import com.sankuai.erp.core.parser.instruction.CommonEscInstrutionSet;
import com.sankuai.erp.core.parser.instruction.LineFeedInstruction;
import com.sankuai.erp.core.parser.instruction.NoStyleEscInstructionSet;
import com.sankuai.erp.core.parser.instruction.PaperFeedInstruction;
import com.sankuai.erp.core.parser.instruction.PrinterResetInstruction;
import com.sankuai.erp.core.parser.instruction.ReceiptSizeInstruction;
import com.sankuai.erp.core.parser.instruction.SizeEscInstructionSet;
import com.sankuai.erp.core.parser.instruction.StatusInfoInstruction;
import com.sankuai.erp.core.parser.instruction.StatusQueryInstruction;
import com.sankuai.erp.core.parser.instruction.StyleEscInstructionSet;
import com.sankuai.erp.core.parser.instruction.TextStyleInstruction;
import com.sankuai.erp.core.parser.instruction.TsplInstructionSet;

import java.util.HashMap;

/**
 * 设备配置列表
 */

public final class DriverConfigs {
    /**
     * Connection settings under untagged keys of the form prefix_brand_model, read only by
     * findConnectionParameter. Several groups below register flow objects for a model but no
     * connection entry. Those models get findConnectionParameter's built-in default, not anything
     * from their group, so check this map separately when a model's connection behaves
     * unexpectedly.
     */
    private static final HashMap<String, ConnectionParameter> connectionParams = new HashMap<>();
    /**
     * Bitmap-path flow control under keys made of "bitmap_" followed by prefix_brand_model, read
     * only by findBitmapFlowParameter. The tag is part of the stored string and the lookup always
     * prepends it. An entry put without the exact tag is therefore never found, and the model
     * silently gets the default bitmap flow.
     */
    private static final HashMap<String, FlowControlParameter> bitmapFlowParams = new HashMap<>();
    /**
     * Instruction-path flow control under keys made of "instruction_" followed by
     * prefix_brand_model, read only by findInstructionFlowParameter. A model can appear here
     * without a bitmap_ entry, or the reverse. Each map falls back to its own default
     * independently, so one path may use a group's values while the other uses the default.
     */
    private static final HashMap<String, FlowControlParameter> instructionFlowParams = new HashMap<>();
    /**
     * Instruction-set pairs keyed brand_model with no channel prefix, so a model gets the same
     * pair over whichever channel it is reached. Lookups are exact: an unknown model under a known
     * brand does not fall through to that brand's -OTHER key. All five maps are written only in
     * the static initializer and only read afterwards, so class-initialization ordering makes the
     * filled contents visible to any thread calling a find method.
     */
    private static final HashMap<String, DriverInstructionSet> instructionSets = new HashMap<String, DriverInstructionSet>();
    /**
     * Font widths keyed like connectionParams, untagged prefix_brand_model. Only five puts fill
     * it, all with (12, 10, 18). Every other model gets findFontWidthParameter's default of (12,
     * 9, 24).
     */
    private static final HashMap<String, FontWidthParameter> fontWidths = new HashMap<String, FontWidthParameter>();

    static {
        // 指令集配置，key 为 品牌_型号
        DriverInstructionSet defaultInstructionSet = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(true)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new CommonEscInstrutionSet()
                        .supportCutter(true)
                        .supportAutoFeed(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(1984));

        // One DriverInstructionSet instance backs every key in this run of puts, and
        // findInstructionSet hands out clone() of it rather than the stored object. The 其他_other
        // key matches only when a caller passes exactly that brand and model. findInstructionSet's
        // miss path never consults it and builds its own fallback instead. That fallback differs
        // from this set in the ESC part's featureMask (384 instead of 1984) and in never setting
        // printOffset.
        instructionSets.put("思普瑞特_POS88VE", defaultInstructionSet);
        instructionSets.put("思普瑞特_SP-POS587", defaultInstructionSet);
        instructionSets.put("思普瑞特_POS88VE", defaultInstructionSet);
        instructionSets.put("思普瑞特_SPRT-OTHER", defaultInstructionSet);
        instructionSets.put("美团_MTDP-POS88VE", defaultInstructionSet);
        instructionSets.put("芯烨_XP-470B", defaultInstructionSet);
        instructionSets.put("其他_other", defaultInstructionSet);

        // Field for field the same as defaultInstructionSet except the ESC part's maxFeedLines,
        // which is 32 here instead of Integer.MAX_VALUE. xp58InstructionSet and esc24Instruction
        // later repeat these exact values as their own instances. Editing any one of the three
        // leaves the keys bound to the other two unchanged.
        DriverInstructionSet standardEsc = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(true)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new CommonEscInstrutionSet()
                        .supportCutter(true)
                        .supportAutoFeed(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(32)
                        .printerKind(4)
                        .featureMask(1984));

        // Both keys also have usbCommon entries for USB but no network entries. A NETWORK or
        // NSD_DRIVER lookup for them therefore gets the default connection and flow values, while
        // findInstructionSet still finds this pair because its key ignores the channel.
        instructionSets.put("美团_MTDP-POS58IVE", standardEsc);
        instructionSets.put("佳博_GP-POS58IVE", standardEsc);

        // Carries every flag of defaultInstructionSet but pairs the TSPL part with a
        // PaperFeedInstruction as the second component. labelMode stays false in both parts. By
        // value, the only difference from defaultInstructionSet is the class of that second
        // component.
        DriverInstructionSet tsplLabelInstructionSet = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(true)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new PaperFeedInstruction()
                        .supportCutter(true)
                        .supportAutoFeed(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(1984));

        // These three keys take their network connection and both flows from the mtNext group
        // further down, as does the StatusInfoInstruction key below. The next key, which caps feed
        // lines at 32, uses the mt80Again group instead.
        instructionSets.put("新北洋_BTP-U60", tsplLabelInstructionSet);
        instructionSets.put("美团_MTDP-80L", tsplLabelInstructionSet);
        instructionSets.put("新北洋_BTP-OTHER", tsplLabelInstructionSet);

        // Same values as tsplLabelInstructionSet except maxFeedLines 32 in the
        // PaperFeedInstruction part, so it is built inline for this one key. Over network it uses
        // mt80Again, whose connectTimeout is 5000; over USB it uses the usbCommon group.
        instructionSets.put("新北洋_BTP-U80", new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(true)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new PaperFeedInstruction()
                        .supportCutter(true)
                        .supportAutoFeed(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(32)
                        .printerKind(4)
                        .featureMask(1984)));

        // The only pair whose second component is a StatusInfoInstruction; every flag matches
        // defaultInstructionSet, including maxFeedLines Integer.MAX_VALUE. Its only transport
        // entries are the mtNext network ones, so over USB or any other channel its connection and
        // flows come from the defaults.
        instructionSets.put("MT80_MT80-LAN", new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(true)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new StatusInfoInstruction()
                        .supportCutter(true)
                        .supportAutoFeed(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(1984)));

        // Differs from defaultInstructionSet only in supportStatusQuery, which is false in both
        // parts. Three of its keys use the xp233 group over USB, which paces instruction packages
        // at interval 1000. The other two use usbCommon at interval 100, so transport pacing
        // varies even though the instruction set is shared.
        DriverInstructionSet ncrInstructionSet = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(true)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new CommonEscInstrutionSet()
                        .supportCutter(true)
                        .supportAutoFeed(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(1984));

        instructionSets.put("芯烨_XP-233B", ncrInstructionSet);
        instructionSets.put("芯烨_XP-350B", ncrInstructionSet);
        instructionSets.put("芯烨_XP-360B", ncrInstructionSet);
        instructionSets.put("MTPRT_MTPRT-237BL", ncrInstructionSet);
        instructionSets.put("芯烨_XP-237B-L", ncrInstructionSet);

        // Same values as defaultInstructionSet and common80mmInstructionSet, kept as a separate
        // instance. Rebinding or editing it affects only the twelve keys that follow, not the keys
        // of those two look-alike sets.
        DriverInstructionSet stasrtEscInstructionSet = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(true)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new CommonEscInstrutionSet()
                        .supportCutter(true)
                        .supportAutoFeed(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(1984));
        // Sharing this instruction set does not mean sharing transport. Over network, most of
        // these keys use imagineNetWorkCommon, but others use the gpNetwork, mtXpC2008 or
        // mtdpNetwork groups. Over USB they split between usbCommon, xp58Usb, mtsp587 and
        // epsonOther.
        instructionSets.put("芯烨_XP-58K", stasrtEscInstructionSet);
        instructionSets.put("芯烨_XP-58IIE", stasrtEscInstructionSet);
        instructionSets.put("芯烨_XP-58IIIK", stasrtEscInstructionSet);
        instructionSets.put("芯烨_XP-T58K", stasrtEscInstructionSet);
        instructionSets.put("芯烨_XP-C2008", stasrtEscInstructionSet);
        instructionSets.put("芯烨_XP-Q200II", stasrtEscInstructionSet);
        instructionSets.put("芯烨_XP-OTHER", stasrtEscInstructionSet);
        instructionSets.put("美团_MTDP-XP-A1-58", stasrtEscInstructionSet);
        instructionSets.put("芯烨_XP-A1-58", stasrtEscInstructionSet);
        instructionSets.put("芯烨_XP-N160II", stasrtEscInstructionSet);
        instructionSets.put("佳博_GP-3150TIN", stasrtEscInstructionSet);
        instructionSets.put("爱普生_EPSON-OTHER", stasrtEscInstructionSet);

        // Identical values to standardEsc, including ESC maxFeedLines 32, as a separate instance
        // for four keys.
        DriverInstructionSet xp58InstructionSet = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(true)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new CommonEscInstrutionSet()
                        .supportCutter(true)
                        .supportAutoFeed(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(32)
                        .printerKind(4)
                        .featureMask(1984));

        // Three of these four have network entries in imagineNetWorkCommon. Over USB, two use
        // xp58Usb, one uses xpQ200Usb, and one has no USB entries, so it gets the defaults there.
        instructionSets.put("芯烨_XP-58IIIA", xp58InstructionSet);
        instructionSets.put("芯烨_XP-58IIH", xp58InstructionSet);
        instructionSets.put("芯烨_XP-Q200", xp58InstructionSet);
        instructionSets.put("芯烨_XP-C230", xp58InstructionSet);

        // Turns off supportAutoFeed and supportStatusQuery in both parts and caps maxFeedLines at
        // 32, with StatusQueryInstruction as the second component. All three keys below reach
        // their transport through the usbCommon group over USB. None of them has network entries.
        DriverInstructionSet firstStatusInstructionSet = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(false)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new StatusQueryInstruction()
                        .supportCutter(true)
                        .supportAutoFeed(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(32)
                        .printerKind(4)
                        .featureMask(1984));

        instructionSets.put("MTPRT_MTPRT-58A", firstStatusInstructionSet);
        instructionSets.put("芯烨_XP-58IIHT", firstStatusInstructionSet);
        instructionSets.put("MTPRT_MTPRT-58IIHT", firstStatusInstructionSet);

        // Uses the same StatusQueryInstruction component as firstStatusInstructionSet but with
        // auto feed and status query switched back on; maxFeedLines stays 32. Over network this
        // key uses unifySpecialParam1, and over USB the usbCommon group.
        instructionSets.put("MTPRT_MTPRT-80A", new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(true)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new StatusQueryInstruction()
                        .supportCutter(true)
                        .supportAutoFeed(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(32)
                        .printerKind(4)
                        .featureMask(1984)));

        instructionSets.put("佳博_KS-7645III", new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(true)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(160)
                        .verticalDpi(144)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(8)
                        .featureMask(1984),
                new StyleEscInstructionSet()
                        .supportCutter(true)
                        .supportAutoFeed(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(160)
                        .verticalDpi(144)
                        .printOffset(0)
                        .lineSpacing(4)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(8)
                        .featureMask(1984)));

        // Values identical to defaultInstructionSet. It backs 23 keys, more than any other set in
        // the table, so a change to this object reaches all of them at once.
        DriverInstructionSet common80mmInstructionSet = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(true)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new CommonEscInstrutionSet()
                        .supportCutter(true)
                        .supportAutoFeed(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(1984));

        instructionSets.put("佳博_S-L407", common80mmInstructionSet);
        instructionSets.put("佳博_GP-L407", common80mmInstructionSet);
        instructionSets.put("佳博_GP-3120TU", common80mmInstructionSet);
        instructionSets.put("佳博_GP-3120TL", common80mmInstructionSet);
        instructionSets.put("佳博_GP-5890XIII", common80mmInstructionSet);
        instructionSets.put("佳博_GP-5890XIV", common80mmInstructionSet);
        instructionSets.put("萨宝_LNNP-5801", common80mmInstructionSet);
        instructionSets.put("龙飞_ACS-15-C2", common80mmInstructionSet);
        instructionSets.put("佳博_GP-2120TU", common80mmInstructionSet);
        // The plus sign is part of the key. HashMap matching is exact, so the model string coming
        // from DriverParams must include it for this entry to be found.
        instructionSets.put("佳博_58MBIII+", common80mmInstructionSet);
        instructionSets.put("萨宝_LNKP-5802", common80mmInstructionSet);
        instructionSets.put("林诺_LNULP-5803", common80mmInstructionSet);
        instructionSets.put("佳博_GP-2120TF", common80mmInstructionSet);
        instructionSets.put("佳博_GP-L801601", common80mmInstructionSet);
        instructionSets.put("佳博_GP-C80180I", common80mmInstructionSet);
        instructionSets.put("佳博_GP-9025T", common80mmInstructionSet);
        instructionSets.put("佳博_GP-UBL", common80mmInstructionSet);
        instructionSets.put("佳博_3150TN", common80mmInstructionSet);
        instructionSets.put("美团_MTDP-58ZH", common80mmInstructionSet);
        instructionSets.put("佳博_GP-P3", common80mmInstructionSet);
        instructionSets.put("美团_MTDP-2120TF", common80mmInstructionSet);
        instructionSets.put("美团_MTDP-9025", common80mmInstructionSet);
        instructionSets.put("佳博_GP-OTHER", common80mmInstructionSet);

        // Same values as standardEsc and xp58InstructionSet, with ESC maxFeedLines 32. Over USB,
        // four of its keys use usbCommon and one uses gp58130Usb. Over network, two use gpNetwork
        // and one uses gp58130Network.
        DriverInstructionSet esc24Instruction = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(true)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new CommonEscInstrutionSet()
                        .supportCutter(true)
                        .supportAutoFeed(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(32)
                        .printerKind(4)
                        .featureMask(1984));

        instructionSets.put("佳博_S-L253", esc24Instruction);
        instructionSets.put("美团_MTDP-253", esc24Instruction);
        instructionSets.put("佳博_GP-58130IVC", esc24Instruction);
        instructionSets.put("佳博_GP-U80250I", esc24Instruction);
        instructionSets.put("佳博_GP-L80160II", esc24Instruction);

        // Swaps the ESC part for NoStyleEscInstructionSet while keeping every flag of
        // defaultInstructionSet. apRICHInstruction2 repeats these values exactly for two other
        // keys as a separate instance.
        DriverInstructionSet apRICHInstruction = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(true)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new NoStyleEscInstructionSet()
                        .supportCutter(true)
                        .supportAutoFeed(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(1984));

        // Over network these keys split between rongdaRp and rongda58Pl, which hold equal values
        // as separate objects. Over USB, three of them use usbCommon, one uses rp80Up, one uses
        // mtsp587, and one has no USB entries.
        instructionSets.put("容大_RP588", apRICHInstruction);
        instructionSets.put("容大_RP80VI", apRICHInstruction);
        instructionSets.put("美团_MTDP-58PL", apRICHInstruction);
        instructionSets.put("容大_RP80-UP", apRICHInstruction);
        instructionSets.put("容大_RP-58PL", apRICHInstruction);
        instructionSets.put("容大_RP-OTHER", apRICHInstruction);

        // Turns off auto feed and status query, uses featureMask 2976 in both parts instead of
        // 1984, and caps feed lines at 32. Its network entries come from rongdaRp and its USB
        // entries from rp58a.
        instructionSets.put("容大_RP58A", new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(false)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(2976),
                new NoStyleEscInstructionSet()
                        .supportCutter(true)
                        .supportAutoFeed(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(32)
                        .printerKind(4)
                        .featureMask(2976)));

        // Same values as apRICHInstruction: NoStyleEsc with auto feed and status query on and
        // unlimited feed lines. Both keys below use the K1 group over network.
        DriverInstructionSet apRICHInstruction2 = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(true)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new NoStyleEscInstructionSet()
                        .supportCutter(true)
                        .supportAutoFeed(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(1984));

        instructionSets.put("容大_RP325-L", apRICHInstruction2);
        instructionSets.put("容大_RP325", apRICHInstruction2);
        // Differs from apRICHInstruction2 only in ESC maxFeedLines 32. This key has usbCommon
        // entries but none for network, so a NETWORK or NSD_DRIVER lookup gets the defaults.
        instructionSets.put("容大_RP325-U", new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(true)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new NoStyleEscInstructionSet()
                        .supportCutter(true)
                        .supportAutoFeed(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(32)
                        .printerKind(4)
                        .featureMask(1984)));

        // NoStyleEsc pair with auto feed and status query off but featureMask kept at 1984 and
        // feed lines unlimited. The earlier inline NoStyleEsc set turns the same flags off yet
        // uses 2976 and 32. Over USB this key uses akR58au, whose connectTimeout of 7000 exceeds
        // usbCommon's 5000.
        instructionSets.put("奥家_AK-R58AU", new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(false)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new NoStyleEscInstructionSet()
                        .supportCutter(true)
                        .supportAutoFeed(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(1984)));

        // CommonEsc pair with auto feed and status query off, featureMask 2976 in both parts and
        // unlimited feed lines. type25737Instruction is the same except for the 32-line cap.
        DriverInstructionSet noAutopaperFeedInstructionSet = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(false)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(2976),
                new CommonEscInstrutionSet()
                        .supportCutter(true)
                        .supportAutoFeed(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(2976));

        // These five keys share one instruction set but reach five different USB groups below:
        // rp58au, mb58, lnup, sprt587u and usbSh. The instruction set therefore says nothing about
        // their transport pacing.
        instructionSets.put("容大_RP58A-U", noAutopaperFeedInstructionSet);
        instructionSets.put("佳博_GP-A2", noAutopaperFeedInstructionSet);
        instructionSets.put("林诺_LNUP-5800", noAutopaperFeedInstructionSet);
        instructionSets.put("思普瑞特_SP-POS587U", noAutopaperFeedInstructionSet);
        instructionSets.put("美团_MTDP-58SHB", noAutopaperFeedInstructionSet);

        // Same as noAutopaperFeedInstructionSet except ESC maxFeedLines 32.
        DriverInstructionSet type25737Instruction = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(false)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(2976),
                new CommonEscInstrutionSet()
                        .supportCutter(true)
                        .supportAutoFeed(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(32)
                        .printerKind(4)
                        .featureMask(2976));
        // Two of these keys use gpNetwork over network. Over USB, two use mb58 and two use usbSh.
        instructionSets.put("美团_MTDP-58MBIII", type25737Instruction);
        instructionSets.put("佳博_GP-58MBIII", type25737Instruction);
        instructionSets.put("佳博_GP-iSH58", type25737Instruction);
        instructionSets.put("美团_MTDP-58SHU", type25737Instruction);

        // Auto feed and status query off, with featureMask 384 in both parts. That is also the
        // value findInstructionSet's fallback gives its ESC part. Over network, both keys below
        // get only hanbang flow entries and no connection entry.
        DriverInstructionSet highStayStatusInstructionSet = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(false)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(384),
                new CommonEscInstrutionSet()
                        .supportCutter(true)
                        .supportAutoFeed(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(384));
        instructionSets.put("瀚邦_T802E", highStayStatusInstructionSet);
        instructionSets.put("瀚邦_HB-OTHER", highStayStatusInstructionSet);

        // Auto feed off but status query on, featureMask 1984 and unlimited feed lines;
        // tydTSPLInstruction repeats these values. Over USB this key uses RP58BUSB, whose bitmap
        // buffer is 16384.
        instructionSets.put("容大_RP58B", new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(false)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new CommonEscInstrutionSet()
                        .supportCutter(true)
                        .supportAutoFeed(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(1984)));

        // Same values as the preceding inline entry, reused for two keys. Over USB, one of them
        // uses usbCommon and the other mtsp587.
        DriverInstructionSet tydTSPLInstruction = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(false)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new CommonEscInstrutionSet()
                        .supportCutter(true)
                        .supportAutoFeed(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(1984));

        instructionSets.put("爱宝_5886", tydTSPLInstruction);
        instructionSets.put("爱宝_AB-OTHER", tydTSPLInstruction);

        // Auto feed and status query on but featureMask 96 in both parts, the only set with that
        // value. Over network the first two keys use the zhongqi group. Over USB the first two use
        // zhongqiUsb and the third uses hs58901.
        DriverInstructionSet chineseInstructionSet = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(true)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(96),
                new CommonEscInstrutionSet()
                        .supportCutter(true)
                        .supportAutoFeed(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(96));
        instructionSets.put("中崎_AB-88H", chineseInstructionSet);
        instructionSets.put("中崎_ZQ-OTHER", chineseInstructionSet);
        instructionSets.put("浩顺_HS-58901", chineseInstructionSet);

        // printerKind 9 instead of 4, with auto feed and status query off and feed lines capped at
        // 32. The other printerKind 9 entries in this table use 160x144 DPI, while this one keeps
        // 203 in both directions.
        instructionSets.put("壹佳一_OPO-C-P8W", new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(false)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(9)
                        .featureMask(1984),
                new CommonEscInstrutionSet()
                        .supportCutter(true)
                        .supportAutoFeed(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(32)
                        .printerKind(9)
                        .featureMask(1984)));

        // The only pair using TextStyleInstruction and featureMask 32, with auto feed and status
        // query on and feed lines capped at 32. Over COMM: it shares commTmT82 with the 其他_other
        // key, and over USB it uses tmT82Usb.
        instructionSets.put("爱普生_TM-T82", new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(true)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(32),
                new TextStyleInstruction()
                        .supportCutter(true)
                        .supportAutoFeed(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(32)
                        .printerKind(4)
                        .featureMask(32)));

        // The first set in the table with supportCutter false: no cutter and no auto feed, but
        // status query on. ziLinkInstruction later repeats these values. Over serial this key uses
        // the telpo group, which registers a connection and an instruction flow but no bitmap
        // flow.
        instructionSets.put("天波_TPS650mt1", new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(false)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new CommonEscInstrutionSet()
                        .supportCutter(false)
                        .supportAutoFeed(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(1984)));

        // Cutter, auto feed and status query all off, featureMask 1984, unlimited feed lines.
        // ziLinkInstruction2 and noAutoPaperFeed58Instruction hold the same values.
        // nonCutterInstructionSet has the same flags with a different second component.
        DriverInstructionSet dynamicWindowInstructionSet = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(false)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new CommonEscInstrutionSet()
                        .supportCutter(false)
                        .supportAutoFeed(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(1984));
        // All four keys also have serial entries in the telpo group. Over any other channel, their
        // connection and flows come from the defaults.
        instructionSets.put("天波_MTDP-618A", dynamicWindowInstructionSet);
        instructionSets.put("美团_MTDP-618A", dynamicWindowInstructionSet);
        instructionSets.put("天波_TPS650", dynamicWindowInstructionSet);
        instructionSets.put("天波_TELPO-OTHER", dynamicWindowInstructionSet);

        // Same flags as dynamicWindowInstructionSet, but the second component is a
        // LineFeedInstruction.
        DriverInstructionSet nonCutterInstructionSet = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(false)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new LineFeedInstruction()
                        .supportCutter(false)
                        .supportAutoFeed(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(1984));

        // Both keys reach their transport over serial through the telpo group. That group has no
        // bitmap flow entry, so bitmap lookups return the default (10, 2000, 5000).
        instructionSets.put("天波_MTDP-619A", nonCutterInstructionSet);
        instructionSets.put("美团_MTDP-619A", nonCutterInstructionSet);

        // Same values as dynamicWindowInstructionSet: cutter, auto feed and status query off,
        // featureMask 1984.
        DriverInstructionSet noAutoPaperFeed58Instruction = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(false)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new CommonEscInstrutionSet()
                        .supportCutter(false)
                        .supportAutoFeed(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(1984));

        // The first and third keys have sabaoSerialConnection entries but no flow entries, so both
        // of their flows come from the defaults. The middle key has no transport entries on any
        // channel.
        instructionSets.put("萨宝_S25", noAutoPaperFeed58Instruction);
        instructionSets.put("萨宝_S25X", noAutoPaperFeed58Instruction);
        instructionSets.put("萨宝_SB-OTHER", noAutoPaperFeed58Instruction);

        // Same as noAutoPaperFeed58Instruction except featureMask 2976 in both parts.
        DriverInstructionSet noAutoPaperFeed80Instruction = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(false)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(2976),
                new CommonEscInstrutionSet()
                        .supportCutter(false)
                        .supportAutoFeed(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(2976));

        // The first key has a serial connection entry below. The second has none, so it gets the
        // defaults on every channel.
        instructionSets.put("萨宝_S12", noAutoPaperFeed80Instruction);
        instructionSets.put("萨宝_S12X", noAutoPaperFeed80Instruction);

        // Cutter on, auto feed and status query off. Both keys have only serial connection
        // entries, so their flows always come from the defaults.
        DriverInstructionSet secondShepherdInstruction = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(false)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new CommonEscInstrutionSet()
                        .supportCutter(true)
                        .supportAutoFeed(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(1984));

        instructionSets.put("萨宝_S23", secondShepherdInstruction);
        instructionSets.put("萨宝_S26", secondShepherdInstruction);

        // PrinterResetInstruction as the second component, with cutter and auto feed off and
        // status query on.
        DriverInstructionSet first2ShepherdInstruction = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(false)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new PrinterResetInstruction()
                        .supportCutter(false)
                        .supportAutoFeed(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(1984));
        // The first key contains a space. Key building concatenates without trimming, so the model
        // string must carry the same space. That key has BLUETOOTH and AIDL_VELLEREL entries
        // below, while the -OTHER key has AIDL_VELLEREL entries only.
        instructionSets.put("联迪_AECR C9", first2ShepherdInstruction);
        instructionSets.put("联迪_VELLEREL-OTHER", first2ShepherdInstruction);

        // Same as first2ShepherdInstruction except supportStatusQuery, which is false in both
        // parts.
        instructionSets.put("联迪_APOS A8", new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(false)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new PrinterResetInstruction()
                        .supportCutter(false)
                        .supportAutoFeed(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(1984)));

        // Cutter and auto feed off, status query on: the same values as the inline no-cutter entry
        // before dynamicWindowInstructionSet. Its keys use the T1-GPIOINT-prefixed a82t group for
        // transport.
        DriverInstructionSet ziLinkInstruction = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(false)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new CommonEscInstrutionSet()
                        .supportCutter(false)
                        .supportAutoFeed(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(1984));
        instructionSets.put("商米_t1host", ziLinkInstruction);
        instructionSets.put("商米_L1531", ziLinkInstruction);
        // A model containing an underscore still matches. The lookups only concatenate brand, "_"
        // and model and never split a key apart.
        instructionSets.put("商米_L1531_d", ziLinkInstruction);
        instructionSets.put("商米_T2", ziLinkInstruction);
        instructionSets.put("商米_SUNMI-OTHER", ziLinkInstruction);

        // Same values as dynamicWindowInstructionSet, with cutter, auto feed and status query off.
        // These keys also use the a82t group under the T1-GPIOINT prefix.
        DriverInstructionSet ziLinkInstruction2 = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(false)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new CommonEscInstrutionSet()
                        .supportCutter(false)
                        .supportAutoFeed(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(1984));
        instructionSets.put("商米_V1s", ziLinkInstruction2);
        instructionSets.put("商米_V1", ziLinkInstruction2);
        instructionSets.put("商米_V1s-G", ziLinkInstruction2);
        instructionSets.put("商米_P2", ziLinkInstruction2);

        //专业版
        instructionSets.put("专业版其他_ProfessionOther", new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(true)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new ReceiptSizeInstruction()
                        .supportCutter(true)
                        .supportAutoFeed(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(3)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(1984)));

        // 覆盖前面同名的配置
        instructionSets.put("佳博_KS-7645III", new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(true)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(160)
                        .verticalDpi(144)
                        .printOffset(180)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(8)
                        .featureMask(1984),
                new StyleEscInstructionSet()
                        .supportCutter(true)
                        .supportAutoFeed(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(160)
                        .verticalDpi(144)
                        .printOffset(180)
                        .lineSpacing(4)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(8)
                        .featureMask(1984)));

        // The only set with lowSpeedMode true and scaleFactor 4.7. It also turns on
        // transparentChannel and reversePrint and uses 160x144 DPI, printOffset 180, printerKind 9
        // and a SizeEscInstructionSet with lineSpacing 4. This model also has font-width entries
        // over both NETWORK and COMM:, unlike most keys.
        instructionSets.put("爱普生_TM-U288", new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(true)
                        .retryTimes(5)
                        .scaleFactor(4.7f)
                        .supportAutoFeed(false)
                        .transparentChannel(true)
                        .supportStatusQuery(true)
                        .horizontalDpi(160)
                        .verticalDpi(144)
                        .printOffset(180)
                        .labelMode(false)
                        .reversePrint(true)
                        .printerKind(9)
                        .featureMask(1984),
                new SizeEscInstructionSet()
                        .supportCutter(true)
                        .supportAutoFeed(false)
                        .lowSpeedMode(true)
                        .retryTimes(5)
                        .scaleFactor(4.7f)
                        .transparentChannel(true)
                        .supportStatusQuery(true)
                        .horizontalDpi(160)
                        .verticalDpi(144)
                        .printOffset(180)
                        .lineSpacing(4)
                        .labelMode(false)
                        .reversePrint(true)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(9)
                        .featureMask(1984)));

        // Shares the previous entry's transparent, reversed, 160x144, printerKind 9 and SizeEsc
        // settings. It keeps scaleFactor 1 and normal speed and moves printOffset to 200. Its
        // network entries come from tspl300, and its USB flows come from usb300, which has no USB
        // connection entry.
        instructionSets.put("新北洋_BTP-M300", new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(false)
                        .transparentChannel(true)
                        .supportStatusQuery(true)
                        .horizontalDpi(160)
                        .verticalDpi(144)
                        .printOffset(200)
                        .labelMode(false)
                        .reversePrint(true)
                        .printerKind(9)
                        .featureMask(1984),
                new SizeEscInstructionSet()
                        .supportCutter(true)
                        .supportAutoFeed(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(true)
                        .supportStatusQuery(true)
                        .horizontalDpi(160)
                        .verticalDpi(144)
                        .printOffset(200)
                        .lineSpacing(4)
                        .labelMode(false)
                        .reversePrint(true)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(9)
                        .featureMask(1984)));

        // Cutter and status query on, auto feed off, feed lines capped at 32; mtL4InstructionSet
        // repeats these values. Both keys use MTS4S-PRINTER in the flow maps below, which register
        // no connection entries for them. Their connection lookups therefore return the default.
        DriverInstructionSet mtS4sInstructionSet = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(false)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new CommonEscInstrutionSet()
                        .supportCutter(true)
                        .supportAutoFeed(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(32)
                        .printerKind(4)
                        .featureMask(1984));
        instructionSets.put("MTS4S_MT-S4S", mtS4sInstructionSet);
        instructionSets.put("MTS4Sp_MT-S4Sp", mtS4sInstructionSet);

        // Same values as mtS4sInstructionSet. Its flow entries use the MTSERVICE-PRINTER prefix
        // rather than MTS4S-PRINTER, so the DriverType passed for these two models must report
        // that prefix for the flows to be found.
        DriverInstructionSet mtL4InstructionSet = new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(false)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new CommonEscInstrutionSet()
                        .supportCutter(true)
                        .supportAutoFeed(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(32)
                        .printerKind(4)
                        .featureMask(1984));
        instructionSets.put("MTL4_MT-L4", mtL4InstructionSet);
        instructionSets.put("MTS4Mini_MT-S4_Mini", mtL4InstructionSet);

        // Cutter, auto feed and status query off, with feed lines capped at 32. Its transport
        // entries use the CENTERM-PRINTER prefix.
        instructionSets.put("升腾_K9", new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .supportAutoFeed(false)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new CommonEscInstrutionSet()
                        .supportCutter(false)
                        .supportAutoFeed(false)
                        .lowSpeedMode(false)
                        .retryTimes(5)
                        .scaleFactor(1f)
                        .transparentChannel(false)
                        .supportStatusQuery(false)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .printOffset(0)
                        .lineSpacing(1)
                        .labelMode(false)
                        .reversePrint(false)
                        .maxFeedLines(32)
                        .printerKind(4)
                        .featureMask(1984)));

        // 连接与流控配置，key 为 [bitmap_|instruction_]通道前缀_品牌_型号
        ConnectionParameter gpNetworkConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(6000)
                .detectorPort(4000)
                .transmitJobInterval(200)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Bitmap flow for the largest network group: interval 10, buffer 20000, read timeout 5000.
        // Against findBitmapFlowParameter's default (10, 2000, 5000), only the buffer differs, and
        // it is ten times larger. gpNetworkConnection above likewise differs from the connection
        // default only in connectTimeout, 6000 versus 3000.
        FlowControlParameter gpNetworkBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(20000)
                .transmitReadTimeout(5000)
                .build();
        // Compared with the instruction default (buffer 2000, interval 100, read timeout 5000),
        // this uses the same tenfold buffer and half the interval, 50.
        FlowControlParameter gpNetworkInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(20000)
                .transmitPackageInterval(50)
                .transmitReadTimeout(5000)
                .build();
        // Each model gets three puts that differ only in the key's leading tag: "bitmap_" into
        // bitmapFlowParams, none into connectionParams, and "instruction_" into
        // instructionFlowParams. A model missing one of them falls back to that map's built-in
        // default, not to this group's object, so adding a model means adding all three.
        bitmapFlowParams.put("bitmap_NETWORK_佳博_S-L407", gpNetworkBitmapFlow);
        connectionParams.put("NETWORK_佳博_S-L407", gpNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_佳博_S-L407", gpNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_佳博_GP-L407", gpNetworkBitmapFlow);
        connectionParams.put("NETWORK_佳博_GP-L407", gpNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_佳博_GP-L407", gpNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_佳博_GP-3120TU", gpNetworkBitmapFlow);
        connectionParams.put("NETWORK_佳博_GP-3120TU", gpNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_佳博_GP-3120TU", gpNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_佳博_S-L253", gpNetworkBitmapFlow);
        connectionParams.put("NETWORK_佳博_S-L253", gpNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_佳博_S-L253", gpNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_美团_MTDP-253", gpNetworkBitmapFlow);
        connectionParams.put("NETWORK_美团_MTDP-253", gpNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_美团_MTDP-253", gpNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_佳博_GP-2120TF", gpNetworkBitmapFlow);
        connectionParams.put("NETWORK_佳博_GP-2120TF", gpNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_佳博_GP-2120TF", gpNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_佳博_GP-L801601", gpNetworkBitmapFlow);
        connectionParams.put("NETWORK_佳博_GP-L801601", gpNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_佳博_GP-L801601", gpNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_佳博_GP-9025T", gpNetworkBitmapFlow);
        connectionParams.put("NETWORK_佳博_GP-9025T", gpNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_佳博_GP-9025T", gpNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_佳博_GP-UBL", gpNetworkBitmapFlow);
        connectionParams.put("NETWORK_佳博_GP-UBL", gpNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_佳博_GP-UBL", gpNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_佳博_3150TN", gpNetworkBitmapFlow);
        connectionParams.put("NETWORK_佳博_3150TN", gpNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_佳博_3150TN", gpNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_佳博_GP-3150TIN", gpNetworkBitmapFlow);
        connectionParams.put("NETWORK_佳博_GP-3150TIN", gpNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_佳博_GP-3150TIN", gpNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_佳博_GP-5890XIII", gpNetworkBitmapFlow);
        connectionParams.put("NETWORK_佳博_GP-5890XIII", gpNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_佳博_GP-5890XIII", gpNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_佳博_GP-5890XIV", gpNetworkBitmapFlow);
        connectionParams.put("NETWORK_佳博_GP-5890XIV", gpNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_佳博_GP-5890XIV", gpNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_佳博_GP-C80180I", gpNetworkBitmapFlow);
        connectionParams.put("NETWORK_佳博_GP-C80180I", gpNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_佳博_GP-C80180I", gpNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_萨宝_LNNP-5801", gpNetworkBitmapFlow);
        connectionParams.put("NETWORK_萨宝_LNNP-5801", gpNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_萨宝_LNNP-5801", gpNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_萨宝_LNKP-5802", gpNetworkBitmapFlow);
        connectionParams.put("NETWORK_萨宝_LNKP-5802", gpNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_萨宝_LNKP-5802", gpNetworkInstructionFlow);
        // This key's instruction set is type25737Instruction, while its network transport comes
        // from this group. The instruction set and the transport settings come from separate maps
        // with different keys.
        bitmapFlowParams.put("bitmap_NETWORK_美团_MTDP-58MBIII", gpNetworkBitmapFlow);
        connectionParams.put("NETWORK_美团_MTDP-58MBIII", gpNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_美团_MTDP-58MBIII", gpNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_美团_MTDP-58ZH", gpNetworkBitmapFlow);
        connectionParams.put("NETWORK_美团_MTDP-58ZH", gpNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_美团_MTDP-58ZH", gpNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_美团_MTDP-58SHU", gpNetworkBitmapFlow);
        connectionParams.put("NETWORK_美团_MTDP-58SHU", gpNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_美团_MTDP-58SHU", gpNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_美团_MTDP-58SHB", gpNetworkBitmapFlow);
        connectionParams.put("NETWORK_美团_MTDP-58SHB", gpNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_美团_MTDP-58SHB", gpNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_美团_MTDP-9025", gpNetworkBitmapFlow);
        connectionParams.put("NETWORK_美团_MTDP-9025", gpNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_美团_MTDP-9025", gpNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_美团_MTDP-2120TF", gpNetworkBitmapFlow);
        connectionParams.put("NETWORK_美团_MTDP-2120TF", gpNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_美团_MTDP-2120TF", gpNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_佳博_GP-OTHER", gpNetworkBitmapFlow);
        connectionParams.put("NETWORK_佳博_GP-OTHER", gpNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_佳博_GP-OTHER", gpNetworkInstructionFlow);

        // Differs from gpNetworkConnection only in monitorReadTimeout, 6000 instead of 2000.
        ConnectionParameter gp58130NetworkConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(6000)
                .detectorPort(4000)
                .transmitJobInterval(200)
                .monitorReadTimeout(6000)
                .queryFeedBackTimeout(3000)
                .build();
        // Bitmap interval 50 and read timeout 6000, both above gpNetworkBitmapFlow's 10 and 5000,
        // with the same 20000 buffer.
        FlowControlParameter gp58130NetworkBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(50)
                .buffer(20000)
                .transmitReadTimeout(6000)
                .build();
        // Same values as gpNetworkInstructionFlow, built as its own instance.
        FlowControlParameter gp58130NetworkInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(20000)
                .transmitPackageInterval(50)
                .transmitReadTimeout(5000)
                .build();
        // The only key of this group. Over USB the same model uses gp58130Usb instead.
        bitmapFlowParams.put("bitmap_NETWORK_佳博_GP-58130IVC", gp58130NetworkBitmapFlow);
        connectionParams.put("NETWORK_佳博_GP-58130IVC", gp58130NetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_佳博_GP-58130IVC", gp58130NetworkInstructionFlow);

        // monitorInterval 3000, twice gpNetworkConnection's 1500, with connectTimeout back at the
        // default's 3000.
        ConnectionParameter rongdaRpConnectParam = ConnectionParameter.newBuilder()
                .monitorInterval(3000)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(200)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // A 450 buffer, far below gpNetwork's 20000, with bitmap packages at interval 20.
        FlowControlParameter rongdaBitmapFlowParam = FlowControlParameter.newBuilder()
                .transmitPackageInterval(20)
                .buffer(450)
                .transmitReadTimeout(5000)
                .build();
        // The same 450 buffer on the instruction path, at interval 100.
        FlowControlParameter rongdaInstructionFlowParam = FlowControlParameter.newBuilder()
                .buffer(450)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        // These five keys share all three objects. The two 58PL keys use rongda58Pl, which holds
        // equal values as separate instances.
        bitmapFlowParams.put("bitmap_NETWORK_容大_RP588", rongdaBitmapFlowParam);
        connectionParams.put("NETWORK_容大_RP588", rongdaRpConnectParam);
        instructionFlowParams.put("instruction_NETWORK_容大_RP588", rongdaInstructionFlowParam);
        bitmapFlowParams.put("bitmap_NETWORK_容大_RP80VI", rongdaBitmapFlowParam);
        connectionParams.put("NETWORK_容大_RP80VI", rongdaRpConnectParam);
        instructionFlowParams.put("instruction_NETWORK_容大_RP80VI", rongdaInstructionFlowParam);
        bitmapFlowParams.put("bitmap_NETWORK_容大_RP80-UP", rongdaBitmapFlowParam);
        connectionParams.put("NETWORK_容大_RP80-UP", rongdaRpConnectParam);
        instructionFlowParams.put("instruction_NETWORK_容大_RP80-UP", rongdaInstructionFlowParam);
        bitmapFlowParams.put("bitmap_NETWORK_容大_RP58A", rongdaBitmapFlowParam);
        connectionParams.put("NETWORK_容大_RP58A", rongdaRpConnectParam);
        instructionFlowParams.put("instruction_NETWORK_容大_RP58A", rongdaInstructionFlowParam);
        bitmapFlowParams.put("bitmap_NETWORK_容大_RP-OTHER", rongdaBitmapFlowParam);
        connectionParams.put("NETWORK_容大_RP-OTHER", rongdaRpConnectParam);
        instructionFlowParams.put("instruction_NETWORK_容大_RP-OTHER", rongdaInstructionFlowParam);

        // Equal to rongdaRpConnectParam value for value. Editing this object or the two flows
        // below affects only the two 58PL keys.
        ConnectionParameter rongda58PlConnectParam = ConnectionParameter.newBuilder()
                .monitorInterval(3000)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(200)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Same values as rongdaBitmapFlowParam: interval 20, buffer 450.
        FlowControlParameter rongda58PlBitmapFlowParam = FlowControlParameter.newBuilder()
                .transmitPackageInterval(20)
                .buffer(450)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter rongda58PlInstructionFlowParam = FlowControlParameter.newBuilder()
                .buffer(450)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_NETWORK_美团_MTDP-58PL", rongda58PlBitmapFlowParam);
        connectionParams.put("NETWORK_美团_MTDP-58PL", rongda58PlConnectParam);
        instructionFlowParams.put("instruction_NETWORK_美团_MTDP-58PL", rongda58PlInstructionFlowParam);
        bitmapFlowParams.put("bitmap_NETWORK_容大_RP-58PL", rongda58PlBitmapFlowParam);
        connectionParams.put("NETWORK_容大_RP-58PL", rongda58PlConnectParam);
        instructionFlowParams.put("instruction_NETWORK_容大_RP-58PL", rongda58PlInstructionFlowParam);

        // Longer connectTimeout (5000) and transmitJobInterval (500) than rongdaRpConnectParam's
        // 3000 and 200.
        ConnectionParameter rongdaRpK1ConnectParam = ConnectionParameter.newBuilder()
                .monitorInterval(3000)
                .connectTimeout(5000)
                .detectorPort(4000)
                .transmitJobInterval(500)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Bitmap buffer 5000 at interval 100. The instruction flow below keeps the 450 buffer of
        // rongdaInstructionFlowParam.
        FlowControlParameter rongdaBitmapFlowK1Param = FlowControlParameter.newBuilder()
                .transmitPackageInterval(100)
                .buffer(5000)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter rongdaInstructionFlowK1Param = FlowControlParameter.newBuilder()
                .buffer(450)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        // The -U variant of this model is not listed here. It has only usbCommon entries, so over
        // network it gets the defaults.
        bitmapFlowParams.put("bitmap_NETWORK_容大_RP325", rongdaBitmapFlowK1Param);
        connectionParams.put("NETWORK_容大_RP325", rongdaRpK1ConnectParam);
        instructionFlowParams.put("instruction_NETWORK_容大_RP325", rongdaInstructionFlowK1Param);
        bitmapFlowParams.put("bitmap_NETWORK_容大_RP325-L", rongdaBitmapFlowK1Param);
        connectionParams.put("NETWORK_容大_RP325-L", rongdaRpK1ConnectParam);
        instructionFlowParams.put("instruction_NETWORK_容大_RP325-L", rongdaInstructionFlowK1Param);

        // monitorInterval 5000, the highest of any NETWORK connection in the table, with
        // transmitJobInterval 10.
        ConnectionParameter sprtNetworkConnection = ConnectionParameter.newBuilder()
                .monitorInterval(5000)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(10)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Only an instruction flow is built. None of the keys below gets a bitmap_ entry, so over
        // network findBitmapFlowParameter returns its default (10, 2000, 5000) for them.
        FlowControlParameter sprtNetworkInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(2000)
                .transmitPackageInterval(50)
                .transmitReadTimeout(5000)
                .build();
        connectionParams.put("NETWORK_思普瑞特_POS88VE", sprtNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_思普瑞特_POS88VE", sprtNetworkInstructionFlow);
        connectionParams.put("NETWORK_思普瑞特_SP-POS587", sprtNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_思普瑞特_SP-POS587", sprtNetworkInstructionFlow);
        connectionParams.put("NETWORK_美团_MTDP-POS88VE", sprtNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_美团_MTDP-POS88VE", sprtNetworkInstructionFlow);
        connectionParams.put("NETWORK_思普瑞特_SPRT-OTHER", sprtNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_思普瑞特_SPRT-OTHER", sprtNetworkInstructionFlow);
        // The catch-all key uses this group over network. The same brand and model use mtsp587
        // over USB, commTmT82 over COMM: and the bluetooth group over BLUETOOTH.
        connectionParams.put("NETWORK_其他_other", sprtNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_其他_other", sprtNetworkInstructionFlow);

        // transmitJobInterval 1000, five times the connection default's 200.
        ConnectionParameter imagineNetWorkCommonParam = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(1000)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Buffer 3000 on both paths, with bitmap at interval 10 and instruction at 100.
        FlowControlParameter imagineNetWorkCommonBitmapParam = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(3000)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter imagineNetWorkCommonInstructionParam = FlowControlParameter.newBuilder()
                .buffer(3000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        // The same three objects serve every key that follows in this group.
        bitmapFlowParams.put("bitmap_NETWORK_芯烨_XP-58K", imagineNetWorkCommonBitmapParam);
        connectionParams.put("NETWORK_芯烨_XP-58K", imagineNetWorkCommonParam);
        instructionFlowParams.put("instruction_NETWORK_芯烨_XP-58K", imagineNetWorkCommonInstructionParam);
        bitmapFlowParams.put("bitmap_NETWORK_芯烨_XP-58IIE", imagineNetWorkCommonBitmapParam);
        connectionParams.put("NETWORK_芯烨_XP-58IIE", imagineNetWorkCommonParam);
        instructionFlowParams.put("instruction_NETWORK_芯烨_XP-58IIE", imagineNetWorkCommonInstructionParam);
        bitmapFlowParams.put("bitmap_NETWORK_芯烨_XP-58IIIK", imagineNetWorkCommonBitmapParam);
        connectionParams.put("NETWORK_芯烨_XP-58IIIK", imagineNetWorkCommonParam);
        instructionFlowParams.put("instruction_NETWORK_芯烨_XP-58IIIK", imagineNetWorkCommonInstructionParam);
        bitmapFlowParams.put("bitmap_NETWORK_芯烨_XP-T58K", imagineNetWorkCommonBitmapParam);
        connectionParams.put("NETWORK_芯烨_XP-T58K", imagineNetWorkCommonParam);
        instructionFlowParams.put("instruction_NETWORK_芯烨_XP-T58K", imagineNetWorkCommonInstructionParam);
        bitmapFlowParams.put("bitmap_NETWORK_芯烨_XP-Q200II", imagineNetWorkCommonBitmapParam);
        connectionParams.put("NETWORK_芯烨_XP-Q200II", imagineNetWorkCommonParam);
        instructionFlowParams.put("instruction_NETWORK_芯烨_XP-Q200II", imagineNetWorkCommonInstructionParam);
        bitmapFlowParams.put("bitmap_NETWORK_芯烨_XP-58IIH", imagineNetWorkCommonBitmapParam);
        connectionParams.put("NETWORK_芯烨_XP-58IIH", imagineNetWorkCommonParam);
        instructionFlowParams.put("instruction_NETWORK_芯烨_XP-58IIH", imagineNetWorkCommonInstructionParam);
        bitmapFlowParams.put("bitmap_NETWORK_芯烨_XP-Q200", imagineNetWorkCommonBitmapParam);
        connectionParams.put("NETWORK_芯烨_XP-Q200", imagineNetWorkCommonParam);
        instructionFlowParams.put("instruction_NETWORK_芯烨_XP-Q200", imagineNetWorkCommonInstructionParam);
        bitmapFlowParams.put("bitmap_NETWORK_美团_MTDP-XP-A1-58", imagineNetWorkCommonBitmapParam);
        connectionParams.put("NETWORK_美团_MTDP-XP-A1-58", imagineNetWorkCommonParam);
        instructionFlowParams.put("instruction_NETWORK_美团_MTDP-XP-A1-58", imagineNetWorkCommonInstructionParam);
        bitmapFlowParams.put("bitmap_NETWORK_芯烨_XP-A1-58", imagineNetWorkCommonBitmapParam);
        connectionParams.put("NETWORK_芯烨_XP-A1-58", imagineNetWorkCommonParam);
        instructionFlowParams.put("instruction_NETWORK_芯烨_XP-A1-58", imagineNetWorkCommonInstructionParam);
        bitmapFlowParams.put("bitmap_NETWORK_芯烨_XP-C230", imagineNetWorkCommonBitmapParam);
        connectionParams.put("NETWORK_芯烨_XP-C230", imagineNetWorkCommonParam);
        instructionFlowParams.put("instruction_NETWORK_芯烨_XP-C230", imagineNetWorkCommonInstructionParam);
        bitmapFlowParams.put("bitmap_NETWORK_芯烨_XP-OTHER", imagineNetWorkCommonBitmapParam);
        connectionParams.put("NETWORK_芯烨_XP-OTHER", imagineNetWorkCommonParam);
        instructionFlowParams.put("instruction_NETWORK_芯烨_XP-OTHER", imagineNetWorkCommonInstructionParam);

        // monitorInterval 1000, the shortest of any connection in the table, with
        // transmitJobInterval 600.
        ConnectionParameter unifySpecialParam1 = ConnectionParameter.newBuilder()
                .monitorInterval(1000)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(600)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Same values as imagineNetWorkCommonBitmapParam. The instruction flow below likewise
        // matches imagineNetWorkCommonInstructionParam.
        FlowControlParameter unifySpecialParamBimtapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(3000)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter unifySpecialParamInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(3000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_NETWORK_MTPRT_MTPRT-80A", unifySpecialParamBimtapFlow);
        connectionParams.put("NETWORK_MTPRT_MTPRT-80A", unifySpecialParam1);
        instructionFlowParams.put("instruction_NETWORK_MTPRT_MTPRT-80A", unifySpecialParamInstructionFlow);

        // transmitJobInterval 10. Every other value equals findConnectionParameter's default.
        ConnectionParameter mtdpNetworkDefault = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(10)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Bitmap interval 100 with buffer 5000, while the instruction flow below uses interval 10
        // and buffer 800. Most groups do the reverse and give the bitmap path the shorter
        // interval.
        FlowControlParameter mtdpNetworkFlowControl = FlowControlParameter.newBuilder()
                .transmitPackageInterval(100)
                .buffer(5000)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter mtdpNetworkInstruction = FlowControlParameter.newBuilder()
                .buffer(800)
                .transmitPackageInterval(10)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_NETWORK_芯烨_XP-N160II", mtdpNetworkFlowControl);
        connectionParams.put("NETWORK_芯烨_XP-N160II", mtdpNetworkDefault);
        instructionFlowParams.put("instruction_NETWORK_芯烨_XP-N160II", mtdpNetworkInstruction);

        // Same connection values as mtdpNetworkDefault, as a separate instance.
        ConnectionParameter mtXpC2008 = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(10)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Interval 10 and buffer 20000 on both paths.
        FlowControlParameter mtXpC2008FlowControl = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(20000)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter mtXpC2008Instruction = FlowControlParameter.newBuilder()
                .buffer(20000)
                .transmitPackageInterval(10)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_NETWORK_芯烨_XP-C2008", mtXpC2008FlowControl);
        connectionParams.put("NETWORK_芯烨_XP-C2008", mtXpC2008);
        instructionFlowParams.put("instruction_NETWORK_芯烨_XP-C2008", mtXpC2008Instruction);

        // transmitJobInterval 100. Every other value equals the connection default.
        ConnectionParameter mtNextDefault = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Buffer 5000 on both paths, with bitmap interval 10 and instruction interval 100.
        FlowControlParameter mtNextBimtapFlowControl = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(5000)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter mtNextInstructionnControl = FlowControlParameter.newBuilder()
                .buffer(5000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        // Four keys share this group: the three tsplLabelInstructionSet keys and the
        // StatusInfoInstruction key.
        bitmapFlowParams.put("bitmap_NETWORK_新北洋_BTP-U60", mtNextBimtapFlowControl);
        connectionParams.put("NETWORK_新北洋_BTP-U60", mtNextDefault);
        instructionFlowParams.put("instruction_NETWORK_新北洋_BTP-U60", mtNextInstructionnControl);
        bitmapFlowParams.put("bitmap_NETWORK_美团_MTDP-80L", mtNextBimtapFlowControl);
        connectionParams.put("NETWORK_美团_MTDP-80L", mtNextDefault);
        instructionFlowParams.put("instruction_NETWORK_美团_MTDP-80L", mtNextInstructionnControl);
        bitmapFlowParams.put("bitmap_NETWORK_MT80_MT80-LAN", mtNextBimtapFlowControl);
        connectionParams.put("NETWORK_MT80_MT80-LAN", mtNextDefault);
        instructionFlowParams.put("instruction_NETWORK_MT80_MT80-LAN", mtNextInstructionnControl);
        bitmapFlowParams.put("bitmap_NETWORK_新北洋_BTP-OTHER", mtNextBimtapFlowControl);
        connectionParams.put("NETWORK_新北洋_BTP-OTHER", mtNextDefault);
        instructionFlowParams.put("instruction_NETWORK_新北洋_BTP-OTHER", mtNextInstructionnControl);

        // connectTimeout 5000 instead of mtNextDefault's 3000. Both flows below repeat mtNext's
        // values.
        ConnectionParameter mt80AgainDefault = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(5000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        FlowControlParameter mt80AgainBitmapFlowControl = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(5000)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter mt80AgainInstructionnControl = FlowControlParameter.newBuilder()
                .buffer(5000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        // The single key here is the one whose PaperFeedInstruction part caps feed lines at 32.
        bitmapFlowParams.put("bitmap_NETWORK_新北洋_BTP-U80", mt80AgainBitmapFlowControl);
        connectionParams.put("NETWORK_新北洋_BTP-U80", mt80AgainDefault);
        instructionFlowParams.put("instruction_NETWORK_新北洋_BTP-U80", mt80AgainInstructionnControl);

        // monitorInterval 3000 and transmitJobInterval 500.
        ConnectionParameter mtFkDefault1 = ConnectionParameter.newBuilder()
                .monitorInterval(3000)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(500)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Bitmap interval 200 with buffer 3500. The instruction flow keeps the 3500 buffer at
        // interval 100.
        FlowControlParameter mtFkBitmapFlowControl1 = FlowControlParameter.newBuilder()
                .transmitPackageInterval(200)
                .buffer(3500)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter mtFkInstructionControl1 = FlowControlParameter.newBuilder()
                .buffer(3500)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        // Neither key has a brand_model entry in instructionSets. findInstructionSet returns its
        // fallback for them, while the transport lookups hit this group.
        bitmapFlowParams.put("bitmap_NETWORK_复坤_FK-OTHER", mtFkBitmapFlowControl1);
        connectionParams.put("NETWORK_复坤_FK-OTHER", mtFkDefault1);
        instructionFlowParams.put("instruction_NETWORK_复坤_FK-OTHER", mtFkInstructionControl1);
        bitmapFlowParams.put("bitmap_NETWORK_复坤_FK-POS80", mtFkBitmapFlowControl1);
        connectionParams.put("NETWORK_复坤_FK-POS80", mtFkDefault1);
        instructionFlowParams.put("instruction_NETWORK_复坤_FK-POS80", mtFkInstructionControl1);

        // Same values as zijiangNetworkConnection, haoshunNetworkConnection and
        // zhongqiNetworkConnection below, each built as a separate instance.
        ConnectionParameter sshidaiMt80Networkconfig = ConnectionParameter.newBuilder()
                .monitorInterval(3000)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(200)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Bitmap buffer 256 at interval 100, far smaller than the 3500 instruction buffer below.
        FlowControlParameter sshidaiMt80NetworkFlowControl = FlowControlParameter.newBuilder()
                .transmitPackageInterval(100)
                .buffer(256)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter sshidaiMt80NetworkInstructionControl = FlowControlParameter.newBuilder()
                .buffer(3500)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        // Over USB this model uses usbCommon. No instructionSets entry exists for it, so
        // findInstructionSet returns its fallback.
        bitmapFlowParams.put("bitmap_NETWORK_新士代_XSD-POS58D-UE", sshidaiMt80NetworkFlowControl);
        connectionParams.put("NETWORK_新士代_XSD-POS58D-UE", sshidaiMt80Networkconfig);
        instructionFlowParams.put("instruction_NETWORK_新士代_XSD-POS58D-UE", sshidaiMt80NetworkInstructionControl);

        ConnectionParameter zijiangNetworkConnection = ConnectionParameter.newBuilder()
                .monitorInterval(3000)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(200)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Buffer 256 on both paths, with the bitmap path at interval 10.
        FlowControlParameter zijiangNetworkBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(256)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter zijiangNetworkInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(256)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        // These keys have no instructionSets entry either, so their instruction set is always the
        // fallback.
        bitmapFlowParams.put("bitmap_NETWORK_资江_ZJ-8330", zijiangNetworkBitmapFlow);
        connectionParams.put("NETWORK_资江_ZJ-8330", zijiangNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_资江_ZJ-8330", zijiangNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_资江_ZJ-OTHER", zijiangNetworkBitmapFlow);
        connectionParams.put("NETWORK_资江_ZJ-OTHER", zijiangNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_资江_ZJ-OTHER", zijiangNetworkInstructionFlow);

        ConnectionParameter haoshunNetworkConnection = ConnectionParameter.newBuilder()
                .monitorInterval(3000)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(200)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Bitmap interval 200 with buffer 1024. The instruction flow below uses buffer 256.
        FlowControlParameter haoshunNetworkBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(200)
                .buffer(1024)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter haoshunNetworkInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(256)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        // Over USB this model uses hs80230Usb.
        bitmapFlowParams.put("bitmap_NETWORK_浩顺_HS-80230C", haoshunNetworkBitmapFlow);
        connectionParams.put("NETWORK_浩顺_HS-80230C", haoshunNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_浩顺_HS-80230C", haoshunNetworkInstructionFlow);

        ConnectionParameter zhongqiNetworkConnection = ConnectionParameter.newBuilder()
                .monitorInterval(3000)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(200)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Bitmap interval 150 with buffer 5000.
        FlowControlParameter zhongqiNetworkBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(150)
                .buffer(5000)
                .transmitReadTimeout(5000)
                .build();
        // Instruction interval 400, the longest of any network instruction flow outside the two
        // detectorPort 9100 groups.
        FlowControlParameter zhongqiNetworkInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(5000)
                .transmitPackageInterval(400)
                .transmitReadTimeout(5000)
                .build();
        // Over USB these keys use zhongqiUsb.
        bitmapFlowParams.put("bitmap_NETWORK_中崎_AB-88H", zhongqiNetworkBitmapFlow);
        connectionParams.put("NETWORK_中崎_AB-88H", zhongqiNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_中崎_AB-88H", zhongqiNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_中崎_ZQ-OTHER", zhongqiNetworkBitmapFlow);
        connectionParams.put("NETWORK_中崎_ZQ-OTHER", zhongqiNetworkConnection);
        instructionFlowParams.put("instruction_NETWORK_中崎_ZQ-OTHER", zhongqiNetworkInstructionFlow);

        // Flows only, with no connection object. These keys get findConnectionParameter's default
        // over network.
        FlowControlParameter hanbangNetworkBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(20)
                .buffer(5000)
                .transmitReadTimeout(5000)
                .build();
        // Instruction buffer 1000 at interval 100.
        FlowControlParameter hanbangNetworkInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(1000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_NETWORK_瀚邦_T802E", hanbangNetworkBitmapFlow);
        instructionFlowParams.put("instruction_NETWORK_瀚邦_T802E", hanbangNetworkInstructionFlow);
        bitmapFlowParams.put("bitmap_NETWORK_瀚邦_HB-OTHER", hanbangNetworkBitmapFlow);
        instructionFlowParams.put("instruction_NETWORK_瀚邦_HB-OTHER", hanbangNetworkInstructionFlow);

        // Differs from the connection default only in monitorReadTimeout, 6000 instead of 2000.
        ConnectionParameter commonInstruction = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(200)
                .monitorReadTimeout(6000)
                .queryFeedBackTimeout(3000)
                .build();
        // Interval 1 and buffer 512 on the bitmap path.
        FlowControlParameter commonFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(1)
                .buffer(512)
                .transmitReadTimeout(5000)
                .build();
        // transmitReadTimeout 10000, the longest of any flow in the table.
        FlowControlParameter commonFlowStatus = FlowControlParameter.newBuilder()
                .buffer(512)
                .transmitPackageInterval(1)
                .transmitReadTimeout(10000)
                .build();
        // Over USB the same key has flow entries (usbBitmapFlow and usbInstructionFlow) but no
        // connection entry.
        bitmapFlowParams.put("bitmap_NETWORK_专业版其他_ProfessionOther", commonFlow);
        connectionParams.put("NETWORK_专业版其他_ProfessionOther", commonInstruction);
        instructionFlowParams.put("instruction_NETWORK_专业版其他_ProfessionOther", commonFlowStatus);

        // detectorPort 9100, where every other connection in the table except tspl300 uses 4000.
        // monitorReadTimeout is 3000.
        ConnectionParameter afaConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(3000)
                .detectorPort(9100)
                .transmitJobInterval(200)
                .monitorReadTimeout(3000)
                .queryFeedBackTimeout(3000)
                .build();
        // Bitmap interval 700 with buffer 2000.
        FlowControlParameter afaFlowControlBitmap = FlowControlParameter.newBuilder()
                .transmitPackageInterval(700)
                .buffer(2000)
                .transmitReadTimeout(5000)
                .build();
        // Registered below as this model's instruction flow: buffer 180, read timeout 8000, and
        // interval 2000, the longest of any flow in the table.
        FlowControlParameter afaFlowControlLabel = FlowControlParameter.newBuilder()
                .buffer(180)
                .transmitPackageInterval(2000)
                .transmitReadTimeout(8000)
                .build();
        // One of the five font-width objects, all built with (12, 10, 18).
        FontWidthParameter fontWidth1 = new FontWidthParameter(12, 10, 18);
        bitmapFlowParams.put("bitmap_NETWORK_爱普生_TM-U288", afaFlowControlBitmap);
        connectionParams.put("NETWORK_爱普生_TM-U288", afaConnection);
        instructionFlowParams.put("instruction_NETWORK_爱普生_TM-U288", afaFlowControlLabel);
        // fontWidths takes the same untagged key as connectionParams.
        fontWidths.put("NETWORK_爱普生_TM-U288", fontWidth1);

        // Same values as afaConnection, including detectorPort 9100.
        ConnectionParameter tspl300 = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(3000)
                .detectorPort(9100)
                .transmitJobInterval(200)
                .monitorReadTimeout(3000)
                .queryFeedBackTimeout(3000)
                .build();
        // Same values as afaFlowControlBitmap.
        FlowControlParameter tspl300FlowControlImage = FlowControlParameter.newBuilder()
                .transmitPackageInterval(700)
                .buffer(2000)
                .transmitReadTimeout(5000)
                .build();
        // Instruction buffer 256 at interval 1000, with read timeout 8000.
        FlowControlParameter tspl300InstructionControl = FlowControlParameter.newBuilder()
                .buffer(256)
                .transmitPackageInterval(1000)
                .transmitReadTimeout(8000)
                .build();
        FontWidthParameter fontWidth2 = new FontWidthParameter(12, 10, 18);
        bitmapFlowParams.put("bitmap_NETWORK_新北洋_BTP-M300", tspl300FlowControlImage);
        connectionParams.put("NETWORK_新北洋_BTP-M300", tspl300);
        instructionFlowParams.put("instruction_NETWORK_新北洋_BTP-M300", tspl300InstructionControl);
        fontWidths.put("NETWORK_新北洋_BTP-M300", fontWidth2);

        // USB flows only. No USB connection is registered for this model, so its USB connection
        // comes from the default.
        FlowControlParameter usb300FlowControlImage = FlowControlParameter.newBuilder()
                .transmitPackageInterval(300)
                .buffer(2000)
                .transmitReadTimeout(5000)
                .build();
        // Instruction buffer 512 at interval 300, with read timeout 8000.
        FlowControlParameter usbnstructionControl = FlowControlParameter.newBuilder()
                .buffer(512)
                .transmitPackageInterval(300)
                .transmitReadTimeout(8000)
                .build();
        FontWidthParameter usbWidth = new FontWidthParameter(12, 10, 18);
        bitmapFlowParams.put("bitmap_USB_新北洋_BTP-M300", usb300FlowControlImage);
        instructionFlowParams.put("instruction_USB_新北洋_BTP-M300", usbnstructionControl);
        fontWidths.put("USB_新北洋_BTP-M300", usbWidth);

        // monitorReadTimeout 500, the shortest in the table, with monitorInterval and
        // connectTimeout both 5000.
        ConnectionParameter commTm88Param = ConnectionParameter.newBuilder()
                .monitorInterval(5000)
                .connectTimeout(5000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(500)
                .queryFeedBackTimeout(3000)
                .build();
        // Buffer 64 on both paths, with bitmap interval 10 and read timeout 8000. The instruction
        // flow below uses interval 1.
        FlowControlParameter commControlTm88 = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(64)
                .transmitReadTimeout(8000)
                .build();
        FlowControlParameter commInstructionMyTm88 = FlowControlParameter.newBuilder()
                .buffer(64)
                .transmitPackageInterval(1)
                .transmitReadTimeout(8000)
                .build();
        FontWidthParameter tmWidth = new FontWidthParameter(12, 10, 18);
        // The COMM: prefix includes a colon. Joined with "_", it gives "COMM:_" before the brand,
        // and the DriverType used must return exactly that prefix.
        bitmapFlowParams.put("bitmap_COMM:_爱普生_TM-U288", commControlTm88);
        connectionParams.put("COMM:_爱普生_TM-U288", commTm88Param);
        instructionFlowParams.put("instruction_COMM:_爱普生_TM-U288", commInstructionMyTm88);
        fontWidths.put("COMM:_爱普生_TM-U288", tmWidth);

        // Same values as sabaoSerialConnection, acrConnection and several USB connections:
        // transmitJobInterval 100, with everything else at the connection default.
        ConnectionParameter commTmT82 = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // transmitPackageInterval 0 on the bitmap path with a 64 buffer.
        FlowControlParameter commTmT82FlowControlImage = FlowControlParameter.newBuilder()
                .transmitPackageInterval(0)
                .buffer(64)
                .transmitReadTimeout(8000)
                .build();
        FlowControlParameter commTmT82InstructionFlow = FlowControlParameter.newBuilder()
                .buffer(64)
                .transmitPackageInterval(100)
                .transmitReadTimeout(8000)
                .build();
        bitmapFlowParams.put("bitmap_COMM:_爱普生_TM-T82", commTmT82FlowControlImage);
        connectionParams.put("COMM:_爱普生_TM-T82", commTmT82);
        instructionFlowParams.put("instruction_COMM:_爱普生_TM-T82", commTmT82InstructionFlow);
        // The catch-all key over COMM: shares this group.
        bitmapFlowParams.put("bitmap_COMM:_其他_other", commTmT82FlowControlImage);
        connectionParams.put("COMM:_其他_other", commTmT82);
        instructionFlowParams.put("instruction_COMM:_其他_other", commTmT82InstructionFlow);

        // connectTimeout 5000 and transmitJobInterval 100. Against the default, that is 2000
        // longer and 100 shorter respectively.
        ConnectionParameter usbCommonConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(5000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Against the bitmap default (10, 2000, 5000), only the buffer differs, at 5000. The
        // instruction flow below likewise differs from its default only in the 5000 buffer.
        FlowControlParameter usbCommonBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(5000)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter usbCommonInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(5000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_USB_爱宝_5886", usbCommonBitmapFlow);
        connectionParams.put("USB_爱宝_5886", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_爱宝_5886", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_佳博_S-L253", usbCommonBitmapFlow);
        connectionParams.put("USB_佳博_S-L253", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_佳博_S-L253", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_美团_MTDP-253", usbCommonBitmapFlow);
        connectionParams.put("USB_美团_MTDP-253", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_美团_MTDP-253", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_佳博_GP-5890XIII", usbCommonBitmapFlow);
        connectionParams.put("USB_佳博_GP-5890XIII", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_佳博_GP-5890XIII", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_萨宝_LNNP-5801", usbCommonBitmapFlow);
        connectionParams.put("USB_萨宝_LNNP-5801", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_萨宝_LNNP-5801", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_萨宝_LNKP-5802", usbCommonBitmapFlow);
        connectionParams.put("USB_萨宝_LNKP-5802", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_萨宝_LNKP-5802", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_佳博_GP-L801601", usbCommonBitmapFlow);
        connectionParams.put("USB_佳博_GP-L801601", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_佳博_GP-L801601", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_佳博_GP-U80250I", usbCommonBitmapFlow);
        connectionParams.put("USB_佳博_GP-U80250I", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_佳博_GP-U80250I", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_佳博_GP-L80160II", usbCommonBitmapFlow);
        connectionParams.put("USB_佳博_GP-L80160II", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_佳博_GP-L80160II", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_佳博_GP-9025T", usbCommonBitmapFlow);
        connectionParams.put("USB_佳博_GP-9025T", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_佳博_GP-9025T", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_佳博_GP-2120TU", usbCommonBitmapFlow);
        connectionParams.put("USB_佳博_GP-2120TU", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_佳博_GP-2120TU", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_龙飞_ACS-15-C2", usbCommonBitmapFlow);
        connectionParams.put("USB_龙飞_ACS-15-C2", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_龙飞_ACS-15-C2", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_佳博_GP-5890XIV", usbCommonBitmapFlow);
        connectionParams.put("USB_佳博_GP-5890XIV", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_佳博_GP-5890XIV", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_佳博_58MBIII+", usbCommonBitmapFlow);
        connectionParams.put("USB_佳博_58MBIII+", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_佳博_58MBIII+", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_佳博_GP-UBL", usbCommonBitmapFlow);
        connectionParams.put("USB_佳博_GP-UBL", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_佳博_GP-UBL", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_佳博_3150TN", usbCommonBitmapFlow);
        connectionParams.put("USB_佳博_3150TN", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_佳博_3150TN", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_美团_MTDP-POS58IVE", usbCommonBitmapFlow);
        connectionParams.put("USB_美团_MTDP-POS58IVE", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_美团_MTDP-POS58IVE", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_佳博_GP-POS58IVE", usbCommonBitmapFlow);
        connectionParams.put("USB_佳博_GP-POS58IVE", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_佳博_GP-POS58IVE", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_美团_MTDP-POS88VE", usbCommonBitmapFlow);
        connectionParams.put("USB_美团_MTDP-POS88VE", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_美团_MTDP-POS88VE", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_林诺_LNULP-5803", usbCommonBitmapFlow);
        connectionParams.put("USB_林诺_LNULP-5803", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_林诺_LNULP-5803", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_佳博_GP-P3", usbCommonBitmapFlow);
        connectionParams.put("USB_佳博_GP-P3", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_佳博_GP-P3", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_美团_MTDP-58ZH", usbCommonBitmapFlow);
        connectionParams.put("USB_美团_MTDP-58ZH", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_美团_MTDP-58ZH", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_美团_MTDP-9025", usbCommonBitmapFlow);
        connectionParams.put("USB_美团_MTDP-9025", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_美团_MTDP-9025", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_容大_RP588", usbCommonBitmapFlow);
        connectionParams.put("USB_容大_RP588", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_容大_RP588", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_容大_RP80VI", usbCommonBitmapFlow);
        connectionParams.put("USB_容大_RP80VI", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_容大_RP80VI", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_美团_MTDP-58PL", usbCommonBitmapFlow);
        connectionParams.put("USB_美团_MTDP-58PL", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_美团_MTDP-58PL", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_容大_RP325", usbCommonBitmapFlow);
        connectionParams.put("USB_容大_RP325", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_容大_RP325", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_容大_RP325-U", usbCommonBitmapFlow);
        connectionParams.put("USB_容大_RP325-U", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_容大_RP325-U", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_芯烨_XP-58K", usbCommonBitmapFlow);
        connectionParams.put("USB_芯烨_XP-58K", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_芯烨_XP-58K", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_芯烨_XP-58IIE", usbCommonBitmapFlow);
        connectionParams.put("USB_芯烨_XP-58IIE", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_芯烨_XP-58IIE", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_芯烨_XP-T58K", usbCommonBitmapFlow);
        connectionParams.put("USB_芯烨_XP-T58K", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_芯烨_XP-T58K", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_芯烨_XP-C2008", usbCommonBitmapFlow);
        connectionParams.put("USB_芯烨_XP-C2008", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_芯烨_XP-C2008", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_芯烨_XP-Q200II", usbCommonBitmapFlow);
        connectionParams.put("USB_芯烨_XP-Q200II", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_芯烨_XP-Q200II", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_MTPRT_MTPRT-58A", usbCommonBitmapFlow);
        connectionParams.put("USB_MTPRT_MTPRT-58A", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_MTPRT_MTPRT-58A", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_MTPRT_MTPRT-58IIHT", usbCommonBitmapFlow);
        connectionParams.put("USB_MTPRT_MTPRT-58IIHT", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_MTPRT_MTPRT-58IIHT", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_MTPRT_MTPRT-237BL", usbCommonBitmapFlow);
        connectionParams.put("USB_MTPRT_MTPRT-237BL", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_MTPRT_MTPRT-237BL", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_芯烨_XP-58IIHT", usbCommonBitmapFlow);
        connectionParams.put("USB_芯烨_XP-58IIHT", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_芯烨_XP-58IIHT", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_芯烨_XP-237B-L", usbCommonBitmapFlow);
        connectionParams.put("USB_芯烨_XP-237B-L", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_芯烨_XP-237B-L", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_MTPRT_MTPRT-80A", usbCommonBitmapFlow);
        connectionParams.put("USB_MTPRT_MTPRT-80A", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_MTPRT_MTPRT-80A", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_芯烨_XP-470B", usbCommonBitmapFlow);
        connectionParams.put("USB_芯烨_XP-470B", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_芯烨_XP-470B", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_新士代_XSD-58DT-U", usbCommonBitmapFlow);
        connectionParams.put("USB_新士代_XSD-58DT-U", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_新士代_XSD-58DT-U", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_新士代_XSD-POS58D-UE", usbCommonBitmapFlow);
        connectionParams.put("USB_新士代_XSD-POS58D-UE", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_新士代_XSD-POS58D-UE", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_新士代_XSD-POS58DT-U", usbCommonBitmapFlow);
        connectionParams.put("USB_新士代_XSD-POS58DT-U", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_新士代_XSD-POS58DT-U", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_林诺_LNBP-5805", usbCommonBitmapFlow);
        connectionParams.put("USB_林诺_LNBP-5805", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_林诺_LNBP-5805", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_瀚邦_T802E", usbCommonBitmapFlow);
        connectionParams.put("USB_瀚邦_T802E", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_瀚邦_T802E", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_汉印_D21", usbCommonBitmapFlow);
        connectionParams.put("USB_汉印_D21", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_汉印_D21", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_思普瑞特_POS88VE", usbCommonBitmapFlow);
        connectionParams.put("USB_思普瑞特_POS88VE", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_思普瑞特_POS88VE", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_思普瑞特_SP-POS587", usbCommonBitmapFlow);
        connectionParams.put("USB_思普瑞特_SP-POS587", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_思普瑞特_SP-POS587", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_资江_ZJ-8330", usbCommonBitmapFlow);
        connectionParams.put("USB_资江_ZJ-8330", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_资江_ZJ-8330", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_资江_ZJ-8300", usbCommonBitmapFlow);
        connectionParams.put("USB_资江_ZJ-8300", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_资江_ZJ-8300", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_资江_ZJ-8250", usbCommonBitmapFlow);
        connectionParams.put("USB_资江_ZJ-8250", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_资江_ZJ-8250", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_新北洋_BTP-U80", usbCommonBitmapFlow);
        connectionParams.put("USB_新北洋_BTP-U80", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_新北洋_BTP-U80", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_资江_ZJ-5890K", usbCommonBitmapFlow);
        connectionParams.put("USB_资江_ZJ-5890K", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_资江_ZJ-5890K", usbCommonInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_壹佳一_OPO-C-P8W", usbCommonBitmapFlow);
        connectionParams.put("USB_壹佳一_OPO-C-P8W", usbCommonConnection);
        instructionFlowParams.put("instruction_USB_壹佳一_OPO-C-P8W", usbCommonInstructionFlow);

        // Same connection values as usbCommonConnection, with bitmap buffer 3000 and instruction
        // buffer 1000.
        ConnectionParameter usbShConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(5000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        FlowControlParameter usbShBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(3000)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter usbShInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(1000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_USB_美团_MTDP-58SHU", usbShBitmapFlow);
        connectionParams.put("USB_美团_MTDP-58SHU", usbShConnection);
        instructionFlowParams.put("instruction_USB_美团_MTDP-58SHU", usbShInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_美团_MTDP-58SHB", usbShBitmapFlow);
        connectionParams.put("USB_美团_MTDP-58SHB", usbShConnection);
        instructionFlowParams.put("instruction_USB_美团_MTDP-58SHB", usbShInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_佳博_GP-iSH58", usbShBitmapFlow);
        connectionParams.put("USB_佳博_GP-iSH58", usbShConnection);
        instructionFlowParams.put("instruction_USB_佳博_GP-iSH58", usbShInstructionFlow);

        // transmitJobInterval 1000, ten times usbCommon's 100.
        ConnectionParameter xp233UsbConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(5000)
                .detectorPort(4000)
                .transmitJobInterval(1000)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        FlowControlParameter xp233UsbBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(1000)
                .transmitReadTimeout(5000)
                .build();
        // Instruction interval 1000 with buffer 1000.
        FlowControlParameter xp233UsbInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(1000)
                .transmitPackageInterval(1000)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_USB_芯烨_XP-233B", xp233UsbBitmapFlow);
        connectionParams.put("USB_芯烨_XP-233B", xp233UsbConnection);
        instructionFlowParams.put("instruction_USB_芯烨_XP-233B", xp233UsbInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_芯烨_XP-350B", xp233UsbBitmapFlow);
        connectionParams.put("USB_芯烨_XP-350B", xp233UsbConnection);
        instructionFlowParams.put("instruction_USB_芯烨_XP-350B", xp233UsbInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_芯烨_XP-360B", xp233UsbBitmapFlow);
        connectionParams.put("USB_芯烨_XP-360B", xp233UsbConnection);
        instructionFlowParams.put("instruction_USB_芯烨_XP-360B", xp233UsbInstructionFlow);

        // connectTimeout 5000 and transmitJobInterval 200.
        ConnectionParameter ksUsbConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(5000)
                .detectorPort(4000)
                .transmitJobInterval(200)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Interval 0 and buffer 64 on both paths.
        FlowControlParameter ksUsbBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(0)
                .buffer(64)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter ksUsbInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(64)
                .transmitPackageInterval(0)
                .transmitReadTimeout(5000)
                .build();
        // This model's only font-width entry is for USB.
        FontWidthParameter ksUsbWidth = new FontWidthParameter(12, 10, 18);
        bitmapFlowParams.put("bitmap_USB_佳博_KS-7645III", ksUsbBitmapFlow);
        connectionParams.put("USB_佳博_KS-7645III", ksUsbConnection);
        instructionFlowParams.put("instruction_USB_佳博_KS-7645III", ksUsbInstructionFlow);
        fontWidths.put("USB_佳博_KS-7645III", ksUsbWidth);

        // Same values as ksUsbConnection and its two flows, but with no font width.
        ConnectionParameter gp58130UsbConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(5000)
                .detectorPort(4000)
                .transmitJobInterval(200)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        FlowControlParameter gp58130UsbBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(0)
                .buffer(64)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter gp58130UsbInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(64)
                .transmitPackageInterval(0)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_USB_佳博_GP-58130IVC", gp58130UsbBitmapFlow);
        connectionParams.put("USB_佳博_GP-58130IVC", gp58130UsbConnection);
        instructionFlowParams.put("instruction_USB_佳博_GP-58130IVC", gp58130UsbInstructionFlow);

        ConnectionParameter xp58UsbConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(5000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Bitmap interval 400 with buffer 2000. The instruction flow below uses buffer 1000 at
        // interval 100.
        FlowControlParameter xp58UsbBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(400)
                .buffer(2000)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter xp58UsbInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(1000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_USB_芯烨_XP-58IIH", xp58UsbBitmapFlow);
        connectionParams.put("USB_芯烨_XP-58IIH", xp58UsbConnection);
        instructionFlowParams.put("instruction_USB_芯烨_XP-58IIH", xp58UsbInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_芯烨_XP-58IIIK", xp58UsbBitmapFlow);
        connectionParams.put("USB_芯烨_XP-58IIIK", xp58UsbConnection);
        instructionFlowParams.put("instruction_USB_芯烨_XP-58IIIK", xp58UsbInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_芯烨_XP-58IIIA", xp58UsbBitmapFlow);
        connectionParams.put("USB_芯烨_XP-58IIIA", xp58UsbConnection);
        instructionFlowParams.put("instruction_USB_芯烨_XP-58IIIA", xp58UsbInstructionFlow);

        // connectTimeout 3000, shorter than the 5000 that most USB groups use.
        ConnectionParameter xpQ200UsbConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Bitmap buffer 16384, against usbCommon's 5000.
        FlowControlParameter xpQ200UsbBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(16384)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter xpQ200UsbInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(5000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_USB_芯烨_XP-Q200", xpQ200UsbBitmapFlow);
        connectionParams.put("USB_芯烨_XP-Q200", xpQ200UsbConnection);
        instructionFlowParams.put("instruction_USB_芯烨_XP-Q200", xpQ200UsbInstructionFlow);

        // connectTimeout 10000, twice usbCommon's 5000.
        ConnectionParameter hs58901UsbConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(10000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Bitmap interval 500 with buffer 5000.
        FlowControlParameter hs58901UsbBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(500)
                .buffer(5000)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter hs58901UsbInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(1000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_USB_浩顺_HS-58901", hs58901UsbBitmapFlow);
        connectionParams.put("USB_浩顺_HS-58901", hs58901UsbConnection);
        instructionFlowParams.put("instruction_USB_浩顺_HS-58901", hs58901UsbInstructionFlow);

        ConnectionParameter zj5890UsbConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(5000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        FlowControlParameter zj5890UsbBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(5000)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter zj5890UsbInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(1000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        // This key was already put earlier with the usbCommon objects. HashMap.put replaces the
        // value, so these later puts are what lookups return. Moving them above the usbCommon
        // block would reverse that.
        bitmapFlowParams.put("bitmap_USB_资江_ZJ-5890K", zj5890UsbBitmapFlow);
        connectionParams.put("USB_资江_ZJ-5890K", zj5890UsbConnection);
        instructionFlowParams.put("instruction_USB_资江_ZJ-5890K", zj5890UsbInstructionFlow);

        ConnectionParameter zhongqiUsbConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(5000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Buffer 16000 on both paths.
        FlowControlParameter zhongqiUsbBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(16000)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter zhongqiUsbInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(16000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_USB_中崎_AB-88H", zhongqiUsbBitmapFlow);
        connectionParams.put("USB_中崎_AB-88H", zhongqiUsbConnection);
        instructionFlowParams.put("instruction_USB_中崎_AB-88H", zhongqiUsbInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_中崎_ZQ-OTHER", zhongqiUsbBitmapFlow);
        connectionParams.put("USB_中崎_ZQ-OTHER", zhongqiUsbConnection);
        instructionFlowParams.put("instruction_USB_中崎_ZQ-OTHER", zhongqiUsbInstructionFlow);

        ConnectionParameter RP58BUSB = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(5000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Bitmap buffer 16384. The instruction flow below uses 5000.
        FlowControlParameter RP58BUSBImageFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(16384)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter RP58BImageInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(5000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_USB_容大_RP58B", RP58BUSBImageFlow);
        connectionParams.put("USB_容大_RP58B", RP58BUSB);
        instructionFlowParams.put("instruction_USB_容大_RP58B", RP58BImageInstructionFlow);

        ConnectionParameter rp58aUsbConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(5000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        FlowControlParameter rp58aUsbBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(5000)
                .transmitReadTimeout(5000)
                .build();
        // Instruction interval 200 with buffer 1000.
        FlowControlParameter rp58aUsbInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(1000)
                .transmitPackageInterval(200)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_USB_容大_RP58A", rp58aUsbBitmapFlow);
        connectionParams.put("USB_容大_RP58A", rp58aUsbConnection);
        instructionFlowParams.put("instruction_USB_容大_RP58A", rp58aUsbInstructionFlow);

        // connectTimeout 10000.
        ConnectionParameter rp58auUsbConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(10000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        FlowControlParameter rp58auUsbBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(16384)
                .transmitReadTimeout(5000)
                .build();
        // Instruction buffer 10000 at interval 200.
        FlowControlParameter rp58auUsbInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(10000)
                .transmitPackageInterval(200)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_USB_容大_RP58A-U", rp58auUsbBitmapFlow);
        connectionParams.put("USB_容大_RP58A-U", rp58auUsbConnection);
        instructionFlowParams.put("instruction_USB_容大_RP58A-U", rp58auUsbInstructionFlow);

        ConnectionParameter fukunParams = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(5000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Bitmap buffer 18000.
        FlowControlParameter fukunBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(18000)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter fukunInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(5000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        // The same ordering rule applies to the usbCommon entry this key already had: these later
        // puts replace it.
        bitmapFlowParams.put("bitmap_USB_瀚邦_T802E", fukunBitmapFlow);
        connectionParams.put("USB_瀚邦_T802E", fukunParams);
        instructionFlowParams.put("instruction_USB_瀚邦_T802E", fukunInstructionFlow);

        ConnectionParameter hs80230UsbConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(5000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Bitmap interval 20 with buffer 16384.
        FlowControlParameter hs80230UsbBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(20)
                .buffer(16384)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter hs80230UsbInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(5000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_USB_浩顺_HS-80230C", hs80230UsbBitmapFlow);
        connectionParams.put("USB_浩顺_HS-80230C", hs80230UsbConnection);
        instructionFlowParams.put("instruction_USB_浩顺_HS-80230C", hs80230UsbInstructionFlow);

        // monitorInterval 3000 and connectTimeout 3000.
        ConnectionParameter sprt587uUsbConnection = ConnectionParameter.newBuilder()
                .monitorInterval(3000)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        FlowControlParameter sprt587uUsbBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(3000)
                .transmitReadTimeout(5000)
                .build();
        // transmitReadTimeout 100 on the instruction path, against 5000 on the bitmap path.
        FlowControlParameter sprt587uUsbInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(3000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(100)
                .build();
        bitmapFlowParams.put("bitmap_USB_思普瑞特_SP-POS587U", sprt587uUsbBitmapFlow);
        connectionParams.put("USB_思普瑞特_SP-POS587U", sprt587uUsbConnection);
        instructionFlowParams.put("instruction_USB_思普瑞特_SP-POS587U", sprt587uUsbInstructionFlow);

        ConnectionParameter mtsp587ConnectionParameter = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(5000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        FlowControlParameter mtspFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(1000)
                .transmitReadTimeout(5000)
                .build();
        // Same 100 read timeout on the instruction path as sprt587u.
        FlowControlParameter mtspInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(1000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(100)
                .build();
        // USB catch-all keys for many brands share this group. Each -OTHER key matches only when
        // the caller passes that exact model string.
        bitmapFlowParams.put("bitmap_USB_爱宝_AB-OTHER", mtspFlow);
        connectionParams.put("USB_爱宝_AB-OTHER", mtsp587ConnectionParameter);
        instructionFlowParams.put("instruction_USB_爱宝_AB-OTHER", mtspInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_佳博_GP-OTHER", mtspFlow);
        connectionParams.put("USB_佳博_GP-OTHER", mtsp587ConnectionParameter);
        instructionFlowParams.put("instruction_USB_佳博_GP-OTHER", mtspInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_容大_RP-OTHER", mtspFlow);
        connectionParams.put("USB_容大_RP-OTHER", mtsp587ConnectionParameter);
        instructionFlowParams.put("instruction_USB_容大_RP-OTHER", mtspInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_新士代_XSD-OTHER", mtspFlow);
        connectionParams.put("USB_新士代_XSD-OTHER", mtsp587ConnectionParameter);
        instructionFlowParams.put("instruction_USB_新士代_XSD-OTHER", mtspInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_芯烨_XP-OTHER", mtspFlow);
        connectionParams.put("USB_芯烨_XP-OTHER", mtsp587ConnectionParameter);
        instructionFlowParams.put("instruction_USB_芯烨_XP-OTHER", mtspInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_浩顺_HS-OTHER", mtspFlow);
        connectionParams.put("USB_浩顺_HS-OTHER", mtsp587ConnectionParameter);
        instructionFlowParams.put("instruction_USB_浩顺_HS-OTHER", mtspInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_瀚邦_HB-OTHER", mtspFlow);
        connectionParams.put("USB_瀚邦_HB-OTHER", mtsp587ConnectionParameter);
        instructionFlowParams.put("instruction_USB_瀚邦_HB-OTHER", mtspInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_汉印_HY-OTHER", mtspFlow);
        connectionParams.put("USB_汉印_HY-OTHER", mtsp587ConnectionParameter);
        instructionFlowParams.put("instruction_USB_汉印_HY-OTHER", mtspInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_思普瑞特_SPRT-OTHER", mtspFlow);
        connectionParams.put("USB_思普瑞特_SPRT-OTHER", mtsp587ConnectionParameter);
        instructionFlowParams.put("instruction_USB_思普瑞特_SPRT-OTHER", mtspInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_资江_ZJ-OTHER", mtspFlow);
        connectionParams.put("USB_资江_ZJ-OTHER", mtsp587ConnectionParameter);
        instructionFlowParams.put("instruction_USB_资江_ZJ-OTHER", mtspInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_奥家_AK-OTHER", mtspFlow);
        connectionParams.put("USB_奥家_AK-OTHER", mtsp587ConnectionParameter);
        instructionFlowParams.put("instruction_USB_奥家_AK-OTHER", mtspInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_美团_MTDP-OTHER", mtspFlow);
        connectionParams.put("USB_美团_MTDP-OTHER", mtsp587ConnectionParameter);
        instructionFlowParams.put("instruction_USB_美团_MTDP-OTHER", mtspInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_其他_other", mtspFlow);
        connectionParams.put("USB_其他_other", mtsp587ConnectionParameter);
        instructionFlowParams.put("instruction_USB_其他_other", mtspInstructionFlow);

        ConnectionParameter mb58UsbConnection = ConnectionParameter.newBuilder()
                .monitorInterval(3000)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        FlowControlParameter mb58UsbBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(1000)
                .transmitReadTimeout(5000)
                .build();
        // Instruction read timeout 100.
        FlowControlParameter mb58UsbInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(1000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(100)
                .build();
        bitmapFlowParams.put("bitmap_USB_佳博_GP-58MBIII", mb58UsbBitmapFlow);
        connectionParams.put("USB_佳博_GP-58MBIII", mb58UsbConnection);
        instructionFlowParams.put("instruction_USB_佳博_GP-58MBIII", mb58UsbInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_美团_MTDP-58MBIII", mb58UsbBitmapFlow);
        connectionParams.put("USB_美团_MTDP-58MBIII", mb58UsbConnection);
        instructionFlowParams.put("instruction_USB_美团_MTDP-58MBIII", mb58UsbInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_佳博_GP-A2", mb58UsbBitmapFlow);
        connectionParams.put("USB_佳博_GP-A2", mb58UsbConnection);
        instructionFlowParams.put("instruction_USB_佳博_GP-A2", mb58UsbInstructionFlow);

        ConnectionParameter gp3120UsbConnection = ConnectionParameter.newBuilder()
                .monitorInterval(3000)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // This bitmap flow also uses read timeout 100, unlike the groups above, where only the
        // instruction path does.
        FlowControlParameter gp3120UsbBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(5000)
                .transmitReadTimeout(100)
                .build();
        FlowControlParameter gp3120UsbInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(5000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(100)
                .build();
        bitmapFlowParams.put("bitmap_USB_佳博_GP-3120TU", gp3120UsbBitmapFlow);
        connectionParams.put("USB_佳博_GP-3120TU", gp3120UsbConnection);
        instructionFlowParams.put("instruction_USB_佳博_GP-3120TU", gp3120UsbInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_佳博_GP-3120TL", gp3120UsbBitmapFlow);
        connectionParams.put("USB_佳博_GP-3120TL", gp3120UsbConnection);
        instructionFlowParams.put("instruction_USB_佳博_GP-3120TL", gp3120UsbInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_佳博_GP-2120TF", gp3120UsbBitmapFlow);
        connectionParams.put("USB_佳博_GP-2120TF", gp3120UsbConnection);
        instructionFlowParams.put("instruction_USB_佳博_GP-2120TF", gp3120UsbInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_美团_MTDP-2120TF", gp3120UsbBitmapFlow);
        connectionParams.put("USB_美团_MTDP-2120TF", gp3120UsbConnection);
        instructionFlowParams.put("instruction_USB_美团_MTDP-2120TF", gp3120UsbInstructionFlow);

        ConnectionParameter lnupUsbConnection = ConnectionParameter.newBuilder()
                .monitorInterval(3000)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        FlowControlParameter lnupUsbBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(2000)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter lnupUsbInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(2000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(100)
                .build();
        bitmapFlowParams.put("bitmap_USB_林诺_LNUP-5800", lnupUsbBitmapFlow);
        connectionParams.put("USB_林诺_LNUP-5800", lnupUsbConnection);
        instructionFlowParams.put("instruction_USB_林诺_LNUP-5800", lnupUsbInstructionFlow);
        // This model has no instructionSets entry, so findInstructionSet returns its fallback.
        bitmapFlowParams.put("bitmap_USB_林诺_LNUP-5801", lnupUsbBitmapFlow);
        connectionParams.put("USB_林诺_LNUP-5801", lnupUsbConnection);
        instructionFlowParams.put("instruction_USB_林诺_LNUP-5801", lnupUsbInstructionFlow);

        ConnectionParameter pokePokeParam = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(5000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Interval 1 with buffer 50000. The instruction flow below uses 50000, 100 and read
        // timeout 100.
        FlowControlParameter usbPokePoke = FlowControlParameter.newBuilder()
                .transmitPackageInterval(1)
                .buffer(50000)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter usbPokePokeInstruction = FlowControlParameter.newBuilder()
                .buffer(50000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(100)
                .build();
        bitmapFlowParams.put("bitmap_USB_汉印_PPTII-A", usbPokePoke);
        connectionParams.put("USB_汉印_PPTII-A", pokePokeParam);
        instructionFlowParams.put("instruction_USB_汉印_PPTII-A", usbPokePokeInstruction);

        // transmitJobInterval 50.
        ConnectionParameter rp80UpUsbConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(5000)
                .detectorPort(4000)
                .transmitJobInterval(50)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Bitmap interval 30. The instruction flow below uses interval 200.
        FlowControlParameter rp80UpUsbBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(30)
                .buffer(5000)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter rp80UpUsbInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(5000)
                .transmitPackageInterval(200)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_USB_容大_RP80-UP", rp80UpUsbBitmapFlow);
        connectionParams.put("USB_容大_RP80-UP", rp80UpUsbConnection);
        instructionFlowParams.put("instruction_USB_容大_RP80-UP", rp80UpUsbInstructionFlow);

        // Same connection values as usbCommonConnection.
        ConnectionParameter fkParams = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(5000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Bitmap interval 20 with buffer 5000.
        FlowControlParameter fkBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(20)
                .buffer(5000)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter fkInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(5000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_USB_复坤_FK-POS80", fkBitmapFlow);
        connectionParams.put("USB_复坤_FK-POS80", fkParams);
        instructionFlowParams.put("instruction_USB_复坤_FK-POS80", fkInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_复坤_FK-POS5821-U", fkBitmapFlow);
        connectionParams.put("USB_复坤_FK-POS5821-U", fkParams);
        instructionFlowParams.put("instruction_USB_复坤_FK-POS5821-U", fkInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_复坤_FK-OTHER", fkBitmapFlow);
        connectionParams.put("USB_复坤_FK-OTHER", fkParams);
        instructionFlowParams.put("instruction_USB_复坤_FK-OTHER", fkInstructionFlow);

        ConnectionParameter epsonOtherUsbConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Bitmap interval 50 with buffer 5000.
        FlowControlParameter epsonOtherUsbBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(50)
                .buffer(5000)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter epsonOtherUsbInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(5000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_USB_爱普生_EPSON-OTHER", epsonOtherUsbBitmapFlow);
        connectionParams.put("USB_爱普生_EPSON-OTHER", epsonOtherUsbConnection);
        instructionFlowParams.put("instruction_USB_爱普生_EPSON-OTHER", epsonOtherUsbInstructionFlow);

        ConnectionParameter tmT82UsbConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Interval 0 and buffer 64 on the bitmap path, while the instruction flow below keeps a
        // 5000 buffer.
        FlowControlParameter tmT82UsbBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(0)
                .buffer(64)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter tmT82UsbInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(5000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_USB_爱普生_TM-T82", tmT82UsbBitmapFlow);
        connectionParams.put("USB_爱普生_TM-T82", tmT82UsbConnection);
        instructionFlowParams.put("instruction_USB_爱普生_TM-T82", tmT82UsbInstructionFlow);

        // Flows only, with no connection object and no instructionSets entry. This model's
        // connection and instruction set both come from the fallbacks.
        FlowControlParameter akR80aUsbBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(50)
                .buffer(5000)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter akR80aUsbInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(5000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_USB_奥家_AK-R80A", akR80aUsbBitmapFlow);
        instructionFlowParams.put("instruction_USB_奥家_AK-R80A", akR80aUsbInstructionFlow);

        // connectTimeout 7000.
        ConnectionParameter akR58auUsbConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(7000)
                .detectorPort(4000)
                .transmitJobInterval(200)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        FlowControlParameter akR58auUsbBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(16384)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter akR58auUsbInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(3000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_USB_奥家_AK-R58AU", akR58auUsbBitmapFlow);
        connectionParams.put("USB_奥家_AK-R58AU", akR58auUsbConnection);
        instructionFlowParams.put("instruction_USB_奥家_AK-R58AU", akR58auUsbInstructionFlow);

        ConnectionParameter gpL407UsbConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(5000)
                .detectorPort(4000)
                .transmitJobInterval(200)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Interval 0 with buffer 128. The instruction flow below uses buffer 128 at interval 1.
        FlowControlParameter gpL407UsbBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(0)
                .buffer(128)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter gpL407UsbInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(128)
                .transmitPackageInterval(1)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_USB_佳博_S-L407", gpL407UsbBitmapFlow);
        connectionParams.put("USB_佳博_S-L407", gpL407UsbConnection);
        instructionFlowParams.put("instruction_USB_佳博_S-L407", gpL407UsbInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_佳博_GP-L407", gpL407UsbBitmapFlow);
        connectionParams.put("USB_佳博_GP-L407", gpL407UsbConnection);
        instructionFlowParams.put("instruction_USB_佳博_GP-L407", gpL407UsbInstructionFlow);

        // connectTimeout 15000, the longest in the table.
        ConnectionParameter deliUsbConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(15000)
                .detectorPort(4000)
                .transmitJobInterval(200)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        FlowControlParameter deliUsbBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(2000)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter deliUsbInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(5000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_USB_得力_DL801P", deliUsbBitmapFlow);
        connectionParams.put("USB_得力_DL801P", deliUsbConnection);
        instructionFlowParams.put("instruction_USB_得力_DL801P", deliUsbInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_得力_DL851PW", deliUsbBitmapFlow);
        connectionParams.put("USB_得力_DL851PW", deliUsbConnection);
        instructionFlowParams.put("instruction_USB_得力_DL851PW", deliUsbInstructionFlow);
        // The parentheses are part of the model string and must appear in DriverParams for a
        // match.
        bitmapFlowParams.put("bitmap_USB_得力_DL851P(NEW)", deliUsbBitmapFlow);
        connectionParams.put("USB_得力_DL851P(NEW)", deliUsbConnection);
        instructionFlowParams.put("instruction_USB_得力_DL851P(NEW)", deliUsbInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_得力_DL851PW(NEW)", deliUsbBitmapFlow);
        connectionParams.put("USB_得力_DL851PW(NEW)", deliUsbConnection);
        instructionFlowParams.put("instruction_USB_得力_DL851PW(NEW)", deliUsbInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_得力_DL886A", deliUsbBitmapFlow);
        connectionParams.put("USB_得力_DL886A", deliUsbConnection);
        instructionFlowParams.put("instruction_USB_得力_DL886A", deliUsbInstructionFlow);
        bitmapFlowParams.put("bitmap_USB_得力_DL886B", deliUsbBitmapFlow);
        connectionParams.put("USB_得力_DL886B", deliUsbConnection);
        instructionFlowParams.put("instruction_USB_得力_DL886B", deliUsbInstructionFlow);

        // Interval 50 and buffer 512 on both paths. No USB connection entry exists for this key.
        FlowControlParameter usbBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(50)
                .buffer(512)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter usbInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(512)
                .transmitPackageInterval(50)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_USB_专业版其他_ProfessionOther", usbBitmapFlow);
        instructionFlowParams.put("instruction_USB_专业版其他_ProfessionOther", usbInstructionFlow);

        // Connection only: the serial keys below get no flow entries, so both of their flows come
        // from the defaults.
        ConnectionParameter sabaoSerialConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        connectionParams.put("SERIAL_萨宝_S12", sabaoSerialConnection);
        connectionParams.put("SERIAL_萨宝_S23", sabaoSerialConnection);
        connectionParams.put("SERIAL_萨宝_S25", sabaoSerialConnection);
        connectionParams.put("SERIAL_萨宝_S26", sabaoSerialConnection);
        connectionParams.put("SERIAL_萨宝_SB-OTHER", sabaoSerialConnection);

        ConnectionParameter telpoSerialConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Instruction buffer 512 at interval 500. No bitmap flow is built for these serial keys.
        FlowControlParameter telpoSerialInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(512)
                .transmitPackageInterval(500)
                .transmitReadTimeout(5000)
                .build();
        connectionParams.put("SERIAL_天波_MTDP-618A", telpoSerialConnection);
        instructionFlowParams.put("instruction_SERIAL_天波_MTDP-618A", telpoSerialInstructionFlow);
        connectionParams.put("SERIAL_美团_MTDP-618A", telpoSerialConnection);
        instructionFlowParams.put("instruction_SERIAL_美团_MTDP-618A", telpoSerialInstructionFlow);
        connectionParams.put("SERIAL_天波_MTDP-619A", telpoSerialConnection);
        instructionFlowParams.put("instruction_SERIAL_天波_MTDP-619A", telpoSerialInstructionFlow);
        connectionParams.put("SERIAL_美团_MTDP-619A", telpoSerialConnection);
        instructionFlowParams.put("instruction_SERIAL_美团_MTDP-619A", telpoSerialInstructionFlow);
        connectionParams.put("SERIAL_天波_TPS650", telpoSerialConnection);
        instructionFlowParams.put("instruction_SERIAL_天波_TPS650", telpoSerialInstructionFlow);
        connectionParams.put("SERIAL_天波_TPS650mt1", telpoSerialConnection);
        instructionFlowParams.put("instruction_SERIAL_天波_TPS650mt1", telpoSerialInstructionFlow);
        connectionParams.put("SERIAL_天波_TELPO-OTHER", telpoSerialConnection);
        instructionFlowParams.put("instruction_SERIAL_天波_TELPO-OTHER", telpoSerialInstructionFlow);

        // monitorInterval 3000 and transmitJobInterval 10.
        ConnectionParameter bluetoothConnection = ConnectionParameter.newBuilder()
                .monitorInterval(3000)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(10)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Buffer 5120 with interval 10 on both paths.
        FlowControlParameter bluetoothBitmapFlow = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(5120)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter bluetoothInstructionFlow = FlowControlParameter.newBuilder()
                .buffer(5120)
                .transmitPackageInterval(10)
                .transmitReadTimeout(5000)
                .build();
        bitmapFlowParams.put("bitmap_BLUETOOTH_其他_other", bluetoothBitmapFlow);
        connectionParams.put("BLUETOOTH_其他_other", bluetoothConnection);
        instructionFlowParams.put("instruction_BLUETOOTH_其他_other", bluetoothInstructionFlow);
        bitmapFlowParams.put("bitmap_BLUETOOTH_联迪_AECR C9", bluetoothBitmapFlow);
        connectionParams.put("BLUETOOTH_联迪_AECR C9", bluetoothConnection);
        instructionFlowParams.put("instruction_BLUETOOTH_联迪_AECR C9", bluetoothInstructionFlow);
        bitmapFlowParams.put("bitmap_BLUETOOTH_联迪_APOS A8", bluetoothBitmapFlow);
        connectionParams.put("BLUETOOTH_联迪_APOS A8", bluetoothConnection);
        instructionFlowParams.put("instruction_BLUETOOTH_联迪_APOS A8", bluetoothInstructionFlow);

        // connectTimeout 5000 and transmitJobInterval 50.
        ConnectionParameter a82tParamsNewOld = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(5000)
                .detectorPort(4000)
                .transmitJobInterval(50)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Interval 0 with buffer 16384 on both paths.
        FlowControlParameter a82tFlowParameterNewOld = FlowControlParameter.newBuilder()
                .transmitPackageInterval(0)
                .buffer(16384)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter a82tFlowParameterInstructionNewOld = FlowControlParameter.newBuilder()
                .buffer(16384)
                .transmitPackageInterval(0)
                .transmitReadTimeout(5000)
                .build();
        // The prefix is T1-GPIOINT, so these entries are found only for a DriverType whose
        // getPrefix() returns that string.
        bitmapFlowParams.put("bitmap_T1-GPIOINT_商米_t1host", a82tFlowParameterNewOld);
        connectionParams.put("T1-GPIOINT_商米_t1host", a82tParamsNewOld);
        instructionFlowParams.put("instruction_T1-GPIOINT_商米_t1host", a82tFlowParameterInstructionNewOld);
        bitmapFlowParams.put("bitmap_T1-GPIOINT_商米_V1", a82tFlowParameterNewOld);
        connectionParams.put("T1-GPIOINT_商米_V1", a82tParamsNewOld);
        instructionFlowParams.put("instruction_T1-GPIOINT_商米_V1", a82tFlowParameterInstructionNewOld);
        bitmapFlowParams.put("bitmap_T1-GPIOINT_商米_P2", a82tFlowParameterNewOld);
        connectionParams.put("T1-GPIOINT_商米_P2", a82tParamsNewOld);
        instructionFlowParams.put("instruction_T1-GPIOINT_商米_P2", a82tFlowParameterInstructionNewOld);
        bitmapFlowParams.put("bitmap_T1-GPIOINT_商米_V1s-G", a82tFlowParameterNewOld);
        connectionParams.put("T1-GPIOINT_商米_V1s-G", a82tParamsNewOld);
        instructionFlowParams.put("instruction_T1-GPIOINT_商米_V1s-G", a82tFlowParameterInstructionNewOld);
        bitmapFlowParams.put("bitmap_T1-GPIOINT_商米_V1s", a82tFlowParameterNewOld);
        connectionParams.put("T1-GPIOINT_商米_V1s", a82tParamsNewOld);
        instructionFlowParams.put("instruction_T1-GPIOINT_商米_V1s", a82tFlowParameterInstructionNewOld);
        bitmapFlowParams.put("bitmap_T1-GPIOINT_商米_L1531", a82tFlowParameterNewOld);
        connectionParams.put("T1-GPIOINT_商米_L1531", a82tParamsNewOld);
        instructionFlowParams.put("instruction_T1-GPIOINT_商米_L1531", a82tFlowParameterInstructionNewOld);
        bitmapFlowParams.put("bitmap_T1-GPIOINT_商米_L1531_d", a82tFlowParameterNewOld);
        connectionParams.put("T1-GPIOINT_商米_L1531_d", a82tParamsNewOld);
        instructionFlowParams.put("instruction_T1-GPIOINT_商米_L1531_d", a82tFlowParameterInstructionNewOld);
        bitmapFlowParams.put("bitmap_T1-GPIOINT_商米_T2", a82tFlowParameterNewOld);
        connectionParams.put("T1-GPIOINT_商米_T2", a82tParamsNewOld);
        instructionFlowParams.put("instruction_T1-GPIOINT_商米_T2", a82tFlowParameterInstructionNewOld);
        bitmapFlowParams.put("bitmap_T1-GPIOINT_商米_SUNMI-OTHER", a82tFlowParameterNewOld);
        connectionParams.put("T1-GPIOINT_商米_SUNMI-OTHER", a82tParamsNewOld);
        instructionFlowParams.put("instruction_T1-GPIOINT_商米_SUNMI-OTHER", a82tFlowParameterInstructionNewOld);

        //ACR2.0配置
        ConnectionParameter acrConnection = ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(100)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        // Connection only. Flows fall back to the defaults, and no ACR_ACR2.0 entry exists in
        // instructionSets, so findInstructionSet returns its fallback.
        connectionParams.put("ACR-PRINTER_ACR_ACR2.0", acrConnection);
        connectionParams.put("ACR-PRINTER_ACR_ACR-OTHER", acrConnection);

        // Interval 1000 with buffer 102400, the largest buffer in the table.
        FlowControlParameter fixBitmapFlowParam = FlowControlParameter.newBuilder()
                .transmitPackageInterval(1000)
                .buffer(102400)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter fixInstructionFlowParam = FlowControlParameter.newBuilder()
                .buffer(102400)
                .transmitPackageInterval(1000)
                .transmitReadTimeout(5000)
                .build();
        // These keys get no connection entries, so their connections come from the default.
        bitmapFlowParams.put("bitmap_MTS4S-PRINTER_MTS4S_MT-S4S", fixBitmapFlowParam);
        instructionFlowParams.put("instruction_MTS4S-PRINTER_MTS4S_MT-S4S", fixInstructionFlowParam);
        bitmapFlowParams.put("bitmap_MTS4S-PRINTER_MTS4Sp_MT-S4Sp", fixBitmapFlowParam);
        instructionFlowParams.put("instruction_MTS4S-PRINTER_MTS4Sp_MT-S4Sp", fixInstructionFlowParam);

        // Same values as fixBitmapFlowParam, as its own instance.
        FlowControlParameter fixBitmapFlowMinParam = FlowControlParameter.newBuilder()
                .transmitPackageInterval(1000)
                .buffer(102400)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter fixInstructionFlowMinParam = FlowControlParameter.newBuilder()
                .buffer(102400)
                .transmitPackageInterval(1000)
                .transmitReadTimeout(5000)
                .build();
        // The MTSERVICE-PRINTER prefix differs from the MTS4S-PRINTER prefix used just above.
        bitmapFlowParams.put("bitmap_MTSERVICE-PRINTER_MTS4Mini_MT-S4_Mini", fixBitmapFlowMinParam);
        instructionFlowParams.put("instruction_MTSERVICE-PRINTER_MTS4Mini_MT-S4_Mini", fixInstructionFlowMinParam);
        bitmapFlowParams.put("bitmap_MTSERVICE-PRINTER_MTL4_MT-L4", fixBitmapFlowMinParam);
        instructionFlowParams.put("instruction_MTSERVICE-PRINTER_MTL4_MT-L4", fixInstructionFlowMinParam);

        // monitorInterval 3000 and transmitJobInterval 50.
        ConnectionParameter vellerelConnectParam = ConnectionParameter.newBuilder()
                .monitorInterval(3000)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(50)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        FlowControlParameter vellerelBitmapFlowParam = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(102400)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter vellerelInstructionFlowParam = FlowControlParameter.newBuilder()
                .buffer(102400)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        // The AIDL_VELLEREL prefix itself contains an underscore. That is harmless, because keys
        // are only joined and never split.
        bitmapFlowParams.put("bitmap_AIDL_VELLEREL_联迪_AECR C9", vellerelBitmapFlowParam);
        connectionParams.put("AIDL_VELLEREL_联迪_AECR C9", vellerelConnectParam);
        instructionFlowParams.put("instruction_AIDL_VELLEREL_联迪_AECR C9", vellerelInstructionFlowParam);
        bitmapFlowParams.put("bitmap_AIDL_VELLEREL_联迪_APOS A8", vellerelBitmapFlowParam);
        connectionParams.put("AIDL_VELLEREL_联迪_APOS A8", vellerelConnectParam);
        instructionFlowParams.put("instruction_AIDL_VELLEREL_联迪_APOS A8", vellerelInstructionFlowParam);
        bitmapFlowParams.put("bitmap_AIDL_VELLEREL_联迪_VELLEREL-OTHER", vellerelBitmapFlowParam);
        connectionParams.put("AIDL_VELLEREL_联迪_VELLEREL-OTHER", vellerelConnectParam);
        instructionFlowParams.put("instruction_AIDL_VELLEREL_联迪_VELLEREL-OTHER", vellerelInstructionFlowParam);

        // Same values as vellerelConnectParam and the two vellerel flows, as separate instances.
        ConnectionParameter centermConnectParam = ConnectionParameter.newBuilder()
                .monitorInterval(3000)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(50)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
        FlowControlParameter centermBitmapFlowParam = FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(102400)
                .transmitReadTimeout(5000)
                .build();
        FlowControlParameter centermInstructionFlowParam = FlowControlParameter.newBuilder()
                .buffer(102400)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
        // The only key of this group.
        bitmapFlowParams.put("bitmap_CENTERM-PRINTER_升腾_K9", centermBitmapFlowParam);
        connectionParams.put("CENTERM-PRINTER_升腾_K9", centermConnectParam);
        instructionFlowParams.put("instruction_CENTERM-PRINTER_升腾_K9", centermInstructionFlowParam);
    }

    /**
     * Looks up the brand_model key, with no channel prefix, and returns clone() of the stored
     * pair. On a miss, or when anything in the lookup throws, it returns a newly built fallback.
     * It takes no DriverType, so NSD handling does not apply. Example: brand 其他 with model other
     * builds 其他_other and hits defaultInstructionSet. An unregistered model under a registered
     * brand misses, because no -OTHER key is tried.
     */
    public static DriverInstructionSet findInstructionSet(DriverParams driverParams) {
        // Stays null unless both the get and clone() succeed. That null is what routes every
        // failure to the fallback.
        DriverInstructionSet outSet = null;
        // The try covers key building, the get and clone(). A null driverParams, brand or model
        // object raises NullPointerException, and the empty catch swallows it, as it does any
        // Exception from clone(). A bad DriverParams therefore yields the fallback instead of an
        // exception.
        try {
            // Each chain calls the getter twice: the outer call returns the brand or model object
            // and the inner one its string. A null inner string becomes the text "null" in the
            // key, so the lookup just misses.
            DriverInstructionSet instructionSet = instructionSets.get(driverParams.getBrand().getBrand() + "_" + driverParams.getModel().getModel());
            if (instructionSet != null) {
                // Returns clone() of the entry rather than the entry itself, which many keys
                // share; common80mmInstructionSet alone backs 23 keys.
                outSet = instructionSet.clone();
            }
        } catch (Exception exp) {
        }

        if (outSet != null) {
            return outSet;
        }

        // Fallback for unknown models. It has the same flags as defaultInstructionSet except that
        // the ESC part uses featureMask 384 instead of 1984. printOffset is never called on either
        // part, so it keeps whatever the two classes start with. The object is built fresh per
        // call, so returned fallbacks share nothing.
        return new DriverInstructionSet(
                new TsplInstructionSet()
                        .supportCutter(true)
                        .supportAutoFeed(true)
                        .transparentChannel(false)
                        .lowSpeedMode(false)
                        .scaleFactor(1f)
                        .supportStatusQuery(true)
                        .retryTimes(5)
                        .horizontalDpi(203)
                        .verticalDpi(203)
                        .labelMode(false)
                        .reversePrint(false)
                        .printerKind(4)
                        .featureMask(1984),
                new CommonEscInstrutionSet()
                        .supportCutter(true)
                        .supportAutoFeed(true)
                        .transparentChannel(false)
                        .lowSpeedMode(false)
                        .scaleFactor(1f)
                        .supportStatusQuery(true)
                        .horizontalDpi(203)
                        .labelMode(false)
                        .retryTimes(5)
                        .reversePrint(false)
                        .verticalDpi(203)
                        .lineSpacing(1)
                        .maxFeedLines(Integer.MAX_VALUE)
                        .printerKind(4)
                        .featureMask(384));
    }

    // NSD 发现的设备按网络设备查找配置
    public static ConnectionParameter findConnectionParameter(DriverType driverType, DriverParams driverParams) {
        // NSD_DRIVER has no entries of its own and reuses the NETWORK keys, so a discovered
        // network printer gets the settings of a manually added one. Any other type passes through
        // unchanged. A null type then fails at getPrefix() with a NullPointerException, which is
        // not caught here.
        DriverType lookupType = driverType == DriverType.NSD_DRIVER ? DriverType.NETWORK : driverType;
        // The key is prefix_brand_model with no tag, matching the connectionParams puts. Example:
        // a type whose prefix is USB, with brand 其他 and model other, gives USB_其他_other and hits
        // mtsp587ConnectionParameter (connectTimeout 5000). Unlike findInstructionSet, nothing
        // catches a null brand or model object here, so both must be non-null.
        ConnectionParameter parameter = connectionParams.get(lookupType.getPrefix() + "_"
                + driverParams.getBrand().getBrand() + "_" + driverParams.getModel().getModel());
        if (parameter != null) {
            // Returns a new ConnectionParameter constructed from the stored one, not the stored
            // object, which many keys share.
            return new ConnectionParameter(parameter);
        }
        // Default for keys with no connection entry, including every model whose group registered
        // only flow objects. It differs from usbCommonConnection in connectTimeout (3000 versus
        // 5000) and transmitJobInterval (200 versus 100), so a USB model missing here connects
        // with the shorter timeout.
        return ConnectionParameter.newBuilder()
                .monitorInterval(1500)
                .connectTimeout(3000)
                .detectorPort(4000)
                .transmitJobInterval(200)
                .monitorReadTimeout(2000)
                .queryFeedBackTimeout(3000)
                .build();
    }

    /**
     * Uses the same key scheme as findConnectionParameter with "bitmap_" in front. Example:
     * NSD_DRIVER with a model from the gpNetwork group becomes NETWORK, and the result is built
     * from gpNetworkBitmapFlow (interval 10, buffer 20000, read timeout 5000). A miss gives the
     * same interval and read timeout but buffer 2000.
     */
    public static FlowControlParameter findBitmapFlowParameter(DriverType driverType, DriverParams driverParams) {
        DriverType lookupType = driverType == DriverType.NSD_DRIVER ? DriverType.NETWORK : driverType;
        // The "bitmap_" literal must match the tag written in every bitmapFlowParams put, or the
        // entry is never found.
        FlowControlParameter parameter = bitmapFlowParams.get("bitmap_" + lookupType.getPrefix() + "_"
                + driverParams.getBrand().getBrand() + "_" + driverParams.getModel().getModel());
        if (parameter != null) {
            // A new FlowControlParameter constructed from the stored entry, so callers do not
            // receive the object that other keys share.
            return new FlowControlParameter(parameter);
        }
        // Default bitmap flow. Compared with the instruction default, it swaps the interval (10
        // versus 100) while keeping buffer 2000 and read timeout 5000.
        return FlowControlParameter.newBuilder()
                .transmitPackageInterval(10)
                .buffer(2000)
                .transmitReadTimeout(5000)
                .build();
    }

    /**
     * Mirrors findBitmapFlowParameter over instructionFlowParams with the "instruction_" tag.
     * Example: a USB-prefixed lookup for 其他_other hits mtspInstructionFlow, giving buffer 1000,
     * interval 100 and read timeout 100. A miss would have given buffer 2000 and read timeout
     * 5000.
     */
    public static FlowControlParameter findInstructionFlowParameter(DriverType driverType, DriverParams driverParams) {
        DriverType lookupType = driverType == DriverType.NSD_DRIVER ? DriverType.NETWORK : driverType;
        // The same NSD-to-NETWORK mapping and null preconditions as the other parameter finders
        // apply to this key.
        FlowControlParameter parameter = instructionFlowParams.get("instruction_" + lookupType.getPrefix() + "_"
                + driverParams.getBrand().getBrand() + "_" + driverParams.getModel().getModel());
        if (parameter != null) {
            // Returns a new instance constructed from the stored entry rather than the shared
            // stored object.
            return new FlowControlParameter(parameter);
        }
        // The default shared by every model without an instruction_ entry, such as the
        // bluetooth-less serial keys of the sabao group.
        return FlowControlParameter.newBuilder()
                .buffer(2000)
                .transmitPackageInterval(100)
                .transmitReadTimeout(5000)
                .build();
    }

    /**
     * Looks up fontWidths with the untagged prefix_brand_model key. Only five keys exist, so
     * nearly every lookup returns the default.
     */
    public static FontWidthParameter findFontWidthParameter(DriverType driverType, DriverParams driverParams) {
        DriverType lookupType = driverType == DriverType.NSD_DRIVER ? DriverType.NETWORK : driverType;
        // Same key shape as connectionParams. A model with a connection entry but no font width
        // still gets the default here.
        FontWidthParameter parameter = fontWidths.get(lookupType.getPrefix() + "_" + driverParams.getBrand().getBrand()
                + "_" + driverParams.getModel().getModel());
        if (parameter != null) {
            // Returns the stored FontWidthParameter itself, unlike the other finders, which return
            // clone() or a newly constructed instance. Each of the five stored objects is bound to
            // a single key.
            return parameter;
        }
        // The default is (12, 9, 24), while every stored entry is (12, 10, 18). Only the second
        // and third arguments differ.
        return new FontWidthParameter(12, 9, 24);
    }
}
