/*
 * Hosts a WebView screen that fetches a comma-separated config string on a worker thread, then
 * loads a start page chosen from it and rewrites the pages it shows. onCreateView configures the
 * WebView and installs both clients. It then creates the main-thread Handler and only after that
 * starts the worker, which fills list and httpurl and posts one Message back. The Handler loads
 * either the configured https address or a fixed fallback page, and copies list fields into
 * top_showturnoff and button_showturnoff, which the page callbacks read later. While pages load,
 * onProgressChanged injects per-site scripts chosen by substrings of subhttpurl, request
 * interception swaps or blanks filtered resources, and the chrome client moves fullscreen video
 * between the WebView and the videoview container.
 */
package kaixin.xiqu1;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The host must be an STabActivity, because onAttach casts to it and the page callbacks use its
 * tabLayout, preferences, assets and finish.
 */
public class SSubFragment extends Fragment  {
    /**
     * A new dialog is built on each back press that reaches Quitdialog; the click listener reads
     * this field to cancel the dialog it belongs to.
     */
    QuitDialog mQuitDialog;
    private WebView videowebview;
    private xWebChromeClient xwebchromeclient;
    /**
     * Holds the fullscreen video view handed over by onShowCustomView; it is made visible when a
     * view is attached and hidden again after the view is removed.
     */
    private FrameLayout videoview;
    /**
     * Start address without a scheme, taken from the eighth config field. It stays null when the
     * fetch or the split fails, and a null value leads to the fallback page.
     */
    String httpurl=null;
    /**
     * Lowercased address of the page most recently started, written by onPageStarted.
     * onProgressChanged matches substrings of it to pick a script, and injects no per-site script
     * while it is null.
     */
    String subhttpurl=null;
    /**
     * Main-thread handler that receives the worker's result message; it has to exist before
     * ThreadStart runs, because the worker posts to it.
     */
    Handler handlerone;
    /**
     * Config fields from the last StringSplit. The worker thread writes them and the main thread
     * reads them after the message arrives: index 0 feeds top_showturnoff and the saved status,
     * index 2 feeds button_showturnoff, and index 7 feeds httpurl.
     */
    ArrayList<String> list=new ArrayList<String>();
    private String[] parameter;
    private String getstr;
    /**
     * Display mode from config field 0. A value of 0 or 1 keeps the activity's tab layout visible
     * after each finished page, and 2 also injects a script that hides a search icon. Any other
     * value hides the tabs. It starts at 1, so the tabs show before the config arrives.
     */
    private int top_showturnoff=1;
    /**
     * Config field 2 parsed as an int; it stays 0 when the list is too short or the parse fails.
     */
    private int button_showturnoff=0;
    /**
     * Time in milliseconds of the last exit() press that showed the toast. Starting at 0 means the
     * first press is far more than 2000 ms later and so shows the toast.
     */
    private long exitTime = 0;
    /**
     * Host activity cast in onAttach; it is null until attach, so the callbacks that use it rely
     * on attach happening first.
     */
    private STabActivity mActivity;
    /**
     * Non-null only between an accepted onShowCustomView and the next onHideCustomView;
     * inCustomView and the back-key routing test it.
     */
    private View xCustomView;
    /**
     * Callback from the accepted onShowCustomView, called in onHideCustomView to tell the WebView
     * that fullscreen has ended.
     */
    private WebChromeClient.CustomViewCallback xCustomViewCallback;
    private Boolean islandport = true;


