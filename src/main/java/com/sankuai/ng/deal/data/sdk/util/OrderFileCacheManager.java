/*
 * Persists serialized orders in preferences, keyed by order id, and stores orders that lack an id
 * under one untracked key. Saving converts an Order to an OrderTO and packs it with a second
 * OrderTO into a CacheEntry byte layout. It then records the id in a persisted id set and the save
 * time in memory. For union parent orders it also persists parent-to-sub-id links in a second
 * preference file. Loading uses these links to fall back from a sub order to its parent, and
 * cleaning a sub also cleans its parent. Entries that are corrupt or come from another app version
 * are deleted when loaded.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.google.common.collect.Sets;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.DealInitializer;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.sjst.local.server.utils.ThriftUtil;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.annotations.Nullable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 订单本地缓存管理类
 */
public final class OrderFileCacheManager {

    private static final String PREFERENCE_NAME = "OrderFileCache";
    private static final String UNION_ID_PREFERENCE_NAME = "OrderFileCache_UNION_ID";
    private static final String LOG_TAG = "OrderFileCache";
    private static final String ORDER_ID_SET_KEY = "ORDER_ID_SET";
    private static final String UN_TRACK_ORDER_ID = "un_track_order_id";
    private static final String UNION_TABLE_SUB_ID_KEY = "UNION_TABLE_SUB_ID";
    private static final OrderFileCacheManager INSTANCE = new OrderFileCacheManager();

    /**
     * Save or load time per stored key, kept only in memory, so after a restart an id reads as 0
     * until loadCache or a save fills it.
     */
    private Map<String, Long> orderTimestamps = new ConcurrentHashMap<>();
    /**
     * Maps a union parent order id to its sub order ids, mirrored in the UNION_ID_PREFERENCE_NAME
     * file under the parent id.
     */
    private Map<String, Set<String>> unionSubOrderMap = new ConcurrentHashMap<>();
    /**
     * Every key that has an entry written; after each change a copy is persisted under
     * ORDER_ID_SET_KEY.
     */
    private Set<String> orderIdSet;

    private OrderFileCacheManager() {
        // loadOrderIds must run first, because loadUnionIds finds union links by iterating
        // orderIdSet, which would otherwise still be null.
        loadOrderIds();
        loadUnionIds();
    }

    public static OrderFileCacheManager getInstance() {
        return INSTANCE;
    }

    @Nullable
    public Order loadOrder(String orderId) {
        // loadCache may return the entry of this id's union parent when the id itself has none,
        // and returns null for missing or rejected data.
        CacheEntry cacheEntry = loadCache(orderId);
        if (cacheEntry == null) {
            return null;
        }

        // Only the order section is converted back; the second OrderTO stored in the entry is not
        // used here.
        Order order = ConverterFactory.getOrderConverter().from(cacheEntry.getOrderTO());
        return order;
    }

    public boolean saveCurrentOrder() {
        // The data center snapshot is stored as the second section of the entry.
        return saveOrder(OrderDataCenter.getInstance().getOrder(), OrderDataCenter.getInstance().getSnapshot());
    }

    /**
     * 保存订单序列化缓存
     */
    public boolean saveOrder(Order order, OrderTO saveTempOrder) {
        // Saves only non-adjust orders. A non-snack order needs an order id, while a snack order
        // without an id is saved only on a POS device, under the untracked key. Example: a snack
        // with an empty id on a non-POS device fails the second clause and returns false.
        if (order != null && (order.isSnack() || !StringUtils.isEmpty(order.getOrderId()))
                && (!order.isSnack() || DealInitializer.getInstance().isPosDevice() || !StringUtils.isEmpty(order.getOrderId()))
                && !order.isAdjust()) {
            OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
            return saveToCache(orderTO, saveTempOrder);
        }
        return false;
    }

    private Preferences2 getPreference() {
        return PreferenceManager2.getInstance()
                .getPreferences(PREFERENCE_NAME);
    }

    public boolean saveOrderTO(OrderTO orderTO, OrderTO saveTempOrder) {
        // Rejects null, and rejects any non-fast-food order without an id; a fast-food order
        // without an id passes and is stored under the untracked key.
        if (orderTO == null || (orderTO.getOrder().getBase().getBusinessType() != OrderBusinessTypeEnum.FAST_FOOD.getType()
                && StringUtils.isEmpty(orderTO.getOrder().getOrderId()))) {
            return false;
        }

        return saveToCache(orderTO, saveTempOrder);
    }

