/*
 * Carries a printer's reported attributes (status flags, counters, version numbers, identity
 * strings and capability values) as plain mutable fields, with a getter and a setter for each.
 * Nothing is validated or derived: every setter stores its argument as given and every getter
 * returns it unchanged. toString prints all 33 fields, starting with manufacture, model and brand
 * instead of following declaration order.
 */
package com.sankuai.erp.core.nsd;

import com.sankuai.erp.core.utils.KeepThis;

/**
 * 打印机属性信息
 *
 */
@KeepThis
public class PrinterInfoBean {

    /**
     * Fields with capitalised names keep that spelling, while their accessors use the ordinary
     * bean form, for example isPaperStatus, getSpeed and getMT.
     */
    private boolean PaperStatus;
    private boolean HatStatus;
    private boolean CutStatus;
    private boolean OverHot;
    private boolean dhcp;
    private int beepvolume;
    /**
     * CutCount and PrintCount are long, unlike the int counters around them, and their getters and
     * setters use long too.
     */
    private long CutCount;
    private long PrintCount;
    private int softversion;
    private int hardversion;
    private int buildstamp;
    private int completeOrder;
    private int bootTime;
    private int buffFree;
    /**
     * String fields default to null, which toString prints inside its quotes, for example
     * sn='null'.
     */
    private String sn;
    private String mac;
    private String instruction;
    private String printtype;
    private String function;
    private int width;
    private int Speed;
    private int cash;
    private int maxprint;
    /**
     * cut, maxcut and CutStatus are three separate fields, as are beep and beepvolume; each setter
     * writes only its own field.
     */
    private boolean cut;
    private int maxcut;
    private String MT;
    private String Format;
    private String model;
    private String brand;
    private boolean beep;
    private String manufacture;
    private String version;
    private String fwversion;

    /**
     * The order of this output differs from the field order, so add any new field here as well as
     * in the declarations.
     */
    @Override
    public String toString() {
        return "PrinterInfoBean{"
                + "manufacture='" + manufacture + '\''
                + ", model='" + model + '\''
                + ", brand='" + brand + '\''
                + ", beep=" + beep
                + ", version='" + version + '\''
                + ", fwversion='" + fwversion + '\''
                + ", PaperStatus=" + PaperStatus
                + ", HatStatus=" + HatStatus
                + ", CutStatus=" + CutStatus
                + ", OverHot=" + OverHot
                + ", dhcp=" + dhcp
                + ", beepvolume=" + beepvolume
                + ", CutCount=" + CutCount
                + ", PrintCount=" + PrintCount
                + ", softversion=" + softversion
                + ", hardversion=" + hardversion
                + ", buildstamp=" + buildstamp
                + ", completeOrder=" + completeOrder
                + ", bootTime=" + bootTime
                + ", buffFree=" + buffFree
                + ", sn='" + sn + '\''
                + ", mac='" + mac + '\''
                + ", instruction='" + instruction + '\''
                + ", printtype='" + printtype + '\''
                + ", function='" + function + '\''
                + ", width=" + width
                + ", Speed=" + Speed
                + ", cash=" + cash
                + ", maxprint=" + maxprint
                + ", cut=" + cut
                + ", maxcut=" + maxcut
                + ", MT='" + MT + '\''
                + ", Format='" + Format + '\''
                + '}';
    }

    public boolean isPaperStatus() {
        return PaperStatus;
    }

    /**
     * The parameter differs from the field PaperStatus only in case, so the plain assignment
     * reaches the field; renaming the parameter to PaperStatus would make it assign to itself, as
     * would happen likewise in the other capitalised setters.
     */
    public void setPaperStatus(boolean paperStatus) {
        PaperStatus = paperStatus;
    }

    public boolean isHatStatus() {
        return HatStatus;
    }

    public void setHatStatus(boolean hatStatus) {
        HatStatus = hatStatus;
    }

    public boolean isCutStatus() {
        return CutStatus;
    }

    public void setCutStatus(boolean cutStatus) {
        CutStatus = cutStatus;
    }

    public boolean isOverHot() {
        return OverHot;
    }

    public void setOverHot(boolean overHot) {
        OverHot = overHot;
    }

    public boolean isDhcp() {
        return dhcp;
    }

    public void setDhcp(boolean dhcp) {
        this.dhcp = dhcp;
    }

    public int getBeepvolume() {
        return beepvolume;
    }

    public void setBeepvolume(int beepvolume) {
        this.beepvolume = beepvolume;
    }

    /**
     * Returns the full long value, with no narrowing to int.
     */
    public long getCutCount() {
        return CutCount;
    }

    public void setCutCount(long cutCount) {
        CutCount = cutCount;
    }

    public long getPrintCount() {
        return PrintCount;
    }

    public void setPrintCount(long printCount) {
        PrintCount = printCount;
    }

    public int getSoftversion() {
        return softversion;
    }

    public void setSoftversion(int softversion) {
        this.softversion = softversion;
    }

    public int getHardversion() {
        return hardversion;
    }

    public void setHardversion(int hardversion) {
        this.hardversion = hardversion;
    }

    public int getBuildstamp() {
        return buildstamp;
    }

    public void setBuildstamp(int buildstamp) {
        this.buildstamp = buildstamp;
    }

    public int getCompleteOrder() {
        return completeOrder;
    }

    public void setCompleteOrder(int completeOrder) {
        this.completeOrder = completeOrder;
    }

    public int getBootTime() {
        return bootTime;
    }

    public void setBootTime(int bootTime) {
        this.bootTime = bootTime;
    }

    public int getBuffFree() {
        return buffFree;
    }

    public void setBuffFree(int buffFree) {
        this.buffFree = buffFree;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getPrinttype() {
        return printtype;
    }

    public void setPrinttype(String printtype) {
        this.printtype = printtype;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getSpeed() {
        return Speed;
    }

    public void setSpeed(int speed) {
        Speed = speed;
    }

    public int getCash() {
        return cash;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public int getMaxprint() {
        return maxprint;
    }

    public void setMaxprint(int maxprint) {
        this.maxprint = maxprint;
    }

    public boolean isCut() {
        return cut;
    }

    public void setCut(boolean cut) {
        this.cut = cut;
    }

    public int getMaxcut() {
        return maxcut;
    }

    public void setMaxcut(int maxcut) {
        this.maxcut = maxcut;
    }

    public String getMT() {
        return MT;
    }

    /**
     * Here the parameter has exactly the field's name, so this is required for the assignment to
     * reach the field.
     */
    public void setMT(String MT) {
        this.MT = MT;
    }

    public String getFormat() {
        return Format;
    }

    /**
     * Assigns the capitalised field Format directly, because the parameter name format differs
     * from it in case.
     */
    public void setFormat(String format) {
        Format = format;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public boolean isBeep() {
        return beep;
    }

    public void setBeep(boolean beep) {
        this.beep = beep;
    }

    /**
     * manufacture, version and fwversion are plain strings with no format check; whatever text is
     * set is printed as is near the start of toString.
     */
    public String getManufacture() {
        return manufacture;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getFwversion() {
        return fwversion;
    }

    public void setFwversion(String fwversion) {
        this.fwversion = fwversion;
    }
}
