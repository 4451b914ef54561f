/*
 * Holds one game gift pack entry with its total and remain values, description, links, icons and
 * the game and ids it belongs to, each a public String that fastjson fills from the key in its
 * @JSONField.
 */
package tv.douyu.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

//游戏礼包数据
public class GameCenterPresentBena {

    /**
     * There are no accessors or defaults, so any key absent from the input leaves its field null.
     */
    @JSONField(name = "total")
    public String total;

    @JSONField(name = "remain")
    public String remain;

    @JSONField(name = "des_content")
    public String des_content;

    @JSONField(name = "detail_url")
    public String detail_url;

    @JSONField(name = "index")
    public String index;

    @JSONField(name = "name")
    public String name;


    @JSONField(name = "id")
    public String id;


    @JSONField(name = "icon_small")
    public String icon_small;

    @JSONField(name = "icon")
    public String icon;


    @JSONField(name = "game_id")
    public String game_id;

    @JSONField(name = "game_title")
    public String game_title;

    @JSONField(name = "sid")
    public String sid;

    @JSONField(name = "gid")
    public String gid;


}
