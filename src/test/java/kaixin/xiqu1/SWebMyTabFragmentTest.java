/*
 * Robolectric tests of the personal tab's rows: each row click must start its own screen, and
 * FeedBack must send mail only when there is text.
 */
package kaixin.xiqu1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SWebMyTabFragmentTest {
    private STabActivity activity;

    /**
     * Launches once per test and then reuses the activity. getNextStartedActivity removes the
     * intent from the queue, so each click is read on its own.
     */
    private Intent open(int row) throws Exception {
        if (activity == null) {
            activity = (STabActivity) AppLaunch.launch(null).get();
        }
        activity.findViewById(row).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        assertEquals(VaYinshiActivity.class.getName(), open(R.id.rl_me_yinshi).getComponent().getClassName());
        assertEquals(EXieyiActivity.class.getName(), open(R.id.rl_me_protocol).getComponent().getClassName());
        assertEquals(FeedBack.class.getName(), open(R.id.rl_me_feedback).getComponent().getClassName());
    }

    @Test
    public void feedbackGoesToMailOnlyWithText() throws Exception {
        // FeedBack is built from the row's own intent. With an empty box, the send button shows a
        // toast and starts nothing.
        FeedBack feedBack = Robolectric.buildActivity(FeedBack.class, open(R.id.rl_me_feedback)).setup().get();
        feedBack.findViewById(R.id.feedback_send).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedBack).getNextStartedActivity());

        ((EditText) feedBack.findViewById(R.id.feedback_text)).setText("希望多些越剧");
        // With text, a SENDTO mailto intent carries it as EXTRA_TEXT.
        feedBack.findViewById(R.id.feedback_send).performClick();
        Intent mail = shadowOf(feedBack).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + feedBack.getString(R.string.feedback_mail), mail.getDataString());
        assertEquals("希望多些越剧", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
