/*
 * Event object holding a content string, a color string and a sameNickName flag, all set by its
 * only constructor.
 */
package com.tencent.tv.qie.qietv.danmuku.event;

public class LandscapeDanmuEvent {
    public String content;
    public boolean sameNickName;
    public String color;

    public LandscapeDanmuEvent(String content, boolean sameNickName, String color) {
        this.content = content;
        this.sameNickName = sameNickName;
        this.color = color;
    }

}
