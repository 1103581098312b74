/*
 * Bus event describing what the secondary screen's payment view should show. It holds a screen
 * code in status, the pay type, an amount, a currency symbol and code, extra flag bits, and
 * display toggles such as showMoney, loading and the QR icons. The constructors fill different
 * subsets, and most chain into the five-argument (status, payType, amount, symbol, code) form.
 * Fields a constructor skips keep their initial values: extraType 0, showMoney true, both icons 3,
 * loading and justShowScanGif false. status cannot change after construction, while every other
 * field has a setter, and the static hasFlag tests whether a bit value is set in an int.
 */
package com.sankuai.ng.business.dual.event;

import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.rxbus.BusEvent;

/**
 * 类描述：双屏二维码支付事件
 */
public class DualPayEvent implements BusEvent {

    /**
     * 纯二维码界面（即刷码界面）
     */
    public static final int TYPE_SCAN_ONLY = 1;

    /**
     * 展示带金额的二维码界面
     */
    public static final int TYPE_SHOW_QR = 2;

    /**
     * 取消支付，结账或者点击主屏的取消按钮
     */
    public static final int TYPE_CANCEL = 3;

    /**
     * 纯现金显示界面
     */
    public static final int TYPE_SHOW_MONEY = 6;

    /**
     * 金额输入的界面
     */
    public static final int TYPE_INPUT = 4;

    /**
     * 加载中的事件
     */
    public static final int TYPE_LOADING = 5;

    /*********************************拓展事件类型begin********************************************/

    /**
     * 空类型，无任何特殊行为
     */
    public static final int FLAG_NONE = 0;

    /**
     * 显示现金界面
     */
    public static final int FLAG_SHOW_MONEY = 1;

    /**
    * 只显示扫码界面
     */
    public static final int FLAG_SCAN_GIF = 1;

    /**
     * 显示二维码下面的icon，作为开通按钮
     */
    public static final int FLAG_ICON = 2;

    /**
     * 加载中的事件
     */
    public static final int FLAG_LOADING = 4;

    /**
     * 更新附加类型
     */
    public static final int FLAG_EXTRA = 8;

    /***********************************拓展事件类型end********************************************/

    private int status;
    /**
     * Null when built with the no-argument or status-only constructors.
     */
    private PayTypeEnum payTypeEnum;

    /**
     * 双屏显示的金额
     */
    private long inputAmount;

    /**
     * 扩展事件类型
     */
    private int extraType = 0;


    /**
     * 是否显示金额，true：显示；false：不显示
     */
    private boolean showMoney = true;

    /**
     * 是否只显示扫码的gif图
     */
    private boolean justShowScanGif = false;

    /**
     * 二维码下面显示的图标，默认是3
     */
    private int qrPayIcon = 3;

    /**
     * 第二个支付图标
     */
    private int secondaryQrPayIcon = 3;

    /**
     * Set to an empty string by the constructors that take no currency arguments; only the
     * four-argument constructor ending in showMoney leaves this and monetaryCode null.
     */
    private String monetarySymbol;
    private String monetaryCode;

    /**
     * 加载中的样式
     */
    private boolean loading;

    /*****************************具体数据begin******************************/

    public DualPayEvent(int status, PayTypeEnum payTypeEnum, int extraType, boolean showMoney) {
        // Sets showMoney explicitly but leaves inputAmount at 0 and both currency strings null.
        this.status = status;
        this.payTypeEnum = payTypeEnum;
        this.extraType = extraType;
        this.showMoney = showMoney;
    }

    /**
     * Full form including extraType; showMoney stays true and both icons stay 3.
     */
    public DualPayEvent(int status, PayTypeEnum payTypeEnum, long inputAmount, int extraType, String monetarySymbol, String monetaryCode) {
        this.status = status;
        this.payTypeEnum = payTypeEnum;
        this.inputAmount = inputAmount;
        this.extraType = extraType;
        this.monetarySymbol = monetarySymbol;
        this.monetaryCode = monetaryCode;
    }

    /**
     * Target of most chained constructors; extraType keeps its initial 0, which equals FLAG_NONE.
     */
    public DualPayEvent(int status, PayTypeEnum payTypeEnum, long inputAmount, String monetarySymbol, String monetaryCode) {
        this.status = status;
        this.payTypeEnum = payTypeEnum;
        this.inputAmount = inputAmount;
        this.monetarySymbol = monetarySymbol;
        this.monetaryCode = monetaryCode;
    }

