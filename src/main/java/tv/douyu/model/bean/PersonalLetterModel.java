/*
 * Holds only the public page count, an int that defaults to 0.
 */
package tv.douyu.model.bean;

/**
 * One letter of the letter list, with the list's page count.
 */
public class PersonalLetterModel {
    public int pages;
}