    /**
     * Writes the bytes first, then the in-memory timestamp, the persisted id set and the union
     * links. There is no try block here, so an exception from serialization or storage reaches the
     * caller; otherwise the result is true.
     */
    private boolean saveToCache(OrderTO orderTO, OrderTO saveTempOrder) {
        CacheEntry cacheEntry = new CacheEntry();
        // This clock time is what cleanIfNotUpdatedSince and cleanLastWeekCache later compare
        // against.
        cacheEntry.timestamp = TimeManager2.getInstance().now();
        // The version code is stored so that entries written by another build are rejected on
        // load.
        cacheEntry.version = AppInfo.versionCode;
        cacheEntry.orderBytes = ThriftUtil.serialize(orderTO);
        cacheEntry.unionBytes = ThriftUtil.serialize(saveTempOrder);

        Preferences2 preferences = getPreference();

        String orderId = orderTO.getOrder().getOrderId();
        // Orders with no id yet all share this one key, so each such save overwrites the previous
        // one.
        if (StringUtils.isEmpty(orderId)) {
            orderId = UN_TRACK_ORDER_ID;
        }

        LogHelper.info(LOG_TAG, "saveToCache orderId = ", orderId);
        preferences.putBytes(orderId, cacheEntry.toBytes());
        orderTimestamps.put(orderId, cacheEntry.timestamp);
        addOrderId(orderId);
        // UnionInfo.fromOrderTO returns null for non-parent orders, and saveUnionRelation ignores
        // null.
        saveUnionRelation(UnionInfo.fromOrderTO(orderTO));
        return true;
    }

    public boolean isCached(String orderId) {
        // Checks only the in-memory id set, not whether the bytes are readable; loadCache may
        // still return null for a listed id.
        return !StringUtils.isEmpty(orderId) && orderIdSet.contains(orderId);
    }

    /**
     * Add and remove both return whether the set changed, and they rewrite the persisted set only
     * in that case.
     */
    private boolean addOrderId(String orderId) {
        if (StringUtils.isEmpty(orderId)) {
            orderId = UN_TRACK_ORDER_ID;
        }

        if (orderIdSet.contains(orderId)) {
            return false;
        }

        orderIdSet.add(orderId);
        // A fresh HashSet copy of the current ids replaces the previously stored set.
        getPreference().putStringSet(ORDER_ID_SET_KEY, Sets.newHashSet(orderIdSet));
        return true;
    }

    private boolean removeOrderId(String orderId) {
        if (StringUtils.isEmpty(orderId)) {
            orderId = UN_TRACK_ORDER_ID;
        }

        if (!orderIdSet.contains(orderId)) {
            return false;
        }

        orderIdSet.remove(orderId);
        getPreference().putStringSet(ORDER_ID_SET_KEY, Sets.newHashSet(orderIdSet));
        return true;
    }

    public Set<String> getOrderIds() {
        // This is a read-only view of the live set, so it reflects later adds and removes.
        return Collections.unmodifiableSet(orderIdSet);
    }

    private void loadOrderIds() {
        // Only the first call loads; later calls keep the in-memory set.
        if (orderIdSet != null) {
            return;
        }

        Preferences2 preferences = getPreference();
        // When no set is stored the result is an empty set, so orderIdSet is never null after
        // this.
        Set<String> stringSet = preferences.getStringSet(ORDER_ID_SET_KEY, null);
        orderIdSet = new LinkedHashSet<>();
        if (stringSet != null) {
            orderIdSet.addAll(stringSet);
        }

    }

    private void loadUnionIds() {
        Preferences2 preferences = PreferenceManager2.getInstance()
                .getPreferences(UNION_ID_PREFERENCE_NAME);

        unionSubOrderMap = new ConcurrentHashMap<>();
        // Only ids present in orderIdSet are looked up; union links stored under other keys are
        // not loaded.
        for (String orderId : orderIdSet) {
            Set<String> strings = preferences.getStringSet(orderId, null);
            if (strings != null) {
                unionSubOrderMap.put(orderId, strings);
            }
        }
    }

