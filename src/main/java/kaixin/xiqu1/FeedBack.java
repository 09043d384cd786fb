/*
 * Takes feedback text and, when it is not blank, opens a mail app with the text and subject filled
 * in. The address comes from the feedback_mail string.
 */
package kaixin.xiqu1;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 意见反馈: the text goes to a mail app.
 */
public class FeedBack extends Activity {
    private EditText mEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback);
        mEditText = findViewById(R.id.feedback_text);
        findViewById(R.id.feedback_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes text that is only spaces count as empty.
                String content = mEditText.getText().toString().trim();
                if (content.length() == 0) {
                    Toast.makeText(FeedBack.this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // ACTION_SENDTO with a mailto URI is offered only to mail apps.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_mail)));
                intent.putExtra(Intent.EXTRA_SUBJECT, "意见反馈");
                intent.putExtra(Intent.EXTRA_TEXT, content);
                // Throws ActivityNotFoundException if no app on the device handles the intent.
                startActivity(intent);
            }
        });
    }
}
