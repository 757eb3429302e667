/*
 * Wraps a list of address entries under data. Each DataBean carries receiver, phone, region fields
 * and street address. It also has a select flag, which is the only value settable from Java code
 * and which drives the check mark in AddressSetAdapter.
 */
package com.dorredex.newmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表
 */
public class ExpressAddressBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a single entry can be passed whole in an Intent or Bundle.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String tel;
        private String province;
        private String city;
        private String district;
        /**
         * AddressSetAdapter prints the *_name fields; it does not display province, city or
         * district.
         */
        private String province_name;
        private String city_name;
        private String district_name;
        private String address;
        private String status_default;
        private boolean select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public String getAddress() {
            return address;
        }

        public String getStatus_default() {
            return status_default;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
