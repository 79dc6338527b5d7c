/*
 * Told after each config load attempt, whether or not it succeeded.
 */
package in.ralmerio.mohit.hindistories.e;

public interface RefreshListener {
    void refreshIfEmpty();
}
