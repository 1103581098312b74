/*
 * Checks an order's SKU quantities against mandatory-dish rules and consumes the quantities each
 * rule uses, so later rules in the same call see only what is left. The public validateAndWipe
 * walks the rules in order and sends each one to the table path, the fixed-SKU path or the
 * one-of-several path, gathering the rules those paths return. Shortfalls go into the less-list of
 * the CheckResult, and table-path hits go into its more-list. The one-of-several path turns a rule
 * into one row per required unit and each ordered unit into one column, then finds a maximum
 * bipartite matching by augmenting paths. The instance holds peopleCount, which per-customer rules
 * read.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.utils.validator;

import com.google.common.collect.Lists;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSkuTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.CheckResult;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.MDSettingCheck;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.MandatoryDishRuleType;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.MandatoryDishesType;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.CollectionUtils;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.MapUtils;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 餐桌、人均必点校验工具类
 */
public class MandatoryCheckOrderNumberUtils {
    // 用餐人数
    private Integer peopleCount;

    /**
     * 校验必点信息
     * 1.如果传入的必点方式为餐桌，则校验餐桌下单次数，不担心人数所带来的影响
     * 2.如果传入的必点方式为人均，则校验人均数，加入人数限制
     * 校验之后会将之前保存的校验信息清除，将没通过校验，以及未校验的必点信息保留下来
     * @param mDishes 原始必点信息
     * @param skuCounts 通过前端传入的skuCount计算去除每对必点规则所使用的数量，最终得到一个pairs-selectCount的对应关系，用于校验mDishes是否都满足必点
     * @param checkResult 必点报告
     * @param checkByTable true为按餐桌校验，false为按人均校验
     * @return 未通过校验的必点信息
     */
    public List<MDSettingTO> validateAndWipe(List<MDSettingTO> mDishes, Map<Long, Integer> skuCounts, CheckResult checkResult, boolean checkByTable){
        // A null or empty rule list yields an empty result and leaves skuCounts untouched.
        if (CollectionUtils.isEmpty(mDishes)) {
            return Lists.newArrayList();
        }
        List<MDSettingTO> unValidatedMDishes = Lists.newArrayList();
        // Rules are handled in list order against the same mutable skuCounts map, so an earlier
        // rule gets first claim on shared SKUs; reordering the list can change which rules fail.
        for (MDSettingTO mdSettingTO : mDishes){
            List<MDSettingTO> unValidateMDish = this.validateAndWipe(mdSettingTO, skuCounts, checkResult, checkByTable);
            unValidatedMDishes.addAll(unValidateMDish);
        }
        return unValidatedMDishes;
    }

    /**
     * 校验必点信息并撤销已校验的,校验结果存放在checkResult中
     * @param mDish 必点规则
     * @param skuCounts 目前前端选择的商品组合
     * @param checkResult 还有未被必点规则消耗掉的点单情况，用于校验其他必点是否通过使用
     * @param checkByTable true为按餐桌校验，false为按人均校验
     * @return 未通过校验的必点信息
     */
    private List<MDSettingTO> validateAndWipe(MDSettingTO mDish, Map<Long, Integer> skuCounts, CheckResult checkResult, boolean checkByTable){
        //当按餐桌点单时，只判断有一组即可
        if (checkByTable) {
            // Table mode skips both the zero-diner shortcut and the rule-type branches.
            return validateMoreAndWipe(mDish, skuCounts, checkResult);
        }
        //如果按人均且点单人数为0，则认为通过校验
        if (Objects.equals(mDish.getType(), MandatoryDishesType.BY_CUSTOMER.getType()) && Objects.equals(peopleCount,0)){
            // Only per-customer rules take this shortcut; a table-type rule with zero diners still
            // goes on to the rule-type checks. A null peopleCount does not match here, and the
            // per-customer paths below unbox it, so it must be set before they run.
            return Lists.newArrayList();
        }
        //判断是固定sku还是或者关系
        if (MandatoryDishRuleType.FIX_SKU.getType().equals(mDish.getRuleType())) {
            return validateAndWipe4FixSku(mDish, skuCounts, checkResult);
        }
        // Any rule type other than FIX_SKU, including an unknown or null type, takes the matching
        // path.
        return validateAndWipe4OneOfMultiple(mDish,skuCounts, checkResult);
    }

