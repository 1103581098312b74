package com.meituan.android.common.holmes.bean;

import java.util.List;

/**
 * A dumped object: its type and either a simple value or the list of its fields (content). An
 * object met a second time is written as a stub with only type and referenceHashCode; the first
 * copy then carries the same number as originHashCode. Unset members stay null, so Gson drops them.
 */
public class HolmesObject {
    private String type;
    private Object value;
    private List<HolmesField> content;
    private Integer originHashCode;
    private Integer referenceHashCode;
    private List<String> errors;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public List<HolmesField> getContent() {
        return content;
    }

    public void setContent(List<HolmesField> content) {
        this.content = content;
    }

    public Integer getOriginHashCode() {
        return originHashCode;
    }

    public void setOriginHashCode(Integer originHashCode) {
        this.originHashCode = originHashCode;
    }

    public Integer getReferenceHashCode() {
        return referenceHashCode;
    }

    public void setReferenceHashCode(Integer referenceHashCode) {
        this.referenceHashCode = referenceHashCode;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    /** One field of a dumped object: where it is declared, its type and name, and its value or content. */
    public static class HolmesField {
        private String declaringClass;
        private String type;
        private String name;
        private Object value;
        private List<HolmesField> content;
        private Integer referenceHashCode;

        public String getDeclaringClass() {
            return declaringClass;
        }

        public void setDeclaringClass(String declaringClass) {
            this.declaringClass = declaringClass;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public List<HolmesField> getContent() {
            return content;
        }

        public void setContent(List<HolmesField> content) {
            this.content = content;
        }

        public Integer getReferenceHashCode() {
            return referenceHashCode;
        }

        public void setReferenceHashCode(Integer referenceHashCode) {
            this.referenceHashCode = referenceHashCode;
        }
    }
}
