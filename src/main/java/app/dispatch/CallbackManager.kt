/*
 * Declares an empty interface in the dispatch package with no members.
 */
package app.dispatch

interface CallbackManager {
}
