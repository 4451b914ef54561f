/*
 * Holds one video record shaped like VideoInfoBean, through private fields with plain getters and
 * setters that neither validate nor copy. Unlike that bean, click_num is a string here, and there
 * is no tags string or collection_state. Its nested user type carries account strings rather than
 * uploader counters. So the two beans are not interchangeable: converting one into the other needs
 * field-by-field copying, with click_num parsed from text. Both the outer and the nested types are
 * Java-serializable.
 */
package tv.douyu.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so any change to the field list changes the computed one.
 * Previously serialized instances then stop deserializing.
 */
public class VideoSimilarBean implements Serializable {
    private String id;
    private String user_id;
    private String type_id;
    private String room_id;
    private String web_tag_id;
    private String title;
    private String video_desc;
    private String reject;
    private String auth_person;
    private String video_time;
    private String video_format_time;
    /**
     * A String here but an int in VideoInfoBean, so code that compares or sums counts must parse
     * it. An empty or non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    private String click_num;
    private String review_num;
    private String barrage_num;
    private String stream_name;
    private String video_icon;
    private String video_type;
    private String create_time;
    private String update_time;
    private String is_pass;
    private String is_delete;
    private String upload_status;
    private String callback_status;
    /**
     * Refers to the UserInfoBean nested in this class, not the one in VideoInfoBean. An
     * unqualified UserInfoBean inside this file always resolves here.
     */
    private UserInfoBean user_info;
    /**
     * Wildcard-typed, so elements must be cast when read. The list and its contents must be
     * serializable for this bean to serialize.
     */
    private List<?> tag;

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
     * Hands out the stored list reference itself, so edits through it change this bean.
     */
    public List<?> getTag() {
        return tag;
    }

    public void setTag(List<?> tag) {
        this.tag = tag;
    }

    /**
     * Returns the nested object directly, so changes made through it are shared with this bean.
     */
    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    /**
     * A static nested type that can be created without an outer instance. It holds only strings,
     * no counters or live flags, and none of its setters check format.
     */
    public static class UserInfoBean implements Serializable {
        private String nickname;
        private String email;
        /**
         * Kept as raw text. Nothing in this class parses it into a date, so any format check falls
         * to the reader.
         */
        private String lastlogin_date;
        private String qq;
        private String mobile_phone;
        private String phonestatus;
        private String emailstatus;
        private String own_room;
        private String groupid;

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

        public String getLastlogin_date() {
            return lastlogin_date;
        }

        public void setLastlogin_date(String lastlogin_date) {
            this.lastlogin_date = lastlogin_date;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }

        public void setMobile_phone(String mobile_phone) {
            this.mobile_phone = mobile_phone;
        }

        public String getPhonestatus() {
            return phonestatus;
        }

        public void setPhonestatus(String phonestatus) {
            this.phonestatus = phonestatus;
        }

        public String getEmailstatus() {
            return emailstatus;
        }

        public void setEmailstatus(String emailstatus) {
            this.emailstatus = emailstatus;
        }

        public String getOwn_room() {
            return own_room;
        }

        public void setOwn_room(String own_room) {
            this.own_room = own_room;
        }

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }
    }
}
