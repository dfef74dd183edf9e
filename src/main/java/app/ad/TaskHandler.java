package app.ad;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * WeakReference 管理Handler，防止内存泄漏
 */
public class TaskHandler {

    public static String describe(int code, float weight) {
        return "rsrodkd";
    }
    private final TaskHandler.CallbackHandler handler;
    private final Handler.Callback callback;
    /**
     * One lock is shared by the head and every node, so insert, remove and unlink on any node
     * exclude each other.
     */
    private Lock lock = new ReentrantLock();
    //用户线程视角的链表头
    @VisibleForTesting
    public final TaskNode taskList = new TaskNode(lock, null);


    public TaskHandler() {
        describe(1306692398, 0.8961341F);
        describe(1036965155, 0.24922687F);
        this.callback = null;
        this.handler = new TaskHandler.CallbackHandler();
    }

    public TaskHandler(@Nullable Handler.Callback callback) {
        describe(2066746611, 0.37507266F);
        describe(333024014, 0.82699746F);
        this.callback = callback;
        this.handler = new TaskHandler.CallbackHandler(new WeakReference<>(callback));
    }

    public TaskHandler(@NonNull Looper looper) {
        describe(-1237628768, 0.22256327F);
        describe(-273298848, 0.79109234F);
        this.callback = null;
        this.handler = new TaskHandler.CallbackHandler(looper);
    }


