/*
 * Keeps a per-store snapshot of rota data in Guava caches held in static fields, so every caller
 * shares the same entries however many RotaCacheService objects exist. Each store, identified by
 * ePoiId, maps to one RotaInfoCacheBo that the put methods fill field by field. Each put reads the
 * current object, creates an empty one if none is cached, sets its own field and writes the object
 * back. The put methods and the removal are static synchronized on the class, so these
 * read-modify-write steps cannot interleave and drop each other's updates. getRotaInfoTo reads
 * without that lock and reports an entry only once its RotaInfoTo has been stored.
 */
package com.sankuai.sjst.rms.ls.rota.service.cache;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.sankuai.sjst.rms.ls.rota.bo.RotaInfoCacheBo;
import com.sankuai.sjst.rms.ls.rota.bo.RotaOrderInfoBo;
import com.sankuai.sjst.rms.ls.rota.domain.RotaLoginInfoDo;
import com.sankuai.sjst.rms.ls.rota.to.RotaGoodsTo;
import com.sankuai.sjst.rms.ls.rota.to.RotaInfoTo;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaPaymentTo;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Singleton
public class RotaCacheService {
    /**
     * Suffix appended to the store id to form the key; for example, ePoiId 42 gives the key
     * "42ROTA_CACHE", and every method below builds the key the same way.
     */
    public static final String ROTA_INFO_KEY = "ROTA_CACHE";
    public static final String LOGIN_INFO_KEY = "ROTA_LOGIN_CACHE";
    /**
     * Entries expire seven days after their last write; because each put writes the object back,
     * any successful put restarts that period for the whole snapshot, including fields set
     * earlier.
     */
    public static final Cache<String, RotaInfoCacheBo> rotaInfoCache = CacheBuilder.newBuilder()
            .expireAfterWrite(7L, TimeUnit.DAYS).build();
    /**
     * Separate cache whose entries expire 30 * 60 = 1800 seconds, that is 30 minutes, after being
     * written.
     */
    public static final Cache<String, List<RotaLoginInfoDo>> rotaLoginInfoCache = CacheBuilder.newBuilder()
            .expireAfterWrite(30 * 60, TimeUnit.SECONDS).build();

    /**
     * When result is false nothing is read or written, so a failed load leaves the previous coupon
     * list, or no entry at all, in place.
     */
    public static synchronized void putCacheBoForCoupon(final int ePoiId, List<RotaPaymentTo> couponList, boolean result) {
        if (result) {
            // getIfPresent returns null for a missing or expired key, and in that case a blank
            // snapshot is started here.
            RotaInfoCacheBo rotaInfoCacheBo = rotaInfoCache.getIfPresent(ePoiId + ROTA_INFO_KEY);
            if (rotaInfoCacheBo == null) {
                rotaInfoCacheBo = new RotaInfoCacheBo();
            }
            rotaInfoCacheBo.setCouponList(couponList);
            rotaInfoCache.put(ePoiId + ROTA_INFO_KEY, rotaInfoCacheBo);
        }
    }

    public static synchronized void putCacheBoForOnaccount(final int ePoiId, List<RotaPaymentTo> detail, boolean result) {
        if (result) {
            RotaInfoCacheBo rotaInfoCacheBo = rotaInfoCache.getIfPresent(ePoiId + ROTA_INFO_KEY);
            if (rotaInfoCacheBo == null) {
                rotaInfoCacheBo = new RotaInfoCacheBo();
            }
            rotaInfoCacheBo.setOnaccountList(detail);
            rotaInfoCache.put(ePoiId + ROTA_INFO_KEY, rotaInfoCacheBo);
        }
    }

    /**
     * type selects the target list: 1 sets the payment list and 2 sets the other payment list. Any
     * other value sets neither list but still writes the snapshot back, which creates an empty
     * snapshot or restarts its expiry.
     */
    public static synchronized void putCacheBoForPayment(final int ePoiId, List<RotaPaymentTo> rotaInfoCache1, int type, boolean result) {
        if (result) {
            RotaInfoCacheBo rotaInfoCacheBo = rotaInfoCache.getIfPresent(ePoiId + ROTA_INFO_KEY);
            if (rotaInfoCacheBo == null) {
                rotaInfoCacheBo = new RotaInfoCacheBo();
            }
            if (type == 1)
                rotaInfoCacheBo.setPaymentList(rotaInfoCache1);
            if (type == 2)
                rotaInfoCacheBo.setOtherPaymentList(rotaInfoCache1);
            rotaInfoCache.put(ePoiId + ROTA_INFO_KEY, rotaInfoCacheBo);
        }
    }

