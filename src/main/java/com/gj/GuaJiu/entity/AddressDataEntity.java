/*
 * Response of the address form endpoint: where to fetch the region data for the
 * province/city/county picker, plus the saved fields of the address being edited. The region ids
 * here are strings, while saveAddress takes them as ints, so callers convert them before
 * submitting.
 */
package com.gj.GuaJiu.entity;

/**
 * 添加/修改地址页面的数据：省市区数据文件地址 + 要修改的地址信息
 */
public class AddressDataEntity {
    //省市区 json 文件地址
    private String region_file;
    //地址信息（新增时为空字段）
    private InfoBean info;

    public String getRegion_file() {
        return region_file;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        //收货人
        private String name;
        //手机号
        private String mobile;
        //详细地址
        private String address;
        //省 id
        private String province;
        //市 id
        private String city;
        //区县 id
        private String county;
        //省市区名称，逗号分隔
        private String region_names;
        //是否默认地址  1：默认
        private int is_default;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getRegion_names() {
            return region_names;
        }

        /**
         * An int flag, not a boolean. Callers test it against 1 and can pass it back unchanged as
         * saveAddress's is_default.
         */
        public int getIs_default() {
            return is_default;
        }
    }
}
