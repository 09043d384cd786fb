/*
 * Robolectric tests that start the app's launch activity through AppLaunch, then check the
 * recommendation fragment's three grids and the UIHelper calls that open the two list screens. The
 * first test attaches a new TuijianFragment to the activity's content view and reads each grid's
 * adapter directly. The second test writes an asset image to a temporary file and passes its path,
 * a title and two items through UIHelper. It then takes the intent that was started and builds the
 * target activity from that intent, so the screen shows what the intent's extras carry.
 */
package kaixin.xiqu1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import kaixin.xiqu1.bean.MusicItem;

@RunWith(RobolectricTestRunner.class)
public class TuijianFragmentTest {
    @Test
    public void threeGridsShowSixItemsEach() throws Exception {
        STabActivity activity = (STabActivity) AppLaunch.launch(null).get();
        TuijianFragment fragment = new TuijianFragment();
        // commitNow runs the transaction at once, so fragment.getView() is already non-null in the
        // loop below; a plain commit() would leave it pending.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        for (int id : new int[] {R.id.lv_grroup, R.id.lv_grroupss, R.id.flowlayout}) {
            GridView grid = fragment.getView().findViewById(id);
            assertEquals(6, grid.getAdapter().getCount());
            for (int i = 0; i < 6; i++) {
                // Passing null as the convertView makes the adapter build a fresh row for every
                // position instead of reusing one.
                TextView title = grid.getAdapter().getView(i, null, grid).findViewById(R.id.item_title);
                assertEquals("捕鱼歌", title.getText().toString());
            }
        }
    }

    @Test
    public void uiHelperOpensEachListScreen() throws Exception {
        Activity activity = AppLaunch.launch(null).get();
        File image = File.createTempFile("cover", ".png");
        // REPLACE_EXISTING is required because createTempFile has already created the file;
        // without it Files.copy throws FileAlreadyExistsException.
        Files.copy(activity.getAssets().open(ADFilterTool.replacementImage), image.toPath(), StandardCopyOption.REPLACE_EXISTING);
        ArrayList<MusicItem> items = new ArrayList<MusicItem>();
        items.add(new MusicItem("穆桂英挂帅"));
        items.add(new MusicItem("天仙配"));

        for (Class<?> cls : new Class<?>[] {SublistActivity.class, SubdhlistActivity.class}) {
            if (cls == SublistActivity.class) {
                UIHelper.startsublistActivity(activity, image.getPath(), "经典唱段", items);
            } else {
                UIHelper.startsubdhlistActivity(activity, image.getPath(), "经典唱段", items);
            }
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent its own UIHelper call started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(cls.getName(), intent.getComponent().getClassName());
            // Building the screen from the captured intent lets it read the path, title and items
            // that UIHelper put into the extras.
            Activity screen = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
            assertEquals("经典唱段", ((TextView) screen.findViewById(R.id.sublist_title)).getText().toString());
            assertNotNull(((BitmapDrawable) ((ImageView) screen.findViewById(R.id.sublist_image)).getDrawable()).getBitmap());
            ListView list = screen.findViewById(R.id.sublist_list);
            assertEquals(2, list.getAdapter().getCount());
            assertEquals("穆桂英挂帅", list.getAdapter().getItem(0));
            assertEquals("天仙配", list.getAdapter().getItem(1));
        }
    }
}
