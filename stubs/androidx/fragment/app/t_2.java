package androidx.fragment.app;

/** Stand-in for Play services' BitmapDescriptor (a marker icon); the map stand-in draws no icons. */
public final class t_2 {
    public t_2(wrapper.BinderWrapper icon) {
    }
}
