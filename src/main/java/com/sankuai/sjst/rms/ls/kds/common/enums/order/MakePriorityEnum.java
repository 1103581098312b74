/*
 * Maps make priorities to and from their constant names so a list of them can be kept as one
 * comma-joined string and read back. enumToString writes the names; convertDelimitedNameToEnums
 * splits such a string and passes the pieces to multiNameToEnum, which resolves each one through
 * nameToEnum. compareTo orders two priorities that may be null by their numeric level.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums.order;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum MakePriorityEnum {
    URGENT(1, "加急");

    private static final String DELIMITER = ",";

    private static final String DELIMITER_REGX = "[,]";

    private MakePriorityEnum(int priorityLevel, String desc) {
        this.priorityLevel = priorityLevel;
        this.desc = desc;
    }

    /**
     * Numeric rank read by compareTo; URGENT carries 1.
     */
    private final int priorityLevel;

    private final String desc;

    /**
     * Joins constant names with commas in list order, with no separator after the last. [URGENT,
     * URGENT] gives "URGENT,URGENT", and a null or empty list gives an empty string.
     */
    public static String enumToString(List<MakePriorityEnum> makePriorityEnums) {
        if (makePriorityEnums == null || makePriorityEnums.isEmpty()) {
            return "";
        }

        int size = makePriorityEnums.size();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < size; i++) {
            result.append(makePriorityEnums.get(i).name());
            if (i < size - 1) {
                result.append(DELIMITER);
            }
        }
        return result.toString();
    }

    /**
     * Unknown and null names are skipped and duplicates are kept, so ["URGENT", "x", "URGENT"]
     * yields [URGENT, URGENT].
     */
    public static List<MakePriorityEnum> multiNameToEnum(List<String> makePriorityStrs) {
        if (makePriorityStrs == null || makePriorityStrs.isEmpty()) {
            return Lists.newArrayList();
        }

        List<MakePriorityEnum> result = new ArrayList<>();
        for (String makePriorityStr : makePriorityStrs) {
            MakePriorityEnum makePriorityEnum = nameToEnum(makePriorityStr);
            if (makePriorityEnum != null) {
                result.add(makePriorityEnum);
            }
        }
        return result;
    }

    public static List<MakePriorityEnum> convertDelimitedNameToEnums(String delimitedMakePriorityStr) {
        if (delimitedMakePriorityStr == null || delimitedMakePriorityStr.isEmpty()) {
            return Lists.newArrayList();
        }

        // String.split drops trailing empty pieces, so ",," gives a zero-length array (caught
        // next) and "URGENT," gives just ["URGENT"].
        String[] splitStrings = delimitedMakePriorityStr.split(DELIMITER_REGX);
        if (splitStrings.length == 0) {
            return Lists.newArrayList();
        }
        return multiNameToEnum(Arrays.asList(splitStrings));
    }

    public static MakePriorityEnum nameToEnum(String name) {
        if (name == null) {
            return null;
        }

        // Exact, case-sensitive match on name(). Unlike valueOf, a miss returns null instead of
        // throwing.
        for (MakePriorityEnum makePriorityEnum : MakePriorityEnum.values()) {
            if (makePriorityEnum.name().equals(name)) {
                return makePriorityEnum;
            }
        }

        return null;
    }

    /**
     * 为了处理枚举是否为null
     */
    public static int compareTo(MakePriorityEnum priority1, MakePriorityEnum priority2) {
        if (priority1 == null && priority2 == null) {
            return 0;
        }
        // Null ranks below any priority, so compareTo(null, URGENT) is -1.
        if (priority1 == null) {
            return -1;
        }
        if (priority2 == null) {
            return 1;
        }
        return Long.compare(priority1.getPriorityLevel(), priority2.getPriorityLevel());
    }

    public int getPriorityLevel() {
        return priorityLevel;
    }
}
