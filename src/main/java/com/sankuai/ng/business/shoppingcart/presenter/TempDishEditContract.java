package com.sankuai.ng.business.shoppingcart.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sankuai.ng.business.shoppingcart.vo.GoodsCategoryVO;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.sjst.rms.ls.print.api.to.ConfigTO;

import java.util.List;

/**
 * Contract implemented by BasePresenter. A screen calls setGoods to edit or initWithCategory to
 * add, and each call reloads categories, units and printers.
 */
public interface TempDishEditContract {
    
    /**
     * showCategories gets a null selection when no id matches, and showUnits gets one only when no
     * unit exists. showPrinters may get an empty selection, and its flag is true only for a load
     * started by loadPrinterConfigs. showGoods gets mode 1 for edit and 0 for add.
     */
    interface TempDishEditView extends LoadingView<TempDishEditPresenter> {

        /**
         * 显示所有可选的categories, 选中项可以为null
         *
         * @param categories 所有可选的分类
         * @param category   选中的分类
         */
        void showCategories(List<GoodsCategoryVO> categories, @Nullable GoodsCategoryVO category);
        
        /**
         * 显示打印机选择页面,供用户选择
         *
         * @param allOptions 所有选择
         * @param selected   已经选择的
         */
        void showPrinters(List<ConfigTO> allOptions, @Nullable List<ConfigTO> selected, boolean showToast);
        
        /**
         * 将printerIds转化为对应的name进行显示
         *
         * @param printerIdsText printer的id列表
         * @param hint 提示语, 供printerIdsText为空时的显示
         */
        void showPrinterIds(List<String> printerIdsText, @NonNull String hint);
        
        /**
         * 显示出品单位
         *
         * @param allOptions 所有选择
         * @param selected   已经选择的
         */
        void showUnits(List<GoodsAttribute> allOptions, @Nullable GoodsAttribute selected);
        
        /**
         * 给toolbar设置title
         *
         * @param title title
         */
        void setTitle(String title);
        
        /**
         * 设置name输入框name
         *
         * @param name name
         */
        void setName(String name);
        
        /**
         * 设置price输入框price
         *
         * @param price price
         */
        void setPrice(String price);
        
        /**
         * 设置quantity输入框内容count/weight
         *
         * @param quantity quantity
         */
        void setQuantity(String quantity);
        
        /**
         * 展示商品信息
         *
         * @param mode  1为编辑商品模式,0为添加商品模式
         * @param goods 商品
         */
        void showGoods(int mode, Goods goods);
        
        /**
         * 设置底部按钮文案
         *
         * @param text 文案
         */
        void setConfirmText(String text);
        
        /**
         * 显示提示
         *
         * @param toast toast
         */
        void setComment(String text);
        
        /**
         * 显示打印机对话框的提示文案
         *
         * @param hint hint
         */
        void showPrinterHint(String hint);
    }
    
    /**
     * saveTempDish shows a toast and stops on invalid input; otherwise it hands the filled goods
     * to showGoods. loadPrinterConfigs shows loading and reports failures, while the initial load
     * does neither.
     */
    interface TempDishEditPresenter extends Presenter<TempDishEditView> {
        /**
         * 设置分类
         *
         * @param categoryId 分类id
         * @param quantity   数量
         */
        void initWithCategory(long categoryId, int quantity);

        /**
         * 编辑时需要给goods
         *
         * @param goods goods
         */
        void setGoods(Goods goods);
        
        /**
         * @param name          name
         * @param price         price
         * @param quantity      quantity
         * @param goodsAttribute 单位
         * @param goodCategory  被选择的category
         * @param printerConfig 被选择的打印机
         * @param selectedComments 菜品备注
         */
        void saveTempDish(String name, String price, String quantity, GoodsAttribute goodsAttribute, GoodsCategoryVO goodCategory,
                List<ConfigTO> printerConfig, List<String> selectedComments);
        
        /**
         * 加载打印机配置
         */
        void loadPrinterConfigs();
    }
}
