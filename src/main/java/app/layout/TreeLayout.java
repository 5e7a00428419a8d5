package app.layout;

import java.util.List;
import java.util.Set;

import v5.b_2;
import v5.c_2;
import v5.e0_2;
import v5.h0_2;
import v5.k0_2;

public class TreeLayout extends c_2 {
    private h0_2 layoutConfig;
    private List<List<b_2>> groups;
    private Set<Integer> selectedIds;

    public TreeLayout(e0_2 layoutContext, int index, Set<Integer> ids, h0_2 config) {
        super(layoutContext, index);
        this.selectedIds = ids;
        this.layoutConfig = config;
    }

    public void setGroups(List<List<b_2>> groups) {
        this.groups = groups;
    }


    public static class LayoutState extends b_2 {
        private int[] weights;
        private k0_2[] items;
        private h0_2 config;

        public LayoutState(TreeLayout layout, int[] weights, k0_2[] items) {
            this.weights = weights;
            this.items = items;
            this.config = layout.layoutConfig;
        }
    }
}
