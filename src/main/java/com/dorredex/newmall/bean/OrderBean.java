/*
 * Holds one order as a flat set of String fields plus two nested UserBean objects, saleuser and
 * buyuser. Each getter returns the stored reference and each setter overwrites it. Nothing is
 * parsed, validated or copied, so every field is null until set. Numeric-looking values must be
 * converted by whoever reads them. The order-level contact and payment fields and the same-named
 * fields inside the two UserBean objects are stored separately, and no method keeps them in step.
 */
package com.dorredex.newmall.bean;

/**
 * Defines no constructor, equals or hashCode, so instances compare by identity.
 */
public class OrderBean {

    private String id;
    private String tid;
    private String sale_tid;
    private String username;
    private String saleusername;
    /**
     * oneprice and num are kept as text, so any total needs a parse by the caller. For example,
     * new BigDecimal("2.50") times new BigDecimal("4") gives 10.00. An empty or malformed string
     * such as "" or "1,5" makes that parse throw NumberFormatException.
     */
    private String oneprice;
    private String num;
    /**
     * state, buydel and saledel hold their values as text, so comparisons must use equals rather
     * than ==, because two equal strings need not be the same object.
     */
    private String state;
    private String buydel;
    private String saledel;
    private String remitmoney;
    /**
     * The bank, phone, name, card, wallet and payment-account fields from here down to alipay
     * belong to the order itself. Setting one of them leaves the same-named field in buyuser or
     * saleuser unchanged.
     */
    private String bank_name;
    private String bank_number;
    private String bank_username;
    private String bank_addr;
    private String mobile_phone;
    private String truename;
    private String card;
    private String wallet_address;
    private String alipay;
    private String buydata;
    private String saledata;
    /**
     * The four time fields are plain strings with no enforced format. Sorting or comparing them as
     * text only matches time order if every value uses the same fixed-width layout.
     */
    private String buytime;
    private String remittime;
    private String paytime;
    private String oktime;
    private String memo;
    private String creditpoint;
    private String tradetype;
    /**
     * fee is text like oneprice, so subtracting it from a parsed total needs its own parse.
     */
    private String fee;
    /**
     * buy_mobile_phone and sell_mobile_phone are separate from mobile_phone, and no accessor
     * copies between the three.
     */
    private String buy_mobile_phone;
    private String sell_mobile_phone;
    private String alipay_code;
    private String wechat;
    private String wechat_code;
    private String paytype;
    /**
     * trademome and t_mome are two distinct fields with their own accessors, so writing one never
     * changes the other.
     */
    private String trademome;
    private String t_mome;

    /**
     * Both nested references stay null until set. A chain such as getSaleuser().getTruename()
     * throws NullPointerException if setSaleuser was never called.
     */
    private UserBean saleuser;
    private UserBean buyuser;

    public String getT_mome() {
        return t_mome;
    }