    /**
     * 校验必点为固定sku的规则并撤销,校验结果存放在checkResult中
     *
     * @param mDish       必点规则
     * @param skuCounts   实际点单情况
     * @param checkResult 必点报告
     * @return 未通过校验的必点规则
     */
    private List<MDSettingTO> validateAndWipe4FixSku(MDSettingTO mDish, Map<Long, Integer> skuCounts, CheckResult checkResult) {
        //如果没有skucount直接赋值
        if (MapUtils.isEmpty(skuCounts)){
            // With no quantities at all, every required SKU is reported as missing its full
            // amount: 1 for a table-type rule, peopleCount otherwise.
            List<MDSkuTO> mustSelectSku = mDish.getSkues();
            //必选skuId为空，暂不处理
            if (CollectionUtils.isNotEmpty(mustSelectSku)) {
                MDSettingCheck mdSettingCheck = new MDSettingCheck();
                mdSettingCheck.setMdSettingTO(mDish);
                Map<Long, Integer> lessCheckCount = new HashMap<>();
                int needNum = Integer.valueOf(MandatoryDishesType.BY_TABLE.getType()).equals(mDish.getType()) ? 1 : peopleCount;
                mustSelectSku.forEach((sku) -> lessCheckCount.put(sku.getId(), needNum));
                mdSettingCheck.setSkuCheckMap(lessCheckCount);
                checkResult.setLessMDSettingCheckCountList(setLessCheckCountList(checkResult.getLessMDSettingCheckCountList(), mdSettingCheck));
                // The rule is reported as failing here without any quantity being consumed.
                return Lists.newArrayList(mDish);
            }
            return Lists.newArrayList();
        }
        if (mDish == null) {
            return Lists.newArrayList();
        }
        boolean check = true;
        List<MDSettingTO> unValidatedList = Lists.newArrayList();
        List<MDSettingCheck> lessCheckCountList = checkResult.getLessMDSettingCheckCountList();
        // 被用过的skuid
        Map<Long, Integer> checkedSkus = new HashMap<>();
        Map<Long, Integer> lessCheckCount = new HashMap<>();
        // Required count per SKU is 1 for a table-type rule and peopleCount otherwise; for
        // example, 3 diners means each fixed SKU needs 3 units.
        int needSelectNum = Integer.valueOf(MandatoryDishesType.BY_TABLE.getType()).equals(mDish.getType()) ? 1 : peopleCount;

        List<MDSkuTO> mustSelectSkus = mDish.getSkues();
        // Every SKU is checked without stopping early, so the shortfall map lists each short SKU.
        // Example with need 3: A ordered 5 and B ordered 1 gives shortfall {B:2} and consumption
        // {A:3, B:1}.
        for (MDSkuTO skuTO : mustSelectSkus){
            int skuCount = ObjectUtils.isNull(skuCounts.get(skuTO.getId())) ? 0 : skuCounts.get(skuTO.getId());
            if (skuCount < needSelectNum) {
                lessCheckCount.put(skuTO.getId(), needSelectNum - skuCount);
                check = false;
            }
            // Consumption is capped at the requirement so surplus units stay available for later
            // rules, and it is recorded even for a short SKU.
            checkedSkus.put(skuTO.getId(), Math.min(skuCount, needSelectNum));
        }
        if (!check){
            unValidatedList.add(mDish);
            MDSettingCheck mdSettingCheck = new MDSettingCheck();
            mdSettingCheck.setMdSettingTO(mDish);
            mdSettingCheck.setSkuCheckMap(lessCheckCount);
            checkResult.setLessMDSettingCheckCountList(setLessCheckCountList(lessCheckCountList,mdSettingCheck));
        }
        // Consumption is subtracted whether or not the rule passed, so units partly used by a
        // failing rule are no longer offered to later rules.
        wipeValidatedSku(skuCounts, checkedSkus);
        return unValidatedList;
    }

