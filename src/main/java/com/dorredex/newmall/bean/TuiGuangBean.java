/*
 * Holds one MemberinfoBean of six introduce_* values and a list of UsersBean entries, each made of
 * String fields with plain getters and setters. Nothing is parsed, validated or copied: the values
 * stay text, the list comes back as stored, and all fields start null. Both nested types are
 * non-static inner classes, so every instance needs an enclosing TuiGuangBean.
 */
package com.dorredex.newmall.bean;

import java.util.List;

public class TuiGuangBean {

    private MemberinfoBean memberinfo;
    /**
     * users is null until setUsers is called, so iterating getUsers() needs a null check first.
     */
    private List<UsersBean> users;

    /**
     * Returns the stored list itself, so changes through it alter this bean.
     */
    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    public MemberinfoBean getMemberinfo() {
        return memberinfo;
    }

    public void setMemberinfo(MemberinfoBean memberinfo) {
        this.memberinfo = memberinfo;
    }

    /**
     * Non-static inner class, created as outer.new MemberinfoBean(). Its accessors appear in a
     * different order from its fields, which affects nothing at runtime.
     */
    public class MemberinfoBean {
        /**
         * All six values are strings. Combining them with + joins text instead of adding: "2" +
         * "3" gives "23", while Integer.parseInt on each first gives 5.
         */
        private String introduce_effective_num;
        private String introduce_effective_tnum;
        private String introduce_num;

        private String introduce_effective_team_num;
        private String introduce_team_num;
        private String introduce_tnum;

        public String getIntroduce_effective_num() {
            return introduce_effective_num;
        }

        public void setIntroduce_effective_num(String introduce_effective_num) {
            this.introduce_effective_num = introduce_effective_num;
        }

        public String getIntroduce_effective_tnum() {
            return introduce_effective_tnum;
        }

        public void setIntroduce_effective_tnum(String introduce_effective_tnum) {
            this.introduce_effective_tnum = introduce_effective_tnum;
        }

        public String getIntroduce_num() {
            return introduce_num;
        }

        public void setIntroduce_num(String introduce_num) {
            this.introduce_num = introduce_num;
        }

        public String getIntroduce_team_num() {
            return introduce_team_num;
        }

        public void setIntroduce_team_num(String introduce_team_num) {
            this.introduce_team_num = introduce_team_num;
        }

        public String getIntroduce_tnum() {
            return introduce_tnum;
        }

        public void setIntroduce_tnum(String introduce_tnum) {
            this.introduce_tnum = introduce_tnum;
        }

        public String getIntroduce_effective_team_num() {
            return introduce_effective_team_num;
        }

        public void setIntroduce_effective_team_num(String introduce_effective_team_num) {
            this.introduce_effective_team_num = introduce_effective_team_num;
        }
    }

    /**
     * One entry of the users list, also a non-static inner class tied to an enclosing
     * TuiGuangBean.
     */
    public class UsersBean {
        private String id;
        private String mobile_phone;
        private String memberrank;
        private String introduce;

        /**
         * is_realname is a String, not a boolean, so callers must test it with equals and handle
         * null.
         */
        private String is_realname;
        private String username;
        private String truename;
        /**
         * pay_date is stored as given, with no date parsing or format check.
         */
        private String pay_date;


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

        public String getPay_date() {
            return pay_date;
        }

        public void setPay_date(String pay_date) {
            this.pay_date = pay_date;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }

        public void setMobile_phone(String mobile_phone) {
            this.mobile_phone = mobile_phone;
        }

        public String getMemberrank() {
            return memberrank;
        }

        public void setMemberrank(String memberrank) {
            this.memberrank = memberrank;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getIs_realname() {
            return is_realname;
        }

        public void setIs_realname(String is_realname) {
            this.is_realname = is_realname;
        }
    }
}
