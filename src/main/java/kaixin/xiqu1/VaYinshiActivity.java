/*
 * Shows the privacy text on the shared text screen.
 */
package kaixin.xiqu1;

/**
 * 隐私政策.
 */
public class VaYinshiActivity extends EXieyiActivity {
    @Override
    protected int getTextId() {
        return R.string.yinsi_text;
    }
}
