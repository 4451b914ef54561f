/*
 * Serializable data holder for one match or program entry, with fields for two teams, game
 * details, scheduling and reservation state. It has plain accessors, a separate week field and a
 * short toString. None of the fields carry JSON annotations, so any mapping goes by the snake_case
 * names that the accessors keep, such as getTeam1_name.
 */
package tv.douyu.model.bean;

import java.io.Serializable;
import java.util.List;

public class CompetitionBean implements Serializable {

    /**
     * The program_ fields describe the program or show, separately from the game_ fields below.
     */
    private String program_logo;
    private String program_title;

    private String program_id;
    private String program_desc;
    private String game_desc;
    /**
     * This flag is kept as a String, unlike the int is_yuyue and is_hot below, which is also a
     * String; compare values with the type each field has.
     */
    private String game_desc_is_red;
    /**
     * A numeric flag, so it defaults to 0 when unset.
     */
    private int is_yuyue;

    /**
     * Unlike the other flags this is a boolean, and its accessor pair is isAlarmed and setAlarmed.
     */
    private boolean isAlarmed;
    private String game_team_icon;
    private String game_team_name;

    /**
     * For Java serialization of this bean to succeed, every element in this list must also be
     * serializable.
     */
    private List<AnchorDataBean> anchor_data;
    private String category_id;
    private String category_name;
    private String game_id;
    private String game_label;
    private String game_level;
    private String game_name;
    private String game_team_id;
    private String game_type;
    private String is_hot;
    /**
     * An int, so it is 0 when never set.
     */
    private int play_status;
    private String qq_game_id;
    private String start_date;
    private String start_time;
    /**
     * team1_ and team2_ hold the same four values, icon, id, name and score, for each side. Scores
     * are strings rather than numbers.
     */
    private String team1_icon;
    private String team1_id;
    private String team1_name;
    private String team1_score;
    private String team2_icon;
    private String team2_id;
    private String team2_name;
    private String team2_score;
    /**
     * Stored as a String, so any numeric use needs parsing by the caller.
     */
    private String total_online;

    public String getProgram_logo() {
        return program_logo;
    }

    public void setProgram_logo(String program_logo) {
        this.program_logo = program_logo;
    }

    public String getProgram_title() {
        return program_title;
    }

    public void setProgram_title(String program_title) {
        this.program_title = program_title;
    }

    public String getProgram_id() {
        return program_id;
    }

    public void setProgram_id(String program_id) {
        this.program_id = program_id;
    }

    public String getProgram_desc() {
        return program_desc;
    }

    public void setProgram_desc(String program_desc) {
        this.program_desc = program_desc;
    }

    public String getGame_desc() {
        return game_desc;
    }

    public void setGame_desc(String game_desc) {
        this.game_desc = game_desc;
    }

    public String getGame_desc_is_red() {
        return game_desc_is_red;
    }

    public void setGame_desc_is_red(String game_desc_is_red) {
        this.game_desc_is_red = game_desc_is_red;
    }

    public int getIs_yuyue() {
        return is_yuyue;
    }

    public void setIs_yuyue(int is_yuyue) {
        this.is_yuyue = is_yuyue;
    }

    public boolean isAlarmed() {
        return isAlarmed;
    }

    public void setAlarmed(boolean alarmed) {
        isAlarmed = alarmed;
    }

    public String getGame_team_icon() {
        return game_team_icon;
    }

    public void setGame_team_icon(String game_team_icon) {
        this.game_team_icon = game_team_icon;
    }

    public String getGame_team_name() {
        return game_team_name;
    }

    public void setGame_team_name(String game_team_name) {
        this.game_team_name = game_team_name;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this bean.
     */
    public List<AnchorDataBean> getAnchor_data() {
        return anchor_data;
    }

    public void setAnchor_data(List<AnchorDataBean> anchor_data) {
        this.anchor_data = anchor_data;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getGame_label() {
        return game_label;
    }

    public void setGame_label(String game_label) {
        this.game_label = game_label;
    }

    public String getGame_level() {
        return game_level;
    }

    public void setGame_level(String game_level) {
        this.game_level = game_level;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getGame_team_id() {
        return game_team_id;
    }

    public void setGame_team_id(String game_team_id) {
        this.game_team_id = game_team_id;
    }

    public String getGame_type() {
        return game_type;
    }

    public void setGame_type(String game_type) {
        this.game_type = game_type;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public int getPlay_status() {
        return play_status;
    }

    public void setPlay_status(int play_status) {
        this.play_status = play_status;
    }

    public String getQq_game_id() {
        return qq_game_id;
    }

    public void setQq_game_id(String qq_game_id) {
        this.qq_game_id = qq_game_id;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getTeam1_icon() {
        return team1_icon;
    }

    public void setTeam1_icon(String team1_icon) {
        this.team1_icon = team1_icon;
    }

    public String getTeam1_id() {
        return team1_id;
    }

    public void setTeam1_id(String team1_id) {
        this.team1_id = team1_id;
    }

    public String getTeam1_name() {
        return team1_name;
    }

    public void setTeam1_name(String team1_name) {
        this.team1_name = team1_name;
    }

    public String getTeam1_score() {
        return team1_score;
    }

    public void setTeam1_score(String team1_score) {
        this.team1_score = team1_score;
    }

    public String getTeam2_icon() {
        return team2_icon;
    }

    public void setTeam2_icon(String team2_icon) {
        this.team2_icon = team2_icon;
    }

    public String getTeam2_id() {
        return team2_id;
    }

    public void setTeam2_id(String team2_id) {
        this.team2_id = team2_id;
    }

    public String getTeam2_name() {
        return team2_name;
    }

    public void setTeam2_name(String team2_name) {
        this.team2_name = team2_name;
    }

    public String getTeam2_score() {
        return team2_score;
    }

    public void setTeam2_score(String team2_score) {
        this.team2_score = team2_score;
    }

    public String getTotal_online() {
        return total_online;
    }

    public void setTotal_online(String total_online) {
        this.total_online = total_online;
    }

    /**
     * Declared after the other fields but serialized like them, because the whole object is
     * Serializable.
     */
    private String week;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    /**
     * Joins start_date and both team names with single spaces. A null field prints as "null", e.g.
     * "null A B" when the date is missing.
     */
    @Override
    public String toString() {
        return start_date + " " + team1_name + " "+team2_name;
    }
}
