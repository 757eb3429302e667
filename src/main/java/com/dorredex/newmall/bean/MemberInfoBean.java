/*
 * Holds one member's profile as a flat set of String properties, each reached through a get/set
 * pair that only returns or replaces its own field. No accessor touches another field, so setters
 * may run in any order and no value is derived from another. Counts, money, ratios, dates and
 * status codes are all text and stay null until set, so parsing and checking fall to the code that
 * fills or reads an instance.
 */
package com.dorredex.newmall.bean;

/**
 * Declares no constructor, so Java supplies the public no-argument one; an instance starts with
 * every field null and is filled through its setters.
 */
public class MemberInfoBean {
    /**
     * Kept as text, so ids compare with equals on their characters: "007" and "7" are different
     * values here.
     */
    private String id;
    private String username;//用户名
    private String truename;//真实姓名
    private String receipt_people;//收货人姓名
    /**
     * setAlias does no uniqueness check; it stores any value, including null or one already used
     * by another member.
     */
    private String alias;//昵称用户的唯一标示，不可重复。用于前台个人中心
    private String reg_type;//注册类型==》中文为空
    /**
     * The date fields are plain strings with no format imposed here; sorting them with compareTo
     * only gives date order when every writer uses the same fixed-width layout, such as year first
     * with zero-padded parts.
     */
    private String reg_date;//注册日期
    private String pay_date;//激活日期
    private String login_date;//登陆时间
    /**
     * Held as given; this class gives its values no meaning and never reads the field itself.
     */
    private String state;//令牌state==》中文为空
    /**
     * Lock status is text, so a test must compare content with equals; the field is null, not any
     * particular code, before setLogin_lock runs.
     */
    private String login_lock;//账号锁定与否==》中文为空
    /**
     * These single bank_ fields are distinct from the numbered bank1 to bank4 slots further down;
     * updating one set leaves the other alone.
     */
    private String bank_name;//银行名称
    private String bank_number;//银行帐号
    private String bank_username;//银行卡开户名
    private String bank_addr;//银行卡地址
    /**
     * Phone numbers as strings keep leading zeros and any separators exactly as set, which a
     * numeric type would drop.
     */
    private String mobile_phone;//手机号码
    private String fixed_phone;//固定电话
    /**
     * Text keeps an ID number intact even when it starts with zero or ends in a letter.
     */
    private String card;//身份证号码
    /**
     * The code is a String, so test it as "1".equals(getSex()); that form returns false for null
     * instead of throwing, while getSex().equals("1") throws NullPointerException on an unset
     * field.
     */
    private String sex;//性别(1先生 2女士)
    /**
     * Same text-only handling as the other dates, so no age or validity check happens here.
     */
    private String birthday;//生日
    private String email;//邮箱
    private String wechat;//微信
    /**
     * The field is all capitals; under JavaBean naming, getQQ and setQQ give a property called QQ,
     * because a name whose first two letters are capitals is not lower-cased.
     */
    private String QQ;//QQ
    private String country;//国籍
    /**
     * Address parts are separate fields; addr is not built from province, city, area and street
     * here, so a full address must be assembled by the caller.
     */
    private String province;//用户地址：省
    private String city;//用户地址：市
    private String area;//用户地址：区
    private String street;//用户地址：街道
    private String postcode;//邮编
    private String addr;//用户地址：详细地址
    /**
     * Amounts are strings, so arithmetic needs parsing first: new BigDecimal("12.50").add(new
     * BigDecimal("0.50")) gives 13.00, whereas "12.50" + "0.50" concatenates to "12.500.50".
     */
    private String m_income;//本期奖金
    private String total_income;//累计奖金
    private String reg_level_money;//在该会员等级下当前累计奖金(需纳入排名奖金的金额)
    /**
     * The note treats an empty value as no, but the field starts as null, not empty, so a reader
     * must handle both.
     */
    private String service_center;//是否为服务中心(不为空是，为空否)
    private String service_center_uplevel;//申请升级为服务中心
    private String reg_username;//推荐人
    private String head_pic;//头像地址
    private String alipay;//支付宝
    /**
     * Stored independently of m_income and total_income; this class does not sum any fields into
     * it.
     */
    private String total_money;//用户总资产
    private String gouwu;//用户区分成是否是gouwu==》中文为空

