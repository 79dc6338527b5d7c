/*
 * Receives a lookup result: the success text or an error message.
 */
package in.ralmerio.mohit.hindistories.util.v;

public interface DictionaryCallback {
    void onSuccess(String translation);

    void onError(String errorMessage);
}
