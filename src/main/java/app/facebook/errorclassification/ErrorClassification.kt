/*
 * Holds three maps from error code to an optional set of subcodes, grouped as other, transient and
 * login-recoverable. The companion keeps a lazily built shared default, created on first request.
 * The factory fills it with fixed transient and login-recoverable codes whose subcode sets are
 * null, and leaves otherErrors null. parseClassifications turns a JSON items array into the same
 * map shape the constructor takes.
 */
package app.facebook.errorclassification

import org.json.JSONObject

class ErrorClassification(
    otherErrors: HashMap<Int, Set<Int>?>?,
    transientErrors: HashMap<Int, Set<Int>?>?,
    loginRecoverableErrors: HashMap<Int, Set<Int>?>?,
    unused1: String?,
    unused2: String?,
    unused3: String?
) {
    /**
     * Keeps the passed HashMap instances as read-only Map views; later changes to those maps show
     * through here.
     */
    val otherErrors: Map<Int, Set<Int>?>? = otherErrors
    val transientErrors: Map<Int, Set<Int>?>? = transientErrors
    val loginRecoverableErrors: Map<Int, Set<Int>?>? = loginRecoverableErrors

    companion object ErrorClassificationFactory {
        @JvmField
        var defaultInstance: ErrorClassification? = null

        /**
         * Synchronized on the companion, so concurrent first calls build a single default.
         * defaultInstance is a public var, so assigning it replaces what this returns.
         */
        @Synchronized
        fun getDefaultErrorClassification(): ErrorClassification {
            if (defaultInstance == null) {
                defaultInstance = createDefaultErrorClassification()
            }
            return defaultInstance as ErrorClassification
        }

        fun createDefaultErrorClassification(): ErrorClassification {
            val transientErrors = hashMapOf<Int, Set<Int>?>(
                2 to null,
                4 to null,
                9 to null,
                17 to null,
                341 to null
            )
            val loginRecoverableErrors = hashMapOf<Int, Set<Int>?>(
                102 to null,
                190 to null,
                412 to null
            )
            // otherErrors is null here, so readers of that field must handle null.
            return ErrorClassification(
                null,
                transientErrors,
                loginRecoverableErrors,
                null,
                null,
                null
            )
        }

        /** Maps each non-zero "code" of the "items" array to its non-zero "subcodes", or to null if it has none. */
        fun parseClassifications(classificationData: JSONObject): HashMap<Int, Set<Int>?>? {
            val itemsArray = classificationData.optJSONArray("items")
            // A missing or empty items array yields null rather than an empty map.
            if (itemsArray == null || itemsArray.length() == 0) {
                return null
            }
            val map = HashMap<Int, Set<Int>?>()
            for (i in 0 until itemsArray.length()) {
                val item = itemsArray.optJSONObject(i) ?: continue
                val code = item.optInt("code")
                // optInt gives 0 for a missing or non-numeric code, so such items are skipped.
                if (code == 0) {
                    continue
                }
                val values = item.optJSONArray("subcodes")
                var subcodes: HashSet<Int>? = null
                // Subcodes [0, 5, 5] give {5}. A missing or empty array leaves null, while [0]
                // gives an empty set.
                if (values != null && values.length() > 0) {
                    subcodes = HashSet()
                    for (j in 0 until values.length()) {
                        val subcode = values.optInt(j)
                        if (subcode != 0) {
                            subcodes.add(subcode)
                        }
                    }
                }
                // A repeated code overwrites the earlier entry, so the last item with that code
                // wins.
                map[code] = subcodes
            }
            return map
        }
    }
}
