/*
 * Expands incoming subscription descriptions into one flat record per supported channel. Each
 * entry is checked first, and an entry that fails a check is logged and contributes nothing. The
 * expanded records are then de-duplicated so that the first occurrence of each group, topic,
 * subscriber and channel combination wins. convert is the entry point that runs both steps in that
 * order.
 */
package com.sankuai.sjst.lmq.broker.converter;

import com.sankuai.sjst.lmq.broker.bean.ExpandedSubscriptionBO;
import com.sankuai.sjst.lmq.broker.remote.to.ChannelConfigTO;
import com.sankuai.sjst.lmq.broker.remote.to.SubscriptionTO;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SubscriptionConverter {
    private static final Logger log = LoggerFactory.getLogger(SubscriptionConverter.class);

    /**
     * A subscription with channels A and B yields two records that share group, topic, subscriber
     * and max retry time and differ only in channel name and ack policy. A null subscription, an
     * empty subscriber, or a detail with no channels gives an immutable empty list.
     */
    public static List<ExpandedSubscriptionBO> convertTO2BO(SubscriptionTO e) {
        if (e == null) {
            log.error("[PUSH-lmq] Invalid subscription: null");
            return Collections.emptyList();
        }

        if (StringUtils.isEmpty(e.getSubscriber())) {
            log.error("[PUSH-lmq] Invalid subscriber:empty");
            return Collections.emptyList();
        }

        if (e.getDetail() == null || CollectionUtils.isEmpty(e.getDetail().getSupportChannel())) {
            log.error("[PUSH-lmq] Invalid detail:{}", e.getDetail());
            return Collections.emptyList();
        }

        List<ExpandedSubscriptionBO> results = new ArrayList<>();
        for (ChannelConfigTO channelConfig : e.getDetail().getSupportChannel()) {
            results.add(ExpandedSubscriptionBO.builder()
                    .groupName(e.getGroupName())
                    .topicName(e.getTopicName())
                    .subscriber(e.getSubscriber())
                    .channelName(channelConfig.getChannelName())
                    .ackPolicy(channelConfig.getAckPolicy())
                    .maxRetryTime(e.getDetail().getMaxRetryTime())
                    .build()
            );
        }

        return results;
    }

    /**
     * A null or empty input gives an immutable empty list; otherwise invalid entries are skipped
     * and the rest are concatenated in input order.
     */
    public static List<ExpandedSubscriptionBO> batchConvertTO2BO(List<SubscriptionTO> subscriptions) {
        if (CollectionUtils.isEmpty(subscriptions)) {
            return Collections.emptyList();
        }
        List<ExpandedSubscriptionBO> results = new ArrayList<>();
        for (SubscriptionTO subscription : subscriptions) {
            List<ExpandedSubscriptionBO> tempResults = convertTO2BO(subscription);
            if (!CollectionUtils.isEmpty(tempResults)) {
                results.addAll(tempResults);
            }
        }
        return results;
    }

    /**
     * 如果sub方传入了相同的订阅只处理其中的第一个
     */
    private static List<ExpandedSubscriptionBO> filterDuplication(List<ExpandedSubscriptionBO> originalResults) {
        List<ExpandedSubscriptionBO> finalResults = new ArrayList<>();
        Set<String> distinctFilter = new HashSet<>();
        for (ExpandedSubscriptionBO result : originalResults) {
            // Ack policy and max retry time are not part of the key, so a later record that
            // differs only in those is dropped. For example, g|t|s|c with ack policy X followed by
            // g|t|s|c with ack policy Y keeps only X.
            String key = result.getGroupName() + "|" + result.getTopicName() + "|" + result.getSubscriber()
                    + "|" + result.getChannelName();
            if (!distinctFilter.contains(key)) {
                finalResults.add(result);
                distinctFilter.add(key);
            }
        }
        return finalResults;
    }

    /**
     * De-duplication runs after expansion, so duplicates are found per channel even when they come
     * from separate subscription entries.
     */
    public static List<ExpandedSubscriptionBO> convert(List<SubscriptionTO> subscriptionTOS) {
        return filterDuplication(batchConvertTO2BO(subscriptionTOS));
    }
}