    /**
     * 将必点校验结果存入列表中
     * @param lessMapList 已有的校验结果列表
     * @param before 需被存入列表的单个对象
     * @return 存入后的校验结果列表
     */
    private List<MDSettingCheck> setLessCheckCountList(List<MDSettingCheck> lessMapList, MDSettingCheck before){
        // A null or empty list is replaced by a new one holding only the new check, so callers
        // must store the returned list back into the CheckResult rather than rely on in-place
        // mutation.
        if (CollectionUtils.isEmpty(lessMapList)) {
            lessMapList = Lists.newArrayList(before);
        } else {
            lessMapList.add(before);
        }
        return lessMapList;
    }

    /**
     * 校验必点为或者sku的规则并删除已经校验的,校验结果存放在checkResult中
     *
     * 设置count时根据人均还是餐桌，以及点单份数有关
     * @param mDish  必点规则
     * @param skuCounts 实际点单
     * @param checkResult 必点报告
     * @return 未通过校验的必点规则
     */
    private List<MDSettingTO> validateAndWipe4OneOfMultiple(MDSettingTO mDish, Map<Long, Integer> skuCounts, CheckResult checkResult) {
        //如果没有mdish或者sku
        if (mDish == null || CollectionUtils.isEmpty(mDish.getSkues())) {
            return Lists.newArrayList();
        }
        //获取必点规则数组
        List<MDSettingTO> checkMDishes = generateRules(Lists.newArrayList(mDish));
        //获取点单的sku集合
        List<Long> skuIds = generateSkuIds(skuCounts);
        // 被用过的skuid
        Map<Long, Integer> checkedSkus = new HashMap<>();
        // Before this call the rule was expanded into one row per required unit and the order into
        // one entry per unit. After matching, checkedSkus holds how many units of each SKU were
        // matched, and the list holds the rule once if any row stayed unmatched.
        List<MDSettingTO> unValidatedList = getUnMatchMandatoryList(checkMDishes, skuIds, checkedSkus);
        //放入要返回的没被消化的数组里
        List<MDSettingCheck> lessDishSku = checkResult.getLessMDSettingCheckCountList();

        for (MDSettingTO unMatchMDish : unValidatedList){
            if (ObjectUtils.isNull(unMatchMDish)){
                continue;
            }
            List<MDSkuTO> mustSelectSkus = unMatchMDish.getSkues();
            Set<Long> restSkuIds = new HashSet<>();
            MDSettingCheck mDishCheck = new MDSettingCheck();
            mDishCheck.setMdSettingTO(unMatchMDish);
            // The requirement comes from mDish's type, which is the same rule because every row is
            // a copy of mDish.
            int needSelectNum = Integer.valueOf(MandatoryDishesType.BY_TABLE.getType()).equals(mDish.getType()) ? 1 : peopleCount;
            for (MDSkuTO sku : mustSelectSkus) {
                restSkuIds.add(sku.getId());
            }
            Map<Long, Integer> restSkuCount = new HashMap<>(checkedSkus);
            Set<Long> notWipeSkuIds = restSkuCount.keySet();
            //如果该规则的sku完全没被使用过
            int hadWipeSkuIdCount = restSkuIds.size();
            // Removing the matched SKU ids from the rule's SKU set tests whether any of its SKUs
            // took part in the matching; an unchanged size means none did.
            restSkuIds.removeAll(notWipeSkuIds);
            if (hadWipeSkuIdCount == restSkuIds.size()) {
                // 忽略数量，抓取第一个选项，设置需要所有人均或者餐桌数
                Map<Long, Integer> lessSkuCheckCount = new HashMap<>();
                // With nothing matched, the full requirement is charged to the rule's first SKU
                // alone.
                lessSkuCheckCount.put(unMatchMDish.getSkues().get(0).getId(), needSelectNum);
                mDishCheck.setSkuCheckMap(lessSkuCheckCount);
                lessDishSku = setLessCheckCountList(lessDishSku, mDishCheck);
            } else {
                Map<Long, Integer> lessSkuCheckCount = new HashMap<>();
                // Each matched SKU lowers the remaining need by its matched count, and the map is
                // cleared each time, so only the last matched SKU in rule order is kept, with what
                // is still missing. Example: 3 diners, rule SKUs A and B, one unit of each
                // ordered: two rows match, checkedSkus is {A:1, B:1}, need goes 3 to 2 to 1, and
                // the record is {B:1}.
                for (MDSkuTO sku : mustSelectSkus) {
                    Integer selectCount = restSkuCount.get(sku.getId());
                    if (ObjectUtils.nonNull(selectCount) && selectCount > 0) {
                        lessSkuCheckCount.clear();
                        needSelectNum -= checkedSkus.get(sku.getId());
                        lessSkuCheckCount.put(sku.getId(), needSelectNum);
                        wipeValidatedSku(restSkuCount, lessSkuCheckCount);
                    }
                }
                if (MapUtils.isNotEmpty(lessSkuCheckCount)) {
                    mDishCheck.setSkuCheckMap(lessSkuCheckCount);
                    lessDishSku = setLessCheckCountList(lessDishSku, mDishCheck);
                }
            }
        }
        // Written back because setLessCheckCountList may have created a new list. The following
        // wipe then consumes every matched unit, including units matched for a rule that still
        // failed.
        checkResult.setLessMDSettingCheckCountList(lessDishSku);
        //原点单sku数量减去已被使用的sku数量
        wipeValidatedSku(skuCounts, checkedSkus);
        return unValidatedList;
    }

