/*
 * Drives the screen that adds or edits a temporary dish, holding the dish being edited, its
 * category, the starting quantity and the add/edit mode as shared state. Either setGoods or
 * initWithCategory stores that state and calls refreshView. refreshView fills the view, lets the
 * subclass bind its own controls, then loads categories, units and kitchen printer configs. The
 * category and printer loads finish asynchronously, and their subscriptions are registered through
 * addDisposable. saveTempDish validates the form, creates a temporary dish when none is being
 * edited, copies every field into it and hands it to the view with the current mode.
 */
package com.sankuai.ng.business.shoppingcart.presenter;

import com.sankuai.ng.business.shoppingcart.api.PrintConfigApi;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.business.shoppingcart.vo.GoodsCategoryVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute;
import com.sankuai.ng.config.sdk.goods.GoodsCategory2;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.print.api.to.ConfigQueryListResp;
import com.sankuai.sjst.rms.ls.print.api.to.ConfigTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 临时菜添加与编辑的公共逻辑
 */
public abstract class BasePresenter extends com.sankuai.ng.common.mvp.BasePresenter<TempDishEditContract.TempDishEditView>
        implements TempDishEditContract.TempDishEditPresenter {
    
    /**
     * 分隔符
     */
    public static final String SEPARATOR = ",";
    
    /**
     * 分隔符
     */
    public static final String ID_SEPARATOR = ",";
    
    /**
     * 默认数量
     */
    public static final int DEFAULT_QUANTITY = 1;
    
    /**
     * 初始化的菜品信息
     */
    protected Goods currentGoods;
    
    /**
     * 分类
     */
    protected long categoryId;
    
    /**
     * 数量
     */
    protected int quantity = DEFAULT_QUANTITY;
    
    /**
     * 1为编辑商品模式,0为添加商品模式
     */
    protected int editMode = 0;
    
    /**
     * 配置服务接口
     */
    protected IConfigService configService = ServiceLocator.getService(IConfigService.class);
    
    /**
     * Entering with a dish switches the screen to edit mode, and the dish's category id replaces
     * any earlier one so the category list preselects it. A null dish leaves categoryId unchanged,
     * and refreshView falls back to add mode.
     */
    @Override
    public void setGoods(Goods goods) {
        currentGoods = goods;
        if (currentGoods != null) {
            categoryId = currentGoods.getCateId();
        }
        refreshView();
    }
    
    /**
     * Add-mode entry: stores the category to preselect and the starting quantity for the quantity
     * field, then rebuilds the screen. If currentGoods was already set, refreshView still shows
     * edit mode.
     */
    @Override
    public void initWithCategory(long categoryId, int quantity) {
        this.categoryId = categoryId;
        this.quantity = quantity;
        refreshView();
    }
    
    /**
     * 初始化页面
     */
    private void refreshView() {
        // editMode is set only here, from whether a dish is present, and saveTempDish later passes
        // it to showGoods.
        if (currentGoods != null) {
            editMode = 1;
            getView().setTitle("修改临时菜");
            getView().setName(currentGoods.getName());
            getView().setPrice(MoneyUtils.formatYuan(currentGoods.getPrice()));
            String quantityString;
            // A weighed dish shows its weight and any other dish shows its count, both as plain
            // String.valueOf text.
            if (currentGoods.isWeight()) {
                quantityString = String.valueOf(currentGoods.getWeight());
            } else {
                quantityString = String.valueOf(currentGoods.getCount());
            }
            getView().setQuantity(quantityString);
            getView().setConfirmText("确认");
        } else {
            // 添加商品模式
            editMode = 0;
            // DEFAULT_QUANTITY is 1, so this shows the quantity given to initWithCategory; for
            // example, 3 becomes "3".
            String quantityString = String.valueOf(DEFAULT_QUANTITY * quantity);
            getView().setQuantity(quantityString);
            getView().setTitle("添加临时菜");
            getView().setConfirmText("加入购物车");
        }
        
        // The subclass binds its controls after the title and fields are set and before the lists
        // load.
        bindView();
        
        loadCategories();
        loadUnits();
        // false keeps this first printer load silent, with no loading indicator and no toast on
        // failure.
        requestPrinterConfigs(false);
    }
    
    /**
     * 绑定其他控件
     */
    protected abstract void bindView();
    
    /**
     * 加载分类
     */
    private void loadCategories() {
        // The config's category collection is copied, so sorting by sortIndex does not reorder the
        // config's own data.
        List<GoodsCategory2> categories = new ArrayList<>(configService.getGoodsConfig().getDetails());
        // 对分类进行sortIndex排序
        Collections.sort(categories, new Comparator<GoodsCategory2>() {
            @Override
            public int compare(GoodsCategory2 o1, GoodsCategory2 o2) {
                return Integer.compare(o1.getSortIndex(), o2.getSortIndex());
            }
        });
        // Mapping to view objects runs on the io scheduler through ioToMainTransformer, and the
        // result is delivered on ThreadUtils' scheduler, where the view is updated.
        Observable.just(categories)
                .map(CategoryMapper.create(this))
                .compose(ioToMainTransformer())
                .subscribe(new ApiSingleObserver<List<GoodsCategoryVO>>() {
                    @Override
                    public void onNext(List<GoodsCategoryVO> goodsCategories) {
                        handleCategories(goodsCategories);
                    }
                    
                    // Preselects the view object whose id equals categoryId, and the first match
                    // wins; with no match the view gets null as the selection.
                    public void handleCategories(List<GoodsCategoryVO> goodsCategories) {
                        getView().dismissLoading();
                        GoodsCategoryVO selectedCategory = null;
                        for (GoodsCategoryVO goodsCategory : goodsCategories) {
                            if (goodsCategory.getId() == categoryId) {
                                selectedCategory = goodsCategory;
                                break;
                            }
                        }
                        getView().showCategories(goodsCategories, selectedCategory);
                    }
                    
                    @Override
                    public void onApiError(ApiException e) {
                    
                    }
                    
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered with the presenter so it is disposed
                        // together with the others.
                        addDisposable(d);
                    }
                });
    }
    
    /**
     * 加载单位
     */
    private void loadUnits() {
        // With no goods config or no price tiers, the unit list is never shown.
        if (configService.getGoodsConfig() == null || configService.getGoodsConfig().getPriceTiers() == null) {
            return;
        }
        // Keeps only price tiers that are unit attributes and are not published for WAI_MAI. No
        // scheduler is set, so the filtering and showUnits run synchronously on the calling
        // thread.
        Observable.fromIterable(configService.getGoodsConfig().getPriceTiers())
                .filter(UnitAttributeFilter.getInstance())
                .filter(NotWaiMaiFilter.getInstance())
                .toList()
                .toObservable()
                .subscribe(new ApiSingleObserver<List<GoodsAttribute>>() {
                    @Override
                    public void onNext(List<GoodsAttribute> goodsAttributes) {
                        handleUnits(goodsAttributes);
                    }
                    
                    // Preselects the unit whose name matches the edited dish's unit. Otherwise,
                    // including in add mode, it picks the first unit, and with an empty list the
                    // selection stays null.
                    public void handleUnits(final List<GoodsAttribute> goodsAttributes) {
                        
                        GoodsAttribute selectedGoodsAttr = null;
                        
                        if (currentGoods != null) {
                            for (GoodsAttribute attr : goodsAttributes) {
                                if (StringUtils.contentEquals(attr.getAttributeName(), currentGoods.getUnit())) {
                                    selectedGoodsAttr = attr;
                                    break;
                                }
                            }
                        }
                        
                        if (selectedGoodsAttr == null && !goodsAttributes.isEmpty()) {
                            selectedGoodsAttr = goodsAttributes.get(0);
                        }
                        
                        getView().showUnits(goodsAttributes, selectedGoodsAttr);
                    }
                    
                    @Override
                    public void onApiError(ApiException e) {
                    
                    }
                    
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
        
    }
    
    /**
     * User-triggered reload, shown with a loading indicator and, on failure, a toast.
     */
    @Override
    public void loadPrinterConfigs() {
        // 有loading
        requestPrinterConfigs(true);
    }
    
    /**
     * 从服务器请求打印机配置
     *
     * @param requestLoadingView 是否需要显示loading
     */
    private void requestPrinterConfigs(final boolean requestLoadingView) {
        // requestLoadingView controls the loading indicator, the failure toast and the flag later
        // passed to showPrinters.
        if (requestLoadingView) {
            getView().showLoading();
        }
        // The kitchen config query runs through ErpObservableTransformer, and results are observed
        // on ThreadUtils' scheduler before the view is touched.
        NetworkManager.getService(PrintConfigApi.class)
                .queryKitchenConfigList()
                .compose(ErpObservableTransformer.<ConfigQueryListResp>transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<ConfigQueryListResp>() {
                    @Override
                    public void onNext(ConfigQueryListResp o) {
                        handleResponse(o);
                    }
                    
                    public void handleResponse(ConfigQueryListResp response) {
                        applyPrinterConfigs(response, requestLoadingView);
                    }
                    
                    @Override
                    public void onApiError(ApiException e) {
                        // A silent load (requestLoadingView false) drops the error and leaves the
                        // printer section as it was.
                        if (requestLoadingView) {
                            getView().showToast("获取后厨(标签)出品档口失败");
                            getView().dismissLoading();
                        }
                    }
                    
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }
    
    /**
     * 设置打印机
     */
    private void applyPrinterConfigs(ConfigQueryListResp response, boolean requestLoadingView) {
        // Null entries are dropped, so every config used below has an id to read.
        List<ConfigTO> configList = new ArrayList<>();
        if (!EmptyUtils.isEmptyObject(response.getConfigList())) {
            for (ConfigTO config : response.getConfigList()) {
                if (config != null) {
                    configList.add(config);
                }
            }
        }
        
        if (requestLoadingView) {
            getView().dismissLoading();
        }
        
        // With no usable configs, only the setup hint is shown and showPrinters is not called.
        if (EmptyUtils.isEmptyObject(configList)) {
            getView().showPrinterHint("请设置后厨(标签)出品档口");
            return;
        }
        
        getView().showPrinterHint("请选择");
        
        List<ConfigTO> selectedConfigList = new ArrayList<>();
        if (currentGoods != null) {
            // 不是新加的临时菜
            String[] tempPrinterIds = currentGoods.getTempPrinterConfigIds().split(ID_SEPARATOR);
            if (tempPrinterIds.length > 0) {
                // 按已保存的id顺序选中对应的打印配置
                ConfigTO[] selectedConfigs = new ConfigTO[tempPrinterIds.length];
                List<String> selectedConfigIds = Arrays.asList(tempPrinterIds);
                for (ConfigTO config : configList) {
                    int index = selectedConfigIds.indexOf(String.valueOf(config.getId()));
                    if (index != -1) {
                        selectedConfigs[index] = config;
                    }
                }
                
                for (ConfigTO config : selectedConfigs) {
                    if (config != null) {
                        selectedConfigList.add(config);
                    }
                }
            }
        }
        // When nothing was preselected and exactly one config exists, that config is selected by
        // default.
        if (EmptyUtils.isEmptyObject(selectedConfigList) && configList.size() == 1) {
            // 只有一个选择时默认选择该选择
            selectedConfigList.add(configList.get(0));
        }
        
        if (requestLoadingView) {
            getView().showPrinters(configList, selectedConfigList, true);
        } else {
            getView().showPrinters(configList, selectedConfigList, false);
        }
    }
    
    /**
     * string to double
     *
     * @param s 待解析的字符串
     * @return double, 解析失败时为0
     */
    private double parsePrice(String s) {
        // Text that does not parse as a double, such as "abc", yields 0, which validateTempDish
        // rejects as a quantity.
        try {
            return Double.valueOf(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    
    /**
     * Validation comes first. On success, the edited dish, or a new temporary dish in the chosen
     * category, is overwritten field by field and handed to the view through showGoods.
     */
    @Override
    public void saveTempDish(String name, String price, String quantity, GoodsAttribute goodsAttribute,
            GoodsCategoryVO category, List<ConfigTO> printerConfigs, List<String> comments) {
        // validateTempDish returns true when the form is rejected, after it has shown its toast.
        if (validateTempDish(name, price, quantity, goodsAttribute, category, printerConfigs)) {
            return;
        }
        
        if (currentGoods == null) {
            // The new dish is created by the cart operation with the chosen category id.
            currentGoods = (Goods) DealOperations.getShoppingCartOperation().createTempGoods(category.getId());
        }
        currentGoods.setTemp(true);
        currentGoods.setName(name);
        currentGoods.setSpuName(name);
        // 单位是分
        currentGoods.setPrice(MoneyUtils.parseToCents(price));
        // categoryId
        currentGoods.setCateId(category.getId());
        // 组装printer的ids
        StringBuilder sb = new StringBuilder();
        // Printer ids are joined with SEPARATOR in the order given; for example, configs with ids
        // 3 and 7 give "3,7", the format applyPrinterConfigs splits later.
        if (!EmptyUtils.isEmptyObject(printerConfigs)) {
            boolean first = true;
            for (ConfigTO configTO : printerConfigs) {
                if (!first) {
                    sb.append(SEPARATOR);
                }
                sb.append(configTO.getId());
                first = false;
            }
        } else {
            getView().showToast("请选择出品档口");
            return;
        }
        currentGoods.setTempPrinterConfigIds(sb.toString());
        currentGoods.setUnit(goodsAttribute.getAttributeName());
        currentGoods.setUnitId(goodsAttribute.getAttributeKey());
        
        // Text accepted by StringUtils.isNumeric is stored as an integer count with weight 0. Any
        // other text is stored as a weight parsed by parsePrice, with the count fixed at 1. For
        // example, if "1.5" is not accepted, the dish becomes weighed with weight 1.5.
        if (StringUtils.isNumeric(quantity)) {
            // count
            currentGoods.setWeight(false);
            currentGoods.setCount(Integer.parseInt(quantity));
            currentGoods.setWeight(0);
        } else {
            // weight
            currentGoods.setWeight(true);
            currentGoods.setCount(DEFAULT_QUANTITY);
            currentGoods.setWeight(parsePrice(quantity));
        }
        // Selected comments are joined with the same comma separator.
        currentGoods.setComment(CommentHelper.joinWithSeparator(comments, SEPARATOR));
        LogHelper.error("BasePresenter", "编辑临时菜: uuid -> "
                + currentGoods.getNo()
                + " name -> "
                + currentGoods.getName()
                + " price -> "
                + currentGoods.getPrice()
                + " cateId -> "
                + currentGoods.getCateId()
                + " printerId -> "
                + currentGoods.getTempPrinterConfigIds()
                + " unit -> "
                + currentGoods.getUnit()
                + " unitId -> "
                + currentGoods.getUnitId()
                + " isWeight -> "
                + currentGoods.isWeight()
                + " weight -> "
                + currentGoods.getWeight()
                + " count -> "
                + currentGoods.getCount()
                + " comment -> "
                + currentGoods.getComment());
        // Uses editMode as last set by refreshView, so a dish created above is still reported with
        // mode 0.
        getView().showGoods(editMode, currentGoods);
    }
    
    /**
     * Returns true when the form must not be saved and shows the toast of the first failed check.
     * The checks run in this order: a blank field or a missing category, unit or printer list; a
     * negative price; a quantity that is zero, negative or unparsable; a name already on the menu.
     * For example, quantity "0" passes the blank check but fails the quantity check.
     */
    private boolean validateTempDish(String name, String price, String quantity, GoodsAttribute goodsAttribute,
            GoodsCategoryVO category, List<ConfigTO> printerConfigs) {
        if (StringUtils.isEmpty(name) ||
                category == null ||
                StringUtils.isEmpty(price) ||
                StringUtils.isEmpty(quantity) ||
                EmptyUtils.isEmptyObject(printerConfigs) ||
                goodsAttribute == null) {
            getView().showToast("请完整填写临时菜信息");
            return true;
        } else if (EmptyUtils.isEmptyObject(price) ||
                parsePrice(price) < 0) {
            getView().showToast("请填写正确的临时菜价格");
            return true;
        } else if (parsePrice(quantity) <= 0) {
            getView().showToast("请填写正确的临时菜数量");
            return true;
        } else if (chooseGoods(name)) {
            getView().showToast("当前菜品名称已存在，请修改");
            return true;
        }
        
        return false;
    }
    
    /**
     * 检查菜品名称是否重复
     *
     * @param goodsName 菜品名称
     * @return 是否重复
     */
    private boolean chooseGoods(String goodsName) {
        // Returns true when the name exactly matches the name of any configured dish (spu) or
        // combo; a blank name counts as not duplicated.
        if (StringUtils.isEmpty(goodsName)) {
            return false;
        }
        
        GoodsService goodsService = configService.getGoodsConfig();
        
        Collection<GoodsSpu> goodsSpuList = goodsService.getSpus();
        
        if (!EmptyUtils.isEmptyObject(goodsSpuList)) {
            for (GoodsSpu spu : goodsSpuList) {
                if (StringUtils.contentEquals(goodsName, spu.getName())) {
                    return true;
                }
            }
        }
        
        Collection<Goods2> goodsList = goodsService.getComboSpus();
        if (!EmptyUtils.isEmptyObject(goodsList)) {
            for (Goods2 goods : goodsList) {
                if (StringUtils.contentEquals(goodsName, goods.getName())) {
                    return true;
                }
            }
        }
        
        return false;
    }
    
    /**
     * 切换订阅线程与观察线程
     *
     * @param <T> T
     * @return ObservableTransformer
     */
    private static <T> ObservableTransformer<T, T> ioToMainTransformer() {
        // Upstream work runs on the scheduler from Schedulers.io(). Downstream work and view calls
        // run on ThreadUtils.getScheduler().
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(ThreadUtils.getScheduler());
            }
        };
    }
}
