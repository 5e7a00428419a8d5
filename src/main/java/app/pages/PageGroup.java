/*
 * Groups bounds on one page mark with optional layout metadata and a flag; the longer constructors
 * chain to the one- or two-argument forms, then override items and flagged.
 */
package app.pages;

import app.geometry.Bounds;
import app.meta.LayoutMeta;

import java.util.ArrayList;
import java.util.List;

public class PageGroup {

    /**
     * Starts as an empty list; a constructor replaces it only when given a non-null list, which is
     * then shared, not copied.
     */
    protected List<Bounds> items = new ArrayList<>();

    protected boolean flagged = false;

    protected PageMark page;

    protected LayoutMeta meta;

    public PageGroup(PageMark page) {
        this.page = page;
    }

    public PageGroup(PageMark page, LayoutMeta meta) {
        this.page = page;
        this.meta = meta;
    }

    public PageGroup(PageMark page, LayoutMeta meta, List<Bounds> items) {
        this(page, meta);
        if (items != null) {
            this.items = items;
        }
    }

    public PageGroup(PageMark page, LayoutMeta meta, List<Bounds> items, boolean flagged) {
        this(page, meta);
        if (items != null) {
            this.items = items;
        }
        this.flagged = flagged;
    }

    public PageGroup(PageMark page, boolean flagged) {
        this(page);
        this.flagged = flagged;
    }

    public PageMark getPage() {
        return this.page;
    }

    public List<Bounds> getItems() {
        return this.items;
    }

    public LayoutMeta getMeta() {
        return this.meta;
    }

    public boolean isFlagged() {
        return this.flagged;
    }

    @Override
    public String toString() {
        // Uses the page mark's text, so page must not be null.
        return this.page.toString();
    }
}
