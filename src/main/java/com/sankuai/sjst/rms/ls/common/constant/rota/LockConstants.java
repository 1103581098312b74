package com.sankuai.sjst.rms.ls.common.constant.rota;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * <p>
 * 用来记录锁的地方
 * </p>
 *
 */
public interface LockConstants {

    /**
     * 商家端的校验不允许使用多个锁，只能使用同一把锁
     */
    Lock BUSINESS_LOCK = new ReentrantLock();

}
