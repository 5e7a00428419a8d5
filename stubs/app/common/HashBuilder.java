// Stand-in for iText 7 io's HashCode (AGPL, not used), renamed: builds a hash code from values.
package app.common;

public final class HashBuilder {

    private int hashCode = 1;

    public HashBuilder append(int value) {
        hashCode = hashCode * 31 + value;
        return this;
    }

    @Override
    public int hashCode() {
        return hashCode;
    }
}
