// Stand-in for iText 7 layout's LayoutResult (AGPL, not used), renamed: the result of laying out content.
package app.pages;

import app.render.RenderNode;

public class PageItem {

    public PageItem(int page, PageMark position, RenderNode content, RenderNode state) {
    }

    public PageItem(int page, PageMark position, RenderNode content, RenderNode state, RenderNode indices) {
    }
}