    /**
     * Builds the view, configures the WebView and its clients, then starts the config fetch. No
     * URL is loaded here; the first load comes from the Handler once the worker thread reports
     * back.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.tabsubfragment, container, false);
        videoview=v.findViewById(R.id.video_view);
        videowebview=v.findViewById(R.id.video_webview);
        // Every setting below is applied before any page loads, since the first loadUrl happens
        // later, in handlerone.
        WebSettings websetting= videowebview.getSettings();
        // Lets page scripts open windows without a user gesture.
        websetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // 启用缓存
        websetting.setAppCacheEnabled(true);
           // Pinch zoom needs both this and setSupportZoom, which is set further down.
           websetting.setBuiltInZoomControls(true); // 启用内置缩放装置
           websetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //支持内容重新布局
           // Together with overview mode, the wide viewport makes pages honour their viewport meta
           // tag and open zoomed out to the screen width.
           websetting.setUseWideViewPort(true);
           websetting.setLoadWithOverviewMode(true);
           websetting.setSavePassword(true);
           websetting.setSaveFormData(true);
           // Needed for the javascript: URLs that onProgressChanged loads; with scripting off,
           // none of the page rewriting or hiding would run.
           websetting.setJavaScriptEnabled(true);
           // 启用地理定位
           websetting.setGeolocationEnabled(true);
           // 设置定位的数据库路径
           websetting.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
           // 开启DOM storage API 功能
           websetting.setDomStorageEnabled(true);

           websetting.setSupportZoom(true); //支持缩放页面
           // LOAD_NORMAL is the older constant with the same effect as the default cache mode.
           websetting.setCacheMode(WebSettings.LOAD_NORMAL);
       // Mixed-content modes exist only from API 21, hence the version check.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
           websetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
       }
        // On API 21 and above this runs after the call just above and replaces its mode, so
        // compatibility mode is the one in effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {      //是否允许http，https的混合
            videowebview.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Turning off the gesture requirement lets video elements start playing without a tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {      //是否允许视频自动播放（17版本以上）
            videowebview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
           // The client is kept in a field so that hideCustomView can reach its onHideCustomView
           // from the back-key path.
           xwebchromeclient = new xWebChromeClient();
           videowebview.setWebChromeClient(xwebchromeclient);

       // An anonymous subclass of xWebViewClient. Request interception and URL refusal come from
       // that class, and these overrides add visibility handling, address tracking and tab-layout
       // updates.
       videowebview.setWebViewClient(new xWebViewClient(){

           @Override
           public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
               // Hides the page area on a load error; onPageStarted and the history-back step in
               // onKeyDown make it visible again.
               videowebview.setVisibility(View.GONE);
                     }

           // Restores visibility after an earlier error, and records the address that drives the
           // script choice in onProgressChanged.
           @Override
           public void onPageStarted(WebView view, String url, Bitmap favicon) {
               // 新的页面开始加载时重新显示，并记下页面地址供各站点的脚本判断
               videowebview.setVisibility(View.VISIBLE);
               // Lowercasing makes the host checks in onProgressChanged match whatever case the
               // address uses; for example, a mixed-case host still matches its lowercase test
               // string.
               subhttpurl = url.toLowerCase();
               super.onPageStarted(view, url, favicon);
           }

           // Cancelling rejects the load for any certificate error instead of proceeding to the
           // page.
           @Override
           public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                   // 证书有误时中止该链接
                   handler.cancel();
                }

           @Override
           public void onPageFinished(WebView view, String url) {
               // The tab visibility is applied again after each finished page, so a config value
               // that arrives after the first page takes effect on the next one. For example,
               // field 0 set to 3 gives GONE and field 0 set to 1 gives VISIBLE.
               if(top_showturnoff==0||top_showturnoff==1){
                   mActivity.tabLayout.setVisibility(View.VISIBLE);
               }else {
                   mActivity.tabLayout.setVisibility(View.GONE);
               }

               super.onPageFinished(view, url);
           }

       });

        // Order matters: handlerone is assigned before ThreadStart, because the worker posts to it
        // at the end of its run and would otherwise find null.
        handlerone=getHandler();
        ThreadStart();
       return v;
    }
    /**
     * 获取一个用于子线程与主线程通信的Handler对象
     */
    private Handler getHandler() {
        // A Handler made without a Looper binds to the calling thread's looper. getHandler is
        // called from onCreateView on the main thread, so handleMessage, and with it each loadUrl
        // here, runs on the thread that owns the WebView.
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // A negative what means the worker produced no address, either through an
                // exception or because httpurl stayed null; a fixed listing page then serves as
                // the fallback.
                if(msg.what<0){
                    videowebview.loadUrl("http://m.mgtv.com/sort/50/-a4-----------.html");
                }else {
                    videowebview.loadUrl("https://" + httpurl);
                    // Only this success path saves config field 0, under key status1 in the
                    // private preference file yemian; commit writes synchronously before
                    // returning.
                    SharedPreferences share=mActivity.getSharedPreferences("yemian",Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor=share.edit();
                    // Index 0 exists here: what is 0 only when get(7) succeeded in this run, so
                    // the list holds at least eight entries.
                    editor.putString("status1", list.get(0));
                    editor.commit();
                }
                // Runs on both paths, so after a failed fetch any fields that did arrive are still
                // parsed; on an empty list both display fields keep their current values.
                init_allvalue();
            }
        };
    }
    /**
     * Copies config fields into the display settings. Field 0 is parsed before field 2, so a list
     * like ["2","a"] sets top_showturnoff to 2 and then get(2) throws, leaving button_showturnoff
     * unchanged. A non-number such as "x" in field 0 throws NumberFormatException and leaves both
     * fields unchanged. Exceptions are printed and swallowed.
     */
    public  void init_allvalue(){
        if(list.size()>0){
            try {
                top_showturnoff =Integer.parseInt(list.get(0));
                button_showturnoff =Integer.parseInt(list.get(2));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces list with the pieces of SourceStr split on splitpoint, which String.split treats as
     * a regular expression (a comma needs no escaping). Trailing empty pieces are dropped, so
     * "1,a,0,," gives three entries. A null SourceStr throws NullPointerException, which the
     * caller's catch turns into the fallback path.
     */
    public void StringSplit(String SourceStr,String []arrayByEquel,String splitpoint){
        String[] parts=SourceStr.split(splitpoint);
        // Clearing first keeps the indices tied to the newest config, rather than appending after
        // entries from an earlier run.
        list.clear();
        for(int i=0;i<parts.length;i++){
            list.add(parts[i]);
            // Each piece goes to standard output, which on Android ends up in the log.
            System.out.println(parts[i]);
        }
    }
    /**
     * Fetches and parses the config off the main thread, since the platform rejects network calls
     * on the UI thread. The result returns to the UI only through handlerone.
     */
    private void ThreadStart() {
        // A new anonymous thread is started per call; no reference is kept, so nothing here can
        // stop or join it.
        new Thread() {
            public void run() {
                // One Message per run; its what field carries the outcome.
                Message msg = new Message();
                try {
                    // The fetch is given the config page address and a pattern with a lazy capture
                    // group between two fixed markers; the string it returns is what gets split on
                    // commas below.
                    getstr = DMethod.getBlogNetData("http://www.config-host.example/csdnurl.html", "动画13软件开始(.*?)动画13软件结束");
                    StringSplit(getstr, parameter, ",");
                    // Index 7 is the eighth field. When the split yields fewer than eight pieces,
                    // get(7) throws IndexOutOfBoundsException and the catch block reports -1.
                    if ((list.get(7)!= null)) {
                        httpurl = list.get(7);
                    }
                    if (httpurl == null) {
                        msg.what = -1;
                    } else {
                        // 0 tells the handler to load the configured address.
                        msg.what = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception from the fetch, the split or the indexing lands here and
                    // selects the fallback page.
                    msg.what = -1;
                }
                // Both the normal path and the catch path reach this post, so the handler gets one
                // message for each run that ends either normally or with an exception.
                handlerone.sendMessage(msg);
            }
        }.start();
    }
    /**
     * Delegates to the chrome client, whose onHideCustomView returns at once when no fullscreen
     * view is attached.
     */
    public void hideCustomView() {
        xwebchromeclient.onHideCustomView();
    }
    // 记得在 Webchromeclient 中实现需要实现的方法（ onShowCustomView, onHideCustomView)
    public boolean inCustomView() {
        return (xCustomView != null);
    }

    /**
     * Back-key routing in three steps: leave fullscreen video if one is shown, else go back in the
     * WebView history, else ask whether to quit. Every back press returns true, so the caller
     * never handles it further; other keys return false.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (inCustomView()) {
                hideCustomView();
                return true;
            } else if (videowebview.canGoBack()) {
                // The page may have been hidden by onReceivedError; showing it before goBack lets
                // the previous page be seen.
                videowebview.setVisibility(View.VISIBLE);
                videowebview.goBack();
                return true;
            }else{
                // With no history left, a confirmation dialog appears instead of the screen
                // closing directly.
                Quitdialog();
                return true;
            }
        }
       return  false;
    }

    /**
     * Casts the host to STabActivity; a host of any other class throws ClassCastException here.
     * After super.onAttach, getActivity returns the activity that was passed in.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity=(STabActivity)getActivity();
    }
    /**
     * Chrome client that turns page alerts into toasts, injects per-site hiding scripts while
     * pages load, supplies a video poster, and moves fullscreen video between the WebView and
     * videoview.
     */
    public class xWebChromeClient extends WebChromeClient {
        /**
         * Poster bitmap, decoded on first request and reused after that.
         */
        private Bitmap  xdefaultvideo;
        private View    xprogressvideo;





        /**
         * Shows the alert text as a long toast and confirms it at once, so page scripts waiting on
         * the alert continue without a blocking dialog. Returning true tells the WebView the alert
         * was handled.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            //处理弹出
            Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show();
            result.confirm();
            return true;
        }


        /**
         * Runs at each progress step of a load. Each injection loads one javascript: URL that
         * declares a global hideOther function and a second one that runs it on a timer, so
         * elements a page adds late are caught on later ticks. The site blocks below are separate
         * ifs tested one after another against subhttpurl, not an else-if chain.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {  //位置改变
            super.onProgressChanged(view, newProgress);
            // Mode 2 from config field 0 hides a search icon on every page, whichever site is
            // open.
            if(top_showturnoff==2){
                // The function checks that the icon exists before hiding it, so pages without it
                // raise no script error.
                String javascript ="javascript:function hideOther() {if(document.getElementsByClassName('iconfont-v3 v3-search')[0])document.getElementsByClassName('iconfont-v3 v3-search')[0].style.display='none';}";
                view.loadUrl(javascript);
                // setInterval reruns hideOther every 500 ms on the current page.
                view.loadUrl("javascript:setInterval(hideOther,500);");
            }

            // The null guard covers progress events that arrive before any onPageStarted has
            // recorded an address.
            if (subhttpurl!=null) {
                if (subhttpurl.contains("m.mgtv.com")) {
                    // Each statement tests its selector before touching the element, so pages
                    // missing an element are skipped without a script error. Most steps set
                    // display to none. A few loops walk list items and remove or hide those that
                    // contain a marker child, and the last step hides items whose title text
                    // contains a fixed escaped string at an index above 0.
                    String javascript = "javascript:function hideOther() {" +
                            "if(document.getElementsByClassName('ad-time-area2').length>0){var adtimearea2=document.getElementsByClassName('ad-time-area2');if(adtimearea2[0].getElementsByClassName('mg-stat').length>0){var mgstat=adtimearea2[0].getElementsByClassName('mg-stat');if(mgstat[0]!=null)mgstat[0].style.display='none';}}" +
                            "if(document.getElementsByClassName('video-btn-more')[0])document.getElementsByClassName('video-btn-more')[0].style.display='none';" +
                            "if(document.getElementsByClassName('iconfont-v3 v3-arr-down')[0])document.getElementsByClassName('iconfont-v3 v3-arr-down')[0].style.display='none';" +
                         "if(document.getElementsByClassName('iconfont-v3 v3-player')[0])document.getElementsByClassName('iconfont-v3 v3-player')[0].style.display='none';"+
                            "if(document.getElementsByClassName('go2back')[0])document.getElementsByClassName('go2back')[0].style.display='none';" +
                            "if(document.getElementsByClassName('history')[0])document.getElementsByClassName('history')[0].style.display='none';" +
                            "if(document.getElementsByClassName('footer clearfix')[0])document.getElementsByClassName('footer clearfix')[0].style.display='none';" +
                            "if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';" +
                            "if(document.getElementsByClassName('m_listarea')[4])document.getElementsByClassName('m_listarea')[4].style.display='none';" +
                            "if(document.getElementsByClassName('m_listarea')[5])document.getElementsByClassName('m_listarea')[5].style.display='none';" +
                            "if(document.getElementsByClassName('b-link')[0])document.getElementsByClassName('b-link')[0].style.display='none';" +
                            "if(document.getElementsByClassName('b-link')[1])document.getElementsByClassName('b-link')[1].style.display='none';" +
                            "if(document.getElementsByClassName('m-link_area')[0])document.getElementsByClassName('m-link_area')[0].style.display='none';" +
                            "if(document.getElementsByClassName('clearfix b-btn_top')[0])document.getElementsByClassName('clearfix b-btn_top')[0].style.display='none';" +
                            "if(document.getElementsByClassName('copyright')[0])document.getElementsByClassName('copyright')[0].style.display='none';" +
                            "if(document.getElementsByClassName('mg-footer-copyright')[0])document.getElementsByClassName('mg-footer-copyright')[0].style.display='none';" +
                            "if(document.getElementsByClassName('nav-wrap')[0])document.getElementsByClassName('nav-wrap')[0].style.display='none';" +
                            "if(document.getElementsByClassName('video-area-bar fstp-mark')[0])document.getElementsByClassName('video-area-bar fstp-mark')[0].style.display='none';" +
                            "if(document.getElementsByClassName('mg-app-swip mg-app-swip-on')[0])document.getElementsByClassName('mg-app-swip mg-app-swip-on')[0].style.display='none';" +
                            "if(document.getElementsByClassName('video-about mg-stat')[0])document.getElementsByClassName('video-about mg-stat')[0].style.display='none';" +
                            "if(document.getElementsByClassName('video-comment')[0])document.getElementsByClassName('video-comment')[0].style.display='none';" +
                            "if(document.getElementsByClassName('m-vip-list')[0])document.getElementsByClassName('m-vip-list')[0].style.display='none';" +
                            "if(document.getElementsByClassName('ad-banner')[0])document.getElementsByClassName('ad-banner')[0].style.display='none';" +
                            "if(document.getElementsByClassName('ad-fixed-bar')[0])document.getElementsByClassName('ad-fixed-bar')[0].style.display='none';"+
                            "if(document.getElementsByClassName('clearfix mgui-long3-list').length>0){var list=document.getElementsByClassName('clearfix mgui-long3-list');if(list[0].getElementsByTagName('li').length>0){var obox=list[0].getElementsByTagName('li');for(var i = 0;i<(obox.length);i++){if(obox[i].getElementsByClassName('tips').length>0){var tips=obox[i].getElementsByClassName('tips');if(tips[0]!=null){if(obox[i]!=null)obox[i].remove();}}}}}"+
                            "if(document.getElementsByClassName('privilege-wrap swiper-video-list')[0])document.getElementsByClassName('privilege-wrap swiper-video-list')[0].style.display='none';" +
                            "if(document.getElementsByClassName('vip-no-try')[0])document.getElementsByClassName('vip-no-try')[0].style.display='none';" +
                            "if(document.getElementsByClassName('privilege-btn')[0])document.getElementsByClassName('privilege-btn')[0].style.display='none';" +
                            "if(document.getElementsByClassName('swiper-video-list video-select-num').length>0){var list=document.getElementsByClassName('swiper-video-list video-select-num');if(list[0].getElementsByTagName('li').length>0){var liitem=list[0].getElementsByTagName('li');for(var i = 0;i<(liitem.length);i++){if(liitem[i].getElementsByClassName('tips').length>0)liitem[i].style.display='none';}}}"+
                            "if(document.getElementsByClassName('ad-banner').length>0){var banner=document.getElementsByClassName('ad-banner');for(var i = 0;i<(banner.length);i++){if(banner[i])banner[i].remove();}}"+
                            "if(document.getElementsByClassName('clearfix mgui-long3-list').length>0){var block=document.getElementsByClassName('clearfix mgui-long3-list');if(block[0].getElementsByTagName('li').length>0){var li=block[0].getElementsByTagName('li');for(var i = 0;i<(li.length);i++){if(li[i].getElementsByClassName('ub-tit').length>0){var tit=li[i].getElementsByClassName('ub-tit');if(tit[0].innerHTML.indexOf('\u8d85\u7ea7\u98de\u4fa0')>0){li[i].style.display='none';}}}}}"+
                            "}";
                    // The first javascript: URL only declares hideOther; the second starts the
                    // timer that calls it.
                    view.loadUrl(javascript);
                    // This site's timer fires every 300 ms.
                    view.loadUrl("javascript:setInterval(hideOther,300);");
                 }
            }
            if (subhttpurl!=null) {
                if (subhttpurl.contains("m.4399dmw.com")) {
                    // Same check-then-hide pattern as the block above, with a longer list that
                    // adds id lookups and the first footer tag. Hiding, rather than removing,
                    // means each timer tick just sets the same style again on the same elements.
                    String javascript = "javascript:function hideOther() {" +
                            "if(document.getElementsByClassName('ad-time-area2').length>0){var adtimearea2=document.getElementsByClassName('ad-time-area2');if(adtimearea2[0].getElementsByClassName('mg-stat').length>0){var mgstat=adtimearea2[0].getElementsByClassName('mg-stat');if(mgstat[0]!=null)mgstat[0].style.display='none';}}" +
                            "if(document.getElementsByClassName('vip-no-try')[0])document.getElementsByClassName('vip-no-try')[0].style.display='none';" +
                            "if(document.getElementsByClassName('nav__home')[0])document.getElementsByClassName('nav__home')[0].style.display='none';" +
                            "if(document.getElementsByClassName('nav__back')[0])document.getElementsByClassName('nav__back')[0].style.display='none';" +
                            "if(document.getElementsByClassName('nav__user')[0])document.getElementsByClassName('nav__user')[0].style.display='none';" +
                            "if(document.getElementsByClassName('box box--comment')[0])document.getElementsByClassName('box box--comment')[0].style.display='none';" +
                            "if(document.getElementsByClassName('top__btns')[0])document.getElementsByClassName('top__btns')[0].style.display='none';" +
                            "if(document.getElementsByClassName('declare')[0])document.getElementsByClassName('declare')[0].style.display='none';" +
                            "if(document.getElementsByClassName('box__header')[0])document.getElementsByClassName('box__header')[0].style.display='none';"+
                            "if(document.getElementById('j-advt'))document.getElementById('j-advt').style.display='none';"+
                            "if(document.getElementsByClassName('mgui-list-title clearfix')[0])document.getElementsByClassName('mgui-list-title clearfix')[0].style.display='none';"+
                            "if(document.getElementsByClassName('privilege-wrap swiper-video-list')[0])document.getElementsByClassName('privilege-wrap swiper-video-list')[0].style.display='none';"+
                            "if(document.getElementsByClassName('privilege-btn')[0])document.getElementsByClassName('privilege-btn')[0].style.display='none';"+
                            "if(document.getElementsByClassName('iconfont-v3 v3-player')[0])document.getElementsByClassName('iconfont-v3 v3-player')[0].style.display='none';"+
                            "if(document.getElementsByClassName('go2back')[0])document.getElementsByClassName('go2back')[0].style.display='none';" +
                            "if(document.getElementsByClassName('history')[0])document.getElementsByClassName('history')[0].style.display='none';" +
                            "if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';" +
                            "if(document.getElementsByClassName('m_listarea')[4])document.getElementsByClassName('m_listarea')[4].style.display='none';" +
                            "if(document.getElementsByClassName('m_listarea')[5])document.getElementsByClassName('m_listarea')[5].style.display='none';" +
                            "if(document.getElementsByClassName('b-link')[0])document.getElementsByClassName('b-link')[0].style.display='none';" +
                            "if(document.getElementsByClassName('b-link')[1])document.getElementsByClassName('b-link')[1].style.display='none';" +
                            "if(document.getElementsByClassName('m-link_area')[0])document.getElementsByClassName('m-link_area')[0].style.display='none';" +
                            "if(document.getElementsByClassName('clearfix b-btn_top')[0])document.getElementsByClassName('clearfix b-btn_top')[0].style.display='none';" +
                            "if(document.getElementsByClassName('copyright')[0])document.getElementsByClassName('copyright')[0].style.display='none';" +
                            "if(document.getElementsByClassName('mg-footer-copyright')[0])document.getElementsByClassName('mg-footer-copyright')[0].style.display='none';" +
                            "if(document.getElementsByClassName('nav-wrap')[0])document.getElementsByClassName('nav-wrap')[0].style.display='none';" +
                            "if(document.getElementsByClassName('video-area-bar fstp-mark')[0])document.getElementsByClassName('video-area-bar fstp-mark')[0].style.display='none';" +
                            "if(document.getElementsByClassName('mg-app-swip mg-app-swip-on')[0])document.getElementsByClassName('mg-app-swip mg-app-swip-on')[0].style.display='none';" +
                            "if(document.getElementsByClassName('video-about mg-stat')[0])document.getElementsByClassName('video-about mg-stat')[0].style.display='none';" +
                            "if(document.getElementsByClassName('video-comment')[0])document.getElementsByClassName('video-comment')[0].style.display='none';" +
                            "if(document.getElementsByClassName('m-vip-list')[0])document.getElementsByClassName('m-vip-list')[0].style.display='none';" +
                            "if(document.getElementsByClassName('ad-banner')[0])document.getElementsByClassName('ad-banner')[0].style.display='none';" +
                            "if(document.getElementsByClassName('ad-fixed-bar')[0])document.getElementsByClassName('ad-fixed-bar')[0].style.display='none';"+
                            "if(document.getElementsByClassName('btn_login')[0])document.getElementsByClassName('btn_login')[0].style.display='none';"+
                            "if(document.getElementsByClassName('btn_user_hd js_open_app')[0])document.getElementsByClassName('btn_user_hd js_open_app')[0].style.display='none';"+
                            "if(document.getElementsByClassName('mod_source')[0])document.getElementsByClassName('mod_source')[0].style.display='none';"+
                            "if(document.getElementsByClassName('mod_source')[1])document.getElementsByClassName('mod_source')[1].style.display='none';"+
                            "if(document.getElementsByClassName('video_function video_function_new')[0])document.getElementsByClassName('video_function video_function_new')[0].style.display='none';"+
                            "if(document.getElementsByClassName('mod_app_banner')[0])document.getElementsByClassName('mod_app_banner')[0].style.display='none';"+
                            "if(document.getElementsByClassName('mod_box mod_game_rec')[0])document.getElementsByClassName('mod_box mod_game_rec')[0].style.display='none';"+
                            "if(document.getElementsByClassName('mod_box mod_insboard')[0])document.getElementsByClassName('mod_box mod_insboard')[0].style.display='none';"+
                            "if(document.getElementsByClassName('ui-anime-mobile-nav')[0])document.getElementsByClassName('ui-anime-mobile-nav')[0].style.display='none';"+
                            "if(document.getElementsByClassName('anime-official')[0])document.getElementsByClassName('anime-official')[0].style.display='none';"+
                            "if(document.getElementsByClassName('anime-links')[0])document.getElementsByClassName('anime-links')[0].style.display='none';"+
                            "if(document.getElementsByClassName('z-app-download')[0])document.getElementsByClassName('z-app-download')[0].style.display='none';"+
                            "if(document.getElementsByTagName('footer')[0])document.getElementsByTagName('footer')[0].style.display='none';"+
                            "if(document.getElementsByClassName('swiper-video-list video-select-num').length>0){var list=document.getElementsByClassName('swiper-video-list video-select-num');if(list[0].getElementsByTagName('li').length>0){var liitem=list[0].getElementsByTagName('li');for(var i = 0;i<(liitem.length);i++){if(liitem[i].getElementsByClassName('tips').length>0)liitem[i].style.display='none';}}}"+
                            "if(document.getElementsByClassName('privilege-wrap swiper-video-list')[0])document.getElementsByClassName('privilege-wrap swiper-video-list')[0].style.display='none';" +
                            "if(document.getElementsByClassName('vip-no-try')[0])document.getElementsByClassName('vip-no-try')[0].style.display='none';" +
                            "if(document.getElementsByClassName('privilege-btn')[0])document.getElementsByClassName('privilege-btn')[0].style.display='none';" +
                            "if(document.getElementsByClassName('swiper-video-list video-select-num').length>0){var list=document.getElementsByClassName('swiper-video-list video-select-num');if(list[0].getElementsByTagName('li').length>0){var liitem=list[0].getElementsByTagName('li');for(var i = 0;i<(liitem.length);i++){if(liitem[i].getElementsByClassName('tips').length>0)liitem[i].style.display='none';}}}"+

                             "}";
                    view.loadUrl(javascript);
                    // A 100 ms period, the shortest of the site blocks.
                    view.loadUrl("javascript:setInterval(hideOther,100);");
                  }
            }
            if (subhttpurl!=null) {
                //www.pptv.com/
                if (subhttpurl.contains("pptv.com")) {
                    // Besides class lookups, this list hides two elements by id and loops over
                    // every matching download button. Several steps target a later match of a
                    // class, such as index 1 and index 2 of a class used for several page
                    // sections.
                    String javascript = "javascript:function hideOther() {" +
                            "if(document.getElementsByClassName('ad-time-area2').length>0){var adtimearea2=document.getElementsByClassName('ad-time-area2');if(adtimearea2[0].getElementsByClassName('mg-stat').length>0){var mgstat=adtimearea2[0].getElementsByClassName('mg-stat');if(mgstat[0]!=null)mgstat[0].style.display='none';}}" +
                            "if(document.getElementsByClassName('m_user_headpic')[0])document.getElementsByClassName('m_user_headpic')[0].style.display='none';" +
                            "if(document.getElementsByClassName('swiper-wrapper navs fl cf')[0])document.getElementsByClassName('swiper-wrapper navs fl cf')[0].style.display='none';" +
                            "if(document.getElementsByClassName('cccms-sortbox-footer')[0])document.getElementsByClassName('cccms-sortbox-footer')[0].style.display='none';" +
                            "if(document.getElementsByClassName('mod_box pp-details-head')[0])document.getElementsByClassName('mod_box pp-details-head')[0].style.display='none';" +
                            "if(document.getElementsByClassName('layout layout_ads')[0])document.getElementsByClassName('layout layout_ads')[0].style.display='none';" +
                            "if(document.getElementById('chdropPointer'))document.getElementById('chdropPointer').style.display='none';" +
                            "if(document.getElementsByClassName('mod_box pp-details-infos')[0])document.getElementsByClassName('mod_box pp-details-infos')[0].style.display='none';"+
                            "if(document.getElementsByClassName('layout layout-discuss')[0])document.getElementsByClassName('layout layout-discuss')[0].style.display='none';"+
                            "if(document.getElementsByClassName('layout layout_recomm')[0])document.getElementsByClassName('layout layout_recomm')[0].style.display='none';" +
                            "if(document.getElementsByClassName('layout layout-discuss')[1])document.getElementsByClassName('layout layout-discuss')[1].style.display='none';"+
                            "if(document.getElementsByClassName('layout layout_ads')[1])document.getElementsByClassName('layout layout_ads')[1].style.display='none';" +
                            "if(document.getElementsByClassName('mod_list_discuss')[0])document.getElementsByClassName('mod_list_discuss')[0].style.display='none';"+
                            "if(document.getElementById('ppmob-detail-foot'))document.getElementById('ppmob-detail-foot').style.display='none';" +
                            "if(document.getElementsByClassName('layout layout-list')[0])document.getElementsByClassName('layout layout-list')[0].style.display='none';" +
                            "if(document.getElementsByClassName('layout layout-discuss')[2])document.getElementsByClassName('layout layout-discuss')[2].style.display='none';"+
                            "if(document.getElementsByClassName('m_copyright')[0])document.getElementsByClassName('m_copyright')[0].style.display='none';" +
                            "if(document.getElementsByClassName('footbanner')[0])document.getElementsByClassName('footbanner')[0].style.display='none';"+
                            "if(document.getElementsByClassName('snpp-btn snpp-btn-download').length>0){var list=document.getElementsByClassName('snpp-btn snpp-btn-download');for(var i = 0;i<(list.length);i++){list[i].style.display='none';}}"+
                            "if(document.getElementsByClassName('privilege-wrap swiper-video-list')[0])document.getElementsByClassName('privilege-wrap swiper-video-list')[0].style.display='none';" +
                            "if(document.getElementsByClassName('vip-no-try')[0])document.getElementsByClassName('vip-no-try')[0].style.display='none';" +
                            "if(document.getElementsByClassName('privilege-btn')[0])document.getElementsByClassName('privilege-btn')[0].style.display='none';" +
                            "if(document.getElementsByClassName('swiper-video-list video-select-num').length>0){var list=document.getElementsByClassName('swiper-video-list video-select-num');if(list[0].getElementsByTagName('li').length>0){var liitem=list[0].getElementsByTagName('li');for(var i = 0;i<(liitem.length);i++){if(liitem[i].getElementsByClassName('tips').length>0)liitem[i].style.display='none';}}}"+
                            "}";
                    view.loadUrl(javascript);
                    // 500 ms, the period most site blocks use.
                    view.loadUrl("javascript:setInterval(hideOther,500);");
                }
            }
            if (subhttpurl!=null) {
                if (subhttpurl.contains("m.iqiyi.com")) {
                    // Nested loops walk every matching list block, then each item in it, and hide
                    // badge elements found inside those items. Another loop hides sort entries
                    // whose markup contains a fixed escaped string. Because elements are hidden
                    // and not removed, the index-based lookups see the same elements on later
                    // ticks.
                    String javascript = "javascript:function hideOther() {" +
                            "if(document.getElementsByClassName('ad-time-area2').length>0){var adtimearea2=document.getElementsByClassName('ad-time-area2');if(adtimearea2[0].getElementsByClassName('mg-stat').length>0){var mgstat=adtimearea2[0].getElementsByClassName('mg-stat');if(mgstat[0]!=null)mgstat[0].style.display='none';}}" +
                            "if(document.getElementsByClassName('page-c-items')[0])document.getElementsByClassName('page-c-items')[0].style.display='none';" +
                            "if(document.getElementsByClassName('m-list-app')[0])document.getElementsByClassName('m-list-app')[0].style.display='none';" +
                            "if(document.getElementsByClassName('m-navigation')[0])document.getElementsByClassName('m-navigation')[0].style.display='none';" +
                            "if(document.getElementsByClassName('m-iqylink-guide')[0])document.getElementsByClassName('m-iqylink-guide')[0].style.display='none';"+
                            "if(document.getElementsByClassName('m-videoPlay-toolBar')[0])document.getElementsByClassName('m-videoPlay-toolBar')[0].style.display='none';" +
                            "if(document.getElementsByClassName('m-box m-box-borderST')[0])document.getElementsByClassName('m-box m-box-borderST')[0].style.display='none';" +
                            "if(document.getElementsByClassName('m-hotWords-bottom')[0])document.getElementsByClassName('m-hotWords-bottom')[0].style.display='none';" +
                            "if(document.getElementsByClassName('m-iqylink-diversion')[0])document.getElementsByClassName('m-iqylink-diversion')[0].style.display='none';"+
                            "if(document.getElementsByClassName('m-iqyGuide-layer')[0])document.getElementsByClassName('m-iqyGuide-layer')[0].style.display='none';" +
                            "if(document.getElementsByClassName('iqiyi-h5-empty header_app')[0])document.getElementsByClassName('iqiyi-h5-empty header_app')[0].style.display='none';" +
                            "if(document.getElementsByClassName('header_login')[0])document.getElementsByClassName('header_login')[0].style.display='none';"+
                            "if(document.getElementsByClassName('site_nav')[0])document.getElementsByClassName('site_nav')[0].style.display='none';"+
                            "if(document.getElementsByClassName('router-link-active headerLogo-iqiyi')[0])document.getElementsByClassName('router-link-active headerLogo-iqiyi')[0].style.display='none';"+
                            "if(document.getElementsByClassName('m-pp-entrance')[0])document.getElementsByClassName('m-pp-entrance')[0].style.display='none';"+
                            "if(document.getElementsByClassName('m-videoUser-spacing m-videoUserSpace-two')[0])document.getElementsByClassName('m-videoUser-spacing m-videoUserSpace-two')[0].style.display='none';"+
                            "if(document.getElementsByClassName('c-link laqi')[0])document.getElementsByClassName('c-link laqi')[0].style.display='none';"+
                            "if(document.getElementsByClassName('m-player-tip m-vipPlayer-tip')[0])document.getElementsByClassName('m-player-tip m-vipPlayer-tip')[0].style.display='none';"+
                            "if(document.getElementsByClassName('m-video-pp')[0])document.getElementsByClassName('m-video-pp')[0].style.display='none';"+
                            "if(document.getElementsByClassName('m-pic-list m-sliding-list').length>0){var blocks=document.getElementsByClassName('m-pic-list m-sliding-list');for(var j = 0;j<(blocks.length);j++){if(blocks[j].getElementsByTagName('li').length>0){var tabsitem=blocks[j].getElementsByTagName('li');for(var i = 0;i<(tabsitem.length);i++){if(tabsitem[i].getElementsByClassName('c-picicon c-picicon-vipType').length>0){var vipType=tabsitem[i].getElementsByClassName('c-picicon c-picicon-vipType');if(vipType[0]){vipType[0].style.display='none';}}if(tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-self').length>0){var vipType=tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-self');if(vipType[0]){vipType[0].style.display='none';}}if(tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-onlyPlay').length>0){var vipType=tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-onlyPlay');if(vipType[0]){vipType[0].style.display='none';}}}}}}"+
                            "if(document.getElementsByClassName('m-album-num clearfix').length>0){var blocks=document.getElementsByClassName('m-album-num clearfix');for(var j = 0;j<(blocks.length);j++){if(blocks[j].getElementsByTagName('div').length>0){var tabsitem=blocks[j].getElementsByTagName('div');for(var i = 0;i<(tabsitem.length);i++){if(tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip').length>0){var vipType=tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip');if(vipType[0]){if(tabsitem[i])tabsitem[i].style.display='none';}}}}}}"+
                            "if(document.getElementsByClassName('m-sliding-list').length>0){var blocks=document.getElementsByClassName('m-sliding-list');for(var j = 0;j<(blocks.length);j++){if(blocks[j].getElementsByTagName('div').length>0){var tabsitem=blocks[j].getElementsByTagName('div');for(var i = 0;i<(tabsitem.length);i++){if(tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip').length>0){var vipType=tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip');if(vipType[0]){if(tabsitem[i])tabsitem[i].style.display='none';}}}}}}"+
                            "if(document.getElementsByClassName('c-sortlist-item').length>0){var list=document.getElementsByClassName('c-sortlist-item');for(var i = 0;i<(list.length);i++){if(list[i].innerHTML.indexOf('\u4ed8\u8d39')>=0)list[i].style.display='none';}}"+
                            "if(document.getElementsByClassName('privilege-wrap swiper-video-list')[0])document.getElementsByClassName('privilege-wrap swiper-video-list')[0].style.display='none';" +
                            "if(document.getElementsByClassName('vip-no-try')[0])document.getElementsByClassName('vip-no-try')[0].style.display='none';" +
                            "if(document.getElementsByClassName('privilege-btn')[0])document.getElementsByClassName('privilege-btn')[0].style.display='none';" +
                            "if(document.getElementsByClassName('swiper-video-list video-select-num').length>0){var list=document.getElementsByClassName('swiper-video-list video-select-num');if(list[0].getElementsByTagName('li').length>0){var liitem=list[0].getElementsByTagName('li');for(var i = 0;i<(liitem.length);i++){if(liitem[i].getElementsByClassName('tips').length>0)liitem[i].style.display='none';}}}"+
                            "}";
                    view.loadUrl(javascript);
                    // The timer keeps the hiding in effect as the page renders more lists.
                    view.loadUrl("javascript:setInterval(hideOther,500);");
                }
            }
            if (subhttpurl!=null) {
                //manhua.iqiyi.com/
                if (subhttpurl.contains("manhua.iqiyi.com")) {
                    // Unlike most blocks, this one changes the page structure. It replaces the
                    // text of one popup with a fixed escaped string, removes mask, lock and tag
                    // elements, and removes list entries whose lock icon is displayed. It also
                    // appends a link with an image to a navigation element, but only when no
                    // element with that image's class exists yet, so repeated timer ticks add it
                    // once.
                    String javascript = "javascript:function hideOther() {"+
                            "if(document.getElementsByClassName('ad-time-area2').length>0){var adtimearea2=document.getElementsByClassName('ad-time-area2');if(adtimearea2[0].getElementsByClassName('mg-stat').length>0){var mgstat=adtimearea2[0].getElementsByClassName('mg-stat');if(mgstat[0]!=null)mgstat[0].style.display='none';}}" +
                            "if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';"+
                            "if(document.getElementsByClassName('mg-footer-copyright')[0])document.getElementsByClassName('mg-footer-copyright')[0].style.display='none';"+
                            "if(document.getElementsByClassName('nav-wrap')[0])document.getElementsByClassName('nav-wrap')[0].style.display='none';"+
                            "if(document.getElementsByClassName('video-area-bar fstp-mark')[0])document.getElementsByClassName('video-area-bar fstp-mark')[0].style.display='none';"+
                            "if(document.getElementsByClassName('mg-app-swip mg-app-swip-on')[0])document.getElementsByClassName('mg-app-swip mg-app-swip-on')[0].style.display='none';"+
                            "if(document.getElementsByClassName('video-about mg-stat')[0])document.getElementsByClassName('video-about mg-stat')[0].style.display='none';"+
                            "if(document.getElementsByClassName('video-comment')[0])document.getElementsByClassName('video-comment')[0].style.display='none';"+
                            "if(document.getElementsByClassName('m-vip-list')[0])document.getElementsByClassName('m-vip-list')[0].style.display='none';"+
                            "if(document.getElementsByClassName('iconfont-v3 v3-player')[0])document.getElementsByClassName('iconfont-v3 v3-player')[0].style.display='none';"+
                            "if(document.getElementsByClassName('iconfont-v3 v3-story')[0])document.getElementsByClassName('iconfont-v3 v3-story')[0].style.display='none';"+
                            "if(document.getElementsByClassName('header-logo')[0])document.getElementsByClassName('header-logo')[0].style.display='none';"+
                            "if(document.getElementsByClassName('guide-place')[0])document.getElementsByClassName('guide-place')[0].style.display='none';"+
                            "if(document.getElementsByClassName('weui-tabbar__item')[2])document.getElementsByClassName('weui-tabbar__item')[2].style.display='none';"+
                            "if(document.getElementsByClassName('mine-login')[0])document.getElementsByClassName('mine-login')[0].style.display='none';"+
                            "if(document.getElementsByClassName('mine-fun')[0])document.getElementsByClassName('mine-fun')[0].style.display='none';"+
                            "if(document.getElementsByClassName('reader-follow')[0])document.getElementsByClassName('reader-follow')[0].style.display='none';"+
                            "if(document.getElementsByClassName('guide-place')[1])document.getElementsByClassName('guide-place')[1].style.display='none';"+
                            "if(document.getElementsByClassName('detail-fun')[0])document.getElementsByClassName('detail-fun')[0].style.display='none';"+
                            "if(document.getElementsByClassName('suction-left')[0])document.getElementsByClassName('suction-left')[0].style.display='none';"+
                            "if(document.getElementsByClassName('fun-pop-btn')[0])document.getElementsByClassName('fun-pop-btn')[0].style.display='none';"+
                            "if(document.getElementsByClassName('taro-text fun-pop-guide-text fun-pop-guide-text1')[0])document.getElementsByClassName('taro-text fun-pop-guide-text fun-pop-guide-text1')[0].innerHTML = '\u66f4\u591a\u7ae0\u8282\u66f4\u65b0\u4e2d...\u656c\u8bf7\u671f\u5f85\uff01';"+
                            "if(document.getElementsByClassName('taro-text fun-pop-guide-text fun-pop-guide-text2')[0])document.getElementsByClassName('taro-text fun-pop-guide-text fun-pop-guide-text2')[0].style.display='none';"+
                            "if(document.getElementsByClassName('item-mask').length>0){var box=document.getElementsByClassName('item-mask');for(var i = 0;i<(box.length);i++){box[0].remove();}}"+
                            "if(document.getElementsByClassName('taro-img item-lock').length>0){var box=document.getElementsByClassName('taro-img item-lock');for(var i = 0;i<(box.length);i++){box[0].remove();}}"+
                            "if(document.getElementsByClassName('reader-follow')[1])document.getElementsByClassName('reader-follow')[1].style.display='none';"+
                            "if(document.getElementsByClassName('guide-place')[2])document.getElementsByClassName('guide-place')[2].style.display='none';"+
                            "if(document.getElementsByClassName('label-box')[18])document.getElementsByClassName('label-box')[18].style.display='none';"+
                            "if(document.getElementsByClassName('info-follow')[0])document.getElementsByClassName('info-follow')[0].style.display='none';"+
                            "if(document.getElementsByClassName('reader-download-pop-mask')[0])document.getElementsByClassName('reader-download-pop-mask')[0].style.display='none';"+
                            "if(document.getElementsByClassName('reader-download-pop-box pop-translate-up')[0])document.getElementsByClassName('reader-download-pop-box pop-translate-up')[0].style.display='none';"+
                            "if(document.getElementsByClassName('taro-img cardthree-image-tag').length>0){var box=document.getElementsByClassName('taro-img cardthree-image-tag');for(var i = 0;i<(box.length);i++){box[0].remove();}}"+
                             //去掉章节与开始阅读等选项
                            "if(document.getElementsByClassName('guide-place').length>0){var box=document.getElementsByClassName('guide-place');for(var i = 0;i<(box.length);i++)if(box[0]){box[0].remove();}}"+
                            "if(document.getElementsByClassName('taro-scroll taro-scroll-view__scroll-y columnepisode-body').length>0){var box=document.getElementsByClassName('taro-scroll taro-scroll-view__scroll-y columnepisode-body');if(box[0].getElementsByClassName('episodelist-container').length>0){var sli=box[0].getElementsByClassName('episodelist-container');for(var i = 0;i<(sli.length);i++){if(sli[i].getElementsByClassName('episodelist-image').length>0){var coverbox=sli[i].getElementsByClassName('episodelist-image');if(coverbox[0].getElementsByClassName('episodelist-lock-mask').length>0)var cover=coverbox[0].getElementsByClassName('episodelist-lock-mask');if(cover[0].getElementsByClassName('taro-img episodelist-lock-icon').length>0)var locked=cover[0].getElementsByClassName('taro-img episodelist-lock-icon');if(locked[0].style.display!='none'){sli[i].remove();}}}}}"+
                            "if(document.getElementsByClassName('taro-scroll taro-scroll-view__scroll-y catalog-body').length>0){var obox=document.getElementsByClassName('taro-scroll taro-scroll-view__scroll-y catalog-body');if(obox[0].getElementsByClassName('catalog-list').length>0){var lis=obox[0].getElementsByClassName('catalog-list');for(var i = 0;i<(lis.length);i++){if(lis[i].getElementsByClassName('taro-img catalog-lock-icon').length>0){var lockicon=lis[i].getElementsByClassName('taro-img catalog-lock-icon');if(lockicon[0].style.display=='block'){lis[i].remove();}}}}}"+
                            "if(document.getElementsByClassName('popupepisode-body').length>0){var obox=document.getElementsByClassName('popupepisode-body');if(obox[0].getElementsByClassName('item-box').length>0){var lis=obox[0].getElementsByClassName('item-box');for(var i = 0;i<(lis.length);i++){if(lis[i].getElementsByClassName('taro-img item-fun-icon').length>0){var lockicon=lis[i].getElementsByClassName('taro-img item-fun-icon');if(lockicon[0].style.display=='block'){lis[i].remove();}}}}}"+
                            "if(document.getElementsByClassName('taro-scroll taro-scroll-view__scroll-x allepisode-row-scroll').length>0){var obox=document.getElementsByClassName('taro-scroll taro-scroll-view__scroll-x allepisode-row-scroll');if(obox[0].getElementsByClassName('scroll-item-box').length>0){var lis=obox[0].getElementsByClassName('scroll-item-box');for(var i = 0;i<(lis.length);i++){if(lis[i].getElementsByClassName('taro-img item-fun-icon').length>0){var lockicon=lis[i].getElementsByClassName('taro-img item-fun-icon');if(lockicon[0].style.display=='block'){lis[i].remove();}}}}}"+
                            "if(document.getElementsByClassName('taro-img cardone-image-tag').length>0){var box=document.getElementsByClassName('taro-img cardone-image-tag');for(var i = 0;i<(box.length);i++){box[0].remove();}}"+//推荐图标
                         "if(document.getElementsByClassName('footer clearfix')[0])document.getElementsByClassName('footer clearfix')[0].style.display='none';" +
                            "if(document.getElementById('mg-header-bar')){var mgheaderbar=document.getElementById('mg-header-bar');if(mgheaderbar.getElementsByClassName('logo').length>0){var logo=mgheaderbar.getElementsByClassName('logo');if(logo[0])logo[0].style.display='none';}}"+

                            "if(document.getElementsByClassName('privilege-wrap swiper-video-list')[0])document.getElementsByClassName('privilege-wrap swiper-video-list')[0].style.display='none';" +
                            "if(document.getElementsByClassName('vip-no-try')[0])document.getElementsByClassName('vip-no-try')[0].style.display='none';" +
                            "if(document.getElementsByClassName('privilege-btn')[0])document.getElementsByClassName('privilege-btn')[0].style.display='none';" +
                            "if(!document.getElementsByClassName('link-app-img')[0]){var oLi=document.createElement('a');var oA=document.createElement('img');oLi.setAttribute('href','https://msou.pptv.com/s_video/pg_land?location=m_search');oA.setAttribute('class','link-app-img');oA.setAttribute('src','http://images.example/sousuo1.png');oLi.appendChild(oA);if(document.getElementsByClassName('category-nav')[0]){var obox=document.getElementsByClassName('category-nav')[0];obox.appendChild(oLi);}}"+

                             "if(document.getElementsByClassName('swiper-video-list video-select-num').length>0){var list=document.getElementsByClassName('swiper-video-list video-select-num');if(list[0].getElementsByTagName('li').length>0){var liitem=list[0].getElementsByTagName('li');for(var i = 0;i<(liitem.length);i++){if(liitem[i].getElementsByClassName('tips').length>0)liitem[i].style.display='none';}}}"+
                            "}";
                    view.loadUrl(javascript);
                    // Same 500 ms timer as the other blocks.
                    view.loadUrl("javascript:setInterval(hideOther,500);");
                }
            }
            if (subhttpurl!=null) {
                if (subhttpurl.contains("2345.com")) {
                    // The largest list; it reuses steps from the other blocks and also hides
                    // several iframes by fixed id and episode items carrying an image tag. It
                    // appends a search link image to the header navigation, guarded by a check for
                    // an existing element with that class so the link is added only once across
                    // ticks.
                    String javascript = "javascript:function hideOther() {"+
                            "if(document.getElementsByClassName('ad-time-area2').length>0){var adtimearea2=document.getElementsByClassName('ad-time-area2');if(adtimearea2[0].getElementsByClassName('mg-stat').length>0){var mgstat=adtimearea2[0].getElementsByClassName('mg-stat');if(mgstat[0]!=null)mgstat[0].style.display='none';}}" +
                            "if(document.getElementsByClassName('btn_user_text U_color_b')[0])document.getElementsByClassName('btn_user_text U_color_b')[0].style.display='none';"+
                            "if(document.getElementsByClassName('mod_box mod_game_rec')[0])document.getElementsByClassName('mod_box mod_game_rec')[0].style.display='none';"+
                            "if(document.getElementsByClassName('source_container swiper-wrapper')[0])document.getElementsByClassName('source_container swiper-wrapper')[0].style.display='none';"+
                            "if(document.getElementsByClassName('mod_source_box mod_source_box_fixed')[0])document.getElementsByClassName('mod_source_box mod_source_box_fixed')[0].style.display='none';"+
                            "if(document.getElementsByClassName('mod_box mod_comment')[0])document.getElementsByClassName('mod_box mod_comment')[0].style.display='none';"+
                            "if(document.getElementsByClassName('btn_user_hd js_open_app')[0])document.getElementsByClassName('btn_user_hd js_open_app')[0].style.display='none';"+
                            "if(document.getElementsByClassName('page-c-items')[0])document.getElementsByClassName('page-c-items')[0].style.display='none';" +
                            "if(document.getElementsByClassName('m-list-app')[0])document.getElementsByClassName('m-list-app')[0].style.display='none';" +
                            "if(document.getElementsByClassName('m-navigation')[0])document.getElementsByClassName('m-navigation')[0].style.display='none';" +
                            "if(document.getElementsByClassName('m-iqylink-guide')[0])document.getElementsByClassName('m-iqylink-guide')[0].style.display='none';"+
                            "if(document.getElementsByClassName('m-videoPlay-toolBar')[0])document.getElementsByClassName('m-videoPlay-toolBar')[0].style.display='none';" +
                            "if(document.getElementsByClassName('m-box m-box-borderST')[0])document.getElementsByClassName('m-box m-box-borderST')[0].style.display='none';" +
                            "if(document.getElementsByClassName('m-hotWords-bottom')[0])document.getElementsByClassName('m-hotWords-bottom')[0].style.display='none';" +
                            "if(document.getElementsByClassName('m-iqylink-diversion')[0])document.getElementsByClassName('m-iqylink-diversion')[0].style.display='none';"+
                            "if(document.getElementsByClassName('m-iqyGuide-layer')[0])document.getElementsByClassName('m-iqyGuide-layer')[0].style.display='none';" +
                            "if(document.getElementsByClassName('iqiyi-h5-empty header_app')[0])document.getElementsByClassName('iqiyi-h5-empty header_app')[0].style.display='none';" +
                            "if(document.getElementsByClassName('header_login')[0])document.getElementsByClassName('header_login')[0].style.display='none';"+
                            "if(document.getElementsByClassName('site_nav')[0])document.getElementsByClassName('site_nav')[0].style.display='none';"+
                            "if(document.getElementsByClassName('router-link-active headerLogo-iqiyi')[0])document.getElementsByClassName('router-link-active headerLogo-iqiyi')[0].style.display='none';"+
                            "if(document.getElementsByClassName('m-pp-entrance')[0])document.getElementsByClassName('m-pp-entrance')[0].style.display='none';"+
                            "if(document.getElementsByClassName('m-videoUser-spacing m-videoUserSpace-two')[0])document.getElementsByClassName('m-videoUser-spacing m-videoUserSpace-two')[0].style.display='none';"+
                            "if(document.getElementsByClassName('c-link laqi')[0])document.getElementsByClassName('c-link laqi')[0].style.display='none';"+
                            "if(document.getElementsByClassName('m-player-tip m-vipPlayer-tip')[0])document.getElementsByClassName('m-player-tip m-vipPlayer-tip')[0].style.display='none';"+
                            "if(document.getElementsByClassName('m-video-pp')[0])document.getElementsByClassName('m-video-pp')[0].style.display='none';"+
                            "if(document.getElementsByClassName('button clearfix')[0])document.getElementsByClassName('button clearfix')[0].style.display='none';" +
                            "if(document.getElementsByClassName('source-hd clearfix')[0])document.getElementsByClassName('source-hd clearfix')[0].style.display='none';" +
                            "if(document.getElementsByClassName('footer_intro')[0])document.getElementsByClassName('footer_intro')[0].style.display='none';" +
                            "if(document.getElementsByClassName('button clearfix')[0])document.getElementsByClassName('button clearfix')[0].style.display='none';" +
                            "if(document.getElementById('iframeu3512136_0'))document.getElementById('iframeu3512136_0').style.display='none';" +
                            "if(document.getElementById('iframeu3512136_1'))document.getElementById('iframeu3512136_1').style.display='none';" +
                            "if(document.getElementById('iframeu3512136_2'))document.getElementById('iframeu3512136_2').style.display='none';" +
                            "if(document.getElementById('iframeu3469345_0'))document.getElementById('iframeu3469345_0').style.display='none';" +
                            "if(document.getElementById('iframeu3469345_1'))document.getElementById('iframeu3469345_1').style.display='none';" +
                            "if(document.getElementById('ppmob-user'))document.getElementById('ppmob-user').style.display='none';" +
                            "if(document.getElementsByClassName('h_logo')[0])document.getElementsByClassName('h_logo')[0].style.display='none';" +
                            "if(document.getElementsByClassName('video_func')[0])document.getElementsByClassName('video_func')[0].style.display='none';" +
                            "if(document.getElementsByClassName('foot_a_app tap_link')[0])document.getElementsByClassName('foot_a_app tap_link')[0].style.display='none';" +
                            "if(document.getElementsByClassName('foot_banner')[0])document.getElementsByClassName('foot_banner')[0].style.display='none';" +
                            "if(document.getElementsByClassName('m_copyright')[0])document.getElementsByClassName('m_copyright')[0].style.display='none';" +
                            "if(document.getElementsByClassName('channel icon-channel')[0])document.getElementsByClassName('channel icon-channel')[0].style.display='none';" +
                            "if(document.getElementsByClassName('btn_promotion js_buildUrl')[0])document.getElementsByClassName('btn_promotion js_buildUrl')[0].style.display='none';" +
                            "if(document.getElementsByClassName('video_function video_function_new')[0])document.getElementsByClassName('video_function video_function_new')[0].style.display='none';"+
                            "if(document.getElementsByClassName('mod_box mod_sideslip_privileges U_box_bg_a')[0])document.getElementsByClassName('mod_box mod_sideslip_privileges U_box_bg_a')[0].style.display='none';" +
                            "if(document.getElementsByClassName('player_viptips')[0])document.getElementsByClassName('player_viptips')[0].style.display='none';" +
                            "if(document.getElementsByClassName('iconfont-v3 v3-arr-down')[0])document.getElementsByClassName('iconfont-v3 v3-arr-down')[0].style.display='none';"+
                            "if(document.getElementsByClassName('iconfont-v3 v3-player')[0])document.getElementsByClassName('iconfont-v3 v3-player')[0].style.display='none';"+
                            "if(document.getElementsByClassName('go2back')[0])document.getElementsByClassName('go2back')[0].style.display='none';" +
                            "if(document.getElementsByClassName('history')[0])document.getElementsByClassName('history')[0].style.display='none';" +
                            "if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';" +
                            "if(document.getElementsByClassName('m_listarea')[4])document.getElementsByClassName('m_listarea')[4].style.display='none';" +
                            "if(document.getElementsByClassName('m_listarea')[5])document.getElementsByClassName('m_listarea')[5].style.display='none';" +
                            "if(document.getElementsByClassName('b-link')[0])document.getElementsByClassName('b-link')[0].style.display='none';" +
                            "if(document.getElementsByClassName('b-link')[1])document.getElementsByClassName('b-link')[1].style.display='none';" +
                            "if(document.getElementsByClassName('m-link_area')[0])document.getElementsByClassName('m-link_area')[0].style.display='none';" +
                            "if(document.getElementsByClassName('clearfix b-btn_top')[0])document.getElementsByClassName('clearfix b-btn_top')[0].style.display='none';" +
                            "if(document.getElementsByClassName('copyright')[0])document.getElementsByClassName('copyright')[0].style.display='none';" +
                            "if(document.getElementsByClassName('mg-footer-copyright')[0])document.getElementsByClassName('mg-footer-copyright')[0].style.display='none';" +
                            "if(document.getElementsByClassName('nav-wrap')[0])document.getElementsByClassName('nav-wrap')[0].style.display='none';" +
                            "if(document.getElementsByClassName('video-area-bar fstp-mark')[0])document.getElementsByClassName('video-area-bar fstp-mark')[0].style.display='none';" +
                            "if(document.getElementsByClassName('mg-app-swip mg-app-swip-on')[0])document.getElementsByClassName('mg-app-swip mg-app-swip-on')[0].style.display='none';" +
                            "if(document.getElementsByClassName('video-about mg-stat')[0])document.getElementsByClassName('video-about mg-stat')[0].style.display='none';" +
                            "if(document.getElementsByClassName('video-comment')[0])document.getElementsByClassName('video-comment')[0].style.display='none';" +
                            "if(document.getElementsByClassName('m-vip-list')[0])document.getElementsByClassName('m-vip-list')[0].style.display='none';" +
                            "if(document.getElementsByClassName('ad-banner')[0])document.getElementsByClassName('ad-banner')[0].style.display='none';" +
                            "if(document.getElementsByClassName('ad-fixed-bar')[0])document.getElementsByClassName('ad-fixed-bar')[0].style.display='none';"+
                            "if(document.getElementsByClassName('privilege-wrap swiper-video-list')[0])document.getElementsByClassName('privilege-wrap swiper-video-list')[0].style.display='none';" +
                            "if(document.getElementsByClassName('privilege-btn')[0])document.getElementsByClassName('privilege-btn')[0].style.display='none';" +
                            "if(document.getElementsByClassName('vip-no-try')[0])document.getElementsByClassName('vip-no-try')[0].style.display='none';" +
                            "if(document.getElementsByClassName('clearfix mgui-long3-list').length>0){var list=document.getElementsByClassName('clearfix mgui-long3-list');if(list[0].getElementsByTagName('li').length>0){var obox=list[0].getElementsByTagName('li');for(var i = 0;i<(obox.length);i++){if(obox[i].getElementsByClassName('tips').length>0){var tips=obox[i].getElementsByClassName('tips');if(tips[0]!=null){if(obox[i]!=null)obox[i].remove();}}}}}"+
                            "if(document.getElementsByClassName('m-pic-list m-sliding-list').length>0){var blocks=document.getElementsByClassName('m-pic-list m-sliding-list');for(var j = 0;j<(blocks.length);j++){if(blocks[j].getElementsByTagName('li').length>0){var tabsitem=blocks[j].getElementsByTagName('li');for(var i = 0;i<(tabsitem.length);i++){if(tabsitem[i].getElementsByClassName('c-picicon c-picicon-vipType').length>0){var vipType=tabsitem[i].getElementsByClassName('c-picicon c-picicon-vipType');if(vipType[0]){vipType[0].style.display='none';}}if(tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-self').length>0){var vipType=tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-self');if(vipType[0]){vipType[0].style.display='none';}}if(tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-onlyPlay').length>0){var vipType=tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-onlyPlay');if(vipType[0]){vipType[0].style.display='none';}}}}}}"+
                            "if(document.getElementsByClassName('m-album-num clearfix').length>0){var blocks=document.getElementsByClassName('m-album-num clearfix');for(var j = 0;j<(blocks.length);j++){if(blocks[j].getElementsByTagName('div').length>0){var tabsitem=blocks[j].getElementsByTagName('div');for(var i = 0;i<(tabsitem.length);i++){if(tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip').length>0){var vipType=tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip');if(vipType[0]){if(tabsitem[i])tabsitem[i].style.display='none';}}}}}}"+
                            "if(document.getElementsByClassName('m-sliding-list').length>0){var blocks=document.getElementsByClassName('m-sliding-list');for(var j = 0;j<(blocks.length);j++){if(blocks[j].getElementsByTagName('div').length>0){var tabsitem=blocks[j].getElementsByTagName('div');for(var i = 0;i<(tabsitem.length);i++){if(tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip').length>0){var vipType=tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip');if(vipType[0]){if(tabsitem[i])tabsitem[i].style.display='none';}}}}}}"+
                            "if(document.getElementsByClassName('c-sortlist-item').length>0){var list=document.getElementsByClassName('c-sortlist-item');for(var i = 0;i<(list.length);i++){if(list[i].innerHTML.indexOf('\u4ed8\u8d39')>=0)list[i].style.display='none';}}"+//分类中的vip标签

                            "if(document.getElementsByClassName('head-nav clearfix').length>0){var list=document.getElementsByClassName('head-nav clearfix');if(list[0].getElementsByTagName('li').length>0){var liitem=list[0].getElementsByTagName('li');if(liitem[0])liitem[0].style.display='none';}}"+
                            "if(document.getElementsByClassName('layout layout-discuss').length>0){var list=document.getElementsByClassName('layout layout-discuss');for(var i = 0;i<(list.length);i++){if(list[i])list[i].style.display='none';}}"+
                            "if(document.getElementsByClassName('layout layout_ads').length>0){var list=document.getElementsByClassName('layout layout_ads');for(var i = 0;i<(list.length);i++){if(list[i])list[i].style.display='none';}}"+

                             "if(document.getElementsByClassName('swiper-video-list video-select-num').length>0){var list=document.getElementsByClassName('swiper-video-list video-select-num');if(list[0].getElementsByTagName('li').length>0){var liitem=list[0].getElementsByTagName('li');for(var i = 0;i<(liitem.length);i++){if(liitem[i].getElementsByClassName('tips').length>0)liitem[i].style.display='none';}}}"+
                            "if(document.getElementsByClassName('mod_list_slider mod_list_episodes').length>0){var list=document.getElementsByClassName('mod_list_slider mod_list_episodes');if(list[0].getElementsByTagName('li').length>0){var liitem=list[0].getElementsByTagName('li');for(var i = 0;i<(liitem.length);i++){if(liitem[i].getElementsByClassName('item_imgtag').length>0)liitem[i].style.display='none';}}}"+
                            "if(document.getElementsByClassName('footer clearfix')[0])document.getElementsByClassName('footer clearfix')[0].style.display='none';" +
                            "if(!document.getElementsByClassName('mwc_icon_search1')[0]){var oLi=document.createElement('a');var oA=document.createElement('img');oLi.setAttribute('href','http://m.mgtv.com/search/?dq=');oA.setAttribute('class','mwc_icon_search1');oA.setAttribute('src','http://images.example/sousuo.png');oLi.appendChild(oA);if(document.getElementsByClassName('head-nav clearfix')[0]){var obox=document.getElementsByClassName('head-nav clearfix')[0];obox.appendChild(oLi);}}"+

                            "}";
                    view.loadUrl(javascript);
                    // Each tick walks the whole selector list above.
                    view.loadUrl("javascript:setInterval(hideOther,500);");
                }
            }
            if (subhttpurl!=null) {
                if (subhttpurl.contains("m.fun.tv")) {
                    // Hides navigation, footer and badge elements, and hides list items that
                    // contain a badge. On every tick it overwrites the inner HTML of the first
                    // element with class top with a fixed escaped string.
                    String javascript = "javascript:function hideOther() {" +
                            "if(document.getElementsByClassName('f-fl i-back f-pdlr-15 j-history-back')[0])document.getElementsByClassName('f-fl i-back f-pdlr-15 j-history-back')[0].style.display='none';"+
                            "if(document.getElementsByClassName('g-nav')[0])document.getElementsByClassName('g-nav')[0].style.display='none';" +
                            "if(document.getElementsByClassName('g-ban-client z-app-head hidden')[0])document.getElementsByClassName('g-ban-client z-app-head hidden')[0].style.display='none';"+
                            "if(document.getElementsByClassName('g-ft m-footer')[0])document.getElementsByClassName('g-ft m-footer')[0].style.display='none';" +
                            "if(document.getElementsByClassName('m-gotop z-10')[0])document.getElementsByClassName('m-gotop z-10')[0].style.display='none';"+
                            "if(document.getElementsByClassName('m-a-banner-wrap f-mgb')[0])document.getElementsByClassName('m-a-banner-wrap f-mgb')[0].style.display='none';" +
                            "if(document.getElementsByClassName('bottom')[0])document.getElementsByClassName('bottom')[0].style.display='none';" +
                            "if(document.getElementsByClassName('i-logosvg')[0])document.getElementsByClassName('i-logosvg')[0].style.display='none';" +
                            "if(document.getElementsByClassName('icons-app')[0])document.getElementsByClassName('icons-app')[0].style.display='none';" +
                            "if(document.getElementsByClassName('i-uniE904 f-pdlr-10')[0])document.getElementsByClassName('i-uniE904 f-pdlr-10')[0].style.display='none';" +
                            "if(document.getElementsByClassName('m-a-banner-wrap f-mgb')[0])document.getElementsByClassName('m-a-banner-wrap f-mgb')[0].style.display='none';" +
                            "if(document.getElementsByClassName('vip-tip')[0])document.getElementsByClassName('vip-tip')[0].style.display='none';"+
                            "if(document.getElementsByClassName('i-4 f-pdlr-8')[0])document.getElementsByClassName('i-4 f-pdlr-8')[0].style.display='none';"+
                            "if(document.getElementsByClassName('ico-vip').length>0){var list=document.getElementsByClassName('ico-vip');for(var i = 0;i<(list.length);i++){if(list[i])list[i].style.display='none';}}"+
                            "if(document.getElementsByClassName('j-item torr-item').length>0){var list=document.getElementsByClassName('j-item torr-item');for(var i = 0;i<(list.length);i++){if(list[i].getElementsByClassName('ico-vip').length>0){var vip=list[i].getElementsByClassName('ico-vip');if(vip[0])list[i].style.display='none';}}}"+
                            "if(document.getElementsByClassName('top').length>0){var top=document.getElementsByClassName('top');var str = top[0].innerHTML;var str1 = str.replace('\u4f1a\u5458\u8df3\u8fc7\u5e7f\u544a','');top[0].innerHTML='\u5e7f\u544a\u5b8c\u540e\u5373\u53ef\u64ad\u653e';}"+
                            "}";
                    view.loadUrl(javascript);
                    // 500 ms timer, like most sites.
                    view.loadUrl("javascript:setInterval(hideOther,500);");
                }
            }
        }


       /**
        * Poster shown while a video element has no frame to display; decoding once avoids a bitmap
        * decode on every later request.
        */
       @Override
        public Bitmap getDefaultVideoPoster() {
            if (xdefaultvideo == null) {
                xdefaultvideo =
                        BitmapFactory.decodeResource(getResources(), R.drawable.videoicon);
            }
            return xdefaultvideo;
        }

       @Override
       public View getVideoLoadingProgressView()
       {
            return xprogressvideo;
       }
        /**
         * Enters fullscreen: forces landscape, hides the WebView, and places the supplied video
         * view in videoview. Only one custom view is held at a time, and a second request while
         * one is shown is declined at once through its own callback. The orientation change and
         * the hiding run before that check, so they happen in either case.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//强制为横屏
            videowebview.setVisibility(View.GONE);
            // if a view already exists then immediately terminate the new one
            if (xCustomView != null) {
                // Declining through the new callback tells the WebView this view will not be
                // shown, and the existing one stays in place.
                callback.onCustomViewHidden();
                return;
            }
            // add the video view to the parent
            videoview.addView(view);
            // The view and callback are stored together because onHideCustomView needs both, one
            // to detach the view and the other to notify the WebView.
            xCustomView = view;
            xCustomViewCallback = callback;
            // make it visible
            videoview.setVisibility(View.VISIBLE);
          }

        /**
         * An empty override; page titles are ignored.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {

        }

        /**
         * Leaves fullscreen in the reverse order of onShowCustomView: portrait, detach the view,
         * clear the field, notify the WebView, show the page. It returns at once when nothing is
         * shown, so the back-key path can call it without checking first.
         */
        @Override
        public void onHideCustomView() {
            if (xCustomView == null)// 不是全屏播放状态
                return;
            // Portrait is set outright; the orientation in use before fullscreen is not restored.
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            xCustomView.setVisibility(View.GONE);
            // Remove the custom view from its container.
            videoview.removeView(xCustomView);
            // Cleared before the callback runs, so inCustomView already reports false while the
            // WebView handles the exit.
            xCustomView = null;

            // The container is hidden only after its child is removed.
            videoview.setVisibility(View.GONE);
            // Tells the WebView that fullscreen has ended so it can return the video to the page.
            xCustomViewCallback.onCustomViewHidden();
            // The WebView was hidden in onShowCustomView; it is shown again last, once the
            // container is out of the way.
            videowebview.setVisibility(View.VISIBLE);
        }

    }
   /**
    * Base client for the fragment's WebView: it filters resource requests through ADFilterTool and
    * refuses some navigations.
    */
   public  class xWebViewClient extends WebViewClient {
       /**
        * The last replacement response built for a filtered image; it is also returned when
        * opening the asset fails.
        */
       WebResourceResponse response;


       /**
        * Three outcomes per request: a matched image gets a local asset, any other matched address
        * gets an empty response, and everything else gets the default handling. Matching uses the
        * lowercased URL, so the filter rules only ever see lowercase input.
        */
       @Override
       public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
           String temp = url.toLowerCase();
           if (ADFilterTool.hasAdImage(mActivity, temp)) {
               try {
                   // replacementImage names an asset; the opened stream goes into the response,
                   // and the WebView reads it in place of the network image.
                   InputStream localCopy = mActivity.getAssets().open(ADFilterTool.replacementImage);
                   response = new WebResourceResponse("image/png", "UTF-8", localCopy);
               } catch (IOException e) {
                   e.printStackTrace();
               }
               // If the open failed, response still holds its previous value, which is null until
               // a first image has been replaced; a null return makes the WebView load the
               // original request.
               return response;
           } else if (ADFilterTool.hasAd(mActivity, temp)) {
               // A response with null MIME type, encoding and data gives the page nothing for this
               // request instead of a network fetch.
               return new WebResourceResponse(null, null, null);
           } else {
               // The default implementation of this overload returns null, which means the WebView
               // loads the request normally.
               return super.shouldInterceptRequest(view, temp);
           }
       }

       /**
        * Returning true stops the WebView from loading the URL, and false lets it load in place.
        * Three fixed addresses and any scheme other than http and https are refused, so a link
        * such as intent: or an app-specific scheme is dropped rather than opened.
        */
       @Override
       public boolean shouldOverrideUrlLoading(WebView view, String url) {
           // A null URL is left to the WebView.
           if(url == null) return false;
           try {
               // The first test matches anywhere in the address and the other two only as
               // prefixes, so those two catch their pages only under the scheme written here.
               if(url.contains("cashier.iqiyi.com/cashier/cashier/cashier.html")|| url.startsWith("https://jcyjzx.com/wwxx/1207ywsb.html")||url.startsWith("http://www.yygjuu.club/hmwwxx/"))
               {
                   return true;
               }
               // Checked after the fixed list; any address that remains must use http or https to
               // load.
               if(!url.startsWith("https://") && !url.startsWith("http://"))
               {
                   return true;
               }
           }catch (Exception e)
           {
               // Any exception during the checks refuses the navigation.
               return true;
           }
           // Reached only for http and https addresses that are not on the refused list.
           return false;
       }


   }
    /**
     * Quit confirmation, shown when back has no fullscreen video to close and no history to go
     * back to.
     */
    private void Quitdialog() {
        // Inflated with a null root, so layout parameters on the layout's root element are not
        // applied at this point.
        View quitdialog_view=getLayoutInflater().inflate(R.layout.quitdialog_layout, null);
        mQuitDialog=new QuitDialog(getActivity(), 0, 0, quitdialog_view,R.style.MyUsualDialog,
                new QuitDialog.LeaveMyDialogListener() {
                    public void onClick(View view) {
                        // The listener compares the clicked view's id; only the two ids below act,
                        // and a click on anything else does nothing.
                        switch (view.getId()) {
                            case R.id.textView_canel:   //取消
                                // Closes the dialog and leaves the screen as it was.
                                mQuitDialog.cancel();
                                break;
                            case R.id.textview_ok:
                                // System.exit ends the whole process at once, without the normal
                                // activity finish.
                                System.exit(0);
                                break;
                        }
                    }
                });
        // Not cancelable, so the back key and outside touches leave it open; the cancel button is
        // the only way to close it without quitting.
        mQuitDialog.setCancelable(false);
        mQuitDialog.show();
    }
    /**
     * Double-press exit. A press more than 2000 ms after the last recorded one shows a toast and
     * records its time, and a press within 2000 ms finishes the activity. For example, with
     * exitTime 0, a press at 10000 shows the toast and sets exitTime to 10000; a press at 11500
     * gives 1500, not above 2000, so finish runs.
     */
    public void exit(){
        if(System.currentTimeMillis()-exitTime>2000){
            Toast.makeText(mActivity,"再按一次退出程序",Toast.LENGTH_SHORT).show();
            // Only the toast press updates the stored time, so the 2000 ms window is counted from
            // the toast.
            exitTime=System.currentTimeMillis();
        }else{
            mActivity.finish();
        }
    }
}
