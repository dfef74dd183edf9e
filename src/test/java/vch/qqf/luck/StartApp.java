package vch.qqf.luck;

import static android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND;
import static android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
import static android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
import static android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
import static android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start example, not a test: plays the host's part, the device's and the user's. It launches the manifest's
 * MAIN/LAUNCHER intent (after starting the manifest's content providers), follows the Activities that the app itself
 * starts and closes (a closed screen's result goes to the screen that asked for it, and the run goes on with the
 * screen below), prints what each screen and each dialog or pop-up over it shows and saves a PNG of it under
 * target/screens. A permission request is the system's dialog; a request another app would serve is printed. -Dtaps
 * (README "Start the app") is what the user does, in turn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> stack = new ArrayList<>(); // the screens, the top last
    private final Map<Object, Activity> askers = new HashMap<>(); // a screen or permission request: the screen that asked
    private final Deque<Intent> permissions = new ArrayDeque<>(); // the system's permission dialogs, the first shown
    private final Map<Object, String> toShow = new LinkedHashMap<>(); // screens (Activity) and dialogs (View) to show
    private final Set<View> printed = new HashSet<>(); // the dialogs and pop-ups already printed while they show
    private int screen;

    @Test
    public void start() throws Exception {
        System.out.println("backend: " + new server.Backend().start(0));
        List<String> taps = new ArrayList<>();
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (!tap.trim().isEmpty()) {
                taps.add(tap.trim());
            }
        }
        // Android starts the manifest's content providers with the process; Robolectric only on first use.
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        Activity hidden = null; // a screen saved while it hid its layout: saved again once it shows it
        String hiddenName = null;
        int toasts = 0;
        for (int step = 0; step < 100 && !stack.isEmpty(); step++) {
            settle();
            for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
                if (type(root) != TYPE_BASE_APPLICATION && root.isShown() && printed.add(root)) {
                    toShow.put(root, ++screen + "-" + windowName(root));
                }
            }
            printed.removeIf(root -> !root.isShown());
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("TOAST \"" + ShadowToast.getTextOfLatestToast() + "\"");
            }
            for (Map.Entry<Object, String> shown : toShow.entrySet()) {
                Activity activity = shown.getKey() instanceof Activity ? (Activity) shown.getKey() : null;
                View below = activity == null ? top().getWindow().getDecorView() : null; // a dialog's screen
                for (int i = 1; activity != null && activity.getWindow().isFloating() && i < stack.size(); i++) {
                    below = stack.get(i).get() == activity ? stack.get(i - 1).get().getWindow().getDecorView() : below;
                }
                show(activity != null ? activity.getWindow().getDecorView() : (View) shown.getKey(), below,
                        shown.getValue(), activity != null && activity.isFinishing());
                if (hidden != null && laidOut(hidden)) {
                    show(hidden.getWindow().getDecorView(), null, hiddenName, hidden.isFinishing());
                    hidden = null;
                }
                if (activity != null && !laidOut(activity)) {
                    hidden = activity;
                    hiddenName = shown.getValue();
                }
            }
            toShow.clear();
            // The host starts what the app asked for, and closes the screens that finished.
            Deque<ShadowActivity.IntentForResult> starts = new ArrayDeque<>();
            for (ShadowActivity.IntentForResult next; (next = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
                shadowOf(app).getNextStartedActivity(); // the same start, in Robolectric's other list
                starts.push(next); // Robolectric hands the latest first
            }
            boolean changed = !starts.isEmpty();
            for (ShadowActivity.IntentForResult next : starts) {
                start(next.intent, next.requestCode);
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity closed = stack.get(i).get();
                if (closed.isFinishing()) {
                    stack.remove(i).close();
                    Activity asker = askers.remove(closed);
                    if (asker != null && !asker.isDestroyed()) {
                        shadowOf(asker).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(),
                                shadowOf(closed).getResultIntent());
                    }
                    if (i == stack.size() && i > 0) {
                        if (!top().isFinishing()) {
                            stack.get(i - 1).resume();
                        }
                        toShow.put(top(), ++screen + "-" + top().getClass().getSimpleName()
                                + (asker != null ? "-with-result" : "-again"));
                    }
                    changed = true;
                }
            }
            if (!changed && !tap(taps)) {
                break;
            }
        }
        System.out.println(taps.isEmpty() ? "END" : "END: no screen shows what " + taps + " name");
    }

    /** What the host does with an Activity the app starts: its own screen, the system's dialog, or another app. */
    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        Activity asker = stack.isEmpty() ? null : top();
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            for (ActivityController<?> screen : stack) { // the screen that asked: not always the top
                ShadowActivity.PermissionsRequest asked = shadowOf(screen.get()).getLastRequestedPermission();
                if (asked != null && asked.requestCode == requestCode && Arrays.equals(asked.requestedPermissions, names)) {
                    asker = screen.get();
                }
            }
            System.out.println("SYSTEM DIALOG: " + asker.getClass().getSimpleName() + " asks for the permissions "
                    + Arrays.toString(names) + " [grant] [deny]");
            permissions.add(intent);
            askers.put(intent, asker);
            return;
        }
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0); // among the manifest's screens
        Class<? extends Activity> type = null;
        try {
            if (target != null && target.activityInfo.packageName.equals(app.getPackageName())) {
                type = (Class<? extends Activity>) Class.forName(target.activityInfo.name);
            }
        } catch (ClassNotFoundException e) {
            System.out.println("  " + target.activityInfo.name + " is not in the build yet");
        }
        if (type == null) {
            System.out.println("ANOTHER APP: the app asks for " + intent + (asker == null ? ""
                    : "; the run goes on with " + asker.getClass().getSimpleName()));
            if (requestCode >= 0 && asker != null) { // the user comes back from the other app
                shadowOf(asker).receiveResult(intent, Activity.RESULT_CANCELED, null);
            }
            return;
        }
        if (asker != null) {
            stack.get(stack.size() - 1).pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        stack.add(controller);
        if (requestCode >= 0) {
            askers.put(controller.get(), asker);
        }
        toShow.put(controller.get(), ++screen + "-" + type.getSimpleName());
    }

    /**
     * Takes the first of the taps that the user can do now; false if none. A view that the screen and the windows
     * over it do not show waits for a later screen or dialog, and the taps after it are tried meanwhile, up to the
     * next back or wait. grant and deny (and back) answer the system's permission dialog while it shows.
     */
    private boolean tap(List<String> taps) throws InterruptedException {
        for (int i = 0; i < taps.size(); i++) {
            String tap = taps.get(i);
            boolean answers = tap.equals("grant") || tap.equals("deny") || tap.equals("back") && !permissions.isEmpty();
            if (answers && !permissions.isEmpty()) {
                taps.remove(i);
                answer(tap.equals("grant"));
                return true;
            } else if (answers || !permissions.isEmpty()) {
                continue; // it waits for the system's dialog, or behind it
            } else if (tap.equals("back") || tap.startsWith("wait:")) {
                if (i > 0) {
                    return false;
                }
                taps.remove(0);
                View root = reachable().get(0);
                if (tap.equals("back")) {
                    System.out.println("  back");
                    root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                } else { // the user lets time pass: the real clock, which the app's own classes read, and the looper's
                    System.out.println("  wait " + tap.substring(5) + " s");
                    for (int second = 0; second < Integer.parseInt(tap.substring(5)); second++) {
                        Thread.sleep(1000);
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                    }
                }
                after(root, tap);
                return true;
            }
            String[] field = tap.startsWith("text:") ? new String[] {tap} : tap.split("=", 2);
            int id = app.getResources().getIdentifier(field[0], "id", app.getPackageName());
            for (View root : reachable()) {
                View view = find(root, v -> tap.startsWith("text:") ? v instanceof TextView
                        && ((TextView) v).getText().toString().equals(tap.substring(5)) : id != 0 && v.getId() == id
                        && (field.length == 1 || v instanceof TextView));
                if (view != null) {
                    taps.remove(i);
                    if (field.length == 2) {
                        System.out.println("  type " + field[1] + " into " + field[0]);
                        ((TextView) view).setText(field[1]);
                    } else {
                        View clickable = view; // the view, or the clickable view around the text
                        while (!clickable.isClickable() && clickable.getParent() instanceof View) {
                            clickable = (View) clickable.getParent();
                        }
                        System.out.println("  tap " + tap);
                        (clickable.isClickable() ? clickable : view).performClick();
                    }
                    after(root, tap.replace('/', '_'));
                    return true;
                }
            }
        }
        return false;
    }

    /** The user answers the system's permission dialog: the result goes to the screen that asked. */
    private void answer(boolean grant) {
        Intent request = permissions.poll();
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            shadowOf(app).grantPermissions(names);
        }
        System.out.println("  " + (grant ? "grant " : "deny ") + Arrays.toString(names));
        Activity asker = askers.remove(request);
        shadowOf(asker).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        toShow.put(asker, screen + "-" + asker.getClass().getSimpleName() + "-after-" + (grant ? "grant" : "deny"));
    }

    /** Shows the window again after the user's action, or the top screen if the window closed. */
    private void after(View root, String action) {
        Object window = root.isShown() && type(root) != TYPE_BASE_APPLICATION ? root : top();
        toShow.put(window, screen + "-" + (window == root ? windowName(root) : top().getClass().getSimpleName())
                + "-after-" + action);
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /**
     * The windows the user can reach, the topmost first: the dialogs and pop-ups over the top screen (its own, or
     * of no screen), down to the first that holds the touches below it, and the screen itself.
     */
    private List<View> reachable() {
        List<View> windows = new ArrayList<>(List.of(top().getWindow().getDecorView()));
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            Context owner = root.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (type(root) != TYPE_BASE_APPLICATION && root.isShown()
                    && (owner == top() || !(owner instanceof Activity))) {
                if ((((WindowManager.LayoutParams) root.getLayoutParams()).flags & (FLAG_NOT_TOUCH_MODAL
                        | FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCHABLE)) == 0) {
                    windows.clear();
                }
                windows.add(0, root);
            }
        }
        return windows;
    }

    private static int type(View root) {
        return ((WindowManager.LayoutParams) root.getLayoutParams()).type;
    }

    /** A dialog's class, else the window's (PopupWindow for a pop-up). */
    private static String windowName(View root) {
        Object window = ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog.getWindow().getDecorView() == root).findFirst().orElse(null);
        String name = (window != null ? window : root).getClass().getName();
        return name.substring(name.lastIndexOf('.') + 1).split("\\$")[0];
    }

    /** The first shown view in the tree that matches. */
    private static View find(View view, Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE || match.test(view)) {
            return view.getVisibility() == View.VISIBLE ? view : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether the screen shows its layout (the main screen hides it until the splash over it reports). */
    private static boolean laidOut(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildCount() > 0 && content.getChildAt(0).getVisibility() == View.VISIBLE;
    }

    /** Lets the main looper run, up to some seconds of app time, until a screen is started or closes or a window shows. */
    private void settle() throws InterruptedException {
        int windows = WindowManagerGlobal.getInstance().getWindowViews().size();
        for (int second = 0; second < 10; second++) {
            Thread.sleep(100); // the backend answers on its own threads, in real time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if (shadowOf(app).peekNextStartedActivity() != null || stack.stream().anyMatch(c -> c.get().isFinishing())
                    || WindowManagerGlobal.getInstance().getWindowViews().size() != windows) {
                return;
            }
        }
    }

    /** Prints a screen, or a dialog or pop-up (drawn in the middle of the screen below, dimmed if it dims), and saves its PNG. */
    private static void show(View root, View below, String name, boolean finishing) throws Exception {
        System.out.println("SCREEN " + name + (finishing ? " (finishing)" : ""));
        print(root, "  ");
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View view : below == null ? List.of(root) : List.of(below, root)) {
            int mode = view == below || below == null ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, mode), View.MeasureSpec.makeMeasureSpec(1920, mode));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            if (view == root && below != null) {
                canvas.drawColor((((WindowManager.LayoutParams) root.getLayoutParams()).flags & FLAG_DIM_BEHIND) != 0
                        ? 0x99000000 : 0);
                canvas.translate((1080 - view.getWidth()) / 2f, (1920 - view.getHeight()) / 2f);
            }
            view.draw(canvas);
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }

    /** Prints the texts a user sees and the ids of what can be tapped. */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : idName(view);
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "\"" + ((TextView) view).getText() + "\"" + (id.isEmpty() ? "" : " [" + id + "]"));
        } else if (view.isClickable() && !id.isEmpty()) {
            System.out.println(indent + "[" + id + "] " + view.getClass().getSimpleName());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
