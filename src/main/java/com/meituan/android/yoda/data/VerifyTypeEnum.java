/*
 * Maps numeric verification type ids to localized names and answers whether an id is known,
 * whether it is reserved, and how a list of ids reads. The public static methods delegate to one
 * registry whose static maps are filled once in a static block when the registry class is first
 * used. nameMap receives the string resource of each named type; reservedMap receives reserved ids
 * mapped to empty strings, which are then merged into nameMap so those ids also count as known.
 * TypeChecker relies on isKnownType to decide which groups are supported locally.
 */
package com.meituan.android.yoda.data;

import android.support.v4.util.ArrayMap;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.util.YodaUtils;

import java.util.List;
import java.util.Map;

/**
 * 验证类型映射关系
 */
public final class VerifyTypeEnum {

    /**
     * 验证码
     */
    public static final int CAPTCHA = 1;

    /**
     * 短信验证码
     */
    public static final int SMS = 4;

    /**
     * 支付密码
     */
    public static final int PAY_PASSWORD = 18;

    /**
     * 语音
     */
    public static final int VOICE = 40;

    /**
     * 滑动
     */
    public static final int SLIDE = 71;

    /**
     * 历史地点
     */
    public static final int HISTORY_LOCATION = 79;

    /**
     * 手机号
     */
    public static final int PHONE_NUMBER = 87;

    /**
     * 生日
     */
    public static final int BIRTHDAY = 89;

    /**
     * 支付安全码
     */
    public static final int PAY_CODE = 97;

    /**
     * 姓名
     */
    public static final int NAME = 100;

    /**
     * 历史购买
     */
    public static final int HISTORY_BOUGHT = 69;

    /**
     * 九宫格验证
     */
    public static final int NINE_DIAGRAM = 103;

    /**
     * 语音验证
     */
    public static final int VOICE_VERIFY = 106;

    /**
     * 活体识别检测
     */
    public static final int LIVENESS = 109;

    /**
     * 人脸识别
     */
    public static final int FACE = 108;

    /**
     * 图文选择
     */
    public static final int IMG_SELECTION = 130;

    /**
     * 身份证
     */
    public static final int ID_CARD = 110;

    /**
     * 银行卡
     */
    public static final int BANK_CARD = 111;

    /**
     * 三方安全验证
     */
    public static final int THIRD_PARTY = 122;

    /**
     * 保留的类型 ID
     */
    public static final int TYPE_RESERVED_1 = 2147483646;

    /**
     * Each reserved id is one below the one before, from Integer.MAX_VALUE - 1 for TYPE_RESERVED_1
     * down to Integer.MAX_VALUE - 5 for TYPE_RESERVED_5; TYPE_MAX is Integer.MAX_VALUE.
     */
    public static final int TYPE_RESERVED_2 = 2147483645;

    public static final int TYPE_RESERVED_3 = 2147483644;

    public static final int TYPE_RESERVED_4 = 2147483643;

    public static final int TYPE_RESERVED_5 = 2147483642;

    public static final int TYPE_MAX = 2147483647;

    /**
     * True for any id in nameMap, which after the static block includes the reserved ids put
     * there: 71 gives true, 5 gives false.
     */
    public static boolean isKnownType(int type) {
        return VerifyTypeRegistry.getInstance().containsType(type);
    }

    public static String describeTypes(List<Integer> typeArray) {
        return VerifyTypeRegistry.getInstance().describe(typeArray);
    }

    /**
     * Checks reservedMap only, so named types such as 71 return false.
     */
    public static boolean isReservedType(int type) {
        return VerifyTypeRegistry.getInstance().isReserved(type);
    }

    private static class VerifyTypeRegistry {

        private static final String EMPTY = "";

        /**
         * Both maps are declared before INSTANCE and the static block, and static initializers run
         * in text order, so the maps exist when the block fills them.
         */
        private static ArrayMap<Integer, String> nameMap = new ArrayMap<>();

        private static Map<Integer, String> reservedMap = new ArrayMap<>();

        /**
         * The instance holds no state of its own; every lookup reads the static maps.
         */
        private static VerifyTypeRegistry INSTANCE = new VerifyTypeRegistry();

