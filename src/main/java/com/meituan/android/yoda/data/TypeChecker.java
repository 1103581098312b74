/*
 * Parses a verification type string such as "2,3,5| 4,6| 7" into OR-related groups of AND-combined
 * type ids, and builds a second list that keeps each group whose ids are all known to
 * VerifyTypeEnum and puts an empty list in place of a group with any unknown id. Both lists are
 * filled once in the constructor, reached through create, and each group with ids adds exactly one
 * support entry, keeping the indexes aligned. Callers then query counts, groups, single-type
 * status and where a type appears. Descriptions come from a JSON map loaded by parseTypeInfo,
 * which describeTypes needs first.
 */
package com.meituan.android.yoda.data;

import android.text.TextUtils;

import com.meituan.android.yoda.util.YodaUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在一次接口请求对象中，类型验证信息<br/>
 * 主要承载原始类型信息、原始类型支持信息<br/>
 * 支持信息包括：原组合支持，原组合外支持<br/>
 */
public final class TypeChecker {

    private static String TAG = "d";

    private static final Pattern PIPE_PATTERN = Pattern.compile("\\|");

    private static final Pattern COMMA_PATTERN = Pattern.compile(",");

    /**
     * 原始类型数据，如 2,3,5| 4,6| 7 为原类型(origin type array)<br/>
     * 外层为或的关系，多个内层组为与的关系<br/>
     * 如 2,3,5| 4,6| 7 为 二三五 或 四六 或 七<br/>
     * 如 3,6,7| 9,7, 为 三六七 或 九七
     */
    private ArrayList<ArrayList<Integer>> originTypeList = new ArrayList<>(8);

    /**
     * 本地支持的类型组合，含有不支持类型的组以空列表占位
     */
    private ArrayList<ArrayList<Integer>> supportTypeList;

    /**
     * 验证类型信息数据
     */
    private List<TypeInfo> typeInfoList;

    /**
     * 验证类型信息
     */
    public static class TypeInfo {

        public int id;
        public String desc;
        public String name;

        // 本地是否支持该类型
        public boolean supported;

    }

    /**
     * Parsing runs first because fillSupportTypes reads the groups it produces; an empty or null
     * string leaves both lists empty.
     */
    private TypeChecker(String originTypeUnformatted) {
        // 将原组合类型数据分组写入
        parseGroups(originTypeUnformatted, originTypeList);

        // 支持类型
        supportTypeList = new ArrayList<>(8);
        // 根据 isKnownType(int type) 判断过滤 originTypeList 的 type
        fillSupportTypes(supportTypeList, originTypeList);
    }

    @Override
    public String toString() {
        return "TypeChecker{" +
                "originTypeList=" + originTypeList +
                ", supportTypeList=" + supportTypeList +
                '}' + super.toString();
    }

    public static TypeChecker create(String originTypeUnformatted) {
        return new TypeChecker(originTypeUnformatted);
    }

    /**
     * 获取原始类型数量<br/>
     *
     * @return 默认是 0, 不会返回 -1
     */
    public int getOriginTypeCount() {
        return originTypeList.size();
    }

    /**
     * 获取支持类型数量<br/>
     *
     * @return 默认是 0, 不会返回 -1
     * @see #getSupportType(int) 类型数组
     */
    public int getSupportTypeCount() {
        return supportTypeList.size();
    }

    /**
     * Matches by list equality, element by element in order: in "2,3,5|4,6|7", [4,6] gives 1 while
     * [6,4] gives -1.
     */
    public int indexOfOriginType(ArrayList<Integer> type) {
        return originTypeList.indexOf(type);
    }

    public int indexOfOriginGroup(ArrayList<Integer> type) {
        return originTypeList.indexOf(type);
    }

    /**
     * 获取特定的原始组合
     *
     * @param index 为0时表示第一组
     * @return 类型数组
     */
    public ArrayList<Integer> getOriginType(int index) {
        // An index past the end returns null; the index must not be negative, since -1 passes this
        // check and reaches ArrayList.get.
        if (index > getOriginTypeCount() - 1) {
            return null;
        }
        return originTypeList.get(index);
    }

