/*
 * Wraps a single-process DataStore and passes every call to it except updateData, which freezes
 * each transformed Preferences before it is stored.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.core.SingleProcessDataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PreferenceDataStore(
    val delegate: SingleProcessDataStore<Preferences>
): DataStore<Preferences> by delegate {
    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
        // The transform must return a MutablePreferences, as edit does, or the cast throws
        // ClassCastException.
        return this.delegate.updateData { data ->
            val preferences = transform(data)
            // Freeze the result so it can no longer be modified once stored
            (preferences as MutablePreferences).frozen.set(true)
            preferences
        }
    }
}
