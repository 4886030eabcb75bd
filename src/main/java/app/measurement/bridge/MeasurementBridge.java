/*
 * Implements MeasurementListener by forwarding every call to the i0_2 held in service. The posting
 * methods wrap their arguments and a trailing selector number in an o0_2, j0_2 or m0_2, hand it to
 * service.f and return nothing. The two variants of postString and of postEvent differ only in
 * that number, 0 or 1. Each string query creates its own T_2 holder and passes it to service.f
 * inside a p0 with mode 0, 1, 2 or 4. It then passes the value of holder.O together with
 * String.class to T_2.Q and casts the result. The remaining getters return service.a, b, d or e
 * directly.
 */
package app.measurement.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.p0;

import java.util.List;
import java.util.Map;

import measurement.MeasurementListener;

public final class MeasurementBridge implements MeasurementListener {

    /**
     * Set once by the constructor; each method copies it into a local before use.
     */
    public final i0_2 service;

    @Override
    public final void postStringAlt(String value) {
        i0_2 service = this.service;
        // Selector 1 is the only difference from postString, which builds the same o0_2 with 0.
        service.f(new o0_2(service, value, 1));
    }

    @Override
    public final void postBundle(Bundle bundle) {
        i0_2 service = this.service;
        service.f(new j0_2(service, bundle, 0));
    }

    @Override
    public final void postEvent(String first, String second, Bundle bundle) {
        i0_2 service = this.service;
        // Selector 0 is the only difference from postEventAlt, which passes 1.
        service.f(new m0_2(service, first, second, bundle, 0));
    }

    @Override
    public final long getLongValue() {
        i0_2 service = this.service;
        return service.b();
    }

    @Override
    public final int getIntValue(String value) {
        i0_2 service = this.service;
        return service.a(value);
    }

    @Override
    public final String queryStringMode2() {
        i0_2 service = this.service;
        // The holder created here is handed to the p0 and read again below, so each call works
        // with its own holder.
        T_2 holder = new T_2();
        service.f(new p0(service, holder, 2));
        // holder.O receives 500 here, as in modes 1 and 4, while mode 0 passes 50.
        return (String) T_2.Q(holder.O(500L), String.class);
    }

    // Waits a shorter time for its result than the other string queries.
    @Override
    public final String queryStringMode0() {
        i0_2 service = this.service;
        T_2 holder = new T_2();
        service.f(new p0(service, holder, 0));
        return (String) T_2.Q(holder.O(50L), String.class);
    }

    @Override
    public final String queryStringMode4() {
        i0_2 service = this.service;
        T_2 holder = new T_2();
        service.f(new p0(service, holder, 4));
        return (String) T_2.Q(holder.O(500L), String.class);
    }

    @Override
    public final List getList(String first, String second) {
        i0_2 service = this.service;
        return service.d(first, second);
    }

    @Override
    public final Map getMap(String first, String second, boolean flag) {
        i0_2 service = this.service;
        return service.e(first, second, flag);
    }

    @Override
    public final String queryStringMode1() {
        i0_2 service = this.service;
        T_2 holder = new T_2();
        service.f(new p0(service, holder, 1));
        return (String) T_2.Q(holder.O(500L), String.class);
    }

    @Override
    public final void postEventAlt(String first, String second, Bundle bundle) {
        i0_2 service = this.service;
        service.f(new m0_2(service, first, second, bundle, 1));
    }

    @Override
    public final void postString(String value) {
        i0_2 service = this.service;
        service.f(new o0_2(service, value, 0));
    }

    /**
     * The service is stored as given, so a null service makes the first listener call throw
     * NullPointerException.
     */
    public MeasurementBridge(i0_2 service) {
        this.service = service;
    }
}
