/*
 * Three nested levels of region data, each exposing an id and a picker label. getPickerViewText
 * turns a missing name into an empty string, so the picker never receives null. A selection is
 * read by walking province.getSubs().get(i).getSubs().get(j).
 */
package com.gj.GuaJiu.entity;

import java.util.List;

/**
 * 省市区三级数据（省 -> 市 SubsBeanX -> 区县 SubsBean），供地址选择器显示
 */
public class RegionBean {
    //省 id
    private int id;
    //省名称
    private String name;
    //该省的城市
    private List<SubsBeanX> subs;

    public int getId() {
        return id;
    }

    /**
     * Null if the JSON omits subs, so callers check it before indexing.
     */
    public List<SubsBeanX> getSubs() {
        return subs;
    }

    //选择器显示的文字
    public String getPickerViewText() {
        return name == null ? "" : name;
    }

    public static class SubsBeanX {
        //市 id
        private int id;
        //市名称
        private String name;
        //该市的区县
        private List<SubsBean> subs;

        public int getId() {
            return id;
        }

        public List<SubsBean> getSubs() {
            return subs;
        }

        public String getPickerViewText() {
            return name == null ? "" : name;
        }

        public static class SubsBean {
            //区县 id
            private int id;
            //区县名称
            private String name;

            public int getId() {
                return id;
            }

            public String getPickerViewText() {
                return name == null ? "" : name;
            }
        }
    }
}
