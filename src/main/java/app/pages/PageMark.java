/*
 * A page number paired with position bounds, compared by exact class, page and Bounds.sameAs, and
 * cloned with its own copy of the bounds.
 */
package app.pages;

import app.common.HashBuilder;
import app.common.MessageFormatter;
import app.geometry.Bounds;

public class PageMark implements Cloneable {

    protected int page;

    protected Bounds position;

    public PageMark(int page, Bounds position) {
        this.page = page;
        this.position = position;
    }

    @Override
    public PageMark clone() {
        try {
            PageMark pageMark = (PageMark) super.clone();
            pageMark.position = this.position.clone();
            return pageMark;
        } catch (CloneNotSupportedException e) {
            // Not reached in practice, because the class implements Cloneable and Object.clone
            // does not throw for it.
            return null;
        }
    }

    public Bounds getPosition() {
        return this.position;
    }

    public int getPage() {
        return this.page;
    }

    public void setPosition(Bounds position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        // Because of the getClass comparison, a VisiblePageMark never equals a plain PageMark with
        // the same page and position.
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        } else {
            PageMark mark = (PageMark) obj;
            return this.page == mark.page && this.position.sameAs(mark.position);
        }
    }

    @Override
    public int hashCode() {
        HashBuilder hashCodeBuilder = new HashBuilder();
        hashCodeBuilder.append(this.page).append(this.position.hashCode());
        return hashCodeBuilder.hashCode();
    }

    @Override
    public String toString() {
        // For page 3 this yields the position text followed by ", page 3".
        return MessageFormatter.format("{0}, page {1}", this.position.toString(), this.page);
    }
}
