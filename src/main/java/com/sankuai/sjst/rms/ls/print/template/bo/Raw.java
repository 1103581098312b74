/*
 * Base for template values that render their wrapped value to text once, at construction, through
 * the subclass's mature; toString, Velocity truthiness, equality and hashing all use that cached
 * text.
 */
package com.sankuai.sjst.rms.ls.print.template.bo;

import java.io.Serializable;
import java.util.Objects;

import org.apache.velocity.util.TemplateBoolean;

public abstract class Raw<T> implements Serializable, TemplateBoolean {

    protected T value;

    protected String string;

    public Raw(T value) {
        this.value = value;
        // mature runs only for a non-null value, so a null value leaves string null and the object
        // tests false in Velocity; it is called from this constructor, before any subclass field
        // initializers have run.
        if (value != null) {
            string = mature();
        }
    }

    public abstract String mature();

    @Override
    public String toString() {
        return string;
    }

    @Override
    public boolean getAsBoolean() {
        return string != null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(string);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Raw)) {
            return false;
        } else {
            return string == null ? ((Raw) obj).string == null : string.equals(((Raw) obj).string);
        }
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    /**
     * The printed text, as toString gives it.
     */
    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }
}
