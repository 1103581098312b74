/*
 * Study-guide scenes around dish-return, refund and reverse-settlement actions, each with a scene
 * id and a description; getEnumById maps an id back to its constant.
 */
package com.sankuai.ng.component.home;

public enum StudyGuideSceneEnum {
    ORDER_BEFORE_CLICK_REFOUND(2031, "点击退菜/退款前"),
    ORDER_AFTER_CLICK_REFOUND(2032, "点击退菜/退款后"),
    ORDER_STRIKE_DIALOG(2033, "反结账场景弹窗");

    private long guideSceneId;
    private String desc;

    /**
     * The int scene id is widened to long when stored, and getGuideSceneId returns it as long.
     */
    StudyGuideSceneEnum(int sceneId, String desc) {
        this.guideSceneId = sceneId;
        this.desc = desc;
    }


    public long getGuideSceneId() {
        return guideSceneId;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * sceneId is widened to long for the comparison. For example, 2032 gives
     * ORDER_AFTER_CLICK_REFOUND, while an unknown id gives null.
     */
    public static StudyGuideSceneEnum getEnumById(int sceneId) {
        for (StudyGuideSceneEnum sgse : StudyGuideSceneEnum.values()) {
            if (sceneId == sgse.getGuideSceneId()) {
                return sgse;
            }
        }
        return null;
    }
}