    public void setT_mome(String t_mome) {
        this.t_mome = t_mome;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getSale_tid() {
        return sale_tid;
    }

    public void setSale_tid(String sale_tid) {
        this.sale_tid = sale_tid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSaleusername() {
        return saleusername;
    }

    public void setSaleusername(String saleusername) {
        this.saleusername = saleusername;
    }

    public String getOneprice() {
        return oneprice;
    }

    public void setOneprice(String oneprice) {
        this.oneprice = oneprice;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getBuydel() {
        return buydel;
    }

    public void setBuydel(String buydel) {
        this.buydel = buydel;
    }

    public String getSaledel() {
        return saledel;
    }

    public void setSaledel(String saledel) {
        this.saledel = saledel;
    }

    public String getRemitmoney() {
        return remitmoney;
    }

    public void setRemitmoney(String remitmoney) {
        this.remitmoney = remitmoney;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_number() {
        return bank_number;
    }

    public void setBank_number(String bank_number) {
        this.bank_number = bank_number;
    }

    public String getBank_username() {
        return bank_username;
    }

    public void setBank_username(String bank_username) {
        this.bank_username = bank_username;
    }

    public String getBank_addr() {
        return bank_addr;
    }

    public void setBank_addr(String bank_addr) {
        this.bank_addr = bank_addr;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getWallet_address() {
        return wallet_address;
    }

    public void setWallet_address(String wallet_address) {
        this.wallet_address = wallet_address;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getBuydata() {
        return buydata;
    }

    public void setBuydata(String buydata) {
        this.buydata = buydata;
    }

    public String getSaledata() {
        return saledata;
    }

    public void setSaledata(String saledata) {
        this.saledata = saledata;
    }

    public String getBuytime() {
        return buytime;
    }

    public void setBuytime(String buytime) {
        this.buytime = buytime;
    }

    public String getRemittime() {
        return remittime;
    }

    public void setRemittime(String remittime) {
        this.remittime = remittime;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getOktime() {
        return oktime;
    }

    public void setOktime(String oktime) {
        this.oktime = oktime;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getCreditpoint() {
        return creditpoint;
    }

    public void setCreditpoint(String creditpoint) {
        this.creditpoint = creditpoint;
    }

    public String getTradetype() {
        return tradetype;
    }

    public void setTradetype(String tradetype) {
        this.tradetype = tradetype;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getBuy_mobile_phone() {
        return buy_mobile_phone;
    }

    public void setBuy_mobile_phone(String buy_mobile_phone) {
        this.buy_mobile_phone = buy_mobile_phone;
    }

    public String getSell_mobile_phone() {
        return sell_mobile_phone;
    }

    public void setSell_mobile_phone(String sell_mobile_phone) {
        this.sell_mobile_phone = sell_mobile_phone;
    }

    public String getAlipay_code() {
        return alipay_code;
    }

    public void setAlipay_code(String alipay_code) {
        this.alipay_code = alipay_code;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getWechat_code() {
        return wechat_code;
    }

    public void setWechat_code(String wechat_code) {
        this.wechat_code = wechat_code;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getTrademome() {
        return trademome;
    }

    public void setTrademome(String trademome) {
        this.trademome = trademome;
    }

    /**
     * Hands back the same UserBean object held here. Edits made through it are visible to every
     * holder of this OrderBean.
     */
    public UserBean getSaleuser() {
        return saleuser;
    }

    /**
     * Stores the given reference without copying, and accepts null, which clears the nested
     * record.
     */
    public void setSaleuser(UserBean saleuser) {
        this.saleuser = saleuser;
    }

    public UserBean getBuyuser() {
        return buyuser;
    }

    public void setBuyuser(UserBean buyuser) {
        this.buyuser = buyuser;
    }

    /**
     * UserBean is a non-static inner class, so each instance carries a hidden reference to an
     * enclosing OrderBean and can only be created through one, as in order.new UserBean(). Nothing
     * links that enclosing order to the order whose saleuser or buyuser field points at the
     * object.
     */
    public class UserBean {

        /**
         * These eight fields repeat names found on OrderBean but are independent storage. An order
         * can hold one bank_number at top level and different ones in buyuser and saleuser.
         */
        private String truename;
        private String username;
        private String bank_name;
        private String bank_number;
        private String wechat;
        private String alipay;
        private String wechat_code;
        private String alipay_code;

        /**
         * Like the outer accessors, these getters and setters only read and write the field, with
         * no null check or trimming.
         */
        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_number() {
            return bank_number;
        }

        public void setBank_number(String bank_number) {
            this.bank_number = bank_number;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public String getWechat_code() {
            return wechat_code;
        }

        public void setWechat_code(String wechat_code) {
            this.wechat_code = wechat_code;
        }

        public String getAlipay_code() {
            return alipay_code;
        }

        public void setAlipay_code(String alipay_code) {
            this.alipay_code = alipay_code;
        }
    }
}
