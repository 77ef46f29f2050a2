/*
 * Groups the home page data: a logo, the main banners, a brand title with its own banners, and two
 * goods sections. BannerListBean serves both banner lists and HomeGoodsBean serves both goods
 * sections, so a change to either nested type affects both uses. Top-level fields are read-only,
 * while BannerListBean has a setter for every field.
 */
package com.gj.GuaJiu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @description 首页信息 包含home页轮播图、首页分类的轮播图数据、
 */
public class HomeDataEntity implements Serializable {
    //首页标题logo
    private String logo;
    //首页轮播图
    private List<BannerListBean> banner_list;
    //酒品信息主题
    private String brand_title;
    //酒品轮播图
    private List<BannerListBean> brand_list;
    //酒品商品列表
    private HomeGoodsBean wine_goods_list;
    //特殊商品列表
    private HomeGoodsBean special_goods_list;

    public String getBrand_title() {
        return brand_title;
    }

    public String getLogo() {
        return logo;
    }

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public HomeGoodsBean getWine_goods_list() {
        return wine_goods_list;
    }

    public HomeGoodsBean getSpecial_goods_list() {
        return special_goods_list;
    }

    public List<BannerListBean> getBrand_list() {
        return brand_list;
    }

    public static class HomeGoodsBean implements Serializable {
        //商品主题
        private String title;
        //商品文字提示
        private String tips;
        //商品列表
        private List<GoodCollectionBean.GoodsData> list;

        public String getTitle() {
            return title;
        }

        public String getTips() {
            return tips;
        }

        /**
         * Returns the list object itself, so changes a caller makes to it are seen by every later
         * getList call.
         */
        public List<GoodCollectionBean.GoodsData> getList() {
            return list;
        }
    }
        public static class BannerListBean implements Serializable {
        //轮播图地址
        private String cover;
        // 按钮点击跳转页面 跳转id
        private String url;
        //按钮点击跳转页面 跳转页面的名称
        private String page;
        //0：点击跳转二级页面  1：根据跳转值跳转功能页面
        private int jump;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        /**
         * The url is kept as a string even when it holds an id, so a caller needing a number must
         * parse it.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        /**
         * jump is a plain int, so values other than 0 and 1 are stored as received; this class
         * does not check them.
         */
        public int getJump() {
            return jump;
        }

        public void setJump(int jump) {
            this.jump = jump;
        }
    }
}
