/*
 * Holds a live room's details parsed by fastjson. Most string fields default to "" or "0", and
 * most setters pass their input through TextUtil.clean. Choosing a stream runs through hasBitRate,
 * which screens the bitrate JSON text, then getVideoUrl(int) and getVideoResolutionState, which
 * both read its "middle" key. getVideoUrl() adds the app-wide resolution setting from Config and
 * falls back to an address built from rtmpUrl and rtmpLive. equals and hashCode use the room id
 * alone.
 */
package tv.douyu.model.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

import tv.douyu.base.SoraApplication;
import tv.douyu.control.api.Config;
import tv.douyu.misc.util.NumberUtils;
import tv.douyu.misc.util.TextUtil;

/**
 * description: 直播间详情数据
 */
public class RoomBean implements Serializable {

	/**
	 * Defaults to "", so two beans whose ids were never set are equal under equals.
	 */
	@JSONField(name = "room_id")
	private String id = "";
	@JSONField(name = "room_src")
	private String cover = "";
	@JSONField(name = "show_status")
	private String state = "";
	@JSONField(name = "show_time")
	private String showTime = "";
	@JSONField(name = "owner_avatar")
	private String avatar = "";
	@JSONField(name = "owner_uid")
	private String owner_uid;
	@JSONField(name = "room_name")
	private String name = "";
	@JSONField(name = "online")
	private String online = "";
	@JSONField(name = "nickname")
	private String nick = "";
	@JSONField(name = "show_details")
	private String detail = "";
	@JSONField(name = "rtmp_url")
	private String rtmpUrl = "";
	@JSONField(name = "rtmp_live")
	private String rtmpLive = "";
	@JSONField(name = "servers")
	private String serverArray = "";
	/**
	 * Like cateID below, it defaults to "0" rather than "".
	 */
	@JSONField(name = "vod_quality")
	private String quality = "0";
	@JSONField(name = "cate_id")
	private String cateID = "0";
	@JSONField(name = "game_name")
	private String gameName;
	@JSONField(name = "game_icon_url")
	private String game_icon_url;
	/**
	 * Defaults to null, unlike most text fields here; getFansCount reads it.
	 */
	@JSONField(name = "fans")
	private String fans = null;
	/**
	 * Defaults to 0 when the key is absent.
	 */
	@JSONField(name = "official_status")
	public int officialStatus;
	@JSONField(name = "url")
	private String roomUrl = "";
	/**
	 * Raw JSON text. It is parsed on demand by getVideoUrl(int) and getVideoResolutionState, not
	 * when the bean is bound.
	 */
	@JSONField(name = "rtmp_multi_bitrate")
	private String bitrate = "";
	@JSONField(name = "official_message")
	public String officialMessage;
	@JSONField(name = "game_url")
	private String gameUrl = "";

	@JSONField(name = "owner_weight")
	private String owerWeight;

	/**
	 * Bound from the "cdns" key.
	 */
	@JSONField(name = "cdns")
	private ArrayList<String> lines;

	@JSONField(name = "gift")
	private ArrayList<GiftBean> gifts;


	public ArrayList<GiftBean> getGifts() {
		return gifts;
	}

	public void setGifts(ArrayList<GiftBean> gifts) {
		this.gifts = gifts;
	}

	public ArrayList<String> getLines() {
		return lines;
	}

	public void setLines(ArrayList<String> lines) {
		this.lines = lines;
	}



	public String getOwerWeight() {
		return owerWeight;
	}

