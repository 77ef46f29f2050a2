/*
 * Holds everything shown for one product: text and price fields, banner images, service badges,
 * detail images, labeled detail sections and action buttons. The nested ExtInfoBean, ServicesBean
 * and BtnBean types fill those lists and implement Serializable along with the outer class, so the
 * whole object serializes as one graph. Most members are read-only; collect_state and the BtnBean
 * fields also have setters.
 */
package com.gj.GuaJiu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @description 商品详情信息
 */
public class GoodsDetailEntity implements Serializable {
    /**
     * id
     */
    private int id;
    //收藏状态  0：未点击的收藏记录  1：已收藏状态
    private int collect_state;
    //商品主题
    private String name;
    //商品描述
    private String des;
    //商品提示
    private String tips;
    //商品价格
    private String price;
    //商品原价
    private String old_price;
    //筛型key
    private String sku_id;
    /**
     * Any int value is stored as received; this class applies no bound or check to it, so 0 or
     * negative values pass through unchanged.
     */
    private int max_num;
    //商品地址
    private String address;
    //客服电话
    private String service_tel;
    //商品轮播图
    private List<String> banner_list;
    //商品的服务 (服务icon + 服务名称)
    private List<ServicesBean> services;
    //商品详情 - 商品简介
    private List<String> image_inner;
    //商品详情 - 商品说明
    private List<ExtInfoBean> ext_info;
    //购物车、立即购买按钮组
    private List<BtnBean> btn_group;

    public String getService_tel() {
        return service_tel;
    }

    public int getId() {
        return id;
    }

    public String getSku_id() {
        return sku_id;
    }

    /**
     * Both prices are strings, so comparing or subtracting them needs parsing first, and nothing
     * here checks that they hold numbers.
     */
    public String getPrice() {
        return price;
    }

    public String getOld_price() {
        return old_price;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public int getMax_num() {
        return max_num;
    }

    public String getAddress() {
        return address;
    }

    public String getTips() {
        return tips;
    }

    public int getCollect_state() {
        return collect_state;
    }

    /**
     * This is the only top-level setter; it lets a caller change the stored favorite state after
     * the object is built, for example from 0 to 1.
     */
    public void setCollect_state(int collect_state) {
        this.collect_state = collect_state;
    }

    public List<String> getBanner_list() {
        return banner_list;
    }

    public List<ServicesBean> getServices() {
        return services;
    }

    public List<String> getImage_inner() {
        return image_inner;
    }

    public List<ExtInfoBean> getExt_info() {
        return ext_info;
    }

    public List<BtnBean> getBtn_group() {
        return btn_group;
    }

    public static class ExtInfoBean implements Serializable {
        //标题
        private String title;
        //内容
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    public static class ServicesBean implements Serializable {
        //服务icon
        private String icon;
        //服务名称
        private String name;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 按钮组合
     */
    public static class BtnBean implements Serializable {
        //按钮名称
        private String name;
        //按钮样式   0：取消填充样式  1：填充样式
        private int active;
        //按钮点击跳转页面
        private String page;

        public String getPage() {
            return page;
        }

        /**
         * Through the default constructor and these setters, a BtnBean can also be built in code
         * rather than only received.
         */
        public void setPage(String page) {
            this.page = page;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }
    }

}
