/*
 * AIDL interface for talking to another program, in the form the aidl tool generates (Stub/Proxy).
 * The other side is the launcher rjw.net.launcher (action rjw.net.launcher.action): type "1" means
 * an interactive class (互动课堂) is going on, "0" that none is.
 */
package launcher.remote.aidl.service;

/**
 * One-method Binder interface: callers get an instance through Stub.asInterface, and the serving
 * side extends Stub and implements setHaveClass.
 */
public interface HaveClassAidlInterface extends android.os.IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements launcher.remote.aidl.service.HaveClassAidlInterface {
        /**
         * Proxy writes this string as the interface token and onTransact checks it with
         * enforceInterface, so both sides must use the same string or the call fails.
         */
        private static final java.lang.String DESCRIPTOR = "launcher.remote.aidl.service.HaveClassAidlInterface";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface
            // return it directly inside the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an launcher.remote.aidl.service.HaveClassAidlInterface interface,
         * generating a proxy if needed.
         */
        public static launcher.remote.aidl.service.HaveClassAidlInterface asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A non-null result means the binder is a local Stub, so calls go straight to it with
            // no parceling; otherwise a Proxy marshals each call.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof launcher.remote.aidl.service.HaveClassAidlInterface))) {
                return ((launcher.remote.aidl.service.HaveClassAidlInterface) iin);
            }
            return new launcher.remote.aidl.service.HaveClassAidlInterface.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                // INTERFACE_TRANSACTION is a descriptor query and is answered with the descriptor
                // alone.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_setHaveClass: {
                    // Reads follow the order Proxy wrote them: the token first, then the single
                    // string.
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.setHaveClass(_arg0);
                    // This status is what Proxy's readException reads back before returning.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes go to Binder, which handles the system transactions.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements launcher.remote.aidl.service.HaveClassAidlInterface {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void setHaveClass(java.lang.String type) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(type);
                    // Flags 0 make this a two-way call, so the calling thread blocks until the
                    // remote onTransact returns.
                    mRemote.transact(Stub.TRANSACTION_setHaveClass, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Both parcels come from a pool, and the finally block returns them even when
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Both sides derive this code the same way, so the methods must stay in the same order on
         * both ends.
         */
        static final int TRANSACTION_setHaveClass = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    public void setHaveClass(java.lang.String type) throws android.os.RemoteException;
}
