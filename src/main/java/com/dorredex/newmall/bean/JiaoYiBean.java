/*
 * Holds buy_trades and sell_trades as Strings plus a list of TradeBuyBean records, each a flat set
 * of String fields with getters and setters. No method validates, converts or combines values:
 * every field is stored and returned as text exactly as set, and a field never set stays null.
 * Callers reach the records through getTrade_buy and must parse any numbers themselves.
 */
package com.dorredex.newmall.bean;

import java.util.List;

public class JiaoYiBean {
    private String buy_trades;
    private String sell_trades;
    /**
     * Held by reference; getTrade_buy and setTrade_buy pass the same list through, so edits to the
     * returned list change this bean.
     */
    private List<TradeBuyBean> trade_buy;

    /**
     * No default is assigned, so null means the value was never set.
     */
    public String getBuy_trades() {
        return buy_trades;
    }

    public void setBuy_trades(String buy_trades) {
        this.buy_trades = buy_trades;
    }

    /**
     * Stored and returned unchanged, with no parsing, like buy_trades.
     */
    public String getSell_trades() {
        return sell_trades;
    }

    public void setSell_trades(String sell_trades) {
        this.sell_trades = sell_trades;
    }

    /**
     * Returns null until the field is filled, so an absent list and an empty list are different
     * cases for callers.
     */
    public List<TradeBuyBean> getTrade_buy() {
        return trade_buy;
    }

    /**
     * Stores the given list as is; null clears it, and later edits to the passed list show through
     * this bean.
     */
    public void setTrade_buy(List<TradeBuyBean> trade_buy) {
        this.trade_buy = trade_buy;
    }


    /**
     * A non-static inner class, so by Java rules each instance holds a reference to an enclosing
     * JiaoYiBean, and outside code must create it as outer.new TradeBuyBean().
     */
    public class TradeBuyBean {

        /**
         * id, tid and sale_tid are separate Strings with no link enforced between them; compare
         * them with equals, not ==.
         */
        private String id;
        private String tid;
        private String sale_tid;
        private String username;
        /**
         * Numeric-looking fields such as oneprice, num and fee are text, so ordering them as
         * Strings puts "10" before "9"; parse them first for numeric order or arithmetic.
         */
        private String oneprice;
        private String num;
        /**
         * state, buydel and saledel are opaque String codes; this class never interprets them.
         */
        private String state;
        private String buydel;
        private String saledel;
        private String remitmoney;
        /**
         * These Strings are kept in memory and returned unchanged; nothing here masks, trims or
         * formats them.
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
         * The time fields are raw text; no date parsing happens in this class, so format checks
         * fall to callers.
         */
        private String buytime;
        private String remittime;
        private String paytime;
        private String oktime;
        private String memo;
        private String creditpoint;
        private String fee;
        private String buy_mobile_phone;
        private String sell_mobile_phone;
        private String alipay_code;
        private String wechat;
        private String wechat_code;
        private String paytype;
        /**
         * Integer.parseInt on this value throws NumberFormatException when it is null or not
         * numeric.
         */
        private String count_down_time;
        private String saleusername;

        /**
         * Accessors for count_down_time and saleusername come first but work like the rest: direct
         * reads and writes of one field.
         */
        public String getCount_down_time() {
            return count_down_time;
        }

        public void setCount_down_time(String count_down_time) {
            this.count_down_time = count_down_time;
        }

        public String getSaleusername() {
            return saleusername;
        }

        public void setSaleusername(String saleusername) {
            this.saleusername = saleusername;
        }

        /**
         * Each accessor from here on touches only its own field, so setting one value never
         * changes another.
         */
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

        /**
         * Returns alipay as stored; alipay_code and the wechat pair further down are separate
         * fields with no link kept between them.
         */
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

        /**
         * The class fixes no set of allowed paytype values, so any String set here comes back
         * unchanged.
         */
        public String getPaytype() {
            return paytype;
        }

        /**
         * Accepts null and overwrites the previous value without checks, like every other setter
         * here.
         */
        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }
    }
}
