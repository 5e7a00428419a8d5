// Stand-in for an unidentified library type (obfuscated x8.b0_2) the DI code only passes along.
package x8;

public class b0_2 {

    public b0_2(k9.a_2 source) {
    }
}