    /**
     * Status codes are text; check them with the constant on the left, e.g.
     * "2".equals(getIs_realname()), which is false both for other codes and for null.
     */
    private String is_realname;//是否进行了实名认证(0未进行，1进行中，2已通过)
    private String jujue_reason;//拒绝实名认证原因	
    private String giveaddr;// 转账地址

    /**
     * Counters are text: to add one, parse, increment and store back, e.g. "2" becomes 3 via
     * Integer.parseInt, then String.valueOf(3) gives "3"; parseInt throws NumberFormatException
     * when the field is still null or holds non-digits.
     */
    private String error_login_number;//登陆错误次数
    private String error_pay_number;//二级密码错误次数

    /**
     * These hold only the string handed to their setters; no image data is read or checked here.
     */
    private String image_input;//身份证正面
    private String image2_input;//身份证反面

    /**
     * Separate from reg_username, with its own accessors; setting either one leaves the other
     * unchanged.
     */
    private String introduce;//推荐人
    /**
     * Direct and team counts are stored independently; nothing here keeps an effective count at or
     * below its total, for instance introduce_effective_num no greater than introduce_num.
     */
    private String introduce_num;//直接推荐人数
    private String introduce_effective_num;//直接推荐有效人数
    private String introduce_team_num;//团队人数
    private String introduce_effective_team_num;//有效团队人数
    /**
     * Its accessors sit near the end of the class, after those of bonus3, rather than beside the
     * other introduce_ counters.
     */
    private String introduce_effective_tnum;//团队有效数
    private String introduce_layer;//推荐层数
    /**
     * Rank is text, so ordering ranks by string comparison puts "10" before "9"; parse it before
     * comparing levels.
     */
    private String memberrank;//等级

    //银行卡信息
    private String bank1;
    /**
     * Four numbered slots, each a bank field with a paired _open field; they are independent
     * fields, not a list, so a fifth slot needs a new field pair and its accessors.
     */
    private String bank1_open;
    private String bank2;
    private String bank2_open;
    private String bank3;
    private String bank3_open;
    private String bank4;
    private String bank4_open;

    //业绩指标  业绩范围个人
    private String introducepv_week_score;
    /**
     * Week, month and year figures are separate strings; nothing here derives one from another or
     * from introducepv, so a writer must update each.
     */
    private String introducepv_month_score;
    private String introducepv_year_score;
    private String introducepv;
    //业绩指标  业绩范围团队
    private String introducepv_total_week_score;
    /**
     * The team group has the same shape as the personal one, again with no link between periods.
     */
    private String introducepv_total_month_score;
    private String introducepv_total_year_score;
    private String introducepv_total;
    //见点奖
    private String bonus1;//本期
    /**
     * bonus11, bonus4 and bonus5 each carry day, week, month, all and ratio siblings, while
     * bonus1, bonus2 and bonus3 have none. Ratios are text too, and whether they hold a fraction
     * or a percentage is not fixed by this class.
     */
    private String bonus11;
    private String bonus11_day;
    private String bonus11_week;
    private String bonus11_month;
    private String bonus11_all;
    private String bonus11_ratio;

    private String bonus2;//本期
    private String bonus4;
    private String bonus4_day;
    private String bonus4_week;
    private String bonus4_month;
    private String bonus4_all;
    private String bonus4_ratio;

    private String bonus5;
    private String bonus5_day;
    private String bonus5_week;
    private String bonus5_month;
    private String bonus5_all;
    private String bonus5_ratio;

    private String bonus3;

    /**
     * These two are distinct from wechat and alipay above, each with separate accessors.
     */
    private String wechat_code;
    private String alipay_code;

    //交易
    private String trade_credit;//授信额度
    /**
     * No limit is enforced between these figures: setTrade_salesum stores any value whatever
     * trade_maxsum or trade_credit holds.
     */
    private String trade_buysum;//现有买入
    private String trade_salesum;//现有卖出
    private String trade_maxsum;//单笔卖出最大数量

    /**
     * Returns the current reference without copying; String is immutable, so a caller cannot
     * change the stored id through it.
     */
    public String getId() {
        return id;
    }

