/*
 * Three-state result type. Loading and Failure carry nothing, while Success holds a mutable value
 * of type T.
 */
package app.network.connectivity;

public abstract class Resource<T> {

    public static final class Failure<T> extends Resource<T> {
    }

    public static final class Loading<T> extends Resource<T> {
    }

    public static final class Success<T> extends Resource<T> {
        public T value;
    }
}