    /**
     * 获取点单的数组汇总
     * @param skuCounts 点单信息
     * @return 点单的数组汇总
     */
    private List<Long> generateSkuIds(Map<Long, Integer> skuCounts) {
        // Expands the quantity map into one entry per unit, so {A:2, B:1} becomes [A, A, B] in the
        // map's iteration order; zero or negative quantities add nothing.
        List<Long> skuIds = new ArrayList<>();
        for (Map.Entry<Long, Integer> entry : skuCounts.entrySet()){
            Long key = entry.getKey();
            Integer value = entry.getValue();
            if (value > 0) {
                for (int i=0;i<value;i++) {
                    skuIds.add(key);
                }
            }
        }
        return skuIds;
    }

    /**
     * Runs the matching over the expanded rules and maps unmatched row indexes back to rules,
     * keyed by rule id so copies of one rule appear once; checkedSkus is filled as a side effect.
     */
    private List<MDSettingTO> getUnMatchMandatoryList(List<MDSettingTO> checkMDishes, List<Long> skuIds, Map<Long, Integer> checkedSkus) {
        Map<Long,MDSettingTO> unMatchedMDishesMap = new HashMap<>();
        int[][] mandatoryMatchMap = initMatchMap(checkMDishes, skuIds);
        List<Integer> unMatchedMandatoryIndexes = findUnMatchMandatory(mandatoryMatchMap, skuIds, checkedSkus);
        if (CollectionUtils.isNotEmpty(unMatchedMandatoryIndexes)) {
            for (Integer unMatchedMandatoryIndex : unMatchedMandatoryIndexes) {
                MDSettingTO unMatchedMandatory = checkMDishes.get(unMatchedMandatoryIndex);
                if (!unMatchedMDishesMap.containsKey(unMatchedMandatory.getId())) {
                    unMatchedMDishesMap.put(unMatchedMandatory.getId(), unMatchedMandatory);
                }
            }
        }
        return Lists.newArrayList(unMatchedMDishesMap.values());
    }

    /**
     * 生成矩阵，用于计算二分图的有，没有完美匹配
     * @param checkMDishes 必点方式
     * @param skuIds 实际点单
     * @return 矩阵
     */
    private int[][] initMatchMap (List<MDSettingTO> checkMDishes, List<Long> skuIds) {
        // Rows are expanded rule copies and columns are ordered units; a cell is 1 when the unit's
        // SKU belongs to that row's rule, so a unit can satisfy any row whose rule lists it.
        int[][] mandatoryMatchMap = new int[checkMDishes.size()][skuIds.size()];
        for (int i=0;i<checkMDishes.size();i++){
            MDSettingTO mandatory = checkMDishes.get(i);
            List<MDSkuTO> skues = mandatory.getSkues();
            for (MDSkuTO sku:skues) {
                long skuId = sku.getId();
                for (int j=0;j < skuIds.size(); j++) {
                    // skuId is a primitive long, so the boxed list element is unboxed and compared
                    // by value rather than by reference.
                    if (skuIds.get(j) == skuId) {
                        mandatoryMatchMap[i][j] = 1;
                    }
                }
            }
        }
        return mandatoryMatchMap;
    }


