/*
 * Regex-based checks on user input and chat text. Small helpers compile the given pattern on each
 * call and then count matches, collect or strip them, or test a whole-string match. The ID card,
 * phone, email, digit and QQ validators make their pattern tests through matchInput. Emoticon
 * handling works on tags of the form [emot:N]: it takes out N, then keeps or deletes the tag by
 * checking N against a list the caller supplies. validateMobileNum and isRoomId use no regex; they
 * rely on a fixed prefix table and on Long parsing.
 */
package tv.douyu.misc.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidateUtils {
    /**
     * 利用正则表达式判断字符串是否匹配
     * @return 匹配返回个数
     */
    public static int isInput(String regular, String matchStr){
        // find() moves past each match, so only non-overlapping matches are counted: regex "aa" on
        // "aaaa" gives 2.
        int count = 0;
        Pattern p = Pattern.compile(regular);
        Matcher m = p.matcher(matchStr);
        while (m.find()) {
            count++;
        }
        return count;
    }

    /**
     * 利用正则表达式判断字符串是否匹配,并返回匹配的list
     *
     * @return 匹配到的表情编号list
     */
    public static  List<String> listInput(String regular, String matchStr){
        List<String> list=new ArrayList<>();
        Pattern p = Pattern.compile(regular);
        Matcher m = p.matcher(matchStr);
        String facestr="";
        while (m.find()) {
            facestr=m.group();
            // Each match loses its "[emot:" prefix and every "]", so "[emot:12]" becomes "12"; the
            // list keeps the order of the text.
            facestr=facestr.replaceAll("\\[emot:","").replaceAll("\\]","");
            list.add(facestr);
        }
        return list;
    }

    /**
     * 过滤弹幕的表情
     * @param regular
     * @param matchStr
     * @param allFace
     * @return
     */
    public static  String listInputWithStr(String regular, String matchStr,List<String> allFace){
        String result=null;
        // When there is no text or no allowed list, null comes back rather than the input, so an
        // empty allFace does not return the text unchanged.
        if(matchStr==null||allFace==null|| allFace.size()<1){
            return result;
        }
        result=matchStr;
        Pattern p = Pattern.compile(regular);
        // The matcher scans the original matchStr while deletions go into result, so removing one
        // tag does not shift the later matches.
        Matcher m = p.matcher(matchStr);
        LogUtil.d("ValidateUtils","input:"+result);
        String facestr="";
        String facesNu="";
        while (m.find()) {
            facestr=m.group();
            facesNu=facestr.replaceAll("\\[emot:","").replaceAll("\\]","");
            LogUtil.d("ValidateUtils","facestr:"+facestr);
            LogUtil.d("ValidateUtils","facesNu:"+facesNu);
            // A tag whose number is in allFace stays, and every copy of any other tag is deleted.
            // For example, with allFace ["1"], "hi[emot:1][emot:9]" becomes "hi[emot:1]". A
            // repeated unknown tag is found again, but its copies are already gone, so that
            // replace changes nothing.
            if(!allFace.contains(facesNu)){
                result=result.replaceAll("\\[emot:"+facesNu+"\\]","");
            }
            LogUtil.d("ValidateUtils","afterinput:"+result);
        }
        return result;
    }

    /**
     * 利用正则表达式剔除字符串中匹配的部分
     * @return
     */
    public static String intInput(String regex, String matchStr){
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(matchStr);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            // Each match is replaced by nothing, and appendTail adds the text after the last
            // match, so regex \d on "a1b2c" gives "abc".
            m.appendReplacement(sb, "");
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * 利用正则表达式判断字符串是否匹配
     * @return 匹配返回true，不匹配返回false
     */
    public static boolean matchInput(String regular, String matchStr){
        Pattern p = Pattern.compile(regular);
        Matcher m = p.matcher(matchStr);
        // matches() needs the whole string to fit the pattern, unlike the find() used above, so a
        // match only in the middle returns false.
        return m.matches();
    }

    /**
     * 验证身份证
     *
     * @param idCard
     * @return
     */
    public static boolean isIDCard(String idCard) {
        // Accepts two forms. The first is 15 digits: a digit 1-9, 7 more digits, a month 01-12, a
        // day and 3 digits. The second is 18 characters: 6 digits, a 4-digit year starting 1-9,
        // month, day, then either 4 digits or 3 digits followed by X or x.
        String regex = "^(^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$)|(^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])((\\d{4})|\\d{3}[Xx])$)$";
        return matchInput(regex, idCard);
    }

    /**
     * 验证手机号码
     *
     * @param phone
     * @param countryCode
     * @return
     */
    public static boolean isPhoneNum(String phone, String countryCode) {
        String regex = "";
        // Because this is a String switch, a null countryCode throws NullPointerException.
        switch (countryCode) {
            case "+86":
                // For +86 the number must be 11 digits starting with 1, e.g. 13800000000.
                regex = "^(1[0-9][0-9])\\d{8}$";
                break;
            case "+886":
                regex = "^09\\d{8}$";
                break;
            case "+852":
                regex = "^[569]\\d{7}$";
                break;
            case "+853":
                regex = "^[6]\\d{7}$";
                break;
            case "+1":
                regex = "^[\\(\\)\\.\\- ]{0,}[0-9]{3}[\\(\\)\\.\\- ]{0,}[0-9]{3}[\\(\\)\\.\\- ]{0,}[0-9]{4}[\\(\\)\\.\\- ]{0,}$";
                break;
            case "+81":
                regex = "^0[789]0-?\\d{4}-?\\d{4}$";
                break;
            case "+82":
                regex = "^[0][1][016789][-]{0,}(\\d{4}|\\d{3})[-]{0,}\\d{4}$";
                break;
            case "+33":
                regex = "^0[1-9]([-. ]?[0-9]{2}){4}$";
                break;
            case "+61":
                regex = "^\\({0,1}((0|\\+61)(4)){1}\\){0,1}(\\ |-){0,1}[0-9]{2}(\\ |-){0,1}[0-9]{2}(\\ |-){0,1}[0-9]{1}(\\ |-){0,1}[0-9]{3}$";
                break;
            case "+44":
                regex = "^(\\+44\\s?7\\d{3}|\\(?07\\d{3}\\)?)\\s?\\d{3}\\s?\\d{3}$";
                break;
        }
        // A code with no case leaves regex empty, so the number is accepted unchecked; "+49", for
        // example, returns true for any phone.
        if (TextUtils.isEmpty(regex)) {
            return true;
        }
        return matchInput(regex, phone);
    }

    /**
     * 验证邮箱
     *
     * @param email
     * @return
     */
    public static boolean isEmail(String email) {
        String regex = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        return matchInput(regex, email);
    }

    /**
     * 验证是否只含数字
     *
     * @param number
     * @return
     */
    public static boolean isNumber(String number) {
        // The * quantifier also matches an empty string, so "" counts as a number.
        String regex = "[0-9]*";
        return matchInput(regex, number);
    }

    /**
     * 验证QQ号
     *
     * @param qq
     * @return
     */
    public static boolean isQQNum(String qq) {
        // Five to eleven digits and nothing else: "1234" fails and "12345" passes.
        String regex = "\\d{5,11}";
        return matchInput(regex, qq);
    }

    public static boolean isRoomId(String id) {
        try {
            // Only whether the text parses matters, so signed values such as "-5" pass. A null id
            // also ends in the NumberFormatException branch.
            Long.valueOf(id);
            return true;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 验证是否为移动，联通，电信手机号码
     *
     * @param       mobileStr
     * @return      1 移动, 2 联通, 3 电信, 0 其他, -1 号码无效
     */
    public static int validateMobileNum(String mobileStr) {
        int mobileTag = 0;
        // Only a string that is 11 characters long after trimming is checked further; anything
        // else, null included, gives -1. The characters are not checked to be digits, so
        // "abc12345678" gives 0.
        if(mobileStr != null && mobileStr.trim().length() == 11){
            mobileStr = mobileStr.trim().substring(0, 3);
            // The three prefix sets do not overlap, so at most one tag is set. For example,
            // "13912345678" has prefix 139 and returns 1, while prefix 170 matches no set and
            // returns 0.
            if (mobileStr.equals("134") || mobileStr.equals("135") || mobileStr.equals("136")
                    || mobileStr.equals("137") ||mobileStr.equals("138") ||mobileStr.equals("139")
                    || mobileStr.equals("147") || mobileStr.equals("150") ||mobileStr.equals("151")
                    || mobileStr.equals("152") || mobileStr.equals("157") || mobileStr.equals("158")
                    || mobileStr.equals("159") || mobileStr.equals("182") || mobileStr.equals("183")
                    || mobileStr.equals("184") || mobileStr.equals("187") || mobileStr.equals("188")) {
                mobileTag = 1;//中国移动
            }
            if (mobileStr.equals("130") || mobileStr.equals("131") || mobileStr.equals("132")
                    || mobileStr.equals("155") || mobileStr.equals("156") || mobileStr.equals("185")
                    || mobileStr.equals("186")) {
                mobileTag = 2;//中国联通
            }
            if (mobileStr.equals("133") || mobileStr.equals("153") || mobileStr.equals("180")
                    || mobileStr.equals("181") || mobileStr.equals("189")) {
                mobileTag = 3;//中国电信
            }
            return mobileTag;
        }
        return -1;
    }




}
