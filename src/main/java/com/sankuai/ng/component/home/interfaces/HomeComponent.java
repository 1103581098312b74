/*
 * Contract for the home component. Callers start or stop a launcher item with a Bundle of options,
 * and each of these has a variant that takes a removeRouter flag. Other methods check whether a
 * study-center entrance is visible, in general or for a scene, and return the business icons for a
 * place. The rest show an entrance and refresh or release the component.
 */
package com.sankuai.ng.component.home.interfaces;

import android.os.Bundle;

import com.sankuai.ng.component.home.LauncherItemType;
import com.sankuai.ng.component.home.Place;
import com.sankuai.ng.component.home.StudyCenterBusinessEntranceEnum;
import com.sankuai.ng.component.home.StudyGuideSceneEnum;
import com.sankuai.ng.component.home.vo.IconContentVO;

import java.util.List;

public interface HomeComponent {

    String componentName = "HomeComponent";

    void startItem(LauncherItemType itemType, Bundle options);

    void startItemWithOptions(LauncherItemType itemType, Bundle options, boolean removeRouter);

    void stopItem(LauncherItemType itemType, Bundle options);

    void stopItemWithOptions(LauncherItemType itemType, Bundle options, boolean removeRouter);

    void showStudyEntrance(StudyCenterBusinessEntranceEnum entrance);

    boolean isStudyEntranceVisible(StudyCenterBusinessEntranceEnum entrance);

    /**
     * Scene-aware variant of isStudyEntranceVisible. It takes the guide scene as well as the
     * entrance.
     */
    boolean isStudyEntranceVisibleForScene(StudyCenterBusinessEntranceEnum entrance, StudyGuideSceneEnum scene);

    List<IconContentVO> getBusinessIcons(Place place);

    void refresh();

    void release();

}
