/*
 * Provides one shared PushUtil whose push-service methods only write log lines or do nothing. It
 * also holds three AsyncTask types whose background step returns "Fail" and whose main-thread step
 * logs that result. Each task's runTask and showResult are protected, so a subclass can replace
 * the background work and the reporting.
 */
package tv.douyu.misc.util;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

public class PushUtil {

    private static PushUtil instance;
    public PushAgent mPushAgent;

    /**
     * Creates the single instance on first use and returns it afterwards; the null check is not
     * synchronized.
     */
    public static PushUtil getInstance() {
        if (instance == null)
            instance = new PushUtil();
        return instance;

    }

    public void initUMPush(Context myContext) {
        Log.i("UM", "[initUMPush]");
    }

    public void openUMPush() {
        Log.i("v2.0.0", "[openUMPush]");
    }

    public void stopUMPush() {
        Log.i("v2.0.0", "[stopUMPush]");
    }

    public void setAlias(String uid, String usertype) {
    }

    public void deleteAlias(String uid, String usertype) {
    }

    /**
     * doInBackground runs on a worker thread and hands off to runTask. onPostExecute then runs on
     * the main thread with that string and passes it to showResult.
     */
    public class ResetTagTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            return runTask(params);
        }

        protected String runTask(Void... params) {
            return "Fail";
        }

        @Override
        protected void onPostExecute(String result) {
            showResult(result);
        }

        protected void showResult(String result) {
            Log.i("swordlili", "[onPostExecute] result is " + result);
        }
    }

    public class AddTagTask extends AsyncTask<Void, Void, String> {

        /**
         * Holds the constructor's varargs; calling the constructor with no tags gives an empty
         * array, not null.
         */
        String[] tags;

        public AddTagTask(String... tags) {
            this.tags = tags;
        }

        @Override
        protected String doInBackground(Void... params) {
            return runTask(params);
        }

        protected String runTask(Void... params) {
            return "Fail";
        }

        @Override
        protected void onPostExecute(String result) {
            showResult(result);
        }

        protected void showResult(String result) {
            Log.i("swordlili", "[onPostExecute] result is " + result);
        }
    }

    public class DelTagTask extends AsyncTask<Void, Void, String> {
        String[] tags;

        public DelTagTask(String... tags) {
            this.tags = tags;
        }

        @Override
        protected String doInBackground(Void... params) {
            return runTask(params);
        }

        protected String runTask(Void... params) {
            return "Fail";
        }

        @Override
        protected void onPostExecute(String result) {
            showResult(result);
        }

        protected void showResult(String result) {
            Log.i("swordlili", "[onPostExecute] result is " + result);
        }
    }

    /**
     * An inner class, so creating one needs an enclosing PushUtil instance, as in pushUtil.new
     * PushAgent().
     */
    public class PushAgent {

        public String getRegistrationId() {
            return "";
        }

    }

}
