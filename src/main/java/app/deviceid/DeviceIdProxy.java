/*
 * Client-side binder proxy that asks a remote device-id service for an identifier string through a
 * single Parcel transaction.
 */
package app.deviceid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class DeviceIdProxy implements IInterface {
    private IBinder remote;
    public DeviceIdProxy(IBinder binder) {
        remote = binder;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public String getDeviceId() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String result = null;
        try {
            data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
            remote.transact(0x01, data, reply, 0);
            // readException rethrows any error the service reported. The catch then turns that, or
            // any failed transact, into a null result.
            reply.readException();
            result = reply.readString();
        } catch (Throwable t) {
            t.printStackTrace();
            result = null;
        }
        // Both parcels are recycled on success and on failure, because the catch block does not
        // exit the method.
        reply.recycle();
        data.recycle();
        return result;
    }
}
