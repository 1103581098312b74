/*
 * Finds which mandatory-dish rules an order leaves unmet, given the rules and the ordered sku ids.
 * getUnMatchMandatoryListV2 hands each rule to one of four shared validators, chosen by scheme
 * type and rule type. The validators get a sku-to-count map and the meal count, and the unmet
 * rules come back sorted by id. getUnMatchMandatoryList instead runs a bipartite matching in which
 * each ordered item can satisfy at most one rule, and reports rules left without an item.
 */
package com.sankuai.sjst.rms.ls.order.util;

import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishConfig;
import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishRuleType;
import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishSchemeType;
import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishSku;
import com.sankuai.sjst.rms.ls.order.util.mandatory.MandatoryValidator;
import com.sankuai.sjst.rms.ls.order.util.mandatory.PersonFixSkuValidator;
import com.sankuai.sjst.rms.ls.order.util.mandatory.PersonOneOfMultipleValidator;
import com.sankuai.sjst.rms.ls.order.util.mandatory.TableFixSkuValidator;
import com.sankuai.sjst.rms.ls.order.util.mandatory.TableOneOfMultipleValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MandatoryGroupUtils {


    /**
     * Holds the only four scheme/rule combinations V2 can look up; the validator instances are
     * shared by all callers.
     */
    private static final Map<String, MandatoryValidator> TYPE_VALIDATOR_MAP = new HashMap<String, MandatoryValidator>();

    static {
        TYPE_VALIDATOR_MAP.put(getKey(MandatoryDishSchemeType.TABLE, MandatoryDishRuleType.FIX_SKU), new TableFixSkuValidator());
        TYPE_VALIDATOR_MAP.put(getKey(MandatoryDishSchemeType.TABLE, MandatoryDishRuleType.ONE_OF_MULTIPLE), new TableOneOfMultipleValidator());
        TYPE_VALIDATOR_MAP.put(getKey(MandatoryDishSchemeType.NUMBER_OF_PEOPLE, MandatoryDishRuleType.ONE_OF_MULTIPLE), new PersonOneOfMultipleValidator());
        TYPE_VALIDATOR_MAP.put(getKey(MandatoryDishSchemeType.NUMBER_OF_PEOPLE, MandatoryDishRuleType.FIX_SKU), new PersonFixSkuValidator());
    }

    /**
     * Synchronized because the meal count is written into the shared validators before they
     * validate; without the lock, one call could validate with another call's count. Null or empty
     * rules give a new empty list; null or empty skuIds return the caller's list unchanged and
     * unsorted.
     */
    public static synchronized List<MandatoryDishConfig> getUnMatchMandatoryListV2(List<MandatoryDishConfig> mandatoryDishConfigs
            , List<Long> skuIds, int numberOfMeals) {
        List<MandatoryDishConfig> configs = new ArrayList<MandatoryDishConfig>();
        if (null == mandatoryDishConfigs || mandatoryDishConfigs.isEmpty()) {
            return new ArrayList<MandatoryDishConfig>();
        }
        if (null == skuIds || skuIds.isEmpty()) {
            return mandatoryDishConfigs;
        }

        initMandatoryValidators(mandatoryDishConfigs, numberOfMeals);
        Map<Long, Integer> skuIdCount = generateSkuIdCountMap(skuIds);


        for (MandatoryDishConfig config : mandatoryDishConfigs) {
            // Rules without skus are skipped, so V2 never reports them as unmet.
            if (null == config.getSkues() || config.getSkues().size() <= 0) {
                continue;
            }
            String key = getKey(config.getType(), config.getRuleType());
            // A validator returns a list, so one rule may add zero or more entries.
            List<MandatoryDishConfig> configResult = TYPE_VALIDATOR_MAP.get(key).validate(config, skuIdCount);
            configs.addAll(configResult);
        }
        sortConfig(configs);
        return configs;

    }

    /**
     * Counts per id in first-seen order, e.g. [5, 7, 5] gives {5=2, 7=1}.
     */
    public static Map<Long, Integer> generateSkuIdCountMap(List<Long> skuIds) {
        Map<Long, Integer> skuCount = new LinkedHashMap<Long, Integer>();
        if (null == skuIds || skuIds.size() == 0) {
            return skuCount;
        }
        for (Long id : skuIds) {
            if (skuCount.get(id) == null) {
                skuCount.put(id, 1);
            } else {
                skuCount.put(id, skuCount.get(id) + 1);
            }
        }
        return skuCount;
    }


    /**
     * Sorts in place by ascending id, reducing the long difference to -1, 0 or 1.
     */
    public static void sortConfig(List<MandatoryDishConfig> configs) {
        Collections.sort(configs, new Comparator<MandatoryDishConfig>() {

            @Override
            public int compare(MandatoryDishConfig o1, MandatoryDishConfig o2) {
                long res = o1.getId() - o2.getId();
                return res < 0 ? -1 : (res == 0 ? 0 : 1);
            }
        });
    }

    private static void initMandatoryValidators(List<MandatoryDishConfig> configs, int totalNumberOfMeals) {
        for (MandatoryDishConfig config : configs) {
            MandatoryDishSchemeType type = config.getType();
            MandatoryDishRuleType ruleType = config.getRuleType();
            TYPE_VALIDATOR_MAP.get(getKey(type, ruleType)).setNumberOfMeals(totalNumberOfMeals);
        }
    }

    private static String getKey(MandatoryDishSchemeType type, MandatoryDishRuleType ruleType) {
        return type.getType() + "_" + ruleType.getType();
    }


    /**
     * Empty rules give an immutable empty list; empty skuIds return the input list itself. Results
     * keep the rules' input order.
     */
    public static List<MandatoryDishConfig> getUnMatchMandatoryList(List<MandatoryDishConfig> mandatoryDishConfigs, List<Long> skuIds) {

        if (null == mandatoryDishConfigs || mandatoryDishConfigs.isEmpty())
            return Collections.emptyList();
        if (null == skuIds || skuIds.isEmpty()) {
            return mandatoryDishConfigs;
        }
        int[][] matchedMap = initMatchMap(mandatoryDishConfigs, skuIds);
        int skuSize = skuIds.size();
        List<Integer> unMatchedIndex = findUnMatchMandatory(matchedMap, skuSize);


        List<MandatoryDishConfig> unMatchedConfig = new ArrayList<MandatoryDishConfig>();
        for (int index : unMatchedIndex) {
            unMatchedConfig.add(mandatoryDishConfigs.get(index));
        }
        return unMatchedConfig;

    }

    /**
     * matched[i][j] is 1 when rule i lists the sku ordered at position j; a sku ordered twice
     * fills two columns, so it can satisfy two rules.
     */
    private static int[][] initMatchMap(List<MandatoryDishConfig> mandatoryDishConfigs, List<Long> skuIds) {
        int[][] matched = new int[mandatoryDishConfigs.size()][skuIds.size()];

        for (int i = 0; i < mandatoryDishConfigs.size(); i++) {
            List<MandatoryDishSku> skuList = mandatoryDishConfigs.get(i).getSkues();
            if (null == skuList) {
                continue;
            }
            for (MandatoryDishSku sku : skuList) {
                long skuId = sku.getSkuId();
                for (int j = 0; j < skuIds.size(); j++) {
                    if (skuIds.get(j) == skuId) {
                        matched[i][j] = 1;
                    }
                }
            }
        }
        return matched;
    }

    /**
     * matchedResut[j] holds the rule using ordered item j, or -1. Example: rule 0 lists sku 1,
     * rule 1 lists skus 1 and 2, order [1]: rule 0 takes item 0 and cannot move, so rule 1 is
     * reported.
     */
    private static List<Integer> findUnMatchMandatory(int[][] matchedMap, int skuSize) {
        List<Integer> configResult = new ArrayList<Integer>();
        int[] matchedResut = new int[skuSize];
        boolean[] visited = new boolean[skuSize];
        Arrays.fill(matchedResut, -1);

        for (int i = 0; i < matchedMap.length; i++) {
            // Cleared per rule so each search tries every item at most once, which also bounds the
            // recursion.
            Arrays.fill(visited, false);
            boolean isMatched = match(i, matchedMap, matchedResut, visited);
            if (!isMatched) {
                configResult.add(i);
            }
        }

        return configResult;
    }

    // augmenting-path step of a bipartite matching between configs and ordered skus
    private static boolean match(int currentDish, int[][] matchMap, int[] matchResult, boolean[] visited) {

        int total = visited.length;
        for (int index = 0; index < total; index++) {
            if (matchMap[currentDish][index] == 1 && !visited[index]) {
                visited[index] = true;
                // A taken item is won only if its holder can move to another unvisited item;
                // otherwise the holder keeps it.
                if (matchResult[index] == -1 || match(matchResult[index], matchMap, matchResult, visited)) {
                    matchResult[index] = currentDish;
                    return true;
                }
            }
        }
        return false;
    }

}
