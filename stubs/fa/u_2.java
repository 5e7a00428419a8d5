// Stand-in for an unidentified library type (obfuscated fa.u_2) the DI code only passes along.
package fa;

public class u_2 {

    public u_2(x8.b0_2 preferences) {
    }
}
