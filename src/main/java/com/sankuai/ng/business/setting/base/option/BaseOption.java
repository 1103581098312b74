/*
 * Two-way lookup between integer codes and display names, shared by all option subclasses. The
 * constructor calls fillOptions once to fill an insertion-ordered map, and every conversion reads
 * that map. Subclasses override getDefaultCode to choose the fallback for a single lookup that
 * misses; list conversions drop misses instead.
 */
package com.sankuai.ng.business.setting.base.option;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 选项的基类，维护code与展示名称的对应关系
 */

public abstract class BaseOption implements TypeCodeConverter {


    /**
     * The LinkedHashMap keeps the order in which fillOptions inserted entries, and that order
     * decides the order of getAllNames and toCodes results.
     */
    private LinkedHashMap<Integer, String> options = new LinkedHashMap<>();

    /**
     * fillOptions runs inside this constructor, before subclass instance fields are set, so an
     * override must use only static values or enum values.
     */
    public BaseOption() {
        this.fillOptions(options);
    }


    /**
     * 填充code与展示名称的对应关系
     * @param map
     */
    protected abstract void fillOptions(Map<Integer, String> map);


    @Override
    public List<String> getAllNames() {
        return new ArrayList(options.values());
    }

    @Override
    public String toName(Integer code) {
        // A known code returns its label; otherwise the default code's label is returned, which is
        // null when the default is null or not in the map.
        return options.containsKey(code) ? options.get(code) : options.get(getDefaultCode());
    }

    @Override
    public Integer toCode(String name) {
        // The first match in insertion order wins; with no match, the default code is returned.
        for (Map.Entry<Integer, String> entry : options.entrySet()) {
            if (StringUtils.contentEquals(name, entry.getValue())) {
                return entry.getKey();
            }
        }

        return getDefaultCode();
    }

    @Override
    public List<Integer> toCodes(List<String> name) {
        List<Integer> codes = new ArrayList<>();
        if (CollectionUtils.isEmpty(name)) {
            return codes;
        }
        // The outer loop runs over options, so results follow option order, not input order, and
        // each code appears at most once. For example, CheckoutStatOption given ["总额", "已结金额"]
        // yields [1, 2]; names that don't match are dropped.
        for (Map.Entry<Integer, String> entry : options.entrySet()) {
            for (String n : name) {
                if (StringUtils.contentEquals(n, entry.getValue())) {
                    codes.add(entry.getKey());
                    break;
                }
            }
        }

        return codes;
    }


    @Override
    public List<String> toNames(List<Integer> codes) {
        List<String> names = new ArrayList<>();
        if (CollectionUtils.isEmpty(codes)) {
            return names;
        }
        // Keeps input order and duplicates; a code without a label is skipped rather than
        // defaulted.
        for (Integer code : codes) {
            if (options.containsKey(code)) {
                names.add(options.get(code));
            }
        }
        return names;
    }

    /**
     * Null means there is no fallback code.
     */
    @Override
    public Integer getDefaultCode() {
        return null;
    }
}
