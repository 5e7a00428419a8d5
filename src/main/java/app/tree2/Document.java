package app.tree2;

import p6.b0_2;
import p6.d0_2;
import p6.n0_2;
import p6.o_2;
import p6.v_2;

public class Document extends d0_2<o_2> {

    public Document(String name) {
        this(new n0_2(name));
    }

    public Document(n0_2 name) {
        this(new o_2());
        putEntry(v_2.th, v_2.Fb);
        putEntry(v_2.Wb, name);
    }

    public Document(o_2 source) {
        super(source);
        k();
    }

    @Override
    protected boolean f() {
        return true;
    }

    public String getName() {
        n0_2 x = d().y0(v_2.Wb);
        return x != null ? x.x0() : null;
    }

    public o_2 getMap() {
        return getOrCreateMap(false);
    }

    public Document setMap(o_2 map) {
        return putEntry(v_2.Je, map);
    }


    private o_2 getOrCreateMap(boolean createIfNotExist) {
        o_2 x = d();
        x = x.r0(v_2.Je);
        if (createIfNotExist && x == null) {
            x = new o_2();
            putEntry(v_2.Je, x);
        }
        return x;
    }

    private Document putEntry(v_2 key, b0_2 value) {
        d().A0(key, value);
        l();
        return this;
    }
}