    /**
     * 获取未完美匹配的必点规则
     * @param map 矩阵
     * @param skuIds 实际点单
     * @param checkedSkus 被消化的实际点单
     * @return 未匹配到必点规则的indexes
     */
    private List<Integer> findUnMatchMandatory(int[][] map, List<Long> skuIds, Map<Long, Integer> checkedSkus) {
        // skuMatchMap[j] 为第j个点单sku所匹配的必点行，-1表示未被匹配
        List<Integer> unMatchMandatory = new ArrayList<>();
        int[] skuMatchMap = new int[skuIds.size()];
        boolean[] used = new boolean[skuIds.size()];
        // -1 marks a unit column that no row holds yet.
        Arrays.fill(skuMatchMap, -1);
        for (int i=0;i<map.length;i++) {
            // The visited flags are reset for each row so every row gets a fresh augmenting-path
            // search; matches from earlier rows persist in skuMatchMap and may be rerouted.
            Arrays.fill(used, false);
            // A row that finds no augmenting path stays unmatched; because the matching is
            // maximum, the number of such rows equals the units still missing.
            if (!match(i,map,skuMatchMap,used)) {
                unMatchMandatory.add(i);
            }
        }
        // skuMatchMap is final only after every row has been tried, so matched counts per SKU are
        // tallied here.
        generateHadValidatedSku(checkedSkus, skuIds, skuMatchMap);
        return unMatchMandatory;
    }

