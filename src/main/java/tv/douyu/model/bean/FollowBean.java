/*
 * Holds one entry of a followed-room list that fastjson fills from the keys named in each
 * @JSONField, plus a local isCheck selection flag. Most getters return the stored string as is.
 * getRoomName and getGameTagName pass the stored value through TextUtil.clean on every read, while
 * their setters store the raw value. Equality and hashing use only id, so two entries with the
 * same id count as one in sets and map keys even when their other fields differ.
 */
package tv.douyu.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

import tv.douyu.misc.util.TextUtil;

/**
 * 关注列表数据
 *
 */
public class FollowBean implements Serializable {

    @JSONField(name = "id")
    private String id;

    @JSONField(name = "room_id")
    private String roomId;
    @JSONField(name = "room_src")
    private String roomSrc;
    @JSONField(name = "cate_id")
    private String cateId;
 @JSONField(name = "nickname")
    private String nickName;
    @JSONField(name = "show_status")
    private String showStatus;

    //是否选中了
    private boolean isCheck = false;

    public boolean isCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomSrc() {
        return roomSrc;
    }

    public void setRoomSrc(String roomSrc) {
        this.roomSrc = roomSrc;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    public String getOwnerUid() {
        return ownerUid;
    }

    public void setOwnerUid(String ownerUid) {
        this.ownerUid = ownerUid;
    }

    /**
     * Cleans on read, not on write: roomName keeps the raw string, and each call runs
     * TextUtil.clean on it again.
     */
    public String getRoomName() {
        return TextUtil.clean(roomName);
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getGameTagId() {
        return gameTagId;
    }

    public void setGameTagId(String gameTagId) {
        this.gameTagId = gameTagId;
    }

    /**
     * Same read-time cleaning as getRoomName; setGameTagName stores its argument unchanged.
     */
    public String getGameTagName() {
        return TextUtil.clean(gameTagName);
    }

    public void setGameTagName(String gameTagName) {
        this.gameTagName = gameTagName;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getOwnerAvatarSmall() {
        return ownerAvatarSmall;
    }

    public void setOwnerAvatarSmall(String ownerAvatarSmall) {
        this.ownerAvatarSmall = ownerAvatarSmall;
    }

    public String getOwnerAvatarMiddle() {
        return ownerAvatarMiddle;
    }

    public void setOwnerAvatarMiddle(String ownerAvatarMiddle) {
        this.ownerAvatarMiddle = ownerAvatarMiddle;
    }

    public String getOwnerAvatarBig() {
        return ownerAvatarBig;
    }

    public void setOwnerAvatarBig(String ownerAvatarBig) {
        this.ownerAvatarBig = ownerAvatarBig;
    }

    public String getRemindStatus() {
        return remindStatus;
    }

    public void setRemindStatus(String remindStatus) {
        this.remindStatus = remindStatus;
    }

    public String getAndroidAlias() {
        return androidAlias;
    }

    public void setAndroidAlias(String androidAlias) {
        this.androidAlias = androidAlias;
    }

    public String getAndroidAliasType() {
        return androidAliasType;
    }

    public void setAndroidAliasType(String androidAliasType) {
        this.androidAliasType = androidAliasType;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    /**
     * Declaring these fields after the accessors does not affect key mapping, which follows the
     * annotation names.
     */
    @JSONField(name = "owner_uid")
    private String ownerUid;

    /**
     * The JSON key name fills roomName, the field behind getRoomName and setRoomName.
     */
    @JSONField(name = "name")
    private String roomName;
    @JSONField(name = "game_tag_id")
    private String gameTagId;
    @JSONField(name = "game_tag_name")
    private String gameTagName;
    @JSONField(name = "owner")
    private String owner;
    @JSONField(name = "owner_avatar_small")
    private String ownerAvatarSmall;
    @JSONField(name = "owner_avatar_middle")
    private String ownerAvatarMiddle;
    @JSONField(name = "owner_avatar_big")
    private String ownerAvatarBig;
    @JSONField(name = "remind_status")
    private String remindStatus;
    @JSONField(name = "android_alias")
    private String androidAlias;
    @JSONField(name = "android_alias_type")
    private String androidAliasType;
    @JSONField(name = "live_status")
    private String liveStatus;
    @JSONField(name = "online")
    private String online;
    @JSONField(name = "show_time")
    private String showTime;
    @JSONField(name = "fans")
    private String fans;


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof FollowBean)) return false;
        FollowBean rhs = (FollowBean) obj;
        // Only id is compared, and EqualsBuilder treats two null ids as equal, so all beans with
        // no id match each other.
        return new EqualsBuilder()
                .append(this.getId(), rhs.getId())
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only id to stay consistent with equals: HashCodeBuilder starts at 17 and
        // multiplies by 37 before adding the id hash, so id "1" gives 17*37 + 49 = 678 and a null
        // id gives 629.
        return new HashCodeBuilder(17, 37)
                .append(this.getId())
                .toHashCode();
    }
}
