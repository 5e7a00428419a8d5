// Stand-in for an unidentified library type (obfuscated k9.a_2) the DI code only passes along.
package k9;

public class a_2 {

    public a_2() {
    }
}
