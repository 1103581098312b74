package com.sankuai.sjst.lmq.broker.manager;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.ng.commonutils.CollectionUtils2;
import com.sankuai.sjst.lmq.broker.bean.ExpandedSubscriptionBO;
import com.sankuai.sjst.lmq.broker.converter.SubscriptionConverter;
import com.sankuai.sjst.lmq.broker.remote.SubscriptionModel;
import com.sankuai.sjst.lmq.broker.remote.to.SubscriptionListTO;
import com.sankuai.sjst.lmq.broker.env.ILmqProducerEnvironment;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SubscriptionManager 订阅关系管理器
 *
 */
public class SubscriptionManager {

    private static final String cacheFileName = "lmq_subscriptions.json";

    private static final Logger log = LoggerFactory.getLogger(SubscriptionManager.class);

    /**
     * cache <topic,List<ExpandedSubscriptionBO>>
     */
    private HashMap<String, List<ExpandedSubscriptionBO>> cache;

    private ILmqProducerEnvironment env;

    public static SubscriptionManager getInstance() {
        return HOLDER.INSTANCE;
    }

    /**
     * Must run before any lookup, because loading reads the group name and cache path from env; a
     * lookup before init fails on a null env.
     */
    public void init(ILmqProducerEnvironment env) throws SQLException {
        this.env = env;
        cache = loadSubscriptions();
    }

    /**
     * get subscriptions from cache by topic
     * @param topic topic
     * @return subscription list
     */
    public List<ExpandedSubscriptionBO> getSubscription(String topic) {
        //init cache if cache is empty
        if (cache == null || cache.isEmpty()) {
            // Not synchronized, so concurrent callers may each reload and replace the map.
            cache = loadSubscriptions();
        }
        // Returns null for an unknown topic; the overloads below turn that into an empty result.
        return cache.get(topic);
    }

    /**
     * Returns the subscriptions of one subscriber on a topic, never null; subscriber must not be
     * null.
     */
    public List<ExpandedSubscriptionBO> getSubscription(String topic, String subscriber) {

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

    /**
     * Returns the first match on topic, subscriber and channel, or null when none exists.
     */
    public ExpandedSubscriptionBO getSubscription(String topic, String subscriber, String channelName) {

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
        HashMap<String, List<ExpandedSubscriptionBO>> result = Maps.newHashMap();
        // init cache from file
        SubscriptionListTO subscriptionList = readCacheFromFile();
        if (null != subscriptionList && null != subscriptionList.getSubscriptions()) {
            result = SubscriptionConverter.convert2TopicMap(subscriptionList.getSubscriptions());
        }
        // This also catches a file holding an empty list, so an empty cache file never blocks the
        // remote query.
        if (CollectionUtils2.isEmpty(result)) {
            // init cache from remote server
            subscriptionList = SubscriptionModel.querySubscriptionList(env.getGroupName(), env.getGroupVersion());
            if (null != subscriptionList && null != subscriptionList.getSubscriptions()) {
                // save result to file
                write2File(subscriptionList);
                result = SubscriptionConverter.convert2TopicMap(subscriptionList.getSubscriptions());
            }
        }
        return result;
    }

    /**
     * read subscription data from cache file
     * @return SubscriptionListTO
     */
    private SubscriptionListTO readCacheFromFile() {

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

    private static final class HOLDER {
        private static final SubscriptionManager INSTANCE = new SubscriptionManager();
    }
}
