/*
 * Gets an identifier by binding to the Open Device identifier service in a fixed package and
 * reading it through OpenDeviceIdentifierProxy. loadIdentifier starts fetchIdentifier. That method
 * blocks until onServiceConnected passes the binder through a one-slot queue, stores the result in
 * the inherited oaid field for getIdentifier, and then unbinds.
 */
package device.identifier;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

import identifier.AppConfig;
import identifier.LoaderCallback;

import report.BlacklistManager;

/**
 * 通过绑定 Open Device 服务获取标识符的工具类
 */
public class ServiceIdentifierFetcher extends LoaderCallback {

    /**
     * Capacity one: the connection callback puts the binder in and fetchIdentifier takes it out. A
     * second put blocks until the slot is empty.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                binderQueue.put(iBinder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    @Override
    public String getIdentifier() {
        return oaid;
    }

    @Override
    public void loadIdentifier(AppConfig data) {
        fetchIdentifier();  // 启动获取
    }

    /**
     * 尝试 直接从 系统服务 获取标识符
     */
    public void fetchIdentifier() {
        try {
            Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
            intent.setPackage("com.huawei.hwid");
            // Flag 1 is BIND_AUTO_CREATE. If bindService returns false, nothing is read and oaid
            // keeps its previous value.
            if (context.bindService(intent, this.connection, 1)) {
                try {
                    // Waits with no timeout for the callback, which Android delivers on the main
                    // thread. Calling this from the main thread would therefore never return.
                    IBinder iBinder = this.binderQueue.take();
                    OpenDeviceIdentifierProxy linkedBlockingQueue =
                            new OpenDeviceIdentifierProxy(iBinder);
                    this.oaid = linkedBlockingQueue.readIdentifier();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Unbinds after a successful bind whether or not the read succeeded.
                    context.unbindService(this.connection);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failures from building the intent or binding are printed and also passed to
            // BlacklistManager's reportError.
            BlacklistManager.getInstance().reportError(e);
        }

    }
}
