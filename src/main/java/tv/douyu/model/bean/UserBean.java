/*
 * Plain holder for the profile fields. Most of them are strings even when numeric, and JSONField
 * renames six JSON keys onto differently named fields, such as "qq" onto userQQ.
 * ToolbarActivity.loadUser sets token and token_exp itself after the profile request, then hands
 * the bean to UserInfoManger to save.
 */
package tv.douyu.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The logged-in user as my_info gives it; avatar holds a JSON object of its three sizes.
 */
public class UserBean {
    private String uid;
    private String username;
    private String nickname;
    private String email;
    private String lastlogin;
    /**
     * Holds the whole avatar text. The three sized fields are separate and are not derived from it
     * here.
     */
    private String avatar;
    private String avatar_big;
    private String avatar_middle;
    private String avatar_small;
    /**
     * The getter and setter follow the field name, so code calls getUserQQ while the JSON key
     * stays "qq".
     */
    @JSONField(name = "qq")
    private String userQQ;
    private String edan;
    private String egan;
    /**
     * Boxed with a default of 0, so a response without the key leaves 0. An explicit
     * setLever(null) still makes getLever return null, and unboxing that throws.
     */
    private Integer lever = 0;
    /**
     * current_score and next_score are text; comparing them as numbers needs a parse first.
     */
    private String current_score;
    private String next_score;
    @JSONField(name = "mobile_phone")
    private String userPhone;
    private String phone_status;
    private String email_status;
    /**
     * Mapped from "follow"; the accessors use the userFollow name.
     */
    @JSONField(name = "follow")
    private String userFollow;
    private String has_room;
    @JSONField(name = "ident_status")
    private String identStatus;
    @JSONField(name = "is_own_room")
    private String isOwnRoom;
    @JSONField(name = "ident_view_errmsg")
    private String identViewErrmsg;
    private String exp_score;
    private String last_zdl;
    /**
     * A primitive int, so a missing "is_share" reads as 0.
     */
    @JSONField(name = "is_share")
    private int isShare;
    /**
     * Same default of 0 as lever, but the two are separate fields set independently.
     */
    private Integer lv = 0;
    private String pwd;
    /**
     * In the QR login flow, loadUser sets this from the login status before the bean is saved.
     */
    private String token;
    /**
     * A primitive long, so it is 0 until set. loadUser copies it from the status's token_exp.
     */
    private long token_exp;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLastlogin() {
        return lastlogin;
    }

    public void setLastlogin(String lastlogin) {
        this.lastlogin = lastlogin;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar_big() {
        return avatar_big;
    }

    public void setAvatar_big(String avatar_big) {
        this.avatar_big = avatar_big;
    }

    public String getAvatar_middle() {
        return avatar_middle;
    }

    public void setAvatar_middle(String avatar_middle) {
        this.avatar_middle = avatar_middle;
    }

    public String getAvatar_small() {
        return avatar_small;
    }

    public void setAvatar_small(String avatar_small) {
        this.avatar_small = avatar_small;
    }

    public String getUserQQ() {
        return userQQ;
    }

    public void setUserQQ(String userQQ) {
        this.userQQ = userQQ;
    }

    public String getEdan() {
        return edan;
    }

    public void setEdan(String edan) {
        this.edan = edan;
    }

    public String getEgan() {
        return egan;
    }

    public void setEgan(String egan) {
        this.egan = egan;
    }

    public Integer getLever() {
        return lever;
    }

    public void setLever(Integer lever) {
        this.lever = lever;
    }

    public String getCurrent_score() {
        return current_score;
    }

    public void setCurrent_score(String current_score) {
        this.current_score = current_score;
    }

    public String getNext_score() {
        return next_score;
    }

    public void setNext_score(String next_score) {
        this.next_score = next_score;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getPhone_status() {
        return phone_status;
    }

    public void setPhone_status(String phone_status) {
        this.phone_status = phone_status;
    }

    public String getEmail_status() {
        return email_status;
    }

    public void setEmail_status(String email_status) {
        this.email_status = email_status;
    }

    public String getUserFollow() {
        return userFollow;
    }

    public void setUserFollow(String userFollow) {
        this.userFollow = userFollow;
    }

    public String getHas_room() {
        return has_room;
    }

    public void setHas_room(String has_room) {
        this.has_room = has_room;
    }

    public String getIdentStatus() {
        return identStatus;
    }

    public void setIdentStatus(String identStatus) {
        this.identStatus = identStatus;
    }

    public String getIsOwnRoom() {
        return isOwnRoom;
    }

    public void setIsOwnRoom(String isOwnRoom) {
        this.isOwnRoom = isOwnRoom;
    }

    public String getIdentViewErrmsg() {
        return identViewErrmsg;
    }

    public void setIdentViewErrmsg(String identViewErrmsg) {
        this.identViewErrmsg = identViewErrmsg;
    }

    public String getExp_score() {
        return exp_score;
    }

    public void setExp_score(String exp_score) {
        this.exp_score = exp_score;
    }

    public String getLast_zdl() {
        return last_zdl;
    }

    public void setLast_zdl(String last_zdl) {
        this.last_zdl = last_zdl;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public Integer getLv() {
        return lv;
    }

    public void setLv(Integer lv) {
        this.lv = lv;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getToken_exp() {
        return token_exp;
    }

    public void setToken_exp(long token_exp) {
        this.token_exp = token_exp;
    }
}
