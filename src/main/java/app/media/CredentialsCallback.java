/*
 * Receives the result of a credentials request: either an error message, or the authorization and
 * user-agent header values.
 */
package app.media;

public interface CredentialsCallback {
    void onCredentialsRequestFailed(String errorMessage);

    void onCredentialsRequestSuccess(String authHeader, String userAgentHeader);
}
