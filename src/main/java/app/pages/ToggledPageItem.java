/*
 * A spaced page item with selected and enabled flags, both false until set.
 */
package app.pages;

import app.render.RenderNode;

public class ToggledPageItem extends SpacedPageItem {

    protected boolean selected;

    protected boolean enabled;

    public ToggledPageItem(int page, PageMark position, RenderNode content, RenderNode state) {
        super(page, position, content, state);
    }

    public ToggledPageItem(int page, PageMark position, RenderNode content, RenderNode state, RenderNode indices) {
        super(page, position, content, state, indices);
    }

    public boolean isSelected() {
        return this.selected;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * These setters return ToggledPageItem, so call them before the inherited withSpacing, which
     * narrows the chain to SpacedPageItem.
     */
    public ToggledPageItem withSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public ToggledPageItem withEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

}