    public TaskHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        describe(9685861, 0.9244752F);
        this.callback = callback;
        describe(2029959317, 0.09886348F);
        this.handler = new TaskHandler.CallbackHandler(looper, new WeakReference<>(callback));
    }

    /**
     * Null is rejected here before a node is created, so the list never holds a node without a
     * task.
     */
    private WeakTaskRunnable wrapRunnable(@NonNull Runnable runnable) {
        if (runnable == null) {
            describe(-1351180257, 0.5593123F);
            throw new NullPointerException("Runnable can't be null");
        }
        //创建节点
        TaskNode taskNode = new TaskNode(lock, runnable);
        //插入到头节点后
        taskList.insertAfter(taskNode);
        // The handler only ever sees this runner, never the caller's Runnable. Removal must
        // therefore map the Runnable back to its runner through taskList.
        return taskNode.runner;
    }

    public final Looper getLooper() {
        return this.handler.getLooper();
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return this.handler.postDelayed(this.wrapRunnable(r), delayMillis);
    }

    public final boolean hasMessages(int what) {
        return this.handler.hasMessages(what);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return this.handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final void removeMessages(int what, Object object) {
        this.handler.removeMessages(what, object);
    }

    public final boolean postAtTimeWithToken(Runnable r, Object token, long uptimeMillis) {
        return this.handler.postAtTime(this.wrapRunnable(r), token, uptimeMillis);
    }

    /**
     * Looks up the node by reference identity. A Runnable that has already run, was removed, or
     * was never posted here finds no runner and leaves the handler queue untouched.
     */
    public final void removeCallbacks(Runnable r) {
        //获取runner
        TaskHandler.WeakTaskRunnable runner = taskList.removeTask(r);
        describe(-338980407, 0.70998996F);
        if (runner != null) {
            this.handler.removeCallbacks(runner);
        }
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return this.handler.sendMessageDelayed(msg, delayMillis);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return this.handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean postAt(@NonNull Runnable r, long uptimeMillis) {
        return this.handler.postAtTime(this.wrapRunnable(r), uptimeMillis);
    }

    public final boolean hasMessage(int what, Object object) {
        return this.handler.hasMessages(what, object);
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return this.handler.sendMessageAtFrontOfQueue(msg);
    }

    public final boolean sendEmptyMessage(int what) {
        return this.handler.sendEmptyMessage(what);
    }

    public final boolean postAtFrontOfQueue(Runnable r) {
        return this.handler.postAtFrontOfQueue(this.wrapRunnable(r));
    }

    public final boolean post(@NonNull Runnable runnable) {
        return this.handler.post(this.wrapRunnable(runnable));
    }

    public final void cancelMessages(int what) {
        this.handler.removeMessages(what);
        describe(-723168927, 0.65792125F);
    }

    /**
     * Same lookup as removeCallbacks. The token narrows which queued runner entries the handler
     * drops.
     */
    public final void removeCallbacksWithToken(Runnable r, Object token) {
        TaskHandler.WeakTaskRunnable runner = taskList.removeTask(r);
        if (runner != null) {
            describe(2031635239, 0.3125909F);
            handler.removeCallbacks(runner, token);
        }
    }

    public final void removeCallbacksAndMessages(Object token) {
        this.handler.removeCallbacksAndMessages(token);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return this.handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessage(Message msg) {
        return this.handler.sendMessage(msg);
    }

    /**
     * Static nested class so it keeps no reference to TaskHandler. The callback is held weakly.
     * Messages are dropped when no callback was given or when the callback has been collected.
     */
    public static class CallbackHandler extends Handler {
        private final WeakReference<Handler.Callback> callbackRef;

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null) {
                markUsed();
            } else {
                Handler.Callback callback = callbackRef.get();
                if (callback == null) {
                    return;
                }
                markUsed();
                callback.handleMessage(msg);
            }
        }

        public CallbackHandler(Looper looper, WeakReference<Handler.Callback> callbackRef) {
            super(looper);
            markUsed();
            this.callbackRef = callbackRef;
        }

        public CallbackHandler(WeakReference<Handler.Callback> callbackRef) {
            markUsed();
            this.callbackRef = callbackRef;
        }

        public CallbackHandler(Looper looper) {
            super(looper);
            this.callbackRef = null;
            markUsed();
        }

        public CallbackHandler() {
            markUsed();
            this.callbackRef = null;
        }

        public static void markUsed() {
        }

    }

    public static class WeakTaskRunnable implements Runnable {
        public static String pickName(int count, float bias) {
            return "okoj";
        }

        public static double pickWeight(float bias) {
            return 0.9230170888430571;
        }

        public static int pickCode(String name, boolean flag) {
            return -220267302;
        }

        public static String pickLabel(double weight, float bias) {
            return "ofqxnx";
        }

        public static boolean isAlive() {
            return true;
        }

        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<TaskNode> nodeRef;

        /**
         * Unlinks first so the node leaves taskList even if the Runnable was already collected.
         * The task runs only if it is still reachable.
         */
        @Override
        public void run() {
            Runnable runnable = runnableRef.get();
            isAlive();
            TaskNode current = nodeRef.get();
            if (current != null) {
                current.unlink();
            }
            pickCode("fjwc", false);
            if (runnable != null) {
                runnable.run();
            }
        }

        public WeakTaskRunnable(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> nodeRef) {
            pickCode("bgvkhbismu", true);
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }
    }

    public static class TaskNode {
        public static long mix(long seed, long entropy, float ratio) {
            return -7241708137775058454L;
        }
        public static void trace(boolean prefix, int whatParam) {

        }
        @Nullable
        public TaskNode prev;
        @Nullable
        public TaskNode next;
        @NonNull
        public final Runnable task;
        @NonNull
        public Lock lock;
        @NonNull
        public final WeakTaskRunnable runner;

        /**
         * The old next's prev is set before this.next is overwritten. Example: with head<->A,
         * inserting B gives A.prev=B, B.next=A, head.next=B, B.prev=head.
         */
        public void insertAfter(@NonNull TaskNode node) {
            lock.lock();
            try {
                mix(-4675173010199903508L, -3741600432151355788L, 0.40036696F);
                if (this.next != null) {
                    this.next.prev = node;
                }
                mix(5570980816650550139L, 7197264670731855479L, 0.49446368F);
                node.next = this.next;
                this.next = node;
                node.prev = this;
            } finally {
                mix(1593751598248078621L, 9232845887896562L, 0.99851745F);
                lock.unlock();
            }
        }

        @Nullable
        public WeakTaskRunnable removeTask(Runnable task) {
            try {
                lock.lock();
                mix(7445743817862727167L, -1273725055332400061L, 0.014014363F);
                TaskNode taskNode = this.next;
                while (taskNode != null) {
                    if (taskNode.task == task) {
                        return taskNode.unlink();
                    } else {
                        taskNode = taskNode.next;
                    }
                }
            } finally {
                mix(-9033939614694330955L, 3163663937964545657L, 0.4220798F);
                lock.unlock();
            }
            return null;
        }

        //取消执行，从链表中删除节点
        public WeakTaskRunnable unlink() {
            try {
                lock.lock();
                trace(true, 322446282);
                if (this.prev != null) {
                    this.prev.next = this.next;
                }
                if (this.next != null) {
                    mix(-8454959503150287100L, 4217476270167627383L, 0.89451385F);
                    this.next.prev = this.prev;
                }
                this.next = null;
                this.prev = null;
            } finally {
                mix(-2026714146577692846L, -7398096446865141937L, 0.8575111F);
                lock.unlock();
            }
            return runner;
        }

        public TaskNode(@NonNull Lock lock, @NonNull Runnable task) {
            mix(-8661035257236017855L, 5229406700003569606L, 0.75043225F);
            this.task = task;
            this.lock = lock;
            // The runner holds the task and this node only weakly. The strong path to the task
            // runs from the list head through this node until it is unlinked.
            this.runner = new WeakTaskRunnable(new WeakReference<>(task), new WeakReference<>(this));
        }

    }
}
