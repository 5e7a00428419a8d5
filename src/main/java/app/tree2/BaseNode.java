package app.tree2;

import p6.b0_2;
import p6.d0_2;
import p6.o_2;
import p6.t_2;
import p6.v_2;

public abstract class BaseNode extends d0_2<b0_2> implements NodeParent {

    protected NodeOwner parent;

    protected BaseNode(b0_2 source, NodeOwner parent) {
        super(source);
        this.parent = parent;
    }

    @Override
    protected boolean f() {
        return false;
    }

    public abstract int getCount();

    public t_2 getTable() {
        b0_2 s = null;
        if (d() instanceof o_2) {
            s = ((o_2) d()).m0(v_2.rd, false);
        }
        s = s != null ? s : parent.d().m0(v_2.rd, false);
        return s instanceof t_2 ? (t_2) s :
                s instanceof o_2 ? s.K() : null;
    }

    public o_2 getMap() {
        b0_2 t = getTable().t0();
        return t instanceof o_2 ? (o_2) t : null;
    }

    public NodeParent getParent() {
        return parent;
    }
}
