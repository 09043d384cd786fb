/*
 * Opens either list screen with the same three extras; the two public methods differ only in the
 * target class.
 */
package kaixin.xiqu1;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import kaixin.xiqu1.bean.MusicItem;

/**
 * Opens the list screens.
 */
public class UIHelper {
    /**
     * Opens SublistActivity.
     */
    public static void startsublistActivity(Context context, String imagepath, String title, ArrayList<MusicItem> lists) {
        startList(context, SublistActivity.class, imagepath, title, lists);
    }

    /**
     * Opens SubdhlistActivity, which inherits its display from SublistActivity.
     */
    public static void startsubdhlistActivity(Context context, String imagepath, String title, ArrayList<MusicItem> lists) {
        startList(context, SubdhlistActivity.class, imagepath, title, lists);
    }

    /**
     * The keys imagepath, title and lists must stay in step with SublistActivity's reads. The list
     * goes as Serializable, which MusicItem allows. No FLAG_ACTIVITY_NEW_TASK is added, so callers
     * pass an activity context.
     */
    private static void startList(Context context, Class<?> cls, String imagepath, String title, ArrayList<MusicItem> lists) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("imagepath", imagepath);
        intent.putExtra("title", title);
        intent.putExtra("lists", lists);
        context.startActivity(intent);
    }
}
