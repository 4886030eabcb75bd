/*
 * Carries an account-accessor binder, a ConnectionResult, a version and two flags across a Parcel
 * in the tagged-field layout that ParcelWriter writes. Equality compares the connection results
 * first. It then turns each side's binder into an IAccountAccessor and compares those with
 * ObjectUtils.equal. The accessor is the in-process object when the binder lives here, and a proxy
 * otherwise.
 */
package app.common;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.connection.ConnectionResult;
import app.creators.ParcelableCreator;
import app.parcelio.ParcelWriter;
import app.safeparcel.ParcelableBase;

public final class AccountAccessorParcel extends ParcelableBase {
    public static final Parcelable.Creator<AccountAccessorParcel> CREATOR = new ParcelableCreator(16);
    public final IBinder accountAccessor;
    public final boolean hasResolution;
    public final ConnectionResult connectionResult;
    public final int version;
    public final boolean saveDefault;

    public AccountAccessorParcel(int version, IBinder accountAccessor, ConnectionResult connectionResult, boolean saveDefault, boolean hasResolution) {
        this.version = version;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefault = saveDefault;
        this.hasResolution = hasResolution;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountAccessorParcel)) {
            return false;
        }
        AccountAccessorParcel accountAccessorParcel = (AccountAccessorParcel) obj;
        // connectionResult is dereferenced without a null check, so it must be non-null on this
        // object.
        if (!this.connectionResult.equals(accountAccessorParcel.connectionResult)) {
            return false;
        }
        IAccountAccessor accessor = null;
        IBinder iBinder = this.accountAccessor;
        // A null binder yields a null accessor, so two parcels that both lack a binder match on
        // this part.
        if (iBinder == null) {
            accessor = null;
        } else {
            int i = AccountAccessorStub.DEFAULT;
            // queryLocalInterface returns the in-process implementation when the binder belongs to
            // this process; otherwise the binder is wrapped in a proxy under the same descriptor.
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (iInterfaceQueryLocalInterface instanceof IAccountAccessor) {
                accessor = (IAccountAccessor) iInterfaceQueryLocalInterface;
            } else {
                accessor = new AccountAccessorProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 3);
            }
        }
        IBinder iBinder2 = accountAccessorParcel.accountAccessor;
        IAccountAccessor otherAccessor = null;
        if (iBinder2 != null) {
            int i = AccountAccessorStub.DEFAULT;
            IInterface iInterfaceQueryLocalInterface2 = iBinder2.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (iInterfaceQueryLocalInterface2 instanceof IAccountAccessor) {
                otherAccessor = (IAccountAccessor) iInterfaceQueryLocalInterface2;
            } else {
                otherAccessor = new AccountAccessorProxy(iBinder2, "com.google.android.gms.common.internal.IAccountAccessor", 3);
            }
        }
        // The resolved accessors, not the raw binders, decide the result once the connection
        // results match.
        return ObjectUtils.equal(accessor, otherAccessor);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The offset returned here is handed to finishObjectHeader at the end, closing the object
        // that fields 1 to 5 are written into.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each int field is preceded by a header with its field id and a size of 4, the byte
        // length of the int written next.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        // Fields 2 and 3 go through helper writers that take their field ids directly.
        ParcelWriter.writeIBinder(parcel, 2, this.accountAccessor);
        ParcelWriter.writeParcelable(parcel, 3, this.connectionResult, flags);
        ParcelWriter.writeHeader(parcel, 4, 4);
        // Booleans travel as int 1 or 0, so saveDefault is field 4 and hasResolution is field 5.
        parcel.writeInt(this.saveDefault ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.hasResolution ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
