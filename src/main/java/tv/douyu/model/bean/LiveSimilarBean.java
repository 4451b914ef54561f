/*
 * Holds one related video record with its uploader's profile nested as a UserInfoBean. The outer
 * fields are all Strings with plain accessors, so counts, times and flags reach callers as text.
 * The nested class keeps counts, level and flags as ints, which read 0 when never set, and its
 * accessors use underscore names over camelCase fields.
 */
package tv.douyu.model.bean;

import java.io.Serializable;

/**
 * 相关视频数据
 *
 */
public class LiveSimilarBean implements Serializable {

    /**
     * Fields start as null; every getter returns the stored value and every setter stores its
     * argument as given, with no trimming or cleaning.
     */
    private String id;
    private String user_id;
    private String type_id;
    private String room_id;
    private String web_tag_id;
    private String title;
    private String video_desc;
    private String reject;
    private String auth_person;
    /**
     * video_time and video_format_time are separate strings; nothing here derives one from the
     * other, so setting one leaves the other as it was.
     */
    private String video_time;
    private String video_format_time;
    /**
     * click_num, review_num and barrage_num are Strings, so arithmetic or sorting by them needs
     * parsing first; as text, "10" sorts before "9".
     */
    private String click_num;
    private String review_num;
    private String barrage_num;
    private String stream_name;
    private String video_icon;
    private String video_type;
    private String create_time;
    private String update_time;
    /**
     * is_pass and is_delete are text flags, so a check must compare strings rather than test a
     * boolean.
     */
    private String is_pass;
    private String is_delete;
    private String upload_status;
    private String callback_status;

    /**
     * Starts null and stays so until setUserinfo is called, so a chained call such as
     * getUserinfo().getNickname() must handle the null case.
     */
    private UserInfoBean userinfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getWeb_tag_id() {
        return web_tag_id;
    }

    public void setWeb_tag_id(String web_tag_id) {
        this.web_tag_id = web_tag_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideo_desc() {
        return video_desc;
    }

    public void setVideo_desc(String video_desc) {
        this.video_desc = video_desc;
    }

    public String getReject() {
        return reject;
    }

    public void setReject(String reject) {
        this.reject = reject;
    }

    public String getAuth_person() {
        return auth_person;
    }

    public void setAuth_person(String auth_person) {
        this.auth_person = auth_person;
    }

    public String getVideo_time() {
        return video_time;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }

    public String getVideo_format_time() {
        return video_format_time;
    }

    public void setVideo_format_time(String video_format_time) {
        this.video_format_time = video_format_time;
    }

    public String getClick_num() {
        return click_num;
    }

    public void setClick_num(String click_num) {
        this.click_num = click_num;
    }

    public String getReview_num() {
        return review_num;
    }

    public void setReview_num(String review_num) {
        this.review_num = review_num;
    }

    public String getBarrage_num() {
        return barrage_num;
    }

    public void setBarrage_num(String barrage_num) {
        this.barrage_num = barrage_num;
    }

    public String getStream_name() {
        return stream_name;
    }

    public void setStream_name(String stream_name) {
        this.stream_name = stream_name;
    }

    public String getVideo_icon() {
        return video_icon;
    }

    public void setVideo_icon(String video_icon) {
        this.video_icon = video_icon;
    }

    public String getVideo_type() {
        return video_type;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getIs_pass() {
        return is_pass;
    }

    public void setIs_pass(String is_pass) {
        this.is_pass = is_pass;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getUpload_status() {
        return upload_status;
    }

    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
    }

    public String getCallback_status() {
        return callback_status;
    }

    public void setCallback_status(String callback_status) {
        this.callback_status = callback_status;
    }

    /**
     * Returns the held UserInfoBean itself, not a copy, so changes made through it show up in this
     * record.
     */
    public UserInfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfoBean userinfo) {
        this.userinfo = userinfo;
    }


    /**
     * A static nested class, so it can be created without an outer LiveSimilarBean. Its accessor
     * names use underscores while the fields use camelCase; for example, getIs_live reads isLive.
     */
    public static class UserInfoBean {
        /**
         * Counts and flags are ints, so an unset value reads as 0 rather than null and cannot be
         * told apart from a real zero.
         */
        private int allClickNum;
        private int isLive;
        private String userPic;
        private int videoNum;
        private String status;
        private String nickname;
        /**
         * roomId and ownerUid remain Strings here, like room_id in the outer class.
         */
        private String roomId;
        private int isOwnRoom;
        private String specificCatalog;
        private int level;
        private int followNum;
        private String ownerUid;

        public int getAllClickNum() {
            return allClickNum;
        }

        public void setAllClickNum(int allClickNum) {
            this.allClickNum = allClickNum;
        }

        public int getIs_live() {
            return isLive;
        }

        public void setIs_live(int isLive) {
            this.isLive = isLive;
        }

        public String getUser_pic() {
            return userPic;
        }

        public void setUser_pic(String userPic) {
            this.userPic = userPic;
        }

        public int getVideo_num() {
            return videoNum;
        }

        public void setVideo_num(int videoNum) {
            this.videoNum = videoNum;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRoom_id() {
            return roomId;
        }

        public void setRoom_id(String roomId) {
            this.roomId = roomId;
        }

        /**
         * isOwnRoom is an int, so the same 0 default applies when it was never set.
         */
        public int getIs_own_room() {
            return isOwnRoom;
        }

        public void setIs_own_room(int isOwnRoom) {
            this.isOwnRoom = isOwnRoom;
        }

        public String getSpecific_catalog() {
            return specificCatalog;
        }

        public void setSpecific_catalog(String specificCatalog) {
            this.specificCatalog = specificCatalog;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        /**
         * getFollow_num and setFollow_num read and write followNum; the underscore spelling
         * appears only in the accessor names.
         */
        public int getFollow_num() {
            return followNum;
        }

        public void setFollow_num(int followNum) {
            this.followNum = followNum;
        }

        public String getOwner_uid() {
            return ownerUid;
        }

        public void setOwner_uid(String ownerUid) {
            this.ownerUid = ownerUid;
        }
    }
}
