/*
 * A page group with a scale and a selected flag, set through with-methods that change this group
 * and return it for chaining.
 */
package app.pages;

import app.geometry.Bounds;
import app.meta.LayoutMeta;

import java.util.List;

public class StyledPageGroup extends PageGroup {

    private float scale;

    private boolean selected = false;

    /**
     * Passes items straight to PageGroup, so a null list leaves the group with a fresh empty list.
     */
    public StyledPageGroup(PageMark page, LayoutMeta meta, List<Bounds> items, boolean flagged) {
        super(page, meta, items, flagged);
    }

    /**
     * Shares the other's items list instead of copying it. Scale starts at 0 and selected at
     * false.
     */
    public StyledPageGroup(PageGroup other) {
        super(other.page, other.meta, other.items, other.flagged);
    }

    public float getScale() {
        return this.scale;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public StyledPageGroup withSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public StyledPageGroup withScale(float scale) {
        this.scale = scale;
        return this;
    }
}
