/*
 * ExecutionException whose message reports the remote API version and the minimum version a call
 * needed.
 */
package app.health.service;

import java.util.concurrent.ExecutionException;

public final class VersionMismatchException extends ExecutionException {
    public VersionMismatchException(int remoteVersion, int minVersion) {
        super("Version requirements for calling the method was not met, remoteVersion: " + remoteVersion + ", minVersion: " + minVersion);
    }
}
