/*
 * Keeps a process-wide stack of open activities in a static field, so screens can be finished one
 * at a time, by class, or all at once, and the app can be shut down. addActivity creates the stack
 * lazily and pushes onto it. The finishActivity overloads both drop the entry and call finish(),
 * while removeActivity only drops it. appExit finishes everything, then, when isBackground is
 * false, reports to UMengUtils and ends the process. The singleton holds no state of its own;
 * every instance method works on the shared static stack.
 */
package tv.douyu.control.manager;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

import tv.douyu.misc.util.LogUtil;
import tv.douyu.misc.util.UMengUtils;

/**
 * Activity管理类
 * 
 */

public class DYActivityManager {
	
	private static final String logTag = "ZC_DYActivityManager";
    /**
     * Created on the first addActivity call. currentActivity, both finishActivity overloads that
     * read it directly and removeActivity use it without a null check, so at least one activity
     * must have been added first.
     */
    private static Stack<Activity> activityStack;
    private static DYActivityManager instance;

    private DYActivityManager() 
    {
    	
    }

    /**
     * 单一实例
     */
    public static DYActivityManager getInstance() {
        if (instance == null) {
            instance = new DYActivityManager();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity currentActivity() {
        // Stack.lastElement throws NoSuchElementException when the stack is empty, so callers need
        // at least one registered activity.
        Activity activity = activityStack.lastElement();
        return activity;
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishActivity() {
        Activity activity = activityStack.lastElement();
        finishActivity(activity);
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        // A null activity is ignored. Otherwise the entry is removed before finish() is called, so
        // the stack no longer lists a screen that is closing.
        if (activity != null) {
        	activityStack.remove(activity);
            activity.finish();
        }
    }
    /**
	 * 移除指定activity
	 */
	public void removeActivity(Activity activity) 
	{
		if(activity==null){
			return;
		}
		else{
			// Only forgets the activity and does not finish it, for an activity that is already
			// ending by itself.
			activityStack.remove(activity);
		}
	}
    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        // 遍历副本，finishActivity 会从栈中移除元素
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            // Exact class match: an instance of a subclass of cls is not finished.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 获取存储Activity的栈大小
     */
    public int getActivitySize(){
    	if(activityStack == null){
    		return 0;
    	}
    	return activityStack.size();
    }
    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        
	    if(activityStack == null || activityStack.size() == 0)
	    {
	    	return;
	    }
	    // finish() does not touch the stack here, so indexing the live stack is stable; the
	    // entries are dropped together by clear() after the loop.
	    for(int i = 0 ; i < activityStack.size(); i++)
	    {
	    	if (null != activityStack.get(i)) 
	    	{
	    		LogUtil.i(logTag, "[finishAllActivity]"+activityStack.get(i));
	    		activityStack.get(i).finish();
	    	}
	    }
	    activityStack.clear();
    }

    /**
     * 退出应用程序
     */
    public void appExit(Context context, boolean isBackground) {
	try {
	    finishAllActivity();
	} catch (Exception e) 
	{
		// Returning from the catch block does not skip finally, so the exit step below still runs
		// when finishAllActivity throws.
		return;
	} finally 
	{
		LogUtil.i(logTag, "[appExit] isBackground:" + isBackground);
		if (!isBackground) 
		{
			UMengUtils.onKillProcess(context);
			// Ends the whole process with status 0 after the analytics kill hook has been told.
			System.exit(0);
		}
	}
}

}
