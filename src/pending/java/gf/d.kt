/*
 * Overrides h to return a one-item list from e_2.a_2.a. It passes false when B's ordinal is 0,
 * true when it is 1, and returns an empty list otherwise.
 */
package gf

import if_.u_2
import wg.l_2

class d(
    storageManager: l_2,
    containingClass: b_2,
) : qg.e_2(storageManager, containingClass) {
    public override fun h(): List<u_2> = (b as b_2).run {
        when (B.ordinal) {
            0 ->
                listOf(
                    e_2.a_2.a(this, false)
                )
            1 ->
                listOf(
                    e_2.a_2.a(this, true)
                )
            else -> emptyList()
        }
    }
}
