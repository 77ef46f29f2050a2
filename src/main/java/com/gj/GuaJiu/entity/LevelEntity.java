/*
 * Describes a membership level: its name, star count, a list of titled entries, a map link string
 * and coupon text. Rows and CouponBean have the same title and des fields but are separate types.
 */
package com.gj.GuaJiu.entity;

import java.io.Serializable;
import java.util.List;

public class LevelEntity implements Serializable {
    //等级名称
    private String name;
    //等级列表内容
    private List<Rows> rows;
    //获取全球的地图
    private String get_map;
    //礼品券 相关
    private CouponBean coupon;
    private int stars;

    public String getName() {
        return name;
    }

    public int getStars() {
        return stars;//当前等级星级
    }

    public String getGet_map() {
        return get_map;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public List<Rows> getRows() {
        return rows;
    }

    //等级内容
    public static class Rows implements Serializable {
        private String title;
        private String des;

        public String getTitle() {
            return title;
        }

        /**
         * Reads des but is named getDesc, unlike the getDes used by CouponBean, so callers must
         * use this name for Rows.
         */
        public String getDesc() {
            return des;
        }
    }

    public static class CouponBean implements Serializable {
        private String title;
        private String des;

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }
    }
}
