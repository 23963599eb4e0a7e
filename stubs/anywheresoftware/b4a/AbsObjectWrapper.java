// Stands in for B4A's runtime, which no registry serves: a small working replacement of the members
// that this app's code calls, written from its callers.
package anywheresoftware.b4a;

/** Holds the Android object that a B4A type wraps. */
public class AbsObjectWrapper<T> {
    private T object;

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }
}
