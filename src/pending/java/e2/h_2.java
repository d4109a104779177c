/*
 * Declares a two-argument method a, plus a nested interface whose a returns a j2.g_2.
 */
package e2;

public interface h_2 {
    Object a(i_2 p0, ke.d p1);

    interface a_2 {
        j2.g_2 a();
    }
}
