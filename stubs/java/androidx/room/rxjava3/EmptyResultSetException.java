// Stand-in for Room's RxJava 3 support (androidx.room:room-rxjava3, not served here): a query for one row found none.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
