/*
 * Describes a diagnosis configuration as a tree of plain mutable beans: an id, photo bytes, a set
 * of integer display switches, a list of diagnosis items, a flat list of SOP texts and a default
 * list of SOP trees. Items and defaults refer to steps through DiagnosisSop nodes, which carry
 * only an sopId and children, while Sop pairs an id with its text. No field is initialized, so
 * every field and list starts as null, and getters return the stored objects themselves.
 */
package com.sankuai.diagnosis.support;

import java.util.List;
import java.util.Objects;

/**
 * 本地设备对应的诊断配置
 *
 */
public class DiagnosisConfigVO {

    private String      configId;
    private byte[]      photo;
    private ViewShowConfig viewShow;
    private List<DiagnosisItem> diagnosisItem;
    private List<Sop> sopList;
    /**
     * A list of DiagnosisSop trees, unlike sopList, which holds flat Sop entries with text.
     */
    private List<DiagnosisSop> sopResultDefault;

    public List<DiagnosisSop> getSopResultDefault() {
        return sopResultDefault;
    }

    public void setSopResultDefault(List<DiagnosisSop> sopResultDefault) {
        this.sopResultDefault = sopResultDefault;
    }

    /**
     * One entry of diagnosisItem: an id, a string value and the DiagnosisSop trees in sopForFail;
     * it does not override equals, so two items compare by identity.
     */
    public static class DiagnosisItem{
        private String diagnosisItemId;
        private String value;
        private List<DiagnosisSop> sopForFail;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getDiagnosisItemId() {
            return diagnosisItemId;
        }

        public void setDiagnosisItemId(String diagnosisItemId) {
            this.diagnosisItemId = diagnosisItemId;
        }

        public List<DiagnosisSop> getSopForFail() {
            return sopForFail;
        }

        public void setSopForFail(List<DiagnosisSop> sopForFail) {
            this.sopForFail = sopForFail;
        }

        @Override
        public String toString() {
            return "DiagnosisItem{" +
                    "diagnosisItemId='" + diagnosisItemId + '\'' +
                    ", value='" + value + '\'' +
                    ", sopForFail=" + sopForFail +
                    '}';
        }
    }

    /**
     * A flat id-and-text pair whose accessors are named getSop/setSop while reading and writing
     * sopValue, so JavaBeans introspection sees a property called sop.
     */
    public static class Sop{
        private String sopId;
        private String sopValue;

        public String getSopId() {
            return sopId;
        }

        public void setSopId(String sopId) {
            this.sopId = sopId;
        }

        public String getSop() {
            return sopValue;
        }

        public void setSop(String sop) {
            this.sopValue = sop;
        }

        @Override
        public String toString() {
            return "Sop{" +
                    "sopId='" + sopId + '\'' +
                    ", sopValue='" + sopValue + '\'' +
                    '}';
        }
    }

    /**
     * Five independent int switches with no range checks; each value is stored exactly as given.
     */
    public static class ViewShowConfig{
        private int showPhoto;
        private int showName;
        private int showConnect;
        private int showCate;
        private int showDiagnosisInfo;

        public int getShowDiagnosisInfo() {
            return showDiagnosisInfo;
        }

        public void setShowDiagnosisInfo(int showDiagnosisInfo) {
            this.showDiagnosisInfo = showDiagnosisInfo;
        }

        public int getShowPhoto() {
            return showPhoto;
        }

        public void setShowPhoto(int showPhoto) {
            this.showPhoto = showPhoto;
        }

        public int getShowName() {
            return showName;
        }

        public void setShowName(int showName) {
            this.showName = showName;
        }

        public int getShowConnect() {
            return showConnect;
        }

        public void setShowConnect(int showConnect) {
            this.showConnect = showConnect;
        }

        public int getShowCate() {
            return showCate;
        }

        public void setShowCate(int showCate) {
            this.showCate = showCate;
        }

        @Override
        public String toString() {
            return "ViewShowConfig{" +
                    "showPhoto=" + showPhoto +
                    ", showName=" + showName +
                    ", showConnect=" + showConnect +
                    ", showCate=" + showCate +
                    '}';
        }
    }

    /**
     * A tree node made of an id plus child nodes of the same type; a node whose childSop is null
     * has no children.
     */
    public static class DiagnosisSop{
        private String sopId;
        private List<DiagnosisSop> childSop;

        public String getSopId() {
            return sopId;
        }

        public void setSopId(String sopId) {
            this.sopId = sopId;
        }

        public List<DiagnosisSop> getChildSop() {
            return childSop;
        }

        public void setChildSop(List<DiagnosisSop> childSop) {
            this.childSop = childSop;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DiagnosisSop that = (DiagnosisSop) o;
            // Equality is deep: List.equals calls equals on each child in order, so two trees
            // match only when the ids and the whole child structure, including order, match; a
            // null child list and an empty one are not equal.
            return Objects.equals(sopId, that.sopId) && Objects.equals(childSop, that.childSop);
        }

        @Override
        public int hashCode() {
            // The hash covers the whole subtree, consistent with equals, so changing sopId or any
            // child while a node is held in a HashSet or used as a HashMap key makes it unfindable
            // there; a node reachable from its own childSop would recurse without end here, in
            // equals and in toString.
            return Objects.hash(sopId, childSop);
        }

        @Override
        public String toString() {
            return "DiagnosisSop{" +
                    "sopId='" + sopId + '\'' +
                    ", childSop=" + childSop +
                    '}';
        }
    }

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public byte[] getPhoto() {
        return photo;
    }

    public void setPhoto(byte[] photo) {
        this.photo = photo;
    }

    public ViewShowConfig getViewShow() {
        return viewShow;
    }

    public void setViewShow(ViewShowConfig viewShow) {
        this.viewShow = viewShow;
    }

    public List<DiagnosisItem> getDiagnosisItem() {
        return diagnosisItem;
    }

    public void setDiagnosisItem(List<DiagnosisItem> diagnosisItem) {
        this.diagnosisItem = diagnosisItem;
    }

    public List<Sop> getSopList() {
        return sopList;
    }

    public void setSopList(List<Sop> sopList) {
        this.sopList = sopList;
    }

    @Override
    public String toString() {
        // photo is concatenated as an array, which Java renders as a type and identity hash rather
        // than its bytes; the nested lists print through their elements' toString.
        return "DiagnosisConfigVO{" +
                "id='" + configId + '\'' +
                ", photo=" + photo +
                ", viewShow=" + viewShow +
                ", diagnosisItem=" + diagnosisItem +
                ", sopList=" + sopList +
                ", sopResultDefault=" + sopResultDefault +
                '}';
    }
}
