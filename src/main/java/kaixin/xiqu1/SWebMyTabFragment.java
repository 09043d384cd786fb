/*
 * Builds a tab page of three rows, each opening a different activity when tapped, with this
 * fragment as the one click handler for all of them.
 */
package kaixin.xiqu1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

public class SWebMyTabFragment extends Fragment implements View.OnClickListener {
    private View view;
    RelativeLayout rlmeyinshi,rlmeprotocol,rlmefeedback;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initLayout reads its rows from this view, so the field must be assigned before that
        // call.
        view = inflater.inflate(R.layout.fragent_tabme, container, false);
        initLayout();
        return view;

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    public void initLayout() {
        rlmeyinshi = view.findViewById(R.id.rl_me_yinshi);
        rlmeyinshi.setOnClickListener(this);
        rlmeprotocol = view.findViewById(R.id.rl_me_protocol);
        rlmeprotocol.setOnClickListener(this);
        rlmefeedback = view.findViewById(R.id.rl_me_feedback);
        rlmefeedback.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id to start the matching activity from the host activity; ids other
        // than the three rows are ignored.
        switch (v.getId()) {
            case R.id.rl_me_yinshi:
                startActivity(new Intent(getActivity(), VaYinshiActivity.class));
                break;
            case R.id.rl_me_protocol:
                startActivity (new Intent(getActivity(), EXieyiActivity.class));
                break;
            case R.id.rl_me_feedback:
                startActivity (new Intent(getActivity(), FeedBack.class));
                break;
            default:
                break;
        }
    }
}
