package androidx.fragment.app;

/** Stand-in for Play services' BitmapDescriptor (a marker icon), under this obfuscated name. */
public final class t_2 {
    public final wrapper.BinderWrapper a;

    public t_2(wrapper.BinderWrapper icon) {
        this.a = icon;
    }
}
