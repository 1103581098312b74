/*
 * Keeps one map from topic to expanded subscriptions, filled from a JSON file in the environment's
 * cache directory or, when that gives nothing, from the remote server, whose answer is then saved
 * to that file. init must run before any lookup, because loading reads the environment for the
 * cache path, group name and group version. Every lookup path reloads when the map is null or
 * empty, so a topic set that stays empty is looked up again on each call. reload swaps in a whole
 * new map only when the server answers with a non-empty list.
 */
package com.sankuai.sjst.lmq.broker.manager.subscription;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.sjst.lmq.broker.bean.ExpandedSubscriptionBO;
import com.sankuai.sjst.lmq.broker.converter.SubscriptionConverter;
import com.sankuai.sjst.lmq.broker.manager.CacheManager;
import com.sankuai.sjst.lmq.broker.remote.SubscriptionModel;
import com.sankuai.sjst.lmq.broker.remote.to.SubscriptionListTO;
import com.sankuai.sjst.lmq.broker.remote.to.SubscriptionTO;
import com.sankuai.sjst.lmq.broker.env.ILmqProducerEnvironment;
import com.sankuai.sjst.lmq.broker.env.LmqProducerEnvironment;

import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SubscriptionManager 订阅关系管理器
 *
 */
public class SubscriptionManager {

    /**
     * Read and write use this same name, so a later start reads back what the last successful load
     * or reload saved.
     */
    private static final String cacheFileName = "lmq_subscriptions.json";

    private static final Logger log = LoggerFactory.getLogger(SubscriptionManager.class);

    /**
     * cache <topic,List<ExpandedSubscriptionBO>>
     */
    private HashMap<String, List<ExpandedSubscriptionBO>> cache;

    /**
     * Set only by init; loadSubscriptions, readCacheFromFile and write2File dereference it, so any
     * load before init throws a NullPointerException.
     */
    private ILmqProducerEnvironment env;

    /**
     * The holder class is initialized on the first call, so the single instance is created lazily
     * by the JVM's class initialization.
     */
    public static SubscriptionManager getInstance() {
        return HOLDER.INSTANCE;
    }

    public void init(ILmqProducerEnvironment env) {
        this.env = env;
        cache = loadSubscriptions();
    }

    /**
     * The current subscriptions by topic (loaded when the cache is empty).
     */
    public Subscriptions subscriptions() {
        // Reading the field once means the emptiness check and the returned view use the same map,
        // even if cache is reassigned in between.
        HashMap<String, List<ExpandedSubscriptionBO>> current = cache;
        if (current == null || current.isEmpty()) {
            current = loadSubscriptions();
            cache = current;
        }
        return new Subscriptions(current);
    }

    /**
     * Queries the server again and, when it answers with subscriptions, writes them to the cache
     * file and takes them; otherwise the current ones stay. Does nothing when the environment
     * turns reloading off.
     */
    public void reload() {
        // Only the LmqProducerEnvironment subtype can switch reloading off; any other environment
        // always reloads, and a null env (before init) returns at once.
        if (env == null || (env instanceof LmqProducerEnvironment && !((LmqProducerEnvironment) env).reloadSubscription())) {
            return;
        }
        SubscriptionListTO subscriptionList = SubscriptionModel.querySubscriptionList(env.getGroupName(), env.getGroupVersion());
        // A null or empty answer leaves both the file and the map as they were, so a failed query
        // does not clear known subscriptions.
        if (null != subscriptionList && null != subscriptionList.getSubscriptions()
                && !subscriptionList.getSubscriptions().isEmpty()) {
            // The file is written before the map is replaced, so the next start sees the same
            // subscriptions this process now uses.
            write2File(subscriptionList);
            cache = toTopicMap(subscriptionList.getSubscriptions());
            log.info("[PUSH-lmq] subscriptions reloaded, topics: {}", cache.size());
        }
    }

    /**
     * get subscriptions from cache by topic
     * @param topic topic
     * @return subscription list
     */
    public List<ExpandedSubscriptionBO> getSubscription(String topic) {
        //init cache if cache is empty
        if (cache == null || cache.isEmpty()) {
            // loadSubscriptions starts from a new map and never returns null, so cache.get below
            // always has a map; it returns null for an unknown topic.
            cache = loadSubscriptions();
        }
        return cache.get(topic);
    }

