/*
 * Turns a list of maps into grid cells of gridview_item, each with an image and a title. Each map
 * must hold an Integer drawable id under "images" and a String under "titles".
 */
package kaixin.xiqu1.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import kaixin.xiqu1.R;

/**
 * Grid items from maps: "images" holds a drawable id, "titles" the title.
 */
public class GridViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * Raw maps: the value types are checked only by the casts in getView.
     */
    private ArrayList<HashMap> list;

    public GridViewAdapter(Context context, ArrayList<HashMap> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list is read on every call, so callers must call notifyDataSetChanged after changing
        // it.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are stable only while the order is.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused, and only views never shown before are inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_item, parent, false);
        }
        // A missing "images" key unboxes null and throws; a value that is not an Integer throws
        // ClassCastException.
        HashMap map = list.get(position);
        ((ImageView) convertView.findViewById(R.id.item_image)).setImageResource((Integer) map.get("images"));
        ((TextView) convertView.findViewById(R.id.item_title)).setText((String) map.get("titles"));
        return convertView;
    }
}
