/*
 * The outer class declares no fields of its own. Its nested GoodsData is the goods item used by
 * the collection, search, category and home lists. GoodsData holds server fields that are read
 * through getters, plus two local flags, checked and show, that only the app changes while the
 * collection list is being edited.
 */
package com.gj.GuaJiu.entity;

import java.io.Serializable;

/**
 * 商品列表（收藏、搜索、分类、首页商品）中的商品，见 GoodsData
 */
public class GoodCollectionBean {

    public static class GoodsData implements Serializable {
        //商品 id（收藏列表中为收藏记录 id）
        private int id;
        //商品 id（收藏列表）
        private int goods_id;
        //商品名称
        private String name;
        //商品描述
        private String des;
        //商品封面
        private String cover;
        //商品价格
        private String price;
        //商品原价
        private String old_price;
        //是否显示原价  1：显示
        private int discount_state;
        //按钮文字
        private String btn_name;
        //商品类型  2：不可购买，点击提示 tips
        private int type;
        //是否开放购买  0：未开放，点击提示 tips
        private int open_buy;
        //提示文字
        private String tips;
        //本地：是否选中（收藏编辑）
        private boolean checked;
        //本地：是否显示选择框（收藏编辑）
        private boolean show;

        /**
         * In collection lists this is the record id, not the goods id, so opening a product from
         * there should use getGoods_id instead.
         */
        public int getId() {
            return id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getName() {
            return name;
        }

        public String getDes() {
            return des;
        }

        public String getCover() {
            return cover;
        }

        public String getPrice() {
            return price;
        }

        public String getOld_price() {
            return old_price;
        }

        public int getDiscount_state() {
            return discount_state;
        }

        public String getBtn_name() {
            return btn_name;
        }

        public int getType() {
            return type;
        }

        /**
         * HomeFragment compares this with 0 and shows getTips instead of opening the detail page.
         */
        public int getOpen_buy() {
            return open_buy;
        }

        public String getTips() {
            return tips;
        }

        /**
         * checked and show start false on each new instance and change only through their setters.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
