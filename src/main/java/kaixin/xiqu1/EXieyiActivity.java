/*
 * Shows one text resource in the activity_text layout. Subclasses choose the text by overriding
 * getTextId, and onCreate does the rest.
 */
package kaixin.xiqu1;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 用户协议. The other text screens share its layout and change only the text.
 */
public class EXieyiActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before text_content can be found.
        setContentView(R.layout.activity_text);
        ((TextView) findViewById(R.id.text_content)).setText(getTextId());
    }

    /**
     * Called from onCreate; each subclass returns its own string id here.
     */
    protected int getTextId() {
        return R.string.xieyi_text;
    }
}
