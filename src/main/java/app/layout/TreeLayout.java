/*
 * Subclass of iText's contextual positioning table that carries a class definition, a set of
 * integer IDs and, after setGroups is called, grouped positioning rules. The nested LayoutState
 * rule takes its class definition from the owning layout when it is constructed.
 */
package app.layout;

import java.util.List;
import java.util.Set;

import com.itextpdf.io.font.otf.ContextualPositionRule;
import com.itextpdf.io.font.otf.ContextualPositionTable;
import com.itextpdf.io.font.otf.OpenTypeFontTableReader;
import com.itextpdf.io.font.otf.OtfClass;
import com.itextpdf.io.font.otf.PosLookupRecord;

public class TreeLayout extends ContextualPositionTable {
    private OtfClass layoutConfig;
    private List<List<ContextualPositionRule>> groups;
    private Set<Integer> selectedIds;

    public TreeLayout(OpenTypeFontTableReader layoutContext, int index, Set<Integer> ids, OtfClass config) {
        super(layoutContext, index);
        this.selectedIds = ids;
        this.layoutConfig = config;
    }

    public void setGroups(List<List<ContextualPositionRule>> groups) {
        this.groups = groups;
    }


    public static class LayoutState extends ContextualPositionRule {
        private int[] weights;
        private PosLookupRecord[] items;
        private OtfClass config;

        /**
         * Keeps the given arrays by reference and reads the layout's class definition at this
         * moment.
         */
        public LayoutState(TreeLayout layout, int[] weights, PosLookupRecord[] items) {
            this.weights = weights;
            this.items = items;
            this.config = layout.layoutConfig;
        }
    }
}
