/*
 * Carries the payment response: state and type codes, an optional web payment URL, and data for
 * each payment channel, with the WeChat fields grouped in WXPayData. Gson maps the fields by name,
 * so each field name must match its JSON key unless @SerializedName gives another.
 */
package com.gj.GuaJiu.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayEntity implements Serializable {
    private int from_type;
    private int channel_id;
    private int pay_state;
    private int pay_type;

    private String payurl;  //跳转的第三方页面支付

    /**
     * Because this field is declared as Object, Gson chooses the runtime type from the JSON: an
     * object becomes a map, an array becomes a list, and a number becomes a Double. Callers must
     * therefore check the type before using the value.
     */
    private Object kuaiqian_alipay_data;
    private String alipay_data;
    private WXPayData wxpay_data;

    public int getFrom_type() {
        return from_type;
    }

    public int getPay_state() {
        return pay_state;
    }

    public String getPayurl() {
        return payurl;
    }

    /**
     * payurl and pay_type are the only fields with setters, so they are the only ones that can
     * change after parsing.
     */
    public void setPayurl(String payurl) {
        this.payurl = payurl;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public Object getKuaiqian_alipay_data() {
        return kuaiqian_alipay_data;
    }

    public String getAlipay_data() {
        return alipay_data;
    }

    public WXPayData getWxpay_data() {
        return wxpay_data;
    }

    public static class WXPayData implements Serializable {
        //示例值：wxd930ea************
        private String appid;
        //示例值：1558947101
        private String partnerid;
        //示例值：wx18114517230bf************
        private String prepayid;
        //示例值：Sign=WXPay
        @SerializedName("package")
        private String packageX;
        //示例值：qj6pqt***************
        private String noncestr;
        //示例值：1597726289
        private String timeStamp;
        //示例值：M8RrTF6Xsfr/*************
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
