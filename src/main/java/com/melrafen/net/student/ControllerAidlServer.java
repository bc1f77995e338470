/*
 * AIDL interface for talking to another app, written in the form aidl generates (Stub/Proxy).
 * The other side is the control app rjw.net.controllerapk (action rjw.net.controllerapk.action):
 * cmd is an operation code from CmdNumber, such as "1001"…"1006".
 */
package com.melrafen.net.student;

public interface ControllerAidlServer extends android.os.IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements com.melrafen.net.student.ControllerAidlServer {
        private static final java.lang.String DESCRIPTOR = "com.melrafen.net.student.ControllerAidlServer";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.melrafen.net.student.ControllerAidlServer interface,
         * generating a proxy if needed.
         */
        public static com.melrafen.net.student.ControllerAidlServer asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.melrafen.net.student.ControllerAidlServer))) {
                return ((com.melrafen.net.student.ControllerAidlServer) iin);
            }
            return new com.melrafen.net.student.ControllerAidlServer.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onServerDoCmd: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.onServerDoCmd(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.melrafen.net.student.ControllerAidlServer {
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
            public void onServerDoCmd(java.lang.String cmd) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(cmd);
                    mRemote.transact(Stub.TRANSACTION_onServerDoCmd, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        static final int TRANSACTION_onServerDoCmd = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    public void onServerDoCmd(java.lang.String cmd) throws android.os.RemoteException;
}
