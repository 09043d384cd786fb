/*
 * Shows the permissions text on the shared text screen.
 */
package kaixin.xiqu1;

/**
 * 全部权限说明.
 */
public class BQuanxianActivity extends EXieyiActivity {
    @Override
    protected int getTextId() {
        return R.string.quanxian_text;
    }
}