        static {
            // Names are fetched through YodaUtils.getString2 when the class is first initialized
            // and stored, so later lookups return those stored strings.
            nameMap.put(CAPTCHA, YodaUtils.getString2(R.string.yoda_verify_type_enum_capcha));
            nameMap.put(SMS, YodaUtils.getString2(R.string.yoda_verify_type_enum_message));
            nameMap.put(PAY_PASSWORD, YodaUtils.getString2(R.string.yoda_verify_type_enum_pay_pwd));
            nameMap.put(VOICE, YodaUtils.getString2(R.string.yoda_verify_type_enum_voice));
            nameMap.put(SLIDE, YodaUtils.getString2(R.string.yoda_verify_type_enum_slide));
            nameMap.put(HISTORY_LOCATION, YodaUtils.getString2(R.string.yoda_verify_type_enum_history_location));
            nameMap.put(PHONE_NUMBER, YodaUtils.getString2(R.string.yoda_verify_type_enum_phone_number));
            nameMap.put(BIRTHDAY, YodaUtils.getString2(R.string.yoda_verify_type_enum_birthday));
            nameMap.put(PAY_CODE, YodaUtils.getString2(R.string.yoda_verify_type_enum_pay_code));
            nameMap.put(NAME, YodaUtils.getString2(R.string.yoda_verify_type_enum_name));
            nameMap.put(HISTORY_BOUGHT, YodaUtils.getString2(R.string.yoda_verify_type_enum_history_bought));
            nameMap.put(NINE_DIAGRAM, YodaUtils.getString2(R.string.yoda_verify_type_enum_nine_diagram));
            nameMap.put(IMG_SELECTION, YodaUtils.getString2(R.string.yoda_verify_type_new_img_selection));
            nameMap.put(VOICE_VERIFY, YodaUtils.getString2(R.string.yoda_verify_type_enum_voice_verify));
            nameMap.put(FACE, YodaUtils.getString2(R.string.yoda_verify_type_enum_face_verify));
            nameMap.put(LIVENESS, YodaUtils.getString2(R.string.yoda_verify_type_enum_verify_liveness));
            nameMap.put(ID_CARD, YodaUtils.getString2(R.string.yoda_verify_type_enum_verify_idcard));
            nameMap.put(BANK_CARD, YodaUtils.getString2(R.string.yoda_verify_type_enum_verify_bank_card));
            nameMap.put(THIRD_PARTY, YodaUtils.getString2(R.string.yoda_verify_type_enum_third_party_verify));

            reservedMap.put(TYPE_MAX, EMPTY);
            reservedMap.put(TYPE_RESERVED_1, EMPTY);
            reservedMap.put(TYPE_RESERVED_2, EMPTY);
            reservedMap.put(TYPE_RESERVED_4, EMPTY);

            // Merging gives reserved ids empty names in nameMap, so containsType accepts them
            // while getName returns "" for them.
            nameMap.putAll(reservedMap);
        }

        public static VerifyTypeRegistry getInstance() {
            return INSTANCE;
        }


        boolean containsType(int type) {
            boolean result = false;
            // Linear scan that unboxes each key for comparison and stops at the first match.
            for (Map.Entry<Integer, String> entry : nameMap.entrySet()) {
                if (entry.getKey() == type) {
                    result = true;
                    break;
                }
            }
            return result;
        }

        /**
         * [71,4] gives the slide name, '+', then the SMS name; unknown ids add "", so [5,4] gives
         * '+' followed by the SMS name.
         */
        String describe(List<Integer> typeArray) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < typeArray.size(); i++) {
                if (i == 0) {
                    sb.append(getName(typeArray.get(i)));
                } else {
                    sb.append('+');
                    sb.append(getName(typeArray.get(i)));
                }
            }
            return sb.toString();
        }

        /**
         * Returns EMPTY when the id is absent, so an unknown id and a reserved id both read as "".
         */
        String getName(int type) {
            String result = EMPTY;
            for (Map.Entry<Integer, String> entry : nameMap.entrySet()) {
                if (entry.getKey() == type) {
                    result = entry.getValue();
                    break;
                }
            }
            return result;
        }

        /**
         * Same linear scan as containsType, over reservedMap instead of nameMap.
         */
        boolean isReserved(int type) {
            boolean result = false;
            for (Map.Entry<Integer, String> entry : reservedMap.entrySet()) {
                if (entry.getKey() == type) {
                    result = true;
                    break;
                }
            }
            return result;
        }
    }

}
