/*
 * A spaced page item that can also hold child render nodes and an expanded flag; children stay
 * null until setChildren stores a list, by reference.
 */
package app.pages;

import java.util.List;

import app.render.RenderNode;

public class ListedPageItem extends SpacedPageItem {

    protected boolean expanded;

    private List<RenderNode> children;

    public ListedPageItem(int page, PageMark position, RenderNode content, RenderNode state) {
        super(page, position, content, state);
    }

    public ListedPageItem(int page, PageMark position, RenderNode content, RenderNode state, RenderNode indices) {
        super(page, position, content, state, indices);
    }

    public List<RenderNode> getChildren() {
        return this.children;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public void setChildren(List<RenderNode> children) {
        this.children = children;
    }

    /**
     * Returns ListedPageItem, so chain it before withSpacing, which returns the SpacedPageItem
     * type.
     */
    public ListedPageItem withExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }

}
