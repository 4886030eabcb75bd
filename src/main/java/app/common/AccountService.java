/*
 * Declares a binder interface that exposes an account accessor object and a version number.
 */
package app.common;

import android.os.IInterface;

import app.map.lifecycle.WrappedObject;

public interface AccountService extends IInterface {
    WrappedObject getAccountAccessor();

    int getVersion();
}
