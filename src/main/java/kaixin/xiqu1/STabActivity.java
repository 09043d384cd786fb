/*
 * Hosts a two-tab pager with a banner ad at the foot, a network-settings prompt and a first-run
 * consent dialog. Creation inflates the layout, builds the tabs and pager, registers a
 * connectivity receiver, creates the wake lock and starts the banner load. The consent dialog
 * shows while the stored flag reads 1, and accepting it stores 0 so later launches skip it. Key
 * presses go to the first page's fragment before default handling, and the wake lock is acquired
 * on resume and released on pause.
 */
package kaixin.xiqu1;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import gdtong.Constants;

import java.util.ArrayList;

public class STabActivity extends FragmentActivity implements UnifiedBannerADListener {
    XYinsiDialog mMyDialog;
    private int dialog_on = 1;
    private ViewPager viewPager;
    public TabLayout tabLayout;
    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    String[] topics = {"分类","我的"};
    PowerManager.WakeLock mWakeLock;
    private Button mNetworkButton;
    private IntentFilter intentFilter;
    private NetworkChange networkChange;

    /***********************Banner******************************/
    UnifiedBannerView bv;
    ViewGroup bannerContainer;
    String posId;
    /**
     * Returns the current banner when it was made for the same placement id; otherwise it removes
     * and destroys any old one, builds a new view with this activity as listener, and adds it to
     * the container. bannerContainer must therefore be set before the first call. On the first
     * call bv is null, so the still-null posId is never compared.
     */
    private UnifiedBannerView getBanner() {
        String posid = "YOUR_BANNER_POS_ID";
        if (bv != null && posId.equals(posid)) {
            return bv;
        }
        if (bv != null) {
            bannerContainer.removeView(bv);
            bv.destroy();
        }
        posId = posid;
        this.bv = new UnifiedBannerView(this, "YOUR_GDT_APP_ID", posId, this);
        bannerContainer.addView(bv, getUnifiedBannerLayoutParams());
        return bv;
    }
    /**
     * Sizes the banner to the full screen width with a 6.4 to 1 width-to-height ratio, so a
     * 1080-pixel-wide screen gets 1080 by 169 (168.75 rounded).
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x,
                Math.round(screenSize.x / 6.4f));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tab);
        init();
        // 屏幕常亮的代码
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChange = new NetworkChange();
        // Unregistered in onDestroy, so the receiver is tied to this activity's lifetime.
        registerReceiver(networkChange, intentFilter);

        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "myapp:mywakelocktag");
        mWakeLock.acquire();
        mWakeLock.release();
        /*****************广点通Banner 广告*********************/
        bannerContainer = this.findViewById(R.id.bannerContainer);
        getBanner().loadAD();
        /*===========================================*/
        SharedPreferences sp = getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
        // The preference holds a string, and a missing key gives the default "1", so the dialog
        // shows on first launch until cunchu_shuju stores "0".
        dialog_on = Integer.parseInt(sp.getString("name", "1"));
        if (dialog_on == 1) {
            initPopupWindow();
            getdialog();
        }
        if (!Constants.isNetworkAvailable(this)) {
            return;
        }

    }

    /**
     * Records acceptance of the consent dialog under the key read in onCreate; commit writes
     * synchronously before returning.
     */
    public void cunchu_shuju() {
        SharedPreferences sp = getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = sp.edit();
        mEditor.putString("name", "0");
        mEditor.commit();
    }

    /**
     * Both buttons close the non-cancelable dialog and restore the window, but only confirm stores
     * acceptance. Cancelling shows a toast instead, so the dialog returns on the next launch.
     */
    private void getdialog() {
        View myset = getLayoutInflater().inflate(R.layout.yinsidialog_layout, null);
        mMyDialog = new XYinsiDialog(STabActivity.this, 0, 0, myset, R.style.MyUsualDialog, new XYinsiDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.textView_canel:
                        mMyDialog.cancel();
                        STabActivity.this.closePopupWindow();
                        Toast.makeText(getApplicationContext(), "不同意会影响部分功能使用", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.textview_ok:
                        mMyDialog.cancel();
                        STabActivity.this.closePopupWindow();
                        STabActivity.this.cunchu_shuju();
                        break;
                    default:
                        break;
                }
            }
        });
        mMyDialog.setCancelable(false);
        mMyDialog.show();
    }

    /**
     * Fades the activity window to 60% opacity and dims behind it while the consent dialog is up;
     * closePopupWindow sets opacity back to full.
     */
    protected void initPopupWindow() {

        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.alpha = 0.6f;
        this.getWindow().setAttributes(params);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void closePopupWindow() {
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.alpha = 1.0f;
        this.getWindow().setAttributes(params);
    }

    /**
     * Order matters here: the adapter must be attached before setupWithViewPager, which rebuilds
     * the tab list from the adapter. Tab texts are therefore set afterwards, since the adapter
     * supplies no page titles.
     */
    private void init() {
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tablayout);
        mNetworkButton = findViewById(R.id.center_bar);
        mNetworkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNetworkMethod(STabActivity.this);
            }
        });
        getIntent();
        // A limit of 2 keeps both pages alive off screen, so neither fragment is torn down when
        // switching tabs.
        viewPager.setOffscreenPageLimit(2);
        // Index 0 must hold the SSubFragment, because onKeyDown casts fragments.get(0) to that
        // type.
        for (int i = 0; i < topics.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
            if (i == 0)
                fragments.add(new SSubFragment());
            else
                fragments.add(new SWebMyTabFragment());

        }
        viewPager.setAdapter(new SFmPagerAdapter(fragments, getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // getTabAt is non-null here because the adapter count equals topics.length, which is 2.
        for (int i = 0; i < topics.length; i++) {
            tabLayout.getTabAt(i).setText(topics[i]);

        }
        viewPager.setCurrentItem(0);
    }
    //设置网络参数
    public void setNetworkMethod(final Context context) {
        //提示对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Either button finishes this activity, and setCancelable(false) blocks back presses and
        // outside taps, so the dialog cannot be left without closing the screen.
        builder.setCancelable(false);
        builder.setTitle(R.string.title).setMessage(R.string.action_settings).setPositiveButton("设置",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = null;
                        //判断手机系统的版本  即API大于10 就是3.0或以上版本
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                            intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        } else {
                            intent = new Intent();
                            // Older releases reach the system wireless settings screen by explicit
                            // component name with a VIEW action.
                            ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                            intent.setComponent(component);
                            intent.setAction("android.intent.action.VIEW");
                        }
                        context.startActivity(intent);
                        STabActivity.this.finish();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                STabActivity.this.finish();
            }
        }).show();
    }

    /**
     * 按键事件先交给第一个Fragment处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true, consuming the key, only when the first fragment reports it handled;
        // otherwise default activity handling applies.
        boolean mevent = false;
        if (fragments != null && fragments.size() >= 1) {
            mevent = ((SSubFragment) fragments.get(0)).onKeyDown(keyCode, event);
        }
        if (mevent == false) {
            return super.onKeyDown(keyCode, event);
        } else {
            return true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the release in onPause, so the lock is held only while the activity is in
        // the foreground.
        mWakeLock.acquire();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWakeLock.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the ad view and drops the receiver registered in onCreate.
        if (bv != null) {
            bv.destroy();
        }
        unregisterReceiver(networkChange);
    }
    @Override
    public void onNoAD(AdError adError) {
        // Collapses the container when no ad is available, so no empty strip stays on screen;
        // receive and exposure make it visible again.
        bannerContainer.setVisibility(View.GONE);
    }
    @Override
    public void onADReceive() {
        bannerContainer.setVisibility(View.VISIBLE);
    }
    @Override
    public void onADExposure() {
        bannerContainer.setVisibility(View.VISIBLE);
    }
    @Override
    public void onADClicked() {
    }
    @Override
    public void onADClosed() {
        bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onADLeftApplication() { }
    @Override
    public void onADOpenOverlay() { }
    @Override
    public void onADCloseOverlay() { }
}
