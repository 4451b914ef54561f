/*
 * Holds one user's profile fields as strings and is used by DanmukuBean, RoomWelcomeMsgBean and
 * UserEnterBean, which expose level, title and nickname through it. It is a plain Serializable
 * holder with a getter and a setter for each field and a toString that prints all sixteen fields.
 */
package com.evmeto.lib.xdanmuku.bean;

import java.io.Serializable;

/**
 * Implements Serializable with no declared serialVersionUID. The runtime therefore derives one
 * from the class shape, and adding, removing or retyping a field changes it.
 */
public class UserInfoBean implements Serializable {

    /**
     * Fields have package access, so other classes in this package can read or write them directly
     * without the setters. All of them start as null except dlv, dc and bestDlv.
     */
    String uid;//用户uid
    String name;//用户名称
    String nickName;//用户昵称
    String rg;//用户权限 1普通用户；4主播
    String bg;//用户badge等级 0为空
    String pg;//用户等级 1为无等级 
    String rt;//？？用户角色，0普通用户，4为主播
    String weight;// ？？体重
    String strength;// 酬勤
	String cps_id;// 喂食 0
	String ps;//？？游戏（0无，1内网，2外网）
	String gt;//用户称号
	String level;//用户等级(斧头族)

	/**
	 * These three start as "" rather than null, so their getters return an empty string until set.
	 */
	String dlv = "";
    String dc = "";
    String bestDlv = "";

    public String getBestDlv() {
        return bestDlv;
    }

    public void setBestDlv(String bestDlv) {
        this.bestDlv = bestDlv;
    }

    public String getDlv() {
        return dlv;
    }

    public void setDlv(String dlv) {
        this.dlv = dlv;
    }

    public String getDc() {
        return dc;
    }

    public void setDc(String dc) {
        this.dc = dc;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getGt() {
        return gt;
    }

    public void setGt(String gt) {
        this.gt = gt;
    }

    public String getPs() {
        return ps;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    public String getCps_id() {
        return cps_id;
    }

    public void setCps_id(String cps_id) {
        this.cps_id = cps_id;
    }

    public String getStrength() {
        return strength;
    }

    public void setStrength(String strength) {
        this.strength = strength;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getRt() {
        return rt;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }

    public String getPg() {
        return pg;
    }

    public void setPg(String pg) {
        this.pg = pg;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getRg() {
        return rg;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Each value is quoted, so a null field prints as 'null' and an empty one as ''.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                ", nickName='" + nickName + '\'' +
                ", rg='" + rg + '\'' +
                ", bg='" + bg + '\'' +
                ", pg='" + pg + '\'' +
                ", rt='" + rt + '\'' +
                ", weight='" + weight + '\'' +
                ", strength='" + strength + '\'' +
                ", cps_id='" + cps_id + '\'' +
                ", ps='" + ps + '\'' +
                ", gt='" + gt + '\'' +
                ", level='" + level + '\'' +
                ", dlv='" + dlv + '\'' +
                ", dc='" + dc + '\'' +
                ", bestDlv='" + bestDlv + '\'' +
                '}';
    }
}
