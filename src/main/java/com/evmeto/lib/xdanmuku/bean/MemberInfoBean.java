/*
 * Holds a member-information reply tagged Type.MEMBERINFORES, as ten string fields covering
 * currency, experience, level and fan counts. The map constructor passes the map to the superclass
 * and then to MessagePack.getmemberInfoBean, which fills the fields through this object.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class MemberInfoBean extends Response implements Serializable {

    /**
     * None of these fields has an initializer, so every getter returns null until a setter or
     * MessagePack assigns a value.
     */
    private String silver;//银鱼数量
    private String gold;//金鱼 数量
    private String strength;//酬勤程度
    private String weight;//当前体重
    private String exp;//总经验值
    private String curr_exp;//当前等级经验值
    private String level;//酬勤等级
    private String up_need;//升级所需经验值
    private String fans_count;//粉丝数
    private String fl;//房间id

    /**
     * The parameter is named mData, so inside this body mData means the argument, not the
     * inherited field. The type is set before MessagePack.getmemberInfoBean runs, so the bean is
     * already tagged when it is filled.
     */
    public MemberInfoBean(HashMap<String, String> mData) {
        super(mData);
        mType = Type.MEMBERINFORES;
        MessagePack.getmemberInfoBean(this, mData);

    }

    public MemberInfoBean() {
        mType = Type.MEMBERINFORES;
    }


    public String getSilver() {
        return silver;
    }

    public void setSilver(String silver) {
        this.silver = silver;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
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

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getCurr_exp() {
        return curr_exp;
    }

    public void setCurr_exp(String curr_exp) {
        this.curr_exp = curr_exp;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getUp_need() {
        return up_need;
    }

    public void setUp_need(String up_need) {
        this.up_need = up_need;
    }

    public String getFans_count() {
        return fans_count;
    }

    public void setFans_count(String fans_count) {
        this.fans_count = fans_count;
    }

    public String getFl() {
        return fl;
    }

    public void setFl(String fl) {
        this.fl = fl;
    }
}
