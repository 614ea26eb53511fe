/*
 * Robolectric tests for the static helpers in CompatUtils: identity text, argument checks,
 * clamping, copying a hint from an ancestor view, and a permission check that also consults the
 * permission's app op. The permission results are 0 when granted, -1 when denied, and -2 when
 * granted but its app op is ignored.
 */
package compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Binder;
import android.os.Process;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.WithHint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the Application, views and AppOpsManager that the hint and permission tests
 * need.
 */
@RunWith(RobolectricTestRunner.class)
public class CompatUtilsTest {

    /** The caller's own view that carries a hint for the fields inside it. */
    static class HintLayout extends FrameLayout implements WithHint {
        HintLayout(Context context) {
            super(context);
        }

        @Override
        public CharSequence getHint() {
            // A fixed hint that the input-connection test expects to be copied into EditorInfo.
            return "Search";
        }
    }

    @Test
    public void appendIdentityNamesTheObjectOrNull() {
        StringBuilder builder = new StringBuilder();
        CompatUtils.appendIdentity(null, builder);
        // null is written as the text "null".
        assertEquals("null", builder.toString());

        Object named = new StringBuilder();
        builder = new StringBuilder();
        CompatUtils.appendIdentity(named, builder);
        // Expected form is simple class name, "{", then the identity hash in hex, with no closing
        // brace.
        assertEquals("StringBuilder{" + Integer.toHexString(System.identityHashCode(named)), builder.toString());

        Object anonymous = new Object() { };
        builder = new StringBuilder();
        CompatUtils.appendIdentity(anonymous, builder);
        // An anonymous class has an empty simple name, so the expected text uses the class name
        // without its package, CompatUtilsTest$1.
        assertEquals("CompatUtilsTest$1{" + Integer.toHexString(System.identityHashCode(anonymous)), builder.toString());
    }

    @Test
    public void argumentChecksReturnGoodValuesAndThrowOnBadOnes() {
        // Zero counts as non-negative and comes back unchanged.
        assertEquals(0, CompatUtils.requireNonNegative(0));
        assertEquals("a", CompatUtils.requireNonNull("a", "msg"));
        try {
            CompatUtils.requireNonNegative(-1);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            CompatUtils.requireNonNull(null, 42);
            fail();
        } catch (NullPointerException expected) {
            // A non-String message object becomes the exception text, so 42 gives "42".
            assertEquals("42", expected.getMessage());
        }
    }

    @Test
    public void clampKeepsValuesInRange() {
        // Both bounds are inclusive: values below go to the minimum, values above go to the
        // maximum.
        assertEquals(0, CompatUtils.clamp(-3, 0, 10));
        assertEquals(5, CompatUtils.clamp(5, 0, 10));
        assertEquals(10, CompatUtils.clamp(15, 0, 10));
    }

    @Test
    public void inputConnectionTakesAMissingHintFromTheNearestWithHintAncestor() {
        Application app = RuntimeEnvironment.getApplication();
        HintLayout outer = new HintLayout(app);
        FrameLayout inner = new FrameLayout(app);
        EditText field = new EditText(app);
        outer.addView(inner);
        inner.addView(field);
        BaseInputConnection connection = new BaseInputConnection(field, false);

        EditorInfo info = new EditorInfo();
        // The same connection object comes back, not a wrapper, and the hint is found two levels
        // up, past an inner FrameLayout that has no hint.
        assertSame(connection, CompatUtils.createInputConnectionWithHint(connection, info, field));
        assertEquals("Search", info.hintText);

        // A hint the field already has is kept, not replaced.
        info.hintText = "Own";
        CompatUtils.createInputConnectionWithHint(connection, info, field);
        assertEquals("Own", info.hintText);

        info = new EditorInfo();
        // A null connection gives null and leaves the hint unset.
        assertNull(CompatUtils.createInputConnectionWithHint(null, info, field));
        assertNull(info.hintText);
    }

    @Test
    public void checkPermissionWithOpNeedsThePermissionAndItsAppOp() {
        Application app = RuntimeEnvironment.getApplication();
        int pid = Process.myPid();
        int uid = Process.myUid();
        String pkg = app.getPackageName();
        // Not yet granted, so -1.
        assertEquals(-1, CompatUtils.checkPermissionWithOp(app, Manifest.permission.CAMERA, pid, uid, pkg));

        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.CAMERA);
        // INTERNET gives 0 once granted, with no app-op restriction.
        assertEquals(0, CompatUtils.checkPermissionWithOp(app, Manifest.permission.INTERNET, pid, uid, pkg));
        assertEquals(0, CompatUtils.checkPermissionWithOp(app, Manifest.permission.CAMERA, pid, uid, pkg));

        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // The mode is set for Binder.getCallingUid(), the uid the app-op check looks up here;
        // MODE_IGNORED turns the still-granted CAMERA result into -2.
        shadowOf(appOps).setMode(AppOpsManager.OP_CAMERA, Binder.getCallingUid(), pkg, AppOpsManager.MODE_IGNORED);
        assertEquals(-2, CompatUtils.checkPermissionWithOp(app, Manifest.permission.CAMERA, pid, uid, pkg));

        shadowOf(app).grantPermissions(pid, 99999, Manifest.permission.CAMERA);
        // No package name is passed for uid 99999, which is not the app's uid, and the result is
        // expected to be -1 even though CAMERA is granted for that pid and uid.
        assertEquals(-1, CompatUtils.checkPermissionWithOp(app, Manifest.permission.CAMERA, pid, 99999, null));
    }
}
