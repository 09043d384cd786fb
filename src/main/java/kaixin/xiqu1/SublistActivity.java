/*
 * Shows an image, a title and a list of item titles, all taken from the extras that
 * UIHelper.startList puts in the intent. The keys used here must match the ones written there.
 */
package kaixin.xiqu1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import kaixin.xiqu1.bean.MusicItem;

/**
 * A list screen: the image, the title and the items' titles.
 */
public class SublistActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sublist_layout);
        // The extras come from the intent UIHelper built. decodeFile returns null for a missing or
        // unreadable path, and the image is then left empty.
        Intent intent = getIntent();
        ((ImageView) findViewById(R.id.sublist_image)).setImageBitmap(BitmapFactory.decodeFile(intent.getStringExtra("imagepath")));
        ((TextView) findViewById(R.id.sublist_title)).setText(intent.getStringExtra("title"));
        // The cast is unchecked. The extra must be present, because the loop below needs a
        // non-null list.
        ArrayList<MusicItem> lists = (ArrayList<MusicItem>) intent.getSerializableExtra("lists");
        ArrayList<String> titles = new ArrayList<String>();
        // Titles are kept in list order, so row n shows item n.
        for (MusicItem item : lists) {
            titles.add(item.getTitle());
        }
        ((ListView) findViewById(R.id.sublist_list)).setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
    }
}