    /**
     * Overwrites any earlier id; passing null clears it.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getReceipt_people() {
        return receipt_people;
    }

    public void setReceipt_people(String receipt_people) {
        this.receipt_people = receipt_people;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getReg_type() {
        return reg_type;
    }

    public void setReg_type(String reg_type) {
        this.reg_type = reg_type;
    }

    public String getReg_date() {
        return reg_date;
    }

    public void setReg_date(String reg_date) {
        this.reg_date = reg_date;
    }

    public String getPay_date() {
        return pay_date;
    }

    public void setPay_date(String pay_date) {
        this.pay_date = pay_date;
    }

    public String getLogin_date() {
        return login_date;
    }

    public void setLogin_date(String login_date) {
        this.login_date = login_date;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLogin_lock() {
        return login_lock;
    }

    public void setLogin_lock(String login_lock) {
        this.login_lock = login_lock;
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

    public String getFixed_phone() {
        return fixed_phone;
    }

    public void setFixed_phone(String fixed_phone) {
        this.fixed_phone = fixed_phone;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    /**
     * Returns the raw text, possibly null; no default such as "0" is supplied.
     */
    public String getM_income() {
        return m_income;
    }

    public void setM_income(String m_income) {
        this.m_income = m_income;
    }

    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public String getReg_level_money() {
        return reg_level_money;
    }

    public void setReg_level_money(String reg_level_money) {
        this.reg_level_money = reg_level_money;
    }

    public String getService_center() {
        return service_center;
    }

    public void setService_center(String service_center) {
        this.service_center = service_center;
    }

    public String getService_center_uplevel() {
        return service_center_uplevel;
    }

    public void setService_center_uplevel(String service_center_uplevel) {
        this.service_center_uplevel = service_center_uplevel;
    }

    public String getReg_username() {
        return reg_username;
    }

