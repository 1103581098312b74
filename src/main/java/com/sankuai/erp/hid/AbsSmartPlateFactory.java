/*
 * Creates smart-plate objects per SmartPlateEnum and caches them, so each type yields one shared
 * instance. Four types are built here from the channel the ReaderProvider returns for that type;
 * every other type is delegated to the subclass's createPlate(type). A lock guards the cache so
 * concurrent callers asking for the same type get the same instance.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.constants.SmartPlateEnum;
import com.sankuai.erp.hid.smart.Sinlan.SinLanSmartPlate;
import com.sankuai.erp.hid.smart.haoshun.HaoShunSmartPlate2;
import com.sankuai.erp.hid.smart.lankai.LanKaiSmartPlate;
import com.sankuai.erp.hid.smart.lingrui.LingRuiSmartPlate;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 智能盘接口工厂
 */
public abstract class AbsSmartPlateFactory implements SmartPlateManager {

    /**
     * 日志标识
     */
    private static final String TAG = "AbsSmartPlateFactory";

    /**
     * 智能盘对象Cache
     */
    private Map<SmartPlateEnum, AbsSmartPlate> smartPlateCache = new EnumMap<>(SmartPlateEnum.class);

    /**
     * 并发建锁对象
     */
    private Lock lock = new ReentrantLock();

    /**
     * 创建智能电写盘实例
     *
     * @param type          设备类型
     * @param readerFactory 设备提供者
     * @return 实例对象
     */
    @Override
    public AbsSmartPlate createPlate(SmartPlateEnum type, ReaderProvider readerFactory) {
        // The cache lookup and insert run under one lock. A cached plate is returned even if a
        // different readerFactory is passed, so the channel in use is the one from the first
        // successful call for that type.
        lock.lock();
        try {
            AbsSmartPlate plate;
            plate = smartPlateCache.get(type);
            if (plate != null) {
                return plate;
            }

            switch (type) {
                case HAO_SHUN:
                    plate = new HaoShunSmartPlate2(readerFactory.getPlateChannel(type));
                    break;
                case LING_RUI:
                    plate = new LingRuiSmartPlate(readerFactory.getPlateChannel(type));
                    break;
                case LAN_KAI:
                    plate = new LanKaiSmartPlate(readerFactory.getPlateChannel(type));
                    break;
                case SIN_LAN:
                    plate = new SinLanSmartPlate(readerFactory.getPlateChannel(type));
                    break;
                // The subclass's abstract createPlate(type) runs while this lock is held.
                default:
                    plate = createPlate(type);
                    break;
            }

            // A null result from the subclass is not cached, so the next call for that type tries
            // to create it again.
            if (plate != null) {
                smartPlateCache.put(type, plate);
            }
            return plate;
        } finally {
            lock.unlock();
        }
    }

    /**
     * 根据枚举创建智能盘
     *
     * @param type 智能盘类型
     * @return 智能盘子项
     */
    protected abstract AbsSmartPlate createPlate(SmartPlateEnum type);
}
