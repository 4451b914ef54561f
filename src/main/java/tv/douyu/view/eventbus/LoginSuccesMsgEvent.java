/*
 * Carries a head image and a nickname. The no-argument constructor leaves both null, so receivers
 * must handle missing values.
 */
package tv.douyu.view.eventbus;

public class LoginSuccesMsgEvent {
    private String headImg;
    private String nickname;
    public LoginSuccesMsgEvent(String headImg, String nickname) {
        this.headImg = headImg;
        this.nickname = nickname;
    }

    public LoginSuccesMsgEvent(){

    }

    public String getHeadImg() {
        return headImg;
    }
    public String getNickname() {
        return nickname;
    }
}
