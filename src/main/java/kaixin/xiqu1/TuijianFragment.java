/*
 * Inflates a page with three grid views that share one adapter over six identical entries, each
 * with the same drawable and title. Only the first grid gets an item-click listener. The
 * listener's nested helpers hand a context, image path, title and track list to UIHelper to open a
 * list screen.
 */
package kaixin.xiqu1;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;

import kaixin.xiqu1.bean.MusicItem;
import kaixin.xiqu1.fragment.GridViewAdapter;
import kaixin.xiqu1.utils.readjson;

public class TuijianFragment extends Fragment{
    private GridViewAdapter adapter;
    private GridView gridView;
    private GridView gridView1;
    private int itemShowNum;
    private GridView gridView2;
    private int InsertNum;

    private readjson mreadjson;
    private ArrayList myADList;//这个应该是list类型的.

    private  String mfile;

    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public and take no parameters.
     */
    public TuijianFragment() {
        //必须加public
    }

    @Override
    public View onCreateView (LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
        View rootView = inflater.inflate(R.layout.main_tab2_fragment,container,false);
        final ArrayList<HashMap> listInfo = new ArrayList<HashMap>();
        myADList = ApplicationController.getInstance().getMyList();
        InsertNum = ApplicationController.getInstance().getInsertADNum();
        // Fills six maps with the same two keys and values, so every grid cell looks alike.
        for(int i = 0; i < 6; i++) {
            HashMap map = new HashMap();
            map.put("images",R.drawable.actionbar_background);
            map.put("titles", "捕鱼歌");
            listInfo.add(map);
        }

        gridView = rootView.findViewById(R.id.lv_grroup);
        gridView1 = rootView.findViewById(R.id.lv_grroupss);
        gridView2 = rootView.findViewById(R.id.flowlayout);

        // Sharing one adapter instance means all three grids show the same six entries.
        adapter = new GridViewAdapter(getActivity(), listInfo);
        gridView.setAdapter(adapter);
        gridView1.setAdapter(adapter);
        gridView2.setAdapter(adapter);
        gridView.setOnItemClickListener(new ItemClickListener());
        return rootView;
    }

    class ItemClickListener implements android.widget.AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }


        /**
         * Both helpers only forward to UIHelper; the _dh variant calls a separate starter for its
         * list activity.
         */
        protected void sendRedirect(final Context context, final String imagepath, final String title,final ArrayList<MusicItem> lists) {
            UIHelper.startsublistActivity(context, imagepath, title,lists);
        }
        protected void sendRedirect_dh(final Context context, final String imagepath, final String title,final ArrayList<MusicItem> lists) {
            UIHelper.startsubdhlistActivity(context, imagepath, title,lists);
        }
    }
}
