// Stand-in for Room's RxJava 3 support (androidx.room:room-rxjava3, not served here): a Single
// that runs the query on subscription; what it throws (e.g. EmptyResultSetException) goes to onError.
package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;
import java.util.concurrent.Callable;

public class RxRoom {
    private RxRoom() {}

    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
