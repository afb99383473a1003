package errors;

import android.os.RemoteException;

import c8.h_2;

import d8.z_2;

import java.io.IOException;
import java.util.Map;

import p5.c_2;

import q8.x_2;

import w8.b_2;

/**
 * Turns a remote error's code into a local exception type; the error's message is carried over.
 */
public abstract class RemoteErrorMapper {
    /**
     * Codes 1 to 3 map to UnsupportedOperationException, and 10000 to 10010 map to security,
     * argument, remote and IO exceptions; 10009 has no entry.
     */
    public static final Object exceptionsByCode = z_2.T(new h_2(1, x_2.a(UnsupportedOperationException.class)), new h_2(2, x_2.a(UnsupportedOperationException.class)), new h_2(3, x_2.a(UnsupportedOperationException.class)), new h_2(4, x_2.a(SecurityException.class)), new h_2(10000, x_2.a(SecurityException.class)), new h_2(10001, x_2.a(SecurityException.class)), new h_2(10002, x_2.a(IllegalArgumentException.class)), new h_2(10003, x_2.a(SecurityException.class)), new h_2(10004, x_2.a(SecurityException.class)), new h_2(10005, x_2.a(RemoteException.class)), new h_2(10006, x_2.a(IOException.class)), new h_2(10007, x_2.a(RemoteException.class)), new h_2(10008, x_2.a(RemoteException.class)), new h_2(10010, x_2.a(RemoteException.class)));

    public static final Exception toException(c_2 error) {
        Exception unsupportedOperationException;
        String str = error.f;
        // Any code not in the table falls through to UnsupportedOperationException, the same as
        // codes 1 to 3.
        b_2 exceptionClass = (b_2) ((Map) exceptionsByCode).get(error.e);
        if (exceptionClass != null) {
            if (exceptionClass.equals(x_2.a(SecurityException.class))) {
                unsupportedOperationException = new SecurityException(str);
            } else if (exceptionClass.equals(x_2.a(RemoteException.class))) {
                unsupportedOperationException = new RemoteException(str);
            } else if (exceptionClass.equals(x_2.a(IllegalArgumentException.class))) {
                unsupportedOperationException = new IllegalArgumentException(str);
            } else if (exceptionClass.equals(x_2.a(IOException.class))) {
                unsupportedOperationException = new IOException(str);
            } else {
                unsupportedOperationException = new UnsupportedOperationException(str);
            }
            return unsupportedOperationException;
        }
        return new UnsupportedOperationException(str);
    }
}