    /**
     * 获取特定的本地支持组合
     *
     * @param index 为0时表示第一组
     * @return 类型数组
     */
    public ArrayList<Integer> getSupportType(int index) {
        if (index > getSupportTypeCount() - 1) {
            return null;
        }
        return supportTypeList.get(index);
    }

    /**
     * 该原组合是否具有本地支持的额外的类型
     *
     * @param index 第几组，默认0
     * @return true 具有额外类型， false 不具有额外的类型
     */
    public boolean hasExtraSupport(int index) {
        // For "71,5|4", where 5 is not a known id, the support list is [[],[4]], so group 0
        // compares 0 with 2 and returns true, group 1 compares 1 with 1 and returns false, and an
        // index beyond either list returns true.
        if (index >= getOriginTypeCount() || index >= getSupportTypeCount()) {
            return true;
        }
        // 长度相等即可
        return getSupportType(index).size() != getOriginType(index).size();
    }

    /**
     * 是否是单一验证类型
     *
     * @return true 是，false 否
     */
    public boolean isSingleType() {
        // True only when both lists hold at most one group of at most one id: "71" gives true,
        // "71,4" or "71|4" gives false, and an empty string, with no groups, gives true.
        return getSupportTypeCount() <= 1 && getOriginTypeCount() <= 1 &&
                (getSupportTypeCount() == 0 || getSupportType(0).size() <= 1) &&
                (getOriginTypeCount() == 0 || getOriginType(0).size() <= 1);
    }

    /**
     * 找出包含该验证类型的原组合索引，没有时返回 -1
     *
     * @param type 验证类型
     * @return 从外层循环开始，返回最后一个原组包含该验证类型的
     */
    public int findOriginGroup(int type) {
        // Scans every group without stopping, so the last match wins: in "4,71|4", type 4 gives 1.
        int result = -1;
        for (int i = 0; i < originTypeList.size(); i++) {
            ArrayList<Integer> list = originTypeList.get(i);
            if (list.indexOf(type) != -1) {
                result = i;
            }
        }
        return result;
    }

    /**
     * 判断单一类型是否原组合的，而不是本地支持的
     *
     * @param type 单一类型
     * @return true 原组合独有的类型，false 原组合与支持类型都有的
     */
    public boolean isOriginOnly(int type) {
        // Because unknown groups are blanked in the support list, an id found only in such groups
        // counts as origin-only: in "71,5|4", 71 gives true and 4 gives false.
        return containsType(originTypeList, type) && !containsType(supportTypeList, type);
    }

