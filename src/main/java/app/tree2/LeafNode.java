package app.tree2;

import p6.a0_2;
import p6.f0_2;
import p6.o_2;

public class LeafNode extends BaseNode {

    public LeafNode(a0_2 source, NodeOwner parent) {
        super(source, parent);
    }

    public LeafNode(f0_2 source, NodeOwner parent) {
        super(new a0_2(source.E()), parent);
    }

    @Override
    public int getCount() {
        return ((a0_2) d()).t0();
    }

    @Override
    public o_2 getMap() {
        return super.getMap();
    }
}
