package com.sankuai.ng.business.setting.biz.other.buttonconfig.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.business.setting.biz.other.buttonconfig.ButtonContentVO;
import com.sankuai.ng.business.setting.biz.other.buttonconfig.ButtonOptionVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ButtonConfigUtilsTest {

    @Test
    public void applySelection_handlesMissingMoreButtonsAndClearsOnEmptyHides() {
        // Fault: a null moreButtons list threw NPE, and an empty hides set left old needHide flags.
        ButtonOptionVO option = new ButtonOptionVO();
        option.setFieldKey("a");
        List<ButtonOptionVO> custom = new ArrayList<>();
        custom.add(option);
        ButtonContentVO content = new ButtonContentVO();
        content.setCustomButtons(custom);
        content.setMoreButtons(null);

        ButtonConfigUtils.applySelection(content, Collections.singleton("a"));
        assertTrue(option.isNeedHide());
        assertTrue(ButtonConfigUtils.sameButtonCount(content, content));

        ButtonConfigUtils.applySelection(content, Collections.<String>emptySet());
        assertFalse(option.isNeedHide());
    }
}