    /**
     * 解析验证类型信息
     *
     * @param allVerifyType 所有验证类型信息字符串
     */
    public void parseTypeInfo(String allVerifyType) {
        try {
            // The input must be a JSON object keyed by type id; each value, whether a nested
            // object or a JSON string, is re-parsed from its text and stored back as an object so
            // the second pass can call getJSONObject.
            JSONObject jsonObject = new JSONObject(allVerifyType);
            for (Iterator<String> keys = jsonObject.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONObject obj = new JSONObject(jsonObject.get(key).toString());
                jsonObject.put(key, obj);
            }
            // Built in a local list and assigned only after every entry parses, so a JSONException
            // leaves the previous typeInfoList in place.
            List<TypeInfo> typeInfoList = new ArrayList<>();
            for (Iterator<String> keys = jsonObject.keys(); keys.hasNext(); ) {
                String key = keys.next();
                TypeInfo typeInfo = new TypeInfo();
                // Keys must be decimal integers; Integer.parseInt throws NumberFormatException
                // otherwise, and the handler here catches only JSONException.
                typeInfo.id = Integer.parseInt(key);
                typeInfo.desc = jsonObject.getJSONObject(key).getString("desc");
                typeInfo.name = jsonObject.getJSONObject(key).getString("name");
                // Reflects whether VerifyTypeEnum knows the id, independent of the origin string.
                typeInfo.supported = VerifyTypeEnum.isKnownType(typeInfo.id);
                typeInfoList.add(typeInfo);
            }
            this.typeInfoList = typeInfoList;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将验证类型array 转化为可读的字符串
     *
     * @param typeArray 类型ID数组
     * @return 转化结果，如 滑动 + 短信
     */
    public String describeTypes(List<Integer> typeArray) {
        // Joins descriptions with '+', so [71,4] gives the description of 71, '+', then that of 4;
        // ids absent from the loaded info add an empty string, and an empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < typeArray.size(); i++) {
            if (i == 0) {
                sb.append(getTypeDesc(typeArray.get(i)));
            } else {
                sb.append('+');
                sb.append(getTypeDesc(typeArray.get(i)));
            }
        }
        return sb.toString();
    }

    /**
     * 仅仅获取该验证方式类型描述
     *
     * @param type 验证类型
     * @return 类型描述
     */
    private String getTypeDesc(int type) {
        // Needs a successful parseTypeInfo first; until then typeInfoList is null and this loop
        // throws NullPointerException.
        for (TypeInfo typeInfo : typeInfoList) {
            if (typeInfo.id == type) {
                return typeInfo.desc;
            }
        }
        return "";
    }

    /**
     * 原组合或支持组合中是否包含指定的类型
     *
     * @param types 支持的类型集合
     * @param type  指定类型
     * @return true 支持指定的类型，false 不支持该类型
     */
    private boolean containsType(ArrayList<ArrayList<Integer>> types, int type) {
        for (ArrayList<Integer> tl : types) {
            for (Integer t : tl) {
                if (t == type) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 将原始类型进行过滤并填充进支持类型
     *
     * @param supportTypes 待填充的支持类型列表
     * @param originTypes  原始类型，类型组以或的关系存在
     */
    private void fillSupportTypes(List<ArrayList<Integer>> supportTypes, List<ArrayList<Integer>> originTypes) {
        if (supportTypes == null || originTypes == null) {
            return;
        }
        // Each group with ids adds exactly one entry: the group itself when every id is known, or
        // an empty list at its first unknown id.
        for (ArrayList<Integer> list : originTypes) {
            for (int i = 0; i < list.size(); i++) {
                // 只要有一个或一个以上未知的类型，组合也算作未知类型，继续不处理了
                if (!VerifyTypeEnum.isKnownType(list.get(i))) {
                    // use empty list as unknown type held in place
                    supportTypes.add(new ArrayList<Integer>());
                    // Stops at the first unknown id, so later ids in that group are not checked.
                    break;
                }
                // 直到判断完最后一个已知的类型，才可以加入
                else if (i == list.size() - 1) {
                    supportTypes.add(list);
                }
            }
        }
    }

    /**
     * 解析验证类型字符串，组之间以 | 分割，组内以 , 分割<p>
     *
     * @param groupsString 验证方式字符串
     * @param targetList   或关系，内容
     */
    private void parseGroups(String groupsString, ArrayList<ArrayList<Integer>> targetList) {
        if (TextUtils.isEmpty(groupsString)) {
            return;
        }
        // Trims the whole string before splitting, so "2,3,5| 4,6| 7" yields three groups; the
        // leading space of each later piece is trimmed by parseIds.
        String[] groups = PIPE_PATTERN.split(groupsString.trim());
        for (String group : groups) {
            // Empty pieces come from leading or doubled pipes, e.g. "|71" yields only [71].
            if (TextUtils.isEmpty(group)) {
                continue;
            }
            ArrayList<Integer> sub = new ArrayList<>(4);
            parseIds(group, sub);
            targetList.add(sub);
        }
    }

    /**
     * 将类型字符串解析为 List 数组
     *
     * @param typesString 支持三种类型参数，一是 2,3,5，二是 3,6，三是 9
     * @param targetList  列表
     */
    private void parseIds(String typesString, ArrayList<Integer> targetList) {
        // Split drops trailing empty strings, so "9,7," gives [9,7]; each piece goes to
        // YodaUtils.toInt as it is.
        String[] array = COMMA_PATTERN.split(typesString.trim());
        for (String str : array) {
            targetList.add(YodaUtils.toInt(str));
        }
    }


}
