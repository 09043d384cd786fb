/*
 * Robolectric tests of the consent dialog that the launch activity shows at start. They cover
 * agreeing, disagreeing, the three links in its text, the hidden ad container, and the buttons of
 * a dialog built without a listener. launch() starts the app afresh each time and returns the
 * latest dialog. It also stores the new activity in a field, which the tests then use to check
 * window dimming and the activities that were started.
 */
package kaixin.xiqu1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class XYinsiDialogTest {
    /**
     * Set by launch(); each call replaces it, so checks after a second launch refer to the newer
     * activity.
     */
    private STabActivity activity;

    private Dialog launch() throws Exception {
        activity = (STabActivity) AppLaunch.launch(null).get();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void agreeingClosesTheDialogForGood() throws Exception {
        Dialog dialog = launch();
        assertTrue(dialog instanceof XYinsiDialog);
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.mtextview)).getText().toString().contains("《用户协议》和《隐私政策》"));
        // While the dialog is showing the activity window is dimmed to alpha 0.6; closing it
        // restores 1.0.
        assertEquals(0.6f, activity.getWindow().getAttributes().alpha, 0.001f);

        dialog.findViewById(R.id.textview_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1.0f, activity.getWindow().getAttributes().alpha, 0.001f);
        // The second launch returns the very same dialog, so it showed no new one: the agreement
        // holds across launches.
        assertEquals(dialog, launch());
    }

    @Test
    public void disagreeingClosesTheDialogUntilNextLaunch() throws Exception {
        Dialog dialog = launch();
        dialog.findViewById(R.id.textView_canel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1.0f, activity.getWindow().getAttributes().alpha, 0.001f);
        assertEquals("不同意会影响部分功能使用", ShadowToast.getTextOfLatestToast());

        Dialog next = launch();
        // Disagreeing is not remembered, so the next launch shows a new dialog instead of
        // returning the old one.
        assertNotSame(dialog, next);
        assertTrue(next.isShowing());
    }

    @Test
    public void eachLinkOpensItsTextScreen() throws Exception {
        TextView text = launch().findViewById(R.id.mtextview);
        Spanned spanned = (Spanned) text.getText();
        // The second and third link texts include their trailing newline, as they appear in the
        // dialog text; the three arrays are read in parallel by index i.
        String[] links = {"《用户协议》", "《隐私政策》\n", "《全部权限说明》\n"};
        Class<?>[] screens = {EXieyiActivity.class, VaYinshiActivity.class, BQuanxianActivity.class};
        int[] texts = {R.string.xieyi_text, R.string.yinsi_text, R.string.quanxian_text};
        for (int i = 0; i < links.length; i++) {
            int start = spanned.toString().indexOf(links[i]);
            // Exactly one ClickableSpan must cover each link's character range.
            ClickableSpan[] spans = spanned.getSpans(start, start + links[i].length(), ClickableSpan.class);
            assertEquals(1, spans.length);
            // Calling onClick on the span stands in for a tap on that link.
            spans[0].onClick(text);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            // The opened screen must show the string resource that matches the link, for example
            // R.string.yinsi_text for the second link.
            assertEquals(activity.getString(texts[i]), ((TextView) screen.findViewById(R.id.text_content)).getText().toString());
        }
    }

    @Test
    public void adContainerIsHiddenWithoutAd() throws Exception {
        assertEquals(View.GONE, launch().findViewById(R.id.express_2_ad_container).getVisibility());
    }

    @Test
    public void buttonsOfADialogWithoutListenerDoNotCrash() throws Exception {
        launch();
        // Built directly, this dialog gets no listener; launch() runs first only to supply the
        // activity. The test passes as long as neither click throws.
        XYinsiDialog dialog = new XYinsiDialog(activity, 0, 0, activity.getLayoutInflater().inflate(R.layout.yinsidialog_layout, null), R.style.MyUsualDialog);
        dialog.show();
        dialog.findViewById(R.id.textView_canel).performClick();
        dialog.findViewById(R.id.textview_ok).performClick();
    }
}
