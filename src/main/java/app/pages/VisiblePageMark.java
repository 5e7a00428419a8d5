/*
 * A page mark with a visibility flag that starts true and is left out of equals and hashCode.
 */
package app.pages;

import app.geometry.Bounds;

public class VisiblePageMark extends PageMark {

    protected boolean visible = true;

    public VisiblePageMark(int page, Bounds position) {
        super(page, position);
    }


    @Override
    public PageMark clone() {
        // The cast holds because Object.clone keeps the runtime class.
        VisiblePageMark mark = (VisiblePageMark) super.clone();
        mark.setVisible(this.visible);
        return mark;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
