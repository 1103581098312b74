/*
 * Holds one process-wide set of deal SDK settings in an eagerly created singleton; callers
 * configure it through setters that return the same instance so calls can be chained, and other
 * code reads the values back through getters. OrderDataCenter reads the app type and pick-count
 * flags from here each time it builds a pick counter, so changes take effect on the next order it
 * receives. isPosDevice and isPickCountKmpEnable both depend on the app type, and
 * getOptConfigValue forwards lookups to the registered resolver.
 */
package com.sankuai.ng.deal.data.sdk;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.data.sdk.interfaces.EnabledChecker;
import com.sankuai.ng.deal.data.sdk.interfaces.NameResolver;

public final class DealInitializer {

    private static final String TAG = "DealInitializer";
    private static final DealInitializer INSTANCE = new DealInitializer();
    /**
     * 商品划菜后统计中是否剔出
     */
    private boolean pickingCountContainsOrderedGoods = false;

    /**
     * 是否忽略超卖
     */
    private boolean ignoreOversold;

    private boolean keepPackAllGoodsState = true;

    private boolean printOrderMergeLog = false;

    /**
     * Has no initializer, so it stays 0 until setMaxLogByteLength is called.
     */
    private long maxLogByteLength;

    private boolean needSyncKdsStrikeInfo = true;

    /**
     * Defaults to POS_ANDROID, which isPosDevice counts as a POS device, so pick-count KMP stays
     * off until another app type is set.
     */
    private AppType mAppType = AppType.POS_ANDROID;

    private boolean pickCountKmpEnable = false;

    /**
     * Looked up by getOptConfigValue; while it is null, every lookup returns an empty string.
     */
    private com.sankuai.ng.deal.data.sdk.interfaces.NameResolver optConfigCallback;

    private com.sankuai.ng.deal.data.sdk.interfaces.EnabledChecker orderCallback;

    /**
     * Stored and returned as given; toString leaves it out, so logInitialized does not print it.
     */
    private String extraInfo;

    private DealInitializer() {
        // do nothing
    }

    public static DealInitializer getInstance() {
        return INSTANCE;
    }

    public DealInitializer setPickingCountContainsOrderedGoods(boolean pickingCountContainsOrderedGoods) {
        this.pickingCountContainsOrderedGoods = pickingCountContainsOrderedGoods;
        return this;
    }

    public DealInitializer setIgnoreOversold(boolean ignoreOversold) {
        this.ignoreOversold = ignoreOversold;
        return this;
    }

    public DealInitializer setKeepPackAllGoodsState(boolean keepPackAllGoodsState) {
        this.keepPackAllGoodsState = keepPackAllGoodsState;
        return this;
    }

    public DealInitializer setPrintOrderMergeLog(boolean printOrderMergeLog) {
        this.printOrderMergeLog = printOrderMergeLog;
        return this;
    }

    public DealInitializer setMaxLogByteLength(long maxByteLength) {
        this.maxLogByteLength = maxByteLength;
        return this;
    }

    public DealInitializer setOptConfigCallback(NameResolver optConfigCallback) {
        this.optConfigCallback = optConfigCallback;
        return this;
    }

    public DealInitializer setOrderCallback(EnabledChecker orderCallback) {
        this.orderCallback = orderCallback;
        return this;
    }

    /**
     * Null is accepted; isPosDevice then returns false, so the stored pick-count flag decides
     * isPickCountKmpEnable.
     */
    public DealInitializer setAppType(AppType mAppType) {
        this.mAppType = mAppType;
        return this;
    }

    /**
     * 是否要开启kds的传菜联动
     */
    public DealInitializer setNeedSyncKdsStrikeInfo(boolean needSyncKdsStrikeInfo) {
        this.needSyncKdsStrikeInfo = needSyncKdsStrikeInfo;
        return this;
    }

    public DealInitializer setPickCountKmpEnable(boolean pickCountKmpEnable) {
        this.pickCountKmpEnable = pickCountKmpEnable;
        return this;
    }

    public boolean isNeedSyncKdsStrikeInfo() {
        return needSyncKdsStrikeInfo;
    }

    public boolean isPickingCountContainsOrderedGoods() {
        return pickingCountContainsOrderedGoods;
    }

    public boolean isIgnoreOversold() {
        return ignoreOversold;
    }

    public boolean isKeepPackAllGoodsState() {
        return keepPackAllGoodsState;
    }

    /**
     * 是否打印订单merge日志
     */
    public boolean isPrintOrderMergeLog() {
        return printOrderMergeLog;
    }

    /**
     * 允许打印最大log长度
     */
    public long getMaxLogByteLength() {
        return maxLogByteLength;
    }

    public AppType getAppType() {
        return mAppType;
    }

    /**
     * True only for POS_WINDOWS and POS_ANDROID; every assistant and pad type gives false.
     */
    public boolean isPosDevice() {
        return mAppType == AppType.POS_WINDOWS || mAppType == AppType.POS_ANDROID;
    }

    public String getOptConfigValue(String resId) {
        return this.optConfigCallback != null ? this.optConfigCallback.resolve(resId) : "";
    }

    public EnabledChecker getOrderCallback() {
        return orderCallback;
    }

    /**
     * Ignores the stored flag on POS devices. Example: with app type POS_WINDOWS and
     * setPickCountKmpEnable(true) this still returns false, while with PAD_IOS it returns true.
     */
    public boolean isPickCountKmpEnable() {
        if (isPosDevice()) {
            return false;
        }
        return pickCountKmpEnable;
    }

    /**
     * Logs the current settings through toString; the resolver callback appears through its own
     * toString.
     */
    public void logInitialized() {
        LogHelper.info(TAG, "deal初始化完成" + toString());
    }

    /**
     * 记录额外信息
     *
     * @param extraInfo 额外信息
     */
    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    @Override
    public String toString() {
        return "DealInitializer{" +
                "pickingCountContainsOrderedGoods=" + pickingCountContainsOrderedGoods +
                ", ignoreOversold=" + ignoreOversold +
                ", keepPackAllGoodsState=" + keepPackAllGoodsState +
                ", printOrderMergeLog=" + printOrderMergeLog +
                ", maxLogByteLength=" + maxLogByteLength +
                ", needSyncKdsStrikeInfo=" + needSyncKdsStrikeInfo +
                ", mAppType=" + mAppType +
                ", pickCountKmpEnable=" + pickCountKmpEnable +
                ", optConfigCallback=" + optConfigCallback +
                '}';
    }
}
