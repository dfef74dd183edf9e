/*
 * Wraps a bound service's IBinder and makes one raw binder call to read an identifier string,
 * without a generated AIDL stub.
 */
package device.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Open Device的服务代理类
 */
public final class OpenDeviceIdentifierProxy implements IInterface {
    private IBinder remote;

    public OpenDeviceIdentifierProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * 直接读取 Open Device 服务返回的标识符
     * @return 标识符，请求失败时为 null
     */
    public String readIdentifier() {
        String identifier = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The interface token must match the descriptor that the service checks, or the call
            // fails.
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // Transaction code 1 with flags 0 is a synchronous call, so the reply is filled in
            // before transact returns.
            this.remote.transact(1, data, reply, 0);  // 直接请求
            // Rethrows any exception that the service wrote into the reply. That sends control to
            // the catch, which returns null.
            reply.readException();
            identifier = reply.readString();
        } catch (Throwable e) {
            // Both parcels are recycled on the failure path as well as the success path.
            data.recycle();
            reply.recycle();
            e.printStackTrace();
            return identifier;
        }

        data.recycle();
        reply.recycle();
        return identifier;
    }
}
