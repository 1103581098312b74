/*
 * View-model form of a home icon, with value-based equals and hashCode.
 */
package com.sankuai.ng.component.home.vo;

import java.util.Objects;

public class IconContentVO {
    public String title;
    public String subtitle;
    public String remark;
    public String code;
    public boolean enabled;
    public int rank;
    public boolean light;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check, rather than instanceof, means a subclass instance never equals a
        // base instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IconContentVO that = (IconContentVO) o;
        // remark is left out, so two icons differing only in remark are equal. hashCode uses the
        // same six fields, which keeps equal objects hashing alike.
        return enabled == that.enabled &&
                rank == that.rank &&
                light == that.light &&
                Objects.equals(code, that.code) &&
                Objects.equals(title, that.title) &&
                Objects.equals(subtitle, that.subtitle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, subtitle, code, enabled, rank, light);
    }
}
