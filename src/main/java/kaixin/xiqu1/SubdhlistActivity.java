package kaixin.xiqu1;

/**
 * The other list screen, opened by UIHelper.startsubdhlistActivity; it shows the same way.
 */
public class SubdhlistActivity extends SublistActivity {
}
