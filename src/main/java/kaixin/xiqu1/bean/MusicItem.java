/*
 * Serializable, so a list of items can travel as one intent extra.
 */
package kaixin.xiqu1.bean;

import java.io.Serializable;

/**
 * An item of a list screen.
 */
public class MusicItem implements Serializable {
    private String title;

    public MusicItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
