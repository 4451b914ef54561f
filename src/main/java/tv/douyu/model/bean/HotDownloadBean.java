/*
 * Holds a hot game download response: a content text, a pack id and a list of Game entries, each
 * with icon, title, version, package and URL fields mapped by fastjson.
 */
package tv.douyu.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

//热门游戏下载
public class HotDownloadBean {


    @JSONField(name = "content")
    public String content;
    @JSONField(name = "list")
    public List<Game> list;

    @JSONField(name = "packid")
    public String packid;






    /**
     * Game is a non-static inner class, so each instance holds a reference to an enclosing
     * HotDownloadBean.
     */
    public class Game{


        @JSONField(name = "apk_version")
        public String apk_version;

        @JSONField(name = "down_type")
        public String down_type;


        @JSONField(name = "icon")
        public String icon;


        @JSONField(name = "icon_small")
        public String icon_small;

        @JSONField(name = "game_title")
        public String game_title;


        @JSONField(name = "game_id")
        public String game_id;


        @JSONField(name = "apk_no")
        public String apk_no;
        @JSONField(name = "detail_url")
        public String detail_url;
        @JSONField(name = "apk_package")
        public String apk_package;

        @JSONField(name = "download_url")
        public String download_url;
    }
}
