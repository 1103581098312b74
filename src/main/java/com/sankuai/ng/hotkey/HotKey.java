/*
 * Holds one configurable keyboard shortcut: the key code and modifier bits, where it applies
 * (scope), how editable it is (type), display texts, a focus flag and an int code. Instances are
 * mutable beans filled through setters after the no-argument constructor. copy() duplicates every
 * field into a new object, and clone() delegates to it. Equality and hashing look only at the key
 * combination, so in hash-based collections bindings that differ in id, name or scope but share
 * keyCode and modifiers count as the same entry.
 */
package com.sankuai.ng.hotkey;

import java.util.Objects;

/**
 * 快捷键定义
 */
public class HotKey {

    /**
     * 快捷键id
     */
    private String hotKeyId;

    /**
     * 描述
     */
    private String name;

    /**
     * 键盘Code
     */
    private int keyCode;

    /**
     * 组合建数值
     */
    private int modifiers;

    /**
     * 快捷键作用域
     */
    private HotKeyScope scope;

    /**
     * 快捷键类型
     */
    private HotKeyType type;

    /**
     * 描述信息
     */
    private String desc;

    /**
     * 弹窗描述信息
     */
    private String dialogDesc;

    /**
     * Not part of equality; it is only carried along by copy() and printed by toString().
     */
    private boolean focus;

    /**
     * 对应快捷键的code值
     */
    private int hotKeyEnumCode;


    /**
     * Leaves reference fields null, the int fields 0 and focus false until setters are called.
     */
    public HotKey() {
    }

    /**
     * 克隆 clone 方法
     * @return
     * @throws CloneNotSupportedException
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Uses copy() instead of super.clone(), so it works even though the class does not
        // implement Cloneable, and it never actually throws the declared exception.
        return copy();
    }

    /**
     * 获取 hotKeyId
     * @return
     */
    public String getHotKeyId() {
        return hotKeyId;
    }

    /**
     * 设置 hotKeyId
     * @param hotKeyId
     */
    public void setHotKeyId(String hotKeyId) {
        this.hotKeyId = hotKeyId;
    }

    /**
     * 获取 name
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * 设置 name
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 获取 keyCode
     * @return
     */
    public int getKeyCode() {
        return keyCode;
    }

    /**
     * 设置 keyCode
     * @param keyCode
     */
    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    /**
     * 获取 modifiers
     * @return
     */
    public int getModifiers() {
        return modifiers;
    }

    /**
     * 设置 modifiers
     * @param modifiers
     */
    public void setModifiers(int modifiers) {
        this.modifiers = modifiers;
    }

    /**
     * 获取 scope
     * @return
     */
    public HotKeyScope getScope() {
        return scope;
    }

    /**
     * 设置 scope
     * @param scope
     */
    public void setScope(HotKeyScope scope) {
        this.scope = scope;
    }

    /**
     * 获取 type
     * @return
     */
    public HotKeyType getType() {
        return type;
    }

    /**
     * 设置 type
     * @param type
     */
    public void setType(HotKeyType type) {
        this.type = type;
    }

    /**
     * 获取 desc
     * @return
     */
    public String getDesc2() {
        // Returns the desc field, the counterpart of setDesc; copy() reads desc through this
        // getter.
        return desc;
    }

    /**
     * 设置 desc
     * @param desc
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * 获取 dialogDesc
     * @return
     */
    public String getDialogDesc() {
        return dialogDesc;
    }

    /**
     * 设置 dialogDesc
     * @param dialogDesc
     */
    public void setDialogDesc(String dialogDesc) {
        this.dialogDesc = dialogDesc;
    }

    /**
     * Is focus
     *
     * @return true if focus is set
     */
    public boolean isFocus() {
        return focus;
    }

    /**
     * 设置 focus
     * @param focus
     */
    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public int getHotKeyEnumCode() {
        return hotKeyEnumCode;
    }

    public void setHotKeyEnumCode(int hotKeyEnumCode) {
        this.hotKeyEnumCode = hotKeyEnumCode;
    }

    /**
     * 复制 copy 对象
     * @return
     */
    public HotKey copy() {
        // Field-by-field copy; String and enum values are shared, which is harmless because
        // Strings are immutable and enum constants are singletons.
        HotKey hotKey = new HotKey();
        hotKey.setHotKeyId(getHotKeyId());
        hotKey.setName(this.name);
        hotKey.setKeyCode(this.keyCode);
        hotKey.setModifiers(this.modifiers);
        hotKey.setScope(getScope());
        hotKey.setType(getType());
        hotKey.setDesc(getDesc2());
        hotKey.setFocus(isFocus());
        hotKey.setDialogDesc(this.dialogDesc);
        hotKey.setHotKeyEnumCode(this.hotKeyEnumCode);

        return hotKey;
    }

    @Override
    public String toString() {
        // Unset string fields print as 'null' inside the quotes, and unset scope or type print as
        // null.
        return "HotKey{" +
                "id='" + hotKeyId + '\'' +
                ", name='" + name + '\'' +
                ", keyCode=" + keyCode +
                ", modifiers=" + modifiers +
                ", scope=" + scope +
                ", type=" + type +
                ", desc='" + desc + '\'' +
                ", dialogDesc='" + dialogDesc + '\'' +
                ", focus=" + focus +
                ", hotKeyEnumCode=" + hotKeyEnumCode +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (o == null|| getClass() != o.getClass()){
            return false;
        }
        HotKey hotKey = (HotKey) o;
        // Only the key combination decides equality; for example, ids "a" and "b" both with
        // keyCode 13 and modifiers 0 are equal, while the getClass check above keeps subclasses
        // unequal to HotKey.
        return keyCode == hotKey.keyCode &&
                modifiers == hotKey.modifiers;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, keeping equal objects in the same hash bucket.
        return Objects.hash(keyCode, modifiers);
    }

    /**
     * 快捷键的类型
     */
    public enum HotKeyType {
        /**
         * Each constant carries a description of how editable a binding is: STABLE cannot be
         * edited or deleted, REQUIRED can be edited but not cleared, and OPTIONAL can be edited
         * and cleared; nothing in this class enforces these rules.
         */
        STABLE("固定的(必定有值,不可编辑,不可删除)"),
        REQUIRED("必填的(有默认值,可以编辑，不能清空)"),
        OPTIONAL("非必填的(可以编辑，可以清空)");

        private String desc;

        HotKeyType(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }
}
