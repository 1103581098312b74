/*
 * Builds the built-in hotkey configuration that the manager falls back to when no saved groups
 * exist. getDefaultGroups calls five builders. Each builder creates a group whose name, id and
 * scope all come from one HotKeyScope constant, attaches an empty list and fills it through
 * createHotKey. createHotKey turns each entry into a HotKey whose id and enum code both come from
 * the HotKeyEnum, reuses the name as dialog text when none is given, and generates the shortcut
 * label through describeKeyCombo when no label is passed. Nothing is kept between calls, so every
 * call returns new objects that callers may change.
 */
package com.sankuai.ng.hotkey;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public class DefaultHotKeys {
    //默认热键分组
    public static List<HotKeyGroup> getDefaultGroups() {
        List<HotKeyGroup> groups = new ArrayList<>();
        groups.add(buildOrderTableGroup());
        groups.add(buildSettleGroup());
        groups.add(buildCartGroup());
        groups.add(buildConventionalGroup());
        groups.add(buildOrderPageGroup());
        return groups;
    }

    /**
     * 桌台列表页热键
     */
    public static HotKeyGroup buildOrderTableGroup() {
        // Every builder sets up its group the same way: display name from the scope description,
        // id from the scope's numeric value as a string, and the scope itself.
        HotKeyGroup group = new HotKeyGroup();
        group.setGroupName(HotKeyScope.ORDER_TABLE.getDesc());
        group.setGroupId(String.valueOf(HotKeyScope.ORDER_TABLE.getScope()));
        group.setScope(HotKeyScope.ORDER_TABLE);
        List<HotKey> hotKeys = new ArrayList<>();
        // The list is attached before it is filled; the group holds this same list, so the adds
        // below appear in the group without another setter call.
        group.setHotKeys(hotKeys);

        // Ctrl+T here opens table transfer, while the cart group binds Ctrl+Shift+T to another
        // action; they stay apart only because the manager compares the Shift bit too.
        hotKeys.add(createHotKey("转台", null,
                "进入转台选择页面",
                KeyEvent.KEYCODE_T, KeyEvent.META_CTRL_ON, HotKey.HotKeyType.REQUIRED, HotKeyScope.ORDER_TABLE,
                HotKeyEnum.DINNER_TRANS));

        // Ctrl+1 to Ctrl+4 choose the four table filters; these are the number-row key codes, so
        // keypad digits, which have their own codes, do not match.
        hotKeys.add(createHotKey("全部桌台", null,
                "查看全部桌台",
                KeyEvent.KEYCODE_1, KeyEvent.META_CTRL_ON, HotKey.HotKeyType.REQUIRED, HotKeyScope.ORDER_TABLE,
                HotKeyEnum.FILTER_TABLE_ALL));

        hotKeys.add(createHotKey("空桌台", null,
                "查看空桌台",
                KeyEvent.KEYCODE_2, KeyEvent.META_CTRL_ON, HotKey.HotKeyType.REQUIRED, HotKeyScope.ORDER_TABLE,
                HotKeyEnum.FILTER_TABLE_EMPTY));

        hotKeys.add(createHotKey("待下单桌台", null,
                "查看待下单桌台",
                KeyEvent.KEYCODE_3, KeyEvent.META_CTRL_ON, HotKey.HotKeyType.REQUIRED, HotKeyScope.ORDER_TABLE,
                HotKeyEnum.FILTER_TABLE_SUBMIT));

        hotKeys.add(createHotKey("待结账桌台", null,
                "查看待结账桌台",
                KeyEvent.KEYCODE_4, KeyEvent.META_CTRL_ON, HotKey.HotKeyType.REQUIRED, HotKeyScope.ORDER_TABLE,
                HotKeyEnum.FILTER_TABLE_WAIT_PAYED));
        return group;
    }

    /**
     * 结算页热键
     */
    public static HotKeyGroup buildSettleGroup() {
        HotKeyGroup group = new HotKeyGroup();
        group.setGroupName(HotKeyScope.SETTLE.getDesc());
        group.setGroupId(String.valueOf(HotKeyScope.SETTLE.getScope()));
        group.setScope(HotKeyScope.SETTLE);
        List<HotKey> hotKeys = new ArrayList<>();
        group.setHotKeys(hotKeys);

        //0 支付方式
        hotKeys.add(createHotKey("支付方式-现金", null,
                "使用现金支付（现金结账方式已开通才有效）",
                KeyEvent.KEYCODE_R, KeyEvent.META_CTRL_ON, HotKey.HotKeyType.REQUIRED,HotKeyScope.SETTLE,
                HotKeyEnum.PAY_TYPE_CASH));

        hotKeys.add(createHotKey("支付方式-会员储值", null,
                "使用会员储值支付（会员卡结账已开通才有效）",
                KeyEvent.KEYCODE_Z, KeyEvent.META_CTRL_ON, HotKey.HotKeyType.REQUIRED,HotKeyScope.SETTLE,
                 HotKeyEnum.PAY_TYPE_VIP));

        hotKeys.add(createHotKey("支付方式-扫码支付", null,
                "使用扫码支付（扫码支付结账已开通才有效）",
                KeyEvent.KEYCODE_S, KeyEvent.META_CTRL_ON, HotKey.HotKeyType.REQUIRED,HotKeyScope.SETTLE,
                HotKeyEnum.PAY_TYPE_SCAN));

        // With null label and null dialog text, createHotKey reuses the name as dialog text and
        // generates the label, here "Ctrl+KEYCODE_M" from KeyEvent.keyCodeToString.
        hotKeys.add(createHotKey("优惠-免单", null,
                null,
                KeyEvent.KEYCODE_M, KeyEvent.META_CTRL_ON, HotKey.HotKeyType.REQUIRED,HotKeyScope.SETTLE,
                HotKeyEnum.PAY_TYPE_FREE));

        // The doubled backslash in the Java literal yields a single backslash in the displayed
        // name.
        hotKeys.add(createHotKey("优惠-订单手动打折\\减免", null,
                null,
                KeyEvent.KEYCODE_J, KeyEvent.META_CTRL_ON, HotKey.HotKeyType.REQUIRED, HotKeyScope.SETTLE,
                HotKeyEnum.PAY_TYPE_DISCOUNT));

        // Modifier 0 matches only when none of Ctrl, Alt or Shift is held, because the manager
        // compares the masked modifiers for equality; Ctrl+F9 therefore does not fire this entry.
        hotKeys.add(createHotKey("确认结账", null,
                null,
                KeyEvent.KEYCODE_F9, 0, HotKey.HotKeyType.REQUIRED, HotKeyScope.SETTLE,
                HotKeyEnum.PAYED_CONFIRM));

        //1 快捷支付
        hotKeys.add(createHotKey("快捷支付-现金", null,
                "快餐使用现金快捷支付（现金结账方式已开通才有效）",
                KeyEvent.KEYCODE_R, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON, HotKey.HotKeyType.REQUIRED, HotKeyScope.SETTLE,
                HotKeyEnum.FAST_METHOD_CASH));

        // The quick-pay entries reuse R, S and M from the payment entries above but add Shift;
        // with Ctrl+Shift held the masked event modifiers equal META_CTRL_ON | META_SHIFT_ON,
        // which matches only these entries and never the plain Ctrl ones.
        hotKeys.add(createHotKey("快捷支付-扫码支付", null,
                "快餐使用扫码快捷支付（扫码结账方式已开通才有效）",
                KeyEvent.KEYCODE_S, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON, HotKey.HotKeyType.REQUIRED, HotKeyScope.SETTLE,
                HotKeyEnum.FAST_METHOD_SCAN));

        // Pairs with Ctrl+M, which the same group binds to the free-order discount.
        hotKeys.add(createHotKey("更多支付", null,
                "快餐使用更多结账方式",
                KeyEvent.KEYCODE_M, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON, HotKey.HotKeyType.REQUIRED, HotKeyScope.SETTLE,
                HotKeyEnum.FAST_METHOD_MORE));

        return group;
    }

    /**
     * 常规热键
     */
    public static HotKeyGroup buildConventionalGroup() {
        // Every entry in this group is typed STABLE, while the other four groups type theirs
        // REQUIRED.
        HotKeyGroup group = new HotKeyGroup();
        group.setGroupName(HotKeyScope.CONVENTIONAL.getDesc());
        group.setGroupId(String.valueOf(HotKeyScope.CONVENTIONAL.getScope()));
        group.setScope(HotKeyScope.CONVENTIONAL);
        List<HotKey> hotKeys = new ArrayList<>();
        // The Enter, Escape and Tab entries below pass their own label instead of the generated
        // one. The Enter entry is also subject to EnterKeyDebouncer: an Enter that arrives within
        // 50 ms of another key-down is not treated as a hotkey.
        group.setHotKeys(hotKeys);

        //一键转正餐
        hotKeys.add(createHotKey("进入桌台", null,
                "导航菜单页快速进入桌台",
                KeyEvent.KEYCODE_F1, 0, HotKey.HotKeyType.STABLE, HotKeyScope.CONVENTIONAL,
                HotKeyEnum.DINNER_ENTER));

        //一键转快餐
        hotKeys.add(createHotKey("进入快餐", null,
                "导航菜单页快速进入快餐",
                KeyEvent.KEYCODE_F2, 0, HotKey.HotKeyType.STABLE, HotKeyScope.CONVENTIONAL,
                HotKeyEnum.FAST_FOOD_ENTER));

        //所有弹窗的确认、选定按钮
        hotKeys.add(createHotKey("所有弹窗的确认、选定按钮", "ENTER",
                "弹窗的确认/选定",
                KeyEvent.KEYCODE_ENTER, 0, HotKey.HotKeyType.STABLE, HotKeyScope.CONVENTIONAL,
                HotKeyEnum.COMMON_ENTER));

        //所有弹窗的取消、退出按钮
        hotKeys.add(createHotKey("所有弹窗的退出、取消按钮",  "ESCAPE",
                "弹窗的退出/取消",
                KeyEvent.KEYCODE_ESCAPE, 0, HotKey.HotKeyType.STABLE, HotKeyScope.CONVENTIONAL,
                HotKeyEnum.COMMON_ESCAPE));

        //切换分类（桌台区域、菜品分类）
        hotKeys.add(createHotKey("切换分类（桌台区域、菜品分类）",  "TAB",
                "切换桌台/菜品分类",
                KeyEvent.KEYCODE_TAB, 0, HotKey.HotKeyType.STABLE, HotKeyScope.CONVENTIONAL,
                HotKeyEnum.COMMON_TAB));

        //搜索桌台
        hotKeys.add(createHotKey("搜索桌台", null,
                null,
                KeyEvent.KEYCODE_F, KeyEvent.META_CTRL_ON, HotKey.HotKeyType.STABLE, HotKeyScope.CONVENTIONAL,
                HotKeyEnum.GOODS_SEARCH));

        //购物车选中下一个菜品
        hotKeys.add(createHotKey("购物车选中下一个菜品", null,
                null,
                KeyEvent.KEYCODE_DPAD_DOWN, 0, HotKey.HotKeyType.STABLE, HotKeyScope.CONVENTIONAL,
                HotKeyEnum.GOOD_NEXT));

        //购物车选中上一个菜品
        hotKeys.add(createHotKey("购物车选中上一个菜品", null,
                null,
                KeyEvent.KEYCODE_DPAD_UP, 0, HotKey.HotKeyType.STABLE, HotKeyScope.CONVENTIONAL,
                HotKeyEnum.GOOD_PRE));

        //购物车修改菜品数量弹窗
        hotKeys.add(createHotKey("购物车修改菜品数量弹窗", null,
                null,
                KeyEvent.KEYCODE_BACKSLASH, KeyEvent.META_CTRL_ON, HotKey.HotKeyType.STABLE, HotKeyScope.CONVENTIONAL,
                HotKeyEnum.GOOD_COUNT_EDIT));

        //购物车减少菜品数量
        hotKeys.add(createHotKey("购物车减少菜品数量", null,
                null,
                KeyEvent.KEYCODE_DPAD_UP, KeyEvent.META_CTRL_ON, HotKey.HotKeyType.STABLE, HotKeyScope.CONVENTIONAL,
                HotKeyEnum.GOOD_COUNT_MINUS));

        //购物车增加菜品数量
        hotKeys.add(createHotKey("购物车增加菜品数量", null,
                null,
                KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.META_CTRL_ON, HotKey.HotKeyType.STABLE, HotKeyScope.CONVENTIONAL,
                HotKeyEnum.GOOD_COUNT_PLUS));

        // No label is passed, so the generated label is just "KEYCODE_F12". F1, F2 and F12 here,
        // F9 in settle and the rest in cart use each of F1 to F12 exactly once.
        hotKeys.add(createHotKey("开钱箱", null,
                null,
                KeyEvent.KEYCODE_F12, 0, HotKey.HotKeyType.STABLE, HotKeyScope.CONVENTIONAL,
                HotKeyEnum.OPEN_MONEYBOX));

        // Ctrl+H opens the shortcut help list built from these groups.
        hotKeys.add(createHotKey("快捷键帮助", null,
                "查看快捷键帮助",
                KeyEvent.KEYCODE_H, KeyEvent.META_CTRL_ON, HotKey.HotKeyType.STABLE, HotKeyScope.CONVENTIONAL,
                HotKeyEnum.HOT_KEY_DESC));
        return group;
    }

    /**
     * 下单页热键
     */
    public static HotKeyGroup buildOrderPageGroup() {
        // The order page group holds a single default entry.
        HotKeyGroup group = new HotKeyGroup();
        group.setGroupName(HotKeyScope.ORDER_PAGE.getDesc());
        HotKeyScope scope = HotKeyScope.ORDER_PAGE;
        group.setGroupId(String.valueOf(HotKeyScope.ORDER_PAGE.getScope()));
        group.setScope(HotKeyScope.ORDER_PAGE);
        List<HotKey> hotKeys = new ArrayList<>();
        group.setHotKeys(hotKeys);

        // Ctrl+L is the only binding stored under the ORDER_PAGE scope.
        hotKeys.add(createHotKey("添加临时菜", null,
                "需开启临时菜功能",
                KeyEvent.KEYCODE_L, KeyEvent.META_CTRL_ON, HotKey.HotKeyType.REQUIRED, HotKeyScope.ORDER_PAGE,
                HotKeyEnum.GOODS_TEMP_ADD));
        return group;
    }

    /**
     * 购物车热键
     */
    public static HotKeyGroup buildCartGroup() {
        HotKeyGroup group = new HotKeyGroup();
        group.setGroupName(HotKeyScope.CART.getDesc());
        group.setGroupId(String.valueOf(HotKeyScope.CART.getScope()));
        group.setScope(HotKeyScope.CART);
        List<HotKey> hotKeys = new ArrayList<>();
        group.setHotKeys(hotKeys);

        // The cart group holds most of the bindings; plain function keys are used here for the
        // frequent order actions.
        hotKeys.add(createHotKey("等叫", null,
                "菜品等叫",
                KeyEvent.KEYCODE_W, KeyEvent.META_CTRL_ON, HotKey.HotKeyType.REQUIRED, HotKeyScope.CART,
                HotKeyEnum.GOODS_WAIT));

        hotKeys.add(createHotKey("下单", null,
                null,
                KeyEvent.KEYCODE_F5, 0, HotKey.HotKeyType.REQUIRED, HotKeyScope.CART,
                HotKeyEnum.ORDER_SUBMIT));

        hotKeys.add(createHotKey("下单并结账", null,
                null,
                KeyEvent.KEYCODE_F6, 0, HotKey.HotKeyType.REQUIRED, HotKeyScope.CART,
                HotKeyEnum.ORDER_SUBMIT_PAY));

        hotKeys.add(createHotKey("清空菜品", null,
                null,
                KeyEvent.KEYCODE_Q, KeyEvent.META_CTRL_ON, HotKey.HotKeyType.REQUIRED, HotKeyScope.CART,
                HotKeyEnum.ORDER_CLEAR));

        hotKeys.add(createHotKey("整单备注", null,
                null,
                KeyEvent.KEYCODE_B, KeyEvent.META_CTRL_ON, HotKey.HotKeyType.REQUIRED, HotKeyScope.CART,
                HotKeyEnum.ORDER_MEMO));

        hotKeys.add(createHotKey("单品备注", null,
                null,
                KeyEvent.KEYCODE_F10, 0, HotKey.HotKeyType.REQUIRED, HotKeyScope.CART,
                HotKeyEnum.ORDER_SINGLE_MEMO));

        hotKeys.add(createHotKey("撤台", null,
                null,
                KeyEvent.KEYCODE_E, KeyEvent.META_CTRL_ON, HotKey.HotKeyType.REQUIRED, HotKeyScope.CART,
                HotKeyEnum.DINNER_TABLE_CLEAR));

        // Ctrl+Shift+Z is used here because the settle group already binds plain Ctrl+Z to member
        // stored-value payment.
        hotKeys.add(createHotKey("转台", null,
                null,
                KeyEvent.KEYCODE_Z, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON, HotKey.HotKeyType.REQUIRED, HotKeyScope.CART,
                HotKeyEnum.DINNER_TABLE_TRANS));

        hotKeys.add(createHotKey("加菜", null,
                null,
                KeyEvent.KEYCODE_F7, 0, HotKey.HotKeyType.REQUIRED, HotKeyScope.CART,
                HotKeyEnum.GOODS_ADD));

        hotKeys.add(createHotKey("催菜", null,
                null,
                KeyEvent.KEYCODE_F8, 0, HotKey.HotKeyType.REQUIRED, HotKeyScope.CART,
                HotKeyEnum.GOODS_URGE));

        hotKeys.add(createHotKey("退菜", null,
                null,
                KeyEvent.KEYCODE_T, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON, HotKey.HotKeyType.REQUIRED, HotKeyScope.CART,
                HotKeyEnum.GOODS_CANCEL));

        hotKeys.add(createHotKey("打印预结单", null,
                null,
                KeyEvent.KEYCODE_F11, 0, HotKey.HotKeyType.REQUIRED, HotKeyScope.CART,
                HotKeyEnum.PRINT_PRE_BILL));

        hotKeys.add(createHotKey("存单", null,
                null,
                KeyEvent.KEYCODE_F3, 0, HotKey.HotKeyType.REQUIRED, HotKeyScope.CART,
                HotKeyEnum.ORDER_SAVE));

        hotKeys.add(createHotKey("取单", null,
                null,
                KeyEvent.KEYCODE_F4, 0, HotKey.HotKeyType.REQUIRED, HotKeyScope.CART,
                HotKeyEnum.ORDER_LOAD));

        // Ctrl+D packs the whole order; the next entry, Ctrl+Shift+D, cancels it, so only the
        // Shift bit tells them apart.
        hotKeys.add(createHotKey("整单打包", null,
                null,
                KeyEvent.KEYCODE_D, KeyEvent.META_CTRL_ON, HotKey.HotKeyType.REQUIRED, HotKeyScope.CART,
                HotKeyEnum.FAST_FOOD_PACKAGE));

        hotKeys.add(createHotKey("取消整单打包", null,
                null,
                KeyEvent.KEYCODE_D, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON, HotKey.HotKeyType.REQUIRED, HotKeyScope.CART,
                HotKeyEnum.FAST_FOOD_CANCEL_PACKAGE));

        hotKeys.add(createHotKey("打包", null,
                null,
                KeyEvent.KEYCODE_P, KeyEvent.META_CTRL_ON, HotKey.HotKeyType.REQUIRED, HotKeyScope.CART,
                HotKeyEnum.GOODS_PACKAGE));

        // Ctrl+Shift+C is the only binding on C in the defaults.
        hotKeys.add(createHotKey("撤单", null,
                null,
                KeyEvent.KEYCODE_C, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON, HotKey.HotKeyType.REQUIRED, HotKeyScope.CART,
                HotKeyEnum.ORDER_CANCEL));
        return group;
    }

    /**
     * 构造热键实体
     * @param name 热键名称
     * @param desc 热键快捷键描述. eg: Ctrl+C,不传则按键值自动生成
     * @param dialogDesc 快捷键说明与作用描述，不传同热键名称
     * @param keyCode 热键值
     * @param metaState 修饰键值
     * @param hotKeyEnum 热键行为
     * @return 热键实体
     */
    private static HotKey createHotKey(String name, String desc, String dialogDesc, int keyCode, int metaState,
                                       HotKey.HotKeyType type, HotKeyScope scope, HotKeyEnum hotKeyEnum) {
        // Builds a new HotKey on every call; type and scope are stored as passed, so the scope on
        // each key comes from the caller, not from the group it is added to.
        HotKey hotKey = new HotKey();
        // The id is the enum code as a string, and the same code is stored as a number below; when
        // the key fires, the manager turns that number back into the enum with
        // HotKeyEnum.matchByCode.
        hotKey.setHotKeyId(String.valueOf(hotKeyEnum.getCode()));
        hotKey.setName(name);
        hotKey.setKeyCode(keyCode);
        // The modifiers must use only the Ctrl, Alt and Shift general bits, because the manager
        // masks event modifiers down to exactly those; a key stored with any other meta bit can
        // never compare equal and never fires.
        hotKey.setModifiers(metaState);
        // A null dialog text falls back to the name, so the help entry always has text.
        hotKey.setDialogDesc(dialogDesc != null ? dialogDesc : name);
        // Only the Enter, Escape and Tab entries pass a label; all others get the generated one.
        hotKey.setDesc(desc != null ? desc : describeKeyCombo(keyCode, metaState));
        hotKey.setHotKeyEnumCode(hotKeyEnum.getCode());
        hotKey.setHotKeyId(String.valueOf(hotKeyEnum.getCode()));
        hotKey.setScope(scope);
        hotKey.setType(type);
        return hotKey;
    }

    /**
     * 生成描述, 除功能键外多个键之间用 "+"分割
     *
     * @param keyCode 功能键
     * @param metaState 修饰键
     * @return 描述
     */
    private static String describeKeyCombo(int keyCode, int metaState) {
        // Prefixes are appended in the fixed order Ctrl, Alt, Shift, whatever order the flags were
        // combined in, and then the key name from KeyEvent.keyCodeToString. For example, KEYCODE_R
        // with META_CTRL_ON | META_SHIFT_ON gives "Ctrl+Shift+KEYCODE_R", and metaState 0 gives
        // the key name alone.
        StringBuilder desc = new StringBuilder();
        // Each test reads only the general flag; left- or right-specific bits alone add no prefix.
        if ((metaState & KeyEvent.META_CTRL_ON) > 0) {
            desc.append("Ctrl+");
        }
        if ((metaState & KeyEvent.META_ALT_ON) > 0) {
            desc.append("Alt+");
        }
        if ((metaState & KeyEvent.META_SHIFT_ON) > 0) {
            desc.append("Shift+");
        }
        desc.append(KeyEvent.keyCodeToString(keyCode));
        return desc.toString();
    }

}
