/*
 * Holds the lock screen settings as one mutable object: an auto-lock flag, a lock image, an unlock
 * method, an idle wait time and a manual-lock flag. The fields are public and also exposed through
 * getters and setters, so both kinds of access share the same state. The nested WaitTime enum
 * converts between its constants and their display strings, both to build choice lists and to map
 * a chosen string back to a constant. The no-argument constructor leaves every object-typed field
 * null.
 */
package com.sankuai.ng.business.setting.common.interfaces.lockscreen;

import com.sankuai.ng.common.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * 锁屏功能设置
 **/
@Keep
public class SettingLockScreenConfig {
    /**
     * 是否自动锁屏
     */
    public boolean lockEnable;
    /**
     * 锁屏图
     */
    public ImageItem imageItem;
    /**
     * 解锁方式
     */
    public UnlockMethod unlockMethod;
    /**
     * 选择沉睡等待时长
     */
    public WaitTime waitTime;
    /**
     * 是否展示手动锁屏功能
     */
    public boolean manualEnable;

    public SettingLockScreenConfig() {
    }

    /**
     * Stores each argument as given; a null image, unlock method or wait time is kept as null.
     */
    public SettingLockScreenConfig(boolean lockEnable, ImageItem imageItem, UnlockMethod unlockMethod, WaitTime waitTime, boolean manualEnable) {
        this.lockEnable = lockEnable;
        this.imageItem = imageItem;
        this.unlockMethod = unlockMethod;
        this.waitTime = waitTime;
        this.manualEnable = manualEnable;
    }

    @Override
    public String toString() {
        return "SettingLockScreenConfig{" +
                "lockEnable=" + lockEnable +
                ", imageItem=" + imageItem +
                ", unlockMethod=" + unlockMethod +
                ", waitTime=" + waitTime +
                ", manualEnable=" + manualEnable +
                '}';
    }

    /**
     * Pairs a deprecated image URL with an image path; both fields are package-private, so code
     * outside this package uses the accessors.
     */
    @Keep
    public static class ImageItem {

        @Deprecated()String imgUrl;

        String imgPath;


        public ImageItem(String imgUrl, String imgPath) {
            this.imgUrl = imgUrl;
            this.imgPath = imgPath;
        }

        public ImageItem() {
        }
        @Deprecated
        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        @Override
        public String toString() {
            // Both values are wrapped in single quotes, so a null field prints as 'null'.
            return "ImageItem{" +
                    "imgUrl='" + imgUrl +"'"+
                    ", imgPath='" + imgPath + "\'" +
                    '}';
        }
    }

    /**
     * Each constant carries a numeric key and a display label; both fields are package-private and
     * this enum has no accessors or lookup by key.
     */
    public enum UnlockMethod {

        ACTIVITY(1, "活动解锁"),
        PASSWD(2, "密码解锁"),
        CARD(3, "员工刷卡解锁");

        String msg;

        Integer key;

        UnlockMethod(Integer key, String msg) {
            this.msg = msg;
            this.key = key;
        }

    }

    /**
     * Each constant has a numeric key, a short label and a longer description; keys run from 1 to
     * 5 in declaration order.
     */
    public enum WaitTime {

        SECOND_5(1, "5 秒后", "无操作  5 秒后"),
        SECOND_15(2, "15 秒后", "无操作  15 秒后"),
        SECOND_30(3, "30 秒后", "无操作  30 秒后"),
        SECOND_60(4, "60 秒后", "无操作  60 秒后"),
        minute_10(5, "10 分钟后", "无操作  10 分钟后");

        String msg;
        Integer key;
        String description;

        WaitTime(Integer key, String msg, String description) {
            this.msg = msg;
            this.key = key;
            this.description = description;
        }

        /**
         * Returns the first constant whose label or description equals the input, so both the
         * label and the description of SECOND_15 map to SECOND_15. Unknown text returns null, and
         * so does a null argument, because equals is called on the enum's own strings.
         */
        public static WaitTime getWaitTimeByMsg(String msg) {
            for (WaitTime en : WaitTime.values()) {
                if (en.msg.equals(msg) || en.description.equals(msg)) {
                    return en;
                }
            }
            return null;
        }

        public Integer getKey() {
            return key;
        }

        public String getMsg() {
            return msg;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Builds a new list of short labels in declaration order, so index i matches
         * WaitTime.values()[i].
         */
        public static List<String> getAllWaitTimeEnum() {
            List<String> list = new ArrayList<>();
            WaitTime[] waitTimes = WaitTime.values();
            for (WaitTime waitTime : waitTimes) {
                list.add(waitTime.msg);
            }
            return list;
        }

        /**
         * Same order as getAllWaitTimeEnum; any entry can be passed back to getWaitTimeByMsg to
         * recover its constant.
         */
        public static List<String> getAllWaitTimeEnumDescription() {
            List<String> list = new ArrayList<>();
            WaitTime[] waitTimes = WaitTime.values();
            for (WaitTime waitTime : waitTimes) {
                list.add(waitTime.description);
            }
            return list;
        }
    }


    public boolean isLockEnable() {
        return lockEnable;
    }

    public void setLockEnable(boolean lockEnable) {
        this.lockEnable = lockEnable;
    }

    public ImageItem getImageItem() {
        return imageItem;
    }

    public void setImageItem(ImageItem imageItem) {
        this.imageItem = imageItem;
    }

    public UnlockMethod getUnlockMethod() {
        return unlockMethod;
    }

    public void setUnlockMethod(UnlockMethod unlockMethod) {
        this.unlockMethod = unlockMethod;
    }

    public WaitTime getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(WaitTime waitTime) {
        this.waitTime = waitTime;
    }

    public boolean isManualEnable() {
        return manualEnable;
    }

    public void setManualEnable(boolean manualEnable) {
        this.manualEnable = manualEnable;
    }

}
