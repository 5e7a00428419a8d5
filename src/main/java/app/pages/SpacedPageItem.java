/*
 * A page item that adds a spacing value, created fresh for each item and replaced, not merged, by
 * withSpacing, which returns the item for chaining.
 */
package app.pages;

import app.render.RenderNode;
import app.spacing.Spacing;

public class SpacedPageItem extends PageItem {

    protected Spacing spacing = new Spacing();

    public SpacedPageItem(int page, PageMark position, RenderNode content, RenderNode state) {
        super(page, position, content, state);
    }

    /**
     * Forwards the indices node to the five-argument PageItem constructor.
     */
    public SpacedPageItem(int page, PageMark position, RenderNode content, RenderNode state, RenderNode indices) {
        super(page, position, content, state, indices);
    }

    public Spacing getSpacing() {
        return this.spacing;
    }

    public SpacedPageItem withSpacing(Spacing spacing) {
        this.spacing = spacing;
        return this;
    }
}
