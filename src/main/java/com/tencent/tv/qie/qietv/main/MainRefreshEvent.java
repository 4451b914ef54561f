/*
 * Event with no fields; its type alone is the signal it carries.
 */
package com.tencent.tv.qie.qietv.main;

public class MainRefreshEvent {
    public MainRefreshEvent(){
    }
}
