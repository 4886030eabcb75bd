package wrapper;

/** Stand-in for Play services' IObjectWrapper under the name the parking screen uses. */
public interface BinderWrapper extends a3.a_2 {
}
