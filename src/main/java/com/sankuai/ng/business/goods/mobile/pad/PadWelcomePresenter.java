/*
 * Fills the pad welcome screen. For a table it builds a title line of shop image URL, POI name and
 * a formatted table label. For images it reads the publicity settings from the pad config, may
 * show welcome text, and maps comma-separated picture URLs to cached file paths. Uncached pictures
 * show a placeholder key and start caching, so a later call can return their real paths.
 */
package com.sankuai.ng.business.goods.mobile.pad;

import com.sankuai.ng.business.goods.mobile.utils.ImageUtil;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.pad.PadDisplayConfig;
import com.sankuai.ng.config.sdk.pad.PublicitySetting;
import com.sankuai.ng.config.sdk.poi.PoiDetail;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PadWelcomePresenter extends BasePresenter<WelcomeContract.WelcomeContractView>
        implements WelcomeContract.WelcomeContractPresenter {

    public static final String LOG_TAG = "WelcomePresenter";
    /**
     * Formats the table name and guest count; a table named A1 with 4 guests becomes A1（4位）.
     */
    public static final String TABLE_TITLE_FORMAT = "%1$s（%2$d位）";
    public static final String IMG_URL_PREFERENCE_KEY = "PREFERENCE_IMG_URL_KEY";
    public static final String DEFAULT_BG_PATH_KEY = "DEFAULT_BG_PATH";
    public static final String DEFAULT_VALUE = "default";
    public static final String WELCOME_TEXT = "欢迎光临";

    @Override
    public void showTableInfo(TableTO table) {
        renderTable(table);
    }

    @Override
    public void loadWelcomeImages(int imageWidth, int imageHeight) {
        // With no config or no publicity setting, no welcome text is shown and the view still gets
        // an empty image list.
        PadDisplayConfig config = DealDataService.getInstance().getPadConfig();

        List<String> imgUrlList = Collections.emptyList();
        if (config != null && config.getPublicitySetting() != null) {
            PublicitySetting publicitySetting = config.getPublicitySetting();

            // The comma-separated picture URLs are read from getTitle, the welcome text from
            // getImageUrl and the title from getBackgroundUrl; an empty value leaves the image
            // list empty.
            String pictureUrls = publicitySetting.getTitle();
            if (!StringUtils.isEmpty(pictureUrls)) {
                String[] imgUrlArray = pictureUrls.split(",");
                imgUrlList = Arrays.asList(imgUrlArray);
            }
            String welcome = publicitySetting.getImageUrl();
            String titile = publicitySetting.getBackgroundUrl();
            // When the content is the default marker, the configured texts are replaced by the
            // fixed greeting and the POI name.
            if (StringUtils.contentEquals(publicitySetting.getContent(), DEFAULT_VALUE)) {
                welcome = WELCOME_TEXT;
                titile = UserCenter2.getInstance8().getPoiName();
            }
            // Welcome text reaches the view only when the publicity word switch is on; the images
            // are shown either way.
            if (publicitySetting.isPublicityWordSwitch()) {
                getView2().showWelcome(welcome, titile);
            }
        }

        List<String> result = buildBackgroundPaths(imgUrlList, imageWidth, imageHeight);
        getView2().showBackgroundImages(result);
    }

    /**
     * Empty URLs are skipped, so three URLs with one empty one give two entries. A URL with no
     * cached file adds DEFAULT_BG_PATH_KEY in its place and starts caching at this width and
     * height; a cached one adds its path.
     */
    private List<String> buildBackgroundPaths(Collection<String> imageUrls, int width, int height) {
        if (CollectionUtils.isEmpty(imageUrls)) {
            return Collections.emptyList();
        }
        List<String> result = new ArrayList<>();
        for (String imgUrl : imageUrls) {
            if (StringUtils.isEmpty(imgUrl)) {
                continue;
            }

            // 检测广告图片是否已经缓存
            String cahceImagePath = ImageUtil.getCachedImagePath(imgUrl, LOG_TAG, width, height);

            // 如果缓存path为空,就去使用默认的图片
            if (StringUtils.isEmpty(cahceImagePath)) {
                result.add(DEFAULT_BG_PATH_KEY);
                // 广告图片没有缓存,重新缓存广告图片
                ImageUtil.cacheImage(imgUrl, width, height, LOG_TAG);
            } else {
                result.add(cahceImagePath);
            }

        }
        return result;
    }

    private void renderTable(TableTO table) {
        // A null table shows a load-failed message and no title.
        if (table == null) {
            LogHelper.error(LOG_TAG, "table is null");
            getView2().showMessage("订单加载失败");
            return;
        }

        String shopName = getShopName();
        String poiName = UserCenter2.getInstance8().getPoiName();
        String tableTitle = String.format(Locale.SIMPLIFIED_CHINESE, TABLE_TITLE_FORMAT, table.getName(), table.getCustomCount());
        getView2().showTableTitle(shopName, poiName, tableTitle);
    }

    /**
     * Returns the POI detail's image URL, used as the shopName argument, or an empty string when
     * the config service, the POI config or the detail is missing.
     */
    protected String getShopName() {

        IConfigService mConfigService = ServiceLocator.getService(IConfigService.class);

        if (mConfigService == null || mConfigService.getPoiConfig() == null) {
            return "";
        }
        PoiDetail poiDetail = mConfigService.getPoiConfig().getPoiDetail();

        if (poiDetail == null) {
            return "";
        }
        return poiDetail.getImageUrl();
    }
}
