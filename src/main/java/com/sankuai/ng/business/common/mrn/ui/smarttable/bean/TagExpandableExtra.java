/*
 * Describes a table cell that draws a row of tag icons and may be expandable. It holds per-row tag
 * types, expand info and left-margin flags, plus tagMap, which pairs each tag type with an image
 * source. loadImageSource requests each image at the icon size and stores the results by type in
 * tagBitmapMap, where getTagBitmap later reads them. Since no text is drawn, width comes from
 * measureIconsWidth rather than measureWidth.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;

import com.facebook.react.uimanager.PixelUtil;
import com.sankuai.ng.business.common.mrn.ui.R;
import com.sankuai.ng.business.common.mrn.ui.smarttable.parser.ReactColumnConfigBuilder;
import com.sankuai.ng.business.common.mrn.ui.smarttable.parser.ReactImageLoader;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.LinkedHashMap;
import java.util.List;

@Keep
public class TagExpandableExtra extends ReactSmartTableExtra {
    private static final int sDefaultIconSize = ResourceUtils.getDimensionPixelSize(R.dimen.xn20);
    public static final int TYPE = 4;
    /**
     * Per row, the tag type values to draw; each value is looked up in tagBitmapMap.
     */
    private List<List<Integer>> tags;

    //每一行的展开信息，为null时该行不可展开
    private List<ExpandInfo> expandInfo;

    //每一行的标签是否有左间距
    private List<Boolean> marginLeft;

    //标签类型映射图片
    private List<TagItem> tagMap;

    /**
     * Icon size in dp; 0 means the default pixel size is used instead.
     */
    private float tagWidth;
    private float tagHeight;

    /**
     * Filled asynchronously by loadImageSource and keyed by the type taken from tagMap.
     */
    private LinkedHashMap<Integer, Bitmap> tagBitmapMap = new LinkedHashMap<>();

    public void setExpandInfo(List<ExpandInfo> expandInfo) {
        this.expandInfo = expandInfo;
    }

    public void setMarginLeft(List<Boolean> marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setTagBitmapMap(LinkedHashMap<Integer, Bitmap> tagBitmapMap) {
        this.tagBitmapMap = tagBitmapMap;
    }

    public void setTagHeight(float tagHeight) {
        this.tagHeight = tagHeight;
    }

    public void setTagMap(List<TagItem> tagMap) {
        this.tagMap = tagMap;
    }

    public void setTagWidth(float tagWidth) {
        this.tagWidth = tagWidth;
    }

    public void setTags(List<List<Integer>> tags) {
        this.tags = tags;
    }

    public List<List<Integer>> getTags() {
        return tags;
    }

    public List<ExpandInfo> getExpandInfo() {
        return expandInfo;
    }

    public List<Boolean> getMarginLeft() {
        return marginLeft;
    }

    public List<TagItem> getTagMap() {
        return tagMap;
    }

    public float getTagWidth() {
        return tagWidth;
    }

    public float getTagHeight() {
        return tagHeight;
    }

    public LinkedHashMap<Integer, Bitmap> getTagBitmapMap() {
        return tagBitmapMap;
    }

    /**
     * No text is drawn here, so paint setup is empty and measureWidth reports 0.
     */
    @Override
    public void fillPaint(Paint paint) {
    }

    @Override
    public int measureWidth(Paint paint, int position) {

        return 0;
    }

    public int measureIconsWidth(int position, int marginLeft, int marginRight) {
        if (CollectionUtils.isEmpty(tags)) {
            return 0;
        }

        List<Integer> integers = tags.get(position);
        if (CollectionUtils.isEmpty(integers)) {
            return 0;
        }

        // Below four icons each one takes marginLeft plus the icon width, e.g. 3 icons with margin
        // 4 and width 40 give 132.
        if (integers.size() < 4) {
            return (marginLeft + getIconWidth()) * integers.size();
        } else {
            // From four icons on, only the first takes its full width and each further icon adds
            // just marginRight. For example, 5 icons with marginLeft 4, width 40 and marginRight
            // 12 give 4 + 40 + 48 = 92.
            return marginLeft + getIconWidth() + (marginRight * (integers.size() - 1));
        }
    }

    /**
     * 提前按标签类型加载图标，存入 tagBitmapMap
     */
    @Override
    public void loadImageSource(Context context, ReactImageLoader loader, ReactColumnConfigBuilder.ImageLoadListener imageLoadListener) {
        if (CollectionUtils.isEmpty(tagMap)) {
            return;
        }

        // Sizes are read once here, so later changes to tagWidth or tagHeight do not affect
        // requests already made.
        int width = getIconWidth();
        int height = getIconHeight();
        for (TagItem item : tagMap) {
            // The type is captured per item, so each callback stores under its own key. When two
            // items share a type, whichever load finishes last is kept.
            Integer type = item.getType();
            loader.load(context, item.getSource(), width, height, bitmap -> {
                tagBitmapMap.put(type, bitmap);
                if (imageLoadListener != null) {
                    // Runs once per finished image, so the listener may fire as many times as
                    // tagMap has items.
                    imageLoadListener.onLoadFinished();
                }
            });

        }
    }

    public int getIconWidth() {
        // A width of 0 uses the default; otherwise dp are converted to pixels and truncated, e.g.
        // 16 dp at density 2 gives 32.
        return tagWidth == 0 ? sDefaultIconSize : (int) PixelUtil.toPixelFromDIP(tagWidth);
    }

    public int getIconHeight() {
        return tagHeight == 0 ? sDefaultIconSize : (int) PixelUtil.toPixelFromDIP(tagHeight);
    }

    public boolean isExpandable(int position) {
        if (CollectionUtils.isEmpty(expandInfo)) {
            return false;
        }
        return expandInfo.get(position) != null;
    }

    public boolean isMarginLeft(int position) {
        if (CollectionUtils.isEmpty(marginLeft)) {
            return false;
        }

        // A null entry counts as no left margin.
        return Boolean.TRUE.equals(marginLeft.get(position));
    }

    public Bitmap getTagBitmap(int source) {
        // Returns null until the image for that type has finished loading.
        return tagBitmapMap.get(source);
    }

    @Keep
    public static class ExpandInfo {
        private Boolean expand;
        private String text;

        public void setExpand(Boolean expand) {
            this.expand = expand;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Boolean getExpand() {
            return expand;
        }

        public String getText() {
            return text;
        }
    }

    @Keep
    public static class TagItem {
        private String source;
        private Integer type;

        public void setSource(String source) {
            this.source = source;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getType() {
            return type;
        }

        public String getSource() {
            return source;
        }
    }
}
