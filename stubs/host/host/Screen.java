/*
 * The host's part of the start: a launcher and a touch screen over Robolectric. It starts the
 * launcher activity under the Application from the manifest, as a phone does, follows the
 * activities that the app starts and finishes (with their results), and lets a person or a test
 * type, click, press back, read the screen and save a PNG of it.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Screen {

    static class Entry {
        final ActivityController<? extends Activity> controller;
        final Entry caller;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Entry caller, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    /** The intents that the app sent outside itself, oldest first. */
    public final List<Intent> outside = new ArrayList<>();
    private final StringBuilder log = new StringBuilder();
    private int toastsSeen = 0;

    /** Starts the launcher activity of the manifest. */
    public Screen launch() {
        // On a phone the public folders (Pictures, Music) lie in the external storage folder.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // A new process: the FileProvider forgets the folders that an earlier run resolved.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        // Media files play as on a phone, each a minute long.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60_000, 0));
        // File types a phone knows, which the app writes and lists.
        android.webkit.MimeTypeMap types = android.webkit.MimeTypeMap.getSingleton();
        String[][] known = {{"png", "image/png"}, {"jpg", "image/jpeg"}, {"mp4", "video/mp4"}, {"mp3", "audio/mpeg"}};
        for (String[] type : known) {
            if (types.getMimeTypeFromExtension(type[0]) == null) {
                shadowOf(types).addExtensionMimeTypeMapping(type[0], type[1]);
            }
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        start(main, null, -1);
        idle();
        return this;
    }

    /** Closes every screen and starts the app from the launcher again; what it stored stays. */
    public Screen restart() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).controller.get();
            if (!activity.isDestroyed()) {
                activity.finish();
                stack.get(i).controller.pause().stop().destroy();
            }
        }
        stack.clear();
        return launch();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** What the app said since the last call: activities opened outside it, closings. */
    public String takeLog() {
        String text = log.toString();
        log.setLength(0);
        return text;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, Entry caller, int requestCode) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (caller != null) {
                caller.controller.pause();
            }
            // On a phone the intent reaches the new screen through the system, as a copy.
            android.os.Parcel parcel = android.os.Parcel.obtain();
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent delivered = Intent.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, delivered).setup();
            stack.add(new Entry(controller, caller, requestCode));
            if (caller != null) {
                caller.controller.stop();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper and waits for the app's background work until all is quiet. */
    public void idle() {
        long quietSince = System.currentTimeMillis();
        long deadline = System.currentTimeMillis() + 120_000;
        while (System.currentTimeMillis() < deadline) {
            // The phone's clock goes on, so that frames are drawn and delayed work runs.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            boolean changed = follow();
            if (changed || !shadowOf(Looper.getMainLooper()).isIdle() || backgroundBusy()) {
                quietSince = System.currentTimeMillis();
            }
            if (System.currentTimeMillis() - quietSince > 1500) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static final String[] WORKERS = {"com.telvivo.", "com.loopj.", "cz.msebera.", "com.android.volley.toolbox.",
            "com.bumptech.glide.load.", "org.jcodec."};

    /** True while a thread of the app or of its HTTP, image or video libraries is at work. */
    private static boolean backgroundBusy() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread()) {
                continue;
            }
            boolean waiting = thread.getKey().getState() == Thread.State.WAITING;
            for (StackTraceElement frame : thread.getValue()) {
                for (String worker : WORKERS) {
                    // The app's own threads count while they wait too, e.g. for an image.
                    if (frame.getClassName().startsWith(worker) && (!waiting || worker.equals(WORKERS[0]))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Follows started and finished activities; true when something changed. */
    private boolean follow() {
        boolean changed = false;
        // Robolectric keeps one list of started activities; the screen on top is the one that starts them.
        ShadowActivity.IntentForResult next;
        while (!stack.isEmpty() && (next = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            changed = true;
            Intent intent = next.intent;
            if (intent.getComponent() != null
                    && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                start(intent, stack.get(stack.size() - 1), next.requestCode);
            } else if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                log.append("(asks for permissions ").append(java.util.Arrays.toString(
                        intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))).append(": answer allow or deny)\n");
            } else {
                outside.add(intent);
                log.append("(opens outside the app: ").append(describe(intent)).append(")\n");
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            Activity activity = entry.controller.get();
            if (activity.isFinishing() || activity.isDestroyed()) {
                changed = true;
                stack.remove(i);
                if (!activity.isDestroyed()) {
                    entry.controller.pause().stop().destroy();
                }
                log.append("(").append(activity.getClass().getSimpleName()).append(" closed)\n");
                if (entry.requestCode >= 0 && stack.contains(entry.caller)) {
                    ShadowActivity shadow = shadowOf(activity);
                    shadowOf(entry.caller.controller.get()).callOnActivityResult(entry.requestCode, shadow.getResultCode(), shadow.getResultIntent());
                }
                if (!stack.isEmpty() && i == stack.size()) {
                    Entry now = stack.get(stack.size() - 1);
                    if (!now.controller.get().isFinishing()) {
                        now.controller.restart().resume();
                    }
                }
            }
        }
        if (stack.isEmpty() && changed) {
            log.append("(the app has closed)\n");
        }
        return changed;
    }

    private static String describe(Intent intent) {
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) {
            return "chooser \"" + intent.getCharSequenceExtra(Intent.EXTRA_TITLE) + "\" for " + describe(inner);
        }
        StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) {
            text.append(" ").append(intent.getData());
        }
        if (intent.getType() != null) {
            text.append(" type ").append(intent.getType());
        }
        if (intent.getPackage() != null) {
            text.append(" to ").append(intent.getPackage());
        }
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                text.append(" ").append(key.replace("android.intent.extra.", "")).append("=").append(intent.getExtras().get(key));
            }
        }
        return text.toString();
    }

    /** Dialogs that the top screen now shows, the one on top last; those of screens below wait. */
    public List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            android.content.Context owner = dialog.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && (owner == top() || !(owner instanceof Activity))) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    private int idOf(String name) {
        Activity activity = top();
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        return id != 0 ? id : activity.getResources().getIdentifier(name, "id", "android");
    }

    /** The shown view with that id name: in the dialog on top first, then on the screen. */
    public View find(String name) {
        int id = idOf(name);
        List<Dialog> dialogs = dialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).getWindow().getDecorView().findViewById(id);
            if (view != null) {
                return view;
            }
        }
        View view = top() == null ? null : top().findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view '" + name + "' is shown");
        }
        return view;
    }

    public void type(String name, String text) {
        View view = find(name);
        // Focus goes to the field and leaves it, as when a person types and moves on; a picker's
        // field takes the typed value then.
        view.requestFocus();
        ((TextView) view).setText(text);
        view.clearFocus();
        idle();
    }

    public void click(String name) {
        View view = find(name);
        if (!view.performClick()) {
            view.callOnClick();
        }
        idle();
    }

    /** Clicks the n-th item (from 1) of a list, or the n-th child of any other group. */
    public void item(String name, int n) {
        View view = find(name);
        View child;
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.scrollToPosition(n - 1);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(n - 1);
            if (holder == null) {
                throw new IllegalArgumentException(name + " has no item " + n);
            }
            child = holder.itemView;
        } else {
            child = ((ViewGroup) view).getChildAt(n - 1);
        }
        child.performClick();
        idle();
    }

    /** Touches the view at that share of its width, as on a bar or slider. */
    public void touch(String name, float share) {
        View view = find(name);
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() * share, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Answers the permission dialog that the top screen opened: granted, or denied. */
    public void permissions(boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, granted ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    public void back() {
        List<Dialog> dialogs = dialogs();
        if (!dialogs.isEmpty()) {
            Dialog dialog = dialogs.get(dialogs.size() - 1);
            dialog.onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
        idle();
    }

    /** The texts that the top screen, its dialogs and the latest toast show. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        if (top() == null) {
            return "(no screen)\n";
        }
        out.append("== ").append(top().getClass().getSimpleName()).append("\n");
        collect(top().getWindow().getDecorView(), out, "  ");
        for (Dialog dialog : dialogs()) {
            out.append("== dialog\n");
            collect(dialog.getWindow().getDecorView(), out, "  ");
        }
        int shown = ShadowToast.shownToastCount();
        if (shown > toastsSeen) {
            out.append("== toast: ").append(ShadowToast.getTextOfLatestToast()).append("\n");
            toastsSeen = shown;
        }
        return out.toString();
    }

    private void collect(View view, StringBuilder out, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = null;
        if (view.getId() > 0) {
            try {
                name = view.getResources().getResourceEntryName(view.getId());
            } catch (Exception e) {
                name = null;
            }
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (view instanceof EditText || text.length() > 0 || name != null) {
                out.append(indent).append(name == null ? "" : "[" + name + "] ")
                        .append(view instanceof EditText ? "edit: " : "").append('"').append(text).append("\"\n");
            }
        } else if (name != null && (view.isClickable() || view instanceof RecyclerView)) {
            out.append(indent).append("[").append(name).append("]")
                    .append(view instanceof RecyclerView ? " list of " + ((RecyclerView) view).getChildCount() : "").append("\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out, indent);
            }
        }
    }

    /** Saves a PNG of the screen with its dialogs on top. */
    public void png(File file) throws IOException {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        // As a phone's screen does: a draw may start work (an image's load) that asks for another frame.
        for (int frame = 0; frame < 4; frame++) {
            draw(root, bitmap);
            idle();
            if (!root.isDirty()) {
                break;
            }
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void draw(View root, Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        for (Dialog dialog : dialogs()) {
            View decor = dialog.getWindow().getDecorView();
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((bitmap.getWidth() - decor.getWidth()) / 2f, Math.max(0, (bitmap.getHeight() - decor.getHeight()) / 2f));
            decor.draw(canvas);
            canvas.restore();
        }
    }
}
