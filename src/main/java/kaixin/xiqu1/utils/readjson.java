package kaixin.xiqu1.utils;

/**
 * Named as a field's type in TuijianFragment; nothing reads JSON yet.
 */
public class readjson {
}