    /**
     * 找增广路，从第line行试图匹配。
     */
    private boolean match(int line, int[][] map, int[] skuMatchMap, boolean[] used) {
        // Depth-first search over unit columns: a free column is taken directly, and a taken one
        // is freed by recursively finding another column for its current row. used stops a column
        // being visited twice in one search, which also bounds the recursion.
        for (int i = 0, length_ = used.length; i < length_; i++) {
            if ((map[line][i] == 1) && !used[i]) {// 如果有关系且未使用,则标记边为已用
                used[i] = true;
                // 如果第i个sku还未被匹配，或者其已匹配的必点行可以找到其他sku，则第i个sku匹配给当前行
                if (skuMatchMap[i] == -1 || match(skuMatchMap[i], map, skuMatchMap, used)) {
                    skuMatchMap[i] = line;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Counts matched unit columns per SKU into checkedSkus, adding to any value already there;
     * columns [A, A, B] with the first and last matched give {A:1, B:1}.
     */
    private void generateHadValidatedSku(Map<Long, Integer> checkedSkus, List<Long> skuIds, int[] skuMatchMap) {
        for (int i=0;i<skuMatchMap.length;i++){
            if (skuMatchMap[i]!=-1) {
                Long skuId = skuIds.get(i);
                Integer burned;
                if (ObjectUtils.isNull(checkedSkus.get(skuId))) {
                    burned = 0;
                }else {
                    burned = checkedSkus.get(skuId);
                }
                if(burned == null) {
                    burned = 0;
                }
                checkedSkus.put(skuId, burned + 1);
            }
        }
    }

    /**
     * Subtracts consumed counts in place through entry.setValue, flooring at 0. SKUs absent from
     * skuCounts are never added, and a null or empty consumption map leaves skuCounts untouched.
     */
    private void wipeValidatedSku(Map<Long, Integer> skuCounts, Map<Long, Integer> checkedSkus) {
        if (checkedSkus == null || checkedSkus.isEmpty()) {
            return;
        }
        for (Map.Entry<Long, Integer> entry : skuCounts.entrySet()) {
            if (checkedSkus.containsKey(entry.getKey())) {
                Integer validatedCount = checkedSkus.get(entry.getKey());
                entry.setValue(Math.max(entry.getValue() - validatedCount, 0));
            }
        }
    }

    /**
     * Repeats each rule once per required unit: needSelectGoodsNum copies for a table-type rule,
     * and that number times peopleCount otherwise. A one-of-several per-customer rule with 4
     * diners becomes 4 rows.
     */
    private List<MDSettingTO> generateRules(List<MDSettingTO> mandatoryDishes) {
        List<MDSettingTO> mandatoryRules = new ArrayList<>();
        for (MDSettingTO mandatoryDish:mandatoryDishes){
            int selectGoodsNum = needSelectGoodsNum(mandatoryDish);
            if (Integer.valueOf(MandatoryDishesType.BY_TABLE.getType()).equals(mandatoryDish.getType())){
                for (int i=0;i<selectGoodsNum;i++){
                    mandatoryRules.add(mandatoryDish);
                }
            } else {
                for (int i=0;i<selectGoodsNum*peopleCount;i++){
                    mandatoryRules.add(mandatoryDish);
                }
            }
        }
        return mandatoryRules;
    }


    /**
     * 计算信息需要选择的份数
     *
     * @param mandatoryDish 必点规则
     */
    private int needSelectGoodsNum(MDSettingTO mandatoryDish) {
        // A fixed-SKU rule needs one unit per listed SKU; every other rule type needs one unit.
        if (MandatoryDishRuleType.FIX_SKU.getType().equals(mandatoryDish.getRuleType())) {
            return mandatoryDish.getSkues().size();
        }
        if (MandatoryDishRuleType.ONE_OF_MULTIPLE.getType().equals(mandatoryDish.getRuleType())) {
            return 1;
        }
        return 1;
    }

    public void setPeopleCount(Integer peopleCount) {
        this.peopleCount = peopleCount;
    }

    public Integer getPeopleCount() {
        return peopleCount;
    }

    /**
     * 按照餐桌，某一组已完全点上
     * @param mDish 必点规则
     * @param skuCounts 点单数量
     * @param checkResult 必点报告
     * @return 未校验通过的必点规则
     */
    private List<MDSettingTO> validateMoreAndWipe(MDSettingTO mDish, Map<Long, Integer> skuCounts, CheckResult checkResult) {
        // The rule's SKU ids go into a list, so each membership test below is a linear scan.
        List<MDSkuTO> skuList = mDish.getSkues();
        // 检测是否选择一个就通过
        List<Long> skuIds = Lists.newArrayList();
        for (MDSkuTO sku : skuList) {
            skuIds.add(sku.getId());
        }
        //不校验下单数量,规则只适用于一个单子,故取出所有sku根据skuID

        MDSettingCheck moreDishCheck = new MDSettingCheck();
        // check turns true when any SKU of the rule has a positive quantity; the quantity is never
        // compared with a requirement.
        boolean check = false;
        Map<Long, Integer> moreDishSkuCheckMap = new HashMap<>();
        List<MDSettingTO> unValidatedList = Lists.newArrayList();
        for (Map.Entry<Long, Integer> entity : skuCounts.entrySet()) {
            Long key = entity.getKey();
            Integer value = entity.getValue();
            if (skuIds.contains(key) && value > 0) {
                check = true;
                moreDishSkuCheckMap.put(key, value);
            }
        }
        if (check){
            // On a hit, the rule is both returned and recorded in the more-list with each matching
            // SKU's full ordered quantity.
            unValidatedList.add(mDish);
            moreDishCheck.setMdSettingTO(mDish);
            moreDishCheck.setSkuCheckMap(moreDishSkuCheckMap);
            // The more-list is appended to directly, so the CheckResult must already hold a
            // non-null list.
            checkResult.getMoreMDSettingCheckCountList().add(moreDishCheck);
        }
        // All ordered units of the rule's SKUs are consumed, leaving 0 for later rules; with no
        // hit the map is empty and nothing changes.
        wipeValidatedSku(skuCounts, moreDishSkuCheckMap);
        return unValidatedList;
    }
}
