/*
 * Edits preferences by copying the current map into an unfrozen MutablePreferences, running the
 * caller's transform on it, and returning it to updateData.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun DataStore<Preferences>.edit(
    transform: suspend (MutablePreferences) -> Unit
): Preferences {
    return updateData { MutablePreferences(
        it.asMap().toMutableMap(), false
    ).also { mutablePreferences ->
        transform(mutablePreferences)
    }}
}
