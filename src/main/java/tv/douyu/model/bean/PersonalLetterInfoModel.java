/*
 * The public mid field, null until assigned, is its only state.
 */
package tv.douyu.model.bean;

/**
 * One letter; mid is its id.
 */
public class PersonalLetterInfoModel {
    public String mid;
}
