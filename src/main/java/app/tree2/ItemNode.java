package app.tree2;

import p6.a0_2;
import p6.o_2;
import p6.v_2;
import r6.b_2;

public class ItemNode extends BaseNode {

    public ItemNode(o_2 source, NodeOwner parent) {
        super(source, parent);
    }

    public ItemNode(b_2 source, NodeOwner parent, int mcid) {
        super(new o_2(), parent);
        source.d().A0(v_2.eg, new a0_2(mcid));
        source.l();
        o_2 x = (o_2) d();
        x.A0(v_2.th, v_2.cc);
        x.A0(v_2.bc, source.d());
    }

    @Override
    public int getCount() {
        return -1;
    }

    @Override
    public o_2 getMap() {
        return super.getMap();
    }
}
