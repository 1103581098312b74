package com.sankuai.ng.business.shoppingcart.presenter;

import android.support.annotation.Nullable;

import com.sankuai.ng.business.shoppingcart.vo.GoodsCategoryVO;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

/**
 * Contract for a temp dish screen whose view receives IGoods. Its saveTempDish carries only the
 * name, price, quantity and category, with no unit, printers or comments.
 */
public interface TempDishContract {
    
    /**
     * showCategories may receive a null selection. showGoods receives mode 1 for edit and 0 for
     * add.
     */
    interface TempDishView extends LoadingView<TempDishPresenter> {
        /**
         * 显示所有可选的categories, 选中项可以为null
         *
         * @param categories 所有可选的分类
         * @param category   选中的分类
         */
        void showCategories(List<GoodsCategoryVO> categories, @Nullable GoodsCategoryVO category);
        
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
        void showGoods(int mode, IGoods goods);
        
        /**
         * 显示提示
         *
         * @param toast toast
         */
        void showMessage(String toast);
    }
    
    /**
     * initWithCategory prepares adding with a preset category and quantity; editGoods prepares
     * editing an existing goods.
     */
    interface TempDishPresenter extends Presenter<TempDishView> {
        /**
         * 设置分类
         *
         * @param categoryId 分类id
         * @param quantity   数量
         */
        void initWithCategory(long categoryId, int quantity);
        
        /**
         * 编辑指定商品
         *
         * @param goods 被编辑的商品
         * @param needCopy 是否需要复制对象
         */
        void editGoods(IGoods goods, boolean needCopy);
        
        /**
         * @param name         name
         * @param price        price
         * @param quantity     quantity
         * @param goodCategory 被选择的category
         */
        void saveTempDish(String name, String price, String quantity, GoodsCategoryVO goodCategory);
    
        /**
         * 更新底部button可用状态
         *
         * @param canSave    可保存/编辑
         * @param canChooseUnit 选择单位
         * @param canChoosePrinter 打印机设置
         * @param canDelete    删除
         */
        void updateToolbar(boolean canSave, boolean canChooseUnit, boolean canChoosePrinter, boolean canDelete);
    }
}