    public DualPayEvent(PayTypeEnum payTypeEnum, long inputAmount) {
        // Fixes status to TYPE_SCAN_ONLY with empty currency strings.
        this(TYPE_SCAN_ONLY, payTypeEnum, inputAmount, "", "");
    }

    public DualPayEvent(PayTypeEnum payTypeEnum, long inputAmount, String monetarySymbol, String monetaryCode) {
        // Same TYPE_SCAN_ONLY status, but with the caller's currency symbol and code.
        this(TYPE_SCAN_ONLY, payTypeEnum, inputAmount, monetarySymbol, monetaryCode);
    }

    public DualPayEvent(int status, PayTypeEnum payTypeEnum, long inputAmount, int extraType) {
        // Routes to the six-argument form so extraType is stored, with empty currency strings.
        this(status, payTypeEnum, inputAmount, extraType, "", "");
    }

    /**
     * 默认构造器
     */
    public DualPayEvent() {
        // Defaults to the amount-bearing QR screen, TYPE_SHOW_QR, with no pay type and amount 0.
        this(TYPE_SHOW_QR, null, 0L, "", "");
    }

    public DualPayEvent(int status) {
        // Example: new DualPayEvent(TYPE_CANCEL) gives status 3, a null pay type, amount 0 and
        // empty currency strings.
        this(status, null, 0L, "", "");
    }

    /*****************************具体数据end******************************/

    public boolean isJustShowScanGif() {
        return justShowScanGif;
    }

    public void setJustShowScanGif(boolean justShowScanGif) {
        this.justShowScanGif = justShowScanGif;
    }

    public int getStatus() {
        return status;
    }

    public PayTypeEnum getPayTypeEnum() {
        return payTypeEnum;
    }

    public void setPayTypeEnum(PayTypeEnum payTypeEnum) {
        this.payTypeEnum = payTypeEnum;
    }

    public long getInputAmount() {
        return inputAmount;
    }

    public void setInputAmount(long inputAmount) {
        this.inputAmount = inputAmount;
    }

    public int getExtraType() {
        return extraType;
    }

    public void setExtraType(int extraType) {
        this.extraType = extraType;
    }

    public String getMonetarySymbol() {
        return monetarySymbol;
    }

    public void setMonetarySymbol(String monetarySymbol) {
        this.monetarySymbol = monetarySymbol;
    }

    public String getMonetaryCode() {
        return monetaryCode;
    }

    public void setMonetaryCode(String monetaryCode) {
        this.monetaryCode = monetaryCode;
    }


    public void updateQrPayIcon(int secondaryQrPayIcon) {
        // Delegates to setQrPayIcon, so the argument is written to qrPayIcon.
        setQrPayIcon(secondaryQrPayIcon);
    }


    public int getQrPayIcon() {
        return qrPayIcon;
    }

    public void setQrPayIcon(int qrPayIcon) {
        this.qrPayIcon = qrPayIcon;
    }

    public int getSecondaryQrPayIcon() {
        return secondaryQrPayIcon;
    }

    public void setSecondaryQrPayIcon(int secondaryQrPayIcon) {
        this.secondaryQrPayIcon = secondaryQrPayIcon;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isShowMoney() {
        return showMoney;
    }

    public void setShowMoney(boolean showMoney) {
        this.showMoney = showMoney;
    }

    @Override
    public String toString() {
        return "DualPayEvent{" +
                "status=" + status +
                ", payTypeEnum=" + payTypeEnum +
                ", extraType=" + extraType +
                ", monetarySymbol='" + monetarySymbol + '\'' +
                ", monetaryCode='" + monetaryCode + '\'' +
                ", inputAmount=" + inputAmount +
                ", showMoney=" + showMoney +
                ", justShowScanGif=" + justShowScanGif +
                ", qrPayIcon=" + qrPayIcon +
                ", isLoading=" + loading +
                '}';
    }

    /**
     * 用于判断一个事件的标志位是否存在
     *
     * @param status 真正的事件类型
     * @param flag   标志位
     * @return boolean
     */
    public static boolean hasFlag(int status, int flag) {
        // ANDs the two values and checks for a positive result. Example: status 6 (FLAG_ICON 2
        // plus FLAG_LOADING 4) with flag 4 gives 6 & 4 = 4, so true; with flag 8 it gives 0, so
        // false. Flag 0 (FLAG_NONE) always gives false, and a multi-bit flag passes if any one of
        // its bits is set. FLAG_SHOW_MONEY and FLAG_SCAN_GIF share bit 1, so a test for either
        // also matches the other.
        return (status & flag) > 0;
    }

}
