/*
 * A page group built with only a page, plus a separate parent page mark.
 */
package app.pages;

public class ParentedPageGroup extends PageGroup {

    private PageMark parent;

    public ParentedPageGroup(PageMark page, PageMark parent) {
        super(page);
        this.parent = parent;
    }

    public PageMark getParent() {
        return this.parent;
    }
}