	public void setOwerWeight(String owerWeight) {
		this.owerWeight = owerWeight;
	}

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = TextUtil.clean(gameName);
	}

	public String getOwner_uid() {
		return owner_uid;
	}

	public void setOwner_uid(String owner_uid) {
		this.owner_uid = TextUtil.clean(owner_uid);
	}

	public String getBitrate() {
		return bitrate;
	}

	public void setBitrate(String bitrate) {
		this.bitrate = TextUtil.clean(bitrate);
	}

	public String getFans() {
		return fans;
	}

	/**
	 * Hands the fans text to NumberUtils.parseLong, so each call parses it again.
	 */
	public long getFansCount() {
		return NumberUtils.parseLong(fans);
	}

	public void setFans(String fans) {
		this.fans = TextUtil.clean(fans);
	}

	public String getCateID() {
		return cateID;
	}

	public void setCateID(String cateID) {
		this.cateID = TextUtil.clean(cateID);
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = TextUtil.clean(state);
	}

	public String getShowTime() {
		return showTime;
	}

	public void setShowTime(String showTime) {
		this.showTime = TextUtil.clean(showTime);
	}

	public String getQuality() {
		return quality;
	}

	public void setQuality(String quality) {
		this.quality = TextUtil.clean(quality);
	}

	public String getOnline() {
		return online;
	}

	public void setOnline(String online) {
		this.online = TextUtil.clean(online);
	}

	public String getRoomUrl() {
		return roomUrl;
	}

	public void setRoomUrl(String roomUrl) {
		this.roomUrl = TextUtil.clean(roomUrl);
	}

	public String getGameUrl() {
		return gameUrl;
	}

	public void setGameUrl(String gameUrl) {
		this.gameUrl = TextUtil.clean(gameUrl);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = TextUtil.clean(id);
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = TextUtil.clean(cover);
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = TextUtil.clean(avatar);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = TextUtil.clean(name);
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = TextUtil.clean(nick);
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = TextUtil.clean(detail);
	}

	public String getRtmpUrl() {
		return rtmpUrl;
	}

	public void setRtmpUrl(String rtmpUrl) {
		this.rtmpUrl = TextUtil.clean(rtmpUrl);
	}

	public String getRtmpLive() {
		return rtmpLive;
	}

	public void setRtmpLive(String rtmpLive) {
		this.rtmpLive = TextUtil.clean(rtmpLive);
	}

	public String getServerArray() {
		return serverArray;
	}

	public void setServerArray(String serverArray) {
		this.serverArray = TextUtil.clean(serverArray);
	}

	public String getGame_icon_url() {
		return game_icon_url;
	}

	public void setGame_icon_url(String game_icon_url) {
		this.game_icon_url = game_icon_url;
	}

	/**
	 * Returns false when owner_uid is null, even if uid is also null. Otherwise String.equals
	 * gives false for a null uid.
	 */
	public boolean isOwnerRoom(String uid) {
		if (owner_uid != null) {
			return owner_uid.equals(uid);
		}
		return false;
	}

	/**
	 * "" gives false, "[]" gives false, and {"middle":"m"} gives true. Any other text that passes
	 * reaches JSON.parseObject in the callers, so it must hold a JSON object.
	 */
	public boolean hasBitRate() {
		return !TextUtils.isEmpty(bitrate) && !"[]".equals(bitrate);
	}

	/**
	 * Example: with setting 1 and bitrate {"middle":"m"} but no middle2, the lookup returns null,
	 * so with rtmpUrl "A" and rtmpLive "L" the result is "A/L". If both are "", the result is "/".
	 */
	public String getVideoUrl() {
		// Reads the app-wide Config on each call, so a changed setting takes effect on the next
		// call.
		String url = getVideoUrl(Config.getInstance(SoraApplication.getInstance())
                .getVideo_resolution_state());
		// TextUtils.isEmpty treats a null and an empty result alike.
		if (TextUtils.isEmpty(url)) {
			url = getRtmpUrl() + "/" + getRtmpLive();
		}
		return url;
	}

	/**
	 * Returns null unless bitrate holds a non-empty "middle". Then quality 0 appends "middle", 1
	 * appends a non-empty "middle2", and any other value stays null. For example, rtmpUrl "A" with middle "B"
	 * gives "A/B".
	 */
	public String getVideoUrl(int quality) {
		String url = null;
		if (hasBitRate()) {
			// Parsed fresh on each call; nothing is cached.
			JSONObject obj = JSON.parseObject(getBitrate());
			if (obj.containsKey("middle")
					&& !TextUtils.isEmpty(obj.getString("middle"))) {

				// This int parameter hides the String field quality, which plays no part here.
				if (quality == 0) {

					url = getRtmpUrl() + "/" + obj.getString("middle");

				} else if (quality == 1 && !TextUtils.isEmpty(obj.getString("middle2"))) {

					url = getRtmpUrl() + "/" + obj.getString("middle2");
				}
			}
		}
		return url;
	}

	/**
	 * Returns 2 unless bitrate holds a non-empty "middle" and the Config setting is 0 or 1, in
	 * which case it returns that setting. For example, setting 1 with "middle" "m" gives 1, and
	 * setting 1 with empty bitrate gives 2. It does not check middle2, so it can return 1 while
	 * getVideoUrl(1) returns null.
	 */
	public int getVideoResolutionState() {
		int state = 2;
		if (hasBitRate()) {
			JSONObject obj = JSON.parseObject(getBitrate());
			if (obj.containsKey("middle")
					&& !TextUtils.isEmpty(obj.getString("middle"))) {
				// Config is read again for each comparison.
				if (Config.getInstance(SoraApplication.getInstance())
                        .getVideo_resolution_state() == 0) {

					state = 0;

				} else if (Config.getInstance(SoraApplication.getInstance())
                        .getVideo_resolution_state() == 1) {

					state = 1;
				}
			}
		}
		return state;
	}

	/**
	 * Lists most fields, but leaves out showTime, officialStatus and officialMessage.
	 */
	@Override
	public String toString() {
		return "RoomBean{" +
				"id='" + id + '\'' +
				", cover='" + cover + '\'' +
				", state='" + state + '\'' +
				", avatar='" + avatar + '\'' +
				", owner_uid='" + owner_uid + '\'' +
				", name='" + name + '\'' +
				", online='" + online + '\'' +
				", nick='" + nick + '\'' +
				", detail='" + detail + '\'' +
				", rtmpUrl='" + rtmpUrl + '\'' +
				", rtmpLive='" + rtmpLive + '\'' +
				", serverArray='" + serverArray + '\'' +
				", quality='" + quality + '\'' +
				", cateID='" + cateID + '\'' +
				", gameName='" + gameName + '\'' +
				", game_icon_url='" + game_icon_url + '\'' +
				", fans='" + fans + '\'' +
				", roomUrl='" + roomUrl + '\'' +
				", bitrate='" + bitrate + '\'' +
				", gameUrl='" + gameUrl + '\'' +
				", owerWeight='" + owerWeight + '\'' +
				", lines=" + lines +
				", gifts=" + gifts +
				'}';
	}

	/**
	 * Compares only getId. Rooms with id "12" but different names or online counts are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof RoomBean))
			return false;

		RoomBean roomBean = (RoomBean) obj;
		return new EqualsBuilder().append(getId(), roomBean.getId()).isEquals();
	}

	/**
	 * Uses the same id as equals, which keeps the two consistent. HashCodeBuilder requires both
	 * seeds to be odd, as 17 and 37 are.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(getId()).toHashCode();
	}
}
