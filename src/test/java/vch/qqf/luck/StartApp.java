package vch.qqf.luck;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start example, not a test: plays the host's part. It launches the manifest's MAIN/LAUNCHER
 * intent (after starting the manifest's content providers), follows the Activities that the app itself
 * starts, hands a screen's result to the screen that asked for it, prints what each screen shows and
 * saves a PNG of it under target/screens. -Dtaps=id1,id2 names views to tap in turn, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        System.out.println("backend: " + new server.Backend().start(0));
        Application app = RuntimeEnvironment.getApplication();
        Deque<String> taps = new ArrayDeque<>();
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
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Deque<Activity> waiting = new ArrayDeque<>(); // the screens waiting for the result of the one above
        Activity activity = null;
        Activity hidden = null; // a screen saved while it hid its layout: saved again once it shows it
        String hiddenName = null;
        for (int screen = 1; screen <= 30; screen++) {
            String name;
            if (next != null && next.getComponent() == null) {
                System.out.println("STOP: the app asks another app for " + next);
                return;
            } else if (next != null) {
                name = next.getComponent().getClassName();
                Class<? extends Activity> type;
                try {
                    type = (Class<? extends Activity>) Class.forName(name);
                } catch (ClassNotFoundException e) {
                    System.out.println("STOP: " + name + " is not in the build yet");
                    return;
                }
                if (activity != null && startedForResult(activity, next)) {
                    waiting.push(activity);
                }
                activity = Robolectric.buildActivity(type, next).setup().get();
                name = screen + "-" + type.getSimpleName();
            } else if (activity != null && activity.isFinishing() && !waiting.isEmpty()) {
                // The screen closed with a result: the host hands it to the screen that asked for it.
                Activity parent = waiting.pop();
                shadowOf(parent).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(),
                        shadowOf(activity).getResultIntent());
                activity = parent;
                name = screen + "-" + parent.getClass().getSimpleName() + "-with-result";
            } else {
                return;
            }
            next = waitForNext(app);
            show(activity, name);
            if (hidden != null && laidOut(hidden)) {
                show(hidden, hiddenName);
                hidden = null;
            }
            if (!laidOut(activity)) {
                hidden = activity;
                hiddenName = name;
            }
            while (next == null && !activity.isFinishing() && !taps.isEmpty()) {
                String id = taps.poll();
                int res = activity.getResources().getIdentifier(id, "id", app.getPackageName());
                View view = res == 0 ? null : activity.getWindow().getDecorView().findViewById(res);
                if (view == null) {
                    System.out.println("  no view '" + id + "' to tap here");
                    continue;
                }
                System.out.println("  tap " + id);
                view.performClick();
                next = waitForNext(app);
                show(activity, name + "-after-" + id);
            }
        }
    }

    /** Whether the activity started the intent's screen for a result. */
    private static boolean startedForResult(Activity activity, Intent started) {
        ShadowActivity.IntentForResult pending = shadowOf(activity).peekNextStartedActivityForResult();
        return pending != null && started.getComponent().equals(pending.intent.getComponent());
    }

    /** Whether the screen shows its layout (the main screen hides it until the splash over it reports). */
    private static boolean laidOut(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildCount() > 0 && content.getChildAt(0).getVisibility() == View.VISIBLE;
    }

    /** Lets the main looper run, up to some seconds of app time, until an Activity is started. */
    private static Intent waitForNext(Application app) throws InterruptedException {
        for (int second = 0; second < 10; second++) {
            Thread.sleep(100); // the backend answers on its own threads, in real time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
        }
        return null;
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("SCREEN " + name + (activity.isFinishing() ? " (finishing)" : ""));
        View decor = activity.getWindow().getDecorView();
        print(decor, "  ");
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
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
