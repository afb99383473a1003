/*
 * Turns an ErrorStatus into a Java exception that carries the status message. exceptionsByCode
 * maps each known error code to an exception class. toException looks up the status code in that
 * map and then builds an instance of the matching class. Any code missing from the map, and any
 * class the if-chain does not name, becomes UnsupportedOperationException.
 */
package errors;

import android.os.RemoteException;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.io.IOException;
import java.util.Map;

import androidx.health.platform.client.error.ErrorStatus;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

public abstract class RemoteErrorMapper {
    /**
     * Codes 1 to 3 map to UnsupportedOperationException; 4, 10000, 10001, 10003 and 10004 to
     * SecurityException; 10002 to IllegalArgumentException; 10006 to IOException; and 10005,
     * 10007, 10008 and 10010 to RemoteException. The field is typed Object, so readers must cast
     * it to Map.
     */
    public static final Object exceptionsByCode = MapsKt.mapOf(new Pair(1, Reflection.getOrCreateKotlinClass(UnsupportedOperationException.class)), new Pair(2, Reflection.getOrCreateKotlinClass(UnsupportedOperationException.class)), new Pair(3, Reflection.getOrCreateKotlinClass(UnsupportedOperationException.class)), new Pair(4, Reflection.getOrCreateKotlinClass(SecurityException.class)), new Pair(10000, Reflection.getOrCreateKotlinClass(SecurityException.class)), new Pair(10001, Reflection.getOrCreateKotlinClass(SecurityException.class)), new Pair(10002, Reflection.getOrCreateKotlinClass(IllegalArgumentException.class)), new Pair(10003, Reflection.getOrCreateKotlinClass(SecurityException.class)), new Pair(10004, Reflection.getOrCreateKotlinClass(SecurityException.class)), new Pair(10005, Reflection.getOrCreateKotlinClass(RemoteException.class)), new Pair(10006, Reflection.getOrCreateKotlinClass(IOException.class)), new Pair(10007, Reflection.getOrCreateKotlinClass(RemoteException.class)), new Pair(10008, Reflection.getOrCreateKotlinClass(RemoteException.class)), new Pair(10010, Reflection.getOrCreateKotlinClass(RemoteException.class)));

    public static final Exception toException(ErrorStatus error) {
        Exception exception;
        String message = error.getErrorMessage();
        // The int code is boxed to Integer, which matches the Integer keys the Pair constructors
        // produced, so lookups by value succeed.
        KClass exceptionClass = (KClass) ((Map) exceptionsByCode).get(error.getErrorCode());
        if (exceptionClass != null) {
            // The branch is chosen by KClass equality. For example, code 10006 finds the
            // IOException class and reaches new IOException(message). A class added to the table
            // but not named in this chain falls to the final else.
            if (exceptionClass.equals(Reflection.getOrCreateKotlinClass(SecurityException.class))) {
                exception = new SecurityException(message);
            } else if (exceptionClass.equals(Reflection.getOrCreateKotlinClass(RemoteException.class))) {
                exception = new RemoteException(message);
            } else if (exceptionClass.equals(Reflection.getOrCreateKotlinClass(IllegalArgumentException.class))) {
                exception = new IllegalArgumentException(message);
            } else if (exceptionClass.equals(Reflection.getOrCreateKotlinClass(IOException.class))) {
                exception = new IOException(message);
            } else {
                exception = new UnsupportedOperationException(message);
            }
            return exception;
        }
        // This covers codes with no table entry, such as 10009 or 0.
        return new UnsupportedOperationException(message);
    }
}
