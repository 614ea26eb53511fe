/*
 * Static helpers for argument checks, clamping, identity text for debug output, copying a hint
 * into an EditorInfo, and checking a permission together with its app op. The methods share no
 * state and can be called in any order.
 */
package compat;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;
import androidx.core.content.PermissionChecker;

public class CompatUtils {

    /**
     * Appends the short class name, '{' and the hex identity hash, for example "Foo{1b6d3586",
     * while null appends just "null". The closing brace is left to the caller. For an anonymous
     * class, whose simple name is empty, the text after the last dot of the full name is used,
     * giving "MainActivity$1".
     */
    public static void appendIdentity(Object obj, StringBuilder builder) {
        String simpleName;
        if (obj == null) {
            simpleName = "null";
        } else {
            simpleName = obj.getClass().getSimpleName();
            if (simpleName.length() <= 0) {
                simpleName = obj.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf('.');
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            builder.append(simpleName);
            builder.append('{');
            simpleName = Integer.toHexString(System.identityHashCode(obj));
        }
        builder.append(simpleName);
    }

    /**
     * Zero or more is returned unchanged, while -1 throws IllegalArgumentException with no
     * message.
     */
    public static int requireNonNegative(int i) {
        if (i >= 0) {
            return i;
        }
        throw new IllegalArgumentException();
    }

    public static <T> T requireNonNull(T t, Object message) {
        if (t != null) {
            return t;
        }
        // The text is String.valueOf(message), so a null message gives the text "null".
        throw new NullPointerException(String.valueOf(message));
    }

    /**
     * This assumes minV <= maxV: clamp(15, 0, 10) gives 10, clamp(-3, 0, 10) gives 0, and clamp(7,
     * 0, 10) gives 7.
     */
    public static int clamp(int v, int minV, int maxV) {
        return (v < minV) ? minV : (v > maxV) ? maxV : v;
    }

    /**
     * Sets editorInfo.hintText from the nearest ancestor implementing WithHint, walking up until a
     * parent is not a View. Nothing changes when the connection is null or a hint is already set,
     * and the same connection is returned.
     */
    public static InputConnection createInputConnectionWithHint(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        if (inputConnection != null && editorInfo.hintText == null) {
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof WithHint) {
                    editorInfo.hintText =((WithHint) parent).getHint();
                    break;
                }
            }
        }
        return inputConnection;
    }

    /**
     * Returns PERMISSION_GRANTED only when the plain permission check passes and, if the
     * permission maps to an app op, that op is allowed for the package.
     */
    public static int checkPermissionWithOp(Context context, String permission, int pid, int uid, String packageName) {
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }
        // Before API 23 no op is looked up, so passing the first check counts as granted.
        String permissionToOp = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? AppOpsManager.permissionToOp(permission) : null;
        if (permissionToOp == null) {
            return PackageManager.PERMISSION_GRANTED;
        }
        if (packageName == null) {
            // With no package given, the first package sharing the uid is checked, and a uid with
            // no packages is denied.
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return PackageManager.PERMISSION_DENIED;
            }
            packageName = packagesForUid[0];
        }
        // noteProxyOpNoThrow records the op as used on behalf of that package and returns a mode
        // instead of throwing on denial.
        int noteProxyOpNoThrow = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName) : AppOpsManager.MODE_IGNORED;
        // -2: granted as a permission but denied by its app op
        if (noteProxyOpNoThrow != AppOpsManager.MODE_ALLOWED) {
            return PermissionChecker.PERMISSION_DENIED_APP_OP;
        }
        return PackageManager.PERMISSION_GRANTED;
    }
}