    public static synchronized void putCacheBoForOrderInfo(final int ePoiId, Set<String> orderIds, boolean result) {
        if (result) {
            RotaInfoCacheBo rotaInfoCacheBo = rotaInfoCache.getIfPresent(ePoiId + ROTA_INFO_KEY);
            if (rotaInfoCacheBo == null) {
                rotaInfoCacheBo = new RotaInfoCacheBo();
            }
            RotaOrderInfoBo rotaOrderInfoBo = new RotaOrderInfoBo();
            // The checkout number is the size of the set; for example, {"A1","A2","A3"} gives 3. A
            // null set throws here, before the cache is written.
            rotaOrderInfoBo.setCheckoutNumber(orderIds.size());
            rotaOrderInfoBo.setOrderIds(orderIds);
            // A new order-info object replaces any earlier one wholesale instead of merging its
            // ids.
            rotaInfoCacheBo.setRotaOrderInfoBo(rotaOrderInfoBo);
            rotaInfoCache.put(ePoiId + ROTA_INFO_KEY, rotaInfoCacheBo);
        }
    }

    /**
     * Stores the Future itself rather than its result, so a reader must call get on it and may
     * block or receive the task's exception.
     */
    public static synchronized void putGoods(final int ePoiId, Future<List<RotaGoodsTo>> rotaGoodsList, boolean result) {
        if (result) {
            RotaInfoCacheBo rotaInfoCacheBo = rotaInfoCache.getIfPresent(ePoiId + ROTA_INFO_KEY);
            if (rotaInfoCacheBo == null) {
                rotaInfoCacheBo = new RotaInfoCacheBo();
            }
            rotaInfoCacheBo.setGoodsList(rotaGoodsList);
            rotaInfoCache.put(ePoiId + ROTA_INFO_KEY, rotaInfoCacheBo);
        }
    }

    public static synchronized void putGoodsCate(final int ePoiId, Future<List<RotaGoodsTo>> rotaGoodsCateList, boolean result) {
        if (result) {
            RotaInfoCacheBo rotaInfoCacheBo = rotaInfoCache.getIfPresent(ePoiId + ROTA_INFO_KEY);
            if (rotaInfoCacheBo == null) {
                rotaInfoCacheBo = new RotaInfoCacheBo();
            }
            rotaInfoCacheBo.setGoodsCateList(rotaGoodsCateList);
            rotaInfoCache.put(ePoiId + ROTA_INFO_KEY, rotaInfoCacheBo);
        }
    }

    public static synchronized void putRotaInfoTo(final int ePoiId, RotaInfoTo rotaInfoCache1, boolean result) {
        if (result) {
            RotaInfoCacheBo rotaInfoCacheBo = rotaInfoCache.getIfPresent(ePoiId + ROTA_INFO_KEY);
            if (rotaInfoCacheBo == null) {
                rotaInfoCacheBo = new RotaInfoCacheBo();
            }
            rotaInfoCacheBo.setRotaInfoTo(rotaInfoCache1);
            rotaInfoCache.put(ePoiId + ROTA_INFO_KEY, rotaInfoCacheBo);
        }
    }

    public static RotaInfoCacheBo getRotaInfoTo(final int ePoiId) {
        RotaInfoCacheBo rotaInfoCacheBo = rotaInfoCache.getIfPresent(ePoiId + ROTA_INFO_KEY);
        // A snapshot that holds only goods, payments or order info still yields null here; callers
        // see an entry only after putRotaInfoTo has run with result true and a non-null value.
        if (rotaInfoCacheBo == null || rotaInfoCacheBo.getRotaInfoTo() == null) {
            return null;
        }
        return rotaInfoCacheBo;
    }

    /**
     * Drops the whole snapshot for the store, so every field set by the put methods is lost
     * together.
     */
    public static synchronized void removeRotaInfoCache(final int ePoiId) {
        rotaInfoCache.invalidate(ePoiId + ROTA_INFO_KEY);
    }
}
