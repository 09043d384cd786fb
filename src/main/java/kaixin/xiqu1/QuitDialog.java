/*
 * A centered dialog with a cancel button and an OK button. Both clicks go to one listener, which
 * tells them apart by view id.
 */
package kaixin.xiqu1;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Asks whether to quit; button clicks are passed on to the listener.
 */
public class QuitDialog extends Dialog implements View.OnClickListener {

    private LeaveMyDialogListener listener;

    /**
     * The layout must contain textView_canel and textview_ok, or the lookups below return null.
     */
    public QuitDialog(Context context, int width, int height, View layout, int style, LeaveMyDialogListener listener) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Only the gravity is changed; the width and height arguments are not applied.
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        this.listener = listener;
        // Both buttons go through onClick below. The dialog never dismisses itself; the listener
        // must do that.
        layout.findViewById(R.id.textView_canel).setOnClickListener(this);
        layout.findViewById(R.id.textview_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
    }

    /**
     * Gets the clicked button's view, so the caller can branch on its id.
     */
    public interface LeaveMyDialogListener {
        public void onClick(View view);
    }
}
