/*
 * Activity result contract that launches a system crop activity on an input image Uri and reports
 * whether it succeeded together with where the result was written. createIntent makes the output
 * Uri, stores it in outputUri, builds a square crop intent writing there and grants that Uri to
 * each matching activity. parseResult then pairs a check of the result code with the stored Uri,
 * so both calls must run in that order on the same instance.
 */
package app.selvolor.ui;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.List;

import app.ui.image.AppUtils;

public final class CropImageContract extends ActivityResultContract<Uri, Pair<Boolean, Uri>> {
    public Uri outputUri;

    @Override
    public final Intent createIntent(Context componentActivity, Uri input) {
        Uri uri = input;
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        Intrinsics.checkNotNullParameter(uri, "input");
        // A new output location is made on every launch, and parseResult reads this field. It must
        // therefore be set before the intent is returned.
        this.outputUri = AppUtils.createImageUri(componentActivity);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setData(uri);
        intent.setFlags(1);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // The crop is requested at a 1:1 aspect scaled to 500 by 500 and written to outputUri
        // rather than returned inline in the result.
        intent.putExtra("outputX", 500);
        intent.putExtra("outputY", 500);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("return-data", false);
        intent.putExtra("output", this.outputUri);

        List<ResolveInfo> list;
        // Grant temporary permissions to any app that can handle this intent
        if (Build.VERSION.SDK_INT >= 33) {
             // API 33 and above take the flags wrapped in ResolveInfoFlags; older levels use the
             // int overload with the same MATCH_DEFAULT_ONLY filter.
             list = componentActivity.getPackageManager().queryIntentActivities(
                    intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY)
            );
            Intrinsics.checkNotNullExpressionValue(list, "{\n                contex\u2026.toLong()))\n            }");
        } else {
     list = componentActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            Intrinsics.checkNotNullExpressionValue(list, "{\n                contex\u2026FAULT_ONLY)\n            }");
        }
        for (ResolveInfo resolveInfo : list) {
            componentActivity.grantUriPermission(
                    resolveInfo.activityInfo.packageName,
                    this.outputUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION
            );
        }
        return intent;
    }

    @Override
    public final Pair<Boolean, Uri> parseResult(int i, Intent intent) {
        // The intent argument is ignored. The Uri is the one from the latest createIntent,
        // returned even when the code is not -1, and null if createIntent never ran on this
        // instance.
        return new Pair<>(i == -1, outputUri);
    }
}
