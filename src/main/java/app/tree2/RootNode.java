package app.tree2;

import p6.a0_2;
import p6.f0_2;
import p6.o_2;
import p6.v_2;

public class RootNode extends BaseNode {

    public RootNode(f0_2 source, NodeOwner parent) {
        super(new o_2(), parent);
        o_2 x = (o_2) d();
        x.A0(v_2.th, v_2.hb);
        x.A0(v_2.rd, source.d().K());
        x.A0(v_2.gb, new a0_2(source.E()));
    }

    public RootNode(o_2 source, NodeOwner parent) {
        super(source, parent);
    }

    @Override
    public int getCount() {
        a0_2 c = ((o_2) d()).v0(v_2.gb);
        return c != null ? c.t0() : -1;
    }

    @Override
    public o_2 getMap() {
        return super.getMap();
    }
}