    public List<ExpandedSubscriptionBO> getSubscription(String topic, String subscriber) {

        // Returns an empty list, never null, when the topic has no subscriptions; subscriber must
        // be non-null or equals throws.
        List<ExpandedSubscriptionBO> subscriptions = getSubscription(topic);
        List<ExpandedSubscriptionBO> result = Lists.newArrayList();
        if (subscriptions == null) {
            return result;
        }
        for (ExpandedSubscriptionBO subscription : subscriptions) {
            if (null != subscription && subscriber.equals(subscription.getSubscriber())) {
                result.add(subscription);
            }
        }
        return result;
    }

    public ExpandedSubscriptionBO getSubscription(String topic, String subscriber, String channelName) {

        // The list from the two-argument overload is never null, so the loop needs no check; null
        // is returned only when no channel name matches.
        List<ExpandedSubscriptionBO> subscriptions = getSubscription(topic, subscriber);
        for (ExpandedSubscriptionBO subscription : subscriptions) {
            if (null != subscription && channelName.equals(subscription.getChannelName())) {
                return subscription;
            }
        }
        return null;
    }

    /**
     * load subscriptions from cache file, falling back to remote server
     * @return map<topic,subscription list>
     */
    public HashMap<String, List<ExpandedSubscriptionBO>> loadSubscriptions() {
        // Unlike reload, a server answer whose list is empty but non-null is still written to the
        // file.
        HashMap<String, List<ExpandedSubscriptionBO>> result = Maps.newHashMap();
        // init cache from file
        SubscriptionListTO subscriptionList = readCacheFromFile();
        if (null != subscriptionList && null != subscriptionList.getSubscriptions()) {
            result = toTopicMap(subscriptionList.getSubscriptions());
        }
        // Covers a missing file, a file CacheManager failed to parse (it then returns null) and a
        // file whose list expands to no topics.
        if (CollectionUtils.isEmpty(result)) {
            // init cache from remote server
            subscriptionList = SubscriptionModel.querySubscriptionList(env.getGroupName(), env.getGroupVersion());
            if (null != subscriptionList && null != subscriptionList.getSubscriptions()) {
                // save result to file
                write2File(subscriptionList);
                result = toTopicMap(subscriptionList.getSubscriptions());
            }
        }
        return result;
    }

    /**
     * read subscription data from cache file
     * @return SubscriptionListTO
     */
    private SubscriptionListTO readCacheFromFile() {

        // A new CacheManager per call; its constructor creates the directory if it is missing and
        // throws a RuntimeException if the path is not a directory.
        CacheManager cacheManager = new CacheManager(env.getCacheDirectoryPath());
        return cacheManager.readCache(cacheFileName, SubscriptionListTO.class);
    }

    /**
     * save subscription data into cache file
     * @param subscriptionList SubscriptionListTO
     */
    private void write2File(SubscriptionListTO subscriptionList) {

        CacheManager cacheManager = new CacheManager(env.getCacheDirectoryPath());
        cacheManager.writeCache(cacheFileName, subscriptionList);
    }

    /**
     * The expanded subscriptions grouped by topic, in the converter's order.
     */
    private static HashMap<String, List<ExpandedSubscriptionBO>> toTopicMap(List<SubscriptionTO> subscriptions) {
        // Groups by topic while keeping the converter's order, e.g. expanded entries A(t1), B(t2),
        // C(t1) give {t1: [A, C], t2: [B]}.
        HashMap<String, List<ExpandedSubscriptionBO>> result = Maps.newHashMap();
        for (ExpandedSubscriptionBO bo : SubscriptionConverter.convert(subscriptions)) {
            List<ExpandedSubscriptionBO> list = result.get(bo.getTopicName());
            if (list == null) {
                list = Lists.newArrayList();
                result.put(bo.getTopicName(), list);
            }
            list.add(bo);
        }
        return result;
    }

    /**
     * Holds the single instance built with no environment; init supplies it.
     */
    private static final class HOLDER {
        private static final SubscriptionManager INSTANCE = new SubscriptionManager();
    }
}
