/*
 * Binder IPC contract for asking a download service to fetch a file, in the same process or across
 * processes. Stub is the receiving side: onTransact reads the transaction code, checks the
 * interface token, unpacks the arguments in a fixed order and calls the matching abstract method.
 * Proxy is the calling side: it packs the same arguments in the same order and blocks in transact
 * until the reply comes back. asInterface picks between the two. A call reaches the service object
 * directly when it lives in the caller's process, and goes through a Proxy otherwise.
 */
package tv.douyu.framework;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Only downNewFile and downGameFile carry work; basicTypes is part of the contract but its
 * implementation in the service is empty.
 */
public interface IDouyuDownService extends android.os.IInterface {
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements tv.douyu.framework.IDouyuDownService {
        /**
         * Every Proxy call writes this string as its interface token, and onTransact checks it
         * with enforceInterface, so both sides must hold the identical value.
         */
        private static final java.lang.String DESCRIPTOR = "tv.douyu.framework.IDouyuDownService";

        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface return it directly inside the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an tv.douyu.framework.IDouyuDownService interface,
         * generating a proxy if needed.
         */
        public static tv.douyu.framework.IDouyuDownService asInterface(android.os.IBinder obj) {
            // A null binder yields null, so callers must check the result before use.
            if ((obj == null)) {
                return null;
            }
            // A non-null local interface means the Stub lives in this process; the direct cast
            // skips parceling entirely. Any other binder is wrapped in a Proxy that marshals each
            // call.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof tv.douyu.framework.IDouyuDownService))) {
                return ((tv.douyu.framework.IDouyuDownService) iin);
            }
            return new tv.douyu.framework.IDouyuDownService.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Framework-level query for the interface name; it is answered with the descriptor
                // and needs no token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_basicTypes: {
                    // Rejects a parcel whose leading token is not DESCRIPTOR before any argument
                    // is read.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    long _arg1;
                    _arg1 = data.readLong();
                    boolean _arg2;
                    // Booleans travel as ints: the Proxy writes 1 or 0, and any nonzero value
                    // reads back as true.
                    _arg2 = (0 != data.readInt());
                    float _arg3;
                    _arg3 = data.readFloat();
                    double _arg4;
                    _arg4 = data.readDouble();
                    java.lang.String _arg5;
                    _arg5 = data.readString();
                    this.basicTypes(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_downNewFile: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    // Reads path, notificationId and title in exactly the order the Proxy wrote
                    // them; swapping two reads would misparse the parcel.
                    _arg0 = data.readString();
                    int _arg1;
                    _arg1 = data.readInt();
                    java.lang.String _arg2;
                    _arg2 = data.readString();
                    this.downNewFile(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_downGameFile:{
                	data.enforceInterface(DESCRIPTOR);
                	java.lang.String _arg0;
                    _arg0 = data.readString();
                    int _arg1;
                    _arg1 = data.readInt();
                    java.lang.String _arg2;
                    _arg2 = data.readString();
                    int _result = this.downGameFile(_arg0,_arg1,_arg2);
                    // The exception header is written first and the int result after it, because
                    // the Proxy calls readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
            }
            // Codes not handled here fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side marshaller. Each method obtains two pooled parcels, writes the token and
         * arguments, makes a synchronous transact, lets readException rethrow whatever the remote
         * side reported, and recycles both parcels.
         */
        private static class Proxy implements tv.douyu.framework.IDouyuDownService {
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
            public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, java.lang.String aString) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // Must be the first write so that enforceInterface on the other side finds the
                    // token at the start of the parcel.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(anInt);
                    _data.writeLong(aLong);
                    _data.writeInt(((aBoolean) ? (1) : (0)));
                    _data.writeFloat(aFloat);
                    _data.writeDouble(aDouble);
                    _data.writeString(aString);
                    // Flags 0 make this a two-way call that waits for the reply parcel.
                    mRemote.transact(Stub.TRANSACTION_basicTypes, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void downNewFile(String path, int notificationId, String title) throws RemoteException {
            	android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(path);
                    _data.writeInt(notificationId);
                    _data.writeString(title);
                    mRemote.transact(Stub.TRANSACTION_downNewFile, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }	
            }

			@Override
			public int downGameFile(String path, int notificationId, String title) throws RemoteException {
				 android.os.Parcel _data = android.os.Parcel.obtain();
	             android.os.Parcel _reply = android.os.Parcel.obtain();
	             int _result;
	             try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(path);
                    _data.writeInt(notificationId);
                    _data.writeString(title);
                    mRemote.transact(Stub.TRANSACTION_downGameFile, _data, _reply, 0);
                    _reply.readException();
                    // Read only after readException, which matches the Stub writing
                    // writeNoException before writeInt.
                    _result = _reply.readInt();
	             } finally {
	                    _reply.recycle();
	                    _data.recycle();
	             }
	             return _result;
			}
        }

        /**
         * Transaction codes are offsets from FIRST_CALL_TRANSACTION and must match between Proxy
         * and Stub; renumbering one side alone would route a call to the wrong case.
         */
        static final int TRANSACTION_basicTypes = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_downNewFile = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_downGameFile = (IBinder.FIRST_CALL_TRANSACTION + 2);

    }

    public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, java.lang.String aString) throws android.os.RemoteException;
    public void downNewFile(String path, int notificationId, String title) throws RemoteException;
    public int downGameFile(String path, int notificationId, String title) throws RemoteException;
}
