package com.sankuai.sjst.lmq.broker.manager.subscription;

import com.sankuai.sjst.lmq.broker.bean.ExpandedSubscriptionBO;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A snapshot of the subscriptions, by topic.
 */
public class Subscriptions {

    private final Map<String, List<ExpandedSubscriptionBO>> byTopic;

    public Subscriptions(Map<String, List<ExpandedSubscriptionBO>> byTopic) {
        this.byTopic = byTopic == null ? new HashMap<>() : byTopic;
    }

    /**
     * The subscriptions of a topic, or null when nobody subscribes to it.
     */
    public List<ExpandedSubscriptionBO> get(String topic) {
        return byTopic.get(topic);
    }

    /**
     * What one subscriber (app name) receives: topic to the channels it subscribed on. Empty when
     * the app subscribes to nothing.
     */
    public HashMap<String, Set<String>> getReverse(String appName) {
        HashMap<String, Set<String>> reverse = new HashMap<>();
        if (appName == null) {
            return reverse;
        }
        for (Map.Entry<String, List<ExpandedSubscriptionBO>> entry : byTopic.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            for (ExpandedSubscriptionBO subscription : entry.getValue()) {
                if (subscription != null && appName.equals(subscription.getSubscriber())) {
                    reverse.computeIfAbsent(entry.getKey(), k -> new HashSet<>()).add(subscription.getChannelName());
                }
            }
        }
        return reverse;
    }
}
