/*
 * Abstract binder stub base for AccountStatusService, holding only a zero DEFAULT constant.
 */
package app.common;

import app.ipc.BinderStub;

public abstract class AccountServiceBase extends BinderStub implements AccountStatusService {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }
}