    /**
     * Looks up stored bytes by id, falling back to the union parent whose sub set contains the id,
     * then validates them. Missing, unparsable or other-version data deletes that key's cache and
     * returns null. Example: sub id S has no bytes and parent P lists S, so P's entry is returned
     * and P's timestamp is refreshed.
     */
    public CacheEntry loadCache(String orderId) {
        if (StringUtils.isEmpty(orderId)) {
            orderId = UN_TRACK_ORDER_ID;
        }
        LogHelper.info(LOG_TAG, "loadCache orderId =", orderId);
        try {
            Preferences2 preferences = getPreference();
            byte[] bytes = preferences.getBytes(orderId, null);
            if (bytes == null) {
                // When the parent is used, orderId switches to it, so a failure below cleans the
                // parent and the timestamp goes to the parent key.
                final String parentId = findUnionParent(orderId);
                if (!StringUtils.isEmpty(parentId)) {
                    bytes = preferences.getBytes(parentId, null);
                    // 尝试更换ID
                    orderId = parentId;
                }
            }
            // Neither the id nor a parent has bytes; cleanCache still drops the stale id from the
            // id set and removes its union links.
            if (bytes == null) {
                LogHelper.warn(LOG_TAG, "未匹配到文件缓存");
                // 未加载到缓存数据，直接清理
                cleanCache(orderId);
                return null;
            } else {
                CacheEntry cacheEntry = new CacheEntry();
                boolean result = cacheEntry.fromBytes(bytes);

                if (!result) {
                    LogHelper.warn(LOG_TAG, "加载到缓存数据失败");
                    cleanCache(orderId);
                    return null;
                }

                if (cacheEntry.version != AppInfo.versionCode) {
                    LogHelper.warn(LOG_TAG, "加载到老版本数据");
                    cleanCache(orderId);
                    return null;
                }

                // Loading refreshes the in-memory timestamp with the stored save time, not with
                // the current time.
                orderTimestamps.put(orderId, cacheEntry.timestamp);
                return cacheEntry;
            }

        } catch (Exception e) {
            // Exceptions are logged and yield null without cleaning the cache.
            LogHelper.logError(LOG_TAG, e);
            return null;
        }
    }

    /**
     * Removes the bytes, the timestamp, the id's own union links and its id-set entry, then
     * recursively cleans any union parent that lists this id as a sub. It returns false only when
     * a step throws.
     */
    public boolean cleanCache(String orderId) {
        if (StringUtils.isEmpty(orderId)) {
            orderId = UN_TRACK_ORDER_ID;
        }
        LogHelper.info(LOG_TAG, "清理缓存 orderId = " + orderId);
        try {
            getPreference().remove(orderId);
            // 移除时间戳
            orderTimestamps.remove(orderId);
            // 移除联台
            removeUnionRelation(orderId);
            // 一并从列表中移除
            removeOrderId(orderId);
            // 查找是否存在父单
            final String parent = findUnionParent(orderId);
            if (!StringUtils.isEmpty(parent)) {
                cleanCache(parent);
            }
            return true;
        } catch (Exception e) {
            LogHelper.logError(LOG_TAG, e);
            return false;
        }
    }

    /**
     * 如果订单在 pollUntil 之后没有更新过，则清理其缓存
     *
     * @param orderId   订单ID
     * @param pollUntil poll开始时间
     * @return 是否已清理
     */
    public boolean cleanIfNotUpdatedSince(String orderId, long pollUntil) {
        // Ids never saved or loaded in this process read as 0, so for any non-negative pollUntil
        // they are cleaned. Example: a last update of 1000 with pollUntil 1500 is cleaned, while
        // 2000 with pollUntil 1500 is kept.
        final long lastUpdated = getLastUpdated(orderId);
        if (lastUpdated <= pollUntil) {
            return cleanCache(orderId);
        } else {
            LogHelper.info(LOG_TAG, "cleanOrderIfNewestUntil 订单已在", pollUntil, "更新过，更新时间为", lastUpdated);
            return false;
        }
    }

    private String findUnionParent(String orderId) {
        // Linear scan that returns the first parent whose sub set holds the id, or null when none
        // does.
        final Set<Map.Entry<String, Set<String>>> entries = unionSubOrderMap.entrySet();
        for (Map.Entry<String, Set<String>> entry : entries) {
            if (entry.getValue().contains(orderId)) {
                return entry.getKey();
            }
        }

        return null;
    }

    public long getLastUpdated(String orderId) {
        if (StringUtils.isEmpty(orderId)) {
            orderId = UN_TRACK_ORDER_ID;
        }
        // A missing timestamp defaults to 0.
        return NumberUtils.orDefaultLong(orderTimestamps.get(orderId), 0);
    }

