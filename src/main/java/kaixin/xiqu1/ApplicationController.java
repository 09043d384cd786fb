/*
 * The app's Application object. It keeps a static reference to itself, so other code can reach
 * shared state through getInstance. It listens to every activity's lifecycle and records the
 * activity last created or resumed. It also holds one shared list and a count that callers read.
 */
package kaixin.xiqu1;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * The app's Application: follows the activity in front and holds the ad list.
 */
public class ApplicationController extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Set in onCreate, so getInstance returns null until the Application has been created.
     */
    private static ApplicationController instance;
    /**
     * Updated only on create and resume; the pause, stop and destroy callbacks leave it unchanged.
     */
    private Activity mActivity;
    /**
     * Raw list returned as is by getMyList, so every caller reads and changes the same instance.
     */
    private ArrayList myList = new ArrayList();
    private int insertADNum = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Without this registration the lifecycle callbacks below would never be called, and
        // mActivity would stay null.
        registerActivityLifecycleCallbacks(this);
    }

    public static ApplicationController getInstance() {
        return instance;
    }

    public Activity getmActivity() {
        return mActivity;
    }

    public ArrayList getMyList() {
        return myList;
    }

    public int getInsertADNum() {
        return insertADNum;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) { }
    @Override
    public void onActivityPaused(Activity activity) { }
    @Override
    public void onActivityStopped(Activity activity) { }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override
    public void onActivityDestroyed(Activity activity) { }
}
