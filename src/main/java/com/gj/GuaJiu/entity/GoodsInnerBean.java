/*
 * Spec data for the spec picker: a base price, AttrListBean spec groups that each hold selectable
 * ValueBean values, and SkuListBean entries keyed by a code. Only price belongs to the outer
 * class; the two nested types stand on their own, each with its own getters.
 */
package com.gj.GuaJiu.entity;

import java.util.List;

/**
 * 商品规格数据（规格选择弹框）
 */
public class GoodsInnerBean {
    //商品价格（未选全规格时显示）
    private String price;

    public String getPrice() {
        return price;
    }

    /**
     * 规格项（如：容量），values 为可选值
     */
    public static class AttrListBean {
        //规格名称
        private String name;
        //规格值
        private List<ValueBean> values;

        public String getName() {
            return name;
        }

        public List<ValueBean> getValues() {
            return values;
        }

        public static class ValueBean {
            //规格值 id
            private int id;
            //规格值名称
            private String name;
            //本地：选中数量
            private int num;
            //本地：是否选中
            private boolean checked;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * num and checked are local state that start at 0 and false and change only through
             * their setters.
             */
            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }

    /**
     * Sku：code 为各规格值 id 以 "-" 连接
     */
    public static class SkuListBean {
        //sku id
        private int id;
        //规格值 id 组合
        private String code;
        //sku 名称
        private String name;
        //sku 价格
        private String price;
        //库存
        private int stock;

        public int getId() {
            return id;
        }

        /**
         * A SKU built from value ids 12 and 30 has a code such as 12-30, so matching a selection
         * means joining the chosen ids with '-' and comparing the result with this string.
         */
        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Stock is an int count for this exact spec combination.
         */
        public int getStock() {
            return stock;
        }
    }
}
