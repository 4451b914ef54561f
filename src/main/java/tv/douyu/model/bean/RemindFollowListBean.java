/*
 * Holds one followed room's entry for launch reminders: room, owner, category and two alias
 * fields, bound by fastjson. Most setters pass their value through TextUtil.clean, while
 * launchRemind, umAlias and umAliasType are stored as given. Identity is the room id alone, so
 * equals and hashCode make set or list lookups treat two entries for the same room as one.
 */
package tv.douyu.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

import tv.douyu.misc.util.TextUtil;

public class RemindFollowListBean implements Serializable {

    /**
     * Starts as "" rather than null, so equals and hashCode get a non-null value before binding.
     * setId may replace it with whatever TextUtil.clean returns.
     */
    @JSONField(name = "room_id")
    private String id = "";

    @JSONField(name = "owner_avatar")
    private String avatar = "";

    @JSONField(name = "nickname")
    private String nick = "";

    /**
     * Defaults to "0" when the JSON has no cate_id.
     */
    @JSONField(name = "cate_id")
    private String cateID = "0";

    @JSONField(name = "game_name")
    private String gameName;

    @JSONField(name = "owner_uid")
    private String owner_uid;

    /**
     * 开播提醒
     */
    @JSONField(name = "launch_remind")
    private String launchRemind;

    /**
     * Bound from "android_alias" and "android_alias_type". Their setters keep the raw value,
     * unlike the cleaned fields.
     */
    @JSONField(name = "android_alias")
    private String umAlias;
    @JSONField(name = "android_alias_type")
    private String umAliasType;

    public void setUmAlias(String umAlias) {
        this.umAlias = umAlias;
    }

    public void setUmAliasType(String umAliasType) {
        this.umAliasType = umAliasType;
    }

    public String getUmAlias() {
        return umAlias;
    }

    public String getUmAliasType() {
        return umAliasType;
    }
    public String getLaunchRemind() {
        return launchRemind;
    }

    public void setLaunchRemind(String launchRemind) {
        this.launchRemind = launchRemind;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = TextUtil.clean(gameName);
    }

    public String getOwner_uid() { return owner_uid; }

    public void setOwner_uid(String owner_uid) { this.owner_uid = TextUtil.clean(owner_uid); }

    public String getCateID() {
        return cateID;
    }

    public void setCateID(String cateID) {
        this.cateID = TextUtil.clean(cateID);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = TextUtil.clean(id);
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = TextUtil.clean(avatar);
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = TextUtil.clean(nick);
    }

    /**
     * Compares only getId. Two entries with id "12" but different nicknames are equal. Because the
     * check uses instanceof, a subclass instance can equal a base instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof RemindFollowListBean))
            return false;

        RemindFollowListBean remindFollowListBean = (RemindFollowListBean) obj;
        return new EqualsBuilder().append(getId(), remindFollowListBean.getId()).isEquals();
    }

    /**
     * Built from the same id as equals, which keeps the two consistent. HashCodeBuilder requires
     * both seeds to be odd, as 17 and 37 are.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).append(getId()).toHashCode();
    }

}