    public void setReg_username(String reg_username) {
        this.reg_username = reg_username;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getGouwu() {
        return gouwu;
    }

    public void setGouwu(String gouwu) {
        this.gouwu = gouwu;
    }

    public String getImage_input() {
        return image_input;
    }

    public void setImage_input(String image_input) {
        this.image_input = image_input;
    }

    public String getImage2_input() {
        return image2_input;
    }

    public void setImage2_input(String image2_input) {
        this.image2_input = image2_input;
    }

    public String getIs_realname() {
        return is_realname;
    }

    public void setIs_realname(String is_realname) {
        this.is_realname = is_realname;
    }

    public String getJujue_reason() {
        return jujue_reason;
    }

    public void setJujue_reason(String jujue_reason) {
        this.jujue_reason = jujue_reason;
    }

    public String getGiveaddr() {
        return giveaddr;
    }

    public void setGiveaddr(String giveaddr) {
        this.giveaddr = giveaddr;
    }

    public String getError_login_number() {
        return error_login_number;
    }

    /**
     * Stores the given text as is, with no check that it is a non-negative number.
     */
    public void setError_login_number(String error_login_number) {
        this.error_login_number = error_login_number;
    }

    public String getError_pay_number() {
        return error_pay_number;
    }

    public void setError_pay_number(String error_pay_number) {
        this.error_pay_number = error_pay_number;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIntroduce_num() {
        return introduce_num;
    }

    public void setIntroduce_num(String introduce_num) {
        this.introduce_num = introduce_num;
    }

    public String getIntroduce_effective_num() {
        return introduce_effective_num;
    }

    public void setIntroduce_effective_num(String introduce_effective_num) {
        this.introduce_effective_num = introduce_effective_num;
    }

    public String getIntroduce_team_num() {
        return introduce_team_num;
    }

    public void setIntroduce_team_num(String introduce_team_num) {
        this.introduce_team_num = introduce_team_num;
    }

    public String getIntroduce_effective_team_num() {
        return introduce_effective_team_num;
    }

    public void setIntroduce_effective_team_num(String introduce_effective_team_num) {
        this.introduce_effective_team_num = introduce_effective_team_num;
    }

    /**
     * Depth is returned as text; parse it with Integer.parseInt before comparing, since "12" sorts
     * before "3" as a string.
     */
    public String getIntroduce_layer() {
        return introduce_layer;
    }

    public void setIntroduce_layer(String introduce_layer) {
        this.introduce_layer = introduce_layer;
    }

    public String getMemberrank() {
        return memberrank;
    }

    public void setMemberrank(String memberrank) {
        this.memberrank = memberrank;
    }

    /**
     * Each numbered bank getter returns only its own slot; there is no accessor that collects the
     * four.
     */
    public String getBank1() {
        return bank1;
    }

    public void setBank1(String bank1) {
        this.bank1 = bank1;
    }

    public String getBank1_open() {
        return bank1_open;
    }

    public void setBank1_open(String bank1_open) {
        this.bank1_open = bank1_open;
    }

    public String getBank2() {
        return bank2;
    }

    public void setBank2(String bank2) {
        this.bank2 = bank2;
    }

    public String getBank2_open() {
        return bank2_open;
    }

    public void setBank2_open(String bank2_open) {
        this.bank2_open = bank2_open;
    }

    public String getBank3() {
        return bank3;
    }

    public void setBank3(String bank3) {
        this.bank3 = bank3;
    }

    public String getBank3_open() {
        return bank3_open;
    }

    public void setBank3_open(String bank3_open) {
        this.bank3_open = bank3_open;
    }

    public String getBank4() {
        return bank4;
    }

    public void setBank4(String bank4) {
        this.bank4 = bank4;
    }

    public String getBank4_open() {
        return bank4_open;
    }

    public void setBank4_open(String bank4_open) {
        this.bank4_open = bank4_open;
    }

    public String getIntroducepv_week_score() {
        return introducepv_week_score;
    }

    public void setIntroducepv_week_score(String introducepv_week_score) {
        this.introducepv_week_score = introducepv_week_score;
    }

    public String getIntroducepv_month_score() {
        return introducepv_month_score;
    }

    public void setIntroducepv_month_score(String introducepv_month_score) {
        this.introducepv_month_score = introducepv_month_score;
    }

    public String getIntroducepv_year_score() {
        return introducepv_year_score;
    }

    public void setIntroducepv_year_score(String introducepv_year_score) {
        this.introducepv_year_score = introducepv_year_score;
    }

    public String getIntroducepv() {
        return introducepv;
    }

    public void setIntroducepv(String introducepv) {
        this.introducepv = introducepv;
    }

    public String getIntroducepv_total_week_score() {
        return introducepv_total_week_score;
    }

    public void setIntroducepv_total_week_score(String introducepv_total_week_score) {
        this.introducepv_total_week_score = introducepv_total_week_score;
    }

    public String getIntroducepv_total_month_score() {
        return introducepv_total_month_score;
    }

    public void setIntroducepv_total_month_score(String introducepv_total_month_score) {
        this.introducepv_total_month_score = introducepv_total_month_score;
    }

    public String getIntroducepv_total_year_score() {
        return introducepv_total_year_score;
    }

    public void setIntroducepv_total_year_score(String introducepv_total_year_score) {
        this.introducepv_total_year_score = introducepv_total_year_score;
    }

    public String getIntroducepv_total() {
        return introducepv_total;
    }

    public void setIntroducepv_total(String introducepv_total) {
        this.introducepv_total = introducepv_total;
    }

    /**
     * Returns bonus1 only; it is not computed from the bonus11 family.
     */
    public String getBonus1() {
        return bonus1;
    }

    public void setBonus1(String bonus1) {
        this.bonus1 = bonus1;
    }

    public String getBonus11() {
        return bonus11;
    }

    public void setBonus11(String bonus11) {
        this.bonus11 = bonus11;
    }

    public String getBonus11_day() {
        return bonus11_day;
    }

    public void setBonus11_day(String bonus11_day) {
        this.bonus11_day = bonus11_day;
    }

    public String getBonus11_week() {
        return bonus11_week;
    }

    public void setBonus11_week(String bonus11_week) {
        this.bonus11_week = bonus11_week;
    }

    public String getBonus11_month() {
        return bonus11_month;
    }

    public void setBonus11_month(String bonus11_month) {
        this.bonus11_month = bonus11_month;
    }

    public String getBonus11_all() {
        return bonus11_all;
    }

    public void setBonus11_all(String bonus11_all) {
        this.bonus11_all = bonus11_all;
    }

    public String getBonus11_ratio() {
        return bonus11_ratio;
    }

    public void setBonus11_ratio(String bonus11_ratio) {
        this.bonus11_ratio = bonus11_ratio;
    }

    public String getBonus2() {
        return bonus2;
    }

    /**
     * Independent of bonus4 and bonus5 despite sitting next to them; no sibling field changes.
     */
    public void setBonus2(String bonus2) {
        this.bonus2 = bonus2;
    }

    public String getBonus4() {
        return bonus4;
    }

    public void setBonus4(String bonus4) {
        this.bonus4 = bonus4;
    }

    public String getBonus4_day() {
        return bonus4_day;
    }

    public void setBonus4_day(String bonus4_day) {
        this.bonus4_day = bonus4_day;
    }

    public String getBonus4_week() {
        return bonus4_week;
    }

    public void setBonus4_week(String bonus4_week) {
        this.bonus4_week = bonus4_week;
    }

    public String getBonus4_month() {
        return bonus4_month;
    }

    public void setBonus4_month(String bonus4_month) {
        this.bonus4_month = bonus4_month;
    }

    public String getBonus4_all() {
        return bonus4_all;
    }

    public void setBonus4_all(String bonus4_all) {
        this.bonus4_all = bonus4_all;
    }

    public String getBonus4_ratio() {
        return bonus4_ratio;
    }

    public void setBonus4_ratio(String bonus4_ratio) {
        this.bonus4_ratio = bonus4_ratio;
    }

    public String getBonus5() {
        return bonus5;
    }

    public void setBonus5(String bonus5) {
        this.bonus5 = bonus5;
    }

    public String getBonus5_day() {
        return bonus5_day;
    }

    public void setBonus5_day(String bonus5_day) {
        this.bonus5_day = bonus5_day;
    }

    public String getBonus5_week() {
        return bonus5_week;
    }

    public void setBonus5_week(String bonus5_week) {
        this.bonus5_week = bonus5_week;
    }

    public String getBonus5_month() {
        return bonus5_month;
    }

    public void setBonus5_month(String bonus5_month) {
        this.bonus5_month = bonus5_month;
    }

    public String getBonus5_all() {
        return bonus5_all;
    }

    public void setBonus5_all(String bonus5_all) {
        this.bonus5_all = bonus5_all;
    }

    /**
     * Returns the stored ratio text; to apply it, parse first, e.g. new
     * BigDecimal("0.1").multiply(new BigDecimal("200")) gives 20.0.
     */
    public String getBonus5_ratio() {
        return bonus5_ratio;
    }

    public void setBonus5_ratio(String bonus5_ratio) {
        this.bonus5_ratio = bonus5_ratio;
    }

    public String getBonus3() {
        return bonus3;
    }

    public void setBonus3(String bonus3) {
        this.bonus3 = bonus3;
    }

    /**
     * Returns a field declared among the introduce_ counters, separate from
     * introduce_effective_team_num.
     */
    public String getIntroduce_effective_tnum() {
        return introduce_effective_tnum;
    }

    public void setIntroduce_effective_tnum(String introduce_effective_tnum) {
        this.introduce_effective_tnum = introduce_effective_tnum;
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

    /**
     * Returns the credit figure as stored text; comparing it with trade_buysum needs both parsed,
     * since string comparison puts "100" before "20".
     */
    public String getTrade_credit() {
        return trade_credit;
    }

    public void setTrade_credit(String trade_credit) {
        this.trade_credit = trade_credit;
    }

    public String getTrade_buysum() {
        return trade_buysum;
    }

    public void setTrade_buysum(String trade_buysum) {
        this.trade_buysum = trade_buysum;
    }

    public String getTrade_salesum() {
        return trade_salesum;
    }

    public void setTrade_salesum(String trade_salesum) {
        this.trade_salesum = trade_salesum;
    }

    public String getTrade_maxsum() {
        return trade_maxsum;
    }

    /**
     * Like every other setter it replaces the field outright and returns nothing, so calls cannot
     * be chained.
     */
    public void setTrade_maxsum(String trade_maxsum) {
        this.trade_maxsum = trade_maxsum;
    }
}
