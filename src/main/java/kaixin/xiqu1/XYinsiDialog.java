/*
 * Shows a centered consent dialog whose text mixes gray plain passages with three tappable
 * phrases, each starting its own activity from the stored context. An ad is loaded into a
 * container in the layout when the dialog is created. Cancel and confirm taps are passed unchanged
 * to an optional listener, which tells them apart itself.
 */
package kaixin.xiqu1;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.express2.NativeExpressAD2;

import gdtong.Constants;

public class XYinsiDialog extends Dialog implements View.OnClickListener {

    private LeaveMyDialogListener listener;
    private FrameLayout mAdContainer;
    private NativeExpressAD2 mNativeExpressAD2;
    ViewGroup bannerContainer1;
    UnifiedBannerView bv;
    String posId;
    private Context mcontext;


    /**
     * Variant without a listener: button taps then do nothing, because onClick checks the listener
     * for null.
     */
    public XYinsiDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);



        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        mcontext = context;
    }
    /**
     * Content is set here, before onCreate runs on show, so the view lookups there find the
     * layout's children.
     */
    public XYinsiDialog(Context context, int width, int height, View layout, int style, XYinsiDialog.LeaveMyDialogListener listener) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        this.listener = listener;
        mcontext = context;
    }
    String text1,text2,text3;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView btnCancel = findViewById(R.id.textView_canel);
        TextView btnOk = findViewById(R.id.textview_ok);
        TextView mTextView = findViewById(R.id.mtextview);
        //===========广告
        mAdContainer = findViewById(R.id.express_2_ad_container);
        // Loads the ad through the activity held by ApplicationController, not through this
        // dialog's own context.
        new Constants(ApplicationController.getInstance().getmActivity(), mAdContainer).loadAd();
        text1="1，欢迎使用，我们非常重视您的个人信息和隐私保护。在使用此应用程序之前，请仔细阅读,";
        text2="《用户协议》";
        text3="《隐私政策》\n";
        String  text4="2，为了保证您的政策适用，在使用过程中，需要获取以下一些权限，访问网络，存储空间，设备信息，获取位置等权限。";
        String  text5="《全部权限说明》\n";
        String text6="这些权限本APP不会默认开启，只有用户同意并授权后才会生效；未经授权我们不会处理或泄露您的个人信息。";
        // Span ranges come from indexOf on this joined string. Since text1 opens it, start1 is 0
        // and start2 is text1.length().
        String str = text1+text2+"和"+text3+text4+text5+text6;
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);

        int start1 = str.indexOf(text1);
        int start2 = str.indexOf(text2);
        int start3 = str.indexOf(text3);
        int start5 = str.indexOf(text5);
        int start6 = str.indexOf(text6);

        // Clickable span whose onClick starts an activity in place of the default URL handling,
        // and updateDrawState paints it blue with no underline. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge out of the span.
        ssb.setSpan(new URLSpan("") {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mcontext,EXieyiActivity.class);
                mcontext.startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }

        }, start2, start2 + text2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Covers text3 including its trailing newline, so the tappable range runs up to the line
        // break.
        ssb.setSpan(new URLSpan("") {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mcontext,VaYinshiActivity.class);
                mcontext.startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }

        }, start3, start3 + text3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Same pattern for the third phrase, which starts BQuanxianActivity.
        ssb.setSpan(new URLSpan("") {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mcontext,BQuanxianActivity.class);
                mcontext.startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }

        }, start5, start5 + text5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Only the opening and closing passages are gray; text4 keeps the view's default color.
        ssb.setSpan(new ForegroundColorSpan(Color.GRAY), start1, start1 + text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.GRAY), start6, start6 + text6.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, the text view would not route taps to the clickable spans.
        mTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mTextView.setTextSize(14);

        mTextView.setText(ssb);
        btnCancel.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Both buttons go to the listener, if one was given, which tells them apart by view id.
        if (listener != null) {
            listener.onClick(v);
        }
    }

    /**
     * Receives the clicked view as is; implementers such as STabActivity switch on its id to tell
     * cancel from confirm.
     */
    public interface LeaveMyDialogListener {
        public void onClick(View view);
    }
}