    /**
     * 清理超过一星期都没有更新过的缓存订单文件
     */
    public void cleanLastWeekCache() {
        LogHelper.info(LOG_TAG, "cleanLastWeekCache total cached:" + orderIdSet.size());
        if (CollectionUtils.isEmpty(orderIdSet)) {
            return;
        }

        // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, which still fits in an int before it is
        // subtracted from the long clock value.
        long before = TimeManager2.getInstance().now() - 7 * 24 * 60 * 60 * 1000;// 一周前

        if (AppInfo.isDebug) {
            // Debug builds shorten the window to 180,000 ms, three minutes.
            before = TimeManager2.getInstance().now() - 1000 * 60 * 3;
        }

        // Iterates over a copy because loadCache and cleanCache remove ids from orderIdSet during
        // the loop.
        List<String> ids = new ArrayList<>(orderIdSet);
        for (String orderId : ids) {
            // loadCache also deletes unreadable or other-version entries, so this sweep purges
            // those as well as expired ones.
            CacheEntry entry = loadCache(orderId);
            if (entry != null && entry.timestamp < before) {
                LogHelper.info(LOG_TAG, "订单缓存文件已过期：", orderId);
                cleanCache(orderId);
            }
        }
    }

    private void saveUnionRelation(UnionInfo unionInfo) {
        if (unionInfo == null) {
            return;
        }

        // The saved parent's sub set replaces any previous one; a parent with no subs stores an
        // empty set.
        unionSubOrderMap.put(unionInfo.parentOrderId, unionInfo.subOrderIds);

        // 保存当前订单的联台关联信息
        final Preferences2 preferences = PreferenceManager2.getInstance()
                .getPreferences(UNION_ID_PREFERENCE_NAME);
        preferences.putStringSet(unionInfo.parentOrderId, unionInfo.subOrderIds);

        // 处理联台重复订单
        final Map<String, Set<String>> replaceMap = new LinkedHashMap<>();
        for (Map.Entry<String, Set<String>> entry : unionSubOrderMap.entrySet()) {
            final String parentOrderId = entry.getKey();
            final Set<String> subOrderIds = entry.getValue();

            if (StringUtils.contentEquals(parentOrderId, unionInfo.parentOrderId)) {
                // 跳过当前联台主单
                continue;
            }

            // 其他联台中与当前联台重复的子单需移除
            final Set<String> newSubOrderIds = new HashSet<>();
            for (String subOrderId : subOrderIds) {
                if (unionInfo.subOrderIds.contains(subOrderId)) {
                    LogHelper.error(LOG_TAG,
                            "subOrderId:" + subOrderId + "关联到了联台:" + unionInfo.parentOrderId + "，原订单id: " + parentOrderId);
                } else {
                    newSubOrderIds.add(subOrderId);
                }
            }

            // A size change means at least one sub was stripped, so only the parents that changed
            // are rewritten.
            if (newSubOrderIds.size() != subOrderIds.size()) {
                replaceMap.put(parentOrderId, newSubOrderIds);
            }
        }

        if (!replaceMap.isEmpty()) {
            unionSubOrderMap.putAll(replaceMap);
            for (Map.Entry<String, Set<String>> entry : replaceMap.entrySet()) {
                preferences.putStringSet(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Removes only the links stored under this id as a parent; other parents that list it as a sub
     * are left as they are.
     */
    private void removeUnionRelation(String orderId) {
        if (StringUtils.isEmpty(orderId)) {
            return;
        }

        unionSubOrderMap.remove(orderId);
        final Preferences2 preferences = PreferenceManager2.getInstance()
                .getPreferences(UNION_ID_PREFERENCE_NAME);
        preferences.remove(orderId);
    }

    /**
     * Holds the parent id and sub ids taken from a union parent OrderTO.
     */
    private static class UnionInfo {
        private String parentOrderId;
        private Set<String> subOrderIds = new LinkedHashSet<>();

        public static UnionInfo fromOrderTO(OrderTO orderTO) {
            // Returns null unless the order's union type is PARENT; sub orders with empty ids are
            // skipped.
            if (isParentOrder(orderTO)) {
                UnionInfo unionInfo = new UnionInfo();
                unionInfo.parentOrderId = orderTO.order.orderId;
                if (!CollectionUtils.isEmpty(orderTO.order.subs)) {
                    unionInfo.subOrderIds = new LinkedHashSet<>();
                    for (SubOrder subOrder : orderTO.order.subs) {
                        if (!StringUtils.isEmpty(subOrder.orderId)) {
                            unionInfo.subOrderIds.add(subOrder.orderId);
                        }
                    }
                }
                return unionInfo;
            }
            return null;
        }

        /**
         * 是否为联台的主单
         *
         * @param orderTO 订单TO实体类
         * @return true - 联台的主单
         */
        private static boolean isParentOrder(OrderTO orderTO) {
            return orderTO.getOrder().getBase().getUnionType() == OrderUnionTypeEnum.PARENT.getCode();
        }
    }

    /**
     * 缓存实体类
     */
    public static class CacheEntry {
        /**
         * The header takes 60 bytes: the first 24 hold the magic number, timestamp, version and
         * two section lengths, and the rest stay zero. The 4 extra bytes of HEADER_SIZE account
         * for the trailing magic number.
         */
        static final int HEADER_SIZE = 64;
        /**
         * Written at both the start and the end of an entry, so truncated or foreign data fails
         * the check.
         */
        static final int MAGIC_NUMBER = 0xFF1234FF;
        // 100M
        static final int MAX_SECTION_SIZE = 1024 * 1024 * 100;

        /**
         * These fields are filled either by saveToCache or by fromBytes.
         */
        long timestamp;
        int version;

        byte[] orderBytes;
        byte[] unionBytes;

        /**
         * Deserialized lazily and cached by the getters below.
         */
        private OrderTO orderTO;
        private OrderTO unionTO;

        public byte[] toBytes() {
            // The size is exact: 60 header bytes, plus both sections, plus 4 trailing bytes.
            // Example: 100 order bytes and 20 union bytes give 184, with the order at 60 to 159,
            // the union at 160 to 179 and the magic number at 180 to 183.
            final ByteBuffer buffer = ByteBuffer.allocate(orderBytes.length + HEADER_SIZE + unionBytes.length);
            // header start
            buffer.putInt(MAGIC_NUMBER);           // magic number 4
            buffer.putLong(timestamp);             // timestamp 8
            buffer.putInt(version);                // appInfo version 4
            buffer.putInt(orderBytes.length);      // order bytes length
            buffer.putInt(unionBytes.length);      // union bytes length
            // header end
            buffer.position(60);                   // go to 60 for next HEADER
            buffer.put(orderBytes);                // order bytes
            buffer.put(unionBytes);                // union bytes
            // The trailing marker fills the last 4 bytes, so buffer.array() has no slack.
            buffer.putInt(MAGIC_NUMBER);    // magic number

            return buffer.array();
        }

        public boolean fromBytes(byte[] data) {
            // Anything shorter than 64 bytes cannot hold a header plus the trailing marker, so it
            // is rejected.
            if (data == null || data.length < HEADER_SIZE) {
                return false;
            }

            final ByteBuffer buffer = ByteBuffer.wrap(data);

            try {
                int magicNumber = buffer.getInt();
                if (magicNumber != MAGIC_NUMBER) {
                    // 头部魔数不匹配
                    return false;
                }

                timestamp = buffer.getLong();
                version = buffer.getInt();
                // An entry with another version code is reported as unreadable, which makes
                // loadCache delete it.
                if (version != AppInfo.versionCode) {
                    // 老版本不使用，需清理的
                    return false;
                }

                // length check
                int orderLength = buffer.getInt();
                // Each section length must be between 1 and 100 MiB; zero, negative or larger
                // values are treated as corrupt.
                if (orderLength > MAX_SECTION_SIZE || orderLength <= 0) {
                    return false;
                }
                int unionLength = buffer.getInt();
                if (unionLength > MAX_SECTION_SIZE || unionLength <= 0) {
                    return false;
                }

                orderBytes = new byte[orderLength];
                // 跳转到 header size
                buffer.position(HEADER_SIZE - 4);
                buffer.get(orderBytes);

                unionBytes = new byte[unionLength];
                // If the data is shorter than the lengths claim, get throws
                // BufferUnderflowException, which is caught below and gives false.
                buffer.get(unionBytes);

                magicNumber = buffer.getInt();
                if (magicNumber != MAGIC_NUMBER) {
                    // 尾部魔数不匹配
                    return false;
                }

                return true;
            } catch (Exception e) {
                LogHelper.logError(LOG_TAG, e);
                return false;
            }
        }

        public OrderTO getOrderTO() {
            // Deserializes on the first call that finds bytes, then returns the same object on
            // later calls.
            if (orderTO == null && orderBytes != null) {
                orderTO = ThriftUtil.deserialize(orderBytes, OrderTO.class);
            }
            return orderTO;
        }

        public OrderTO getUnionTO() {
            // Same lazy rule as getOrderTO, applied to the second section.
            if (unionTO == null && unionBytes != null) {
                unionTO = ThriftUtil.deserialize(unionBytes, OrderTO.class);
            }
            return unionTO;
        }
    }
}
