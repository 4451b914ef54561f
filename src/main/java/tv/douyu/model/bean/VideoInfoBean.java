/*
 * Holds one video record as plain mutable state, with the uploader's details kept in a separate
 * nested serializable object. Every field is private and is reached only through a matching getter
 * and setter, and none of these validate, convert or copy anything. Most counts and flags are
 * stored as strings. Only click_num and collection_state, plus the nested counters, are ints. The
 * whole object can go through Java serialization, which requires the nested user object and any
 * tag list to be serializable too.
 */
package tv.douyu.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes that value, and bytes written under the old shape then fail to
 * deserialize with InvalidClassException.
 */
public class VideoInfoBean implements Serializable {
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
     * This is an int, while review_num and barrage_num are strings. It reads as 0 until set, where
     * a string count would read as null.
     */
    private int click_num;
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
     * This type must stay Serializable. Writing this object while user_info holds a
     * non-serializable value would throw NotSerializableException.
     */
    private UserInfoBean user_info;
    /**
     * A single string kept apart from the tag list below. Nothing in this class derives one from
     * the other, so setting either leaves the other unchanged.
     */
    private String tags;
    /**
     * Defaults to 0 when never set. The class gives no meaning to any value, so callers decide
     * what each number means.
     */
    private int collection_state;
    /**
     * The element type is a wildcard, so readers must cast each element. For serialization, the
     * list and every element in it must also be serializable.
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

    public int getClick_num() {
        return click_num;
    }

    public void setClick_num(int click_num) {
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
     * Returns the nested object itself, not a copy, so editing it changes what this bean holds.
     */
    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getCollection_state() {
        return collection_state;
    }

    public void setCollection_state(int collection_state) {
        this.collection_state = collection_state;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference show up in
     * this bean.
     */
    public List<?> getTag() {
        return tag;
    }

    /**
     * Stores the caller's list reference as given and accepts null. Later changes the caller makes
     * to that list are seen here.
     */
    public void setTag(List<?> tag) {
        this.tag = tag;
    }

    /**
     * A static nested type, so it can be built without an outer VideoInfoBean. It is a distinct
     * type from the nested class of the same name in VideoSimilarBean, and neither can be assigned
     * to the other.
     */
    public static class UserInfoBean implements Serializable {
        private String owner_uid;
        private String nickname;
        private String user_pic;
        private int level;
        private int is_own_room;
        /**
         * Stored separately from the outer room_id, and no code here keeps the two in step.
         */
        private String room_id;
        private String specific_catalog;
        private int is_live;
        private String status;
        private int video_num;
        private int allClickNum;
        private int follow_num;
        private int follow_state;

        public String getOwner_uid() {
            return owner_uid;
        }

        public void setOwner_uid(String owner_uid) {
            this.owner_uid = owner_uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getIs_own_room() {
            return is_own_room;
        }

        public void setIs_own_room(int is_own_room) {
            this.is_own_room = is_own_room;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getSpecific_catalog() {
            return specific_catalog;
        }

        public void setSpecific_catalog(String specific_catalog) {
            this.specific_catalog = specific_catalog;
        }

        public int getIs_live() {
            return is_live;
        }

        public void setIs_live(int is_live) {
            this.is_live = is_live;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getVideo_num() {
            return video_num;
        }

        public void setVideo_num(int video_num) {
            this.video_num = video_num;
        }

        public int getAllClickNum() {
            return allClickNum;
        }

        public void setAllClickNum(int allClickNum) {
            this.allClickNum = allClickNum;
        }

        public int getFollow_num() {
            return follow_num;
        }

        public void setFollow_num(int follow_num) {
            this.follow_num = follow_num;
        }

        public int getFollow_state() {
            return follow_state;
        }

        public void setFollow_state(int follow_state) {
            this.follow_state = follow_state;
        }
    }
}
